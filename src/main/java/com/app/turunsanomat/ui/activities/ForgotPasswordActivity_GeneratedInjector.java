/*
 * Declares one method that receives a ForgotPasswordActivity instance for injection.
 */
package com.app.turunsanomat.ui.activities;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
