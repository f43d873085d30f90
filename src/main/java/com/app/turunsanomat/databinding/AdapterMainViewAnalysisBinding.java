/*
 * Abstract binding for the analysis article row. It holds final references to ten bound views and
 * four @Bindable variables; one of those references, articleIv, is the binding of an included
 * layout rather than a view. Variables are read through the plain getters here and written through
 * abstract setters that a subclass implements. The static inflate and bind overloads all resolve
 * to R.layout.adapter_main_view_analysis, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDateTv;

  @NonNull
  public final TextView articleDepartmentTv;

  /**
   * A child binding, not a view; the included layout's own variables are set through it.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  @NonNull
  public final View topDivider;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleContent mAttachedArticle;

  /**
   * Boxed, so null is possible; any code that unboxes it must handle null itself.
   */
  @Bindable
  protected Boolean mHasProfileImage;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped binding array.
   */
  protected AdapterMainViewAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleBookmarkIv, TextView articleDateTv, TextView articleDepartmentTv,
      LayoutArticleImageContainerBinding articleIv, View bottomDivider, TextView headerTv,
      CardView imageContainer, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDateTv = articleDateTv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleIv = articleIv;
    this.bottomDivider = bottomDivider;
    this.headerTv = headerTv;
    this.imageContainer = imageContainer;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.topDivider = topDivider;
  }

  /**
   * Abstract, so the subclass decides what a new value triggers. Each getter just returns the last
   * stored value, which is null until set.
   */
  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  public abstract void setAttachedArticle(@Nullable ArticleContent attachedArticle);

  @Nullable
  public ArticleContent getAttachedArticle() {
    return mAttachedArticle;
  }

  public abstract void setHasProfileImage(@Nullable Boolean hasProfileImage);

  @Nullable
  public Boolean getHasProfileImage() {
    return mHasProfileImage;
  }

  @NonNull
  public static AdapterMainViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed as this binding.
    return ViewDataBinding.<AdapterMainViewAnalysisBinding>inflateInternal(inflater, R.layout.adapter_main_view_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<AdapterMainViewAnalysisBinding>inflateInternal(inflater, R.layout.adapter_main_view_analysis, null, false, component);
  }

  public static AdapterMainViewAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_main_view_analysis.
    return (AdapterMainViewAnalysisBinding)bind(component, view, R.layout.adapter_main_view_analysis);
  }
}
