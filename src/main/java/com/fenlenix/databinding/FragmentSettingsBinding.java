/*
 * Typed access to the fragment_settings layout: a SupplierBottomBar, a BottomBar, a header View
 * and six TextView entries. Every inflate overload and bind routes through
 * R.layout.fragment_settings to the data binding library, which returns the concrete subclass
 * wired to these views. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that accept it. All nine fields
 * are final and set once, in the constructor.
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.fenlenix.utils.SupplierBottomBar SupplierBottomBar;

  @NonNull
  public final com.fenlenix.utils.BottomBar bottomBar;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.TextView settingChangePassword;

  @NonNull
  public final android.widget.TextView settingHelp;

  @NonNull
  public final android.widget.TextView settingLogout;

  @NonNull
  public final android.widget.TextView settingPayment;

  @NonNull
  public final android.widget.TextView settingPayout;

  @NonNull
  public final android.widget.TextView settingProfile;

  /**
   * Parameters follow field-name order, not layout order, so the subclass reorders its slots to
   * match; for example, slot 2, setting_profile, goes to the last parameter.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenlenix.utils.SupplierBottomBar SupplierBottomBar, com.fenlenix.utils.BottomBar bottomBar, android.view.View headerLAY, android.widget.TextView settingChangePassword, android.widget.TextView settingHelp, android.widget.TextView settingLogout, android.widget.TextView settingPayment, android.widget.TextView settingPayout, android.widget.TextView settingProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SupplierBottomBar = SupplierBottomBar;
    this.bottomBar = bottomBar;
    this.headerLAY = headerLAY;
    this.settingChangePassword = settingChangePassword;
    this.settingHelp = settingHelp;
    this.settingLogout = settingLogout;
    this.settingPayment = settingPayment;
    this.settingPayout = settingPayout;
    this.settingProfile = settingProfile;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the one-argument inflate both resolve the default component and then call an
    // explicit-component variant, so the inflation itself happens only in the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must
    // attach later.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
