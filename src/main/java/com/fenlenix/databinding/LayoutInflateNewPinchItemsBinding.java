/*
 * Holds direct references to the eleven views of the new-pinch item layout and offers static
 * factories that inflate or bind that layout. The three-argument and one-argument inflate forward
 * to their deprecated twins with DataBindingUtil's default component, and those call
 * inflateInternal with R.layout.layout_inflate_new_pinch_items; bind(view) forwards the same way
 * to ViewDataBinding.bind. The protected constructor sets every field once, so each view must
 * already exist when a subclass calls it.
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

public abstract class LayoutInflateNewPinchItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTXT;

  @NonNull
  public final android.widget.TextView createdTimeTxt;

  @NonNull
  public final android.widget.TextView expiryTxt;

  @NonNull
  public final android.widget.TextView notesTxt;

  @NonNull
  public final androidx.cardview.widget.CardView pinchDetailsCDV;

  @NonNull
  public final android.widget.ImageView pinchIMG;

  @NonNull
  public final android.widget.Button pinchItBtn;

  @NonNull
  public final android.widget.TextView priceTxt;

  @NonNull
  public final android.widget.TextView serviceTXT;

  /**
   * Typed as the app's own RoundedImageView, so the view passed in must be that class or a
   * subclass of it.
   */
  @NonNull
  public final com.fenlenix.utils.RoundedImageView userIMG;

  @NonNull
  public final android.widget.TextView userNameTxt;

  /**
   * Parameters come in alphabetical order of field name, which is why the subclass passes its
   * slots out of numeric order.
   */
  protected LayoutInflateNewPinchItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTXT, android.widget.TextView createdTimeTxt, android.widget.TextView expiryTxt, android.widget.TextView notesTxt, androidx.cardview.widget.CardView pinchDetailsCDV, android.widget.ImageView pinchIMG, android.widget.Button pinchItBtn, android.widget.TextView priceTxt, android.widget.TextView serviceTXT, com.fenlenix.utils.RoundedImageView userIMG, android.widget.TextView userNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTXT = addressTXT;
    this.createdTimeTxt = createdTimeTxt;
    this.expiryTxt = expiryTxt;
    this.notesTxt = notesTxt;
    this.pinchDetailsCDV = pinchDetailsCDV;
    this.pinchIMG = pinchIMG;
    this.pinchItBtn = pinchItBtn;
    this.priceTxt = priceTxt;
    this.serviceTXT = serviceTXT;
    this.userIMG = userIMG;
    this.userNameTxt = userNameTxt;
  }

  @NonNull
  public static LayoutInflateNewPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInflateNewPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutInflateNewPinchItemsBinding>inflateInternal(inflater, R.layout.layout_inflate_new_pinch_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateNewPinchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInflateNewPinchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the root element's layout parameters from the XML are dropped.
    return ViewDataBinding.<LayoutInflateNewPinchItemsBinding>inflateInternal(inflater, R.layout.layout_inflate_new_pinch_items, null, false, component);
  }

  @NonNull
  public static LayoutInflateNewPinchItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateNewPinchItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_inflate_new_pinch_items for the cast to hold.
    return (LayoutInflateNewPinchItemsBinding)bind(component, view, R.layout.layout_inflate_new_pinch_items);
  }
}
