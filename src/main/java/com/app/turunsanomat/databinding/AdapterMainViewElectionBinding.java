/*
 * Declares the typed binding for the election item layout: three public view references, one
 * bindable ArticleContent variable, and static factories that either inflate
 * R.layout.adapter_main_view_election or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * concrete object is built elsewhere, and this class only fixes the type and the setter contract.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewElectionBinding extends ViewDataBinding {
  /**
   * The root of the layout: the Impl in this document fills it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout electionLayout;

  @NonNull
  public final TextView electionResultBtn;

  @NonNull
  public final WebView iframeWb;

  @Bindable
  protected ArticleContent mArticleContent;

  protected AdapterMainViewElectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout electionLayout, TextView electionResultBtn,
      WebView iframeWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electionLayout = electionLayout;
    this.electionResultBtn = electionResultBtn;
    this.iframeWb = iframeWb;
  }

  /**
   * Implementations decide whether setting the value schedules a rebind; the Impl in this document
   * only stores it.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static AdapterMainViewElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewElectionBinding>inflateInternal(inflater, R.layout.adapter_main_view_election, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewElectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewElectionBinding>inflateInternal(inflater, R.layout.adapter_main_view_election, null, false, component);
  }

  @NonNull
  public static AdapterMainViewElectionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_main_view_election layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterMainViewElectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewElectionBinding)bind(component, view, R.layout.adapter_main_view_election);
  }
}
