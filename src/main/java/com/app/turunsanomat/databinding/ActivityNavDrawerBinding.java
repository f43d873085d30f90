/*
 * Binds the navigation drawer screen. bind looks up the fragment container, the podcast frame, the
 * included app bar, the progress bar, the list and the swipe-refresh wrapper under a
 * ConstraintLayout root, in that order, and stores them in final fields. The app bar is found by
 * its include id and wrapped in its own AppBarBinding. The inflate overloads build the tree from
 * activity_nav_drawer, attach it by hand when asked and pass the root to bind; the first view not
 * found ends bind with an exception that names its id.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * View binding for the navigation drawer screens: an app bar, a refreshable list, a progress bar
 * and fragment containers.
 */
public final class ActivityNavDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fragment container of the screen
   */
  @NonNull
  public final FragmentContainerView hosts;

  /**
   * The container for the podcast content
   */
  @NonNull
  public final FrameLayout hostsPodcast;

  /**
   * The included App Bar layout
   */
  @NonNull
  public final AppBarBinding navDrawerAppBar;

  /**
   * The progress bar shown while work is being done on this screen
   */
  @NonNull
  public final ProgressBar navDrawerPb;

  /**
   * The list of the screen
   */
  @NonNull
  public final RecyclerView navDrawerRv;

  /**
   * The {@link SwipeRefreshLayout} used to refresh the list with a "pull down" action.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  private ActivityNavDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView hosts, @NonNull FrameLayout hostsPodcast,
      @NonNull AppBarBinding navDrawerAppBar, @NonNull ProgressBar navDrawerPb,
      @NonNull RecyclerView navDrawerRv, @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.hosts = hosts;
    this.hostsPodcast = hostsPodcast;
    this.navDrawerAppBar = navDrawerAppBar;
    this.navDrawerPb = navDrawerPb;
    this.navDrawerRv = navDrawerRv;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root that bind needs; a non-null parent is
    // required when attachToParent is true, because the root is added to it here.
    View root = inflater.inflate(R.layout.activity_nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id in place for the error
      // message at the end.
      id = R.id.hosts;
      FragmentContainerView hosts = ViewBindings.findChildViewById(rootView, id);
      if (hosts == null) {
        break missingId;
      }

      id = R.id.hostsPodcast;
      FrameLayout hostsPodcast = ViewBindings.findChildViewById(rootView, id);
      if (hostsPodcast == null) {
        break missingId;
      }

      id = R.id.nav_drawer_app_bar;
      // An include's id is applied to the included layout's root, so a plain View lookup finds it,
      // and AppBarBinding.bind then finds the app bar's own children from that view.
      View navDrawerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_navDrawerAppBar = AppBarBinding.bind(navDrawerAppBar);

      id = R.id.nav_drawer_pb;
      ProgressBar navDrawerPb = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerPb == null) {
        break missingId;
      }

      id = R.id.nav_drawer_rv;
      RecyclerView navDrawerRv = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerRv == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws.
      return new ActivityNavDrawerBinding((ConstraintLayout) rootView, hosts, hostsPodcast,
          binding_navDrawerAppBar, navDrawerPb, navDrawerRv, pullToRefresh);
    }
    // The message uses the resource name of the first missing view instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
