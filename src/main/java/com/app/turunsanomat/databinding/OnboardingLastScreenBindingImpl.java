/*
 * Concrete binding for onboarding_last_screen. It shows the title resource id of an
 * OnBoardingScreenContent in the title TextView. setContent, called directly or through
 * setVariable, sets a dirty bit under the object lock and requests a rebind. executeBindings takes
 * and clears the bits, reads the title id and applies it. The constructor's invalidateAll forces
 * one pass even while content is still null.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.turunsanomat.BR;

public class OnboardingLastScreenBindingImpl extends OnboardingLastScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both slots are filled from tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingLastScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingLastScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tags are cleared once the views have been captured.
        this.titleTv.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass run with null content, leaving the title id at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because executeBindings tests only the 0x3 mask.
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
        boolean variableSet = true;
        // 7 is the generated variable id of content
        if (BR.content == variableId) {
            setContent((com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent) variable);
        }
        else {
            // Any other variable id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setter set a fresh bit that triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // Defaults to 0 and stays 0 when content is null; that value then reaches setText
        // unchanged.
        int contentTitleResId = 0;
        com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent content = mContent;

        // Passes for 0x1 after setContent or 0x2 after invalidateAll, and skips when the flags are
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (content != null) {
                // read content.titleResId
                contentTitleResId = content.getTitleResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the write, so the title changes only on a pass where a flag was
            // set.
            this.titleTv.setText(contentTitleResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
