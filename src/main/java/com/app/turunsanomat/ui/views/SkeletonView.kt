/*
 * A plain View that plays the skeleton_effect animator on itself as a loading placeholder.
 * showSkeleton starts the animation and shows the view, and hideSkeleton ends it and removes the
 * view from layout with GONE.
 */
package com.app.turunsanomat.ui.views

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.app.turunsanomat.R

class SkeletonView : View {

    private val animatorSet: AnimatorSet = AnimatorInflater.loadAnimator(
        context,
        R.animator.skeleton_effect
    ) as AnimatorSet

    /**
     * This runs after animatorSet is assigned, because initializers run in the order they are
     * declared.
     */
    init {
        animatorSet.setTarget(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )

    fun showSkeleton() {
        animatorSet.start()
        visibility = View.VISIBLE
    }

    fun hideSkeleton() {
        animatorSet.end()
        visibility = View.GONE
    }
}
