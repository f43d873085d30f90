/*
 * Declares the typed binding for the adapter_main_view_common_comic layout. It holds final
 * references to its date and section-title texts, two image views, a horizontal scroll view, the
 * item and title containers and a plain View named topHeaderLine. It also holds three bindable
 * inputs: a strip URL, a fill-layout flag and a click listener. The setters are abstract, so the
 * concrete subclass decides how each input reaches the views, and static factories pass the layout
 * id to the data binding library, which builds that subclass.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;

public abstract class AdapterMainViewCommonComicBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView fillImage;

  @NonNull
  public final HorizontalScrollView horizontalLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ConstraintLayout sectionTitleContainer;

  @NonNull
  public final View topHeaderLine;

  /**
   * Held as a plain string; nothing here checks or parses it.
   */
  @Bindable
  protected String mStripUrl;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the getter returns null before
   * the first set.
   */
  @Bindable
  protected Boolean mUseFillLayout;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  /**
   * Receives views already found in the inflated hierarchy, assigned in parameter order.
   */
  protected AdapterMainViewCommonComicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, AppCompatImageView fillImage,
      HorizontalScrollView horizontalLayout, AppCompatImageView image,
      ConstraintLayout itemContainer, TextView sectionTitle,
      ConstraintLayout sectionTitleContainer, View topHeaderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.fillImage = fillImage;
    this.horizontalLayout = horizontalLayout;
    this.image = image;
    this.itemContainer = itemContainer;
    this.sectionTitle = sectionTitle;
    this.sectionTitleContainer = sectionTitleContainer;
    this.topHeaderLine = topHeaderLine;
  }

  public abstract void setStripUrl(@Nullable String stripUrl);

  public String getStripUrl() {
    return mStripUrl;
  }

  public abstract void setUseFillLayout(@Nullable Boolean useFillLayout);

  public Boolean getUseFillLayout() {
    return mUseFillLayout;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  @NonNull
  public static AdapterMainViewCommonComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<AdapterMainViewCommonComicBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_comic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewCommonComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterMainViewCommonComicBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_comic, null, false, component);
  }

  public static AdapterMainViewCommonComicBinding bind(@NonNull View view) {
    // Wraps an already inflated root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonComicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (AdapterMainViewCommonComicBinding)bind(component, view, R.layout.adapter_main_view_common_comic);
  }
}
