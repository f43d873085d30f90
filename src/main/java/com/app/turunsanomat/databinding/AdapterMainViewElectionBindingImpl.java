/*
 * Concrete binding for the election layout: it maps three views out of the inflated hierarchy into
 * the parent's fields, accepts an articleContent variable and tracks pending work in one
 * dirty-flag word. No observable fields are registered and executeBindings writes nothing to
 * views, so a rebind only clears the flags.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public class AdapterMainViewElectionBindingImpl extends AdapterMainViewElectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: iframeWb to 1 and electionResultBtn to 2;
        // slot 0 holds the root, passed on as electionLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iframeWb, 1);
        sViewsWithIds.put(R.id.electionResultBtn, 2);
    }

    public AdapterMainViewElectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (0 to 2) cover every index read in the private constructor; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewElectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the lookup tag on the root before setRootTag ties this binding to that view.
        this.electionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit this class uses.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.articleContent, so a caller can tell that the
        // layout does not declare that variable.
        boolean variableSet = true;
        // 2: articleContent
        if (BR.articleContent == variableId) {
            setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleContent(@Nullable ArticleContent ArticleContent) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mArticleContent = ArticleContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
