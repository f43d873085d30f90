/*
 * Binds one article row: an article content object and a click listener come in through setters or
 * setVariable, and each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the views
 * whose masks match. The content drives the description text, the play-button image, the gallery
 * icon's visibility and the two included layouts (an image container and a live-news block). The
 * listener together with the content drives the bookmark and department views. The included
 * bindings are observed as local fields 0 and 1 and are rebound at the end of every pass.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainView9BindingImpl extends AdapterMainView9Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The two setIncludes calls say that the view in slot 0 holds
        // the image-container include, placed in slot 7, and the view in slot 3 holds the
        // live-news include, placed in slot 8. mapBindings therefore fills slots 7 and 8 with
        // child bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {7},
            new int[] {R.layout.layout_article_image_container});
        sIncludes.setIncludes(3, 
            new String[] {"live_news"},
            new int[] {8},
            new int[] {R.layout.live_news});
        // Null means no view here is located by id alone; mapBindings finds each bound view
        // through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterMainView9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array indexed by slot, which
        // the private constructor casts to the expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMainView9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, which
        // onFieldChange tells apart as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views. Slots 7 and 8 are bindings,
        // not views, so they are registered as children with setContainedBinding instead.
        this.articleBookmarkIv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        setContainedBinding(this.articleIv);
        this.itemContainer.setTag(null);
        this.itemSubDataContainer.setTag(null);
        setContainedBinding(this.liveNewsLayout);
        // Slots 1 and 2 are not passed to the base constructor, so they are held here. Slot 1 gets
        // the play-button adapter and slot 2 the gallery visibility.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-refresh bit, and it alone matches both
                // masks used in executeBindings (0x18 and 0x1c), so the next pass refreshes every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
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
        // A pending change in either include also counts, because executeBindings rebinds both
        // includes at its end.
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout. A value of the wrong type fails its cast with ClassCastException.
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

    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x1c. A new listener therefore refreshes just the
            // bookmark and department views, not the text, the images or the includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Bit 0x8 falls under both 0x18 and 0x1c, so new content refreshes every
            // content-driven view as well as both click setups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that both includes observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        articleIv.setLifecycleOwner(lifecycleOwner);
        liveNewsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the image-container include and id 1 the live-news include; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
            case 1 :
                return onChangeLiveNewsLayout((com.app.turunsanomat.databinding.LiveNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. A change to a single property of
        // the include returns false and leaves this binding clean.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a setter called during this
            // pass sets fresh bits for a later pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean articleContentIsImageGallery = null;
        int articleContentIsImageGalleryViewGONEViewVISIBLE = 0;
        boolean articleContentIsImageGalleryBoolean = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // Null content leaves the Boolean null, and safeUnbox turns null into false. For
                // example, content whose isImageGallery is null or false gives View.GONE for the
                // gallery icon; only true gives View.VISIBLE.
                if (articleContent != null) {
                    // read articleContent.isImageGallery
                    articleContentIsImageGallery = articleContent.getIsImageGallery();
                }


                // read safeUnbox(articleContent.isImageGallery)
                articleContentIsImageGalleryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(articleContentIsImageGallery);
            if((dirtyFlags & 0x18L) != 0) {
                if(articleContentIsImageGalleryBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(articleContent.isImageGallery) ? View.VISIBLE : View.GONE
                articleContentIsImageGalleryViewGONEViewVISIBLE = ((articleContentIsImageGalleryBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1c adds the listener bit to 0x18, so the bookmark and department views are set up
        // again when either the listener or the content changes. Both setups receive the content
        // and the listener together.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: after setArticleContent alone the flags are 0x8. Since 0x8 & 0x18 is
            // nonzero, this block runs and both includes receive the new content.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.liveNewsLayout.setArticleContent(articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.showPlayButton(this.mboundView1, articleContent);
            this.mboundView2.setVisibility(articleContentIsImageGalleryViewGONEViewVISIBLE);
        }
        // Runs on every pass, whatever bits were set, so changes inside the includes are applied
        // even though their bits 0x1 and 0x2 match no mask above.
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
        flag 5 (0x20L): !safeUnbox(articleContent.isImageGallery)
        flag 6 (0x40L): safeUnbox(articleContent.isImageGallery)
    flag mapping end*/
}
