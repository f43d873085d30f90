/*
 * Binds an ArticleContent to a live-news layout made of a root RelativeLayout, a TextView and a
 * Lottie animation view. The constructor maps the view tree into a bindings array, then calls
 * invalidateAll, so one binding pass runs even if no article is ever set. The setter, called
 * directly or through setVariable, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock and passes the current
 * article to two UIExtensionsKt helpers, which handle the text view and the root. No observable
 * fields are tracked, so only setter calls and invalidateAll trigger updates.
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

public class LiveNewsBindingImpl extends LiveNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by id, and it goes to slot 2. Slots 0 and 1 are filled
        // from the tagged root and text view, which is why mapBindings is asked for 3 entries.
        sViewsWithIds.put(R.id.animation_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views have
        // been captured.
        this.liveNews.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings passes its 0x3 mask and applies the helpers
        // even while the article is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because flag 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters write under, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated variable id of articleContent
        if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleContent(@Nullable com.app.turunsanomat.domain.entities.main.ArticleContent ArticleContent) {
        this.mArticleContent = ArticleContent;
        synchronized(this) {
            // OR keeps a 0x2 bit that invalidateAll may still have pending, so neither request is
            // lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.articleContent are notified before the rebind is scheduled; the views
        // themselves update only later, in executeBindings.
        notifyPropertyChanged(BR.articleContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The local field count is 0, so nothing registers observable fields and every
                // field-change report is ignored.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets a fresh bit
            // and causes another pass, rather than being wiped.
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;

        // 0x3 covers both flags. For example, 0x1 after setArticleContent or 0x2 after
        // invalidateAll both enter; only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {

            // The article goes to both helpers exactly as stored, including null, so they must
            // handle the null case.
            UIExtensionsKt.liveTextVisibility(this.liveNews, articleContent);
            UIExtensionsKt.liveVisibility(this.mboundView0, articleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleContent
        flag 1 (0x2L): null
    flag mapping end*/
}
