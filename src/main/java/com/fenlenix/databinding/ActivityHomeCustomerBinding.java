/*
 * Gives typed access to the BottomNavigationView of the activity_home_customer layout. Every
 * static inflate and bind factory hands R.layout.activity_home_customer to ViewDataBinding. A
 * subclass sets the single final field once through the protected constructor.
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

public abstract class ActivityHomeCustomerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

  /**
   * The view must already be resolved from the inflated tree. The local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityHomeCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers can avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home_customer under the given parent and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityHomeCustomerBinding>inflateInternal(inflater, R.layout.activity_home_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ViewDataBinding.<ActivityHomeCustomerBinding>inflateInternal(inflater, R.layout.activity_home_customer, null, false, component);
  }

  @NonNull
  public static ActivityHomeCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_home_customer layout. The general result
    // is cast to this type.
    return (ActivityHomeCustomerBinding)bind(component, view, R.layout.activity_home_customer);
  }
}
