/*
 * Provides data-binding adapters and Kotlin extensions that turn article, bookmark and video data
 * into view state such as text, typeface, visibility, icons, click handlers and list adapters.
 * Layouts name the binding attributes, and each adapter reads the bound object, so the view
 * updates whenever the binding re-runs. Several adapters share small helpers: `isLive` drives
 * `liveVisibility`, `loadArticleDate` falls back to `loadDateStandard`, and `leftDrawable` backs
 * the `TextView` premium marker. The remaining extensions wrap fragment transactions, fade
 * animations, layout parameters, click throttling and dp/px arithmetic, and keep no state outside
 * their own closures.
 */
package com.app.turunsanomat.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.AdapterSource
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.util.LivestreamUtil
import com.app.turunsanomat.common.util.Utilities
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.MainVideo
import com.app.turunsanomat.ui.adapters.CarouselAdapter
import com.app.turunsanomat.ui.adapters.ContentPickAdapter
import com.app.turunsanomat.ui.adapters.TekstinumeroituAdapter
import com.app.turunsanomat.ui.views.VideoPlayerWebView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * An empty or null header makes the view INVISIBLE, so it still takes up space. Only
 * `articleHeader` is checked, so a lone `rawHeader` is never shown.
 */
@BindingAdapter("articleHeader")
fun articleHeader(view: TextView, articleContent: ArticleContent?) {
    articleContent?.articleHeader.run {
        if (!TextUtils.isEmpty(articleContent?.articleHeader)) {
            // The typeface is changed only for article type 2 or 15, or when `viewType` is 3; in
            // every other case the view keeps whatever typeface it already had.
            when (articleContent?.articleType) {
                2 -> view.typeface =
                    ResourcesCompat.getFont(view.context, R.font.arial_regular)
                15 -> view.typeface =
                    ResourcesCompat.getFont(view.context, R.font.arial_regular)
                else -> {
                    if (articleContent?.viewType == 3) {
                        view.typeface =
                            ResourcesCompat.getFont(
                                view.context,
                                R.font.duplicate_ionic_light_italic
                            )
                    }
                }
            }

            // For view type 3 the raw header wins and the article header is the fallback; every
            // other view type uses the opposite order.
            view.text = if (articleContent?.viewType == 3) {
                articleContent?.rawHeader ?: articleContent?.articleHeader ?: ""
            } else {
                articleContent?.articleHeader ?: articleContent?.rawHeader ?: ""
            }

            view.visibility = View.VISIBLE
        } else view.visibility = View.INVISIBLE
    }
}

@BindingAdapter(value = ["articleTekstinumeroitu", "onArticleClickListener"])
fun articleTekstinumeroitu(
    recyclerView: RecyclerView,
    articleContent: MutableList<ArticleContent>?,
    onArticleClickListener: ArticleClick?
) {
    // Each binding pass installs a new layout manager and a new adapter, and a null list sets the
    // adapter to null, which empties the list.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = articleContent?.let {
        TekstinumeroituAdapter(
            recyclerView.context,
            onArticleClickListener,
            it
        )
    }
}

@BindingAdapter(value = ["articleTextList", "onArticleClickListener"])
fun articleTextList(
    recyclerView: RecyclerView,
    articleContent: MutableList<ArticleContent>?,
    onArticleClickListener: ArticleClick?
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    // Same as `articleTekstinumeroitu`, except that the adapter is forced into its TEXT holder
    // type.
    recyclerView.adapter = articleContent?.let {
        TekstinumeroituAdapter(
            recyclerView.context,
            onArticleClickListener,
            it,
            TekstinumeroituAdapter.ViewHolderType.TEXT
        )
    }
}

@BindingAdapter(value = ["articlePickContent", "onArticleClickListener"])
fun articlePickContent(
    recyclerView: RecyclerView,
    articleContent: MutableList<ArticleContent>?,
    onArticleClickListener: ArticleClick?
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = articleContent?.let {
        ContentPickAdapter(
            onArticleClickListener,
            it
        )
    }
}

