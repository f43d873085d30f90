/*
 * Declares one method that receives a BookMarkFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface BookMarkFragment_GeneratedInjector {
  void injectBookMarkFragment(BookMarkFragment bookMarkFragment);
}
