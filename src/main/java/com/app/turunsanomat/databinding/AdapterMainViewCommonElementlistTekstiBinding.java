/*
 * Declares the binding for the adapter_main_view_common_elementlist_teksti layout. It exposes the
 * header text, the more-button icon, the top image button and a RecyclerView as final fields, plus
 * two bindable variables: a click listener and a ComponentBox. The setters are abstract, and the
 * concrete subclass implements them and turns the ComponentBox into list content; the getters
 * return the stored values. The static factories either inflate the layout or bind an existing
 * view, all through the same layout resource, and they use the default component unless one is
 * passed.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ComponentBox;

public abstract class AdapterMainViewCommonElementlistTekstiBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView moreButton;

  /**
   * When bindings execute, this list receives the component's articles together with the click
   * listener.
   */
  @NonNull
  public final RecyclerView tekstinumeroituRcylv;

  @NonNull
  public final ImageButton topImageBtn;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ComponentBox mComponent;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no nested binding or
   * observable field.
   */
  protected AdapterMainViewCommonElementlistTekstiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, AppCompatImageView moreButton,
      RecyclerView tekstinumeroituRcylv, ImageButton topImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.moreButton = moreButton;
    this.tekstinumeroituRcylv = tekstinumeroituRcylv;
    this.topImageBtn = topImageBtn;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setComponent(@Nullable ComponentBox component);

  @Nullable
  public ComponentBox getComponent() {
    return mComponent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is the newly inflated view.
   */
  @NonNull
  public static AdapterMainViewCommonElementlistTekstiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementlistTekstiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementlistTekstiBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_elementlist_teksti, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static AdapterMainViewCommonElementlistTekstiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementlistTekstiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementlistTekstiBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_elementlist_teksti, null, false, component);
  }

  /**
   * Expects a view that was inflated from adapter_main_view_common_elementlist_teksti.
   */
  public static AdapterMainViewCommonElementlistTekstiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonElementlistTekstiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewCommonElementlistTekstiBinding)bind(component, view, R.layout.adapter_main_view_common_elementlist_teksti);
  }
}
