package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.turunsanomat.BR;

/**
 * Binds one SearchHistoryItem to a list row, putting its search text into the text view. Bit 0x1
 * marks a new item and bit 0x2 marks a full rebind.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // bits of the values that still need to be bound, see the flag mapping below
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item search history binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views, so bindings holds the root at index 0 and the text
        // view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones -1L start value with only the full-rebind bit. executeBindings
            // still rebinds everything, because 0x2 & 0x3 is nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return the boolean
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setSearchHistoryItem passes to notifyPropertyChanged. Any other
        // id returns false, so the caller can tell this layout has no such variable.
        if (BR.searchHistoryItem == variableId) {
            setSearchHistoryItem((com.app.turunsanomat.domain.entities.main.SearchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets search history item.
     *
     * @param SearchHistoryItem the search history item
     */
    public void setSearchHistoryItem(@Nullable com.app.turunsanomat.domain.entities.main.SearchHistoryItem SearchHistoryItem) {
        this.mSearchHistoryItem = SearchHistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchHistoryItem);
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
            // Copy and clear under the lock, so a setter called while binding marks its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHistoryItemSearch = null;
        com.app.turunsanomat.domain.entities.main.SearchHistoryItem searchHistoryItem = mSearchHistoryItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the text null, and the text view is then set to null.
                if (searchHistoryItem != null) {
                    // read searchHistoryItem.search
                    searchHistoryItemSearch = searchHistoryItem.getSearch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchHistoryItemSearch);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
