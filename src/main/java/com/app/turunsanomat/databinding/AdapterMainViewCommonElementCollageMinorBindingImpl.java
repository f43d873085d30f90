/*
 * Binds an article and two visibility flags to the minor collage element. Each setter stores its
 * value, sets one bit in mDirtyFlags (article 0x1, hide flag 0x2, expand flag 0x4) and requests a
 * rebind. executeBindings takes the bits and updates only the views whose inputs changed, while
 * 0x8 from invalidateAll forces every update. The root FrameLayout in slot 0 is held apart from
 * itemContainer in slot 1, and the hide flag acts on the inner container.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCommonElementCollageMinorBindingImpl extends AdapterMainViewCommonElementCollageMinorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider has an id mapping, at slot 4; slots 0 to 3 hold the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterMainViewCommonElementCollageMinorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonElementCollageMinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.articleDescriptionTv.setTag(null);
        this.expandButton.setTag(null);
        this.itemContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with all variables null, so both flags unbox to false and the
        // article helper receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else if (BR.hideArticle == variableId) {
            setHideArticle((java.lang.Boolean) variable);
        }
        else if (BR.showExpandButton == variableId) {
            setShowExpandButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }
    @Override
    public void setHideArticle(@Nullable java.lang.Boolean HideArticle) {
        this.mHideArticle = HideArticle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideArticle);
        super.requestRebind();
    }
    @Override
    public void setShowExpandButton(@Nullable java.lang.Boolean ShowExpandButton) {
        this.mShowExpandButton = ShowExpandButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showExpandButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a setter that runs during the pass
        // marks bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean hideArticle = mHideArticle;
        java.lang.Boolean showExpandButton = mShowExpandButton;
        boolean hideArticleJavaLangObjectNull = false;
        boolean showExpandButtonJavaLangObjectNull = false;

        // 0xa is the hide bit plus the full-pass bit, 0xc is the expand bit plus full pass, and
        // 0x9 is the article bit plus full pass. Example: setShowExpandButton(true) sets only 0x4,
        // so only the expand button is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to false.
            hideArticleJavaLangObjectNull = ViewDataBinding.safeUnbox(hideArticle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            showExpandButtonJavaLangObjectNull = ViewDataBinding.safeUnbox(showExpandButton);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneUnless(this.expandButton, showExpandButtonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied to itemContainer rather than the root FrameLayout, so the root frame itself
            // is left as it is.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneIf(this.itemContainer, hideArticleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
