/*
 * Typed handle on the activity_main layout: one final field per view with an id, two nested
 * bindings for included layouts, and one bindable MainVM. The inflate and bind methods take the
 * default binding component or a given one and hand R.layout.activity_main to ViewDataBinding,
 * which creates the concrete binding; setMainVM is abstract, and getMainVM reads the protected
 * field.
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
 * Binding of activity_main: the drawer, the pager, the bottom navigation and the comic strip overlay.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Non-null like every view field here: each id is expected in every version of activity_main.
   */
  @NonNull
  public final android.widget.TextView appbarTitle;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout hosts;

  @NonNull
  public final android.widget.FrameLayout hostsPodcast;

  /**
   * A nested binding, not a view: its own fields reach the views of the included comic strip
   * layout.
   */
  @NonNull
  public final LayoutComicStripFullBinding layoutComicStripFull;

  @NonNull
  public final android.widget.ImageButton mainBackButton;

  @NonNull
  public final android.widget.ImageView mainLogo;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainViewPager;

  /**
   * navView is the NavigationView itself; navigationView below is the binding of a layout included
   * in it.
   */
  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final NavigationViewBinding navigationView;

  @NonNull
  public final android.widget.ProgressBar progressMain;

  /**
   * Five plain View fields for the bottom navigation and one for refresh; the binding holds them
   * like any other view with an id.
   */
  @NonNull
  public final android.view.View tooltipGuidelineBottomNav1;

  @NonNull
  public final android.view.View tooltipGuidelineBottomNav2;

  @NonNull
  public final android.view.View tooltipGuidelineBottomNav3;

  @NonNull
  public final android.view.View tooltipGuidelineBottomNav4;

  @NonNull
  public final android.view.View tooltipGuidelineBottomNav5;

  @NonNull
  public final android.view.View tooltipGuidelineRefresh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tsMainIv;

  /**
   * Null until setMainVM is called.
   */
  @Bindable
  protected com.app.turunsanomat.ui.viewModel.MainVM mMainVM;

  /**
   * Nested bindings arrive already built; each argument is stored in the field of the same name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appbarTitle,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout hosts,
      android.widget.FrameLayout hostsPodcast,
      LayoutComicStripFullBinding layoutComicStripFull,
      android.widget.ImageButton mainBackButton,
      android.widget.ImageView mainLogo,
      androidx.viewpager2.widget.ViewPager2 mainViewPager,
      com.google.android.material.navigation.NavigationView navView,
      NavigationViewBinding navigationView,
      android.widget.ProgressBar progressMain,
      android.view.View tooltipGuidelineBottomNav1,
      android.view.View tooltipGuidelineBottomNav2,
      android.view.View tooltipGuidelineBottomNav3,
      android.view.View tooltipGuidelineBottomNav4,
      android.view.View tooltipGuidelineBottomNav5,
      android.view.View tooltipGuidelineRefresh,
      androidx.constraintlayout.widget.ConstraintLayout tsMainIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.hosts = hosts;
    this.hostsPodcast = hostsPodcast;
    this.layoutComicStripFull = layoutComicStripFull;
    this.mainBackButton = mainBackButton;
    this.mainLogo = mainLogo;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.navigationView = navigationView;
    this.progressMain = progressMain;
    this.tooltipGuidelineBottomNav1 = tooltipGuidelineBottomNav1;
    this.tooltipGuidelineBottomNav2 = tooltipGuidelineBottomNav2;
    this.tooltipGuidelineBottomNav3 = tooltipGuidelineBottomNav3;
    this.tooltipGuidelineBottomNav4 = tooltipGuidelineBottomNav4;
    this.tooltipGuidelineBottomNav5 = tooltipGuidelineBottomNav5;
    this.tooltipGuidelineRefresh = tooltipGuidelineRefresh;
    this.tsMainIv = tsMainIv;
  }

  /**
   * Abstract: the concrete binding decides how a new MainVM reaches the views.
   */
  public abstract void setMainVM(@Nullable com.app.turunsanomat.ui.viewModel.MainVM mainVM);

  @Nullable
  public com.app.turunsanomat.ui.viewModel.MainVM getMainVM() {
    return mMainVM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, sized by root's layout
    // parameters when root is given.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
