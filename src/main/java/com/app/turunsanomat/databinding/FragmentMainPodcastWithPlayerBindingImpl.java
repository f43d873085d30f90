/*
 * Creates the binding for fragment_main_podcast_with_player. mapBindings fills a nine-slot array
 * from the view ids, and the constructor casts each slot into the matching base field, wrapping
 * the app bar and play item slots in their own bindings. No data is bound, so setVariable rejects
 * every id, onFieldChange never asks for a rebind and executeBindings only resets the dirty flags.
 * invalidateAll sets a single bit, so hasPendingBindings reports work until that empty bind has
 * run.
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
 * Bindings of fragment_main_podcast_with_player: one article's audio with its controls.
 */
public class FragmentMainPodcastWithPlayerBindingImpl extends FragmentMainPodcastWithPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Array index for each view id. The constructor's casts must use the same indexes: for
        // example, index 5 is cast to ImageView for ivPlayPauseDetail and index 7 to ProgressBar
        // for progressMain.
        sViewsWithIds.put(R.id.mainPodcastAppBar, 1);
        sViewsWithIds.put(R.id.playItem, 2);
        sViewsWithIds.put(R.id.skipBackPlayer, 3);
        sViewsWithIds.put(R.id.seekBackPlayer, 4);
        sViewsWithIds.put(R.id.ivPlayPauseDetail, 5);
        sViewsWithIds.put(R.id.skipForwardPlayer, 6);
        sViewsWithIds.put(R.id.progress_main, 7);
        sViewsWithIds.put(R.id.mainSectionList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainPodcastWithPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainPodcastWithPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the index order; ivPlayPauseDetail
        // from slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (bindings[1] != null) ? AppBarBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[2] != null) ? PodcastPlayItemBinding.bind((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        {
            // Every variable id is rejected, so false is always returned.
            variableSet = false;
        }
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
