/*
 * Maps the inflated views of fragment_followed_topics into the binding's fields and keeps three
 * views in step with the view model: the bookmark count text, the tag loading spinner and the tag
 * list. setVm stores the view model, marks it dirty and requests a rebind. When any of the view
 * model's three observables signals a change, onFieldChange routes it to a handler that sets a
 * dirty bit. executeBindings then takes and clears the dirty bits under the lock, re-registers
 * listeners on the current observables and writes values to the views. Every read and write of
 * mDirtyFlags happens inside a synchronized block on this.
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
 * Bindings of fragment_followed_topics: the bookmark count, the user's tags and the articles of those tags.
 */
public class FragmentFollowedTopicsBindingImpl extends FragmentFollowedTopicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view listed here is found by its id during mapBindings and lands at the given index
        // of the bindings array. Indexes 0, 1, 2 and 9 are not listed; those are the views whose
        // tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followedTopicsAppBar, 3);
        sViewsWithIds.put(R.id.pullToRefresh, 4);
        sViewsWithIds.put(R.id.followedTopicsHeader, 5);
        sViewsWithIds.put(R.id.followedTopicsButton, 6);
        sViewsWithIds.put(R.id.articleRecyclerView, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bookmark count as a string.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentFollowedTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 10, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFollowedTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked: local field ids 0, 1 and 2, matching the
        // switch in onFieldChange. The app bar at index 3 is wrapped in its own binding, or passed
        // as null if no view was found.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[3] != null) ? AppBarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.webkit.WebView) bindings[8]
            );
        // Once the views are found their lookup tags are cleared, leaving getTag null on these
        // views.
        this.progress.setTag(null);
        this.tagsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show view model values, or the defaults when no
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which no handler sets. Any nonzero value makes
                // executeBindings rewrite every bound view, so this one bit is enough to force a
                // full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters use, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.app.turunsanomat.ui.viewModel.FollowedTopicsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.app.turunsanomat.ui.viewModel.FollowedTopicsVM Vm) {
        // The field is written before the dirty bit is set, so executeBindings, which reads mVm
        // after taking the flags, sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn of the vm change, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the ones passed to updateRegistration in executeBindings for
        // isLoadingTags, hasTags and bookMarkCount. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoadingTags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasTags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmBookMarkCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoadingTags(androidx.databinding.ObservableBoolean VmIsLoadingTags, int fieldId) {
        // Only a change reported under BR._all marks bit 0x1. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasTags(androidx.databinding.ObservableBoolean VmHasTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBookMarkCount(androidx.databinding.ObservableInt VmBookMarkCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Uses bit 0x10, since 0x8 is the bit invalidateAll sets.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // bind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.turunsanomat.ui.viewModel.FollowedTopicsVM vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLoadingTags = null;
        boolean vmIsLoadingTagsValue = false;
        if (vm != null) {
            // Each observable is read through the current vm. With vm null the local stays null,
            // and the value keeps its default of false or 0.
            vmIsLoadingTags = vm.isLoadingTags();
        }
        // updateRegistration moves the listener for local id 0 onto this observable and drops it
        // from any previous one, so a replaced view model no longer drives the views. Passing null
        // only unregisters.
        updateRegistration(0, vmIsLoadingTags);
        if (vmIsLoadingTags != null) {
            vmIsLoadingTagsValue = vmIsLoadingTags.get();
        }
        androidx.databinding.ObservableBoolean vmHasTags = null;
        boolean vmHasTagsValue = false;
        if (vm != null) {
            vmHasTags = vm.getHasTags();
        }
        updateRegistration(1, vmHasTags);
        if (vmHasTags != null) {
            vmHasTagsValue = vmHasTags.get();
        }
        androidx.databinding.ObservableInt vmBookMarkCount = null;
        int vmBookMarkCountGet = 0;
        if (vm != null) {
            vmBookMarkCount = vm.getBookMarkCount();
        }
        updateRegistration(2, vmBookMarkCount);
        if (vmBookMarkCount != null) {
            // Example: a bookMarkCount of 7 writes "7" to mboundView9; with no view model the text
            // is "0".
            vmBookMarkCountGet = vmBookMarkCount.get();
        }
        // Any dirty bit rewrites all three views, so the bit that started the pass does not decide
        // which view changes.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, java.lang.String.valueOf(vmBookMarkCountGet));
            // The tag row shows once tags are known; the spinner only while they load.
            this.progress.setVisibility(vmIsLoadingTagsValue ? android.view.View.VISIBLE : android.view.View.GONE);
            // With hasTags false the list is GONE and takes up no space; it is not merely hidden.
            this.tagsRecyclerView.setVisibility(vmHasTagsValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoadingTags()
        flag 1 (0x2L): vm.getHasTags()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.getBookMarkCount()
    flag mapping end*/
}
