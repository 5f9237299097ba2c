/*
 * Typed access to the views of the layout_inflate_cus_my_pinch_items layout: a CardView, an
 * ImageView and four TextViews. Each inflate overload and bind passes
 * R.layout.layout_inflate_cus_my_pinch_items to the data binding library, which returns the
 * concrete binding wired to these views. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. The six fields are
 * final, assigned once in the constructor, and annotated non-null.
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

public abstract class LayoutInflateCusMyPinchItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTXT;

  @NonNull
  public final androidx.cardview.widget.CardView mypinchDetailsCDV;

  @NonNull
  public final android.widget.ImageView pinchIMG;

  @NonNull
  public final android.widget.TextView priceTxt;

  @NonNull
  public final android.widget.TextView serviceTXT;

  @NonNull
  public final android.widget.TextView statusTxt;

  /**
   * Takes the six views already found by the concrete subclass, in field-name order, and passes
   * _localFieldCount through to ViewDataBinding.
   */
  protected LayoutInflateCusMyPinchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTXT, androidx.cardview.widget.CardView mypinchDetailsCDV, android.widget.ImageView pinchIMG, android.widget.TextView priceTxt, android.widget.TextView serviceTXT, android.widget.TextView statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTXT = addressTXT;
    this.mypinchDetailsCDV = mypinchDetailsCDV;
    this.pinchIMG = pinchIMG;
    this.priceTxt = priceTxt;
    this.serviceTXT = serviceTXT;
    this.statusTxt = statusTxt;
  }

  @NonNull
  public static LayoutInflateCusMyPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInflateCusMyPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateCusMyPinchItemsBinding>inflateInternal(inflater, R.layout.layout_inflate_cus_my_pinch_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateCusMyPinchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInflateCusMyPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateCusMyPinchItemsBinding>inflateInternal(inflater, R.layout.layout_inflate_cus_my_pinch_items, null, false, component);
  }

  @NonNull
  public static LayoutInflateCusMyPinchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateCusMyPinchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with the view, cast to this type, so the view
    // must be the root of this layout.
    return (LayoutInflateCusMyPinchItemsBinding)bind(component, view, R.layout.layout_inflate_cus_my_pinch_items);
  }
}
