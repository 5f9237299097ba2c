/*
 * Typed access to the fragment_myproperty layout: a Button, a BottomBar, a header View, a TextView
 * and a RecyclerView. Every inflate overload and bind hands R.layout.fragment_myproperty to the
 * data binding library, which returns the concrete subclass bound to those views. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take one. The five fields are final and filled once, in the constructor.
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

public abstract class FragmentMypropertyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addPropertyBtn;

  @NonNull
  public final com.fenlenix.utils.BottomBar bottomBar;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.TextView noPropertyTXT;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propertyRCV;

  /**
   * Arguments come in field-name order, not layout order, so the subclass maps each array slot to
   * the right position; for example, it passes slot 4 first for addPropertyBtn.
   */
  protected FragmentMypropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addPropertyBtn, com.fenlenix.utils.BottomBar bottomBar, android.view.View headerLAY, android.widget.TextView noPropertyTXT, androidx.recyclerview.widget.RecyclerView propertyRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPropertyBtn = addPropertyBtn;
    this.bottomBar = bottomBar;
    this.headerLAY = headerLAY;
    this.noPropertyTXT = noPropertyTXT;
    this.propertyRCV = propertyRCV;
  }

  @NonNull
  public static FragmentMypropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component is resolved in one place before inflateInternal
    // runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypropertyBinding>inflateInternal(inflater, R.layout.fragment_myproperty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypropertyBinding>inflateInternal(inflater, R.layout.fragment_myproperty, null, false, component);
  }

  @NonNull
  public static FragmentMypropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMypropertyBinding)bind(component, view, R.layout.fragment_myproperty);
  }
}
