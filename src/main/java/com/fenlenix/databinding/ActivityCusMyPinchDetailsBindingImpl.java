/*
 * Supplies the concrete binding for the pinch details layout. A static table maps each view id to
 * a slot in the array that mapBindings fills, and the constructor hands those slots to the
 * abstract parent in its parameter order. Rebinding state is a single dirty-flag word:
 * invalidateAll sets it and schedules a pass, executeBindings consumes it, and hasPendingBindings
 * reports it. No values are pushed to views; setVariable and onFieldChange return fixed results.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityCusMyPinchDetailsBindingImpl extends ActivityCusMyPinchDetailsBinding  {

    /**
     * Null tells mapBindings that no included layouts need binding slots of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 1 to 38; slot 0 is the root and has no entry.
        // Example: R.id.address_txt maps to 3, and bindings[3] is the first view passed to the
        // parent, becoming addressTxt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.pinch_IMG, 2);
        sViewsWithIds.put(R.id.address_txt, 3);
        sViewsWithIds.put(R.id.createdTimeTxt, 4);
        sViewsWithIds.put(R.id.call_IMG, 5);
        sViewsWithIds.put(R.id.call_TXT, 6);
        sViewsWithIds.put(R.id.chat_IMG, 7);
        sViewsWithIds.put(R.id.chat_TXT, 8);
        sViewsWithIds.put(R.id.cancel_LAY, 9);
        sViewsWithIds.put(R.id.cancel_IMG, 10);
        sViewsWithIds.put(R.id.cancel_TXT, 11);
        sViewsWithIds.put(R.id.view_profile_LAY, 12);
        sViewsWithIds.put(R.id.view_profile_IMG, 13);
        sViewsWithIds.put(R.id.view_profile_TXT, 14);
        sViewsWithIds.put(R.id.pinch_status_TXT, 15);
        sViewsWithIds.put(R.id.pinch_id_TXT, 16);
        sViewsWithIds.put(R.id.bed_IMG, 17);
        sViewsWithIds.put(R.id.bed_TXT, 18);
        sViewsWithIds.put(R.id.bath_IMG, 19);
        sViewsWithIds.put(R.id.bath_TXT, 20);
        sViewsWithIds.put(R.id.sqft_IMG, 21);
        sViewsWithIds.put(R.id.sqft_TXT, 22);
        sViewsWithIds.put(R.id.lawn_IMG, 23);
        sViewsWithIds.put(R.id.lawn_TXT, 24);
        sViewsWithIds.put(R.id.notes_TXT, 25);
        sViewsWithIds.put(R.id.service_IMG, 26);
        sViewsWithIds.put(R.id.serviceText, 27);
        sViewsWithIds.put(R.id.check_out_TXT, 28);
        sViewsWithIds.put(R.id.camera_IMG, 29);
        sViewsWithIds.put(R.id.uploadedIMG, 30);
        sViewsWithIds.put(R.id.uploaded_img_RCV, 31);
        sViewsWithIds.put(R.id.dispute_reason_TXT, 32);
        sViewsWithIds.put(R.id.dispute_reason_values_TXT, 33);
        sViewsWithIds.put(R.id.relativeLayout, 34);
        sViewsWithIds.put(R.id.approve_dispute_LAY, 35);
        sViewsWithIds.put(R.id.approveBtn, 36);
        sViewsWithIds.put(R.id.disputeBtn, 37);
        sViewsWithIds.put(R.id.bottomBar, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills 39 slots: the root at 0 plus the 38 ids in sViewsWithIds.
     */
    public ActivityCusMyPinchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or construction fails with a
     * ClassCastException. Passing 0 local fields registers no observable objects.
     */
    private ActivityCusMyPinchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.fenlenix.utils.BottomBar) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.fenlenix.utils.RoundedImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The root sits in slot 0 and is kept in a private field, because the parent declares no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag on the next line
        // attaches the binding under its own key, so the binding can still be fetched from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a fresh binding starts with a
        // pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, because executeBindings can run from the scheduled pass
        // while another caller invalidates.
        synchronized(this) {
                // Only bit 0 is used, and it replaces the field's all-ones initial value. Example:
                // after this, hasPendingBindings returns true until executeBindings resets the
                // word to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the executeBindings pass for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a concurrent reset is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so setting a variable leaves the
        // views unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so an invalidateAll arriving during the pass sets a
        // fresh bit instead of being lost. Nothing is then applied to views, so the pass only
        // clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
