/*
 * Single-method contract that takes a SignUpActivity instance for injection.
 */
package com.raldatia.call.ui;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
