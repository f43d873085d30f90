/*
 * Declares one method that receives a FollowedTopicsFragment instance for injection.
 */
package com.app.turunsanomat.ui.fragments;

public interface FollowedTopicsFragment_GeneratedInjector {
  void injectFollowedTopicsFragment(FollowedTopicsFragment followedTopicsFragment);
}
