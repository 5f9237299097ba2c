/*
 * Gives typed access to the single Button of the activity_pinchit layout and offers static
 * factories. The inflate overloads pass DataBindingUtil's default component to inflateInternal
 * with that layout id, and the bind overloads look up or create the binding for an existing view
 * through the parent class.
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

public abstract class ActivityPinchitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button start;

  /**
   * The subclass passes in the scanned Button, and it is stored once as a final field.
   */
  protected ActivityPinchitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static ActivityPinchitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the shared default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only affects the layout params.
    return ViewDataBinding.<ActivityPinchitBinding>inflateInternal(inflater, R.layout.activity_pinchit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinchitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the view is returned unattached.
    return ViewDataBinding.<ActivityPinchitBinding>inflateInternal(inflater, R.layout.activity_pinchit, null, false, component);
  }

  @NonNull
  public static ActivityPinchitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinchitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_pinchit.
    return (ActivityPinchitBinding)bind(component, view, R.layout.activity_pinchit);
  }
}
