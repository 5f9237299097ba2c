/*
 * Gives typed access to the five views of the activity_changepassword layout: three EditText
 * fields and two buttons. Callers get an instance only through the static inflate or bind
 * factories, which all end in ViewDataBinding calls that carry this layout's resource id. A
 * subclass fills the final view fields once, through the protected constructor.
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

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.EditText cnfrmpwd;

  @NonNull
  public final android.widget.EditText cpwd;

  @NonNull
  public final android.widget.EditText newpwd;

  @NonNull
  public final android.widget.Button resetBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must already be resolved
   * from the inflated tree, because the fields are final and nothing else sets them.
   */
  protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelBtn, android.widget.EditText cnfrmpwd, android.widget.EditText cpwd, android.widget.EditText newpwd, android.widget.Button resetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cnfrmpwd = cnfrmpwd;
    this.cpwd = cpwd;
    this.newpwd = newpwd;
    this.resetBtn = resetBtn;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so a caller without a custom
    // component can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a hierarchy.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_changepassword layout. The general
    // binding returned is cast to this type.
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}
