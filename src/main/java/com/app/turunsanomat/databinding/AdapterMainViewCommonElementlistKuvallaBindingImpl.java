/*
 * Concrete binding for the kuvalla list item. The constructor maps the inflated views into a
 * six-slot array, hands them to the base class and calls invalidateAll so that the first pass runs
 * every update. Setters record the changed variable as a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and tests them to choose
 * which views to update. The included image-container binding is invalidated, checked for pending
 * work and executed together with this one, and it receives the same lifecycle owner.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCommonElementlistKuvallaBindingImpl extends AdapterMainViewCommonElementlistKuvallaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, the image container, which lands in slot 2; the six
        // slots are the root, the bookmark icon, the include and three views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_article_image_container"},
            new int[] {2},
            new int[] {R.layout.layout_article_image_container});
        // These are views with ids but no expressions; each number is the view's slot in the
        // bindings array and matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemSubDataContainer, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
    }
    /**
     * Bits of mDirtyFlags: 0x1 means the include changed, 0x4 the click listener, 0x8 the article
     * content and 0x10 a full refresh. The value starts at -1 so that every bit is set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterMainViewCommonElementlistKuvallaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonElementlistKuvallaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so the included binding can be watched as local field
        // 0, with its changes routed through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that located these views during mapping, once the fields hold the views.
        this.articleBookmarkIv.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.articleIv);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks tested in executeBindings (0x1c and 0x18), so the
                // next pass updates the click handler and the image container.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags apart from mDirtyFlags, so it has to be
        // invalidated separately.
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
        // Pending work in the include also counts, because executeBindings runs the include
        // through executeBindingsOn.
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

    @Override
    public void setAttachedArticle(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent AttachedArticle) {
        this.mAttachedArticle = AttachedArticle;
    }
    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // Bit 0x4 matches mask 0x1c, so the bookmark click handler is rebuilt; it does not
            // match 0x18, so the image container keeps its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Bit 0x8 falls in both masks, so a new article updates both the bookmark click
            // handler and the image container.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding holds its own lifecycle owner, so the same owner is forwarded to
        // it.
        articleIv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included image container registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleIv(com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for all of the include's properties; the method records bit 0x1
            // and returns true so the base class schedules a rebind.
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
            // Copies and clears the flags under one lock, so a setter called during this pass
            // marks a new rebind instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        java.lang.Boolean articleContentIsFullStyle = null;
        com.app.turunsanomat.domain.entities.main.ArticleContent attachedArticle = null;

        // Example: after only setGlobalClickListener, dirtyFlags is 0x4. Then 0x4 & 0x1c is
        // nonzero but 0x4 & 0x18 is zero, so isFullStyle is not read and the include is left
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                // A null article leaves articleContentIsFullStyle null, and that null is passed on
                // to the include.
                if (articleContent != null) {
                    // read articleContent.isFullStyle
                    articleContentIsFullStyle = articleContent.isFullStyle();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the handler when the listener, the article or a full refresh is flagged;
            // the AdapterSource argument is always null here.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, (com.app.turunsanomat.common.communicator.AdapterSource) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.articleIv.setArticleContent(articleContent);
            this.articleIv.setIsFullStyle(articleContentIsFullStyle);
        }
        // Runs the include's pending bindings after its variables are set above, so it shows the
        // new article in the same pass.
        executeBindingsOn(articleIv);
    }
}
