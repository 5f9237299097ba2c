/*
 * Exposes the views of the activity_create_pinch layout as final, typed fields and builds
 * instances through static inflate and bind methods. Each component-free overload substitutes
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_pinch. A
 * generated subclass supplies the views through the protected constructor.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.utils.BottomBar;

/**
 * Abstract; instances come only from the static factories, which build the concrete subclass for
 * this layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityCreatePinchBinding extends ViewDataBinding {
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
  public final Button confirmServiceBtn;

  @NonNull
  public final TextView createdTimeTxt;

  /**
   * Declared as a bare View, so any View subclass in the layout fits.
   */
  @NonNull
  public final View headerLAY;

  @NonNull
  public final ImageView pinchIMG;

  @NonNull
  public final TextView pinchIdTXT;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A RecyclerView from androidx, which needs an adapter and layout manager set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView serviceRCV;

  /**
   * Arguments are assigned to fields by position. Keeping this order in step with the subclass's
   * super call is what stops same-typed views, such as the three ImageViews, from landing in the
   * wrong field.
   */
  protected ActivityCreatePinchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bathIMG, TextView bathTXT, ImageView bedIMG, TextView bedTXT, BottomBar bottomBar,
      Button confirmServiceBtn, TextView createdTimeTxt, View headerLAY, ImageView pinchIMG,
      TextView pinchIdTXT, RelativeLayout relativeLayout, RecyclerView serviceRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bathIMG = bathIMG;
    this.bathTXT = bathTXT;
    this.bedIMG = bedIMG;
    this.bedTXT = bedTXT;
    this.bottomBar = bottomBar;
    this.confirmServiceBtn = confirmServiceBtn;
    this.createdTimeTxt = createdTimeTxt;
    this.headerLAY = headerLAY;
    this.pinchIMG = pinchIMG;
    this.pinchIdTXT = pinchIdTXT;
    this.relativeLayout = relativeLayout;
    this.serviceRCV = serviceRCV;
  }

  @NonNull
  public static ActivityCreatePinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_pinch under root, attaching only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityCreatePinchBinding>inflateInternal(inflater, R.layout.activity_create_pinch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePinchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut that goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root is returned detached, without parent
    // layout params.
    return ViewDataBinding.<ActivityCreatePinchBinding>inflateInternal(inflater, R.layout.activity_create_pinch, null, false, component);
  }

  public static ActivityCreatePinchBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePinchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding chosen by the layout id. The cast succeeds only when
    // the view came from activity_create_pinch.
    return (ActivityCreatePinchBinding)bind(component, view, R.layout.activity_create_pinch);
  }
}
