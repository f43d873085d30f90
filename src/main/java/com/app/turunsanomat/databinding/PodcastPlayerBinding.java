/*
 * Gives typed access to the five views of the podcast_player layout, ivPlayPauseDetail and the
 * four seek and skip buttons, under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up each view by id under the given root and runs the constructor only once all five are
 * found, so every public field it sets is non-null. If a view is absent, it throws with the
 * resource name of the first id that was not found.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * View binding of podcast_player.
 */
public final class PodcastPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPauseDetail;

  @NonNull
  public final ImageButton seekBackPlayer;

  @NonNull
  public final ImageButton seekForwardPlayer;

  @NonNull
  public final ImageButton skipBackPlayer;

  @NonNull
  public final ImageButton skipForwardPlayer;

  private PodcastPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayPauseDetail,
      @NonNull ImageButton seekBackPlayer,
      @NonNull ImageButton seekForwardPlayer,
      @NonNull ImageButton skipBackPlayer,
      @NonNull ImageButton skipForwardPlayer) {
    this.rootView = rootView;
    this.ivPlayPauseDetail = ivPlayPauseDetail;
    this.seekBackPlayer = seekBackPlayer;
    this.seekForwardPlayer = seekForwardPlayer;
    this.skipBackPlayer = skipBackPlayer;
    this.skipForwardPlayer = skipForwardPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's own layout params from the XML
    // are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the layout root, and bind would then look for the views under the wrong view.
    View root = inflater.inflate(R.layout.podcast_player, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastPlayerBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup that returns null breaks out with id still holding the
    // id being searched for. The code after the block can then name exactly which view was
    // missing.
    missingId: {
      id = R.id.skipBackPlayer;
      ImageButton skipBackPlayer = ViewBindings.findChildViewById(rootView, id);
      if (skipBackPlayer == null) {
        break missingId;
      }

      id = R.id.seekBackPlayer;
      ImageButton seekBackPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekBackPlayer == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseDetail;
      ImageView ivPlayPauseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseDetail == null) {
        break missingId;
      }

      id = R.id.seekForwardPlayer;
      ImageButton seekForwardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekForwardPlayer == null) {
        break missingId;
      }

      id = R.id.skipForwardPlayer;
      ImageButton skipForwardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (skipForwardPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PodcastPlayerBinding((LinearLayout) rootView, ivPlayPauseDetail, seekBackPlayer, seekForwardPlayer, skipBackPlayer, skipForwardPlayer);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
