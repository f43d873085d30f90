/*
 * Makes the first occurrence of urlText in a TextView's current text clickable, with its own color
 * and callback. All text after it becomes a second clickable span in the view's original color,
 * and text before the link gets no span. If urlText is absent, the view is left unchanged.
 */
package com.app.turunsanomat.common.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Clickable text link in String
 *
 * This function create TextView clickable span.
 */
fun TextView.createLink(
    urlText: String,
    linkColor: Int = Color.WHITE,
    onLinkClicked: () -> Unit,
    outsideLinkClicked: () -> Unit
) {
    val stringToSpan = SpannableString(text)

    val linkClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClicked.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor
            ds.isUnderlineText = false
        }
    }

    // This is captured before setText replaces the text, so the trailing span keeps the view's
    // original default color.
    val outsideSpanTextColor: Int = textColors.defaultColor
    val outsideLinkClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            outsideLinkClicked.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = outsideSpanTextColor
            ds.isUnderlineText = false
        }
    }

    val startIndexOfLink = text.toString().indexOf(urlText)
    val endIndexOfLink = startIndexOfLink + urlText.length

    if (startIndexOfLink == -1) return

    stringToSpan.setSpan(
        linkClickSpan,
        startIndexOfLink,
        endIndexOfLink,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    stringToSpan.setSpan(
        outsideLinkClickSpan,
        endIndexOfLink,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // A ClickableSpan receives taps only when a LinkMovementMethod is installed, and
    // highlightColor then tints the pressed span.
    this.movementMethod = LinkMovementMethod.getInstance()
    highlightColor = linkColor
    setText(stringToSpan, TextView.BufferType.SPANNABLE)
}
