/*
 * Implements the article-ad binding by recording which inputs changed in a bit mask and refreshing
 * only the views that depend on them. Each tracked setter stores its value, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings then takes and clears the mask, reads the
 * content and click listener, and updates each view group whose mask matches. The included
 * image-container binding is observed as local field 0, receives the content and full-style flag,
 * and runs last.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewArticleAdBindingImpl extends AdapterMainViewArticleAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 5 holds the included layout_article_image_container, placed
        // under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {5},
            new int[] { R.layout.layout_article_image_container});
        sViewsWithIds = new SparseIntArray();
        // itemSubDataContainer is found by its id rather than a binding tag and lands in slot 6.
        sViewsWithIds.put(R.id.itemSubDataContainer, 6);
    }

    public AdapterMainViewArticleAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewArticleAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.advertiserBookmarkIv.setTag(null);
        this.advertiserDepartment.setTag(null);
        this.advertiserName.setTag(null);
        this.articleDescriptionTv.setTag(null);
        setContainedBinding(this.articleIv);
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit; both masks in executeBindings contain it, so every view
                // rebinds.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included binding counts as pending here, since executeBindings
        // drives it.
        if (articleIv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setAttachedArticle(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent AttachedArticle) {
        this.mAttachedArticle = AttachedArticle;
    }
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // Bit 0x4 is in mask 0x1c but not 0x18, so a listener change alone rebinds the
            // bookmark click and department but leaves name, header and image untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Bit 0x8 is in both masks, so new content rebinds every view, including the included
            // image container.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change marks bit 0x1; that bit is in neither mask, so it leads only
        // to executeBindingsOn(articleIv).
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
            // Copies and clears the mask under the lock, so a setter called during the bind marks
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean articleContentIsFullStyle = null;

        if ((dirtyFlags & 0x18L) != 0) {
                // With null content the full-style flag stays null and reaches the included
                // binding as null, not false.
                if (articleContent != null) {
                    // read articleContent.isFullStyle
                    articleContentIsFullStyle = articleContent.isFullStyle();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.advertiserBookmarkIv, articleContent, globalClickListener, null);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.advertiserDepartment, articleContent, globalClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.advertiserName(this.advertiserName, articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.articleIv.setArticleContent(articleContent);
            this.articleIv.setIsFullStyle(articleContentIsFullStyle);
        }
        // Runs after the included binding's content and style were set above, so it binds with the
        // new values.
        executeBindingsOn(articleIv);
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
