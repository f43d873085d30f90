/*
 * Keeps the main activity's drawer layout in step with a MainVM. It shows the view model's title
 * in the app bar and passes the comic image URL to the included comic strip layout, which it hides
 * when there is no URL. Change notices from the two observables and the two included bindings
 * arrive in onFieldChange, which sets bits in mDirtyFlags; setMainVM and invalidateAll also set
 * bits and request a rebind. executeBindings then takes and clears those bits under the lock,
 * reads only the values whose bits are set, writes them to the views and finally runs both
 * included bindings.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.extensions.UIExtensionsKt;
import com.app.turunsanomat.ui.viewModel.MainVM;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover every view the constructor takes from the layout: the two include
        // entries fill slots 3 and 4, the id table fills slots 5 to 18, and slots 0 to 2 are found
        // by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The comic strip layout is included directly under slot 0, the drawer root, and its
        // binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comic_strip_full"},
            new int[] {3},
            new int[] {R.layout.layout_comic_strip_full});
        // The navigation_view layout is included inside slot 2, the NavigationView, and its
        // binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"navigation_view"},
            new int[] {4},
            new int[] {R.layout.navigation_view});
        // Views that have an id but no binding expression are found by id and placed in the slot
        // given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ts_main_iv, 5);
        sViewsWithIds.put(R.id.main_logo, 6);
        sViewsWithIds.put(R.id.mainBackButton, 7);
        sViewsWithIds.put(R.id.main_ViewPager, 8);
        sViewsWithIds.put(R.id.hosts, 9);
        sViewsWithIds.put(R.id.hostsPodcast, 10);
        sViewsWithIds.put(R.id.bottom_navigation, 11);
        sViewsWithIds.put(R.id.progress_main, 12);
        sViewsWithIds.put(R.id.tooltip_guideline_bottom_nav_1, 13);
        sViewsWithIds.put(R.id.tooltip_guideline_bottom_nav_2, 14);
        sViewsWithIds.put(R.id.tooltip_guideline_bottom_nav_3, 15);
        sViewsWithIds.put(R.id.tooltip_guideline_bottom_nav_4, 16);
        sViewsWithIds.put(R.id.tooltip_guideline_bottom_nav_5, 17);
        sViewsWithIds.put(R.id.tooltip_guideline_refresh, 18);
    }

    // flag bits: 0x1 comic strip include, 0x2 navigation include, 0x4 comic image url,
    // 0x8 title, 0x10 view model, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array from tags, the
        // include table and the id table; the private constructor then casts each slot to its
        // field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that onFieldChange switches
        // over.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (BottomNavigationView) bindings[11]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (LayoutComicStripFullBinding) bindings[3]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[6]
            , (ViewPager2) bindings[8]
            , (NavigationView) bindings[2]
            , (NavigationViewBinding) bindings[4]
            , (ProgressBar) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[5]
            );
        // The tags were needed only so mapBindings could find these views; clearing them frees the
        // tag for other use.
        this.appbarTitle.setTag(null);
        this.drawerLayout.setTag(null);
        // Registering the included bindings as children lets their changes report here as local
        // fields 0 and 1.
        setContainedBinding(this.layoutComicStripFull);
        this.navView.setTag(null);
        setContainedBinding(this.navigationView);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 by itself passes every mask test in executeBindings (0x3c, 0x34 and 0x38),
                // so the next pass recomputes all values; the included bindings keep their own
                // flags and are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        layoutComicStripFull.invalidateAll();
        navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the registration indexes of the included bindings and of
        // the updateRegistration calls in executeBindings. Returning true makes the base class
        // schedule a rebind; false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutComicStripFull((com.app.turunsanomat.databinding.LayoutComicStripFullBinding) object, fieldId);
            case 1 :
                return onChangeNavigationView((com.app.turunsanomat.databinding.NavigationViewBinding) object, fieldId);
            case 2 :
                return onChangeMainVMComicImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) counts here; a notice about a single property returns
     * false and sets no flag, and the three handlers below follow the same rule.
     */
    private boolean onChangeLayoutComicStripFull(com.app.turunsanomat.databinding.LayoutComicStripFullBinding LayoutComicStripFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationView(com.app.turunsanomat.databinding.NavigationViewBinding NavigationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute both the image URL and the comic strip's visibility.
     */
    private boolean onChangeMainVMComicImageUrl(androidx.databinding.ObservableField<java.lang.String> MainVMComicImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MainVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings; a binding observes LiveData, such as
        // the title, only when it has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutComicStripFull.setLifecycleOwner(lifecycleOwner);
        this.navigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.mainVM, which tells callers that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.mainVM == variableId) {
            setMainVM((com.app.turunsanomat.ui.viewModel.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable com.app.turunsanomat.ui.viewModel.MainVM MainVM) {
        // Bit 0x10 is in every mask in executeBindings, so replacing the view model refreshes the
        // title, the URL and the visibility together. Passing null clears the title and hides the
        // comic strip.
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainVM);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A flag left here or in either included binding means the views are not yet up to
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutComicStripFull.hasPendingBindings()) {
            return true;
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainVM mainVM = mMainVM;
        boolean hasComicImage = false;
        String mainVMTitleValue = null;
        String mainVMComicImageUrlValue = null;
        ObservableField<String> mainVMComicImageUrl = null;
        MutableLiveData<String> mainVMTitle = null;

        // 0x3c is the union of the two masks below. For example, a title-only change sets 0x8,
        // which passes 0x38 but not 0x34, so only the app bar text is rewritten and the comic
        // strip is left unchanged.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                if (mainVM != null) {
                    mainVMComicImageUrl = mainVM.getComicImageUrl();
                }
                // Re-registering moves observation to the current view model's field and drops the
                // old one; with a null view model, nothing is observed in slot 2.
                updateRegistration(2, mainVMComicImageUrl);
                if (mainVMComicImageUrl != null) {
                    mainVMComicImageUrlValue = mainVMComicImageUrl.get();
                }
                // The comic strip is shown only when the URL is non-null.
                hasComicImage = mainVMComicImageUrlValue != null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (mainVM != null) {
                    mainVMTitle = mainVM.getTitle();
                }
                // Same as for slot 2, but for LiveData, which delivers updates only when a
                // lifecycle owner has been set through setLifecycleOwner.
                updateLiveDataRegistration(3, mainVMTitle);
                if (mainVMTitle != null) {
                    mainVMTitleValue = mainVMTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.appbarTitle, mainVMTitleValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.layoutComicStripFull.setImageUrl(mainVMComicImageUrlValue);
            UIExtensionsKt.setVisible(this.layoutComicStripFull.getRoot(), hasComicImage);
        }
        // The included bindings run last, so they see the image URL that was just set on them.
        executeBindingsOn(layoutComicStripFull);
        executeBindingsOn(navigationView);
    }

}
