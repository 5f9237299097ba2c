/*
 * Builds the concrete binding for activity_login_signup by collecting the views of an inflated
 * tree into an array, using the slot numbers in sViewsWithIds. The private constructor casts each
 * slot and passes it to the abstract constructor in that class's argument order, which differs
 * from the table's order. With no variables or observable fields, the dirty flags only record a
 * pending rebind, and executeBindings clears them without updating any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityLoginSignupBindingImpl extends ActivityLoginSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root RelativeLayout, so the table fills slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading1, 1);
        sViewsWithIds.put(R.id.heading2, 2);
        sViewsWithIds.put(R.id.user_type, 3);
        sViewsWithIds.put(R.id.signupBtn, 4);
        sViewsWithIds.put(R.id.loginBtn, 5);
        sViewsWithIds.put(R.id.providerBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six ids in the table. Adding an id to the table
        // needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.loginBtn maps to slot 5, so bindings[5] cast to Button becomes the
        // third argument, loginBtn. The argument order is the base class's and not the table's.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once it has served to pick this layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the root view return it.
        setRootTag(root);
        // A rebind is pending from the moment the binding is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables with bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a flag set after this point stays pending for the next
            // pass. There are no expressions to evaluate with the copy.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
