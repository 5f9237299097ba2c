/*
 * Builds the concrete binding for activity_newprofile. A static id-to-slot table is used by
 * mapBindings to collect 15 views, with slot 0 as the root RelativeLayout. The private constructor
 * then passes slots 1 to 14 to ActivityNewprofileBinding in that class's parameter order. The
 * layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear a single pending flag.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

@SuppressWarnings("unchecked")
public class ActivityNewprofileBindingImpl extends ActivityNewprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slots 1 to 14 are distinct, with 0 kept for the root; each index cast in the private
        // constructor must be a value in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(2131362349, 2);
        sViewsWithIds.put(R.id.edit_btn, 3);
        sViewsWithIds.put(R.id.business_info, 4);
        sViewsWithIds.put(R.id.bname, 5);
        sViewsWithIds.put(R.id.bweb, 6);
        sViewsWithIds.put(R.id.linfo, 7);
        sViewsWithIds.put(R.id.addlicense_btn, 8);
        sViewsWithIds.put(R.id.addLicenseLLY, 9);
        sViewsWithIds.put(R.id.no_lic, 10);
        sViewsWithIds.put(R.id.servInfo, 11);
        sViewsWithIds.put(R.id.servicesList, 12);
        sViewsWithIds.put(R.id.proceed_btn, 13);
        sViewsWithIds.put(R.id.steps_lay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus the highest mapped slot, 14, used for steps_lay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first is bindings[9], the view keyed
        // addLicenseLLY above, and the second is bindings[8], the addlicense_btn view. Changing a
        // slot in the table means updating its index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (com.fenlenix.utils.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.rakshakhegde.stepperindicator.StepperIndicator) bindings[14]);
        // The root is held privately, its tag is cleared and setRootTag links this binding to the
        // view, before invalidateAll schedules the first pass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit under the lock marks a pass as pending; requestRebind
                // then schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true from construction until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because zero fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock and updates no views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
