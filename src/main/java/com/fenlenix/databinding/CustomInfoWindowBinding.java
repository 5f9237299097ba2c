/*
 * Typed handle for the custom_info_window layout. It holds seven views as public final fields:
 * three text views, two buttons and two image views. The protected constructor sets each field
 * exactly once. Static inflate overloads create the layout, and bind overloads wrap a view already
 * built from it. The plain overloads fetch the default binding component and delegate to
 * deprecated overloads that take it explicitly. CustomInfoWindowBindingImpl finds the views and
 * passes them in.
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

public abstract class CustomInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTxt;

  @NonNull
  public final android.widget.Button btnPinchIt;

  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageViewMap;

  @NonNull
  public final android.widget.TextView textViewDesc;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * Parameters arrive already cast by the subclass, in alphabetical field order.
   * CustomInfoWindowBindingImpl passes 0 for the field count.
   */
  protected CustomInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTxt, android.widget.Button btnPinchIt, android.widget.Button button, android.widget.ImageView image, android.widget.ImageView imageViewMap, android.widget.TextView textViewDesc, android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.btnPinchIt = btnPinchIt;
    this.button = button;
    this.image = image;
    this.imageViewMap = imageViewMap;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the new view takes that container's layout parameters. It is added to
    // the container only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_info_window and returns the binding for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, null, false, component);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View view) {
    // Wraps an already-inflated custom_info_window view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from custom_info_window, the layout id passed here.
    return (CustomInfoWindowBinding)bind(component, view, R.layout.custom_info_window);
  }
}
