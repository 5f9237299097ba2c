/*
 * Gives typed access to the views of the activity_forgotpwd layout: an ImageView, an email
 * EditText, a button and a title TextView. All static inflate and bind factories reach
 * ViewDataBinding with R.layout.activity_forgotpwd. A subclass sets the final view fields once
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

public abstract class ActivityForgotpwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.Button forgotButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order follows the field names, not the layout order. For example, title is the
   * last parameter here but slot 2 in the subclass's id table.
   */
  protected ActivityForgotpwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImageView, android.widget.EditText email, android.widget.Button forgotButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.email = email;
    this.forgotButton = forgotButton;
    this.title = title;
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller can avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotpwdBinding>inflateInternal(inflater, R.layout.activity_forgotpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityForgotpwdBinding>inflateInternal(inflater, R.layout.activity_forgotpwd, null, false, component);
  }

  @NonNull
  public static ActivityForgotpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_forgotpwd layout. The general binding is
    // cast to this type.
    return (ActivityForgotpwdBinding)bind(component, view, R.layout.activity_forgotpwd);
  }
}
