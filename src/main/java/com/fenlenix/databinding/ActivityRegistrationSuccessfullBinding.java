/*
 * Typed access to the views of the activity_registration_successfull layout: a redirect button, a
 * step indicator and two message text views, each held in a final field. An instance is made
 * either by inflating the layout through an inflate overload or by wrapping an already inflated
 * view with bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that does the work. A concrete
 * subclass looks up the views and passes them to the protected constructor.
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

public abstract class ActivityRegistrationSuccessfullBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button redirectBtn;

  @NonNull
  public final com.rakshakhegde.stepperindicator.StepperIndicator stepsLay;

  @NonNull
  public final android.widget.TextView successMsg;

  @NonNull
  public final android.widget.TextView successMsgSpanish;

  /**
   * Keeps the view references handed over by a subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected ActivityRegistrationSuccessfullBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button redirectBtn, com.rakshakhegde.stepperindicator.StepperIndicator stepsLay, android.widget.TextView successMsg, android.widget.TextView successMsgSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redirectBtn = redirectBtn;
    this.stepsLay = stepsLay;
    this.successMsg = successMsg;
    this.successMsgSpanish = successMsgSpanish;
  }

  @NonNull
  public static ActivityRegistrationSuccessfullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationSuccessfullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityRegistrationSuccessfullBinding>inflateInternal(inflater, R.layout.activity_registration_successfull, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationSuccessfullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and its layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityRegistrationSuccessfullBinding>inflateInternal(inflater, R.layout.activity_registration_successfull, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationSuccessfullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationSuccessfullBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for the view under this layout id; the
    // cast holds because that id belongs to this class.
    return (ActivityRegistrationSuccessfullBinding)bind(component, view, R.layout.activity_registration_successfull);
  }
}
