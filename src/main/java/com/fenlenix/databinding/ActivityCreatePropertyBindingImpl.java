/*
 * Concrete binding for activity_create_property. mapBindings collects views into a 15-slot array
 * using a static table of ids and slots, and the private constructor casts each slot into the
 * matching parent field. One long, guarded by this object's monitor, records whether a rebind is
 * pending. invalidateAll raises it and requests a rebind, and executeBindings lowers it again
 * without changing any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityCreatePropertyBindingImpl extends ActivityCreatePropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 belongs to the root RelativeLayout, so the table starts at 1. The constructor
        // must read the same index for each view; for example, slot 4 becomes uploadImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(2131362314, 2);
        sViewsWithIds.put(2131361876, 3);
        sViewsWithIds.put(R.id.upload_ImageView, 4);
        sViewsWithIds.put(R.id.property_details_txt, 5);
        sViewsWithIds.put(R.id.notes_TXT, 6);
        sViewsWithIds.put(R.id.notes_EDT, 7);
        sViewsWithIds.put(R.id.back_ImageView, 8);
        sViewsWithIds.put(2131362422, 9);
        sViewsWithIds.put(R.id.property_spinner, 10);
        sViewsWithIds.put(R.id.service_line_RCV, 11);
        sViewsWithIds.put(R.id.bottomRelativeLayout, 12);
        sViewsWithIds.put(R.id.create_property, 13);
        sViewsWithIds.put(R.id.bottomBar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreatePropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the highest index, 14 for bottomBar, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked. The order follows the parent's
        // parameters: addressTxt comes from bindings[3] and backImageView from bindings[8].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (com.fenlenix.utils.BottomBar) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Spinner) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
        );
        // The root view from slot 0, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Records this binding on root, so looking the binding up from that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones flags set by the field initializer with 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as executeBindings and hasPendingBindings, so concurrent access
            // sees a consistent flag value.
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means bindings are pending, including before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every variable id, with nothing stored, because this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen inside one lock hold, so an invalidateAll arriving after
            // this keeps its bit. The copied value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
