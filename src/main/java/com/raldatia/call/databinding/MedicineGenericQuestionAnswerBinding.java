/*
 * Declares the data-binding holder for the medicine_generic_question_answer layout, exposing its
 * question and answer TextViews. The static inflate and bind overloads all route through
 * ViewDataBinding, which supplies the concrete binding for this layout. The shorter overloads pass
 * DataBindingUtil's default component, and the deprecated ones accept a caller's component.
 * Subclasses hand the found views in through the protected constructor.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldatia.call.R;

public abstract class MedicineGenericQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewGenericQuestion;

  @NonNull
  public final TextView textViewGenericQuestionAnswer;

  protected MedicineGenericQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewGenericQuestion,
      TextView textViewGenericQuestionAnswer) {
    // _localFieldCount sizes the base class's tracking of observed fields. The two TextViews are
    // the ones the subclass found in the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewGenericQuestion = textViewGenericQuestion;
    this.textViewGenericQuestionAnswer = textViewGenericQuestionAnswer;
  }

  @NonNull
  public static MedicineGenericQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineGenericQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<MedicineGenericQuestionAnswerBinding>inflateInternal(inflater, R.layout.medicine_generic_question_answer, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineGenericQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineGenericQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicineGenericQuestionAnswerBinding>inflateInternal(inflater, R.layout.medicine_generic_question_answer, null, false, component);
  }

  public static MedicineGenericQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineGenericQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind maps an already inflated view to a binding for this layout id. The
    // result is then cast to this type.
    return (MedicineGenericQuestionAnswerBinding)bind(component, view, R.layout.medicine_generic_question_answer);
  }
}
