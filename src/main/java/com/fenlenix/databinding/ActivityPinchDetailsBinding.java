/*
 * Exposes typed, final handles to the fifteen views of the activity_pinch_details layout: eleven
 * TextViews and four ImageViews. It also offers static factories to inflate that layout or to
 * recover the binding from an already inflated view. The inflate overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one, which
 * call inflateInternal with the layout id. The bind overloads follow the same two-step route,
 * ending in the parent's bind with that id and a cast. Subclasses must pass every view to the
 * protected constructor, which stores them for the binding's life.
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

public abstract class ActivityPinchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTxt;

  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.TextView bathTXT;

  @NonNull
  public final android.widget.TextView bedTXT;

  @NonNull
  public final android.widget.TextView createdTimeTxt;

  @NonNull
  public final android.widget.ImageView helpImageView;

  @NonNull
  public final android.widget.TextView lawnTXT;

  @NonNull
  public final android.widget.TextView notesTXT;

  @NonNull
  public final android.widget.ImageView pinchIMG;

  @NonNull
  public final android.widget.TextView pinchIdTXT;

  @NonNull
  public final android.widget.TextView pinchStatusTXT;

  @NonNull
  public final android.widget.ImageView serviceIMG;

  @NonNull
  public final android.widget.TextView serviceText;

  @NonNull
  public final android.widget.TextView sqftTXT;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Parameters are listed by name rather than by position in the layout, so a subclass must map
   * each one from its own slot in the scanned view array. None of them is checked for null here,
   * despite the NonNull annotations on the fields.
   */
  protected ActivityPinchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTxt, android.widget.ImageView backImageView, android.widget.TextView bathTXT, android.widget.TextView bedTXT, android.widget.TextView createdTimeTxt, android.widget.ImageView helpImageView, android.widget.TextView lawnTXT, android.widget.TextView notesTXT, android.widget.ImageView pinchIMG, android.widget.TextView pinchIdTXT, android.widget.TextView pinchStatusTXT, android.widget.ImageView serviceIMG, android.widget.TextView serviceText, android.widget.TextView sqftTXT, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.backImageView = backImageView;
    this.bathTXT = bathTXT;
    this.bedTXT = bedTXT;
    this.createdTimeTxt = createdTimeTxt;
    this.helpImageView = helpImageView;
    this.lawnTXT = lawnTXT;
    this.notesTXT = notesTXT;
    this.pinchIMG = pinchIMG;
    this.pinchIdTXT = pinchIdTXT;
    this.pinchStatusTXT = pinchStatusTXT;
    this.serviceIMG = serviceIMG;
    this.serviceText = serviceText;
    this.sqftTXT = sqftTXT;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityPinchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component and leaves the parent, attach choice and layout id to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only shapes
    // the layout params.
    return ViewDataBinding.<ActivityPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_pinch_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below, which uses no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a standalone view that the caller must place, for
    // example via setContentView.
    return ViewDataBinding.<ActivityPinchDetailsBinding>inflateInternal(inflater, R.layout.activity_pinch_details, null, false, component);
  }

  @NonNull
  public static ActivityPinchDetailsBinding bind(@NonNull View view) {
    // Recovers or creates the binding for a view that was inflated earlier, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that came from activity_pinch_details.
    return (ActivityPinchDetailsBinding)bind(component, view, R.layout.activity_pinch_details);
  }
}
