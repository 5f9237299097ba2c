/*
 * Typed access to the activity_resetpwdfinal layout: three edit texts (activation code, password
 * and confirmation), a back image, a reset button and a title. Instances come from inflating the
 * layout with an inflate overload or from wrapping an existing view with bind. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * counterpart that takes one. A subclass resolves the views and feeds them to the protected
 * constructor.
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

public abstract class ActivityResetpwdfinalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText activationcode;

  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.EditText cnfrmpwd;

  @NonNull
  public final android.widget.EditText pwd;

  @NonNull
  public final android.widget.Button resetBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores the six view references given by a subclass; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its observed-field tracking.
   */
  protected ActivityResetpwdfinalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText activationcode, android.widget.ImageView backImageView, android.widget.EditText cnfrmpwd, android.widget.EditText pwd, android.widget.Button resetBtn, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationcode = activationcode;
    this.backImageView = backImageView;
    this.cnfrmpwd = cnfrmpwd;
    this.pwd = pwd;
    this.resetBtn = resetBtn;
    this.title = title;
  }

  @NonNull
  public static ActivityResetpwdfinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdfinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_resetpwdfinal and returns the resulting binding
    // as this type.
    return ViewDataBinding.<ActivityResetpwdfinalBinding>inflateInternal(inflater, R.layout.activity_resetpwdfinal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpwdfinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdfinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached view whose layout parameters are not taken
    // from any parent.
    return ViewDataBinding.<ActivityResetpwdfinalBinding>inflateInternal(inflater, R.layout.activity_resetpwdfinal, null, false, component);
  }

  @NonNull
  public static ActivityResetpwdfinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpwdfinalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id; the cast relies on that id resolving
    // to this class.
    return (ActivityResetpwdfinalBinding)bind(component, view, R.layout.activity_resetpwdfinal);
  }
}
