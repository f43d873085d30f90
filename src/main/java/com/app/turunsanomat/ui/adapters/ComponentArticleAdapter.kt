/*
 * Shows a list of ArticleContent items in a RecyclerView, picking a layout and an inner holder
 * class for each item from its viewType number. The caller assigns articleContentList, the
 * observable delegate passes old and new lists to autoNotify with article ids as the identity, and
 * RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder. Each holder's
 * bind fills data-binding variables, click listeners and the bookmark icon. Attached-article
 * carousels (every 8000 ms) and livestream countdowns (every 1000 ms) run as tasks on the caller's
 * shared Timer, are recorded in its map, and reach the views through uiScope on the main thread.
 * The click listener should be set before rows bind, since each holder keeps the value it received
 * at bind time.
 */
package com.app.turunsanomat.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.DiffUtilCallBack
import com.app.turunsanomat.common.communicator.ArticleClick
import com.app.turunsanomat.common.extensions.createLink
import com.app.turunsanomat.common.extensions.fadeIn
import com.app.turunsanomat.common.extensions.fadeOut
import com.app.turunsanomat.common.extensions.getPx
import com.app.turunsanomat.common.extensions.isBookMarked
import com.app.turunsanomat.common.extensions.livestreamCountdown
import com.app.turunsanomat.common.extensions.showPlayButton
import com.app.turunsanomat.common.util.LivestreamUtil
import com.app.turunsanomat.databinding.AdapterMainView9Binding
import com.app.turunsanomat.databinding.AdapterMainViewAnalysisBinding
import com.app.turunsanomat.databinding.AdapterMainViewArticleAdBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementCollageBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementCollageMinorBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonElementlistKuvallaBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonMajorHeaderBinding
import com.app.turunsanomat.databinding.AdapterMainViewCommonMajorHeaderColumnBinding
import com.app.turunsanomat.databinding.AdapterMainViewErikoisnostoBinding
import com.app.turunsanomat.databinding.AdapterMainViewMobiiliEtusivuBinding
import com.app.turunsanomat.databinding.AdapterMainViewTeematBinding
import com.app.turunsanomat.databinding.AdapterMainViewVignetteBinding
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.entities.main.TsThemesColors

