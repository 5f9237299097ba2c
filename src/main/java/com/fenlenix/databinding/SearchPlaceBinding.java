/*
 * Exposes the four views of the place-search layout and static helpers to inflate search_place or
 * bind an existing root. Overloads without a component pass DataBindingUtil's default one and
 * delegate to the deprecated forms, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.search_place.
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

public abstract class SearchPlaceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cancel;

  @NonNull
  public final android.widget.AutoCompleteTextView enterPlace;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.Button proceedBtn;

  /**
   * Views arrive in alphabetical field order and are stored once.
   */
  protected SearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView cancel, android.widget.AutoCompleteTextView enterPlace, android.view.View headerLAY, android.widget.Button proceedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.enterPlace = enterPlace;
    this.headerLAY = headerLAY;
    this.proceedBtn = proceedBtn;
  }

  @NonNull
  public static SearchPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<SearchPlaceBinding>inflateInternal(inflater, R.layout.search_place, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root element's layout attributes from the XML are ignored.
    return ViewDataBinding.<SearchPlaceBinding>inflateInternal(inflater, R.layout.search_place, null, false, component);
  }

  @NonNull
  public static SearchPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of search_place for the cast to succeed.
    return (SearchPlaceBinding)bind(component, view, R.layout.search_place);
  }
}
