/*
 * Binds the pinch details layout, which has no variables. The one-time scan in the public
 * constructor fills sixteen slots: slot 0 is the root RelativeLayout and slots 1 to 15 are the
 * views whose ids sViewsWithIds registers. The private constructor casts each slot and passes the
 * results to the parent in parameter order, which differs from slot order. After that, the only
 * state is a dirty flag under the instance lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityPinchDetailsBindingImpl extends ActivityPinchDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's index in the bindings array. The numbers run 1 to 15 in the
        // order listed, with 0 left for the root.
        sViewsWithIds.put(R.id.back_ImageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.help_ImageView, 3);
        sViewsWithIds.put(R.id.pinch_IMG, 4);
        sViewsWithIds.put(R.id.address_txt, 5);
        sViewsWithIds.put(R.id.createdTimeTxt, 6);
        sViewsWithIds.put(R.id.pinch_status_TXT, 7);
        sViewsWithIds.put(R.id.pinch_id_TXT, 8);
        sViewsWithIds.put(R.id.bed_TXT, 9);
        sViewsWithIds.put(R.id.bath_TXT, 10);
        sViewsWithIds.put(R.id.sqft_TXT, 11);
        sViewsWithIds.put(R.id.lawn_TXT, 12);
        sViewsWithIds.put(R.id.notes_TXT, 13);
        sViewsWithIds.put(R.id.service_IMG, 14);
        sViewsWithIds.put(R.id.serviceText, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPinchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the number of registered ids plus one for the root; if it is too
        // small, a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPinchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not slot order. For example,
        // address_txt was given slot 5, so bindings[5] comes first as addressTxt, and
        // titleTextView, registered second, is read from bindings[2] as the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag from the root layout once the scan has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a pass is queued as soon as the binding
        // exists.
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
            // Any set bit means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success and keeps nothing, because no variable fields exist to receive a
        // value.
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
            // The flags are cleared while the lock is held, so a later invalidateAll sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
