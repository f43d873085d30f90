/*
 * Turns a profile-image flag, an article content object and a click listener into view state for
 * the analysis row. Setters OR their own bit into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and runs only the blocks whose masks
 * match: 0x24 for the profile flag, 0x38 for the click setup and 0x30 for content-driven views,
 * with the full-refresh bit 0x20 in all three. The profile flag picks the divider height, the date
 * text size and the image container's visibility. The content feeds the date, the author
 * description, the profile image, the full-style margin and the included image container, which is
 * rebound at the end of every pass.
 */
package com.app.turunsanomat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.turunsanomat.BR;
import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public class AdapterMainViewAnalysisBindingImpl extends AdapterMainViewAnalysisBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots. The root in slot 0 holds the image-container include, placed in slot 7. Slots
    // 8 to 10 are found by id through sViewsWithIds rather than by tag, and the constructor clears
    // no tags on them.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_article_image_container"}, new int[] {7}, new int[] {com.app.turunsanomat.R.layout.layout_article_image_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemSubDataContainer, 8);
    sViewsWithIds.put(R.id.header_tv, 9);
    sViewsWithIds.put(R.id.bottomDivider, 10);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;

  public AdapterMainViewAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterMainViewAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the included articleIv binding, handled as id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[1]
        );
    this.articleBookmarkIv.setTag(null);
    this.articleDateTv.setTag(null);
    this.articleDepartmentTv.setTag(null);
    setContainedBinding(this.articleIv);
    this.imageContainer.setTag(null);
    this.itemContainer.setTag(null);
    // Slot 3 is not passed to the base constructor, so it is held here. It receives the profile
    // image and the author as its content description.
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.topDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit and matches all three masks 0x24, 0x38 and 0x30, so the
        // next pass rebinds every view. The include is invalidated on its own.
        mDirtyFlags = 0x20L;
    }
    articleIv.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include's pending work also counts, because executeBindings always ends by rebinding it.
    if (articleIv.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, and a value of the wrong type fails its cast.
    boolean variableSet = true;
    if (BR.attachedArticle == variableId) {
      setAttachedArticle((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
    }
    else if (BR.hasProfileImage == variableId) {
      setHasProfileImage((java.lang.Boolean) variable);
    }
    else if (BR.globalClickListener == variableId) {
      setGlobalClickListener((com.app.turunsanomat.common.communicator.ArticleClick) variable);
    }
    else if (BR.articleContent == variableId) {
      setArticleContent((com.app.turunsanomat.domain.entities.main.ArticleContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAttachedArticle(@Nullable ArticleContent AttachedArticle) {
    this.mAttachedArticle = AttachedArticle;
  }

  public void setHasProfileImage(@Nullable Boolean HasProfileImage) {
    this.mHasProfileImage = HasProfileImage;
    synchronized(this) {
        // Bit 0x4 matches only mask 0x24. A new profile flag resizes the divider and the date text
        // and updates the image container, but leaves the click setup and the content views alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasProfileImage);
    super.requestRebind();
  }

  public void setGlobalClickListener(@Nullable ArticleClick GlobalClickListener) {
    this.mGlobalClickListener = GlobalClickListener;
    synchronized(this) {
        // Bit 0x8 matches only 0x38, so a new listener redoes just the bookmark and department
        // setup.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.globalClickListener);
    super.requestRebind();
  }

  public void setArticleContent(@Nullable ArticleContent ArticleContent) {
    this.mArticleContent = ArticleContent;
    synchronized(this) {
        // Bit 0x10 matches 0x38 and 0x30 but not 0x24, so new content never changes the divider
        // height or the date text size.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.articleContent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    articleIv.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeArticleIv((com.app.turunsanomat.databinding.LayoutArticleImageContainerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeArticleIv(
      LayoutArticleImageContainerBinding ArticleIv, int fieldId) {
    // Only a whole-binding change of the include marks bit 0x1, which lies in none of the masks
    // below. Its effect is the pass itself, which ends by rebinding the include.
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
      // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasProfileImage = mHasProfileImage;
    boolean hasProfileImageBoolean = false;
    android.content.res.Resources hasProfileImageViewResourcesGetDimension = null;
    float topDividerAndroidDimenAnalysisTopDividerHeightLarge = 0f;
    float hasProfileImageViewResourcesGetDimension1 = 0f;
    com.app.turunsanomat.common.communicator.ArticleClick globalClickListener = mGlobalClickListener;
    com.app.turunsanomat.domain.entities.main.ArticleContent articleContent = mArticleContent;
    java.lang.String articleContentArticleAuthor = null;
    java.lang.Boolean articleContentIsFullStyle = null;

    // safeUnbox maps a null hasProfileImage to false, so null behaves as false. For example, null
    // gives the small divider height and department_large_text_size for the date.
    if ((dirtyFlags & 0x24L) != 0) {



      // read safeUnbox(hasProfileImage)
      hasProfileImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasProfileImage);
      if((dirtyFlags & 0x24L) != 0) {
          if(hasProfileImageBoolean) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
      }
      if ((dirtyFlags & 0x24L) != 0) {

            // These resources are used only for the divider height below.
            hasProfileImageViewResourcesGetDimension = topDivider.getResources();
      }
      if ((dirtyFlags & 0x24L) != 0) {

            // true selects analysis_top_divider_height_large, and false selects
            // analysis_top_divider_height_small.
            topDividerAndroidDimenAnalysisTopDividerHeightLarge = hasProfileImageViewResourcesGetDimension.getDimension((hasProfileImageBoolean) ? (com.app.turunsanomat.R.dimen.analysis_top_divider_height_large) : (com.app.turunsanomat.R.dimen.analysis_top_divider_height_small));
      }
      if ((dirtyFlags & 0x24L) != 0) {

            // true picks department_default_text_size and false picks department_large_text_size,
            // the reverse of the order used for the divider.
            hasProfileImageViewResourcesGetDimension1 = articleDateTv.getResources().getDimension((hasProfileImageBoolean) ? (com.app.turunsanomat.R.dimen.department_default_text_size) : (com.app.turunsanomat.R.dimen.department_large_text_size));
      }
    }

    if ((dirtyFlags & 0x38L) != 0) {



      // The nested mask 0x30 leaves out the listener bit, so when only the listener changed,
      // author and full-style stay null; the only block that reads them also requires 0x30. Null
      // content leaves both null as well.
      if ((dirtyFlags & 0x30L) != 0) {
        if (articleContent != null) {
            // read articleContent.getArticleAuthor()
            articleContentArticleAuthor = articleContent.getArticleAuthor();
            // read articleContent.isFullStyle
            articleContentIsFullStyle = articleContent.isFullStyle();
        }
      }
    }
    // Both click setups receive the content and the listener and run when either one changes or on
    // a full refresh.
    if ((dirtyFlags & 0x38L) != 0) {

        com.app.turunsanomat.common.extensions.UIExtensionsKt.setOnClick(this.articleBookmarkIv, articleContent, globalClickListener, null);
        com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleDepartment(this.articleDepartmentTv, articleContent, globalClickListener);
    }
    // Applies the three values computed under 0x24. goneUnless receives the unboxed flag, so a
    // null hasProfileImage arrives as false.
    if ((dirtyFlags & 0x24L) != 0) {

        TextViewBindingAdapter.setTextSize(this.articleDateTv, hasProfileImageViewResourcesGetDimension1);
        com.app.turunsanomat.common.extensions.UIExtensionsKt.goneUnless(this.imageContainer, hasProfileImageBoolean);
        com.app.turunsanomat.common.extensions.UIExtensionsKt.setLayoutHeight(this.topDivider, topDividerAndroidDimenAnalysisTopDividerHeightLarge);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        com.app.turunsanomat.common.extensions.UIExtensionsKt.articleDate(this.articleDateTv, articleContent);
        this.articleIv.setArticleContent(articleContent);
        // Passed still boxed, possibly null, to the include.
        this.articleIv.setIsFullStyle(articleContentIsFullStyle);
        com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.articleProfileImg(this.mboundView3, articleContent);
        // The same full-style value decides the divider's horizontal margin, with spacing_medium
        // read from topDivider's resources.
        com.app.turunsanomat.common.base.ArticleBindingAdaptersKt.useHorizontalMargin(this.topDivider, articleContentIsFullStyle, topDivider.getResources().getDimension(R.dimen.spacing_medium));
        // setContentDescription needs API level 4. Null content gives a null author and therefore
        // a null description.
        if (getBuildSdkInt() >= 4) {
            this.mboundView3.setContentDescription(articleContentArticleAuthor);
        }
    }
    // Runs on every pass regardless of bits, so the content and full-style just set on articleIv
    // take effect in this same pass.
    executeBindingsOn(articleIv);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): articleIv
      flag 2 (0x4L): hasProfileImage
      flag 3 (0x8L): globalClickListener
      flag 4 (0x10L): articleContent
      flag 5 (0x20L): null
      flag 6 (0x40L): !safeUnbox(hasProfileImage)
      flag 7 (0x80L): safeUnbox(hasProfileImage)
      flag 8 (0x100L): !safeUnbox(hasProfileImage)
      flag 9 (0x200L): safeUnbox(hasProfileImage)
  flag mapping end*/
}
