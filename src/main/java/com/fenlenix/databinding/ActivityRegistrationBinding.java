/*
 * Declares final handles for the fifteen views of the activity_registration layout: six EditTexts,
 * three TextViews, two RadioButtons inside a RadioGroup, a Button, a header View and a
 * StepperIndicator. It also provides static factories that either inflate the layout or wrap a
 * view already inflated from it. Each no-component overload fills in DataBindingUtil's default
 * component and calls its sibling. The sibling either calls inflateInternal with the
 * activity_registration id, or calls the parent's bind with that id and casts the result.
 * Subclasses must supply every view through the protected constructor, which assigns them once.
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

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyTXT;

  @NonNull
  public final android.widget.EditText confirmpassword;

  @NonNull
  public final android.widget.Button createAccount;

  @NonNull
  public final android.widget.RadioButton einRB;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.widget.RadioButton ssnRB;

  @NonNull
  public final com.rakshakhegde.stepperindicator.StepperIndicator stepsLay;

  @NonNull
  public final android.widget.RadioGroup taxFormatRadioGroup;

  @NonNull
  public final android.widget.TextView taxInfoTXT;

  @NonNull
  public final android.widget.TextView termsConditions;

  /**
   * Parameters come in name order, not layout order, so the subclass has to pick each view from
   * its own slot of the scanned array. Nothing here checks for null or verifies the view types.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applyTXT, android.widget.EditText confirmpassword, android.widget.Button createAccount, android.widget.RadioButton einRB, android.widget.EditText email, android.widget.EditText firstName, android.view.View headerLAY, android.widget.EditText lastName, android.widget.EditText password, android.widget.EditText phone, android.widget.RadioButton ssnRB, com.rakshakhegde.stepperindicator.StepperIndicator stepsLay, android.widget.RadioGroup taxFormatRadioGroup, android.widget.TextView taxInfoTXT, android.widget.TextView termsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTXT = applyTXT;
    this.confirmpassword = confirmpassword;
    this.createAccount = createAccount;
    this.einRB = einRB;
    this.email = email;
    this.firstName = firstName;
    this.headerLAY = headerLAY;
    this.lastName = lastName;
    this.password = password;
    this.phone = phone;
    this.ssnRB = ssnRB;
    this.stepsLay = stepsLay;
    this.taxFormatRadioGroup = taxFormatRadioGroup;
    this.taxInfoTXT = taxInfoTXT;
    this.termsConditions = termsConditions;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the shared default component, which is null unless one was set, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument form, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a parentless, unattached view that is suitable, for example, as an activity's content
    // view.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Wraps or looks up the binding for a view that was inflated earlier, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_registration.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
