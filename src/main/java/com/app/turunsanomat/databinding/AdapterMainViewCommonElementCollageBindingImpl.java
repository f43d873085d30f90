/*
 * Binds an article to the collage element. Setting the article or the click listener stores it,
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later applies the article to
 * the description text, two image views, the bookmark click handler and the included image
 * container binding. This binding owns the included one: it forwards invalidation, pending-binding
 * checks, the lifecycle owner and binding passes to it. Changes from the included binding reach
 * this class through onFieldChange as local field 0.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCommonElementCollageBindingImpl extends AdapterMainViewCommonElementCollageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 1 holds the included image container layout, whose binding
        // lands in slot 6; slots 7 and 8 come from the view ids below, and slots 0 to 5 are the
        // other bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_article_image_container"},
            new int[] {6},
            new int[] {R.layout.layout_article_image_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_btn, 7);
        sViewsWithIds.put(R.id.header_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterMainViewCommonElementCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonElementCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included binding, and
        // setContainedBinding below links that binding to this one as its container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            );
        this.articleBookmarkIv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        setContainedBinding(this.articleIv);
        this.itemContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full pass here also refreshes the
        // image container.
        articleIv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait for the image container.
        if (articleIv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.articleContent == variableId) {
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

    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }
    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        articleIv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        // Only a change to the whole included binding (BR._all) is recorded, as bit 0x1; any other
        // field id returns false.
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
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        java.lang.Boolean articleContentIsImageGallery = null;
        java.lang.Boolean articleContentIsFullStyle = null;
        boolean boxStringArticleContentIsImageGallery = false;
        // Starts at 0, which is View.VISIBLE, and becomes GONE below when the article is not a
        // gallery.
        int articleContentIsImageGalleryJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xe covers article (0x2), listener (0x4) and full pass (0x8); the inner 0xa check
        // narrows it to article or full pass, the only bits that change the derived values.
        // Example: a listener-only change gives 0x4, which skips both the derivation and the 0xa
        // block below.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null article leaves both derived Booleans null; safeUnbox then yields false,
                // so the gallery marker is set to GONE and the container gets a null style.
                if (articleContent != null) {
                    articleContentIsImageGallery = articleContent.getIsImageGallery();
                    articleContentIsFullStyle = articleContent.isFullStyle();
                }
                boxStringArticleContentIsImageGallery = ViewDataBinding.safeUnbox(articleContentIsImageGallery);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (boxStringArticleContentIsImageGallery) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the gallery marker is shown only for image galleries
                if (!boxStringArticleContentIsImageGallery) {
                    articleContentIsImageGalleryJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The bookmark handler takes both the article and the listener, so it is rebound when
            // either one changes.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            // The included binding's variables are set here and its own pass runs at the end of
            // this method, so it sees this pass's article and style.
            this.articleIv.setArticleContent(articleContent);
            this.articleIv.setIsFullStyle(articleContentIsFullStyle);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.showPlayButton(this.mboundView2, articleContent);
            this.mboundView3.setVisibility(articleContentIsImageGalleryJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending pass after its variables were set above.
        executeBindingsOn(articleIv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
