/*
 * Concrete binding for fragment_myproperty that locates its button, bottom bar, header, text and
 * list views once, with no variables or expressions to bind afterwards. mapBindings builds a
 * six-slot array from the sViewsWithIds table. The private constructor casts the slots into the
 * superclass fields, keeps slot 0 as the root RelativeLayout, and sets this binding as the root's
 * tag. The closing invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings resets the flags.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class FragmentMypropertyBindingImpl extends FragmentMypropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.property_RCV, 2);
        sViewsWithIds.put(R.id.no_property_TXT, 3);
        sViewsWithIds.put(R.id.add_property_btn, 4);
        // Slot 0 is kept for the root, so these five IDs take 1 to 5 and mapBindings below is
        // sized 6.
        sViewsWithIds.put(R.id.bottomBar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMypropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMypropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: add_property_btn at slot 4 goes
        // first and header_LAY at slot 1 goes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.fenlenix.utils.BottomBar) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
                // True from construction, since invalidateAll sets bit 0, until executeBindings
                // clears the flags.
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
