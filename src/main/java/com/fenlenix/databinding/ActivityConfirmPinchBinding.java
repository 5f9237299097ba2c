/*
 * Holds typed references to the views of the activity_confirm_pinch layout and offers static
 * factories that produce them. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and pass on to the deprecated overloads. Those hand the
 * layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass
 * picks each view out of the inflated hierarchy and passes it to the protected constructor, which
 * stores it in a final field, so no field changes after construction.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenix.R;
import com.fenlenix.utils.BottomBar;

/**
 * Abstract, so callers obtain an instance only through inflate or bind; the subclass decides which
 * inflated view fills each field.
 */
@SuppressWarnings("unused")
public abstract class ActivityConfirmPinchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView arrowIMG;

  @NonNull
  public final ImageView backImageView;

  /**
   * A custom view class from the app's utils package rather than a platform widget.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final RelativeLayout checklistRLY;

  @NonNull
  public final TextView costTxt;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final Button createPinchBtn;

  /**
   * Typed as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View headerLAY;

  /**
   * An embedded WebView that is part of this layout's hierarchy.
   */
  @NonNull
  public final WebView htmlPart;

  @NonNull
  public final EditText notesEDT;

  @NonNull
  public final TextView notesTXT;

  @NonNull
  public final RelativeLayout orderTotalRLY;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText promoCode;

  @NonNull
  public final TextView promoCostTxt;

  @NonNull
  public final TextView promoErrorTXT;

  @NonNull
  public final RelativeLayout promoRLY;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView serviceNameTxt;

  @NonNull
  public final TextView serviceRequestTxt;

  @NonNull
  public final Spinner serviceSpinner;

  @NonNull
  public final RelativeLayout totalAmountRLY;

  @NonNull
  public final TextView totalCostTxt;

  /**
   * The parameter order must match the argument order of the subclass's super call, because
   * arguments are matched by position and several share a type. The first three parameters go to
   * ViewDataBinding; _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityConfirmPinchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTxt, ImageView arrowIMG, ImageView backImageView, BottomBar bottomBar,
      RelativeLayout checklistRLY, TextView costTxt, ImageView couponImageView,
      Button createPinchBtn, View headerLAY, WebView htmlPart, EditText notesEDT, TextView notesTXT,
      RelativeLayout orderTotalRLY, TextInputLayout outlinedTextField,
      TextInputEditText promoCode, TextView promoCostTxt, TextView promoErrorTXT,
      RelativeLayout promoRLY, RelativeLayout relativeLayout, TextView serviceNameTxt,
      TextView serviceRequestTxt, Spinner serviceSpinner, RelativeLayout totalAmountRLY,
      TextView totalCostTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.arrowIMG = arrowIMG;
    this.backImageView = backImageView;
    this.bottomBar = bottomBar;
    this.checklistRLY = checklistRLY;
    this.costTxt = costTxt;
    this.couponImageView = couponImageView;
    this.createPinchBtn = createPinchBtn;
    this.headerLAY = headerLAY;
    this.htmlPart = htmlPart;
    this.notesEDT = notesEDT;
    this.notesTXT = notesTXT;
    this.orderTotalRLY = orderTotalRLY;
    this.outlinedTextField = outlinedTextField;
    this.promoCode = promoCode;
    this.promoCostTxt = promoCostTxt;
    this.promoErrorTXT = promoErrorTXT;
    this.promoRLY = promoRLY;
    this.relativeLayout = relativeLayout;
    this.serviceNameTxt = serviceNameTxt;
    this.serviceRequestTxt = serviceRequestTxt;
    this.serviceSpinner = serviceSpinner;
    this.totalAmountRLY = totalAmountRLY;
    this.totalCostTxt = totalCostTxt;
  }

  @NonNull
  public static ActivityConfirmPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this behave like the four-argument overload called
    // with the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_pinch, using root as parent and attaching
    // only when attachToRoot is true, then returns the binding for the new views; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityConfirmPinchBinding>inflateInternal(inflater, R.layout.activity_confirm_pinch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmPinchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent view, routed through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout is inflated detached, and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ActivityConfirmPinchBinding>inflateInternal(inflater, R.layout.activity_confirm_pinch, null, false, component);
  }

  public static ActivityConfirmPinchBinding bind(@NonNull View view) {
    // Same default-component step as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPinchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_confirm_pinch, because the layout
    // id passed here selects which binding class is built.
    return (ActivityConfirmPinchBinding)bind(component, view, R.layout.activity_confirm_pinch);
  }
}
