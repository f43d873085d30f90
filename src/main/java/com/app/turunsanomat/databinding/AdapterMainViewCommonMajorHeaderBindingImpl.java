/*
 * Binds one article-header row from an ArticleContent and an ArticleClick listener. The bookmark
 * icon, the department text view and the description text view take their values from these two
 * inputs, and the article is also passed to two included layouts. The setters and invalidateAll
 * only record bits in mDirtyFlags and schedule a rebind. executeBindings reads and clears those
 * bits in one locked step, then updates only the views whose inputs changed. The included image
 * and live-news bindings are registered as contained bindings, so their whole-object changes come
 * back through onFieldChange as bits 0x1 and 0x2.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.turunsanomat.BR;

public class AdapterMainViewCommonMajorHeaderBindingImpl extends AdapterMainViewCommonMajorHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two included layouts whose bindings go to indices 4 and 5 of the
        // six-entry bindings array, which is where the constructor reads articleIv and
        // liveNewsLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container", "live_news"},
            new int[] {4, 5},
            new int[] {com.app.turunsanomat.R.layout.layout_article_image_container,
                com.app.turunsanomat.R.layout.live_news});
        sViewsWithIds = null;
    }

    public AdapterMainViewCommonMajorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonMajorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is articleIv and index 1 is
        // liveNewsLayout, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[5]
            );
        this.articleBookmarkIv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        // Registering the included binding routes its changes into onFieldChange as local field 0.
        setContainedBinding(this.articleIv);
        this.itemContainer.setTag(null);
        setContainedBinding(this.liveNewsLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which lies in every mask in
        // executeBindings, so the first pass runs every branch, including the one-time
        // setIsFullStyle(true).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh of this row also rebuilds
        // the image and live-news layouts.
        articleIv.invalidateAll();
        liveNewsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both through executeBindingsOn.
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
            // Bit 0x4 appears only in mask 0x1c, so a new listener rewires the bookmark and
            // department views but leaves the description and included layouts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;

        // 0x1c combines listener (0x4), content (0x8) and full invalidation (0x10); for example,
        // setting only the listener gives 0x4 & 0x1c = 0x4, so this branch runs while the 0x18
        // branch below is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        // 0x18 combines content and invalidation, so the header text and both included layouts
        // change when the article changes but not on a listener-only update.
        if ((dirtyFlags & 0x18L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.liveNewsLayout.setArticleContent(articleContent);
        }
        // After construction only invalidateAll sets 0x10, so full style is applied on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.articleIv.setIsFullStyle(true);
        }
        // Runs each included binding's own pending work on every pass, after the article has been
        // handed to it above.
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
        flag 4 (0x10L): null
    flag mapping end*/
}
