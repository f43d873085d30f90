/*
 * Declares the typed binding for the adapter_main_view_article_ad layout. It exposes the layout's
 * views and one included image-container binding as final fields, and holds three bindable inputs
 * whose setters are left abstract for the concrete subclass. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to the data binding library, and then
 * push data through the setters.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewArticleAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView advertiserBookmarkIv;

  @NonNull
  public final AppCompatTextView advertiserDepartment;

  @NonNull
  public final AppCompatTextView advertiserName;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * Not a view but the binding of an included layout, so its own inputs are set through it rather
   * than through these views.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  /**
   * The bindable fields are assigned by the subclass setters; each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleContent mAttachedArticle;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected AdapterMainViewArticleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView advertiserBookmarkIv, AppCompatTextView advertiserDepartment,
      AppCompatTextView advertiserName, TextView articleDescriptionTv,
      LayoutArticleImageContainerBinding articleIv, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserBookmarkIv = advertiserBookmarkIv;
    this.advertiserDepartment = advertiserDepartment;
    this.advertiserName = advertiserName;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
  }

  /**
   * Implemented by the subclass, which decides how a new value turns into view updates.
   */
  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  public abstract void setAttachedArticle(@Nullable ArticleContent attachedArticle);

  public ArticleContent getAttachedArticle() {
    return mAttachedArticle;
  }

  @NonNull
  public static AdapterMainViewArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root and attachToRoot behave as in LayoutInflater.inflate, so with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<AdapterMainViewArticleAdBinding>inflateInternal(inflater, R.layout.adapter_main_view_article_ad, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewArticleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<AdapterMainViewArticleAdBinding>inflateInternal(inflater, R.layout.adapter_main_view_article_ad, null, false, component);
  }

  public static AdapterMainViewArticleAdBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must be the root of adapter_main_view_article_ad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewArticleAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewArticleAdBinding)bind(component, view, R.layout.adapter_main_view_article_ad);
  }
}
