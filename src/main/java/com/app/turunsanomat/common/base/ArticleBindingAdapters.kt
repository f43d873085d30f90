/*
 * Data-binding adapters and helpers that style article list items. They switch horizontal padding
 * or margins by full style, load images through Glide while showing or hiding the view, and build
 * department labels with a tag icon, trimmed text, colour and text size. The ArticleContent
 * adapters choose the first tag or the department name and pass it to loadArticleDepartment. The
 * BookMark adapter maps its tag type directly. Both paths finish in setTagIcon, which sets or
 * clears the left drawable.
 */
package com.app.turunsanomat.common.base

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.ArticleType
import com.app.turunsanomat.common.extensions.isValidGlideContext
import com.app.turunsanomat.common.extensions.leftDrawable
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.Tag
import com.app.turunsanomat.domain.entities.main.TagIcon
import com.app.turunsanomat.domain.entities.main.TagIcon.ICON_TAG_HIGHLIGHT
import com.app.turunsanomat.domain.entities.main.TagIcon.ICON_TS_BLUE
import com.app.turunsanomat.domain.entities.main.TagIcon.ICON_TS_ORANGE
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

@BindingAdapter("isFullStyle", "horizontalPadding")
fun View.useHorizontalPadding(isFullStyle: Boolean?, horizontalPadding: Float?) {
    // A null padding becomes 0 and the Float is truncated (12.7 gives 12). Top and bottom padding
    // are always reset to 0, so any vertical padding set in the layout is replaced.
    val padding = horizontalPadding?.toInt() ?: 0
    if (isFullStyle == true) {
        setPadding(0, 0, 0, 0)
    } else {
        setPadding(padding, 0, padding, 0)
    }
}

@BindingAdapter("isFullStyle", "horizontalMargin")
fun View.useHorizontalMargin(isFullStyle: Boolean?, horizontalMargin: Float?) {
    val margin = horizontalMargin?.toInt() ?: 0
    // Only ConstraintLayout children are handled; views under any other parent keep their margins
    // unchanged.
    val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams ?: return
    if (isFullStyle == true) {
        layoutParams.setMargins(0, 0, 0, 0)
    } else {
        layoutParams.setMargins(margin, 0, margin, 0)
    }
    // The params are assigned back and a layout is requested so the new margins take effect.
    this.layoutParams = layoutParams
    this.requestLayout()
}

