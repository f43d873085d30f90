/*
 * Concrete binding for the erikoisnosto card: it pulls sixteen slots out of the inflated
 * hierarchy, including one included image-container binding, and pushes articleContent,
 * globalClickListener and hasProfileImage into views through binding adapters. Each of those
 * setters ORs its own bit into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears that word under the lock, then runs only the adapter groups whose mask overlaps the
 * snapshot. The included binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one, which keeps the two in step.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public class AdapterMainViewErikoisnostoBindingImpl extends AdapterMainViewErikoisnostoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the layout_article_image_container include lands in slot 12, under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {12},
            new int[] {R.layout.layout_article_image_container});
        // Views found by id take slots 13 to 15: itemSubDataContainer, animation_view and
        // bottomDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemSubDataContainer, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.bottomDivider, 15);
    }
    /**
     * Unnamed views, reached only by slot number. mboundView2 and mboundView4 are toggled from
     * hasProfileImage, and mboundView7 receives the profile image and author description.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public AdapterMainViewErikoisnostoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewErikoisnostoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included articleIv, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clearing each lookup tag after mapping frees the view's tag. These calls must follow the
        // super constructor, which assigned the fields they use.
        this.articleBookmarkIv.setTag(null);
        this.articleDateTv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDepartmentWithProfileImageTv.setTag(null);
        // Marks articleIv as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.articleIv);
        this.headerTv.setTag(null);
        this.imageContainer.setTag(null);
        this.itemContainer.setTag(null);
        this.liveNewsLayout.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initializer. invalidateAll narrows it
        // to 0x20, which still matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 overlaps masks 0x24, 0x38 and 0x30, so the next executeBindings
                // refreshes every view group.
                mDirtyFlags = 0x20L;
        }
        // Without this call, the included image container would keep stale values after a full
        // invalidation.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (articleIv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside the four declared variables, so a caller can tell that
        // the layout does not declare it.
        boolean variableSet = true;
        // 4: attachedArticle, 10: hasProfileImage, 9: globalClickListener, 2: articleContent
        if (BR.attachedArticle == variableId) {
            setAttachedArticle((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else if (BR.hasProfileImage == variableId) {
            setHasProfileImage((java.lang.Boolean) variable);
        }
        else if (BR.globalClickListener == variableId) {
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
    public void setAttachedArticle(@Nullable ArticleContent AttachedArticle) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mAttachedArticle = AttachedArticle;
    }
    @Override
    public void setHasProfileImage(@Nullable Boolean HasProfileImage) {
        // Bit 0x4 falls only in mask 0x24, so the next pass re-runs just the visibility and
        // divider-height group.
        this.mHasProfileImage = HasProfileImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasProfileImage);
        super.requestRebind();
    }
    @Override
    public void setGlobalClickListener(@Nullable ArticleClick GlobalClickListener) {
        // Bit 0x8 falls only in mask 0x38. A new listener therefore rewires the bookmark and
        // department adapters without touching the date, header or image.
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticleContent(@Nullable ArticleContent ArticleContent) {
        // Bit 0x10 falls in both 0x38 and 0x30, so new content refreshes the click group and also
        // the text, image and live-visibility group.
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        articleIv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the included articleIv.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1, and any other id returns false without requesting
            // anything. Bit 0x1 overlaps none of the masks in executeBindings, so the rebind it
            // triggers only reaches executeBindingsOn(articleIv).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter running meanwhile
            // sets its bit on the fresh word. That bit is then picked up by the next pass and is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasProfileImage = mHasProfileImage;
        boolean hasProfileImageForOgLayoutOgLayoutEt = false;
        float articleItemTopDividerImageContainer = 0;
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean articleContentIsFullStyle = null;
        java.lang.String articleContentArticleAuthor = null;

        // Example: after only setHasProfileImage(true) the snapshot is 0x4. 0x4 & 0x24 is nonzero,
        // so this block runs, while 0x4 & 0x38 and 0x4 & 0x30 are zero, so the click and content
        // blocks below are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(hasProfileImage)
            hasProfileImageForOgLayoutOgLayoutEt = ViewDataBinding.safeUnbox(hasProfileImage);
            if((dirtyFlags & 0x24L) != 0) {
                if(hasProfileImageForOgLayoutOgLayoutEt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Uses the medium divider height when the flag is true and the small one otherwise;
            // both are dimension resources read through topDivider.
            articleItemTopDividerImageContainer = hasProfileImageForOgLayoutOgLayoutEt ? topDivider.getResources().getDimension(R.dimen.analysis_top_divider_height_medium) : topDivider.getResources().getDimension(R.dimen.analysis_top_divider_height_small);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // Null content leaves the author and isFullStyle as null, and the adapters below
                // receive those nulls.
                if (articleContent != null) {
                    // read articleContent.articleAuthor
                    articleContentArticleAuthor = articleContent.getArticleAuthor();
                    // read articleContent.isFullStyle
                    articleContentIsFullStyle = articleContent.isFullStyle();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on a listener change or a content change, because each of these adapters takes
            // both values.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentWithProfileImageTv, articleContent, globalClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleDate(this.articleDateTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.articleIv.setIsFullStyle(articleContentIsFullStyle);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.headerTv, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.liveVisibility(this.liveNewsLayout, articleContent);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleProfileImg(this.mboundView7, articleContent);
            // The top divider's horizontal margin follows isFullStyle, which is null when the
            // content is null; spacing_medium is the margin size passed in.
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.useHorizontalMargin(this.topDivider, articleContentIsFullStyle, this.topDivider.getResources().getDimension(R.dimen.spacing_medium));
            // setContentDescription on the profile image runs only when the build SDK level is at
            // least 4; the author string may be null.
            if (getBuildSdkInt() >= 4) {
                this.mboundView7.setContentDescription(articleContentArticleAuthor);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // imageContainer and mboundView2 get the flag through goneUnless, and mboundView4 gets
            // it through goneIf, so the two frames are driven in opposite directions.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneUnless(this.imageContainer, hasProfileImageForOgLayoutOgLayoutEt);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneUnless(this.mboundView2, hasProfileImageForOgLayoutOgLayoutEt);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneIf(this.mboundView4, hasProfileImageForOgLayoutOgLayoutEt);
            // Applies the height chosen above. It shares the 0x24 mask with that computation, so
            // the default of 0 is never applied.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setLayoutHeight(this.topDivider, articleItemTopDividerImageContainer);
        }
        // Runs last, so the included binding sees the articleContent and isFullStyle that were set
        // on it above in the same pass.
        executeBindingsOn(articleIv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
