/*
 * Typed handle for the fragment_cus_mypinch layout. It holds four views as public final fields: a
 * BottomBar, a header view, a RecyclerView and a TextView. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view inflated from it. The non-deprecated overloads
 * fetch the default binding component and delegate to deprecated overloads taking it explicitly.
 * FragmentCusMypinchBindingImpl finds the views and passes them to the protected constructor.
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

public abstract class FragmentCusMypinchBinding extends ViewDataBinding {
  @NonNull
  public final com.fenlenix.utils.BottomBar bottomBar;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mypinchRCV;

  @NonNull
  public final android.widget.TextView noPinchTXT;

  /**
   * Receives views already cast by the subclass. FragmentCusMypinchBindingImpl passes 0 as the
   * field count.
   */
  protected FragmentCusMypinchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenlenix.utils.BottomBar bottomBar, android.view.View headerLAY, androidx.recyclerview.widget.RecyclerView mypinchRCV, android.widget.TextView noPinchTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.headerLAY = headerLAY;
    this.mypinchRCV = mypinchRCV;
    this.noPinchTXT = noPinchTXT;
  }

  @NonNull
  public static FragmentCusMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters, and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cus_mypinch and returns its binding typed as this class.
    return ViewDataBinding.<FragmentCusMypinchBinding>inflateInternal(inflater, R.layout.fragment_cus_mypinch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCusMypinchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusMypinchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCusMypinchBinding>inflateInternal(inflater, R.layout.fragment_cus_mypinch, null, false, component);
  }

  @NonNull
  public static FragmentCusMypinchBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_cus_mypinch view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCusMypinchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cus_mypinch.
    return (FragmentCusMypinchBinding)bind(component, view, R.layout.fragment_cus_mypinch);
  }
}