fun ImageView.loadImage(
    url: String?,
    overrideSizeOriginal: Boolean = true,
    isProfileImage: Boolean = false
) {
    // A null or empty URL hides the view with GONE, so it takes no space. The null check also lets
    // url be smart-cast to a non-null String.
    if (!TextUtils.isEmpty(url) && url != null) {
        // If the context cannot be used by Glide, no request is made, but the view is still made
        // visible.
        if (context.isValidGlideContext()) {
            var requestBuilder =
                Glide.with(this).load(url)
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .fallback(R.drawable.place_holder)
            if (overrideSizeOriginal) {
                // SIZE_ORIGINAL makes Glide load the image at full resolution instead of resizing
                // it to the view's bounds.
                requestBuilder = requestBuilder.override(Target.SIZE_ORIGINAL)
            }
            if (isProfileImage) {
                // Profile images are cropped to a circle.
                requestBuilder = requestBuilder.circleCrop()
            }
            requestBuilder.into(this)
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun ImageView.loadTagImage(url: String?) {
    // Tag icons use centerCrop and have no placeholder or error drawable, unlike loadImage.
    if (!TextUtils.isEmpty(url) && url != null) {
        if (context.isValidGlideContext()) {
            val requestBuilder = Glide.with(this).load(url)
                .centerCrop()
            requestBuilder.into(this)
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


@BindingAdapter("tagImage")
fun ImageView.tagImage(tag: Tag?) {
    loadTagImage(tag?.iconUrl)
}

@BindingAdapter("articleImg")
fun ImageView.articleImg(articleContent: ArticleContent?) {
    loadImage(articleContent?.articleImage)
}

@BindingAdapter("articleImage")
fun ImageView.articleImage(articleContent: BookMark?) {
    loadImage(articleContent?.articleImage)
}

@BindingAdapter("imageUrl")
fun ImageView.articleImage(imageUrl: String?) {
    // Plain URL images keep Glide's default view-sized loading because the full-size override is
    // turned off.
    loadImage(imageUrl, overrideSizeOriginal = false)
}

@BindingAdapter("articleProfileImg")
fun ImageView.articleProfileImg(articleContent: ArticleContent?) {
    loadImage(articleContent?.articleProfileImage, overrideSizeOriginal = false, isProfileImage = true)
}

@BindingAdapter("articleDepartment")
fun TextView.articleDepartment(articleContent: ArticleContent?) {
    articleContent ?: return
    // The first tag, when there is one, takes priority over the article's department name as the
    // label.
    if (!articleContent.tags.isNullOrEmpty()) {
        loadArticleDepartment(articleContent.tags!![0], articleContent)
    } else {
        loadArticleDepartment(articleContent.articleDepartment, articleContent)
    }
}

@BindingAdapter("articleDepartment")
fun TextView.articleDepartment(bookMark: BookMark) {
    // tags is a comma-separated string, so "a,b" gives "a". Splitting a non-null string always
    // yields at least one element, so articleDepartment is used only when tags is null.
    val splitTags: List<String>? = bookMark.tags?.split(",")
    var departmentName: String? = if (splitTags?.isNotEmpty() == true)
        splitTags[0] else bookMark.articleDepartment
    departmentName = departmentName ?: ""

    var iconType: TagIcon? = null
    // Only the first matching branch applies. The premium icon is used only when the tag type
    // matches none of the earlier cases.
    when {
        (bookMark.tagType == ArticleType.TagType.TS_YRITTAJYYS.type
                || bookMark.tagType == ArticleType.TagType.TS_LIIKENNE.type) -> {
            iconType = ICON_TS_BLUE
        }
        bookMark.tagType == ArticleType.TagType.HIGHLIGHT.type -> {
            iconType = ICON_TAG_HIGHLIGHT
        }
        bookMark.tagType == ArticleType.TagType.TS_NUORET.type -> {
            iconType = ICON_TS_ORANGE
        }
        bookMark.tagType == ArticleType.TagType.STAR.type -> {
            iconType = TagIcon.ICON_STAR
        }
        bookMark.isPremiumArticle == true -> {
            iconType = TagIcon.ICON_PREMIUM
        }
    }

    setTagIcon(this, iconType)
    // Blue, orange and highlight labels get one leading space and lose a "TS " prefix, so "TS
    // Nuoret" becomes " Nuoret". Premium labels get two leading spaces.
    departmentName = if (iconType == ICON_TS_BLUE || iconType == ICON_TS_ORANGE
        || iconType == ICON_TAG_HIGHLIGHT
    ) {
        " " + departmentName.removePrefix("TS ")
    } else {
        if (iconType == TagIcon.ICON_PREMIUM) {
            "  $departmentName"
        } else {
            departmentName
        }
    }
    text = departmentName

    // Colour depends only on the tag type: orange for TS_NUORET, highlight for HIGHLIGHT, and
    // colorScooter for everything else, including premium.
    val color: Int =
        when {
            bookMark.tagType == ArticleType.TagType.TS_NUORET.type -> {
                R.color.colorOrange
            }
            bookMark.tagType == ArticleType.TagType.HIGHLIGHT.type -> {
                R.color.highlight
            }
            else -> {
                R.color.colorScooter
            }
        }
    setTextColor(ContextCompat.getColor(context, color))

    // The large size is used for every tag type except NONE and STAR.
    val isLargeText =
        !(bookMark.tagType == ArticleType.TagType.NONE.type || bookMark.tagType == ArticleType.TagType.STAR.type)
    if (isLargeText) {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.department_large_text_size)
        )
    } else {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.department_default_text_size)
        )
    }
}

@BindingAdapter("articleDepartment", "bookMarkClickListener")
fun TextView.articleDepartment(articleContent: ArticleContent?, articleClick: ArticleClick?) {
    articleContent ?: return
    // The label source is captured before the listener is set, so a click reports the same text
    // that was chosen for display. A null department becomes the string "null".
    val tag: String
    if (!articleContent.tags.isNullOrEmpty()) {
        loadArticleDepartment(articleContent.tags!![0], articleContent)
        tag = articleContent.tags!![0]
    } else {
        loadArticleDepartment(articleContent.articleDepartment, articleContent)
        tag = articleContent.articleDepartment.toString()
    }
    // A new listener replaces any previous one on a recycled view. When articleClick is null, a
    // click does nothing.
    setOnClickListener {
        articleClick?.onTagClickListener(tag)
    }
}

fun TextView.loadArticleDepartment(
    articleDepartment: String?,
    articleContent: ArticleContent? = null
) {
    // A missing or empty department makes the view INVISIBLE, which keeps its space, unlike the
    // images, which use GONE.
    if (!TextUtils.isEmpty(articleDepartment)) {
        var departmentName = articleDepartment ?: ""
        var iconType: TagIcon? = null
        // Without articleContent, the label gets no icon and the default text size.
        val isLargeText: Boolean = if (articleContent != null) {
            // view type 2, and view type 22 without a profile image, use the large text size
            val result =
                (articleContent.isTSWorkArticle == true || articleContent.isTSTrafficArticle == true
                        || articleContent.isTSYouthArticle == true
                        || articleContent.isHighlightTagArticle == true
                        || articleContent.viewType == 2
                        || (articleContent.viewType == 22 && articleContent.articleProfileImage == null))
            // Icon priority: work or traffic, then youth, then highlight, then star (when the
            // first webFeatures entry is 1), then premium. Premium uses the white variant when
            // articleType is 24.
            when {
                (articleContent.isTSWorkArticle == true || articleContent.isTSTrafficArticle == true) -> {
                    iconType = ICON_TS_BLUE
                }
                (articleContent.isTSYouthArticle == true) -> {
                    iconType = ICON_TS_ORANGE
                }
                (articleContent.isHighlightTagArticle == true) -> {
                    iconType = ICON_TAG_HIGHLIGHT
                }
                (articleContent.webFeatures?.firstOrNull() == 1) -> {
                    iconType = TagIcon.ICON_STAR
                }
                (articleContent.isPremiumArticle == true) -> {
                    iconType = if (articleContent.articleType == 24) {
                        TagIcon.ICON_PREMIUM_WHITE
                    } else {
                        TagIcon.ICON_PREMIUM
                    }
                }
            }
            result
        } else {
            false
        }
        setTagIcon(this, iconType)
        // Same trimming rule as the BookMark adapter, but both premium variants get the two-space
        // prefix.
        departmentName = if (iconType == ICON_TS_BLUE || iconType == ICON_TS_ORANGE
            || iconType == ICON_TAG_HIGHLIGHT
        ) {
            " " + departmentName.removePrefix("TS ")
        } else {
            if (iconType == TagIcon.ICON_PREMIUM || iconType == TagIcon.ICON_PREMIUM_WHITE) {
                "  $departmentName"
            } else {
                departmentName
            }
        }

        text = departmentName

        // Colour is decided separately from the icon, and the youth flag wins first. A youth
        // article with viewType 24, for example, is orange, not white.
        val color: Int =
            when {
                articleContent?.isTSYouthArticle == true -> {
                    R.color.colorOrange
                }
                articleContent?.viewType == 19 -> {
                    R.color.colorBlack
                }
                articleContent?.viewType == 24 -> {
                    R.color.colorWhiteStatic
                }
                articleContent?.isHighlightTagArticle == true -> {
                    R.color.highlight
                }
                else -> {
                    R.color.colorScooter
                }
            }
        setTextColor(ContextCompat.getColor(context, color))
        if (isLargeText) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.resources.getDimension(R.dimen.department_large_text_size)
            )
        } else {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.resources.getDimension(R.dimen.department_default_text_size)
            )
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * A drawable is set only when both the icon and size resources resolve. Otherwise all compound
 * drawables are cleared, so a recycled view loses any stale icon.
 */
fun setTagIcon(textView: TextView, tagIcon: TagIcon?) {
    val iconRes = tagIcon?.getIconRes()
    val iconSizeRes = tagIcon?.getIconSizeRes()
    if (iconRes != null && iconSizeRes != null) {
        textView.leftDrawable(iconRes, iconSizeRes)
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
