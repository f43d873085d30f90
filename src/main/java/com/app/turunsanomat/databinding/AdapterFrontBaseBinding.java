/*
 * Gives typed access to the views of the adapter_front_base layout: a container, a header title, a
 * top image button, a RecyclerView and a more button in its own container. It also holds one
 * bindable ComponentBox. Every static inflate and bind overload resolves through ViewDataBinding
 * with that layout id, so callers get the subclass registered for it. setComponent is abstract,
 * and the subclass decides what storing a component triggers.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ComponentBox;

public abstract class AdapterFrontBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseContainer;

  /**
   * Neither this class nor its subclass configures the list, so any adapter or layout manager must
   * be set on this field directly.
   */
  @NonNull
  public final RecyclerView baseRcylv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RelativeLayout moreButtonContainer;

  @NonNull
  public final ImageButton topImageBtn;

  /**
   * Written only by the subclass setter and read back by getComponent.
   */
  @Bindable
  protected ComponentBox mComponent;

  /**
   * Each view reference is assigned once here, so it stays the same for the life of the binding.
   */
  protected AdapterFrontBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseContainer, RecyclerView baseRcylv, TextView headerTitle,
      TextView moreButton, RelativeLayout moreButtonContainer, ImageButton topImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.baseRcylv = baseRcylv;
    this.headerTitle = headerTitle;
    this.moreButton = moreButton;
    this.moreButtonContainer = moreButtonContainer;
    this.topImageBtn = topImageBtn;
  }

  public abstract void setComponent(@Nullable ComponentBox component);

  @Nullable
  public ComponentBox getComponent() {
    return mComponent;
  }

  @NonNull
  public static AdapterFrontBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters pass attachToRoot false, since a RecyclerView attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFrontBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates adapter_front_base.
    return ViewDataBinding.<AdapterFrontBaseBinding>inflateInternal(inflater, R.layout.adapter_front_base, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFrontBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFrontBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied at inflation.
    return ViewDataBinding.<AdapterFrontBaseBinding>inflateInternal(inflater, R.layout.adapter_front_base, null, false, component);
  }

  public static AdapterFrontBaseBinding bind(@NonNull View view) {
    // Expects the root of an already inflated adapter_front_base view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFrontBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFrontBaseBinding)bind(component, view, R.layout.adapter_front_base);
  }
}