@BindingAdapter(value = ["articleCarousel", "onArticleClickListener"])
fun articleCarousel(
    recyclerView: RecyclerView,
    articleContents: List<ArticleContent>?,
    onArticleClickListener: ArticleClick?
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

    // If we don't have a contents list, set adapter to null
    recyclerView.adapter = articleContents?.let { list ->
        // Otherwise, create the adapter and set its content to the list
        CarouselAdapter(list, onArticleClickListener)
    }
}

@BindingAdapter("advertiserName")
fun advertiserName(view: TextView, articleContent: ArticleContent?) {
    // Underlines the name by wrapping it in `<u>` and rendering it as HTML; an empty name leaves
    // the view INVISIBLE.
    if (!TextUtils.isEmpty(articleContent?.advertiserName)) {
        view.text =
            HtmlCompat.fromHtml(
                "<u>" + articleContent?.advertiserName + "</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        view.visibility = View.VISIBLE
    } else
        view.visibility = View.INVISIBLE

    // The listener is attached even when the name is hidden, but it does nothing without a link.
    // The link opens through an ACTION_VIEW intent, and if no app can handle it, the exception is
    // logged rather than thrown.
    view.setOnClickListener {
        if (!TextUtils.isEmpty(articleContent?.advertiserLink)) {
            val uri: Uri = Uri.parse(articleContent?.advertiserLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                view.context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex)
            }
        }
    }
}

@BindingAdapter("articleAuthor")
fun articleAuthor(view: TextView, articleContent: ArticleContent?) {
    val articleAuthor = articleContent?.articleAuthor
    if (articleAuthor != null && articleAuthor.isNotEmpty()) {
        // Appends a colon to the name, so "Name" shows as "Name:"; an empty author makes the view
        // GONE rather than INVISIBLE.
        view.text = "$articleAuthor:"
        view.visibility = View.VISIBLE
        Timber.d("Author: $articleAuthor")
    } else view.visibility = View.GONE
}


@BindingAdapter("articleDate")
fun articleDate(textView: TextView, articleContent: ArticleContent?) {
    articleContent?.let {
        // The modified date takes priority, and the published date is used only when the modified
        // one is empty.
        textView.loadArticleDate(it.articleModifiedDate, it.articlePublishedDate)
    }
}

@BindingAdapter("articleDateB")
fun articleDateB(textView: TextView, articleContent: BookMark?) {
    // Bookmarks pass no modified date, so only the published date is ever shown.
    articleContent?.let { textView.loadArticleDate(null, it.articlePublishedDate) }
}

/**
 * Because `requireAll` is false, missing attributes arrive as null, and the click then does
 * nothing unless both the article and the listener are present.
 */
@BindingAdapter(
    value = ["android:onClick", "bookMarkClickListener", "adapterSource"],
    requireAll = false
)
fun setOnClick(
    view: ImageView, articleContent: ArticleContent?,
    articleClick: ArticleClick?, adapterSource: AdapterSource? = null
) {
    view.setOnClickListener {
        articleContent?.let {
            articleClick?.let { bookMarkClick ->
                bookMarkClick.onBookMarkClickListener(articleContent, adapterSource)
            }
        }
    }
}

