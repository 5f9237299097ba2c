/*
 * Typed access to the activity_tax layout: a header view, a step indicator, first-name, last-name
 * and phone edit texts, a radio group with two radio buttons, two text views and a proceed button.
 * Callers obtain it by inflating the layout through an inflate overload or by wrapping an inflated
 * view with bind. The overloads lacking a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes it. A concrete
 * subclass finds all eleven views and passes them to the protected constructor, which stores them
 * in final fields.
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

public abstract class ActivityTaxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyTXT;

  @NonNull
  public final android.widget.RadioButton einRB;

  @NonNull
  public final android.widget.EditText firstName;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.widget.Button proceedBtn;

  @NonNull
  public final android.widget.RadioButton ssnRB;

  @NonNull
  public final com.rakshakhegde.stepperindicator.StepperIndicator stepsLay;

  @NonNull
  public final android.widget.RadioGroup taxFormatRadioGroup;

  @NonNull
  public final android.widget.TextView taxInfoTXT;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must supply its views in
   * that same order. _localFieldCount is forwarded so ViewDataBinding can size its tracking of
   * observed fields.
   */
  protected ActivityTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applyTXT, android.widget.RadioButton einRB, android.widget.EditText firstName, android.view.View headerLAY, android.widget.EditText lastName, android.widget.EditText phone, android.widget.Button proceedBtn, android.widget.RadioButton ssnRB, com.rakshakhegde.stepperindicator.StepperIndicator stepsLay, android.widget.RadioGroup taxFormatRadioGroup, android.widget.TextView taxInfoTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTXT = applyTXT;
    this.einRB = einRB;
    this.firstName = firstName;
    this.headerLAY = headerLAY;
    this.lastName = lastName;
    this.phone = phone;
    this.proceedBtn = proceedBtn;
    this.ssnRB = ssnRB;
    this.stepsLay = stepsLay;
    this.taxFormatRadioGroup = taxFormatRadioGroup;
    this.taxInfoTXT = taxInfoTXT;
  }

  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tax and returns the binding cast to this class.
    return ViewDataBinding.<ActivityTaxBinding>inflateInternal(inflater, R.layout.activity_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated view detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityTaxBinding>inflateInternal(inflater, R.layout.activity_tax, null, false, component);
  }

  @NonNull
  public static ActivityTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under the tax layout id; the cast depends on that id
    // mapping to this class.
    return (ActivityTaxBinding)bind(component, view, R.layout.activity_tax);
  }
}
