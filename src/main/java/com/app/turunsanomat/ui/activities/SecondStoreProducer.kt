package com.app.turunsanomat.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondStoreProducer(private val activity: ComponentActivity): Function0<ViewModelStore> {
    /**
     * Supplies the activity's ViewModelStore, read on each call rather than captured.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
