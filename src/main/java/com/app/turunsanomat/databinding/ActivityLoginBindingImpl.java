/*
 * Data binding for the login screen: it maps the layout's views into the ActivityLoginBinding
 * fields and sets the visibility of buttonBack and buttonSkip from two variables, showBackButton
 * and a LoginVM. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits, works out which values must be read, and
 * updates only the affected buttons. Setters and executeBindings share the dirty bits under the
 * object's lock.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.extensions.UIExtensionsKt;
import com.app.turunsanomat.ui.viewModel.LoginVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root ScrollView, and slots 1
        // and 2 hold the two bound buttons, which mapBindings locates without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_ts_login, 3);
        sViewsWithIds.put(R.id.text_username_login, 4);
        sViewsWithIds.put(R.id.edtText_username_login, 5);
        sViewsWithIds.put(R.id.text_password_login, 6);
        sViewsWithIds.put(R.id.edtText_password_login, 7);
        sViewsWithIds.put(R.id.button_login, 8);
        sViewsWithIds.put(R.id.progress_login, 9);
        sViewsWithIds.put(R.id.button_SignUp, 10);
        sViewsWithIds.put(R.id.button_forgotPass, 11);
        sViewsWithIds.put(R.id.loginWebview, 12);
    }

    @NonNull
    private final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[11]
                , (Button) bindings[8]
                , (Button) bindings[10]
                , (Button) bindings[2]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[5]
                , (ImageView) bindings[3]
                , (WebView) bindings[12]
                , (ProgressBar) bindings[9]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[4]
        );
        this.buttonBack.setTag(null);
        this.buttonSkip.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies both button visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because executeBindings tests the masks 0x5 and 0x7, and both
            // include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showBackButton == variableId) {
            setShowBackButton((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginVM) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBackButton(@Nullable Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBackButton);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are applied together.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBackButton = mShowBackButton;
        boolean viewModelLoginRequired = false;
        boolean showBackButtonGetValue = false;
        boolean skipButtonHidden = false;
        LoginVM viewModel = mViewModel;

        // 0x5 means showBackButton changed or a full rebind was requested; safeUnbox gives false
        // for a null Boolean.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showBackButton.getValue()
            showBackButtonGetValue = ViewDataBinding.safeUnbox(showBackButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loginRequired
                viewModelLoginRequired = viewModel.isLoginRequired();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x10 and 0x8 are local bits for login required and not required. Only 0x8
                // triggers the read below, because the back button value matters to buttonSkip
                // only when login is not required.
                if (viewModelLoginRequired) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a lone setViewModel call with loginRequired false gives 0x2, then 0x8, so
        // showBackButton is unboxed here; if it is true, buttonSkip is then hidden.
        if ((dirtyFlags & 0x8L) != 0) {
            // read showBackButton.getValue()
            showBackButtonGetValue = ViewDataBinding.safeUnbox(showBackButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // skip is hidden when login is required or the back button is shown
            skipButtonHidden = viewModelLoginRequired ? true : showBackButtonGetValue;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // buttonBack changes only under 0x5, so an update that touches only the viewModel
            // leaves its visibility unchanged.
            UIExtensionsKt.goneUnless(this.buttonBack, showBackButtonGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            UIExtensionsKt.goneIf(this.buttonSkip, skipButtonHidden);
        }
    }
    // dirty flags: 0x1 showBackButton, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
