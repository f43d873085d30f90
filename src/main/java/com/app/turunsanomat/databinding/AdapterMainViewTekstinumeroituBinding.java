/*
 * Declares the data-binding type for the adapter_main_view_tekstinumeroitu layout. It has four
 * view fields, filled once by the constructor, and two bindable variables: a click listener and a
 * ComponentBox. The setters for those variables are left to a subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a
 * view that was already inflated. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms that take one explicitly. Callers inflate, then set both
 * variables so the subclass can fill the list.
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

public abstract class AdapterMainViewTekstinumeroituBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RecyclerView tekstinumeroituRcylv;

  @NonNull
  public final ImageButton topImageBtn;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ComponentBox mComponent;

  protected AdapterMainViewTekstinumeroituBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, AppCompatImageView moreButton,
      RecyclerView tekstinumeroituRcylv, ImageButton topImageBtn) {
    // _localFieldCount is the number of observable fields the concrete binding watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.moreButton = moreButton;
    this.tekstinumeroituRcylv = tekstinumeroituRcylv;
    this.topImageBtn = topImageBtn;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; the getter below
   * only reads the stored field.
   */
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

  @NonNull
  public static AdapterMainViewTekstinumeroituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewTekstinumeroituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterMainViewTekstinumeroituBinding>inflateInternal(inflater, R.layout.adapter_main_view_tekstinumeroitu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewTekstinumeroituBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewTekstinumeroituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewTekstinumeroituBinding>inflateInternal(inflater, R.layout.adapter_main_view_tekstinumeroitu, null, false, component);
  }

  public static AdapterMainViewTekstinumeroituBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewTekstinumeroituBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (AdapterMainViewTekstinumeroituBinding)bind(component, view, R.layout.adapter_main_view_tekstinumeroitu);
  }
}
