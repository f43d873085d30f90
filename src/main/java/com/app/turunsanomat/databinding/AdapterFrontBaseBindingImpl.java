/*
 * Concrete binding for adapter_front_base, which finds five views by id plus the root and has no
 * binding expressions to evaluate. The ComponentBox passed to setComponent is only stored for
 * getComponent; it sets no dirty bit and requests no rebind. executeBindings only clears the
 * flags, so the views change only when calling code uses the public view fields. The flag methods
 * still follow the ViewDataBinding contract, so hasPendingBindings stays true until a pass has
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

public class AdapterFrontBaseBindingImpl extends AdapterFrontBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to create or forward to.
        sIncludes = null;
        // mapBindings places the view with each id in the given slot, and the root takes slot 0
        // through its tag. For example, R.id.more_button maps to 5 and becomes the TextView
        // moreButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image_btn, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.base_rcylv, 3);
        sViewsWithIds.put(R.id.more_button_container, 4);
        sViewsWithIds.put(R.id.more_button, 5);
    }

    public AdapterFrontBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterFrontBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.baseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings resets it.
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
        if (BR.component == variableId) {
            setComponent((com.app.turunsanomat.domain.entities.main.ComponentBox) variable);
        }
        else {
            // Any id other than BR.component is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.app.turunsanomat.domain.entities.main.ComponentBox Component) {
        // Sets no flag and calls no requestRebind, so a new component leaves hasPendingBindings
        // unchanged and redraws nothing.
        this.mComponent = Component;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view depends on the component.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
