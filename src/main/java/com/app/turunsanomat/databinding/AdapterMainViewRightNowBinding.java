/*
 * Base binding for the "right now" list item. It exposes a header container, category and header
 * text views, a no-text live-news layout and a Lottie animation, plus one bindable ArticleClick
 * variable. The static inflate and bind overloads all resolve to inflateInternal or bind with this
 * layout's id. When no component is passed they use DataBindingUtil's default component. A
 * subclass supplies setGlobalClickListener.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;

public abstract class AdapterMainViewRightNowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationWithoutText;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView headerTextV2;

  @NonNull
  public final RelativeLayout liveNewsLayoutNoText;

  /**
   * Holds the listener for getGlobalClickListener; it is written only through the subclass's
   * setter.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  protected AdapterMainViewRightNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationWithoutText, TextView categoryTextView,
      ConstraintLayout headerContainer, TextView headerTextV2, RelativeLayout liveNewsLayoutNoText) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationWithoutText = animationWithoutText;
    this.categoryTextView = categoryTextView;
    this.headerContainer = headerContainer;
    this.headerTextV2 = headerTextV2;
    this.liveNewsLayoutNoText = liveNewsLayoutNoText;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  @NonNull
  public static AdapterMainViewRightNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewRightNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the adapter_main_view_right_now layout and returns its binding with the given
    // component.
    return ViewDataBinding.<AdapterMainViewRightNowBinding>inflateInternal(inflater, R.layout.adapter_main_view_right_now, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewRightNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewRightNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterMainViewRightNowBinding>inflateInternal(inflater, R.layout.adapter_main_view_right_now, null, false, component);
  }

  public static AdapterMainViewRightNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewRightNowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from adapter_main_view_right_now, using the given
    // component.
    return (AdapterMainViewRightNowBinding)bind(component, view, R.layout.adapter_main_view_right_now);
  }
}
