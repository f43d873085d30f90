/*
 * Declares the typed binding for the adapter_main_view_carousel layout, exposing a RecyclerView, a
 * header TextView and an ImageButton, plus two bindable inputs: a click listener and a
 * ComponentBox. Static inflate and bind factories pass the layout id to the data binding library,
 * which builds the concrete subclass; callers then set the inputs through the abstract setters.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ComponentBox;

public abstract class AdapterMainViewCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carousselRcylv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageButton topImageBtn;

  /**
   * Both bindable fields are assigned by the subclass setters; the getters return null until a
   * value is set.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ComponentBox mComponent;

  /**
   * Takes views already found in the inflated hierarchy, in the order carousel list, header title,
   * top button.
   */
  protected AdapterMainViewCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carousselRcylv, TextView headerTitle,
      ImageButton topImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousselRcylv = carousselRcylv;
    this.headerTitle = headerTitle;
    this.topImageBtn = topImageBtn;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setComponent(@Nullable ComponentBox component);

  public ComponentBox getComponent() {
    return mComponent;
  }

  @NonNull
  public static AdapterMainViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, with LayoutInflater rules for root and attachToRoot.
    return ViewDataBinding.<AdapterMainViewCarouselBinding>inflateInternal(inflater, R.layout.adapter_main_view_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<AdapterMainViewCarouselBinding>inflateInternal(inflater, R.layout.adapter_main_view_carousel, null, false, component);
  }

  public static AdapterMainViewCarouselBinding bind(@NonNull View view) {
    // Wraps an already inflated root view of adapter_main_view_carousel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMainViewCarouselBinding)bind(component, view, R.layout.adapter_main_view_carousel);
  }
}
