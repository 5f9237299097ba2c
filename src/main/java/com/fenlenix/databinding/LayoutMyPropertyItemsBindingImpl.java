/*
 * Builds the my-property item binding from an inflated tree and keeps an empty bind cycle on it.
 * mapBindings fills a fifteen-slot array, putting the LinearLayout root in slot 0 and the fourteen
 * ids from sViewsWithIds in slots 1 to 14; the private constructor casts them and passes them to
 * the superclass in its field order. invalidateAll at the end marks the binding dirty and requests
 * a rebind, and executeBindings only clears mDirtyFlags.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class LayoutMyPropertyItemsBindingImpl extends LayoutMyPropertyItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the superclass parameter list: create_pinch_btn is
        // slot 14 though it is the fourth argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinch_details_CDV, 1);
        sViewsWithIds.put(R.id.pinch_IMG, 2);
        sViewsWithIds.put(R.id.address_txt, 3);
        sViewsWithIds.put(R.id.property_type_txt, 4);
        sViewsWithIds.put(R.id.bed_TXT, 5);
        sViewsWithIds.put(R.id.bath_TXT, 6);
        sViewsWithIds.put(R.id.user_IMG, 7);
        sViewsWithIds.put(R.id.user_name_txt, 8);
        sViewsWithIds.put(R.id.order_status_txt, 9);
        sViewsWithIds.put(R.id.expiry_txt, 10);
        sViewsWithIds.put(R.id.notes_txt, 11);
        sViewsWithIds.put(R.id.update_profile, 12);
        sViewsWithIds.put(R.id.delete_property_IMG, 13);
        sViewsWithIds.put(R.id.create_pinch_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMyPropertyItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMyPropertyItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bathTXT, the second argument, reads bindings[6] because bath_TXT was put in
        // slot 6; a wrong index here would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.fenlenix.utils.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag comes before setRootTag, which then stores this binding on the root for
        // DataBindingUtil.getBinding.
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
                // Any set bit counts; after construction this is true until the first
                // executeBindings.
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
            // Snapshot and reset under the same lock invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
