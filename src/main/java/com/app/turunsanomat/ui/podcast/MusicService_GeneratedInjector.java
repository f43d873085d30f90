/*
 * Declares the call that injects a MusicService's members.
 */
package com.app.turunsanomat.ui.podcast;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
