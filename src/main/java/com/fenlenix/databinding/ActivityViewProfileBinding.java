/*
 * Gives typed access to the header view of the activity_view_profile layout through the public
 * field headerLAY. Each public overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the matching overload that takes one. Those overloads call
 * into ViewDataBinding with R.layout.activity_view_profile, either inflating the layout or binding
 * to a view tree that already exists. The object returned is built by the data binding library for
 * that layout id.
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

public abstract class ActivityViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View headerLAY;

  /**
   * Only a subclass can construct this. The header view must already have been found in the
   * inflated tree, because the final field is set exactly once here.
   */
  protected ActivityViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View headerLAY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLAY = headerLAY;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, null, false, component);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewProfileBinding)bind(component, view, R.layout.activity_view_profile);
  }
}