@BindingAdapter("goneIfEmpty")
fun ImageView.goneIfEmpty(src: Int) {
    // A resource id of 0 means there is no image, so the view is hidden instead of calling
    // `setImageResource`.
    if (src != 0) {
        setImageResource(src)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("liveTextVisibility")
fun liveTextVisibility(view: TextView, articleContent: ArticleContent?) {
    val features = articleContent?.webFeatures
    // A null or empty feature list returns early and leaves the visibility exactly as it was.
    if (features.isNullOrEmpty()) {
        return
    }
    view.visibility = View.VISIBLE

    // Only the first feature is examined: 2 and 3 each choose their own string, and any other
    // value hides the view.
    if (features[0] == 2) {
        view.text = view.context.getString(R.string.ts_seuraa)
    } else if (features[0] == 3) {
        view.text = view.context.getString(R.string.ts_suora)
    } else {
        view.visibility = View.GONE
    }

}

/**
 * Returns true only when the first web feature is 2 or 3, which matches the cases in which
 * `liveTextVisibility` shows its text.
 */
fun isLive(articleContent: ArticleContent?): Boolean {
    val features = articleContent?.webFeatures
    if (features.isNullOrEmpty()) {
        return false
    }

    if (features[0] == 2 || features[0] == 3) {
        return true
    }
    return false
}

@BindingAdapter("liveVisibility")
fun liveVisibility(view: RelativeLayout, articleContent: ArticleContent?) {
    if (isLive(articleContent)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("goneUnless")
fun View.goneUnless(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIf")
fun View.goneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("textNumber")
fun textNumber(view: TextView, number: Int?) {
    // Zero counts as a number and shows "0"; only null hides the view.
    number?.let {
        view.text = number.toString()
        view.visibility = View.VISIBLE
    } ?: run {
        view.visibility = View.GONE
    }
}

@BindingAdapter("livestreamCountdown")
fun TextView.livestreamCountdown(countdown: String?) {
    // A null countdown hides the view, while an empty string keeps it visible with no text.
    visibility = if (countdown == null) View.GONE else View.VISIBLE
    text = countdown
}

@BindingAdapter("showPlayButton")
fun ImageView.showPlayButton(articleContent: ArticleContent?) {
    // There is no button without an article image. For livestreams, the button shows unless
    // `LivestreamUtil` reports the stream as upcoming. For other articles, it shows only when
    // `isVideoArticle` is exactly true.
    visibility = if (articleContent == null || articleContent.articleImage == null) {
        View.GONE
    } else {
        val videoVisibility = if (articleContent.isVideoArticle == true)
            View.VISIBLE else View.GONE

        if (articleContent.isLivestream) {
            if (!LivestreamUtil.isLivestreamUpcoming(articleContent))
                View.VISIBLE else View.GONE
        } else videoVisibility
    }
}

/**
 * `setCompoundDrawables` draws nothing without bounds, so the drawable is given a square bounds
 * box whose side is the pixel size of `sizeRes`.
 */
fun TextView.leftDrawable( id : Int= 0, sizeRes:Int) {
    val drawable:Drawable? = ContextCompat.getDrawable(context, id)
    val drawableSide = resources.getDimensionPixelSize(sizeRes)
    drawable?.setBounds(0, 0, drawableSide, drawableSide)
    setCompoundDrawables(drawable, null, null, null)
}

fun View.fadeIn(durationMillis : Long = 250) {
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = durationMillis
    // `fillAfter` keeps the final alpha after the animation ends; the view's visibility property
    // is not changed.
    animation.fillAfter = true
    startAnimation(animation)
}

fun View.fadeOut(durationMillis : Long = 250) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = durationMillis
    animation.fillAfter = true
    startAnimation(animation)
}

@BindingAdapter("showPremium")
fun ImageView.showPremium(articleContent: ArticleContent) {
    val webFeatures = articleContent.webFeatures

    // Shown only for premium articles, and then hidden again when the first web feature is 1 or
    // the youth or work flag is true.
    visibility = if (articleContent.isPremiumArticle==true) {
        if ((!webFeatures.isNullOrEmpty() && webFeatures[0] == 1) || articleContent.isTSYouthArticle==true || articleContent.isTSWorkArticle==true) View.GONE else View.VISIBLE
    } else
        View.GONE
}

fun TextView.loadArticleDate(articleModifiedDate: String?, articlePublishedDate: String?) {
    if (!TextUtils.isEmpty(articleModifiedDate)) {

        // This parser expects a literal trailing Z and reads the time as GMT. Everything from the
        // first "+" onward is removed before parsing, so a value ending in a "+hh:mm" offset has
        // no Z left, fails here, and falls through to `loadDateStandard`.
        val getDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.getDefault())
        getDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        articleModifiedDate?.let {
            try {
                getDateFormat.parse(articleModifiedDate.split("+")[0])?.let { timeDate ->
                    text = Utilities.formatArticleDate(timeDate)
                    // The view is made VISIBLE only after a successful parse; on failure it keeps
                    // its previous visibility.
                    visibility = View.VISIBLE
                }
            } catch (ex: ParseException) {
                // Dates without the 'Z' suffix fall back to the plain format
                loadDateStandard(articleModifiedDate)
            }
        }

    } else if (!TextUtils.isEmpty(articlePublishedDate)) {
        articlePublishedDate?.let {
            loadDateStandard(articlePublishedDate)
        }
    }
}
fun TextView.loadDateStandard(articlePublishedDate: String) {
    // No time zone is set, so the value is read in the device's default zone. `parse` stops at the
    // end of the pattern, which means a trailing Z or other suffix is ignored rather than
    // rejected.
    val getDateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss", Locale.US
    )
    val timeDate: Date? = try {
        getDateFormat.parse(articlePublishedDate.split("+")[0])
    } catch (e: ParseException) {
        // An unparseable date is printed and otherwise ignored, and the text stays unchanged.
        e.printStackTrace()
        null
    }
    timeDate?.let {
        text = Utilities.formatArticleDate(it)
        visibility = View.VISIBLE
    }
}

@BindingAdapter("setup")
fun VideoPlayerWebView.init(articleContent: ArticleContent?) {
    // A video with an embed URL is loaded and the skeleton placeholder is shown; without one, the
    // skeleton is hidden and no URL is loaded.
    articleContent?.mainVideo?.embedUrl?.let {
        loadUrl(it)
        showSkeleton()
    } ?: run {
        hideSkeleton()
    }
}

@BindingAdapter(value = ["articleContent", "goneIfMainVideoExists"], requireAll = true)
fun ViewGroup.setContainerVisibility(articleContent: ArticleContent?, goneIfMainVideoExists: Boolean) {
    // Evaluated as `(embedUrl != null) == flag`. With a URL and the flag true, the container is
    // GONE. With no URL and the flag false, it is also GONE. The two mixed cases are VISIBLE.
    val mainVideo: MainVideo? = articleContent?.mainVideo
    // Hidden when the presence of a main video matches the flag
    visibility = if (mainVideo?.embedUrl != null == goneIfMainVideoExists) View.GONE else View.VISIBLE
}


@BindingAdapter("layoutWidth")
fun View.setLayoutWidth(dimen: Float?) {
    // The float is truncated toward zero and used directly as a pixel width, so 10.9 becomes 10;
    // assigning `layoutParams` back triggers a new layout.
    dimen?.let {
        layoutParams.apply {
            this.width = dimen.toInt()
            layoutParams = this
        }
    }
}

@BindingAdapter("layoutHeight")
fun View.setLayoutHeight(dimen: Float?) {
    // Same as `setLayoutWidth`, applied to the height.
    dimen?.let {
        layoutParams.apply {
            this.height = dimen.toInt()
            layoutParams = this
        }
    }
}


/**
 * A null argument throws a `NullPointerException` at the `!!`. Non-premium text gets an empty
 * drawable of zero size, which removes any earlier marker.
 */
fun TextView.isPremiumArticle(isPremium: Boolean? = false) {
    if (isPremium!!) {
        leftDrawable(R.drawable.ic_plus_without, R.dimen.dimen_10dp)
    } else leftDrawable(R.drawable.ic_empty, R.dimen.dimen_0dp)
}


fun ImageView.isPremiumArticle(isPremium: Boolean? = false) {
    visibility = if (isPremium!!)
        View.VISIBLE else View.GONE
}

/**
 * Every transaction is pushed onto the back stack without a name, so `popFragment` undoes the most
 * recent add or replace. `commit` is asynchronous, so the change is not applied before this
 * returns.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    container: Int,
    tag: String?
) {
    supportFragmentManager.beginTransaction().apply {
        replace(container, fragment, tag)
        addToBackStack(null)
        commit()
    }
}

/**
 * Uses the `R.id.hosts` container.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, tag: String? = null) {
    replaceFragment(fragment, R.id.hosts, tag)
}

fun AppCompatActivity.addFragment(
    fragment: Fragment,
    container: Int,
    tag: String?
) {
    supportFragmentManager.beginTransaction().apply {
        add(container, fragment, tag)
        addToBackStack(null)
        commit()
    }
}

fun AppCompatActivity.addFragment(fragment: Fragment, tag: String? = null) {
    addFragment(fragment, R.id.hosts, tag)
}

fun AppCompatActivity.popFragment() {
    supportFragmentManager.popBackStack()
}

/**
 * Behaves exactly like `replaceFragment(fragment, tag)`.
 */
fun AppCompatActivity.replaceFragmentWithTag(fragment: Fragment, tag: String? = null) {
    replaceFragment(fragment, R.id.hosts, tag)
}

fun ImageView.isBookMarked(
    isBookMark: Boolean,
    isArticleView : Boolean = false,
    isDarkBackground: Boolean = false
) {


    // Article views use their own on and off icons. Elsewhere, a dark background changes only the
    // "off" icon, switching it to the white variant.
    if (isBookMark) {
        if(isArticleView) {
            setImageResource(R.drawable.ic_vector_bookmark_article_on)
        } else {
            if(isDarkBackground){
                setImageResource(R.drawable.ic_vector_bookmark_on)
            } else{
                setImageResource(R.drawable.ic_vector_bookmark_on)
            }
        }
    } else {
        if(isArticleView) {
            setImageResource(R.drawable.ic_vector_bookmark_article_off)
        } else {
            if(isDarkBackground){
                setImageResource(R.drawable.ic_white_bookmark)
            } else{
                setImageResource(R.drawable.ic_vector_bookmark_off)
            }
        }
    }

    // Only article views touch the tint: it is cleared for the "on" icon and set to black for the
    // "off" icon. Other views keep any tint they already had.
    if(isArticleView){
        imageTintList  = if (isBookMark) { null } else{
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlack
                ))
        }
    }
}

