/*
 * Concrete binding for onboarding_base. It reads three resource ids (title, main text and image)
 * from an OnBoardingScreenContent and applies them to the title TextView, to an unnamed TextView
 * in slot 3 and to the icon ImageView. Setting content, directly or through setVariable, records a
 * dirty bit under the object lock and requests a rebind. executeBindings then takes and clears the
 * flags, resolves the ids and pushes them to the views. The constructor's invalidateAll ensures
 * one pass even before any content arrives.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;

public class OnboardingBaseBindingImpl extends OnboardingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo is the only view found by id, in slot 4; slots 0 to 3 come from tagged views,
        // hence 5 entries. executeBindings never touches the logo afterwards.
        sViewsWithIds.put(R.id.logoIv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OnboardingBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags on every bound view are cleared; the logo, found by id, is not among
        // them.
        this.iconIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs with whatever content, possibly null, is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since executeBindings only tests the 0x3 mask.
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
            // Unknown variable ids leave the content unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll.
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
            // Flags are cleared inside the lock, so a concurrent setContent sets a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        // All three ids default to 0 and stay 0 when content is null; those zeros are then passed
        // on unchanged.
        int contentTitleResId = 0;
        int contentMainTextResId = 0;
        com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent content = mContent;
        int contentImgResId = 0;

        // Either flag enters: 0x1 after setContent, 0x2 after invalidateAll; 0 means nothing is
        // pending and nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {


            // The null guard is what keeps the ids at 0 instead of failing on the getter calls.
            if (content != null) {
                contentMainTextResId = content.getTextResId();
                contentTitleResId = content.getTitleResId();
                contentImgResId = content.getImgResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // goneIfEmpty receives the raw image id, which is 0 when content is null, and decides
            // the icon's state from it.
            com.app.turunsanomat.common.extensions.UIExtensionsKt.goneIfEmpty(this.iconIv, contentImgResId);
            // Slot 3, the unnamed TextView, shows the main text id.
            this.mboundView3.setText(contentMainTextResId);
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
