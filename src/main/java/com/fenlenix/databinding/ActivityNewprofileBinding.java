/*
 * Holds typed handles for the views of the activity_newprofile layout and provides the static
 * entry points that create them. All the inflate overloads lead to ViewDataBinding.inflateInternal
 * with this layout, and the bind overloads lead to ViewDataBinding.bind. Callers therefore get a
 * binding whose fields already point at the views. The overloads without a component argument
 * supply DataBindingUtil's default component. Each field is final and is set once by the protected
 * constructor, which ActivityNewprofileBindingImpl calls after it has looked the views up.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the views with ids for the layout: <code>activity_newprofile</code>.
 * <p>
 * This is a data binding library specific implementation of the Layout.
 * <p>
 */
public abstract class ActivityNewprofileBinding extends ViewDataBinding {
    // viewsWithIds
    @NonNull
    public final android.widget.LinearLayout addLicenseLLY;
    /**
     * addlicenseBtn and addLicenseLLY are separate views with separate fields; the names differ
     * only in case and suffix.
     */
    @NonNull
    public final android.widget.ImageView addlicenseBtn;
    @NonNull
    public final android.widget.EditText bname;
    @NonNull
    public final android.widget.TextView businessInfo;
    @NonNull
    public final android.widget.EditText bweb;
    @NonNull
    public final android.widget.Button editBtn;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View headerLAY;
    @NonNull
    public final android.widget.TextView linfo;
    @NonNull
    public final android.widget.TextView noLic;
    @NonNull
    public final android.widget.Button proceedBtn;
    /**
     * A RoundedImageView from the app's utils package rather than a platform ImageView.
     */
    @NonNull
    public final com.fenlenix.utils.RoundedImageView profileImg;
    @NonNull
    public final android.widget.TextView servInfo;
    /**
     * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager; this
     * binding sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView servicesList;
    /**
     * A StepperIndicator from an external library, held like the other views with no binding logic
     * attached.
     */
    @NonNull
    public final com.rakshakhegde.stepperindicator.StepperIndicator stepsLay;
    // init
    /**
     * This constructor takes all of its children with ids as parameters.
     */
    protected ActivityNewprofileBinding(@Nullable Object localFieldComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout addLicenseLLY
        , @NonNull android.widget.ImageView addlicenseBtn
        , @NonNull android.widget.EditText bname
        , @NonNull android.widget.TextView businessInfo
        , @NonNull android.widget.EditText bweb
        , @NonNull android.widget.Button editBtn
        , @NonNull android.view.View headerLAY
        , @NonNull android.widget.TextView linfo
        , @NonNull android.widget.TextView noLic
        , @NonNull android.widget.Button proceedBtn
        , @NonNull com.fenlenix.utils.RoundedImageView profileImg
        , @NonNull android.widget.TextView servInfo
        , @NonNull androidx.recyclerview.widget.RecyclerView servicesList
        , @NonNull com.rakshakhegde.stepperindicator.StepperIndicator stepsLay
    ) {
        // localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 0.
        super(localFieldComponent, root, localFieldCount);
        // Every field is final, so each must be assigned exactly once here; the order of the
        // assignments does not matter.
        this.addLicenseLLY = addLicenseLLY;
        this.addlicenseBtn = addlicenseBtn;
        this.bname = bname;
        this.businessInfo = businessInfo;
        this.bweb = bweb;
        this.editBtn = editBtn;
        this.headerLAY = headerLAY;
        this.linfo = linfo;
        this.noLic = noLic;
        this.proceedBtn = proceedBtn;
        this.profileImg = profileImg;
        this.servInfo = servInfo;
        this.servicesList = servicesList;
        this.stepsLay = stepsLay;
    }
    //Methods
    @NonNull
    public static ActivityNewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_newprofile and returns the binding created for it.
        // root and attachToRoot mean the same as in LayoutInflater.inflate, so with attachToRoot
        // true the new view is added to root.
        return (ActivityNewprofileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_newprofile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewprofileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates with
        // no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false means the view is not attached and its layout params are not
        // resolved against any parent.
        return (ActivityNewprofileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_newprofile, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewprofileBinding bind(@NonNull View view) {
        // Uses the default component for a view tree that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNewprofileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_newprofile tree; the layout id passed here tells
        // the library which binding to build for it.
        return (ActivityNewprofileBinding)bind(bindingComponent, view, com.fenlenix.R.layout.activity_newprofile);
    }
}
