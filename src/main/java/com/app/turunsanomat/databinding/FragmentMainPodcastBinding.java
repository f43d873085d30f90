/*
 * Exposes the app bar binding and the section list of fragment_main_podcast and provides static
 * factories to inflate or bind that layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to their longer forms, which hand
 * R.layout.fragment_main_podcast to inflateInternal or to the base bind. No view model variable is
 * declared, so calling code fills the views through these fields.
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
 * Binding of fragment_main_podcast: app bar and the playlist sections.
 */
public abstract class FragmentMainPodcastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding mainPodcastAppBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainSectionList;

  /**
   * _localFieldCount goes to the base class, and the two view references are stored as given and
   * never reassigned.
   */
  protected FragmentMainPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding mainPodcastAppBar,
      androidx.recyclerview.widget.RecyclerView mainSectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPodcastAppBar = mainPodcastAppBar;
    this.mainSectionList = mainSectionList;
  }

  @NonNull
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the view gets layout params from it, and attachToRoot decides whether
    // it is also added as a child.
    return ViewDataBinding.<FragmentMainPodcastBinding>inflateInternal(inflater, R.layout.fragment_main_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMainPodcastBinding>inflateInternal(inflater, R.layout.fragment_main_podcast, null, false, component);
  }

  public static FragmentMainPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_podcast.
    return (FragmentMainPodcastBinding)bind(component, view, R.layout.fragment_main_podcast);
  }
}
