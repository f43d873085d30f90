/*
 * Declares the typed binding for the erikoisnosto article card: public references to its views,
 * one included image-container binding, and four bindable variables with abstract setters and
 * plain getters. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.adapter_main_view_erikoisnosto. The concrete Impl decides which setter changes trigger
 * a rebind and how the values reach the views.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewErikoisnostoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDateTv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDepartmentWithProfileImageTv;

  /**
   * A nested binding for the included image container, not a view. The Impl feeds it
   * articleContent and isFullStyle and forwards the lifecycle owner to it.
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

  /**
   * A plain RelativeLayout in this card, whose visibility the Impl sets from articleContent
   * through liveVisibility.
   */
  @NonNull
  public final RelativeLayout liveNewsLayout;

  @NonNull
  public final View topDivider;

  @Bindable
  protected ArticleContent mAttachedArticle;

  /**
   * Boxed, so it may be null. The Impl unboxes null as false, which selects the small divider
   * height and flips the image container and the two unnamed frames the same way as false.
   */
  @Bindable
  protected Boolean mHasProfileImage;

  /**
   * Passed, together with articleContent, to the bookmark and both department adapters in the
   * Impl. Changing it re-runs only that group, not the date or header bindings.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * Only stores the view references. The Impl passes 1 as the local field count, reserving one
   * observed slot for the included articleIv binding.
   */
  protected AdapterMainViewErikoisnostoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView articleBookmarkIv,
      TextView articleDateTv, TextView articleDepartmentTv,
      TextView articleDepartmentWithProfileImageTv, LayoutArticleImageContainerBinding articleIv,
      View bottomDivider, TextView headerTv, CardView imageContainer,
      ConstraintLayout itemContainer, ConstraintLayout itemSubDataContainer,
      RelativeLayout liveNewsLayout, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDateTv = articleDateTv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDepartmentWithProfileImageTv = articleDepartmentWithProfileImageTv;
    this.articleIv = articleIv;
    this.bottomDivider = bottomDivider;
    this.headerTv = headerTv;
    this.imageContainer = imageContainer;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.liveNewsLayout = liveNewsLayout;
    this.topDivider = topDivider;
  }

  /**
   * Sets the value of the {@code attachedArticle} property.
   */
  public abstract void setAttachedArticle(@Nullable ArticleContent attachedArticle);

  /**
   * Sets the value of the {@code hasProfileImage} property.
   */
  public abstract void setHasProfileImage(@Nullable Boolean hasProfileImage);

  /**
   * Sets the value of the {@code globalClickListener} property.
   */
  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  /**
   * Sets the value of the {@code articleContent} property.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  /**
   * Each getter returns the last value stored by its setter, or null before any value is set.
   */
  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  @Nullable
  public ArticleContent getAttachedArticle() {
    return mAttachedArticle;
  }

  @Nullable
  public Boolean getHasProfileImage() {
    return mHasProfileImage;
  }

  /**
   * Delegates with the default component; the Object-typed overload below does the inflation.
   */
  @NonNull
  public static AdapterMainViewErikoisnostoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewErikoisnostoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewErikoisnostoBinding>inflateInternal(inflater, R.layout.adapter_main_view_erikoisnosto, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewErikoisnostoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card has no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewErikoisnostoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewErikoisnostoBinding>inflateInternal(inflater, R.layout.adapter_main_view_erikoisnosto, null, false, component);
  }

  @NonNull
  public static AdapterMainViewErikoisnostoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_main_view_erikoisnosto layout; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterMainViewErikoisnostoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewErikoisnostoBinding)bind(component, view, R.layout.adapter_main_view_erikoisnosto);
  }
}
