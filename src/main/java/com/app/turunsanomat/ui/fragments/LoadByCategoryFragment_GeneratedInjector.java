/*
 * Declares one method that receives a LoadByCategoryFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface LoadByCategoryFragment_GeneratedInjector {
  void injectLoadByCategoryFragment(LoadByCategoryFragment loadByCategoryFragment);
}
