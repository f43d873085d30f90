/*
 * Declares the views and bindable inputs of the pick-line layout: nine views, including a
 * RecyclerView, plus a ComponentBox, an ArticleClick listener and a list of ArticleContent. The
 * setters are abstract, and the getters return the protected @Bindable fields as stored. Static
 * inflate and bind helpers connect the layout resource to this type. The overloads that lack a
 * component pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;
import com.app.turunsanomat.domain.entities.main.ComponentBox;

import java.util.List;

public abstract class AdapterMainViewContentPicklineMielipiteetBinding extends ViewDataBinding {
    @NonNull
    public final TextView articleDateTv;
    @NonNull
    public final TextView articleDepartmentTv;
    @NonNull
    public final AppCompatImageView bookmarkIv;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final ImageView quoteImageView;
    /**
     * This RecyclerView is the only view the implementing binding fills, from the article list and
     * the click listener.
     */
    @NonNull
    public final RecyclerView tekstinumeroituRcylv;
    @Bindable
    protected ComponentBox mComponent;
    @Bindable
    protected ArticleClick mGlobalClickListener;
    /**
     * The implementing setter stores the caller's list reference itself, so getArticles returns
     * that same list object.
     */
    @Bindable
    protected List<ArticleContent> mArticles;
    /**
     * Each view argument is stored in a public final field and is never reassigned afterwards.
     */
    protected AdapterMainViewContentPicklineMielipiteetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView articleDateTv, TextView articleDepartmentTv,
        AppCompatImageView bookmarkIv, ConstraintLayout headerContainer, TextView headerTitle,
        ConstraintLayout itemContainer, TextView moreButton, ImageView quoteImageView,
        RecyclerView tekstinumeroituRcylv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleDateTv = articleDateTv;
        this.articleDepartmentTv = articleDepartmentTv;
        this.bookmarkIv = bookmarkIv;
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.itemContainer = itemContainer;
        this.moreButton = moreButton;
        this.quoteImageView = quoteImageView;
        this.tekstinumeroituRcylv = tekstinumeroituRcylv;
    }
    /**
     * Left abstract so the implementing binding decides which dirty bit, if any, a new value sets.
     */
    public abstract void setComponent(@Nullable ComponentBox component);
    @Nullable
    public ComponentBox getComponent() {
        return mComponent;
    }
    public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);
    @Nullable
    public ArticleClick getGlobalClickListener() {
        return mGlobalClickListener;
    }
    public abstract void setArticles(@Nullable List<ArticleContent> articles);
    @Nullable
    public List<ArticleContent> getArticles() {
        return mArticles;
    }
    @NonNull
    public static AdapterMainViewContentPicklineMielipiteetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller still has to add the returned root view to its
        // container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewContentPicklineMielipiteetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMainViewContentPicklineMielipiteetBinding>inflateInternal(inflater, R.layout.adapter_main_view_content_pickline_mielipiteet, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMainViewContentPicklineMielipiteetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewContentPicklineMielipiteetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container at this
        // point.
        return ViewDataBinding.<AdapterMainViewContentPicklineMielipiteetBinding>inflateInternal(inflater, R.layout.adapter_main_view_content_pickline_mielipiteet, null, false, component);
    }
    @NonNull
    public static AdapterMainViewContentPicklineMielipiteetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewContentPicklineMielipiteetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the binding returned for this layout id to this type.
        return (AdapterMainViewContentPicklineMielipiteetBinding)bind(component, view, R.layout.adapter_main_view_content_pickline_mielipiteet);
    }
}
