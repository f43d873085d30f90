/*
 * Binds one carousel item from three variables: an image, a header, a department label, gallery
 * and play icons, a bookmark click handler and an included live-news layout. Each setter ORs its
 * own bit into mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * snapshots and clears the bits and runs only the view updates whose inputs changed. The included
 * live-news binding is tracked as local field 0, so its invalidation, pending state and lifecycle
 * owner follow this binding, and every pass ends by executing its pending bindings. The bits are
 * 0x1 live news, 0x2 adapter source, 0x4 content, 0x8 listener and 0x10 full invalidation.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.common.extensions.UIExtensionsKt;
import com.app.turunsanomat.BR;

public class AdapterCarousselItemBindingImpl extends AdapterCarousselItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the inner container, hosts the included live_news layout, whose binding goes
        // into slot 8 of the nine. No view is looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"live_news"},
            new int[] {8},
            new int[] {com.app.turunsanomat.R.layout.live_news});
        sViewsWithIds = null;
    }

    public AdapterCarousselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterCarousselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the live-news binding. Slot order is
        // 6 bookmark icon, 5 department, 7 description, 1 image, 3 gallery icon, 0 root, 4 inner
        // container, 8 live news and 2 play icon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.articleBookmarkIv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        this.articleIv.setTag(null);
        this.galleryIv.setTag(null);
        this.itemContainer.setTag(null);
        this.itemSubDataContainer.setTag(null);
        // Links the nested binding to this one as its container; its pending bindings are then run
        // from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.liveNewsLayout);
        this.playIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full refresh also redraws the live-news
        // part.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // bits are all clear.
        if (liveNewsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterSource == variableId) {
            setAdapterSource((com.app.turunsanomat.common.communicator.AdapterSource) variable);
        }
        else if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterSource(@Nullable com.app.turunsanomat.common.communicator.AdapterSource AdapterSource) {
        this.mAdapterSource = AdapterSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapterSource);
        // Bit 0x2 appears only in mask 0x1e, so a new adapter source reruns just the bookmark
        // click setup.
        super.requestRebind();
    }
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        // Bit 0x8 falls within masks 0x1e and 0x1c, so a new listener reruns the bookmark click
        // and department updates, but not the header or the images.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the included layout observes lifecycle-aware data under this
        // binding's owner.
        liveNewsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveNewsLayout((com.app.turunsanomat.databinding.LiveNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveNewsLayout(com.app.turunsanomat.databinding.LiveNewsBinding LiveNewsLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other property
        // change of the nested binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.AdapterSource adapterSource = mAdapterSource;
        java.lang.Boolean articleContentIsImageGallery = null;
        int articleContentIsImageGalleryViewVISIBLEViewGONE = 0;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        boolean articleContentIsImageGalleryViewBooleanTrue = false;

        if ((dirtyFlags & 0x1eL) != 0) {
            // Gallery visibility depends only on content, so it is derived only when 0x4 or 0x10
            // is set. With null content, safeUnbox yields false and the icon is GONE.
            if ((dirtyFlags & 0x14L) != 0) {

                if (articleContent != null) {
                    // read articleContent.isImageGallery
                    articleContentIsImageGallery = articleContent.getIsImageGallery();
                }


                // read ViewDataBinding.safeUnbox(articleContent.isImageGallery)
                articleContentIsImageGalleryViewBooleanTrue = ViewDataBinding.safeUnbox(articleContentIsImageGallery);
            // The 0x40 or 0x20 bit is added to the local copy only, marking which side of the
            // conditional was chosen; mDirtyFlags is untouched.
            if((dirtyFlags & 0x14L) != 0) {
                if(articleContentIsImageGalleryViewBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read articleContent.isImageGallery ? View.VISIBLE : View.GONE
                articleContentIsImageGalleryViewVISIBLEViewGONE = ((articleContentIsImageGalleryViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // After setAdapterSource alone the flags are 0x2. Since 0x2 & 0x1e is nonzero this
            // update runs, while 0x2 & 0x1c and 0x2 & 0x14 are zero, so the later updates are
            // skipped.
            UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, adapterSource);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The header, image, gallery icon, live-news content and play button all depend only
            // on content, so mask 0x14 (content or full invalidation) covers them.
            UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleImg(this.articleIv, articleContent);
            this.galleryIv.setVisibility(articleContentIsImageGalleryViewVISIBLEViewGONE);
            this.liveNewsLayout.setArticleContent(articleContent);
            UIExtensionsKt.showPlayButton(this.playIv, articleContent);
        }
        // This call runs whatever the flags are, so a live-news change marked only by 0x1 still
        // gets its nested bindings executed, even though none of the updates above rerun for it.
        executeBindingsOn(liveNewsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
