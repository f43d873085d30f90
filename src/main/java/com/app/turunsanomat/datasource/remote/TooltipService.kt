/*
 * Contract for mapping tutorial tooltips, displaying them in a given context, and marking a
 * tutorial as shown by its id.
 */
package com.app.turunsanomat.datasource.remote

import android.content.Context
import com.app.turunsanomat.common.util.TutorialTooltip

interface TooltipService {

    /**
     * Get, Map and display tooltips
     * **/
    fun displayTooltips(context: Context, tooltips: List<TutorialTooltip>)
    fun markTutorialAsShown(tutorialId: String)
    fun mapTooltips(tooltips:List<TutorialTooltip>):List<TutorialTooltip>


}
