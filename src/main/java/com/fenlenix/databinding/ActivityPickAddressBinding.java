/*
 * Gives typed, final access to the address-picking screen's five views and offers static ways to
 * create the binding or look it up. Every inflate overload ends in inflateInternal with the
 * activity_pick_address layout, and both bind overloads go through the parent's bind with that
 * same layout id and cast the result. A concrete subclass fills the fields from the scanned view
 * tree through the protected constructor.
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

public abstract class ActivityPickAddressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cancel;

  @NonNull
  public final android.widget.Button currentLocation;

  @NonNull
  public final android.widget.AutoCompleteTextView enterPlace;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.Button proceedBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Because every field
   * is final, each view handle is fixed for the binding's whole lifetime.
   */
  protected ActivityPickAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView cancel, android.widget.Button currentLocation, android.widget.AutoCompleteTextView enterPlace, android.view.View headerLAY, android.widget.Button proceedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currentLocation = currentLocation;
    this.enterPlace = enterPlace;
    this.headerLAY = headerLAY;
    this.proceedBtn = proceedBtn;
  }

  @NonNull
  public static ActivityPickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was registered,
    // and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPickAddressBinding>inflateInternal(inflater, R.layout.activity_pick_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view whose layout params
    // come from no parent.
    return ViewDataBinding.<ActivityPickAddressBinding>inflateInternal(inflater, R.layout.activity_pick_address, null, false, component);
  }

  @NonNull
  public static ActivityPickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_pick_address.
    return (ActivityPickAddressBinding)bind(component, view, R.layout.activity_pick_address);
  }
}
