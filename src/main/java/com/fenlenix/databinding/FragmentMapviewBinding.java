/*
 * Binding type for the fragment_mapview layout, which exposes no child views: it carries only the
 * root held by ViewDataBinding. The inflate overloads and bind all hand R.layout.fragment_mapview
 * to the data binding library. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating. Callers reach the layout through the
 * root of the returned binding.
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

public abstract class FragmentMapviewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the matching subclass looks up no views by ID.
   */
  protected FragmentMapviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapviewBinding>inflateInternal(inflater, R.layout.fragment_mapview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapviewBinding>inflateInternal(inflater, R.layout.fragment_mapview, null, false, component);
  }

  @NonNull
  public static FragmentMapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_mapview, since the cast expects the binding
    // the library creates for that layout.
    return (FragmentMapviewBinding)bind(component, view, R.layout.fragment_mapview);
  }
}
