/*
 * Gives typed access to the fourteen views of the my-property item layout and static helpers that
 * build or attach a binding for it. Callers either inflate layout_my_property_items, where the
 * overloads without a component add DataBindingUtil's default one and delegate to inflateInternal,
 * or pass an existing root to bind. Every field is final and non-null by contract, assigned once
 * in the protected constructor.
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

public abstract class LayoutMyPropertyItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTxt;

  @NonNull
  public final android.widget.TextView bathTXT;

  @NonNull
  public final android.widget.TextView bedTXT;

  @NonNull
  public final android.widget.Button createPinchBtn;

  @NonNull
  public final android.widget.ImageView deletePropertyIMG;

  @NonNull
  public final android.widget.TextView expiryTxt;

  @NonNull
  public final android.widget.TextView notesTxt;

  @NonNull
  public final android.widget.TextView orderStatusTxt;

  @NonNull
  public final androidx.cardview.widget.CardView pinchDetailsCDV;

  @NonNull
  public final android.widget.ImageView pinchIMG;

  @NonNull
  public final android.widget.TextView propertyTypeTxt;

  @NonNull
  public final android.widget.TextView updateProfile;

  /**
   * The app's RoundedImageView type; the subclass casts slot 7 to it.
   */
  @NonNull
  public final com.fenlenix.utils.RoundedImageView userIMG;

  @NonNull
  public final android.widget.TextView userNameTxt;

  /**
   * Fourteen views in alphabetical field order; the subclass maps each to its slot, e.g. bathTXT
   * comes from slot 6.
   */
  protected LayoutMyPropertyItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTxt, android.widget.TextView bathTXT, android.widget.TextView bedTXT, android.widget.Button createPinchBtn, android.widget.ImageView deletePropertyIMG, android.widget.TextView expiryTxt, android.widget.TextView notesTxt, android.widget.TextView orderStatusTxt, androidx.cardview.widget.CardView pinchDetailsCDV, android.widget.ImageView pinchIMG, android.widget.TextView propertyTypeTxt, android.widget.TextView updateProfile, com.fenlenix.utils.RoundedImageView userIMG, android.widget.TextView userNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.bathTXT = bathTXT;
    this.bedTXT = bedTXT;
    this.createPinchBtn = createPinchBtn;
    this.deletePropertyIMG = deletePropertyIMG;
    this.expiryTxt = expiryTxt;
    this.notesTxt = notesTxt;
    this.orderStatusTxt = orderStatusTxt;
    this.pinchDetailsCDV = pinchDetailsCDV;
    this.pinchIMG = pinchIMG;
    this.propertyTypeTxt = propertyTypeTxt;
    this.updateProfile = updateProfile;
    this.userIMG = userIMG;
    this.userNameTxt = userNameTxt;
  }

  @NonNull
  public static LayoutMyPropertyItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyPropertyItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // tree is returned detached.
    return ViewDataBinding.<LayoutMyPropertyItemsBinding>inflateInternal(inflater, R.layout.layout_my_property_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyPropertyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyPropertyItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent means the XML root's layout attributes are not applied.
    return ViewDataBinding.<LayoutMyPropertyItemsBinding>inflateInternal(inflater, R.layout.layout_my_property_items, null, false, component);
  }

  @NonNull
  public static LayoutMyPropertyItemsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyPropertyItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_my_property_items.
    return (LayoutMyPropertyItemsBinding)bind(component, view, R.layout.layout_my_property_items);
  }
}
