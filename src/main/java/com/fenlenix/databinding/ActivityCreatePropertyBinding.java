/*
 * Gives typed, final access to the views of the activity_create_property layout, with static
 * inflate and bind entry points. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_property.
 * A generated subclass locates each view and hands it to the protected constructor, and the
 * constructor fixes it in a field for the binding's lifetime.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.utils.BottomBar;

/**
 * Abstract; only the static factories create instances, through the concrete subclass for this
 * layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityCreatePropertyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * A RelativeLayout container, distinct from the RelativeLayout root that the subclass keeps
   * separately.
   */
  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  /**
   * A Button, despite its verb-like field name.
   */
  @NonNull
  public final Button createProperty;

  @NonNull
  public final View headerLAY;

  @NonNull
  public final EditText notesEDT;

  @NonNull
  public final TextView notesTXT;

  @NonNull
  public final ImageView pinchIMG;

  @NonNull
  public final TextView propertyDetailsTxt;

  /**
   * A Spinner, which needs an adapter from the caller before it shows choices.
   */
  @NonNull
  public final Spinner propertySpinner;

  /**
   * A RecyclerView that shows nothing until the caller attaches an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView serviceLineRCV;

  @NonNull
  public final TextView serviceRequestTxt;

  @NonNull
  public final ImageView uploadImageView;

  /**
   * The subclass passes views in exactly this order. Because three ImageViews and four TextViews
   * share types, a mismatch would put views into the wrong fields without any compile error.
   */
  protected ActivityCreatePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTxt, ImageView backImageView, BottomBar bottomBar,
      RelativeLayout bottomRelativeLayout, Button createProperty, View headerLAY,
      EditText notesEDT, TextView notesTXT, ImageView pinchIMG, TextView propertyDetailsTxt,
      Spinner propertySpinner, RecyclerView serviceLineRCV, TextView serviceRequestTxt,
      ImageView uploadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.backImageView = backImageView;
    this.bottomBar = bottomBar;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.createProperty = createProperty;
    this.headerLAY = headerLAY;
    this.notesEDT = notesEDT;
    this.notesTXT = notesTXT;
    this.pinchIMG = pinchIMG;
    this.propertyDetailsTxt = propertyDetailsTxt;
    this.propertySpinner = propertySpinner;
    this.serviceLineRCV = serviceLineRCV;
    this.serviceRequestTxt = serviceRequestTxt;
    this.uploadImageView = uploadImageView;
  }

  @NonNull
  public static ActivityCreatePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_property with root as parent, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivityCreatePropertyBinding>inflateInternal(inflater, R.layout.activity_create_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached hierarchy with no parent layout
    // params applied.
    return ViewDataBinding.<ActivityCreatePropertyBinding>inflateInternal(inflater, R.layout.activity_create_property, null, false, component);
  }

  public static ActivityCreatePropertyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class inside ViewDataBinding.bind, so the cast holds only
    // for views inflated from activity_create_property.
    return (ActivityCreatePropertyBinding)bind(component, view, R.layout.activity_create_property);
  }
}
