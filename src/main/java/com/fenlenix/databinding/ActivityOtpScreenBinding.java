/*
 * Holds typed handles for the views of the activity_otp_screen layout, together with the static
 * factories that produce them. The inflate overloads call ViewDataBinding.inflateInternal with
 * this layout, and the bind overloads call ViewDataBinding.bind. The returned binding's fields
 * refer to the views of that tree. Overloads without a component argument use DataBindingUtil's
 * default component. The protected constructor sets each final field once, and
 * ActivityOtpScreenBindingImpl calls it after mapping the views by id.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the views with ids for the layout: <code>activity_otp_screen</code>.
 * <p>
 * This is a data binding library specific implementation of the Layout.
 * <p>
 */
public abstract class ActivityOtpScreenBinding extends ViewDataBinding {
    // viewsWithIds
    @NonNull
    public final android.widget.TextView acivationCodeTXT;
    /**
     * changeEmailPhoneLLY and contactAdminLLY are typed as LinearLayout, so LinearLayout methods
     * are available on them directly.
     */
    @NonNull
    public final android.widget.LinearLayout changeEmailPhoneLLY;
    @NonNull
    public final android.widget.LinearLayout contactAdminLLY;
    /**
     * emailTXT and numberTXT are plain TextViews; this binding writes no text to either.
     */
    @NonNull
    public final android.widget.TextView emailTXT;
    @NonNull
    public final android.widget.TextView enterAcivationCodeTXT;
    @NonNull
    public final android.widget.ImageView logoIMG;
    @NonNull
    public final android.widget.TextView numberTXT;
    /**
     * otpEDT and otpEDTLAY are separate views: text is read from the TextInputEditText, while the
     * TextInputLayout type of otpEDTLAY provides that library's hint and error display.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText otpEDT;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otpEDTLAY;
    @NonNull
    public final android.widget.TextView otpNotReceivedTXT;
    /**
     * A platform Button; this binding attaches no click handling.
     */
    @NonNull
    public final android.widget.Button proceedBtn;
    @NonNull
    public final android.widget.TextView resendCodeTXT;
    /**
     * A StepperIndicator from an external library; this binding sets no steps on it.
     */
    @NonNull
    public final com.rakshakhegde.stepperindicator.StepperIndicator stepsLay;
    /**
     * A CardView from the androidx cardview library, held as its own field apart from the views it
     * may contain.
     */
    @NonNull
    public final androidx.cardview.widget.CardView userDetailsCV;
    // init
    /**
     * This constructor takes all of its children with ids as parameters.
     */
    protected ActivityOtpScreenBinding(@Nullable Object localFieldComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView acivationCodeTXT
        , @NonNull android.widget.LinearLayout changeEmailPhoneLLY
        , @NonNull android.widget.LinearLayout contactAdminLLY
        , @NonNull android.widget.TextView emailTXT
        , @NonNull android.widget.TextView enterAcivationCodeTXT
        , @NonNull android.widget.ImageView logoIMG
        , @NonNull android.widget.TextView numberTXT
        , @NonNull com.google.android.material.textfield.TextInputEditText otpEDT
        , @NonNull com.google.android.material.textfield.TextInputLayout otpEDTLAY
        , @NonNull android.widget.TextView otpNotReceivedTXT
        , @NonNull android.widget.Button proceedBtn
        , @NonNull android.widget.TextView resendCodeTXT
        , @NonNull com.rakshakhegde.stepperindicator.StepperIndicator stepsLay
        , @NonNull androidx.cardview.widget.CardView userDetailsCV
    ) {
        // localFieldCount is the number of observed fields for the base class to track; the
        // subclass passes 0.
        super(localFieldComponent, root, localFieldCount);
        // All fields are final, so each is assigned exactly once, and the order does not matter.
        this.acivationCodeTXT = acivationCodeTXT;
        this.changeEmailPhoneLLY = changeEmailPhoneLLY;
        this.contactAdminLLY = contactAdminLLY;
        this.emailTXT = emailTXT;
        this.enterAcivationCodeTXT = enterAcivationCodeTXT;
        this.logoIMG = logoIMG;
        this.numberTXT = numberTXT;
        this.otpEDT = otpEDT;
        this.otpEDTLAY = otpEDTLAY;
        this.otpNotReceivedTXT = otpNotReceivedTXT;
        this.proceedBtn = proceedBtn;
        this.resendCodeTXT = resendCodeTXT;
        this.stepsLay = stepsLay;
        this.userDetailsCV = userDetailsCV;
    }
    //Methods
    @NonNull
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_otp_screen through inflateInternal; root and attachToRoot behave as in
        // LayoutInflater.inflate, and the cast matches the binding built for this layout.
        return (ActivityOtpScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_otp_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view unattached, with layout params not resolved
        // against a parent.
        return (ActivityOtpScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_otp_screen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOtpScreenBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOtpScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build; view must be the root of an
        // activity_otp_screen tree.
        return (ActivityOtpScreenBinding)bind(bindingComponent, view, com.fenlenix.R.layout.activity_otp_screen);
    }
}
