/*
 * Implements the web-view binding. The constructor maps three views, uses the root itself as
 * webviewLayout, and calls invalidateAll to mark the binding dirty. setArticleContent only stores
 * the value and executeBindings only clears mDirtyFlags, so the binding writes to no view. The
 * views are reached through the base class fields. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;
import com.app.turunsanomat.ui.views.ScrollableWebView;
import com.app.turunsanomat.ui.views.SkeletonView;

public class AdapterMainViewWebViewBindingImpl extends AdapterMainViewWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two children fill slots 1 and 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.skeletonView, 1);
        sViewsWithIds.put(R.id.iframeWb, 2);
    }

    public AdapterMainViewWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots: the root and the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollableWebView) bindings[2]
            , (SkeletonView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // webviewLayout is the root view here, since it came from slot 0.
        this.webviewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; its only effect is that hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than articleContent.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: articleContent
        if (BR.articleContent == variableId) {
            setArticleContent((ArticleContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleContent(@Nullable ArticleContent ArticleContent) {
        // No dirty bit is set and no rebind is requested, so the value is held only for
        // getArticleContent.
        this.mArticleContent = ArticleContent;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0, so nothing is ever
        // reported as changed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleContent
        flag 1 (0x2L): null
    flag mapping end*/
}
