/*
 * Implements the settings binding: the two Boolean variables decide which account buttons appear
 * and set the notification switch. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears all bits under the lock, then rewrites all
 * four views from the current values. No observables are watched, so the views change only when a
 * setter, setVariable or invalidateAll runs.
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
 * Bindings of fragment_setting: the settings entries, shown by login state.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by id and slot 0 is the root, giving 16 slots. Slots 1 to 4
        // belong to the four views with binding expressions, which mapBindings locates by their
        // binding tags.
        sViewsWithIds.put(R.id.searchAppBar, 5);
        sViewsWithIds.put(R.id.hosts, 6);
        sViewsWithIds.put(R.id.analyticToggle, 7);
        sViewsWithIds.put(R.id.tietosuojaselosteButton, 8);
        sViewsWithIds.put(R.id.kayttoehdotButton, 9);
        sViewsWithIds.put(R.id.cmpButton, 10);
        sViewsWithIds.put(R.id.kustantajaButton, 11);
        sViewsWithIds.put(R.id.publisherDetails, 12);
        sViewsWithIds.put(R.id.appVersion, 13);
        sViewsWithIds.put(R.id.progressBarContainer, 14);
        sViewsWithIds.put(R.id.loginWebview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is an observable that needs a listener.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.Switch) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (bindings[5] != null) ? AppBarBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[8]
            );
        // These four views were found by tag during mapping; the tag is cleared once they are
        // captured.
        this.logOutButton.setTag(null);
        this.loginButton.setTag(null);
        this.notificationSetting.setTag(null);
        this.removeAccountButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass hides the account buttons and unchecks the
        // switch while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the two known ids. Passing a value that is not a Boolean makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.notificationsEnabled == variableId) {
            setNotificationsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Each variable has its own bit, but executeBindings does not tell them apart, so
            // either bit refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }

    public void setNotificationsEnabled(@Nullable java.lang.Boolean NotificationsEnabled) {
        this.mNotificationsEnabled = NotificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notificationsEnabled);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        java.lang.Boolean notificationsEnabled = mNotificationsEnabled;
        // safeUnbox turns a null Boolean into false, so an unset login state counts as logged out.
        // Example: isLoggedIn null and notificationsEnabled TRUE show the login button, hide log
        // out and account removal, and check the switch.
        boolean loggedIn = ViewDataBinding.safeUnbox(isLoggedIn);
        boolean notificationsOn = ViewDataBinding.safeUnbox(notificationsEnabled);
        if (dirtyFlags != 0) {
            // Logged in: log out and account removal; logged out: log in.
            this.loginButton.setVisibility(loggedIn ? android.view.View.GONE : android.view.View.VISIBLE);
            this.logOutButton.setVisibility(loggedIn ? android.view.View.VISIBLE : android.view.View.GONE);
            this.removeAccountButton.setVisibility(loggedIn ? android.view.View.VISIBLE : android.view.View.GONE);
            // setChecked runs on every pass, including passes caused only by a login change.
            this.notificationSetting.setChecked(notificationsOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoggedIn
        flag 1 (0x2L): notificationsEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
