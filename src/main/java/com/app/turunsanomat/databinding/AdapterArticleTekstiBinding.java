/*
 * Binds the article text row. bind finds the bottom divider, an inner ConstraintLayout container
 * and the header TextView under the root ConstraintLayout, and stops at the first missing one with
 * an exception that names its id. inflate builds the tree from adapter_article_teksti and then
 * calls bind.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * View binding for an article text item.
 */
public final class AdapterArticleTekstiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A horizontal line that is used to separate two rows in a RecyclerView
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headerTv;

  private AdapterArticleTekstiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout container,
      @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleTekstiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleTekstiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout params be built for that parent
    // type while the view stays detached; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_article_teksti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleTekstiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup, so breaking out of the block leaves the missing view's
    // id for the error message.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the row's root is another type.
      return new AdapterArticleTekstiBinding((ConstraintLayout) rootView, bottomDivider, container,
          headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
