package com.app.turunsanomat.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity):  Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // A given extras producer wins; otherwise the activity's default creation extras apply.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
