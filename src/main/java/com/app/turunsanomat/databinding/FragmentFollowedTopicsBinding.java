/*
 * Holds typed references to the views of fragment_followed_topics and to the view model variable,
 * and offers static factories that inflate or bind that layout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to their longer forms. Those forms
 * call inflateInternal or the base class's bind with R.layout.fragment_followed_topics. The
 * concrete subclass supplies setVm, which stores into mVm, the field that getVm returns.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of fragment_followed_topics: the user's tags and the articles of those tags.
 */
public abstract class FragmentFollowedTopicsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView articleRecyclerView;

  @NonNull
  public final AppBarBinding followedTopicsAppBar;

  @NonNull
  public final android.widget.TextView followedTopicsButton;

  @NonNull
  public final android.widget.LinearLayout followedTopicsHeader;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The view model now bound. It is protected so the concrete subclass's setVm can write it, and
   * it stays null until setVm is called, so getVm may return null.
   */
  @Bindable
  protected com.app.turunsanomat.ui.viewModel.FollowedTopicsVM mVm;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observables it may track. The app bar arrives as a nested binding rather than as a raw view.
   */
  protected FragmentFollowedTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView articleRecyclerView,
      AppBarBinding followedTopicsAppBar,
      android.widget.TextView followedTopicsButton,
      android.widget.LinearLayout followedTopicsHeader,
      android.widget.ProgressBar progress,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      androidx.recyclerview.widget.RecyclerView tagsRecyclerView,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.followedTopicsAppBar = followedTopicsAppBar;
    this.followedTopicsButton = followedTopicsButton;
    this.followedTopicsHeader = followedTopicsHeader;
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.tagsRecyclerView = tagsRecyclerView;
    this.webView = webView;
  }

  /**
   * Implementations store the view model and schedule a rebind. Passing null makes the bound views
   * fall back to false and 0 defaults.
   */
  public abstract void setVm(@Nullable com.app.turunsanomat.ui.viewModel.FollowedTopicsVM vm);

  @Nullable
  public com.app.turunsanomat.ui.viewModel.FollowedTopicsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. With a non-null root
    // the view gets layout params from it, and attachToRoot decides whether it is also added as a
    // child.
    return ViewDataBinding.<FragmentFollowedTopicsBinding>inflateInternal(inflater, R.layout.fragment_followed_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFollowedTopicsBinding>inflateInternal(inflater, R.layout.fragment_followed_topics, null, false, component);
  }

  public static FragmentFollowedTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowedTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_followed_topics; the cast holds only for a view
    // from that layout.
    return (FragmentFollowedTopicsBinding)bind(component, view, R.layout.fragment_followed_topics);
  }
}
