/*
 * Concrete binding for the password reset layout: it locates the fourteen tagged views plus the
 * root in one pass and hands them to the abstract parent as typed fields. The static table maps
 * each view id to a slot in the bindings array, mapBindings fills that array, and the private
 * constructor casts each slot to its field type. Dirty-flag methods track whether a rebind is
 * pending. With no expressions to evaluate, executeBindings only clears the flag.
 */
package com.raldatia.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes read in the constructor below. Slot 0 is reserved for the
        // root and slots 1 to 14 follow this table, which is why mapBindings is asked for 15
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPasswordPage, 1);
        sViewsWithIds.put(R.id.ResetPasswordBox, 2);
        sViewsWithIds.put(R.id.tilEmailRP, 3);
        sViewsWithIds.put(R.id.editTextEmailAddressRP, 4);
        sViewsWithIds.put(R.id.tilCodeRP, 5);
        sViewsWithIds.put(R.id.editTextResetCodeRP, 6);
        sViewsWithIds.put(R.id.tilPasswordRP, 7);
        sViewsWithIds.put(R.id.editTextPasswordRP, 8);
        sViewsWithIds.put(R.id.tilConfirmPasswordRP, 9);
        sViewsWithIds.put(R.id.editTextConfirmPasswordRP, 10);
        sViewsWithIds.put(R.id.buttonResetPassword, 11);
        sViewsWithIds.put(R.id.idTVWelcome, 12);
        sViewsWithIds.put(R.id.RPProgressBar, 13);
        sViewsWithIds.put(R.id.textviewAlertRP, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its slot. sIncludes is null, so there are no included layouts to
        // resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this binding is observed for changes. Each cast must
        // match the table: for example, slot 13 holds the view with id RPProgressBar and is cast
        // to ProgressBar.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[13]
            , (CardView) bindings[2]
            , (MaterialButton) bindings[11]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (MaterialTextView) bindings[14]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag on the root NestedScrollView. setRootTag then records this binding on the
        // root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables or observed fields
                // that need bits of their own.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings only clears the pending flag, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows it to bit 0. Field initializers run after the super constructor
     * returns and before the rest of this constructor. Reads and writes happen under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
