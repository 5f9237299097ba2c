/*
 * Builds the concrete login-screen binding by walking an inflated tree once, collecting views by
 * id into an array, and passing them to the abstract constructor in its field order. The static
 * sViewsWithIds table decides each view's array slot, and the private constructor reads those
 * slots back with casts, so the table, the array size and the cast list must stay in step. The
 * layout has no variables or observable fields, so the dirty-flag methods only record whether a
 * rebind is pending, and executeBindings clears the flags without touching any view.
 */
package com.fenlenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is kept for the
        // root ScrollView, so numbering runs from 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_image, 1);
        sViewsWithIds.put(R.id.ll_download_update, 2);
        sViewsWithIds.put(R.id.tv_update_available, 3);
        sViewsWithIds.put(R.id.tvUpdateAvailableMessage, 4);
        sViewsWithIds.put(R.id.ll_update_action, 5);
        sViewsWithIds.put(R.id.btn_later, 6);
        sViewsWithIds.put(R.id.btn_download_install, 7);
        sViewsWithIds.put(R.id.ll_update_download_progress, 8);
        sViewsWithIds.put(R.id.tv_update_progress, 9);
        sViewsWithIds.put(R.id.heading1, 10);
        sViewsWithIds.put(R.id.heading2, 11);
        sViewsWithIds.put(R.id.heading3, 12);
        sViewsWithIds.put(R.id.emailLabel, 13);
        sViewsWithIds.put(R.id.outlinedTextField, 14);
        sViewsWithIds.put(R.id.email, 15);
        sViewsWithIds.put(R.id.passwordLabel, 16);
        sViewsWithIds.put(R.id.passwordTextField, 17);
        sViewsWithIds.put(R.id.password, 18);
        sViewsWithIds.put(R.id.face_img, 19);
        sViewsWithIds.put(R.id.biometric_txt, 20);
        sViewsWithIds.put(R.id.signinbtn, 21);
        sViewsWithIds.put(R.id.authenticatefingerprintbutton, 22);
        sViewsWithIds.put(R.id.forgotPassword, 23);
        sViewsWithIds.put(R.id.noaccount, 24);
        sViewsWithIds.put(R.id.register, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root in slot 0 plus the 25 slots in the table. A new entry
        // in the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast reads the slot given by the
        // table; for example, R.id.authenticatefingerprintbutton maps to 22, so bindings[22] cast
        // to Button becomes the first field. If the layout held a different view type at that id,
        // construction would fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root that binding lookup used to pick this layout, now that
        // the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance rather than mapping the tree again.
        setRootTag(root);
        // Leaves a rebind pending straight after construction, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. With no variables, that single bit is enough to mean
                // everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several calls before the pass
        // runs lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writes them, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not stored and every call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so any flag set after this
            // point counts as a new pending rebind. The copy is left unused because there are no
            // expressions to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
