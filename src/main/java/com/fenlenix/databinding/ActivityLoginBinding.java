/*
 * Gives typed access to the views of the R.layout.activity_login tree, covering the sign-in
 * inputs, the biometric controls, the headings and the update download panel. Each public field
 * holds one view and is set once by the protected constructor, which a subclass calls with views
 * it has already found in the tree. The static inflate overloads build a new tree from the layout,
 * while bind wraps a tree that already exists. The overloads without a component argument pass in
 * DataBindingUtil's default component and route into the deprecated overloads, which do the work.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenix.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button authenticatefingerprintbutton;

  @NonNull
  public final TextView biometricTxt;

  @NonNull
  public final Button btnDownloadInstall;

  @NonNull
  public final Button btnLater;

  /**
   * Typed as the material TextInputEditText, unlike password, which is a plain EditText. Methods
   * found only on the material class can be called here directly, but password would need a cast.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final LinearLayout llDownloadUpdate;

  @NonNull
  public final LinearLayout llUpdateAction;

  @NonNull
  public final LinearLayout llUpdateDownloadProgress;

  @NonNull
  public final TextView noaccount;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextView register;

  @NonNull
  public final Button signinbtn;

  @NonNull
  public final TextView tvUpdateAvailable;

  @NonNull
  public final TextView tvUpdateAvailableMessage;

  @NonNull
  public final TextView tvUpdateProgress;

  /**
   * The view arguments come in the same alphabetical order as the fields. Swapping two arguments
   * of the same type, such as two TextViews, would compile and silently bind the wrong view.
   * _localFieldCount goes straight to the superclass as the number of observable fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authenticatefingerprintbutton, TextView biometricTxt, Button btnDownloadInstall,
      Button btnLater, TextInputEditText email, TextView emailLabel, ImageView faceImg,
      TextView forgotPassword, TextView heading1, TextView heading2, TextView heading3,
      ImageView homeImage, LinearLayout llDownloadUpdate, LinearLayout llUpdateAction,
      LinearLayout llUpdateDownloadProgress, TextView noaccount,
      TextInputLayout outlinedTextField, EditText password, TextView passwordLabel,
      TextInputLayout passwordTextField, TextView register, Button signinbtn,
      TextView tvUpdateAvailable, TextView tvUpdateAvailableMessage, TextView tvUpdateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticatefingerprintbutton = authenticatefingerprintbutton;
    this.biometricTxt = biometricTxt;
    this.btnDownloadInstall = btnDownloadInstall;
    this.btnLater = btnLater;
    this.email = email;
    this.emailLabel = emailLabel;
    this.faceImg = faceImg;
    this.forgotPassword = forgotPassword;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.homeImage = homeImage;
    this.llDownloadUpdate = llDownloadUpdate;
    this.llUpdateAction = llUpdateAction;
    this.llUpdateDownloadProgress = llUpdateDownloadProgress;
    this.noaccount = noaccount;
    this.outlinedTextField = outlinedTextField;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordTextField = passwordTextField;
    this.register = register;
    this.signinbtn = signinbtn;
    this.tvUpdateAvailable = tvUpdateAvailable;
    this.tvUpdateAvailableMessage = tvUpdateAvailableMessage;
    this.tvUpdateProgress = tvUpdateProgress;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one. Inflation still proceeds, and
    // the binding simply has no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns the binding built for the new
    // tree. With attachToRoot true the tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the overload below, with a null parent and no attaching. The returned
    // root view has no parent layout parameters until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixing root to null and attachToRoot to false makes this the form to use before the tree has
    // a parent, for example with setContentView on the binding's root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of creating one, so the view must come
    // from activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind looks up the binding for this layout id. The cast holds
    // because the id passed is activity_login, whose binding is this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
