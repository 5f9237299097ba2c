/*
 * Concrete binding for activity_create_pinch. It fills a 13-slot array from the root view using a
 * static id-to-slot table, then casts the slots into the parent's fields. A single lock-guarded
 * long tracks whether a rebind is pending. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityCreatePinchBindingImpl extends ActivityCreatePinchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // The root takes slot 0, so ids are numbered from 1. Each slot here must match the
        // constructor's read; for example, slot 6 becomes bathIMG.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(2131362314, 2);
        sViewsWithIds.put(2131362023, 3);
        sViewsWithIds.put(R.id.bed_IMG, 4);
        sViewsWithIds.put(2131361922, 5);
        sViewsWithIds.put(R.id.bath_IMG, 6);
        sViewsWithIds.put(2131361920, 7);
        sViewsWithIds.put(R.id.pinch_id_TXT, 8);
        sViewsWithIds.put(R.id.service_RCV, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.confirmServiceBtn, 11);
        sViewsWithIds.put(R.id.bottomBar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreatePinchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 is the top index, 12 for bottomBar, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePinchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The arguments follow the parent's
        // parameter order: bathIMG comes from bindings[6], then bathTXT from bindings[7].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.fenlenix.utils.BottomBar) bindings[12]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // The root RelativeLayout from slot 0, which has no field in the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag ahead of setRootTag.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so the binding can be recovered from the view later.
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same monitor that executeBindings and hasPendingBindings use.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero in any bit means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while keeping nothing, since this class declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A constant false, so observed-field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps an invalidateAll that arrives
            // afterwards from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
