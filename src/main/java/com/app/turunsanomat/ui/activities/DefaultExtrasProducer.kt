/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer when one is passed and
 * otherwise the activity's default extras.
 */
package com.app.turunsanomat.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
