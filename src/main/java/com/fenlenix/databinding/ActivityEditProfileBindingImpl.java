/*
 * Supplies the concrete binding for the edit profile layout. A static table gives each view id a
 * slot in the 32-entry array filled by mapBindings, and the constructor casts those slots into the
 * parent's fields. Here the root has its own parent field, rootLAY, taken from slot 0. Rebinding
 * state is one dirty-flag word under the instance lock. invalidateAll sets it and schedules a
 * pass, executeBindings clears it without writing to any view, and hasPendingBindings reports it.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Null tells mapBindings that no included layouts need slots of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 31; slot 0 is the root. Example: R.id.supp_phone maps to 11, and
        // bindings[11] is passed to the parent as suppPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.back_ImageView, 2);
        sViewsWithIds.put(R.id.settingsTitle, 3);
        sViewsWithIds.put(R.id.help_settings_ImageView, 4);
        sViewsWithIds.put(R.id.mainpanel, 5);
        sViewsWithIds.put(R.id.profile_img, 6);
        sViewsWithIds.put(R.id.edit_btn, 7);
        sViewsWithIds.put(R.id.supplier_info, 8);
        sViewsWithIds.put(R.id.supp_fname, 9);
        sViewsWithIds.put(R.id.supp_lname, 10);
        sViewsWithIds.put(R.id.supp_phone, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.bnameedit, 13);
        sViewsWithIds.put(R.id.bwebedit, 14);
        sViewsWithIds.put(R.id.licence_LAY, 15);
        sViewsWithIds.put(R.id.lic_info, 16);
        sViewsWithIds.put(R.id.addlicense_btn, 17);
        sViewsWithIds.put(R.id.add_license_LLY, 18);
        sViewsWithIds.put(R.id.no_lic, 19);
        sViewsWithIds.put(R.id.serv_info, 20);
        sViewsWithIds.put(R.id.services_list, 21);
        sViewsWithIds.put(R.id.area_info_LAY, 22);
        sViewsWithIds.put(R.id.area_info, 23);
        sViewsWithIds.put(R.id.checklist, 24);
        sViewsWithIds.put(R.id.areas_list, 25);
        sViewsWithIds.put(R.id.relativeLayout, 26);
        sViewsWithIds.put(R.id.update_profile_btn, 27);
        sViewsWithIds.put(R.id.CustomerBottomLayout, 28);
        sViewsWithIds.put(R.id.bottomBar, 29);
        sViewsWithIds.put(R.id.SupplierBottomLayout, 30);
        sViewsWithIds.put(R.id.SupplierBottomBar, 31);
    }

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers slot 0 for the root plus the 31 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields registers no observables. Each cast must match the view's class
        // in the layout, or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[28]
            , (com.fenlenix.utils.SupplierBottomBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.fenlenix.utils.BottomBar) bindings[29]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.fenlenix.utils.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[27]
            );
        // The root is reached through rootLAY, which holds bindings[0], so its plain tag is
        // cleared there after mapBindings has used it.
        this.rootLAY.setTag(null);
        setRootTag(root);
        // Leaves the binding with one pending pass, scheduled through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is ever set; it replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a pass is pending; it reads 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so views are unaffected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so invalidations during the pass are kept. No
        // view is written, so the pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
