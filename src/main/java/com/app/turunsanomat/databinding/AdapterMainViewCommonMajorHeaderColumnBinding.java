/*
 * Declares the view handles and bindable state of the article-header column layout. Five views are
 * set once in the constructor, alongside a click listener and an article whose setters are left
 * abstract for the implementing binding. Static inflate and bind helpers tie that layout resource
 * to this type. Each overload without a component argument forwards DataBindingUtil's default
 * component to the matching deprecated overload.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewCommonMajorHeaderColumnBinding extends ViewDataBinding {
    @NonNull
    public final TextView articleAuthorTv;
    @NonNull
    public final AppCompatImageView articleBookmarkIv;
    @NonNull
    public final TextView articleDepartmentTv;
    @NonNull
    public final TextView articleHeaderTv;
    @NonNull
    public final CardView imageContainer;
    @Bindable
    protected ArticleClick mGlobalClickListener;
    @Bindable
    protected ArticleContent mArticleContent;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the column implementation passes 0
     * because it observes no nested bindings.
     */
    protected AdapterMainViewCommonMajorHeaderColumnBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView articleAuthorTv, AppCompatImageView articleBookmarkIv,
        TextView articleDepartmentTv, TextView articleHeaderTv, CardView imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleAuthorTv = articleAuthorTv;
        this.articleBookmarkIv = articleBookmarkIv;
        this.articleDepartmentTv = articleDepartmentTv;
        this.articleHeaderTv = articleHeaderTv;
        this.imageContainer = imageContainer;
    }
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
    @NonNull
    public static AdapterMainViewCommonMajorHeaderColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewCommonMajorHeaderColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout, typed by the
        // generic argument.
        return ViewDataBinding.<AdapterMainViewCommonMajorHeaderColumnBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_major_header_column, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMainViewCommonMajorHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewCommonMajorHeaderColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<AdapterMainViewCommonMajorHeaderColumnBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_major_header_column, null, false, component);
    }
    @NonNull
    public static AdapterMainViewCommonMajorHeaderColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainViewCommonMajorHeaderColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the binding created for an already inflated view
        // matches this layout resource.
        return bind(component, view, R.layout.adapter_main_view_common_major_header_column);
    }
}
