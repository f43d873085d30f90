/*
 * Gives typed access to the fragment_article_host views: a FrameLayout root holding the article
 * ViewPager. inflate inflates the layout without attaching it, adds the root to the parent when
 * asked, then calls bind. bind finds the pager by id or throws with its resource name.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.turunsanomat.R;

/**
 * View binding of fragment_article_host.
 */
public final class FragmentArticleHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager articleViewPager;

  private FragmentArticleHostBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager articleViewPager) {
    this.rootView = rootView;
    this.articleViewPager = articleViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleViewPager;
      ViewPager articleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleViewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentArticleHostBinding((FrameLayout) rootView, articleViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
