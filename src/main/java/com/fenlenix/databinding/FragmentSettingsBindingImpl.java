/*
 * Concrete binding for fragment_settings that finds its header, six text entries and both bottom
 * bars once at construction and then only tracks whether a rebind is pending. mapBindings walks
 * the inflated tree into a ten-slot array keyed by the sViewsWithIds table. The private
 * constructor casts each slot into its superclass field, keeps slot 0 as the root RelativeLayout,
 * and tags the root with this binding. invalidateAll finishes construction by raising a dirty flag
 * and scheduling a rebind that executeBindings clears.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.setting_profile, 2);
        sViewsWithIds.put(R.id.setting_change_password, 3);
        sViewsWithIds.put(R.id.setting_payment, 4);
        sViewsWithIds.put(R.id.setting_payout, 5);
        sViewsWithIds.put(R.id.setting_help, 6);
        sViewsWithIds.put(R.id.setting_logout, 7);
        sViewsWithIds.put(R.id.bottomBar, 8);
        // Slot 0 is the root and these nine IDs fill 1 to 9, so the mapBindings call below asks
        // for 10 slots.
        sViewsWithIds.put(R.id.SupplierBottomBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one parameter: SupplierBottomBar is slot 9 but goes first,
        // while setting_profile at slot 2 goes last.
        super(bindingComponent, root, 0
            , (com.fenlenix.utils.SupplierBottomBar) bindings[9]
            , (com.fenlenix.utils.BottomBar) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a concurrent invalidateAll either comes first
            // and is consumed or comes after and leaves a new pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
