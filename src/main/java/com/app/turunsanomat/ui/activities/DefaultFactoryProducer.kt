/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, for use as a
 * factory producer.
 */
package com.app.turunsanomat.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
