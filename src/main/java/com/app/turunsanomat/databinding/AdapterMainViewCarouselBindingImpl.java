/*
 * Implements the carousel binding. The listener and component setters each set a dirty bit and
 * request a rebind. executeBindings takes the accumulated bits, reads the component's article list
 * and hands it, with the listener, to the carousel RecyclerView. Any change to either input, or a
 * full invalidation, rebuilds the carousel; the header title and top button are located but
 * receive no bindings here.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCarouselBindingImpl extends AdapterMainViewCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; top_image_btn and header_title are found by id into slots 2 and 3,
        // beside the tagged root (0) and carousel list (1).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image_btn, 2);
        sViewsWithIds.put(R.id.header_title, 3);
    }
    /**
     * The root ConstraintLayout, kept privately because the abstract class exposes no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMainViewCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the binding tags used to locate these views.
        this.carousselRcylv.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, 0x1 the listener and 0x2 the component; mask 0x7 covers all
                // three, so any of them rebuilds the carousel.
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
        // Returns false for BR ids this layout does not declare, so the caller can tell the value
        // was ignored.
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

    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter racing the bind marks work for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
        com.app.turunsanomat.domain.entities.main.ComponentBox component = mComponent;
        java.util.List<com.app.turunsanomat.domain.entities.main.ArticleContent> componentGetArticles = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null component leaves the article list null, and articleCarousel is still
                // called with that null list.
                if (component != null) {
                    // read component.getArticles()
                    componentGetArticles = component.getArticles();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.articleCarousel(this.carousselRcylv, componentGetArticles, globalClickListener);
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
