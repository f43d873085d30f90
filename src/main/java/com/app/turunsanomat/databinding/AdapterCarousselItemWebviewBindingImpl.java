/*
 * Binds an ArticleContent, an ArticleClick listener and an AdapterSource onto the carousel webview
 * item and passes the article on to the included live news binding. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one locked step and reruns only the view updates whose inputs
 * changed, then runs the nested binding. Changes reported by the nested binding arrive through
 * onFieldChange and set bit 0. mDirtyFlags is only touched while synchronized on this; the view
 * work runs outside the lock.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterCarousselItemWebviewBindingImpl extends AdapterCarousselItemWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the seven slots mapBindings fills; setIncludes(2, ...) says the view in
        // slot 2, itemSubDataContainer, contains an include of live_news whose binding goes into
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"live_news"},
            new int[] {6},
            new int[] {R.layout.live_news});
        // Every view in the bindings array is located through its binding tag, not by id, so no id
        // map is needed.
        sViewsWithIds = null;
    }

    public AdapterCarousselItemWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array; the private constructor casts
        // each slot, so the slot order must match the tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCarousselItemWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field id 0 for liveNewsLayout. Slots: 0 itemContainer, 1
        // webView, 2 itemSubDataContainer, 3 department, 4 bookmark, 5 description, 6 live news.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.app.turunsanomat.databinding.LiveNewsBinding) bindings[6]
            , (com.app.turunsanomat.ui.views.VideoPlayerWebView) bindings[1]
            );
        // The tags were only needed by mapBindings to find each view, so they are cleared once the
        // views are held in fields.
        this.articleBookmarkIv.setTag(null);
        this.articleDepartmentTv.setTag(null);
        this.articleDescriptionTv.setTag(null);
        this.itemContainer.setTag(null);
        this.itemSubDataContainer.setTag(null);
        // Registers the nested binding with this one as its container, which executeBindingsOn at
        // the end of executeBindings relies on.
        setContainedBinding(this.liveNewsLayout);
        this.webView.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root finds this
        // instance instead of creating a new one.
        setRootTag(root);
        // Forces a full first pass so every view is updated even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in all three masks in executeBindings
                // (0x1e, 0x1c, 0x14), so one pass refreshes every view; plain assignment drops
                // partial bits that this one covers.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately to redraw
        // with the parent.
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
        // A change waiting in the nested binding also counts as pending, even when this binding's
        // own flags are zero.
        if (liveNewsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare; a known id with an object of the wrong
     * type fails at the cast with ClassCastException.
     */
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
        // Observers of this binding are told first; requestRebind only schedules executeBindings,
        // it does not run it here.
        notifyPropertyChanged(BR.adapterSource);
        super.requestRebind();
    }
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new article refreshes the bookmark click, the
            // department, the header, the live news binding and the webView.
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
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes LiveData against the same lifecycle as
        // this one.
        liveNewsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false, meaning nothing
        // was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveNewsLayout((com.app.turunsanomat.databinding.LiveNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveNewsLayout(com.app.turunsanomat.databinding.LiveNewsBinding LiveNewsLayout, int fieldId) {
        // Only a whole-object change of the nested binding sets 0x1. That bit is in none of the
        // three masks, so it updates no local view and only leads to executeBindingsOn running.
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
        // Copying and clearing under the lock means a setter called during the view updates sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so all updates in this pass see the same values.
        com.app.turunsanomat.common.communicator.AdapterSource adapterSource = mAdapterSource;
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;

        // 0x1e covers adapterSource, articleContent, globalClickListener and invalidate-all.
        // Example: calling only setAdapterSource gives 0x2; 0x2 & 0x1e is nonzero, so the bookmark
        // click is rebound, while 0x2 & 0x1c and 0x2 & 0x14 are zero and both later blocks are
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, adapterSource);
        }
        // 0x1c covers the article, the listener and invalidate-all; the department view does not
        // depend on the adapter source.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
        }
        // 0x14 covers the article and invalidate-all only, so a new listener or adapter source
        // alone never reinitialises the webView.
        if ((dirtyFlags & 0x14L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
            this.liveNewsLayout.setArticleContent(articleContent);
            com.app.turunsanomat.common.extensions.UIExtensionsKt.init(this.webView, articleContent);
        }
        // Runs on every pass, even with no local bits set, so pending changes inside the nested
        // binding are applied now.
        executeBindingsOn(liveNewsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveNewsLayout
        flag 1 (0x2L): adapterSource
        flag 2 (0x4L): articleContent
        flag 3 (0x8L): globalClickListener
        flag 4 (0x10L): invalidate all
      flag mapping end*/
}
