/*
 * Declares one method that receives a SignUpActivity instance for injection.
 */
package com.app.turunsanomat.ui.activities;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
