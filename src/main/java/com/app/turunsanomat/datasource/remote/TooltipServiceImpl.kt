/*
 * Decides which tutorial tooltips still need showing, then shows them one after another as
 * balloons. mapTooltips drops tooltips whose keys are in a comma-separated preference value and
 * fills in their texts from the active entries of a remote-config JSON document. displayTooltips
 * then chains one balloon for each visible tooltip that has texts, so each balloon appears after
 * the previous one is dismissed. Pressing a balloon's button calls markTutorialAsShown, which
 * appends the key to that same preference value, so later mapTooltips calls filter it out.
 */
package com.app.turunsanomat.datasource.remote

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.common.util.TutorialTooltip
import com.app.turunsanomat.domain.entities.main.TutorialTexts
import com.app.turunsanomat.domain.entities.main.TutorialTextsItem
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import timber.log.Timber

class TooltipServiceImpl(
    private val preferencesHelper: PreferencesHelper,
    private val remoteConfigService: RemoteConfigService
) : TooltipService {

    private val gson = Gson()

    companion object {
        const val TUTORIALS_KEY = "tutorials"
    }

    override fun mapTooltips(tooltips: List<TutorialTooltip>): List<TutorialTooltip> {
        // The preference holds shown keys joined by commas: for example "search,menu" becomes
        // ["search","menu"]. A missing value means no tutorial has been recorded yet.
        val shownTutorials =
            preferencesHelper.getString("tutorial_tooltips_shown")?.split(",")
                ?: emptyList()

        val notShownTooltips = tooltips.filter { !shownTutorials.contains(it.key) }

        val tutorials = getTutorials()
        Timber.d("tutorials: $tutorials")
        if (tutorials != null) {
            // Texts are attached to every input tooltip, not only to the unshown ones, and the
            // returned list holds the same objects, so they carry the texts. A tooltip with no
            // matching active tutorial keeps its previous tutorialTextsItem, and displayTooltips
            // skips it if that is null.
            tooltips.forEach { tooltip ->
                val tutorial = tutorials.find { it?.id == tooltip.key }
                if (tutorial != null) {
                    tooltip.tutorialTextsItem = tutorial
                }
            }
        }

        return notShownTooltips
    }

    override fun markTutorialAsShown(tutorialId: String) {
        val tutorials =
            preferencesHelper.getString("tutorial_tooltips_shown")?.split(",")?.toMutableList()
        if (tutorials != null) {
            // Each key is stored at most once, so repeated button presses do not grow the stored
            // list.
            if (tutorials.contains(tutorialId)) return

            // For example, a stored "a,b" plus "c" is written back as "a,b,c".
            tutorials.add(tutorialId)
            preferencesHelper.putString(
                "tutorial_tooltips_shown",
                tutorials.joinToString(",")
            )
        } else {
            // Nothing is stored yet, so the key alone becomes the list.
            preferencesHelper.putString("tutorial_tooltips_shown", tutorialId)
        }
    }

    private fun getTutorials(): List<TutorialTextsItem?>? {
        val jsonString = remoteConfigService.getString(TUTORIALS_KEY)
        // A parse failure yields null, which mapTooltips treats as having no texts to attach.
        val tutorials = parseTutorials(jsonString) ?: return null
        // Null entries, and entries whose active flag is false or missing, are dropped, so
        // inactive tutorials never supply texts.
        val activeTutorials = tutorials.filter { it?.active == true }
        return activeTutorials
    }

    private fun parseTutorials(jsonString: String): TutorialTexts? {
        return try {
            gson.fromJson(jsonString, TutorialTexts::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

    override fun displayTooltips(context: Context, tooltips: List<TutorialTooltip>) {
        // The first balloon is the only one shown directly, and its anchor, key and side are kept
        // for that call. lastBalloon is the tail of the relay chain that later balloons are
        // appended to.
        var firstBalloon: Balloon? = null
        var lastBalloon: Balloon? = null
        var firstViewKey: String? = null
        var firstView: View? = null
        var firstTooltipPosition: TutorialTooltip.TooltipPosition? = null

        tooltips.forEach { tooltipInfo ->
            val view = tooltipInfo.view
            val tutorialTextsItem = tooltipInfo.tutorialTextsItem ?: return@forEach
            val viewKey = tooltipInfo.key
            // Hidden anchors get no balloon, so they neither start the chain nor join it.
            if (view.visibility == View.VISIBLE) {
                val builder = Balloon.Builder(context)
                builder.setLayout(R.layout.layout_tooltip)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setArrowPosition(tooltipInfo.arrowPosition)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowSize(20)
                    .setCornerRadius(0f)
                    .setBackgroundColorResource(R.color.colorScooter)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(builder.lifecycleOwner)
                    .build()

                val balloon = builder.build()
                val contentView = balloon.getContentView()

                contentView.findViewById<TextView>(R.id.title).text = tutorialTextsItem.name
                contentView.findViewById<TextView>(R.id.description).text =
                    tutorialTextsItem.description
                // The tutorial is recorded before the dismiss call, and that dismissal is what
                // lets the next relayed balloon appear.
                contentView.findViewById<TextView>(R.id.button).setOnClickListener {
                    markTutorialAsShown(viewKey)
                    balloon.dismiss()
                }

                // With no resource for the icon name, the icon view is left unchanged.
                val iconResource = TutorialTooltip.getIconResource(tutorialTextsItem.icon)
                if (iconResource != null) {
                    contentView.findViewById<ImageView>(R.id.icon).apply {
                        setImageResource(iconResource)
                    }
                }

                if (firstBalloon == null) {
                    firstBalloon = balloon
                    firstView = tooltipInfo.view
                    firstViewKey = viewKey
                    firstTooltipPosition = tooltipInfo.tooltipPosition
                }

                // The first balloon also starts the chain. Each later balloon is relayed from the
                // current tail, is shown against its own anchor and side once the tail is
                // dismissed, and becomes the new tail.
                if (lastBalloon == null) {
                    lastBalloon = balloon
                } else {
                    when (tooltipInfo.tooltipPosition) {
                        TutorialTooltip.TooltipPosition.TOP -> {
                            lastBalloon = lastBalloon?.relayShowAlignTop(balloon, view)
                        }

                        TutorialTooltip.TooltipPosition.BOTTOM -> {
                            lastBalloon = lastBalloon?.relayShowAlignBottom(balloon, view)
                        }

                        TutorialTooltip.TooltipPosition.RIGHT -> {
                            lastBalloon = lastBalloon?.relayShowAlignRight(balloon, view)
                        }

                        TutorialTooltip.TooltipPosition.LEFT -> {
                            lastBalloon = lastBalloon?.relayShowAlignLeft(balloon, view)
                        }
                    }
                }
            }
        }

        // Start showing tooltips
        if (firstBalloon != null && firstView != null && firstViewKey != null) {
            // Only the first balloon is shown explicitly, and the rest follow through the relay
            // chain. A null position falls back to showing below the anchor. The captured vars
            // cannot be smart-cast, hence the non-null assertions after the check above.
            when (firstTooltipPosition) {
                TutorialTooltip.TooltipPosition.TOP -> {
                    firstBalloon!!.showAlignTop(firstView!!)
                }

                TutorialTooltip.TooltipPosition.BOTTOM -> {
                    firstBalloon!!.showAlignBottom(firstView!!)
                }

                TutorialTooltip.TooltipPosition.RIGHT -> {
                    firstBalloon!!.showAlignRight(firstView!!)
                }

                TutorialTooltip.TooltipPosition.LEFT -> {
                    firstBalloon!!.showAlignLeft(firstView!!)
                }

                else -> {
                    firstBalloon!!.showAlignBottom(firstView!!)
                }
            }
        }
    }
}
