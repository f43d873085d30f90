/*
 * Binds the comic row layout. A fill-layout flag, a strip URL and a click listener are stored in
 * fields, and setting the flag or the URL marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and unboxes the flag. It
 * then sends the strip URL to one of the two image views and sets the horizontal scroller's
 * visibility from the flag. The constructor locates views through mapBindings and ends with
 * invalidateAll, and every branch mask in executeBindings includes that call's 0x8 bit, so the
 * first pass runs every branch.
 */
package com.app.turunsanomat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class AdapterMainViewCommonComicBindingImpl extends AdapterMainViewCommonComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 7 of the bindings array; slots 0 to 3 hold the bound
     * views that are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitleContainer, 4);
        sViewsWithIds.put(R.id.topHeaderLine, 5);
        sViewsWithIds.put(R.id.sectionTitle, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    public AdapterMainViewCommonComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 through 7, and the private constructor casts each slot
        // to a fixed widget type, so a layout change that moves a view must keep these indexes in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewCommonComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Tags on the bound views are cleared once each view is held in a field, and setRootTag
        // ties the root view to this binding.
        this.fillImage.setTag(null);
        this.horizontalLayout.setTag(null);
        this.image.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass with no variables set: the null flag unboxes to false, its
        // inverse is true, both image views get a null URL and the scroller's visibility is set
        // from true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is in every mask checked by executeBindings, so this forces a full pass; plain
        // assignment is enough because that pass covers any bits it replaces.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id; an id this layout does not use leaves all state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.useFillLayout == variableId) {
            setUseFillLayout((java.lang.Boolean) variable);
        }
        else if (BR.stripUrl == variableId) {
            setStripUrl((java.lang.String) variable);
        }
        else if (BR.globalClickListener == variableId) {
            setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 records the flag change, and requestRebind schedules the pass instead of updating
     * views inside this call.
     */
    @Override
    public void setUseFillLayout(@Nullable java.lang.Boolean UseFillLayout) {
        this.mUseFillLayout = UseFillLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useFillLayout);
        super.requestRebind();
    }
    @Override
    public void setStripUrl(@Nullable java.lang.String StripUrl) {
        this.mStripUrl = StripUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stripUrl);
        super.requestRebind();
    }
    @Override
    public void setGlobalClickListener(@Nullable com.app.turunsanomat.common.communicator.ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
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
        // Reading and zeroing the bits in one locked block means a setter that runs during this
        // pass sets fresh bits for a later pass rather than having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useFillLayout = mUseFillLayout;
        java.lang.String stripUrl = mStripUrl;
        java.lang.String fillImageAndroidStringEmptyStripUrl = null;
        boolean useFillLayoutJavaLangObjectNull = false;
        java.lang.String imageAndroidStringNullImageStripUrl = null;
        boolean useFillLayoutJavaLangObjectNullInverse = false;

        // 0xb is flag (0x1), URL (0x2) or full pass (0x8); a URL-only change still recomputes the
        // flag because the flag picks the target view. Example: flag true with URL set gives
        // fillImage the URL and image null.
        if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag selects the
                // scrollable image.
                useFillLayoutJavaLangObjectNull = ViewDataBinding.safeUnbox(useFillLayout);
                if (useFillLayoutJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                useFillLayoutJavaLangObjectNullInverse = !useFillLayoutJavaLangObjectNull;
                if ((dirtyFlags & 0xbL) != 0) {
                        if (useFillLayoutJavaLangObjectNullInverse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // the strip goes either into the fill image or into the scrollable image
                imageAndroidStringNullImageStripUrl = useFillLayoutJavaLangObjectNullInverse ? stripUrl : null;
                fillImageAndroidStringEmptyStripUrl = useFillLayoutJavaLangObjectNull ? stripUrl : null;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleImage(this.fillImage, fillImageAndroidStringEmptyStripUrl);
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleImage(this.image, imageAndroidStringNullImageStripUrl);
        }
        // 0x9 leaves out the URL bit because the scroller's visibility depends only on the flag,
        // so a URL-only change skips this call.
        if ((dirtyFlags & 0x9L) != 0) {
            com.app.turunsanomat.common.extensions.UIExtensionsKt.setVisible(this.horizontalLayout, useFillLayoutJavaLangObjectNullInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
