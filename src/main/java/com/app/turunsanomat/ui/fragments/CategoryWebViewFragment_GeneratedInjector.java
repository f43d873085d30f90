/*
 * Declares one method that receives a CategoryWebViewFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface CategoryWebViewFragment_GeneratedInjector {
  void injectCategoryWebViewFragment(CategoryWebViewFragment categoryWebViewFragment);
}
