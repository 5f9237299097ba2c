package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds the views with ids for the layout: <code>activity_officeaddress</code>.
 * <p>
 * This is a data binding library specific implementation of the Layout.
 * <p>
 */
public abstract class ActivityOfficeaddressBinding extends ViewDataBinding {
    // viewsWithIds
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancel;
    @NonNull
    public final android.widget.AutoCompleteTextView enterPlace;
    // init
    /**
     * This constructor takes all of its children with ids as parameters.
     */
    protected ActivityOfficeaddressBinding(@Nullable Object localFieldComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView cancel
        , @NonNull android.widget.AutoCompleteTextView enterPlace
    ) {
        // The generated subclass passes 0 observed fields.
        super(localFieldComponent, root, localFieldCount);
        // Both fields are final and set once. This parameter order must match the subclass's super
        // call.
        this.cancel = cancel;
        this.enterPlace = enterPlace;
    }
    //Methods
    @NonNull
    public static ActivityOfficeaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the current default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOfficeaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout params.
        return (ActivityOfficeaddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_officeaddress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficeaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOfficeaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach; the caller adds the view itself.
        return (ActivityOfficeaddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenlenix.R.layout.activity_officeaddress, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOfficeaddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOfficeaddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes view was inflated from activity_officeaddress, or the cast fails.
        return (ActivityOfficeaddressBinding)bind(bindingComponent, view, com.fenlenix.R.layout.activity_officeaddress);
    }
}
