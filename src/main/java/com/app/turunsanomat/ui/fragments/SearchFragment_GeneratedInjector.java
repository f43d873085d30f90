/*
 * Declares one method that receives a SearchFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