import java.util.Timer
import java.util.TimerTask

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The caller shares timer and timerTaskList, and the map keys tasks by article id as a string
 * (a livestream's countdown by "livestream-" and the id).
 * showFullCollage controls whether minor collage items past collageIndex 2 are shown, and it
 * applies to the whole adapter.
 */
class ComponentArticleAdapter(private val timer: Timer, private val timerTaskList: MutableMap<String, TimerTask>, private var showFullCollage: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffUtilCallBack {


    private var listener: RecyclerClickInterface? = null
    /**
     * Set from the parent's context on every onCreateViewHolder, so it is null only before the
     * first holder exists. Bind branches that need a Context skip binding while it is null.
     */
    private var mContext: Context? = null
    /**
     * Passed into each holder's bind and captured there, so assigning a new listener reaches
     * already bound rows only when they are bound again.
     */
    private var onArticleClickListener: ArticleClick? = null
    /**
     * Timer tasks run on the Timer's own thread; launching through this Main-dispatcher scope
     * moves every view update onto the main thread.
     */
    internal val uiScope = CoroutineScope(Dispatchers.Main)

    // Observing articleContentList change for DiffUtil
    var articleContentList: List<ArticleContent> by Delegates.observable(listOf()) { prop, old, new->
        autoNotify(old, new){ o, n-> o.articleId == n.articleId}
    }

    /**
     * Bookmarks are not rows of this adapter, so assigning a new list refreshes every row in place.
     */
    var bookMarkList: List<BookMark> by Delegates.observable(listOf()) { _, _, _ ->
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Invoked by the expand button of a minor collage item right after showFullCollage becomes
     * true; when it is null, nothing is called.
     */
    var enableFullCollage: (()-> Unit)? = null

    /**
     * Each viewType number must create the holder class that the matching branch of
     * onBindViewHolder casts to. Numbers without a branch get the same fallback holder in both
     * methods, so the casts hold for any value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Recorded here because several binds take a Context, and the holders for viewTypes 8, 18
        // and 22 read this field directly.
        mContext = parent.context
        return when(viewType){
            1 -> {
                val binding : AdapterMainViewMobiiliEtusivuBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_mobiili_etusivu, parent, false
                )
                MobiiliEtusivuViewHolder(binding)
            }
            2 -> {
                val binding : AdapterMainViewCommonMajorHeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_major_header, parent, false
                )
                CommonMajorHeaderViewHolder(binding)
            }
            3 -> {
                val binding : AdapterMainViewCommonMajorHeaderColumnBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_major_header_column, parent, false
                )
                CommonMajorColumnViewHolder(binding)
            }
            6 -> {
                val binding : AdapterMainViewCommonElementCollageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_element_collage, parent, false
                )
                ElementCollageViewHolder(binding)
            }
            8 -> {
                val binding : AdapterMainViewTeematBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_teemat, parent, false
                )
                TeematViewHolder(binding)
            }
            9 -> {
                val binding : AdapterMainView9Binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_9, parent, false
                )
                View9ViewHolder(binding)
            }
            10 -> {
                val binding : AdapterMainViewVignetteBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_vignette, parent, false
                )
                VignetteViewHolder(binding)
            }
            14 -> {
                val binding : AdapterMainViewCommonElementCollageMinorBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_element_collage_minor, parent, false
                )
                CommonElementCollageMinorViewHolder(binding)
            }
            18 -> {
                val binding : AdapterMainViewCommonElementlistKuvallaBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_common_elementlist_kuvalla, parent, false
                )
                CommonElementListKuvallaViewHolder(binding)
            }
            19 ->{
                val binding : AdapterMainViewArticleAdBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_article_ad, parent, false
                )
                // viewType 19 inflates the article ad layout, and its holder binds the bookmark
                // icon into advertiserBookmarkIv.
                MobiiliEtusivuAdViewHolder(binding)
            }
            22 -> {
                val binding : AdapterMainViewAnalysisBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_main_view_analysis, parent, false
                )
                AnalysisViewHolder(binding)
            }
            24 ->{
                val binding : AdapterMainViewErikoisnostoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_erikoisnosto, parent, false
                )
                ErikoisnostoViewHolder(binding)
            }
            else -> {
                // Any unlisted viewType gets the same layout and holder as viewType 1, which the
                // else branch of onBindViewHolder relies on.
                val binding : AdapterMainViewMobiiliEtusivuBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_main_view_mobiili_etusivu, parent, false
                )
                MobiiliEtusivuViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, and a bookMarkList change then notifies an empty range.
        return articleContentList.size
    }

    fun setonComponentClickListener(onArticleClickListener: ArticleClick){
        // Only stored here; each row picks it up the next time it is bound.
        this.onArticleClickListener = onArticleClickListener
    }

    /**
     * Branches on the item's viewType, the same value getItemViewType returned when the holder was
     * created, so each cast matches the created class. Branches that need a Context do nothing
     * while mContext is null, leaving the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(articleContentList[position].viewType){
            // Only this branch and the fallback pass the shared timer and task map, because only
            // MobiiliEtusivuViewHolder schedules a carousel.
            1 -> {
                if(mContext != null) {
                    (holder as MobiiliEtusivuViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener,
                        mContext!!,
                        timer,
                        timerTaskList
                    )
                }
            }
            2 -> {
                if(mContext != null) {
                    (holder as CommonMajorHeaderViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener,
                        mContext!!
                    )
                }
            }
            // Column rows need no Context: no colours or livestream countdown are applied to them.
            3 -> {
                (holder as CommonMajorColumnViewHolder).bind(
                    articleContentList[position],
                    onArticleClickListener
                )
            }
            6 -> {
                if(mContext != null) {
                    (holder as ElementCollageViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener,
                        mContext!!
                    )
                }
            }
            8 -> {
                (holder as TeematViewHolder).bind(
                    articleContentList[position],
                    onArticleClickListener
                )
            }
            9 -> {
                (holder as View9ViewHolder).bind(
                    articleContentList[position],
                    onArticleClickListener
                )
            }
            // Vignette rows get no listener, since their bind only sets the section title text.
            10 -> {
                (holder as VignetteViewHolder).bind(
                    articleContentList[position]
                )
            }
            // The position is handed over so the expand button can refresh the rows from this one
            // downwards.
            14 -> {
                if(mContext != null) {
                    (holder as CommonElementCollageMinorViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener,
                        mContext!!,
                        position
                    )
                }
            }
            18 -> {
                (holder as CommonElementListKuvallaViewHolder).bind(
                    articleContentList[position],
                    onArticleClickListener, position
                )
            }
            19 -> {
                if(mContext != null) {
                    (holder as MobiiliEtusivuAdViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener
                    )
                }
            }
            22 -> {
                (holder as AnalysisViewHolder).bind(
                    articleContentList[position],
                    onArticleClickListener
                )
            }
            24 -> {
                if(mContext != null) {
                    (holder as ErikoisnostoViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener
                    )
                }
            }
            else -> {
                // The fallback also stores the row position in the item view's tag, which the
                // viewType 1 branch does not.
                if(mContext != null) {
                    holder.itemView.tag = position
                    (holder as MobiiliEtusivuViewHolder).bind(
                        articleContentList[position],
                        onArticleClickListener,
                        mContext!!,
                        timer,
                        timerTaskList
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the raw number, so values without a branch reach the else branches of both
        // onCreateViewHolder and onBindViewHolder.
        return articleContentList[position].viewType
    }

    override fun getItemId(position: Int): Long {
        // Throws a NullPointerException when articleId is null; RecyclerView consults item ids
        // only when stable ids are enabled.
        return articleContentList[position].articleId!!.toLong()
    }

    /**
     * Shows an article with an optional rotating strip of attached articles and a livestream
     * countdown on its image.
     */
    inner class MobiiliEtusivuViewHolder(private val binding: AdapterMainViewMobiiliEtusivuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The carousel task of the article this holder shows, cancelled when it is bound again.
        private var carouselTask: TimerTask? = null

        /**
         * Resets the view, binds the article and listeners, then sets up the attached strip and
         * finally the livestream countdown.
         */
        fun bind(
            articleContent: ArticleContent,
            onArticleClickListener: ArticleClick?,
            context: Context,
            timer: Timer,
            timerTaskList: MutableMap<String, TimerTask>
        ) {
            // Background, visibility and the carousel are reset on every bind because a recycled
            // holder keeps the state of its previous item.
            binding.itemContainer.setBackgroundResource(R.color.colorWhite)
            binding.articleLl.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            // Only this holder's own earlier carousel is cancelled here; a task of another holder
            // for the same article is cancelled further down through the shared map.
            carouselTask?.cancel()
            binding.articleContent = articleContent
            binding.itemContainer.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            binding.globalClickListener = onArticleClickListener

            // Called without a colour, so the standard bookmark icon is used.
            showBookMarkIcon(binding.articleBookmarkIv, articleContent)

            // Starts as the article itself and is replaced below by an attached article whenever
            // any exist.
            binding.attachedArticle = articleContent
            // Attached articles carousel logic
            if (articleContent.attachedArticle.isNullOrEmpty()) {
                // Null and empty attachment lists both hide the strip, and no carousel task is
                // created.
                binding.attachedLayout.visibility = View.GONE
            } else {
                binding.attachedLayout.visibility = View.VISIBLE
                binding.attachedLayout.setOnClickListener {
                    // Reads the attached article stored under the item view's own id, so a click
                    // opens whichever attached article is on screen at that moment.
                    val attached = itemView.getTag(itemView.id) as ArticleContent
                    onArticleClickListener?.onArticleClickListener(attached)
                }
                // Two or more attached articles rotate on a timer; exactly one is shown statically
                // in the else branch.
                if (articleContent.attachedArticle.size > 1) {
                    Timber.v( "Create a TimerTask")
                    // Captured by the task's closure and kept across runs; each run updates it
                    // inside a main-thread coroutine.
                    var counter = 0
                    // The key is the plain article id, so any holder binding the same article
                    // finds and cancels the earlier carousel for it.
                    val timerTaskKey = articleContent.articleId.toString()
                    if((timerTaskKey.isNotEmpty())) {
                        val timertask = timerTaskList[timerTaskKey]
                        // Prevents two carousels for one article ticking at once when it is bound
                        // again, for example after scrolling back.
                        if (timertask != null) {
                            Timber.v("TimerTask canceled")
                            timertask.cancel()
                        }
                        val timerTaskNew = object : TimerTask() {
                            override fun run() {
                                uiScope.launch {
                                    // Wraps the index: with 3 attached articles the counter shows
                                    // 0, 1, 2, then 3 exceeds 2 and resets, so indices run 0, 1,
                                    // 2, 0.
                                    if (counter > articleContent.attachedArticle.size - 1) {
                                        counter = 0
                                    }
                                    if (articleContent.attachedArticle.size > 1) binding.attachedLayout.fadeOut(
                                        8000
                                    )
                                    // The tag is updated before the binding so the strip's click
                                    // listener always opens the article being displayed.
                                    itemView.setTag(
                                        itemView.id,
                                        articleContent.attachedArticle[counter]
                                    )
                                    binding.attachedArticle =
                                        articleContent.attachedArticle[counter]
                                    counter++
                                    if (articleContent.attachedArticle.size > 1) binding.attachedLayout.fadeIn(
                                        1000
                                    )
                                }
                            }
                        }
                        // Recorded in the caller's shared map so a later bind of the same article,
                        // in any holder, can cancel this task.
                        timerTaskList[timerTaskKey] = timerTaskNew
                        carouselTask = timerTaskNew
                        // A delay of 0 shows the first attached article at once, then the next one
                        // every 8000 ms on the shared timer.
                        timer.scheduleAtFixedRate(timerTaskNew, 0, 8000)
                    }
                } else {
                    // A single attached article is stored in the tag and bound directly, without a
                    // timer task.
                    itemView.setTag(itemView.id, articleContent.attachedArticle[0])
                    binding.attachedArticle = articleContent.attachedArticle[0]
                }
            }
            // Runs after the carousel setup on every bind, so the countdown view is always reset
            // for the current article.
            initializeLivestream(articleContent, context, binding.articleIv.livestreamCountdownText,
                binding.articleIv.playButton)
        }
    }

    /**
     * A colorBg of "dark" picks the dark-background icon, and any other value, including null or
     * the empty default, picks the standard one. isBookMarked must not be null, or the !! throws.
     */
    fun showBookMarkIcon(view: ImageView, articleContent: ArticleContent, colorBg: String? = ""){
        // Only the exact string "dark" selects the dark-background icon.
        view.isBookMarked(articleContent.isBookMarked!!,
        isDarkBackground = colorBg == "dark")
    }

    /**
     * Header-style article whose background, description colour and bookmark icon all follow the
     * "color" configuration entry.
     */
    inner class CommonMajorHeaderViewHolder(private val binding: AdapterMainViewCommonMajorHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: ArticleContent, onArticleClickListener: ArticleClick?, context: Context) {
            binding.articleContent = article
            binding.globalClickListener = onArticleClickListener
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(article)
            }

            val configList =  article.configurationItems
            // As used here the returned list needs at least two entries: index 0 is applied as a
            // background resource and index 1 as a colour resource.
            val colors = TsThemesColors.listItemColoringForMajorHeader(configList?.get("color"))

            binding.itemContainer.setBackgroundResource(colors[0])

            // showing bookmark icon or not
            showBookMarkIcon(binding.articleBookmarkIv, article, configList?.get("color"))

            // getColor resolves the colour resource id from the list into an actual colour for the
            // text.
            binding.articleDescriptionTv.setTextColor(ContextCompat.getColor(context, colors[1]))

            // Unlike the column holder, header rows also get the livestream countdown and play
            // button.
            initializeLivestream(article, context, binding.articleIv.livestreamCountdownText,
                binding.articleIv.playButton)
        }
    }

    /**
     * Simplest article row: content, click listener and the standard bookmark icon, with no
     * colours or countdown.
     */
    inner class CommonMajorColumnViewHolder(private val binding: AdapterMainViewCommonMajorHeaderColumnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?) {
            binding.articleContent = articleContent
            binding.globalClickListener = onArticleClickListener
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            showBookMarkIcon(binding.articleBookmarkIv, articleContent)
        }
    }

    /**
     * Collage lead item coloured by the "colortemplate" configuration entry, which also supplies
     * the icon choice.
     */
    inner class ElementCollageViewHolder(private val binding: AdapterMainViewCommonElementCollageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: ArticleContent, onArticleClickListener: ArticleClick?, context: Context) {
            binding.articleContent = article
            binding.globalClickListener = onArticleClickListener
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(article)
            }

            val configList = article.configurationItems
            // A missing configuration or "header" entry passes null, which TextView shows as empty
            // text.
            binding.headerTitle.text = configList?.get("header")

            // Three entries are used: 0 for the background, 1 for the description text and 2 for
            // the header title text.
            val colors = TsThemesColors.listItemColoringForCollage(configList?.get("colortemplate"))
            binding.itemContainer.setBackgroundResource(colors[0])
            binding.articleDescriptionTv.setTextColor(ContextCompat.getColor(context, colors[1]))
            binding.headerTitle.setTextColor(ContextCompat.getColor(context, colors[2]))

            showBookMarkIcon(binding.articleBookmarkIv, article, configList?.get("colortemplate"))
        }
    }

    inner class TeematViewHolder(private val binding: AdapterMainViewTeematBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?) {
            binding.articleContent = articleContent
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            binding.globalClickListener = onArticleClickListener
            // Teemat items always pass "green" (the standard icon), whatever their configuration
            // says.
            showBookMarkIcon(binding.articleBookmarkIv, articleContent, "green")

            // This bind gets no Context parameter, so it uses the adapter's field and skips the
            // countdown while that is null.
            mContext?.let {
                initializeLivestream(articleContent, it, binding.articleIv.livestreamCountdownText,
                    binding.articleIv.playButton)
            }
        }
    }

    /**
     * Article row whose layout is told whether a profile image exists.
     */
    inner class ErikoisnostoViewHolder(private val binding: AdapterMainViewErikoisnostoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?) {
            // True whenever articleProfileImage is non-null, and set before the content so the
            // layout sees both together.
            binding.hasProfileImage = articleContent.articleProfileImage != null
            binding.articleContent = articleContent
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            binding.globalClickListener = onArticleClickListener
            showBookMarkIcon(binding.articleBookmarkIv, articleContent)
        }
    }

    /**
     * Ad-style article row; clicks are taken on itemContainer rather than the whole item view.
     */
    inner class MobiiliEtusivuAdViewHolder(private val binding: AdapterMainViewArticleAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?) {
            binding.articleContent = articleContent
            binding.itemContainer.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            binding.globalClickListener = onArticleClickListener
            showBookMarkIcon(binding.advertiserBookmarkIv, articleContent)
        }
    }

    inner class View9ViewHolder(private val binding: AdapterMainView9Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?) {
            // 10 converted by getPx and applied to whichever container needs horizontal padding.
            val paddingDP = 10.getPx()
            // isFullStyle must not be null, or the !! throws. Full style pads only the sub-data
            // container so the item container spans the full width; otherwise the whole item
            // container is padded. Each branch zeroes the other container because a recycled
            // holder keeps its earlier padding.
            if (articleContent.isFullStyle!!) {//fullStyle
                binding.itemSubDataContainer.setPadding(paddingDP, 0, paddingDP, 0)
                binding.itemContainer.setPadding(0, 0, 0, 0)
            } else {//Padding
                binding.itemContainer.setPadding(paddingDP, 0, paddingDP, 0)
                binding.itemSubDataContainer.setPadding(0, 0, 0, 0)
            }

            binding.articleContent = articleContent
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
            binding.globalClickListener = onArticleClickListener
            showBookMarkIcon(binding.articleBookmarkIv, articleContent)
        }
    }

    /**
     * Section divider row that only shows the "text" configuration entry; it has no click
     * handling.
     */
    inner class VignetteViewHolder(private val binding: AdapterMainViewVignetteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent) {
            val configList =  articleContent.configurationItems
            binding.sectionTitle.text = configList?.get("text")
        }
    }

    /**
     * Minor collage item that can be hidden behind an expand button until the collage is shown in
     * full.
     */
    inner class CommonElementCollageMinorViewHolder(private val binding: AdapterMainViewCommonElementCollageMinorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent, onArticleClickListener: ArticleClick?, context: Context, position: Int) {
            binding.articleContent = articleContent
            // Example: collapsed items with collageIndex 0, 1, 2, 3, 4 show the button only on
            // index 2, and only if that item is expandable.
            binding.showExpandButton = articleContent.collageIndex == 2 && !showFullCollage && articleContent.expandable
            // In the same example indices 3 and 4 are hidden; once showFullCollage is true no item
            // is hidden.
            binding.hideArticle = articleContent.collageIndex > 2 && !showFullCollage
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }

            binding.expandButton.setOnClickListener {
                // The flag belongs to the adapter, so setting it expands minor collage items in
                // every row, not only this collage.
                showFullCollage = true
                enableFullCollage?.invoke()
                // Counts items with collageIndex above 1 across the whole list. Example: indices
                // 2, 3, 4 give 3, so with this item at position 7 rows 7 to 10 are rebound and
                // read the new flag.
                val hiddenArticlesCount = articleContentList.count { ac-> ac.collageIndex > 1 }
                notifyItemRangeChanged( position, hiddenArticlesCount + 1)
            }

            val configList = articleContent.configurationItems
            // Only entries 0 and 1 are used here, for the background and the description text.
            val colors = TsThemesColors.listItemColoringForCollage(configList?.get("colortemplate"))
            binding.itemContainer.setBackgroundResource(colors[0])
            binding.articleDescriptionTv.setTextColor(ContextCompat.getColor(context, colors[1]))
        }
    }

    /**
     * Article row whose header starts with a tappable department or tag prefix.
     */
    inner class CommonElementListKuvallaViewHolder(private val binding: AdapterMainViewCommonElementlistKuvallaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent?, onArticleClickListener: ArticleClick?, position: Int) {
            // Link colour for the prefix; black when no Context has been recorded yet.
            val colorLink = mContext?.let { it1 -> ContextCompat.getColor(it1, R.color.colorScooter ) } ?: Color.BLACK
            binding.globalClickListener = onArticleClickListener
            articleContent?.apply {
                // Example: tags ["Sport", "X"] give "Sport"; without tags articleDepartment is
                // used.
                val department = if (tags.isNullOrEmpty()) articleDepartment else tags.first()
                // A null articleHeader becomes empty, so department "Sport" with no header shows
                // "Sport | ".
                val header = "$department | ${articleHeader ?: ""}"
                binding.articleContent = this
                binding.headerTv.text = header
                // Hands the prefix, its colour and two callbacks to createLink: one reports the
                // department as a tag click, with null sent as an empty string, and the other
                // opens the article.
                binding.headerTv.createLink("$department | ",
                    colorLink, { onArticleClickListener?.onTagClickListener(department ?: "")},
                    {
                        onArticleClickListener?.onArticleClickListener(articleContent)
                    })
                showBookMarkIcon(binding.articleBookmarkIv, articleContent)
            }
            // Registered even when the item is null, in which case the listener receives null.
            itemView.setOnClickListener {
                onArticleClickListener?.onArticleClickListener(articleContent)
            }
        }
    }

    /**
     * Analysis article row whose header is prefixed with the author's name when one exists.
     */
    inner class AnalysisViewHolder(private val binding: AdapterMainViewAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(articleContent: ArticleContent?, onArticleClickListener: ArticleClick?) {
            val colorLink = mContext?.let { it1 -> ContextCompat.getColor(it1, R.color.colorScooter ) } ?: Color.BLACK
            binding.globalClickListener = onArticleClickListener
            binding.hasProfileImage = articleContent?.articleProfileImage != null
            binding.articleContent = articleContent

            // Shared by the header link and the row click, so both open the same article.
            val openArticle: () -> Unit = { onArticleClickListener?.onArticleClickListener(articleContent) }
            articleContent?.apply {
                val author = articleAuthor
                // Without an author the plain articleHeader is shown. With author "A" the text is
                // "A: " plus rawHeader, for example "A: " alone when rawHeader is null.
                if (author.isNullOrEmpty()) {
                    binding.headerTv.text = articleHeader
                } else {
                    val prefix = "$author: "
                    binding.headerTv.text = prefix + (rawHeader ?: "")
                    // Both link callbacks open the article, so tapping the author prefix acts like
                    // tapping the row.
                    binding.headerTv.createLink(prefix, colorLink, openArticle, openArticle)
                }
                showBookMarkIcon(binding.articleBookmarkIv, articleContent)
            }
            itemView.setOnClickListener {
                openArticle()
            }
        }
    }

    interface RecyclerClickInterface {
        fun onClick(view: View, position: Int)
    }

    fun setInterfaceListener(listener: RecyclerClickInterface) {
        this.listener = listener
    }

    /**
     * The countdown view's previous task, kept in its tag, is cancelled and the countdown hidden,
     * so a recycled view never counts down for its previous article. Only upcoming livestream
     * articles get a countdown task. Any earlier task stored under the article id's livestream
     * key is cancelled first, so rebinding never leaves two ticking tasks for that key, and the
     * article's carousel task under its plain id keeps running.
     */
    private fun initializeLivestream(articleContent: ArticleContent, context: Context, livestreamCountDownTimer: TextView, playImg: ImageView){
        (livestreamCountDownTimer.tag as? TimerTask)?.cancel()
        livestreamCountDownTimer.livestreamCountdown(null)
        // Only upcoming livestreams get a task; other articles keep the cleared countdown set just
        // above.
        if (articleContent.isLivestream && LivestreamUtil.isLivestreamUpcoming(articleContent)
        ) {
            // Example: article id 42 gives "livestream-42", a key distinct from the carousel's
            // "42", so both tasks can exist for one article.
            val timerTaskKey = "livestream-" + articleContent.articleId
            if((timerTaskKey.isNotEmpty())) {
                val timertask = timerTaskList[timerTaskKey]
                if (timertask != null) {
                    Timber.v("TimerTask canceled")
                    timertask.cancel()
                }

                val timerTaskNew = object : TimerTask() {
                    override fun run() {
                        uiScope.launch {
                            val countdown = LivestreamUtil.getCountdown(articleContent)
                            // No countdown gives empty text; more than zero days uses the format
                            // with days, otherwise the format with hours, minutes and seconds
                            // only.
                            val countDownText =
                                if (countdown == null) ""
                                else if (countdown.days > 0) context.getString(
                                    R.string.livestream_countdown, countdown.days,
                                    countdown.hours,
                                    countdown.minutes,
                                    countdown.seconds
                                )
                                else context.getString(
                                    R.string.livestream_countdown_no_days, countdown.hours,
                                    countdown.minutes,
                                    countdown.seconds
                                )
                            livestreamCountDownTimer.livestreamCountdown(countDownText)
                            // The play button is re-evaluated on every tick along with the
                            // countdown text.
                            playImg.showPlayButton(articleContent)
                        }
                    }
                }

                // Stored both in the shared map, for a later bind of the same article, and in the
                // view's tag, for a later bind of the same view, so either path can cancel it.
                timerTaskList[timerTaskKey] = timerTaskNew
                livestreamCountDownTimer.tag = timerTaskNew
                // First run at once, then every 1000 ms, so the text updates once per second.
                timer.scheduleAtFixedRate(timerTaskNew, 0, 1000)
            }

        }
    }
}