fun View.setDoubleClickListener(waitMillis: Long = 1000, listener: View.OnClickListener) {
    // Each call keeps its own timestamp inside the closure. Because it starts at 0, the first
    // click always passes.
    var lastClickTime = 0L

    this.setOnClickListener {
        // A click is forwarded only if `waitMillis` have passed since the last forwarded click.
        // With 1000 ms, clicks at t, t+500 and t+1001 forward the first and third; the dropped
        // click does not reset the timer.
        if (System.currentTimeMillis() > lastClickTime + waitMillis) {
            listener.onClick(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}

fun View.setTopMargin(dimenRes: Int) {
    layoutParams.apply {
        // Views whose parent does not use `ConstraintLayout` params are left untouched. For the
        // rest, the start, end and bottom margins are reset to 0.
        val layoutParams = this as? ConstraintLayout.LayoutParams ?: return
        layoutParams.setMargins(0, context.resources.getDimensionPixelSize(dimenRes), 0, 0)
        this@setTopMargin.layoutParams = layoutParams
        this@setTopMargin.requestLayout()
    }
}

/**
 * Uses the system display density, not any context's. At density 2.0, `101.getDp()` is 50, because
 * the result is truncated.
 */
fun Int.getDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this / metrics.density).toInt()
}

fun Int.getPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // At density 2.0, `100.getPx()` is 200; a fractional density such as 1.5 turns 3 into 4.
    return (this * metrics.density).toInt()
}

fun Context.isValidGlideContext(): Boolean {
    // Any context that is not an `Activity` counts as valid; an activity is valid only while it is
    // neither finishing nor destroyed.
    if (this is Activity) {
        return !(this.isDestroyed || this.isFinishing)
    }
    return true
}

@BindingAdapter("app:visibility")
fun View.setVisible(visible: Boolean? = true) {
    // Only true makes the view VISIBLE; both false and null make it GONE.
    visibility = if (visible == true) View.VISIBLE
    else View.GONE
}
