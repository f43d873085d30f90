/*
 * Declares view handles and three bindable variables, an article and two Boolean flags, for the
 * minor collage element layout, with abstract setters left to the implementing class. The static
 * inflate and bind helpers all use the same minor collage layout resource and cast the library's
 * result to this type. The variants without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewCommonElementCollageMinorBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDescriptionTv;

  @NonNull
  public final View dividerLine;

  /**
   * In the implementation, expandButton and itemContainer follow the two Boolean variables, and
   * articleDescriptionTv follows the article.
   */
  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * Boxed Booleans let an unset value stay null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mShowExpandButton;

  @Bindable
  protected Boolean mHideArticle;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected AdapterMainViewCommonElementCollageMinorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleDescriptionTv, View dividerLine,
      AppCompatImageView expandButton, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescriptionTv = articleDescriptionTv;
    this.dividerLine = dividerLine;
    this.expandButton = expandButton;
    this.itemContainer = itemContainer;
  }

  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  /**
   * Abstract; the implementation marks a dirty bit for this flag before requesting a rebind.
   */
  public abstract void setShowExpandButton(@Nullable Boolean showExpandButton);

  @Nullable
  public Boolean getShowExpandButton() {
    return mShowExpandButton;
  }

  public abstract void setHideArticle(@Nullable Boolean hideArticle);

  @Nullable
  public Boolean getHideArticle() {
    return mHideArticle;
  }

  @NonNull
  public static AdapterMainViewCommonElementCollageMinorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementCollageMinorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the inflater still reads root's layout parameters but does not add
    // the view to it.
    return ViewDataBinding.<AdapterMainViewCommonElementCollageMinorBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_element_collage_minor, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewCommonElementCollageMinorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementCollageMinorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AdapterMainViewCommonElementCollageMinorBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_element_collage_minor, null, false, component);
  }

  public static AdapterMainViewCommonElementCollageMinorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonElementCollageMinorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewCommonElementCollageMinorBinding)bind(component, view, R.layout.adapter_main_view_common_element_collage_minor);
  }
}
