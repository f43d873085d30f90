/*
 * Gives typed access to the views of fragment_main_podcast_with_player: an app bar and a play
 * item, each as its own nested binding, an image view, three image buttons, a progress bar and the
 * section list. Static factories inflate the layout or bind an existing view. The short overloads
 * pass DataBindingUtil's default component to the longer ones, which call inflateInternal or the
 * base bind with R.layout.fragment_main_podcast_with_player. No view model variable is declared,
 * so calling code drives these views through the public fields.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of fragment_main_podcast_with_player: one article's audio with its controls.
 */
public abstract class FragmentMainPodcastWithPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlayPauseDetail;

  @NonNull
  public final AppBarBinding mainPodcastAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainSectionList;

  /**
   * A nested binding, so the views inside the play item are reached through it and not directly
   * from this class.
   */
  @NonNull
  public final PodcastPlayItemBinding playItem;

  @NonNull
  public final android.widget.ProgressBar progressMain;

  @NonNull
  public final android.widget.ImageButton seekBackPlayer;

  @NonNull
  public final android.widget.ImageButton skipBackPlayer;

  @NonNull
  public final android.widget.ImageButton skipForwardPlayer;

  /**
   * Both nested bindings arrive already built by the subclass. This constructor sets up the base
   * class with _localFieldCount and then only stores references.
   */
  protected FragmentMainPodcastWithPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPlayPauseDetail,
      AppBarBinding mainPodcastAppBar,
      androidx.recyclerview.widget.RecyclerView mainSectionList,
      PodcastPlayItemBinding playItem,
      android.widget.ProgressBar progressMain,
      android.widget.ImageButton seekBackPlayer,
      android.widget.ImageButton skipBackPlayer,
      android.widget.ImageButton skipForwardPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPauseDetail = ivPlayPauseDetail;
    this.mainPodcastAppBar = mainPodcastAppBar;
    this.mainSectionList = mainSectionList;
    this.playItem = playItem;
    this.progressMain = progressMain;
    this.seekBackPlayer = seekBackPlayer;
    this.skipBackPlayer = skipBackPlayer;
    this.skipForwardPlayer = skipForwardPlayer;
  }

  @NonNull
  public static FragmentMainPodcastWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPodcastWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the returned binding's root is already a child of root.
    return ViewDataBinding.<FragmentMainPodcastWithPlayerBinding>inflateInternal(inflater, R.layout.fragment_main_podcast_with_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPodcastWithPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPodcastWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view.
    return ViewDataBinding.<FragmentMainPodcastWithPlayerBinding>inflateInternal(inflater, R.layout.fragment_main_podcast_with_player, null, false, component);
  }

  public static FragmentMainPodcastWithPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPodcastWithPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (FragmentMainPodcastWithPlayerBinding)bind(component, view, R.layout.fragment_main_podcast_with_player);
  }
}
