/*
 * Declares the typed view holder for the activity_cus_my_pinch_details layout. Each reachable view
 * is a final field, set once by the protected constructor. Instances come only from the static
 * inflate and bind overloads. Every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and every bind path ends in ViewDataBinding.bind. The data binding library
 * picks the concrete ActivityCusMyPinchDetailsBindingImpl behind them. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.utils.BottomBar;
import com.fenlenix.utils.RoundedImageView;

/**
 * Abstract, so callers depend only on the view fields; the Impl subclass in this document fills in
 * the rebinding methods.
 */
public abstract class ActivityCusMyPinchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final Button approveBtn;

  @NonNull
  public final LinearLayout approveDisputeLAY;

  @NonNull
  public final ImageView bathIMG;

  @NonNull
  public final TextView bathTXT;

  @NonNull
  public final ImageView bedIMG;

  @NonNull
  public final TextView bedTXT;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ImageView callIMG;

  @NonNull
  public final TextView callTXT;

  @NonNull
  public final ImageView cameraIMG;

  @NonNull
  public final ImageView cancelIMG;

  @NonNull
  public final RelativeLayout cancelLAY;

  @NonNull
  public final TextView cancelTXT;

  @NonNull
  public final ImageView chatIMG;

  @NonNull
  public final TextView chatTXT;

  @NonNull
  public final TextView checkOutTXT;

  @NonNull
  public final TextView createdTimeTxt;

  @NonNull
  public final Button disputeBtn;

  @NonNull
  public final TextView disputeReasonTXT;

  @NonNull
  public final TextView disputeReasonValuesTXT;

  /**
   * headerLAY is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerLAY;

  @NonNull
  public final ImageView lawnIMG;

  @NonNull
  public final TextView lawnTXT;

  @NonNull
  public final TextView notesTXT;

  @NonNull
  public final ImageView pinchIMG;

  @NonNull
  public final TextView pinchIdTXT;

  @NonNull
  public final TextView pinchStatusTXT;

  /**
   * relativeLayout is declared as a LinearLayout, so LinearLayout methods and params apply to it.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ImageView serviceIMG;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView sqftIMG;

  @NonNull
  public final TextView sqftTXT;

  @NonNull
  public final ImageView uploadedIMG;

  @NonNull
  public final RecyclerView uploadedImgRCV;

  @NonNull
  public final RoundedImageView viewProfileIMG;

  @NonNull
  public final RelativeLayout viewProfileLAY;

  @NonNull
  public final TextView viewProfileTXT;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The Impl passes views
   * by position from its bindings array, so any added, removed or reordered parameter must be
   * mirrored there, or the wrong view lands in a field. _localFieldCount goes to ViewDataBinding
   * unchanged; the Impl passes 0.
   */
  protected ActivityCusMyPinchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTxt, Button approveBtn, LinearLayout approveDisputeLAY,
      ImageView bathIMG, TextView bathTXT, ImageView bedIMG, TextView bedTXT, BottomBar bottomBar,
      ImageView callIMG, TextView callTXT, ImageView cameraIMG, ImageView cancelIMG,
      RelativeLayout cancelLAY, TextView cancelTXT, ImageView chatIMG, TextView chatTXT,
      TextView checkOutTXT, TextView createdTimeTxt, Button disputeBtn, TextView disputeReasonTXT,
      TextView disputeReasonValuesTXT, View headerLAY, ImageView lawnIMG, TextView lawnTXT,
      TextView notesTXT, ImageView pinchIMG, TextView pinchIdTXT, TextView pinchStatusTXT,
      LinearLayout relativeLayout, ImageView serviceIMG, TextView serviceText, ImageView sqftIMG,
      TextView sqftTXT, ImageView uploadedIMG, RecyclerView uploadedImgRCV,
      RoundedImageView viewProfileIMG, RelativeLayout viewProfileLAY, TextView viewProfileTXT) {
    // Runs before any field is assigned, so the base class holds the root view and component
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.approveBtn = approveBtn;
    this.approveDisputeLAY = approveDisputeLAY;
    this.bathIMG = bathIMG;
    this.bathTXT = bathTXT;
    this.bedIMG = bedIMG;
    this.bedTXT = bedTXT;
    this.bottomBar = bottomBar;
    this.callIMG = callIMG;
    this.callTXT = callTXT;
    this.cameraIMG = cameraIMG;
    this.cancelIMG = cancelIMG;
    this.cancelLAY = cancelLAY;
    this.cancelTXT = cancelTXT;
    this.chatIMG = chatIMG;
    this.chatTXT = chatTXT;
    this.checkOutTXT = checkOutTXT;
    this.createdTimeTxt = createdTimeTxt;
    this.disputeBtn = disputeBtn;
    this.disputeReasonTXT = disputeReasonTXT;
    this.disputeReasonValuesTXT = disputeReasonValuesTXT;
    this.headerLAY = headerLAY;
    this.lawnIMG = lawnIMG;
    this.lawnTXT = lawnTXT;
    this.notesTXT = notesTXT;
    this.pinchIMG = pinchIMG;
    this.pinchIdTXT = pinchIdTXT;
    this.pinchStatusTXT = pinchStatusTXT;
    this.relativeLayout = relativeLayout;
    this.serviceIMG = serviceIMG;
    this.serviceText = serviceText;
    this.sqftIMG = sqftIMG;
    this.sqftTXT = sqftTXT;
    this.uploadedIMG = uploadedIMG;
    this.uploadedImgRCV = uploadedImgRCV;
    this.viewProfileIMG = viewProfileIMG;
    this.viewProfileLAY = viewProfileLAY;
    this.viewProfileTXT = viewProfileTXT;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityCusMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation lands here; component may be null, and the layout id is fixed, so
   * this cannot inflate any other layout.
   */
  @NonNull
  @Deprecated
  public static ActivityCusMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusMyPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_cus_my_pinch_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes do not become LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityCusMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the inflated hierarchy detached from any parent.
    return ViewDataBinding.<ActivityCusMyPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_cus_my_pinch_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCusMyPinchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusMyPinchDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id and the result is cast to this type, so view should be
    // the root of an activity_cus_my_pinch_details hierarchy.
    return (ActivityCusMyPinchDetailsBinding)bind(component, view, R.layout.activity_cus_my_pinch_details);
  }
}
