/*
 * Gives typed access to the three views of the activity_choose_usertype layout: an ImageView and
 * two buttons. Callers go through the static inflate or bind factories, which hand
 * R.layout.activity_choose_usertype to ViewDataBinding. A subclass sets the final view fields once
 * through the protected constructor.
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

public abstract class ActivityChooseUsertypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.Button customerBtn;

  @NonNull
  public final android.widget.Button providerBtn;

  /**
   * The views must already be resolved from the inflated tree when they arrive. The local field
   * count is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityChooseUsertypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImageView, android.widget.Button customerBtn, android.widget.Button providerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.customerBtn = customerBtn;
    this.providerBtn = providerBtn;
  }

  @NonNull
  public static ActivityChooseUsertypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUsertypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseUsertypeBinding>inflateInternal(inflater, R.layout.activity_choose_usertype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseUsertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUsertypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment leaves the inflated root free for the caller to add
    // anywhere.
    return ViewDataBinding.<ActivityChooseUsertypeBinding>inflateInternal(inflater, R.layout.activity_choose_usertype, null, false, component);
  }

  @NonNull
  public static ActivityChooseUsertypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseUsertypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_choose_usertype layout. The general
    // binding returned is cast to this type.
    return (ActivityChooseUsertypeBinding)bind(component, view, R.layout.activity_choose_usertype);
  }
}
