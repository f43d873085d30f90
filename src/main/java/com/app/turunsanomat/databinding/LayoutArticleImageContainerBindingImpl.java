/*
 * Concrete binding for the article image container. The constructor pulls the views out of the
 * inflated layout into numbered slots, and changes are tracked as bits in mDirtyFlags. Each setter
 * sets its own bit and requests a rebind; invalidateAll sets the bit that stands for all values.
 * executeBindings takes and clears the flags under the lock, then runs only the blocks whose mask
 * matches. It sends the article to the image, gallery icon, play button, web view and both
 * containers, and sends the style flag to the root padding. Writing mArticleContent or
 * mIsFullStyle directly sets no bit, so only the setters reliably trigger a redraw.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class LayoutArticleImageContainerBindingImpl extends LayoutArticleImageContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // livestreamCountdownText has no binding expression, so this table gives it slot 7. The
        // other views reach their slots through the layout's binding tags, which the constructor
        // clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.livestreamCountdownText, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // bits of the values that still need to be bound, see the flag mapping below
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Layout article image container binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public LayoutArticleImageContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count. Slots 0 through 7 are each filled below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutArticleImageContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.app.turunsanomat.ui.views.VideoPlayerWebView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.articleIv.setTag(null);
        this.imageContainer.setTag(null);
        // Slot 0 is the layout root and slot 6 an image view without a public field; its
        // visibility follows the article's isImageGallery value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.playButton.setTag(null);
        this.webView.setTag(null);
        this.webViewContainer.setTag(null);

        setRootTag(root);
        // Sets every binding dirty, so the first executeBindings pass writes all views even while
        // both variables are still null.
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-values bit. It overlaps both tested masks: 0x4 & 0x5 = 0x4 and 0x4 &
            // 0x6 = 0x4, so both blocks run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return the boolean
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else if (BR.isFullStyle == variableId) {
            setIsFullStyle((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets article content.
     *
     * @param ArticleContent the article content
     */
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass runs the content block (mask 0x5) but not the
            // padding block (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    /**
     * Sets is full style.
     *
     * @param IsFullStyle the is full style
     */
    public void setIsFullStyle(@Nullable java.lang.Boolean IsFullStyle) {
        this.mIsFullStyle = IsFullStyle;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so only the padding is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFullStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock. A setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean isFullStyle = mIsFullStyle;
        int articleContentIsImageGalleryViewVISIBLEViewGONE = 0;
        boolean articleContentIsImageGallery = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // If articleContent is null, the flag stays false. safeUnbox also turns a null
                // getIsImageGallery into false, so the gallery icon becomes GONE in both cases.
                if (articleContent != null) {
                    // read articleContent.isImageGallery
                    articleContentIsImageGallery = ViewDataBinding.safeUnbox(articleContent.getIsImageGallery());
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(articleContentIsImageGallery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read articleContent.isImageGallery ? View.VISIBLE : View.GONE
                articleContentIsImageGalleryViewVISIBLEViewGONE = ((articleContentIsImageGallery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the article changed or everything was invalidated, and passes articleContent
        // to each adapter even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleImg(this.articleIv, articleContent);
            // The same helper drives the web view container below. The last argument is true here
            // and false there.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setContainerVisibility(this.imageContainer, articleContent, true);
            this.mboundView6.setVisibility(articleContentIsImageGalleryViewVISIBLEViewGONE);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.showPlayButton(this.playButton, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.init(this.webView, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setContainerVisibility(this.webViewContainer, articleContent, false);
        }
        // Runs when isFullStyle changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns spacing_medium in pixels as a float, and it is read again on
            // each pass through this block.
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.useHorizontalPadding(this.mboundView0, isFullStyle, this.mboundView0.getResources().getDimension(R.dimen.spacing_medium));
        }
    }
    /* flag mapping
        flag 0 (0x1L): articleContent
        flag 1 (0x2L): isFullStyle
        flag 2 (0x4L): null
        flag 3 (0x8L): articleContent.isImageGallery ? View.VISIBLE : View.GONE
        flag 4 (0x10L): articleContent.isImageGallery ? View.VISIBLE : View.GONE
    flag mapping end*/
}
