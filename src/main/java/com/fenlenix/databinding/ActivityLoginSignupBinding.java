/*
 * Gives typed access to six views of the R.layout.activity_login_signup tree: two headings, a
 * login button, a sign-up button, a text view and a linear layout. The protected constructor sets
 * each field once from views a subclass has already located. The inflate overloads create a new
 * tree from the layout, and bind wraps an existing tree; the overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public abstract class ActivityLoginSignupBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final Button loginBtn;

  /**
   * This is a TextView, not a Button. A click listener works on it as on any View, but Button-only
   * methods would need a cast.
   */
  @NonNull
  public final TextView providerBtn;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final LinearLayout userType;

  /**
   * The arguments follow the alphabetical order of the fields. Because heading1 and heading2 share
   * a type, swapping them would compile and bind the wrong views.
   */
  protected ActivityLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading1, TextView heading2, Button loginBtn, TextView providerBtn, Button signupBtn,
      LinearLayout userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.loginBtn = loginBtn;
    this.providerBtn = providerBtn;
    this.signupBtn = signupBtn;
    this.userType = userType;
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and inflation proceeds either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_signup into root. The tree is added to root only when
    // attachToRoot is true; otherwise root, if not null, only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attaching leaves the new tree unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, null, false, component);
  }

  public static ActivityLoginSignupBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, which must come from activity_login_signup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by activity_login_signup, whose binding is this
    // type.
    return (ActivityLoginSignupBinding)bind(component, view, R.layout.activity_login_signup);
  }
}
