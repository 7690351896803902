/*
 * Declares the data-binding class for the incoming call screen: eleven view references plus one
 * bindable CallingViewModel variable. Creation runs through the static inflate and bind factories.
 * These delegate to ViewDataBinding, so the concrete binding for R.layout.activity_incoming_call
 * is built with its views resolved. The view model is supplied through the abstract setViewmodel
 * and read back through getViewmodel from mViewmodel. A caller therefore sets it after creating
 * the binding; until then getViewmodel returns null.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.R;
import com.raldatia.call.viewModel.CallingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FloatingActionButton backToHome;

  @NonNull
  public final FloatingActionButton buttonJoinCall;

  @NonNull
  public final FloatingActionButton buttonRejectCall;

  @NonNull
  public final TextView from;

  @NonNull
  public final CardView imgLay;

  @NonNull
  public final ConstraintLayout incomingCall;

  @NonNull
  public final TextView missCall;

  @NonNull
  public final TextView missCallMessage;

  @NonNull
  public final ImageView proImageSm;

  @NonNull
  public final TextView whoCallTextView;

  @Bindable
  protected CallingViewModel mViewmodel;

  /**
   * Only subclasses call this, passing views they have already located. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FloatingActionButton backToHome, FloatingActionButton buttonJoinCall,
      FloatingActionButton buttonRejectCall, TextView from, CardView imgLay,
      ConstraintLayout incomingCall, TextView missCall, TextView missCallMessage,
      ImageView proImageSm, TextView whoCallTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.backToHome = backToHome;
    this.buttonJoinCall = buttonJoinCall;
    this.buttonRejectCall = buttonRejectCall;
    this.from = from;
    this.imgLay = imgLay;
    this.incomingCall = incomingCall;
    this.missCall = missCall;
    this.missCallMessage = missCallMessage;
    this.proImageSm = proImageSm;
    this.whoCallTextView = whoCallTextView;
  }

  /**
   * Abstract: the concrete subclass supplies the storage. getViewmodel reads mViewmodel, so the
   * two agree only when the subclass writes that field.
   */
  public abstract void setViewmodel(@Nullable CallingViewModel viewmodel);

  @Nullable
  public CallingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and takes the deprecated
    // overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view to the binding class for this layout, and the cast narrows the
    // result to this type.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
