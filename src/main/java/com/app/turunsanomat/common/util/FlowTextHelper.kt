package com.app.turunsanomat.common.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.ceil

object FlowTextHelper {

    /**
     * Lets the text flow around the thumbnail at its top start: the lines beside the thumbnail
     * are indented by its width. Until the thumbnail is laid out and visible the text is plain.
     */
    fun tryFlowText(text: String?, thumbnail: View, textView: TextView) {
        val spannable = SpannableString(text.orEmpty())
        if (thumbnail.visibility == View.VISIBLE && thumbnail.width > 0 && textView.lineHeight > 0) {
            val lines = ceil(thumbnail.height.toFloat() / textView.lineHeight).toInt()
            val margin = thumbnail.width + ((thumbnail.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            spannable.setSpan(FlowSpan(lines, margin), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    private class FlowSpan(private val lines: Int, private val margin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMarginLineCount(): Int = lines

        override fun getLeadingMargin(first: Boolean): Int = if (first) margin else 0

        override fun drawLeadingMargin(
            c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
        ) = Unit
    }
}
