/*
 * Gives typed access to the views of the activity_help_menu layout: one ImageView and five
 * TextViews numbered settingOpt1 to settingOpt5. Callers get instances only through the static
 * inflate or bind factories, which pass R.layout.activity_help_menu to ViewDataBinding. A subclass
 * fills the six final view fields once through the protected constructor.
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

public abstract class ActivityHelpMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView helpSettingsImageView;

  @NonNull
  public final android.widget.TextView settingOpt1;

  @NonNull
  public final android.widget.TextView settingOpt2;

  @NonNull
  public final android.widget.TextView settingOpt3;

  @NonNull
  public final android.widget.TextView settingOpt4;

  @NonNull
  public final android.widget.TextView settingOpt5;

  /**
   * The five TextViews are passed in numeric order, and each lands in the field with the same
   * number. The views must already be resolved from the inflated tree.
   */
  protected ActivityHelpMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView helpSettingsImageView, android.widget.TextView settingOpt1, android.widget.TextView settingOpt2, android.widget.TextView settingOpt3, android.widget.TextView settingOpt4, android.widget.TextView settingOpt5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpSettingsImageView = helpSettingsImageView;
    this.settingOpt1 = settingOpt1;
    this.settingOpt2 = settingOpt2;
    this.settingOpt3 = settingOpt3;
    this.settingOpt4 = settingOpt4;
    this.settingOpt5 = settingOpt5;
  }

  @NonNull
  public static ActivityHelpMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help_menu under the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityHelpMenuBinding>inflateInternal(inflater, R.layout.activity_help_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to place.
    return ViewDataBinding.<ActivityHelpMenuBinding>inflateInternal(inflater, R.layout.activity_help_menu, null, false, component);
  }

  @NonNull
  public static ActivityHelpMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_help_menu layout. The general result is
    // cast to this type.
    return (ActivityHelpMenuBinding)bind(component, view, R.layout.activity_help_menu);
  }
}
