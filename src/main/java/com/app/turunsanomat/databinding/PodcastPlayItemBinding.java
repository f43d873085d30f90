/*
 * Holds typed references to the views of podcast_play_item: department, header and time text
 * views, a play image, and the root ConstraintLayout, which is also exposed as
 * podcatItemContainer. inflate builds the tree detached and calls bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, because it is cast twice.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class PodcastPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departmentArticle;

  @NonNull
  public final TextView headerArticle;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout podcatItemContainer;

  @NonNull
  public final TextView timeArticle;

  private PodcastPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departmentArticle, @NonNull TextView headerArticle, @NonNull ImageView play,
      @NonNull ConstraintLayout podcatItemContainer, @NonNull TextView timeArticle) {
    this.rootView = rootView;
    this.departmentArticle = departmentArticle;
    this.headerArticle = headerArticle;
    this.play = play;
    this.podcatItemContainer = podcatItemContainer;
    this.timeArticle = timeArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own view, so bind receives the item
    // tree.
    View root = inflater.inflate(R.layout.podcast_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastPlayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the missing view.
      id = R.id.departmentArticle;
      TextView departmentArticle = ViewBindings.findChildViewById(rootView, id);
      if (departmentArticle == null) {
        break missingId;
      }

      id = R.id.headerArticle;
      TextView headerArticle = ViewBindings.findChildViewById(rootView, id);
      if (headerArticle == null) {
        break missingId;
      }

      id = R.id.play;
      // The play control is looked up as an ImageView.
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The container is the root itself and needs no lookup. The cast sits between lookups, so a
      // wrong root type fails only after the first three lookups succeed.
      ConstraintLayout podcatItemContainer = (ConstraintLayout) rootView;

      id = R.id.timeArticle;
      TextView timeArticle = ViewBindings.findChildViewById(rootView, id);
      if (timeArticle == null) {
        break missingId;
      }

      // rootView and podcatItemContainer are the same object, passed twice.
      return new PodcastPlayItemBinding((ConstraintLayout) rootView, departmentArticle,
          headerArticle, play, podcatItemContainer, timeArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
