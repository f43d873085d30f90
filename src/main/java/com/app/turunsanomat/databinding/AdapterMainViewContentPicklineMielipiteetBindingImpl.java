/*
 * Implements the pick-line binding. The article list and the click listener set dirty bits 0x4 and
 * 0x2 and schedule a rebind. executeBindings hands both to articlePickContent for the RecyclerView
 * whenever either bit or a full invalidation (0x8) is pending. The ComponentBox setter only stores
 * its value. Most views are located by id through sViewsWithIds; only the root container and the
 * RecyclerView carry binding tags, which the constructor clears.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.turunsanomat.BR;

public class AdapterMainViewContentPicklineMielipiteetBindingImpl extends AdapterMainViewContentPicklineMielipiteetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array indices 2 through 8, so mapBindings fills those slots by id while
        // indices 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.turunsanomat.R.id.headerContainer, 2);
        sViewsWithIds.put(com.app.turunsanomat.R.id.quoteImageView, 3);
        sViewsWithIds.put(com.app.turunsanomat.R.id.article_date_tv, 4);
        sViewsWithIds.put(com.app.turunsanomat.R.id.article_department_tv, 5);
        sViewsWithIds.put(com.app.turunsanomat.R.id.bookmark_iv, 6);
        sViewsWithIds.put(com.app.turunsanomat.R.id.header_title, 7);
        sViewsWithIds.put(com.app.turunsanomat.R.id.more_button, 8);
    }

    public AdapterMainViewContentPicklineMielipiteetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewContentPicklineMielipiteetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.itemContainer.setTag(null);
        this.tekstinumeroituRcylv.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies in mask 0xe, so the first pass calls articlePickContent even
        // before any setter runs, passing a null list and listener.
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
        // An unknown id returns false; a ComponentBox value only updates mComponent, with no dirty
        // bit and no rebind.
        if (BR.component == variableId) {
            setComponent((com.app.turunsanomat.domain.entities.main.ComponentBox) variable);
        }
        else if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else if (BR.articles == variableId) {
            setArticles((java.util.List<com.app.turunsanomat.domain.entities.main.ArticleContent>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.app.turunsanomat.domain.entities.main.ComponentBox Component) {
        this.mComponent = Component;
    }
    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // Bit 0x2 shares mask 0xe with the list bit, so a new listener also makes
            // articlePickContent run again with the current list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticles(@Nullable java.util.List<com.app.turunsanomat.domain.entities.main.ArticleContent> Articles) {
        this.mArticles = Articles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.articles);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because nothing is observed here; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter racing with this pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        java.util.List<com.app.turunsanomat.domain.entities.main.ArticleContent> articles = mArticles;

        // 0xe = 0x2 | 0x4 | 0x8; for example, setArticles alone gives 0x4 & 0xe = 0x4, so the list
        // and the current listener are passed again together.
        if ((dirtyFlags & 0xeL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articlePickContent(this.tekstinumeroituRcylv, articles, globalClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): globalClickListener
        flag 2 (0x4L): articles
        flag 3 (0x8L): null
    flag mapping end*/
}
