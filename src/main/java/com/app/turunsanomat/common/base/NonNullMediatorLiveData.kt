/*
 * Wraps a LiveData in a mediator that forwards only non-null values, so its observers never
 * receive null.
 */
package com.app.turunsanomat.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediator = NonNullMediatorLiveData<T>()
    mediator.addSource(this) {
        if (it != null) mediator.value = it
    }
    return mediator
}
