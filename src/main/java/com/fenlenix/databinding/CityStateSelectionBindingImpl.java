/*
 * Concrete binding for the city_state_selection layout. Its constructor calls mapBindings once to
 * gather the RelativeLayout root plus eight id-tagged views into a nine-slot array. It then casts
 * each slot to its view type and hands them up to CityStateSelectionBinding. No variables or
 * observable fields exist, so the dirty flags only track whether a rebind was requested, and
 * executeBindings just clears them.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class CityStateSelectionBindingImpl extends CityStateSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed in here. Slot 0 belongs to the root, so the
        // eight ids use 1 to 8 and the array size below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.steps_lay, 2);
        sViewsWithIds.put(R.id.citySearchBarCV, 3);
        sViewsWithIds.put(R.id.citySearchTXT, 4);
        sViewsWithIds.put(R.id.cityChipgroup, 5);
        sViewsWithIds.put(R.id.statesRCV, 6);
        sViewsWithIds.put(R.id.citiesRCV, 7);
        sViewsWithIds.put(R.id.applyBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CityStateSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CityStateSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. applyBtn is slot 8
        // but comes first, and headerLAY is slot 1 but comes sixth. A wrong index here either
        // throws ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.rakshakhegde.stepperindicator.StepperIndicator) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag on the root once mapping is over, then records this binding on the root
        // view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags are set with the single bit this binding uses.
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
        // Accepts any id and returns true, keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change id ends in false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen under the lock invalidateAll takes. A request is therefore
        // either consumed now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
