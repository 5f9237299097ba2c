/*
 * Gives typed access to the 35 views of the R.layout.activity_my_pinch_details tree, set once by
 * the protected constructor from views a subclass has located. The views include icon and text
 * pairs, a completion button, a chat ImageButton, a RecyclerView for uploaded images, and two
 * custom views from com.fenlenix.utils. The static inflate overloads create a new tree from the
 * layout and bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.utils.RoundedImageView;
import com.fenlenix.utils.SupplierBottomBar;

public abstract class ActivityMyPinchDetailsBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Inside this class, a bare SupplierBottomBar in an
   * expression therefore means this field and not the class, so static members of the class need
   * the full name com.fenlenix.utils.SupplierBottomBar.
   */
  @NonNull
  public final SupplierBottomBar SupplierBottomBar;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView bathIMG;

  @NonNull
  public final TextView bathTXT;

  @NonNull
  public final ImageView bedIMG;

  @NonNull
  public final TextView bedTXT;

  @NonNull
  public final LinearLayout bottomLAY;

  @NonNull
  public final ImageView callIMG;

  @NonNull
  public final TextView callTXT;

  @NonNull
  public final ImageView cameraIMG;

  @NonNull
  public final ImageView cancelIMG;

  @NonNull
  public final TextView cancelTXT;

  @NonNull
  public final TextView checkOutTXT;

  @NonNull
  public final Button completePinchBtn;

  @NonNull
  public final TextView createdTimeTxt;

  @NonNull
  public final ImageView directionIMG;

  @NonNull
  public final TextView directionTXT;

  @NonNull
  public final TextView disputeReasonTXT;

  @NonNull
  public final TextView disputeReasonValuesTXT;

  /**
   * Typed only as View, so anything beyond the View methods needs a cast to the actual class that
   * the layout uses.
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

  @NonNull
  public final ImageView serviceIMG;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView sqftIMG;

  @NonNull
  public final TextView sqftTXT;

  /**
   * An ImageButton, so click handling and image setting both apply to it directly.
   */
  @NonNull
  public final ImageButton startChat;

  @NonNull
  public final ImageView uploadedIMG;

  /**
   * Only the view reference is held here. A caller must set an adapter and a layout manager on it
   * before any items are shown.
   */
  @NonNull
  public final RecyclerView uploadedImgRCV;

  @NonNull
  public final RoundedImageView viewProfileIMG;

  @NonNull
  public final TextView viewProfileTXT;

  /**
   * The arguments follow the field order, which is alphabetical apart from SupplierBottomBar
   * leading. Many arguments share TextView or ImageView, so swapping two of them would compile and
   * bind the wrong view. headerLAY is accepted as a plain View, so any view type fits that
   * position.
   */
  protected ActivityMyPinchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupplierBottomBar SupplierBottomBar, TextView addressTxt, ImageView bathIMG, TextView bathTXT,
      ImageView bedIMG, TextView bedTXT, LinearLayout bottomLAY, ImageView callIMG, TextView callTXT,
      ImageView cameraIMG, ImageView cancelIMG, TextView cancelTXT, TextView checkOutTXT,
      Button completePinchBtn, TextView createdTimeTxt, ImageView directionIMG,
      TextView directionTXT, TextView disputeReasonTXT, TextView disputeReasonValuesTXT,
      View headerLAY, ImageView lawnIMG, TextView lawnTXT, TextView notesTXT, ImageView pinchIMG,
      TextView pinchIdTXT, TextView pinchStatusTXT, ImageView serviceIMG, TextView serviceText,
      ImageView sqftIMG, TextView sqftTXT, ImageButton startChat, ImageView uploadedIMG,
      RecyclerView uploadedImgRCV, RoundedImageView viewProfileIMG, TextView viewProfileTXT) {
    // Hands the local field count to the superclass before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.SupplierBottomBar = SupplierBottomBar;
    this.addressTxt = addressTxt;
    this.bathIMG = bathIMG;
    this.bathTXT = bathTXT;
    this.bedIMG = bedIMG;
    this.bedTXT = bedTXT;
    this.bottomLAY = bottomLAY;
    this.callIMG = callIMG;
    this.callTXT = callTXT;
    this.cameraIMG = cameraIMG;
    this.cancelIMG = cancelIMG;
    this.cancelTXT = cancelTXT;
    this.checkOutTXT = checkOutTXT;
    this.completePinchBtn = completePinchBtn;
    this.createdTimeTxt = createdTimeTxt;
    this.directionIMG = directionIMG;
    this.directionTXT = directionTXT;
    this.disputeReasonTXT = disputeReasonTXT;
    this.disputeReasonValuesTXT = disputeReasonValuesTXT;
    this.headerLAY = headerLAY;
    this.lawnIMG = lawnIMG;
    this.lawnTXT = lawnTXT;
    this.notesTXT = notesTXT;
    this.pinchIMG = pinchIMG;
    this.pinchIdTXT = pinchIdTXT;
    this.pinchStatusTXT = pinchStatusTXT;
    this.serviceIMG = serviceIMG;
    this.serviceText = serviceText;
    this.sqftIMG = sqftIMG;
    this.sqftTXT = sqftTXT;
    this.startChat = startChat;
    this.uploadedIMG = uploadedIMG;
    this.uploadedImgRCV = uploadedImgRCV;
    this.viewProfileIMG = viewProfileIMG;
    this.viewProfileTXT = viewProfileTXT;
  }

  @NonNull
  public static ActivityMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and inflation proceeds without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_pinch_details and returns the binding for the new tree. The
    // tree is added to root only when attachToRoot is true; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_my_pinch_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPinchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching leaves the new tree unattached, ready for
    // setContentView or a later addView.
    return ViewDataBinding.<ActivityMyPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_my_pinch_details, null, false, component);
  }

  public static ActivityMyPinchDetailsBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, which must come from activity_my_pinch_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPinchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_my_pinch_details, so the binding it returns is of this type
    // and the cast holds.
    return (ActivityMyPinchDetailsBinding)bind(component, view, R.layout.activity_my_pinch_details);
  }
}
