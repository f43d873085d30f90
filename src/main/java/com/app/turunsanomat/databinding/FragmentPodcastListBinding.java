/*
 * Holds the views of fragment_podcast_list: a list, an app bar and a player, the last two as
 * nested bindings, and a message text view. Static factories inflate or bind the layout. The
 * overloads without a component pass DataBindingUtil's default component to their longer forms,
 * which call inflateInternal or the base bind with R.layout.fragment_podcast_list. No variable is
 * declared, so calling code sets what the views show.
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
 * Binding of fragment_podcast_list: the items of one playlist and the player controls.
 */
public abstract class FragmentPodcastListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPodcast;

  @NonNull
  public final AppBarBinding podcastAppBar;

  /**
   * A nested binding, so the player's own views are reached through it.
   */
  @NonNull
  public final PodcastPlayerBinding podcastPlayer;

  @NonNull
  public final android.widget.TextView userMessage;

  /**
   * Stores the views the subclass has found, and passes _localFieldCount to the base class
   * unchanged.
   */
  protected FragmentPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listPodcast,
      AppBarBinding podcastAppBar,
      PodcastPlayerBinding podcastPlayer,
      android.widget.TextView userMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcast = listPodcast;
    this.podcastAppBar = podcastAppBar;
    this.podcastPlayer = podcastPlayer;
    this.userMessage = userMessage;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root has no parent yet.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, null, false, component);
  }

  public static FragmentPodcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_podcast_list.
    return (FragmentPodcastListBinding)bind(component, view, R.layout.fragment_podcast_list);
  }
}
