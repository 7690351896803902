/*
 * Implements the reset-password binding for a layout whose root is a NestedScrollView and which
 * has nothing to bind beyond its view references. At construction, mapBindings walks root and
 * fills a six-slot array using the static id-to-slot table; the constructor hands slots 1 to 5 to
 * the parent's fields, keeps slot 0 as the root and then marks the binding dirty. A rebind only
 * clears the dirty flags, so after the first pass hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package com.raldatia.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class ActivityRequestResetPasswordBindingImpl extends ActivityRequestResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's view id to its slot in the bindings array; slot 0 is kept for the
        // root, which is why mapBindings is asked for 6 slots for these 5 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextEmailAddressRP, 1);
        sViewsWithIds.put(R.id.buttonResetPassword, 2);
        sViewsWithIds.put(R.id.RPProgressBar, 3);
        sViewsWithIds.put(R.id.textviewAlertRP, 4);
        sViewsWithIds.put(R.id.gotoLogin, 5);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityRequestResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRequestResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the parent's parameter order, not slot order: 3 is the progress
        // bar, 2 the button, 1 the email field, 5 gotoLogin, 4 the alert text. Changing the table
        // above means changing these indexes too. The 0 is the local field count, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (MaterialButton) bindings[2]
            , (TextInputEditText) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones by this point; invalidateAll
        // narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags only while holding the lock on this, so a
        // call from another thread and a pending rebind see the same value.
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any variableId and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags: after invalidateAll sets 0x1, this brings it to 0,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set when the instance is created; the constructor's call to invalidateAll
     * then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
