/*
 * Typed handle for the edit_city_state_selection layout. Its seven public final views match those
 * in CityStateSelectionBinding, minus the stepper. The protected constructor assigns each field
 * once. Static factories either inflate this layout or wrap a view already inflated from it. The
 * non-deprecated inflate and bind overloads add the default binding component and delegate to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * EditCityStateSelectionBindingImpl locates the views and supplies them.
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

public abstract class EditCityStateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button applyBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView citiesRCV;

  @NonNull
  public final com.google.android.material.chip.ChipGroup cityChipgroup;

  @NonNull
  public final androidx.cardview.widget.CardView citySearchBarCV;

  @NonNull
  public final android.widget.EditText citySearchTXT;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView statesRCV;

  /**
   * Called by a subclass with views already found and cast. EditCityStateSelectionBindingImpl
   * passes 0 for the local field count.
   */
  protected EditCityStateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button applyBtn, androidx.recyclerview.widget.RecyclerView citiesRCV, com.google.android.material.chip.ChipGroup cityChipgroup, androidx.cardview.widget.CardView citySearchBarCV, android.widget.EditText citySearchTXT, android.view.View headerLAY, androidx.recyclerview.widget.RecyclerView statesRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.citiesRCV = citiesRCV;
    this.cityChipgroup = cityChipgroup;
    this.citySearchBarCV = citySearchBarCV;
    this.citySearchTXT = citySearchTXT;
    this.headerLAY = headerLAY;
    this.statesRCV = statesRCV;
  }

  @NonNull
  public static EditCityStateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: a non-null root lends its layout parameters, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCityStateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_city_state_selection and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<EditCityStateSelectionBinding>inflateInternal(inflater, R.layout.edit_city_state_selection, root, attachToRoot, component);
  }

  @NonNull
  public static EditCityStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCityStateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<EditCityStateSelectionBinding>inflateInternal(inflater, R.layout.edit_city_state_selection, null, false, component);
  }

  @NonNull
  public static EditCityStateSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from edit_city_state_selection, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCityStateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the edit_city_state_selection layout named
    // here.
    return (EditCityStateSelectionBinding)bind(component, view, R.layout.edit_city_state_selection);
  }
}
