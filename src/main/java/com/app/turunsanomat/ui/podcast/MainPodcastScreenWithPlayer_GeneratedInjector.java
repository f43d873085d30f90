/*
 * Declares the call that injects a MainPodcastScreenWithPlayer's members.
 */
package com.app.turunsanomat.ui.podcast;

public interface MainPodcastScreenWithPlayer_GeneratedInjector {
  void injectMainPodcastScreenWithPlayer(
      MainPodcastScreenWithPlayer mainPodcastScreenWithPlayer);
}
