/*
 * Gives typed access to four views of the adapter_quote_item layout under a ConstraintLayout root:
 * a department text, a bookmark icon, a dot line and a header title. It has the same views as the
 * column item binding minus the author text and the image with its container. inflate creates the
 * layout, optionally adds it to the parent, and binds it. bind finds each child by id in order and
 * throws if any is missing.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class AdapterQuoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final AppCompatImageView bookmarkIv;

  @NonNull
  public final AppCompatImageView dotLine;

  @NonNull
  public final TextView headerTitle;

  private AdapterQuoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDepartmentTv, @NonNull AppCompatImageView bookmarkIv,
      @NonNull AppCompatImageView dotLine, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.articleDepartmentTv = articleDepartmentTv;
    this.bookmarkIv = bookmarkIv;
    this.dotLine = dotLine;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout's own root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If header_title is missing, for example, the first three lookups succeed, id is left at
    // R.id.header_title and the exception names it.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterQuoteItemBinding((ConstraintLayout) rootView, articleDepartmentTv,
          bookmarkIv, dotLine, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
