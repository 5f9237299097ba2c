/*
 * Gives typed access to the views of the fragment_listview layout: an ImageView, a RecyclerView, a
 * TextView, a SwipeRefreshLayout and a plain View. Each inflate overload and bind passes
 * R.layout.fragment_listview to the data binding library, which returns the concrete subclass
 * wired to those views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one. The five view
 * fields are final and are set once by the constructor from views the subclass has already found.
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

public abstract class FragmentListviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView animationView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newpinchesRCV;

  @NonNull
  public final android.widget.TextView noPinchTxt;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final android.view.View topLay;

  /**
   * Parameters arrive in field-name order, not layout order, so the subclass must map each array
   * slot to the matching argument position.
   */
  protected FragmentListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView animationView, androidx.recyclerview.widget.RecyclerView newpinchesRCV, android.widget.TextView noPinchTxt, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, android.view.View topLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.newpinchesRCV = newpinchesRCV;
    this.noPinchTxt = noPinchTxt;
    this.swipe = swipe;
    this.topLay = topLay;
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent, and any layout
    // parameters a parent would supply are not applied.
    return ViewDataBinding.<FragmentListviewBinding>inflateInternal(inflater, R.layout.fragment_listview, null, false, component);
  }

  @NonNull
  public static FragmentListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListviewBinding)bind(component, view, R.layout.fragment_listview);
  }
}
