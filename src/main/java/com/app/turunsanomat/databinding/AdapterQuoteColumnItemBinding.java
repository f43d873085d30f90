/*
 * Gives typed access to the seven views of the adapter_quote_column_item layout under a
 * ConstraintLayout root: author and department texts, a bookmark icon, a dot line, a header title,
 * an image and the CardView around it. inflate creates the layout without attaching it, adds it to
 * the parent only on request, and passes the root to bind. bind checks the children in a fixed
 * order. It either builds the binding with all of them or throws, naming the first id not found.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class AdapterQuoteColumnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleAuthorTv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final AppCompatImageView bookmarkIv;

  @NonNull
  public final AppCompatImageView dotLine;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  private AdapterQuoteColumnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleAuthorTv, @NonNull TextView articleDepartmentTv,
      @NonNull AppCompatImageView bookmarkIv, @NonNull AppCompatImageView dotLine,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView image,
      @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.articleAuthorTv = articleAuthorTv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.bookmarkIv = bookmarkIv;
    this.dotLine = dotLine;
    this.headerTitle = headerTitle;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuoteColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuoteColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.adapter_quote_column_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this call needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuoteColumnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // failed. When all seven views are found the block returns and the code after it never runs.
    missingId: {
      id = R.id.article_author_tv;
      TextView articleAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthorTv == null) {
        break missingId;
      }

      id = R.id.article_department_tv;
      TextView articleDepartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleDepartmentTv == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      AppCompatImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.dotLine;
      AppCompatImageView dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      // A missing container fails the bind even when the image inside it was found.
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterQuoteColumnItemBinding((ConstraintLayout) rootView, articleAuthorTv,
          articleDepartmentTv, bookmarkIv, dotLine, headerTitle, image, imageContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
