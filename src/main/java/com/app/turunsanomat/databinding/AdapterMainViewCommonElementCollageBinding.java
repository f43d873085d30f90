/*
 * Declares the typed view handles and two bindable variables, an article and a click listener, for
 * the collage element layout, and leaves the setters abstract for the implementing class. The
 * static inflate and bind helpers all pass the same layout resource to the library's
 * inflateInternal or bind and cast the result, so callers get the handles without looking views up
 * by id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewCommonElementCollageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * Handle to the binding of an included layout rather than to a plain view; the implementing
   * class sets its variables from this binding's article.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageButton topImageBtn;

  /**
   * Backing fields for the getters below; subclass setters write them, and the getters return
   * whatever was last set, including null.
   */
  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the collage
   * implementation passes 1, for the included image container.
   */
  protected AdapterMainViewCommonElementCollageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleBookmarkIv, TextView articleDescriptionTv,
      LayoutArticleImageContainerBinding articleIv, TextView headerTitle,
      ConstraintLayout itemContainer, ImageButton topImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.headerTitle = headerTitle;
    this.itemContainer = itemContainer;
    this.topImageBtn = topImageBtn;
  }

  /**
   * The implementation stores the value and requests a rebind; views change only when the binding
   * pass runs.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static AdapterMainViewCommonElementCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementCollageBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_element_collage, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewCommonElementCollageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementCollageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementCollageBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_element_collage, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below expects a view of this
   * collage layout.
   */
  public static AdapterMainViewCommonElementCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonElementCollageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewCommonElementCollageBinding)bind(component, view, R.layout.adapter_main_view_common_element_collage);
  }
}
