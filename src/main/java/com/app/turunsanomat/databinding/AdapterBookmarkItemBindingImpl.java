/*
 * Binds one bookmark row: the constructor gathers nine views, and each new BookMark triggers a
 * rebind. The rebind fills the date, department, header and image, and shows or hides two
 * indicator icons for video and gallery articles. Setters mark bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings snapshots and clears the bits, reads the
 * bookmark once, derives every value and only then writes to the views. Bit 0x1 marks a new
 * bookmark and 0x4 a full invalidation; the higher bits only label branches within one pass.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.extensions.UIExtensionsKt;

public class AdapterBookmarkItemBindingImpl extends AdapterBookmarkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views mapped by id take the last two of the nine slots; slots 0 to 6 hold the
        // root and the views reached through binding tags.
        sViewsWithIds.put(R.id.article_ll, 7);
        sViewsWithIds.put(R.id.article_bookmark_iv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterBookmarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterBookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 8 bookmark icon, 5 date, 4 department, 6 header, 1 image and 7 row layout.
        // The zero means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Only views reached through binding tags get their tags cleared; the bookmark icon and
        // the row layout were found by id.
        this.articleDateTv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleHeaderTv.setTag(null);
        this.articleIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so every view is bound at least once, even with a null
        // bookmark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.bookmark == variableId) {
            setBookmark((com.app.turunsanomat.domain.entities.main.BookMark) variable);
        }
        else if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookmark(@Nullable com.app.turunsanomat.domain.entities.main.BookMark Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            // Setting 0x1 makes executeBindings rerun all six view updates, since each of them is
            // guarded by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookmark);
        super.requestRebind();
    }
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        // The listener is only stored; with no dirty bit set, a listener change on its own leaves
        // the views as they are.
        this.mGlobalClickListener = GlobalClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during binding sets new
            // bits and requests a fresh pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean bookmarkIsImageGallery = null;
        java.lang.String bookmarkArticleHeader = null;
        java.lang.Boolean bookmarkIsVideoArticle = null;
        int bookmarkIsVideoArticleViewVISIBLEViewGONE = 0;
        com.app.turunsanomat.domain.entities.main.BookMark bookmark = mBookmark;
        int bookmarkIsImageGalleryViewVISIBLEViewGONE = 0;
        boolean bookmarkIsImageGalleryViewBooleanTrue = false;
        boolean bookmarkIsVideoArticleViewBooleanTrue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bookmark leaves all three values null. safeUnbox then turns each null
                // Boolean into false, so both indicators end up GONE and the header text is set to
                // null.
                if (bookmark != null) {
                    // read bookmark.isImageGallery
                    bookmarkIsImageGallery = bookmark.getIsImageGallery();
                    // read bookmark.articleHeader
                    bookmarkArticleHeader = bookmark.getArticleHeader();
                    // read bookmark.isVideoArticle()
                    bookmarkIsVideoArticle = bookmark.isVideoArticle();
                }


                // read ViewDataBinding.safeUnbox(bookmark.isImageGallery)
                bookmarkIsImageGalleryViewBooleanTrue = ViewDataBinding.safeUnbox(bookmarkIsImageGallery);
                // read ViewDataBinding.safeUnbox(bookmark.isVideoArticle())
                bookmarkIsVideoArticleViewBooleanTrue = ViewDataBinding.safeUnbox(bookmarkIsVideoArticle);
            // These bits are ORed into the local copy only, recording which side of each
            // conditional was taken: 0x40 or 0x20 for gallery, 0x10 or 0x8 for video. For example,
            // isImageGallery true and isVideoArticle null add 0x40 and 0x8, showing mboundView3
            // and hiding mboundView2.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmarkIsImageGalleryViewBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bookmarkIsVideoArticleViewBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read bookmark.isImageGallery ? View.VISIBLE : View.GONE
                bookmarkIsImageGalleryViewVISIBLEViewGONE = ((bookmarkIsImageGalleryViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bookmark.isVideoArticle() ? View.VISIBLE : View.GONE
                bookmarkIsVideoArticleViewVISIBLEViewGONE = ((bookmarkIsVideoArticleViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The date, department and image adapters each receive the whole bookmark, which may
            // be null; only the header is passed as a plain string.
            UIExtensionsKt.articleDateB(this.articleDateTv, bookmark);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, bookmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleHeaderTv, bookmarkArticleHeader);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleImage(this.articleIv, bookmark);
            // The video flag drives mboundView2 and the gallery flag drives mboundView3, so a row
            // can show both icons, one, or neither.
            this.mboundView2.setVisibility(bookmarkIsVideoArticleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(bookmarkIsImageGalleryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
