/*
 * A Glide target that wraps a downloaded bitmap in a BitmapDrawable using the activity's resources
 * and sets it as a menu item's icon. iconTarget creates one such target per menu item.
 */
package com.app.turunsanomat.ui.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MenuItemIconTarget(private val menuItem: MenuItem, private val activity: MainActivity) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        menuItem.icon = BitmapDrawable(activity.resources, resource)
    }

    /**
     * The icon that is already set is left unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Called when the previous load is canceled.
    }
}

internal fun iconTarget(menuItem: MenuItem, activity: MainActivity): CustomTarget<Bitmap> =
    MenuItemIconTarget(menuItem, activity)
