/*
 * Binds one article list item to an ArticleContent, a second attached ArticleContent and an
 * ArticleClick listener. Each setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then pushes
 * only the affected values into the date, header, department and bookmark views and into three
 * nested bindings: image container, live news and attached article. The nested bindings are
 * invalidated, given the lifecycle owner and executed together with this one, so
 * hasPendingBindings is true while any of the four has work left.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewMobiiliEtusivuBindingImpl extends AdapterMainViewMobiiliEtusivuBinding {

    /**
     * Describes which tagged views host which included layouts; mapBindings uses it to place each
     * nested binding at its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag; they get references but no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0-6 are tagged views, 7-9 are the included bindings and 10-11
        // are the id-only views. The array from mapBindings is indexed the same way, which the
        // constructor's casts rely on.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The item container at slot 0 includes the image container layout, whose binding lands in
        // slot 7 and becomes articleIv.
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {7},
            new int[] {R.layout.layout_article_image_container});
        // The layout at slot 1 (articleLl) includes live_news, whose binding lands in slot 8 and
        // becomes liveNewsLayout.
        sIncludes.setIncludes(1, 
            new String[] {"live_news"},
            new int[] {8},
            new int[] {R.layout.live_news});
        // The layout at slot 6 (attachedLayout) includes the attached-article layout, whose
        // binding lands in slot 9 and is kept as mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"adapter_attached_article"},
            new int[] {9},
            new int[] {R.layout.adapter_attached_article});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemSubDataContainer, 10);
        sViewsWithIds.put(R.id.bottomDivider, 11);
    }
    /**
     * Nested binding for the attached article, filled from slot 9. It receives attachedArticle and
     * the shared click listener.
     */
    @NonNull
    private final com.app.turunsanomat.databinding.AdapterAttachedArticleBinding mboundView6;

    public AdapterMainViewMobiiliEtusivuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 12-entry array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewMobiiliEtusivuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields, the nested articleIv and liveNewsLayout bindings.
        // onFieldChange handles them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[8]
            );
        // The layout tags were only needed to locate these views during mapBindings, so they are
        // cleared.
        this.articleBookmarkIv.setTag(null);
        this.articleDateTv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        // Makes this binding the parent of the included binding, so the nested binding's rebinds
        // are driven from here.
        setContainedBinding(this.articleIv);
        this.articleLl.setTag(null);
        this.attachedLayout.setTag(null);
        this.itemContainer.setTag(null);
        setContainedBinding(this.liveNewsLayout);
        // Unlike the other two nested bindings, this one is held only in this class. It is
        // invalidated, checked and executed alongside them below.
        this.mboundView6 = (com.app.turunsanomat.databinding.AdapterAttachedArticleBinding) bindings[9];
        setContainedBinding(this.mboundView6);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, past the five mapped flags. Every mask in executeBindings (0x38,
                // 0x30, 0x24, 0x28) contains it, so all branches run. Plain assignment is enough
                // because this bit already covers every case.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so executeBindingsOn rebinds them fully in the
        // same pass.
        articleIv.invalidateAll();
        liveNewsLayout.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock; the nested bindings are checked
            // only if none is set.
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
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails on the cast.
        boolean variableSet = true;
        if (BR.attachedArticle == variableId) {
            setAttachedArticle((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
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
    public void setAttachedArticle(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent AttachedArticle) {
        // Bit 0x4 marks attachedArticle. executeBindings consumes it through the 0x24 mask, which
        // touches only mboundView6.
        this.mAttachedArticle = AttachedArticle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attachedArticle);
        super.requestRebind();
    }
    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        // Bit 0x8 marks the listener. It matches masks 0x38 and 0x28, so it reaches the bookmark,
        // the department and the attached article, not the date or header.
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        // Bit 0x10 marks the main article. It matches masks 0x38 and 0x30 but not 0x24 or 0x28.
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three nested bindings so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        articleIv.setLifecycleOwner(lifecycleOwner);
        liveNewsLayout.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is articleIv and 1 is liveNewsLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
            case 1 :
                return onChangeLiveNewsLayout((com.app.turunsanomat.databinding.LiveNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit; any single property id returns false.
        // Bit 0x1 is in none of the executeBindings masks, so it leads to a pass that only
        // re-executes the nested bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveNewsLayout(com.app.turunsanomat.databinding.LiveNewsBinding LiveNewsLayout, int fieldId) {
        // Same rule as onChangeArticleIv: bit 0x2 leads only to re-executing the nested bindings.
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
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when articleContent is null, and articleIv then receives null for
        // setIsFullStyle.
        java.lang.Boolean articleContentFullStyle = null;
        com.app.turunsanomat.domain.entities.main.ArticleContent attachedArticle = mAttachedArticle;
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;

        // The outer 0x38 test wraps the inner 0x30 test, which is what decides. Example: only the
        // listener changed (0x8), so 0x38 is nonzero, 0x30 is zero, and fullStyle is neither read
        // nor used.
        if ((dirtyFlags & 0x38L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                        if (articleContent != null) {
                            // read articleContent.fullStyle
                            articleContentFullStyle = articleContent.isFullStyle();
                        }
                }
        }
        // The bookmark click and the department view depend on both the content and the listener,
        // hence 0x8 | 0x10 | 0x20 = 0x38.
        if ((dirtyFlags & 0x38L) != 0) {
            // The AdapterSource argument is passed as null.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, (com.app.turunsanomat.common.communicator.AdapterSource) null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        // These views depend only on articleContent, hence 0x10 | 0x20 = 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleDate(this.articleDateTv, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.articleIv.setIsFullStyle(articleContentFullStyle);
            this.liveNewsLayout.setArticleContent(articleContent);
        }
        // 0x24 is attachedArticle (0x4) plus the invalidate-all bit (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView6.setArticleContent(attachedArticle);
        }
        // 0x28 is the listener (0x8) plus 0x20, so a new listener also reaches the
        // attached-article binding.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView6.setGlobalClickListener(globalClickListener);
        }
        // The nested bindings run after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(articleIv);
        executeBindingsOn(liveNewsLayout);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleIv
        flag 1 (0x2L): liveNewsLayout
        flag 2 (0x4L): attachedArticle
        flag 3 (0x8L): globalClickListener
        flag 4 (0x10L): articleContent
    flag mapping end*/
}
