/*
 * Declares one method that receives a LoginActivity instance for injection.
 */
package com.app.turunsanomat.ui.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
