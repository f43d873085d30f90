/*
 * Copies a Tag onto an icon view and a name view of adapter_tag_item. setData stores the Tag, sets
 * a dirty bit and requests a rebind. The library later runs executeBindings, which takes and
 * clears the dirty bits under a lock and, if any bit was set, passes the Tag to tagImage and its
 * name to the TextView. The constructor marks the binding dirty, so the views are filled even if
 * setData is never called.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

/**
 * Bindings of adapter_tag_item: one followed tag, its icon and name.
 */
public class AdapterTagItemBindingImpl extends AdapterTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views that are looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: index 0 is the root LinearLayout, 1 the ImageView and 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free for
        // other use.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidate bit; any nonzero value makes executeBindings
                // refresh both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The constructor leaves the flags nonzero, so this returns true until the first
        // executeBindings.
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
        // Only the data variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.data == variableId) {
            setData((com.app.turunsanomat.domain.entities.main.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.app.turunsanomat.domain.entities.main.Tag Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2; setData ORs in 0x1 to give 0x3,
            // and the next executeBindings reads 0x3 and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset use the same lock as setData, so a setData that arrives
            // during the view update marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.domain.entities.main.Tag data = mData;
        java.lang.String dataName = null;
        // For a null Tag the name stays null and the text view is set to null instead of throwing.
        if (data != null) {
            // read data.name
            dataName = data.getName();
        }
        // Whichever bit is set, both views are refreshed together.
        if (dirtyFlags != 0) {
            com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.tagImage(this.mboundView1, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
