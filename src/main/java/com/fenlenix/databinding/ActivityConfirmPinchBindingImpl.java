/*
 * Concrete binding for activity_confirm_pinch. A static table maps view ids to array slots,
 * mapBindings walks the root view into a 25-slot array, and the private constructor casts each
 * slot into the parent's view fields. Dirty-flag state is one long guarded by this object's lock.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. No variables or observed fields feed it, so a rebind only clears
 * the flag.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityConfirmPinchBindingImpl extends ActivityConfirmPinchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is reserved for the root RelativeLayout, so the listed ids start at 1. Each index
        // must equal the index the private constructor reads for that view; for example, slot 3
        // becomes addressTxt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_LAY, 1);
        sViewsWithIds.put(R.id.service_name_txt, 2);
        sViewsWithIds.put(2131361876, 3);
        sViewsWithIds.put(R.id.total_amount_RLY, 4);
        sViewsWithIds.put(R.id.cost_txt, 5);
        sViewsWithIds.put(R.id.promo_RLY, 6);
        sViewsWithIds.put(R.id.promo_cost_txt, 7);
        sViewsWithIds.put(R.id.order_total_RLY, 8);
        sViewsWithIds.put(R.id.total_cost_txt, 9);
        sViewsWithIds.put(R.id.notes_TXT, 10);
        sViewsWithIds.put(R.id.notes_EDT, 11);
        sViewsWithIds.put(R.id.back_ImageView, 12);
        sViewsWithIds.put(2131362422, 13);
        sViewsWithIds.put(R.id.service_spinner, 14);
        sViewsWithIds.put(R.id.coupon_ImageView, 15);
        sViewsWithIds.put(R.id.outlinedTextField, 16);
        sViewsWithIds.put(R.id.promo_code, 17);
        sViewsWithIds.put(R.id.promo_error_TXT, 18);
        sViewsWithIds.put(R.id.checklist_RLY, 19);
        sViewsWithIds.put(R.id.arrow_IMG, 20);
        sViewsWithIds.put(R.id.html_part, 21);
        sViewsWithIds.put(R.id.relativeLayout, 22);
        sViewsWithIds.put(2131362021, 23);
        sViewsWithIds.put(R.id.bottomBar, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConfirmPinchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 25 is the highest slot index, 24 for bottomBar, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmPinchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observed-field count, which matches onFieldChange never reacting. The
        // casts follow the parent constructor's parameter order, not slot order: the first
        // argument, addressTxt, comes from bindings[3], and the second, arrowIMG, comes from
        // bindings[20].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (com.fenlenix.utils.BottomBar) bindings[24]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.Button) bindings[23]
                , (android.view.View) bindings[1]
                , (android.webkit.WebView) bindings[21]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is the root view itself, kept privately because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's tag before setRootTag records this binding against
        // root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it lowers the flags to 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings and hasPendingBindings, so flag reads and writes
        // from different threads do not interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because this class has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so an invalidateAll arriving after
            // this point sets fresh bits instead of being lost. The copy is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
