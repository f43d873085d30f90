/*
 * Gives typed access to the two views of the adapter_podcast_main layout, a title TextView and an
 * ImageView, under a RelativeLayout root. inflate creates the layout and hands its root to bind,
 * which looks up each child by id and throws if one is missing.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class AdapterPodcastMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playListTitle;

  @NonNull
  public final ImageView playPlayList;

  private AdapterPodcastMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playListTitle, @NonNull ImageView playPlayList) {
    this.rootView = rootView;
    this.playListTitle = playListTitle;
    this.playPlayList = playPlayList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPodcastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPodcastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually lets bind receive the
    // inflated root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_podcast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPodcastMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if playListTitle is found but playPlayList is not, id still holds
    // R.id.playPlayList when the block is left, and the message names that id.
    missingId: {
      id = R.id.playListTitle;
      TextView playListTitle = ViewBindings.findChildViewById(rootView, id);
      if (playListTitle == null) {
        break missingId;
      }

      id = R.id.playPlayList;
      ImageView playPlayList = ViewBindings.findChildViewById(rootView, id);
      if (playPlayList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterPodcastMainBinding((RelativeLayout) rootView, playListTitle, playPlayList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
