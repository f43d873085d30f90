/*
 * Connects the search screen layout to a SearchVM and shows either the result list or the history
 * list with its clear button, depending on the view model's ObservableBoolean. Setting the view
 * model, or a change reported by that observable, marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, re-registers the observable and applies
 * visibility. The flags are read and cleared under the instance lock, while the views are only
 * touched in executeBindings.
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
 * Bindings of fragment_search: the search field, the search history and the results.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the six ids take
        // slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchAppBar, 1);
        sViewsWithIds.put(R.id.navEdtTxt, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.emptySearchHistoryButton, 4);
        sViewsWithIds.put(R.id.searchHistoryRv, 5);
        sViewsWithIds.put(R.id.searchRv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the view model's list visibility flag,
        // can be watched at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (bindings[1] != null) ? AppBarBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a binding pass pending, so visibility is applied even before a view model is
        // set. With no view model, the history is shown and the results are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 stands for a full refresh and
                // executeBindings acts on any nonzero value.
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
        if (BR.searchVM == variableId) {
            setSearchVM((com.app.turunsanomat.ui.viewModel.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchVM(@Nullable com.app.turunsanomat.ui.viewModel.SearchVM SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. executeBindings reads its observable
            // afresh, so a new SearchVM also swaps the watched flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMIsSearchListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMIsSearchListVisible(androidx.databinding.ObservableBoolean SearchVMIsSearchListVisible, int fieldId) {
        // Only a whole-object change is accepted, which is how an ObservableBoolean reports a set
        // call. Other field ids are ignored and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.ui.viewModel.SearchVM searchVM = mSearchVM;
        androidx.databinding.ObservableBoolean searchVMIsSearchListVisible = null;
        boolean searchVMIsSearchListVisibleValue = false;
        if (searchVM != null) {
            searchVMIsSearchListVisible = searchVM.isSearchListVisible();
        }
        // Registering at slot 0 moves the listener to the current observable, or drops it when the
        // view model or its flag is null. A replaced view model therefore stops triggering
        // rebinds.
        updateRegistration(0, searchVMIsSearchListVisible);
        if (searchVMIsSearchListVisible != null) {
            searchVMIsSearchListVisibleValue = searchVMIsSearchListVisible.get();
        }
        // Every flag leads to the same three updates. Example: flags 0x2 with isSearchListVisible
        // true make searchRv VISIBLE and make the history list and its clear button GONE.
        if (dirtyFlags != 0) {
            // Results replace the search history while the result list is shown.
            this.searchRv.setVisibility(searchVMIsSearchListVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE);
            this.searchHistoryRv.setVisibility(searchVMIsSearchListVisibleValue ? android.view.View.GONE : android.view.View.VISIBLE);
            this.emptySearchHistoryButton.setVisibility(searchVMIsSearchListVisibleValue ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVM.isSearchListVisible()
        flag 1 (0x2L): searchVM
        flag 2 (0x4L): null
    flag mapping end*/
}
