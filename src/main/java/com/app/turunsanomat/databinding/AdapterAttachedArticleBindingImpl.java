/*
 * Binds an attached-article row: the constructor finds four views, and each new article content is
 * pushed into the description text view through the articleHeader extension. Setters record a
 * dirty bit under the instance lock and request a rebind. executeBindings later takes and clears
 * the bits in one step and applies only the work they call for. Bit 0x2 marks new article content
 * and 0x4 marks a full invalidation.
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

public class AdapterAttachedArticleBindingImpl extends AdapterAttachedArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids are found by id rather than by binding tag, and these numbers are their
        // slots in the bindings array: attached_article_ll goes to slot 2 and article_line to slot
        // 3 of the four slots mapped below.
        sViewsWithIds.put(R.id.attached_article_ll, 2);
        sViewsWithIds.put(R.id.article_line, 3);
    }

    public AdapterAttachedArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAttachedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two views reached through binding tags have their tags cleared here; the views
        // mapped by id are left as they are.
        this.articleDescriptionTv.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the description is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR; 0x4 alone covers every expression, because
            // executeBindings tests against 0x6.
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
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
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

    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        // The listener is only stored: no dirty bit is set and no rebind is requested, so a new
        // listener on its own does not rerun executeBindings.
        this.mGlobalClickListener = GlobalClickListener;
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;

        // Mask 0x6 means new content (0x2) or a full invalidation (0x4). After setArticleContent
        // the flags are 0x2, 0x2 & 0x6 is nonzero, and the header is rebound, possibly with null
        // content.
        if ((dirtyFlags & 0x6L) != 0) {
            UIExtensionsKt.articleHeader(this.articleDescriptionTv, articleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
