/*
 * Implements the tekstinumeroitu binding. The constructor maps the inflated tree into an array of
 * five views, hands them to the base class and marks everything dirty. Each setter records its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then passes the component's article list and the listener to
 * UIExtensionsKt.articleTekstinumeroitu on the RecyclerView. mDirtyFlags is the state shared by
 * the setters, invalidateAll, hasPendingBindings and executeBindings, and it is only touched
 * inside synchronized(this).
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.common.extensions.UIExtensionsKt;
import com.app.turunsanomat.domain.entities.main.ArticleContent;
import com.app.turunsanomat.domain.entities.main.ComponentBox;

import java.util.List;

public class AdapterMainViewTekstinumeroituBindingImpl extends AdapterMainViewTekstinumeroituBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here; mapBindings fills them from the root and the bound
        // RecyclerView, which is why the constructor reads the list from bindings[1].
        sViewsWithIds.put(R.id.top_image_btn, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.more_button, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterMainViewTekstinumeroituBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMainViewTekstinumeroituBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags used to locate bound views are not needed once the views are mapped, so
        // they are cleared.
        this.mboundView0.setTag(null);
        this.tekstinumeroituRcylv.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings pushes the initial, possibly
        // null, values to the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, so executeBindings treats it like a change to both
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id that belongs to neither variable, so a caller setting variables
     * generically can tell the value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: globalClickListener, 6: component
        if (BR.globalClickListener == variableId) {
            setGlobalClickListener((ArticleClick) variable);
        }
        else if (BR.component == variableId) {
            setComponent((ComponentBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGlobalClickListener(@Nullable ArticleClick GlobalClickListener) {
        this.mGlobalClickListener = GlobalClickListener;
        synchronized(this) {
            // OR-ing keeps earlier pending bits, such as 0x2 from setComponent, until the next
            // executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.globalClickListener);
        super.requestRebind();
    }
    public void setComponent(@Nullable ComponentBox Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x2 marks the component as changed, alongside any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter running during this method
        // adds fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleClick globalClickListener = mGlobalClickListener;
        ComponentBox component = mComponent;
        List<ArticleContent> componentGetArticles = null;

        // 0x7 covers all three bits, so any change reruns the whole binding. For example, a lone
        // setComponent leaves 0x2, 0x2 & 0x7 = 2, and the list is rebuilt with the current
        // listener as well.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no component the articles stay null, and null is still passed on below.
            if(component != null) {
                // read component.articles
                componentGetArticles = component.getArticles();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            UIExtensionsKt.articleTekstinumeroitu(this.tekstinumeroituRcylv, componentGetArticles, globalClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalClickListener
        flag 1 (0x2L): component
        flag 2 (0x4L): null
    flag mapping end*/
}
