/*
 * Builds the concrete binding for activity_otp_screen. An id-to-slot table lets mapBindings
 * collect 15 views, with slot 0 as the root RelativeLayout. The private constructor passes slots 1
 * to 14 to ActivityOtpScreenBinding in that class's parameter order, then keeps the root and
 * schedules a first pass. The layout has no variables or observed fields, so the only state is one
 * pending flag, which invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

@SuppressWarnings("unchecked")
public class ActivityOtpScreenBindingImpl extends ActivityOtpScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 14 are unique, and 0 is reserved for the root; every index the private
        // constructor casts must appear here.
        sViewsWithIds.put(R.id.logo_IMG, 1);
        sViewsWithIds.put(R.id.acivation_code_TXT, 2);
        sViewsWithIds.put(R.id.enter_acivation_code_TXT, 3);
        sViewsWithIds.put(R.id.otp_EDT_LAY, 4);
        sViewsWithIds.put(R.id.otp_EDT, 5);
        sViewsWithIds.put(R.id.resend_code_TXT, 6);
        sViewsWithIds.put(R.id.otp_not_received_TXT, 7);
        sViewsWithIds.put(R.id.contact_admin_LLY, 8);
        sViewsWithIds.put(R.id.user_details_CV, 9);
        sViewsWithIds.put(R.id.email_TXT, 10);
        sViewsWithIds.put(R.id.number_TXT, 11);
        sViewsWithIds.put(R.id.changeEmailPhoneLLY, 12);
        sViewsWithIds.put(R.id.proceed_btn, 13);
        sViewsWithIds.put(R.id.steps_lay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOtpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the highest mapped slot, 14, which steps_lay uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first is bindings[2], the
        // acivation_code_TXT view, and the second is bindings[12], changeEmailPhoneLLY. Any change
        // to the table must be matched here, or a cast fails or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.rakshakhegde.stepperindicator.StepperIndicator) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]);
        // The root RelativeLayout is kept privately; its tag is cleared and setRootTag associates
        // this binding with it before the first pass is requested.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pass as pending, set under the lock that hasPendingBindings and
                // executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flag under the lock, so a later invalidateAll sets it again; no
        // views are touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
