/*
 * Concrete binding for the teksti list item, whose only expression fills the RecyclerView from the
 * component's articles and the click listener. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * if any bit is set, calls articleTextList. The constructor resolves the views from a five-slot
 * array and calls invalidateAll, so the list is filled on the first pass.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCommonElementlistTekstiBindingImpl extends AdapterMainViewCommonElementlistTekstiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The root is slot 0, the RecyclerView is slot 1, and the three
        // views that only have ids fill slots 2 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_btn, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.more_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bits follow the flag mapping at the end of the file: 0x1 is the listener, 0x2 the
     * component and 0x4 a full refresh. Starting at -1 keeps every bit set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterMainViewCommonElementlistTekstiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonElementlistTekstiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the RecyclerView are not in sViewsWithIds, so they were found by their
        // tags, and those tags are cleared here.
        this.mboundView0.setTag(null);
        this.tekstinumeroituRcylv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings refreshes the list.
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
        // Returns false for any other variable id, so a caller can tell that this layout does not
        // declare it.
        boolean variableSet = true;
        if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else if (BR.component == variableId) {
            setComponent((com.app.turunsanomat.domain.entities.main.ComponentBox) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    @Override
    public void setComponent(@Nullable com.app.turunsanomat.domain.entities.main.ComponentBox Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter run during this pass starts a new rebind
            // rather than having its bit dropped.
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        java.util.List<com.app.turunsanomat.domain.entities.main.ArticleContent> componentArticles = null;
        com.app.turunsanomat.domain.entities.main.ComponentBox component = mComponent;

        // Any of the three bits triggers the same update, because the list depends on both
        // variables. Example: setComponent alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null component leaves componentArticles null, and that null is still passed to
            // articleTextList.
            if (component != null) {
                // read component.articles
                componentArticles = component.getArticles();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs even when only the listener changed, so the list always gets the current
            // articles and the current listener together.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleTextList(this.tekstinumeroituRcylv, componentArticles, globalClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): globalClickListener
        flag 1 (0x2L): component
        flag 2 (0x4L): null
    flag mapping end*/
}
