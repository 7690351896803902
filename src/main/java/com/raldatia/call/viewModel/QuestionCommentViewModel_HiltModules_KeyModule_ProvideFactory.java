/*
 * Exposes the QuestionCommentViewModel key string from
 * QuestionCommentViewModel_HiltModules.KeyModule.provide() as a Factory<String>, with the instance
 * get() forwarding to the static provide().
 */
package com.raldatia.call.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null;
    // the constant string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(QuestionCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
