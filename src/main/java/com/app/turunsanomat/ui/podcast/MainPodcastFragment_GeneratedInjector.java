/*
 * Declares the call that injects a MainPodcastFragment's members.
 */
package com.app.turunsanomat.ui.podcast;

public interface MainPodcastFragment_GeneratedInjector {
  void injectMainPodcastFragment(MainPodcastFragment mainPodcastFragment);
}
