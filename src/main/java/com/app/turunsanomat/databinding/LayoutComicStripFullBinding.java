/*
 * Declares the abstract binding for layout_comic_strip_full: one image view and one bindable
 * String. Both LayoutComicStripFullBindingImpl and LayoutComicStripFullBindingSw600dpImpl
 * implement setImageUrl the same way and pass the value to ArticleBindingAdaptersKt.articleImage
 * on the next binding pass. All static inflate and bind overloads resolve the binding through
 * R.layout.layout_comic_strip_full, using the default component when none is given.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

public abstract class LayoutComicStripFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the last value passed to setImageUrl, which may be null.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * image must be the view that the subclass resolved into bindings slot 1.
   */
  protected LayoutComicStripFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The implementations store the value, set dirty bit 0x1 and request a rebind, so the image
   * reloads on the next executeBindings pass.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static LayoutComicStripFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComicStripFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutComicStripFullBinding>inflateInternal(inflater, R.layout.layout_comic_strip_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComicStripFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComicStripFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view itself.
    return ViewDataBinding.<LayoutComicStripFullBinding>inflateInternal(inflater, R.layout.layout_comic_strip_full, null, false, component);
  }

  @NonNull
  public static LayoutComicStripFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComicStripFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_comic_strip_full, since the cast relies on bind
    // resolving the binding by that layout id.
    return (LayoutComicStripFullBinding)bind(component, view, R.layout.layout_comic_strip_full);
  }
}
