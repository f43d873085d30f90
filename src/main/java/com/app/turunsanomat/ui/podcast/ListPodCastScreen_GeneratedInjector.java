/*
 * Declares the call that injects a ListPodCastScreen's members.
 */
package com.app.turunsanomat.ui.podcast;

public interface ListPodCastScreen_GeneratedInjector {
  void injectListPodCastScreen(ListPodCastScreen listPodCastScreen);
}
