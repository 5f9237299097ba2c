/*
 * Typed access to the activity_stripe layout: a help image view and a WebView column, each in a
 * final field. Instances come from an inflate overload or from wrapping an inflated view with
 * bind. The overloads that omit the component use DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. A subclass locates both views and passes them to the
 * protected constructor.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public abstract class ActivityStripeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView helpSettingsImageView;

  @NonNull
  public final android.webkit.WebView stripeColumn;

  /**
   * Keeps the two view references from a subclass; _localFieldCount is handed to ViewDataBinding
   * for observed-field tracking.
   */
  protected ActivityStripeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView helpSettingsImageView, android.webkit.WebView stripeColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpSettingsImageView = helpSettingsImageView;
    this.stripeColumn = stripeColumn;
  }

  @NonNull
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_stripe and returns it typed as this binding.
    return ViewDataBinding.<ActivityStripeBinding>inflateInternal(inflater, R.layout.activity_stripe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root whose layout parameters come from no parent.
    return ViewDataBinding.<ActivityStripeBinding>inflateInternal(inflater, R.layout.activity_stripe, null, false, component);
  }

  @NonNull
  public static ActivityStripeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under the stripe layout id; the cast assumes that id resolves
    // to this class.
    return (ActivityStripeBinding)bind(component, view, R.layout.activity_stripe);
  }
}
