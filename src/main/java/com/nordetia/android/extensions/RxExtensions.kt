/*
 * Wraps single values into Rx sources and converts Rx streams to LiveData. Each stream is turned
 * into a Flowable and handed to the lifecycle library's publisher-to-LiveData conversion.
 */
package com.nordetia.android.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData as publisherToLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Extension functions to bring RX and LiveData together.
 */

fun <T> T.toSingle() : Single<T> {
    return Single.just(this)
}

fun <T> T.toObservable() : Observable<T> {
    return Observable.just(this)
}

fun <T> T.toFlowable() : Flowable<T> {
    return Flowable.just(this)
}

@JvmOverloads
fun <T> Single<T>.toLiveData(
        backPressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): LiveData<T> {
    // The conversion needs a Publisher, so the Single first becomes an Observable and then a
    // Flowable. The backpressure strategy applies only to that last step.
    return (this.toObservable().toFlowable(backPressureStrategy)).publisherToLiveData()
}

@JvmOverloads
fun <T> Observable<T>.toLiveData(
        backPressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): LiveData<T> {
    return (this.toFlowable(backPressureStrategy)).publisherToLiveData()
}

fun <T> Flowable<T>.toLiveData() : LiveData<T> {
    return (this).publisherToLiveData()
}
