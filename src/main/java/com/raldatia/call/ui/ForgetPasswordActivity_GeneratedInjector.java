/*
 * One-method interface whose implementer receives a ForgetPasswordActivity to inject.
 */
package com.raldatia.call.ui;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
