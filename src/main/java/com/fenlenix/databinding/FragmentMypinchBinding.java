/*
 * Typed access to the three views of the fragment_mypinch layout: a SupplierBottomBar, a TabLayout
 * and a ViewPager. Every inflate overload and bind resolves through R.layout.fragment_mypinch, and
 * the data binding library returns the concrete subclass wired to those views. Overloads that omit
 * the component fill in DataBindingUtil.getDefaultComponent() and call the overloads that take it.
 * The fields are final and receive the views once, in the constructor.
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

public abstract class FragmentMypinchBinding extends ViewDataBinding {
  @NonNull
  public final com.fenlenix.utils.SupplierBottomBar SupplierBottomBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, which matches its onFieldChange having no field
   * cases.
   */
  protected FragmentMypinchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenlenix.utils.SupplierBottomBar SupplierBottomBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SupplierBottomBar = SupplierBottomBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypinchBinding>inflateInternal(inflater, R.layout.fragment_mypinch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypinchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypinchBinding>inflateInternal(inflater, R.layout.fragment_mypinch, null, false, component);
  }

  @NonNull
  public static FragmentMypinchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypinchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_mypinch layout, since the library
    // picks the binding class by that layout ID.
    return (FragmentMypinchBinding)bind(component, view, R.layout.fragment_mypinch);
  }
}
