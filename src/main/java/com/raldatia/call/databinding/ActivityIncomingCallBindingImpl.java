/*
 * Connects a CallingViewModel to the incoming-call screen. Three buttons get click listeners that
 * forward to view-model methods, three text views show the view model's calling, from and status
 * values, and two Boolean LiveData values switch the join button and the call and missed-call
 * containers between shown and gone. Setting the view model, or a change in one of the four
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits under the lock, clears them, and refreshes only the views whose inputs changed. Each
 * LiveData is registered under a slot from 0 to 3, and onFieldChange maps a change in that slot
 * back to its bit.
 */
package com.raldatia.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.BR;
import com.raldatia.call.R;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings treats no child as a separately bound included
        // layout.
        sIncludes = null;
        // Maps views that have no binding expression to fixed slots 9 to 13 of the 14-slot array
        // built by mapBindings. Slots 0 to 8 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 9);
        sViewsWithIds.put(R.id.incomingCall, 10);
        sViewsWithIds.put(R.id.imgLay, 11);
        sViewsWithIds.put(R.id.proImageSm, 12);
        sViewsWithIds.put(R.id.from, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container holding the normal call controls; it is gone while misscall_visibility is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container for the missed-call details; it is shown only while misscall_visibility is true,
     * the opposite of mboundView1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl mViewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener;
    /**
     * The three listener fields start null and are created at most once, on the first rebind that
     * has a non-null view model. Later rebinds reuse the same objects and only call setValue to
     * point them at the current view model.
     */
    private com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl1 mViewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener;
    private com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl2 mViewmodelOnGoBackToHomeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 14-element array by slot, and the private
     * constructor below casts each slot to its view type.
     */
    public ActivityIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching LiveData slots 0 to 3 in
        // onFieldChange. The slot order passed here must match the base class constructor's
        // parameter order, and slots 0, 1 and 5 are kept locally as mboundView fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views during mapping are cleared, so those views carry no
        // leftover tag at run time.
        this.backToHome.setTag(null);
        this.buttonJoinCall.setTag(null);
        this.buttonRejectCall.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.missCall.setTag(null);
        this.missCallMessage.setTag(null);
        this.whoCallTextView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is plain assignment, not OR, which is enough because every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) includes 0x20, so all branches
                // run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes a snapshot and
            // resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, telling the caller this layout declares no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.raldatia.call.viewModel.CallingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.raldatia.call.viewModel.CallingViewModel Viewmodel) {
        // Bit 0x10 is part of every later mask, so a new view model re-reads all four LiveData
        // values and rebuilds the listeners and calling text. With a null view model, listeners
        // become null, texts become null, and both visibility Booleans unbox to false.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Status maps to 0x1, from
        // to 0x2, misscall_visibility to 0x4 and callButtonVisibility to 0x8. A true result asks
        // for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMisscallVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCallButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStatus, int fieldId) {
        // A LiveData change arrives with BR._all, which marks the whole value dirty. Any other
        // field id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMisscallVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelMisscall_visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCallButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCallButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int missCallLayoutVisibility = 0;
        java.lang.String viewmodelCalling = null;
        com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl viewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStatus = null;
        int viewmodelCallButtonVisibilityButtonJoinCallVisibility = 0;
        com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl1 viewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelMisscallVisibility = null;
        com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl2 viewmodelOnGoBackToHomeAndroidViewViewOnClickListener = null;
        int callLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFrom = null;
        java.lang.String viewmodelStatusGetValue = null;
        java.lang.String viewmodelFromGetValue = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewmodel runs at the same time.
        com.raldatia.call.viewModel.CallingViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelMisscallVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCallButtonVisibility = null;
        java.lang.Boolean viewmodelCallButtonVisibilityGetValue = null;

        // Mask 0x3f covers flags 0 to 5, the only bits ever stored in mDirtyFlags. The branch bits
        // 0x40 to 0x800 are set only on the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.status
                        viewmodelStatus = viewmodel.getStatus();
                    }
                    // The call is made even when the view model or its LiveData is null. Passing
                    // null drops the previous registration in slot 0, so an old view model's
                    // status stops driving this binding.
                    updateLiveDataRegistration(0, viewmodelStatus);

                    if (viewmodelStatus != null) {
                        // read viewmodel.status.getValue()
                        viewmodelStatusGetValue = viewmodelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.from
                        viewmodelFrom = viewmodel.getFrom();
                    }
                    updateLiveDataRegistration(1, viewmodelFrom);

                    if (viewmodelFrom != null) {
                        // read viewmodel.from.getValue()
                        viewmodelFromGetValue = viewmodelFrom.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.misscall_visibility
                        viewmodelMisscallVisibility = viewmodel.getMisscall_visibility();
                    }
                    updateLiveDataRegistration(2, viewmodelMisscallVisibility);

                    if (viewmodelMisscallVisibility != null) {
                        // read viewmodel.misscall_visibility.getValue()
                        viewmodelMisscallVisibilityGetValue = viewmodelMisscallVisibility.getValue();
                    }


                // Records in the local copy which side of the Boolean was taken: 0x80 and 0x800
                // for true, 0x40 and 0x400 for false, as the flag map at the end of the class
                // lists.
                if((dirtyFlags & 0x34L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset misscall_visibility
                    // counts as false.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMisscallVisibilityGetValue)) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.misscall_visibility.getValue())
                    viewmodelMisscallVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMisscallVisibilityGetValue);
            }
            // Mask 0x30 is view-model change or full invalidation. The listeners and the calling
            // text depend only on which view model is bound, not on any LiveData value.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onCallRejectButtonClick
                        viewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener = new com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl()) : mViewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onCallReceiveButtonClick
                        viewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener = new com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl1()) : mViewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onGoBackToHome
                        viewmodelOnGoBackToHomeAndroidViewViewOnClickListener = (((mViewmodelOnGoBackToHomeAndroidViewViewOnClickListener == null) ? (mViewmodelOnGoBackToHomeAndroidViewViewOnClickListener = new com.raldatia.call.databinding.ActivityIncomingCallBindingImpl.OnClickListenerImpl2()) : mViewmodelOnGoBackToHomeAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.calling
                        viewmodelCalling = viewmodel.getCalling();
                    }
            }
            // Same registration pattern in slot 3; a null or unset callButtonVisibility hides the
            // join button.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.callButtonVisibility
                        viewmodelCallButtonVisibility = viewmodel.getCallButtonVisibility();
                    }
                    updateLiveDataRegistration(3, viewmodelCallButtonVisibility);

                    if (viewmodelCallButtonVisibility != null) {
                        // read viewmodel.callButtonVisibility.getValue()
                        viewmodelCallButtonVisibilityGetValue = viewmodelCallButtonVisibility.getValue();
                    }


                if((dirtyFlags & 0x38L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCallButtonVisibilityGetValue)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.callButtonVisibility.getValue())) ? (0x00000000) : (0x00000008)
                viewmodelCallButtonVisibilityButtonJoinCallVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCallButtonVisibilityGetValue)) ? (0x00000000) : (0x00000008));
            }
            // The two containers always take opposite values. For example, misscall_visibility
            // true gives missCallLayoutVisibility 0 (View.VISIBLE) for mboundView5 and
            // callLayoutVisibility 8 (View.GONE) for mboundView1; false gives the reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.misscall_visibility.getValue()) ? (0x00000000) : (0x00000008)
                    missCallLayoutVisibility = ((viewmodelMisscallVisibilityGetValue) ? (0x00000000) : (0x00000008));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.misscall_visibility.getValue()) ? (0x00000008) : (0x00000000)
                callLayoutVisibility = ((viewmodelMisscallVisibilityGetValue) ? (0x00000008) : (0x00000000));
            }
        }
        // This apply phase reuses the read-phase masks. For example, a change to from alone sets
        // 0x2, so only the 0x32 block runs and only missCall's text is rewritten.
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null these locals are still null, so the handlers are removed
            // rather than kept pointing at an old view model.
            this.backToHome.setOnClickListener(viewmodelOnGoBackToHomeAndroidViewViewOnClickListener);
            this.buttonJoinCall.setOnClickListener(viewmodelOnCallReceiveButtonClickAndroidViewViewOnClickListener);
            this.buttonRejectCall.setOnClickListener(viewmodelOnCallRejectButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whoCallTextView, viewmodelCalling);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonJoinCall.setVisibility(viewmodelCallButtonVisibilityButtonJoinCallVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both containers are set in the same block, so they can never be left out of step
            // with each other.
            this.mboundView1.setVisibility(callLayoutVisibility);
            this.mboundView5.setVisibility(missCallLayoutVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missCall, viewmodelFromGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missCallMessage, viewmodelStatusGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.raldatia.call.viewModel.CallingViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and the button
         * gets no handler that would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.raldatia.call.viewModel.CallingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever view model the last rebind set. This listener
            // is attached to buttonRejectCall.
            this.value.onCallRejectButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldatia.call.viewModel.CallingViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue; this listener is attached to
         * buttonJoinCall.
         */
        public OnClickListenerImpl1 setValue(com.raldatia.call.viewModel.CallingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCallReceiveButtonClick on the view model set at the last rebind.
            this.value.onCallReceiveButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.raldatia.call.viewModel.CallingViewModel value;
        /**
         * Same null rule as the other listeners; this listener is attached to backToHome.
         */
        public OnClickListenerImpl2 setValue(com.raldatia.call.viewModel.CallingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGoBackToHome on the view model set at the last rebind.
            this.value.onGoBackToHome(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.status
        flag 1 (0x2L): viewmodel.from
        flag 2 (0x4L): viewmodel.misscall_visibility
        flag 3 (0x8L): viewmodel.callButtonVisibility
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewmodel.misscall_visibility.getValue() is false
        flag 7 (0x80L): viewmodel.misscall_visibility.getValue() is true
        flag 8 (0x100L): viewmodel.callButtonVisibility.getValue() is false
        flag 9 (0x200L): viewmodel.callButtonVisibility.getValue() is true
        flag 10 (0x400L): viewmodel.misscall_visibility.getValue() is false
        flag 11 (0x800L): viewmodel.misscall_visibility.getValue() is true
    flag mapping end*/
}
