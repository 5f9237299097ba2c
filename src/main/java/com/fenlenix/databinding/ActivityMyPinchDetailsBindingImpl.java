/*
 * Connects an inflated activity view tree to the typed fields of ActivityMyPinchDetailsBinding. A
 * static table gives each id-bearing view a slot number. mapBindings fills an array of 36 slots
 * from the tree. The private constructor passes slots 1 to 35 to the parent in the parent's
 * parameter order and keeps slot 0 as the root RelativeLayout. The layout has no bound variables
 * or observed fields, so the dirty-flag methods only record whether a rebind pass is pending, and
 * executeBindings clears that record without touching any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

@SuppressWarnings("unchecked")
public class ActivityMyPinchDetailsBindingImpl extends ActivityMyPinchDetailsBinding  {

    /**
     * Left null because no included layouts are mapped; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id key to a slot index in the bindings array. Slots 1 to 35 are all
        // distinct, and slot 0 is kept for the root, so every index cast in the private
        // constructor must appear here exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(2131362314, 2);
        sViewsWithIds.put(2131361876, 3);
        sViewsWithIds.put(2131362023, 4);
        sViewsWithIds.put(R.id.call_IMG, 5);
        sViewsWithIds.put(R.id.call_TXT, 6);
        sViewsWithIds.put(R.id.direction_IMG, 7);
        sViewsWithIds.put(R.id.direction_TXT, 8);
        sViewsWithIds.put(R.id.cancel_IMG, 9);
        sViewsWithIds.put(R.id.cancel_TXT, 10);
        sViewsWithIds.put(R.id.view_profile_IMG, 11);
        sViewsWithIds.put(R.id.view_profile_TXT, 12);
        sViewsWithIds.put(R.id.pinch_status_TXT, 13);
        sViewsWithIds.put(R.id.pinch_id_TXT, 14);
        sViewsWithIds.put(R.id.bed_IMG, 15);
        sViewsWithIds.put(R.id.bed_TXT, 16);
        sViewsWithIds.put(R.id.bath_IMG, 17);
        sViewsWithIds.put(R.id.bath_TXT, 18);
        sViewsWithIds.put(R.id.sqft_IMG, 19);
        sViewsWithIds.put(R.id.sqft_TXT, 20);
        sViewsWithIds.put(R.id.lawn_IMG, 21);
        sViewsWithIds.put(R.id.lawn_TXT, 22);
        sViewsWithIds.put(R.id.notes_TXT, 23);
        sViewsWithIds.put(2131362413, 24);
        sViewsWithIds.put(2131362412, 25);
        sViewsWithIds.put(R.id.check_out_TXT, 26);
        sViewsWithIds.put(R.id.camera_IMG, 27);
        sViewsWithIds.put(2131362582, 28);
        sViewsWithIds.put(R.id.uploaded_img_RCV, 29);
        sViewsWithIds.put(R.id.dispute_reason_TXT, 30);
        sViewsWithIds.put(R.id.dispute_reason_values_TXT, 31);
        sViewsWithIds.put(R.id.start_chat, 32);
        sViewsWithIds.put(R.id.bottom_LAY, 33);
        sViewsWithIds.put(R.id.completePinchBtn, 34);
        // This is the highest slot, 35, which is why the public constructor asks mapBindings for
        // 36 slots; adding a view past it means raising that count too.
        sViewsWithIds.put(R.id.SupplierBottomBar, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root and places each view whose id is a key of sViewsWithIds at its mapped
     * slot, with the root itself at slot 0; the filled array then goes to the private constructor.
     */
    public ActivityMyPinchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMyPinchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first
        // view argument is bindings[35], the SupplierBottomBar, and the second is bindings[3]. A
        // wrong index gives a ClassCastException or a field holding the wrong view. The 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (com.fenlenix.utils.SupplierBottomBar) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.fenlenix.utils.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        // The root has no public field in the parent, so it is kept here; its tag is cleared and
        // setRootTag then associates this binding with root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, so a new instance starts with
        // hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock here, in
        // hasPendingBindings and in executeBindings; one bit is enough because the layout has no
        // variables to track.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
