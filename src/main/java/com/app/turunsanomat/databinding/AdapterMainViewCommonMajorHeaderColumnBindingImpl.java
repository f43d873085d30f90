/*
 * Fills the article-header column from an ArticleContent and an ArticleClick. It sets the author,
 * header and department text, the bookmark click, the profile image with its content description,
 * and the visibility of the image card. Setters mark bit 0x1 for the listener or 0x2 for the
 * content and schedule a rebind, and invalidateAll marks 0x4. executeBindings takes and clears the
 * bits, reads the author and profile image from the article, and updates only the views whose
 * inputs changed. No included layouts or observed fields exist, so onFieldChange never reports a
 * change.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.turunsanomat.BR;

public class AdapterMainViewCommonMajorHeaderColumnBindingImpl extends AdapterMainViewCommonMajorHeaderColumnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id-only views, each of the seven bindings array entries is a
        // view that the layout binds directly.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 6 has no public field; it receives the profile image and, on SDK level 4 or higher,
     * the author as its content description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public AdapterMainViewCommonMajorHeaderColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonMajorHeaderColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.articleAuthorTv.setTag(null);
        this.articleBookmarkIv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleHeaderTv.setTag(null);
        this.imageContainer.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which lies in both masks in
        // executeBindings, so the first pass fills every view.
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
            // Bit 0x1 is only in mask 0x7, so a listener change rewires the bookmark and
            // department views without rereading the article.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed here; every call returns false.
        switch (localFieldId) {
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
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        // These defaults stay null or false when the 0x6 branch is skipped, and the views that
        // read them are updated only inside that same branch.
        java.lang.String articleContentArticleProfileImage = null;
        boolean articleImageIsNull = false;
        java.lang.String articleContentArticleAuthor = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null article leaves author and profile image null, so articleImageIsNull
                // becomes true; clearing the content therefore passes true to goneIf for the image
                // card and null as the content description.
                if (articleContent != null) {
                    // read articleContent.articleAuthor
                    articleContentArticleAuthor = articleContent.getArticleAuthor();
                    // read articleContent.articleProfileImage
                    articleContentArticleProfileImage = articleContent.getArticleProfileImage();
                }

                // read articleContent.articleProfileImage == null
                articleImageIsNull = (articleContentArticleProfileImage) == (null);
            }
        }
        // 0x6 means the article changed (0x2) or a full invalidation (0x4); a listener-only change
        // gives 0x1 & 0x6 = 0, leaving these views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleAuthor(this.articleAuthorTv, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleHeaderTv, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneIf(this.imageContainer, articleImageIsNull);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleProfileImg(this.mboundView6, articleContent);
            if (getBuildSdkInt() >= 4) {
                this.mboundView6.setContentDescription(articleContentArticleAuthor);
            }
        }
        // Mask 0x7 includes the listener bit because both helpers here take the listener together
        // with the article.
        if ((dirtyFlags & 0x7L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalClickListener
        flag 1 (0x2L): articleContent
        flag 2 (0x4L): null
    flag mapping end*/
}
