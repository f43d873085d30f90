/*
 * Renders a front page as a RecyclerView with one row per ComponentBox. Each entry's viewType
 * picks a layout and view holder, and unmatched types fall back to a nested vertical article list.
 * onCreateViewHolder records the parent's context and view group, which binds and styling read
 * later. Rotating "right now" headlines and nested article adapters share one Timer and one map of
 * its tasks, which cancelTimerTasks stops together. Ad rows hand their holders to position-keyed
 * wrappers and are detached on recycle, while clicks, load-more, tag and bookmark actions go to
 * one ArticleClick listener.
 */
package com.app.turunsanomat.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.turunsanomat.R
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.ArticleType
import com.app.turunsanomat.common.extensions.fadeIn
import com.app.turunsanomat.common.extensions.fadeOut
import com.app.turunsanomat.common.extensions.getPx
import com.app.turunsanomat.common.extensions.isBookMarked
import com.app.turunsanomat.common.extensions.isLive
import com.app.turunsanomat.common.extensions.setDoubleClickListener
import com.app.turunsanomat.common.util.FlowTextHelper
import com.app.turunsanomat.common.util.Utilities
import com.app.turunsanomat.databinding.AdapterFrontBaseBinding
import com.app.turunsanomat.databinding.AdapterMainViewAdsBinding
import com.app.turunsanomat.databinding.AdapterMainViewCarouselBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonComicBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementlistTekstiBinding
import com.app.turunsanomat.databinding.AdapterMainViewContentPicklineMielipiteetBinding
import com.app.turunsanomat.databinding.AdapterMainViewElectionBinding
import com.app.turunsanomat.databinding.AdapterMainViewRightNowBinding
import com.app.turunsanomat.databinding.AdapterMainViewTekstinumeroituBinding
import com.app.turunsanomat.databinding.AdapterMainViewWebViewBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.TsThemesColors

import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import timber.log.Timber

class FrontPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's rows, one per ComponentBox. Unlike bookMarkList it has no observer, so whoever
     * replaces or edits it must notify the adapter.
     */
    var componentList: MutableList<ComponentBox> = ArrayList()
    /**
     * Passed to each nested ComponentArticleAdapter at construction and set to true through that
     * adapter's enableFullCollage callback. Once true it stays true, and it only reaches nested
     * adapters created by later binds.
     */
    private var showFullCollage = false

    /**
     * Bookmarks are not rows of this adapter, so setting this property refreshes every row in
     * place without the caller notifying the adapter.
     */
    var bookMarkList: List<BookMark> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Taken from the parent on every onCreateViewHolder. Bind branches guarded by it, and
     * updateRightNowStyle, skip their work while it is null.
     */
    private var mContext: Context? = null
    /**
     * The one receiver of click, load-more, tag, comic and bookmark actions. It may be null, in
     * which case each handler drops the action.
     */
    private var onArticleClickListener: ArticleClick? = null
    /**
     * Keyed by adapter position. An ad row's holder is attached only to the wrapper stored under
     * that row's position, and only while it reports isAvailable().
     */
    var bannerViewHolderWrappers: HashMap<Int, BannerViewHolderWrapper> = HashMap()

    /**
     * One background Timer shared by every right-now rotation and handed to every nested
     * ComponentArticleAdapter. Individual tasks are cancelled through timerTaskList; this class
     * never cancels the Timer itself.
     */
    private val timer = Timer()
    /**
     * Scheduled tasks keyed by a string. The right-now holder cancels any task already under its
     * component's key before storing a new one, so one rotation runs per key.
     */
    private var timerTaskList: MutableMap<String, TimerTask> = mutableMapOf()
    /**
     * The last parent seen in onCreateViewHolder, used as the scene root for the election button's
     * fade transition.
     */
    private var mParent: ViewGroup? = null
    /**
     * Timer tasks run on the Timer's own thread, so they launch onto this main-thread scope before
     * touching views.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Inflates the data-binding layout that matches viewType, and the cast fixes each binding's
     * type for its holder. Nested RecyclerViews get their LinearLayoutManager here, once per
     * holder, so a bind only has to swap in an adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        mParent = parent
        return when (viewType) {
            ArticleType.VIEW_TYPE_TS_RIGHT_NOW -> ViewRightNowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_right_now,
                    parent,
                    false
                ) as AdapterMainViewRightNowBinding
            )

            ArticleType.VIEW_TYPE_TEKSTINUMEROITU -> TekstinumeroituViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_tekstinumeroitu,
                    parent,
                    false
                ) as AdapterMainViewTekstinumeroituBinding
            )

            ArticleType.VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI -> CommonElementListTextViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_elementlist_teksti,
                    parent,
                    false
                ) as AdapterMainViewCommonElementlistTekstiBinding
            )

            ArticleType.VIEW_TYPE_CAROUSEL -> CarouselViewHolder(
                (DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_carousel,
                    parent,
                    false
                ) as AdapterMainViewCarouselBinding).apply {
                    carousselRcylv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }
            )

            ArticleType.VIEW_TYPE_COMMON_COMIC -> CommonComicViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_comic,
                    parent,
                    false
                )
                    as AdapterMainViewCommonComicBinding
            )

            ArticleType.VIEW_TYPE_ADS -> BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_ads,
                    parent,
                    false
                ) as AdapterMainViewAdsBinding
            )

            ArticleType.VIEW_TYPE_CONTENT_PICKLINE_MIELIPITEET -> ContentPicklineMielipiteetViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_content_pickline_mielipiteet,
                    parent,
                    false
                ) as AdapterMainViewContentPicklineMielipiteetBinding
            )
            ArticleType.VIEW_TYPE_WEB_VIEW -> ViewWebViewViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_web_view,
                    parent,
                    false
                ) as AdapterMainViewWebViewBinding
            )

            ArticleType.VIEW_TYPE_ELECTION -> ViewElectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_election,
                    parent,
                    false
                ) as AdapterMainViewElectionBinding
            )

            else -> ViewFrontBase(
                (DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_front_base,
                    parent,
                    false
                ) as AdapterFrontBaseBinding).apply {
                    // The default holder, used for every viewType without a branch above
                    // (including the collage types), shows the component's articles in a vertical
                    // nested list.
                    baseRcylv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                }
            )
        }
    }

    /**
     * This equals componentList.size, since an empty list gives 0 either way.
     */
    override fun getItemCount(): Int = if (componentList.isEmpty()) 0 else componentList.size

    /**
     * Stores the position in the item view's tag before binding, and ViewFrontBase.onClick adds
     * that tag to the nested index. Each cast relies on onCreateViewHolder having built the holder
     * class for the same viewType, since both sides read componentList[position].viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = position
        when (componentList[position].viewType) {

            ArticleType.VIEW_TYPE_TS_RIGHT_NOW -> {
                mContext?.let {
                    (holder as ViewRightNowViewHolder).bind(componentList[position], onArticleClickListener)
                }
            }

            ArticleType.VIEW_TYPE_COMMON_COMIC -> {
                (holder as CommonComicViewHolder).bind(componentList[position], onArticleClickListener)
            }

            ArticleType.VIEW_TYPE_CAROUSEL -> {
                mContext?.let {
                    (holder as CarouselViewHolder).bind(componentList[position], onArticleClickListener)
                }
            }

            ArticleType.VIEW_TYPE_TEKSTINUMEROITU -> {
                (holder as TekstinumeroituViewHolder).bind(componentList[position], onArticleClickListener, position)
            }

            ArticleType.VIEW_TYPE_COMMON_ELEMENT_LIST_TEKSTI -> {
                (holder as CommonElementListTextViewHolder).bind(componentList[position], onArticleClickListener, position)
            }

            ArticleType.VIEW_TYPE_CONTENT_PICKLINE_MIELIPITEET -> {
                mContext?.let {
                    (holder as ContentPicklineMielipiteetViewHolder).bind(
                        componentList[position],
                        onArticleClickListener,
                        position,
                        it
                    )
                }
            }

            ArticleType.VIEW_TYPE_WEB_VIEW -> {
                (holder as ViewWebViewViewHolder).bind(componentList[position])
            }

            ArticleType.VIEW_TYPE_ELECTION -> {
                (holder as ViewElectionViewHolder).bind(componentList[position], onArticleClickListener)
            }

            ArticleType.VIEW_TYPE_ADS -> {
                // Ad rows bind no content here. The holder is handed to the wrapper for this
                // position only when that wrapper exists and reports available; otherwise nothing
                // is attached.
                if (mContext != null) {
                    val wrapper = wrapperForPosition(position)
                    if (wrapper?.isAvailable() == true) {
                        wrapper.bannerViewHolder = holder as BannerViewHolder
                    }
                }
            }

            else -> {
                // Fallback rows get the shared timer and task map so their nested adapters can
                // register tasks that cancelTimerTasks will find.
                mContext?.let {
                    (holder as ViewFrontBase).bind(
                        componentList[position],
                        onArticleClickListener,
                        it,
                        position,
                        timer,
                        timerTaskList
                    )
                }
            }
        }
    }


    /**
     * Lambdas set during bind capture the listener that was passed in, so already-bound rows keep
     * the old one until they are rebound. ViewFrontBase.onClick and the right-now tag click
     * instead read this field at click time.
     */
    fun setonComponentClickListener(onArticleClickListener: ArticleClick) {
        this.onArticleClickListener = onArticleClickListener
    }

    /**
     * Must match the viewType that onBindViewHolder switches on, so each holder cast there finds
     * the class created for it.
     */
    override fun getItemViewType(position: Int): Int {
        return componentList[position].viewType
    }

    /**
     * Cancels every task in the shared map, including tasks that nested adapters registered, and
     * then empties the map. The Timer stays usable, so rotations start again only when rows are
     * bound again and schedule fresh tasks.
     */
    fun cancelTimerTasks() {
        Timber.v("cancelTimerTasks called")
        timerTaskList.forEach {
            Timber.v("TimerTask canceled")
            it.value.cancel()
        }
        timerTaskList.clear()
    }

    /**
     * Clears the link from whichever wrapper held this holder, so no wrapper keeps a holder that
     * RecyclerView may reuse for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BannerViewHolder)
            wrapperForHolder(holder)?.bannerViewHolder = null
    }

    private fun wrapperForPosition(position: Int): BannerViewHolderWrapper? {
        return bannerViewHolderWrappers[position]
    }

    /**
     * Scans every wrapper and returns the first whose bannerViewHolder equals this holder. It
     * returns null when none matches, for example when the row was bound while its wrapper was
     * unavailable.
     */
    private fun wrapperForHolder(holder: BannerViewHolder): BannerViewHolderWrapper? {
        if (bannerViewHolderWrappers.isNotEmpty()) {
            bannerViewHolderWrappers.forEach {
                if (it.value.bannerViewHolder == holder)
                    return it.value
            }
        }
        return null
    }

    /**
     * Only sets binding variables. What the carousel shows depends on how its layout uses
     * component and globalClickListener.
     */
    private inner class CarouselViewHolder(private val binding: AdapterMainViewCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            component: ComponentBox,
            onArticleClickListener: ArticleClick?
        ) {
            binding.component = component
            binding.globalClickListener = onArticleClickListener
        }
    }

    /**
     * Hosts a nested ComponentArticleAdapter and implements its click interface, so nested clicks
     * map back to an index that combines the row and the nested item.
     */
    inner class ViewFrontBase(private val binding: AdapterFrontBaseBinding) : RecyclerView.ViewHolder(binding.root),
        ComponentArticleAdapter.RecyclerClickInterface {
        fun bind(
            componentBox: ComponentBox,
            onArticleClickListener: ArticleClick?,
            context: Context,
            position: Int,
            timer: Timer,
            timerTaskList: MutableMap<String, TimerTask>
        ) {
            binding.component = componentBox
            // A new nested adapter is built on every bind. Nothing carries over between binds
            // except the shared timer, the task map and showFullCollage.
            val componentArticleAdapter = ComponentArticleAdapter(timer, timerTaskList, showFullCollage)
            // For these view types articles must be non-null, because the !! throws on a null
            // list.
            componentArticleAdapter.articleContentList = componentBox.articles!!
            // Copies the bookmarks current at bind time. The bookMarkList observer re-binds every
            // row, which rebuilds this adapter with the new list.
            componentArticleAdapter.bookMarkList = bookMarkList
            componentArticleAdapter.enableFullCollage = { showFullCollage = true }
            onArticleClickListener?.let { componentArticleAdapter.setonComponentClickListener(it) }

            binding.baseRcylv.adapter = componentArticleAdapter
            componentArticleAdapter.setInterfaceListener(this)
            // Collage types leave the header views as they are. For other types a "text" entry
            // wins over "header", each paired with its own color key for the underline, and with
            // neither entry both header views are hidden.
            if (componentBox.viewType != ArticleType.VIEW_TYPE_COMMON_ELEMENT_COLLAGE &&
                componentBox.viewType != ArticleType.VIEW_TYPE_COMMON_ELEMENT_COLLAGE_MINOR
            ) {
                if (componentBox.configurationItems?.get("text") != null) {
                    binding.headerTitle.visibility = View.VISIBLE
                    binding.topImageBtn.visibility = View.VISIBLE
                    binding.topImageBtn.setBackgroundResource(
                        TsThemesColors.titleUnderLineColoring(
                            componentBox.configurationItems["color"]
                        )
                    )
                    binding.headerTitle.text = componentBox.configurationItems["text"]
                } else if (componentBox.configurationItems?.get("header") != null) {
                    binding.headerTitle.visibility = View.VISIBLE
                    binding.topImageBtn.visibility = View.VISIBLE
                    binding.topImageBtn.setBackgroundResource(
                        TsThemesColors.titleUnderLineColoring(
                            componentBox.configurationItems["header_slip_color"]
                        )
                    )
                    binding.headerTitle.text = componentBox.configurationItems["header"]
                } else {
                    binding.topImageBtn.visibility = View.GONE
                    binding.headerTitle.visibility = View.GONE
                }
            }
            // isLoadMoreEnabled is nullable here and null counts as disabled. The numbered text
            // type gets its own label, and every other type gets the "more news" string.
            if (componentBox.isLoadMoreEnabled == true) {
                if (componentBox.viewType == ArticleType.VIEW_TYPE_TEKSTINUMEROITU)
                    binding.moreButton.text = context.getString(R.string.text_lisää)
                else
                    binding.moreButton.text = context.getString(R.string.text_more_news)
                binding.moreButtonContainer.visibility = View.VISIBLE
            } else {
                binding.moreButtonContainer.visibility = View.GONE
            }
            // The click passes the component's loadMoreUrl and the position captured when this
            // bind ran.
            binding.moreButton.setDoubleClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onLoadMoreClickListener(componentBox.loadMoreUrl, position)
                }
            }
        }

        /**
         * Reports the outer row tag plus the nested position: row tag 3 and nested item 2 report
         * index 5, along with an empty string and false.
         */
        override fun onClick(view: View, position: Int) {
            onArticleClickListener?.onArticleClickListener("", itemView.tag as Int + position, false)
        }
    }

    private inner class CommonComicViewHolder(private val binding: AdapterMainViewCommonComicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            componentBox: ComponentBox,
            onArticleClickListener: ArticleClick?
        ) {
            val stripUrl = componentBox.configurationItems?.get("stripUrl")
            val layout = componentBox.configurationItems?.get("layout")
            val clickEnabled = componentBox.configurationItems?.get("click_enabled")
            // Only the exact value "fill" selects the fill layout; anything else, including a
            // missing key, does not.
            binding.useFillLayout = layout == "fill"
            binding.stripUrl = stripUrl
            binding.date.text = componentBox.configurationItems?.get("stripDate")
            binding.sectionTitle.text = componentBox.configurationItems?.get("header")
            // String?.toBoolean is true only for "true" in any letter case, and false for null.
            // Both image views get the same listener, and both are cleared otherwise so a reused
            // holder does not keep an earlier strip's click.
            if (clickEnabled.toBoolean()) {
                val listener = View.OnClickListener {
                    onArticleClickListener?.onOpenComicsClickListener(stripUrl)
                }
                binding.image.setOnClickListener(listener)
                binding.fillImage.setOnClickListener(listener)
            } else {
                binding.fillImage.setOnClickListener(null)
                binding.image.setOnClickListener(null)
            }

            binding.globalClickListener = onArticleClickListener
        }
    }

    private inner class CommonElementListTextViewHolder(private val binding: AdapterMainViewCommonElementlistTekstiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            componentBox: ComponentBox,
            onArticleClickListener: ArticleClick?,
            position: Int
        ) {
            // The header text is written only when the key is present.
            if (componentBox.configurationItems?.get("header") != null) {
                binding.headerTitle.text = componentBox.configurationItems["header"]
            }

            binding.component = componentBox
            binding.globalClickListener = onArticleClickListener
            // The !! requires isLoadMoreEnabled to be set for this view type, and a null value
            // throws.
            binding.moreButton.visibility = if (componentBox.isLoadMoreEnabled!!) View.VISIBLE else View.GONE

            binding.moreButton.setDoubleClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onLoadMoreClickListener(componentBox.loadMoreUrl, position)
                }
            }
        }
    }

    private inner class ContentPicklineMielipiteetViewHolder(private val binding: AdapterMainViewContentPicklineMielipiteetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            componentBox: ComponentBox,
            onArticleClickListener: ArticleClick?,
            position: Int,
            context: Context
        ) {

            binding.globalClickListener = onArticleClickListener
            binding.component = componentBox

            // The first article is the header article and the list takes every later one: five
            // articles give indices 1 to 4. With one article or none, articles is not assigned.
            if (componentBox.articles != null && componentBox.articles.size > 1)
                binding.articles = componentBox.articles.subList(1, componentBox.articles.size)

            // The modified date is preferred, and a null or empty one falls back to the published
            // date. When parsing returns null, the date text is left unchanged.
            val headerArticle = componentBox.articles?.firstOrNull()
            var dateString = headerArticle?.articleModifiedDate
            if (dateString.isNullOrEmpty())
                dateString = headerArticle?.articlePublishedDate
            if (dateString != null) {
                val date = Utilities.parseArticleDate(dateString)
                if (date != null)
                    binding.articleDateTv.text = Utilities.convertDateToString(DateTime(date))
            }

            // The header article passed on may be null when the component has no articles.
            binding.headerContainer.setOnClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onArticleClickListener(headerArticle)
                }
            }

            binding.moreButton.visibility = if (componentBox.isLoadMoreEnabled!!) View.VISIBLE else View.GONE
            binding.moreButton.setDoubleClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onLoadMoreClickListener(componentBox.loadMoreUrl, position)
                }
            }

            // Reads the bookmark state from the header article itself, and a missing article shows
            // as not bookmarked.
            binding.bookmarkIv.isBookMarked(headerArticle?.isBookMarked ?: false)

            binding.bookmarkIv.setOnClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onBookMarkClickListener(headerArticle)
                }
            }

            // Falls back to rawHeader when articleHeader is null.
            binding.headerTitle.text = headerArticle?.articleHeader  ?: headerArticle?.rawHeader
            var categoryToShow: String? = null

            // The first tag wins, and with no tags the department is shown. A click listener is
            // attached only when there is a category to report.
            categoryToShow = if (!headerArticle?.tags.isNullOrEmpty()) {
                headerArticle?.tags!!.first()
            } else
                headerArticle?.articleDepartment
            binding.articleDepartmentTv.text = categoryToShow
            categoryToShow?.let { category ->
                binding.articleDepartmentTv.setOnClickListener { if (onArticleClickListener != null) {
                    onArticleClickListener.onTagClickListener(category)
                }  }}

        }
    }

    private inner class TekstinumeroituViewHolder(private val binding: AdapterMainViewTekstinumeroituBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            componentBox: ComponentBox,
            onArticleClickListener: ArticleClick?,
            position: Int
        ) {
            // Follows the same binding steps as CommonElementListTextViewHolder, including the
            // non-null requirement on isLoadMoreEnabled, but with this layout's binding.
            if (componentBox.configurationItems?.get("header") != null) {
                binding.headerTitle.text = componentBox.configurationItems["header"]
            }

            binding.component = componentBox
            binding.globalClickListener = onArticleClickListener
            binding.moreButton.visibility = if (componentBox.isLoadMoreEnabled!!) View.VISIBLE else View.GONE

            binding.moreButton.setDoubleClickListener {
                if (onArticleClickListener != null) {
                    onArticleClickListener.onLoadMoreClickListener(componentBox.loadMoreUrl, position)
                }
            }
        }
    }

    /**
     * Shows one headline of a component. With more than one article it rotates through them on the
     * shared timer every 8 seconds.
     */
    inner class ViewRightNowViewHolder(val binding: AdapterMainViewRightNowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The rotating task of the component this holder shows, cancelled when it is bound again.
        private var rightNowTask: TimerTask? = null

        fun bind(componentBox: ComponentBox, onArticleClickListener: ArticleClick?) {
            // Stops the rotation from this holder's previous bind, so a reused holder is not
            // driven by two tasks.
            rightNowTask?.cancel()
            updateRightNowStyle(componentBox)
            // For rotating rows, the clicked article is the one the latest tick stored in the item
            // view's tag under the view's id.
            itemView.setOnClickListener {
                val articleContent = itemView.getTag(itemView.id) as ArticleContent
                if (onArticleClickListener != null) {
                    onArticleClickListener.onRightNowClickListener(articleContent)
                }
            }
            // articles must be non-null. The single-article branch also needs at least one
            // element, because it reads index 0.
            if (componentBox.articles!!.size > 1) {
                var counter = 0
                Timber.v("Create a TimerTask")
                // Unique code for certain slot
                val timerTaskRef = componentBox.componentId.toString()
                // With an empty key no task is created or scheduled.
                if (timerTaskRef.isNotEmpty()) {
                    // Check if timerTaskList already has a timer task for this slot. If yes, cancel it, because we are adding new one
                    if (timerTaskList.get(timerTaskRef) != null) {
                        Timber.v("TimerTask canceled")
                        timerTaskList.get(timerTaskRef)?.cancel()
                    }
                    // Each tick resets the counter to 0 once it passes the last index, shows that
                    // article, stores it as the click target and then advances: with 3 articles
                    // the ticks show 0, 1, 2, 0, and so on.
                    val timerTask: TimerTask = object : TimerTask() {
                        override fun run() {
                            // run() executes on the Timer thread, so all view changes are launched
                            // onto the main scope.
                            uiScope.launch {
                                if (counter > componentBox.articles!!.size - 1)
                                    counter = 0
                                val articleContent = componentBox.articles?.get(counter)
                                binding.headerTextV2.fadeOut(1000)
                                // Other articles show their header and hide the animation view.
                                // Live articles show the animation view and leave the previous
                                // headline text in place.
                                if (!isLive(articleContent)) {
                                    binding.headerTextV2.text = articleContent?.articleHeader
                                    binding.animationWithoutText.visibility = View.GONE
                                } else {
                                    binding.animationWithoutText.visibility = View.VISIBLE
                                }
                                itemView.setTag(itemView.id, articleContent)
                                counter++
                                binding.headerTextV2.fadeIn(1000)
                                // Reapplies the style on every tick and reflows the header around
                                // the animation view for the new text.
                                updateRightNowStyle(componentBox)
                                fixLayoutAfterWidthsAreClear(articleContent!!)
                            }
                        }
                    }
                    // Add timer task to timerTaskList under this slot
                    timerTaskList[timerTaskRef] = timerTask
                    rightNowTask = timerTask
                    Timber.v("timerTaskList.add(timerTask) ${binding.headerTextV2.text}")
                    // The first tick is scheduled with no delay and then repeats every 8000 ms at
                    // a fixed rate. Either cancelTimerTasks, through the shared map, or the next
                    // bind, through rightNowTask, can stop it.
                    timer.scheduleAtFixedRate(timerTask, 0L, 8000L)
                }
            } else {
                // A single article is shown once with no task, and the tag-based click listener
                // set above is replaced with one tied directly to this article.
                val article = componentBox.articles!![0]
                if (!isLive(article)) {
                    binding.headerTextV2.text = article.articleHeader
                    binding.animationWithoutText.visibility = View.GONE
                } else {
                    binding.animationWithoutText.visibility = View.VISIBLE
                }
                itemView.setOnClickListener {
                    if (onArticleClickListener != null) {
                        onArticleClickListener.onRightNowClickListener(article)
                    }
                }
                fixLayoutAfterWidthsAreClear(article)
            }
        }

        /**
         * Sets the category text and its tag click, then picks a background and one text color
         * from the "layout" key and applies that color to both texts.
         */
        fun updateRightNowStyle(componentBox: ComponentBox) {
            // Check if the category text needs to be converted to upper case.
            if (componentBox.configurationItems?.get("header_uppercase") == "true")
                // A header of "news" with header_uppercase "true" becomes "NEWS". Locale.ROOT
                // keeps the result independent of the device locale.
                binding.categoryTextView.text = componentBox.configurationItems["header"].toString().toUpperCase(Locale.ROOT)
            else
                binding.categoryTextView.text = componentBox.configurationItems?.get("header")

            // The click capitalises only the first character before reporting, so tag "sports" is
            // reported as "Sports", and an empty tag is reported unchanged. It reads the adapter's
            // listener at click time.
            componentBox.configurationItems?.get("tag")?.let { category ->
                binding.categoryTextView.setOnClickListener {
                    var categoryToShow = category
                    onArticleClickListener?.let {
                        if (categoryToShow.isNotEmpty()) {
                            categoryToShow = (categoryToShow[0].toString().toUpperCase(Locale.ROOT) +
                                categoryToShow.substring(1))
                        }
                        it.onTagClickListener(categoryToShow)
                    }
                }
            }

            // Only the exact string "true" selects the slip variants below.
            val showWithColor: Boolean = componentBox.configurationItems?.get("color_slip_visible") == "true"

            // BOTH content and category text have the same color
            var leftBorderDrawableRes: Int = R.drawable.left_border_dark
            var textColorRes: Int = R.color.colorBlack

            // Without a context the method returns after setting the category text and click, so
            // the background and text colors keep whatever they were before.
            val context = mContext
            if (context == null) {
                Timber.d("TSRightNow mContext is null")
                return
            }

            val layout = componentBox.configurationItems?.get("layout")
            // Unlisted layouts, including a missing one, keep the dark border drawable and black
            // text. With the slip shown, "dark" keeps that drawable with white text, while blue,
            // gray and lightgray switch to their own border drawables; without the slip each uses
            // a flat color instead.
            when (layout) {
                "dark" -> {
                    if (showWithColor) {
                        textColorRes = R.color.colorWhiteStatic
                    } else {
                        leftBorderDrawableRes = R.color.colorDarkSubmarine
                        textColorRes = R.color.colorWhiteStatic
                    }
                }
                "blue" -> {
                    leftBorderDrawableRes = if (showWithColor) R.drawable.left_border_blue else R.color.colorScooterBackground
                    textColorRes = R.color.colorWhiteStatic
                }
                "gray" -> {
                    textColorRes = R.color.colorDarkBlue
                    leftBorderDrawableRes = if (showWithColor) R.drawable.left_border_gray else R.color.colorWhiteGray
                }
                "lightgray" -> {
                    textColorRes = R.color.colorDarkBlue
                    leftBorderDrawableRes = if (showWithColor) R.drawable.left_border_lightgray else R.color.colorGainsBoro
                }
            }
            // Right now content needs to have left border
            binding.headerContainer.setBackgroundResource(leftBorderDrawableRes)
            @ColorInt val contentTextColor = ContextCompat.getColor(context, textColorRes)

            // Reapply header text color because it can change
            binding.headerTextV2.setTextColor(contentTextColor)

            // Reapply category text color because it can change
            binding.categoryTextView.setTextColor(contentTextColor)
        }

        /**
         * Flows the header around the animation view now and again after the next layout pass,
         * once the widths are known. The listener removes itself, so each call adds exactly one
         * extra pass.
         */
        fun fixLayoutAfterWidthsAreClear(article: ArticleContent) {
            FlowTextHelper.tryFlowText(article.articleHeader, binding.animationWithoutText, binding.headerTextV2)
            binding.headerContainer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        FlowTextHelper.tryFlowText(article.articleHeader, binding.animationWithoutText, binding.headerTextV2)

                        binding.headerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            )
        }
    }

    /**
     * Shows a skeleton until the custom WebView reports loading done, then reveals the WebView.
     */
    inner class ViewWebViewViewHolder(val binding: AdapterMainViewWebViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(componentBox: ComponentBox) {

            // A numeric "height" is passed through getPx and set as the container height, so "250"
            // becomes 250.getPx(). A non-numeric value is logged and the layout is left unchanged,
            // and a missing key skips this step.
            val height = componentBox.configurationItems?.get("height")
            height?.let {
                try {
                    val heightValue = height.toInt()
                    Timber.v("Returned height ${heightValue}")
                    val layout = FrameLayout.LayoutParams(MATCH_PARENT, heightValue.getPx())
                    binding.webviewLayout.layoutParams = layout
                } catch (ex: NumberFormatException) {
                    Timber.w("Backend is returning non-numeric value for height. Ignoring.")
                } catch (ex: Exception) {
                    Timber.w("Other error. Ignoring.")
                }
            }

            binding.iframeWb.settings.loadsImagesAutomatically = true
            binding.iframeWb.settings.javaScriptEnabled = true
            binding.iframeWb.isVerticalScrollBarEnabled = true
            // Only the onLoadingDone callback makes the WebView visible and hides the skeleton.
            binding.skeletonView.showSkeleton()
            Timber.d("Hide the WebView and show the skeleton")
            binding.iframeWb.onLoadingDone = {
                Timber.d("Show the WebView")
                binding.iframeWb.visibility = View.VISIBLE
                binding.skeletonView.hideSkeleton()
            }
            // "url" must be present in configurationItems, because the !! throws when it is
            // missing.
            binding.iframeWb.loadUrl(componentBox.configurationItems?.get("url")!!)
        }
    }

    private inner class ViewElectionViewHolder(private val binding: AdapterMainViewElectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(componentBox: ComponentBox, onArticleClickListener: ArticleClick?) {
            // A missing height makes height!! throw, which the generic catch logs. Both failure
            // paths leave the layout height unchanged.
            val height = componentBox.configurationItems?.get("webview_height")
            try {
                val heightValue = height!!.toInt()
                Timber.v("Setting height ${heightValue}")

                // Adjust the layout height value by font scale
                val fontScale = mContext?.resources?.configuration?.fontScale ?: 1.0F
                // The height grows 0.4 per unit of font scale above 1: fontScale 1.5 gives a
                // factor of 1.2, so "300" becomes 300.getPx() × 1.2. A font scale of 0.85 gives
                // 0.94, which shrinks it.
                Timber.v("Setting height scaling ${fontScale}")
                // If user has higher font scale we need to increase the webview height a bit.
                val scaledLayout = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    (heightValue.getPx() * ((fontScale - 1) * 0.4 + 1)).toInt()
                )
                binding.electionLayout.layoutParams = scaledLayout
            } catch (ex: NumberFormatException) {
                Timber.w("Backend is returning non-numeric value for webview_height. Ignoring.")
            } catch (ex: Exception) {
                Timber.w("Other error. Ignoring.")
                Timber.w(ex)
            }

            binding.iframeWb.settings.loadsImagesAutomatically = true
            binding.iframeWb.settings.javaScriptEnabled = true
            binding.iframeWb.isVerticalScrollBarEnabled = true
            // Navigation within the page goes through ArticleWebViewBrowser, which adds the app
            // header and asks the page to resize after each load.
            binding.iframeWb.webViewClient = ArticleWebViewBrowser()
            // webview_url must be present. This call sits outside the try, so a missing value
            // throws out of bind.
            binding.iframeWb.loadUrl(componentBox.configurationItems?.get("webview_url")!!)

            val url = componentBox.configurationItems["linkbuttonurl"]
            val buttonText = componentBox.configurationItems["linkbuttontext"]
            // The button is shown only when both the link url and its text exist, though its text
            // is assigned either way.
            val hasButton = url != null && buttonText != null

            // Shows or hides the link button
            binding.electionResultBtn.text = buttonText
            if (hasButton) {
                binding.electionResultBtn.setOnClickListener {
                    // Reports the link through onRightNowClickListener as a bare ArticleContent
                    // carrying the election viewType and the url.
                    onArticleClickListener?.let {
                        onArticleClickListener.onRightNowClickListener(
                            ArticleContent(
                                viewType = ArticleType.VIEW_TYPE_ELECTION,
                                articleUrl = url
                            )
                        )
                    }
                }

                // Fades the button in over 3500 ms, with the parent recorded in onCreateViewHolder
                // as the scene root.
                val transition = Fade()
                transition.duration = 3500
                transition.addTarget(binding.electionResultBtn)
                TransitionManager.beginDelayedTransition(mParent, transition)
                binding.electionResultBtn.visibility = View.VISIBLE
            } else {
                // Clearing the listener keeps a reused holder from opening a previous row's link.
                binding.electionResultBtn.setOnClickListener(null)
                binding.electionResultBtn.visibility = View.GONE
            }
        }
    }

    /**
     * WebViewClient for the election view that adds a request header to navigations and triggers a
     * resize after each page finishes.
     */
    private inner class ArticleWebViewBrowser : WebViewClient() {
        /**
         * Reloads every navigated URL in the same WebView with the extra header. It returns true
         * so the WebView does not also load the URL itself without the header.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val headers: MutableMap<String, String> = HashMap()
            // Header identifying requests made from the app
            headers["X-Requested-From-TSApp"] = "android"
            view.loadUrl(url, headers)
            return true
        }

        /**
         * Returns the default result, null, so the WebView fetches every resource normally.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * After each page finishes, asks the page to call tsBridge.resize with the body's scroll
         * height. This has an effect only if an object named tsBridge exists in the page's
         * JavaScript.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.loadUrl("javascript:tsBridge.resize(document.body.scrollHeight)")
        }
    }
}
