/*
 * Binds a "teemat" article item to an ArticleContent and an ArticleClick listener, with the image
 * container and live-news layouts as nested bindings. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock and updates
 * only the views whose inputs changed, then executes both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the two nested bindings, so they stay
 * in step with this one.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewTeematBindingImpl extends AdapterMainViewTeematBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0-4 are tagged views and 5-6 are the included bindings, matching
        // the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The item container at slot 0 includes the image container layout, whose binding lands in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {5},
            new int[] {R.layout.layout_article_image_container});
        // articleLl at slot 1 includes live_news, whose binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"live_news"},
            new int[] {6},
            new int[] {R.layout.live_news});
        // Every view here is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public AdapterMainViewTeematBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewTeematBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the nested articleIv and liveNewsLayout bindings, handled as
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[6]
            );
        // The layout tags were only used to locate views during mapBindings and are cleared.
        this.articleBookmarkIv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        // Makes this binding the parent of the image-container binding.
        setContainedBinding(this.articleIv);
        this.articleLl.setTag(null);
        this.itemContainer.setTag(null);
        setContainedBinding(this.liveNewsLayout);
        setRootTag(root);
        // Starts with everything pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, outside the four mapped flags, and both executeBindings masks
                // (0x1c and 0x18) contain it, so a full pass runs.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so they rebind fully when executed below.
        articleIv.invalidateAll();
        liveNewsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (articleIv.hasPendingBindings()) {
            return true;
        }
        if (liveNewsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // Bit 0x4 matches only the 0x1c mask: the bookmark and department views are rebound,
            // but not the header or the nested bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Bit 0x8 matches both masks, so every bound view and both nested bindings get the new
            // article.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        articleIv.setLifecycleOwner(lifecycleOwner);
        liveNewsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
            case 1 :
                return onChangeLiveNewsLayout((com.app.turunsanomat.databinding.LiveNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit. Bits 0x1 and 0x2 are in neither
        // mask, so they lead only to re-executing the nested bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveNewsLayout(com.app.turunsanomat.databinding.LiveNewsBinding LiveNewsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter racing with this pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;

        // 0x1c is listener (0x4) | content (0x8) | invalidate-all (0x10), because these two views
        // need both values. Example: only the listener changed, so 0x4 & 0x1c is nonzero while 0x4
        // & 0x18 is zero.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The AdapterSource argument is passed as null.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, (com.app.turunsanomat.common.communicator.AdapterSource) null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        // 0x18 is content (0x8) | invalidate-all (0x10); these views depend only on the article.
        if ((dirtyFlags & 0x18L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.liveNewsLayout.setArticleContent(articleContent);
        }
        // The nested bindings run after receiving their new content, so they update in this same
        // pass.
        executeBindingsOn(articleIv);
        executeBindingsOn(liveNewsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleIv
        flag 1 (0x2L): liveNewsLayout
        flag 2 (0x4L): globalClickListener
        flag 3 (0x8L): articleContent
    flag mapping end*/
}
