package com.nordetia.android.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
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
    // LiveDataReactiveStreams subscribes only while the LiveData has an active observer, so the
    // Single may run again on each activation.
    return LiveDataReactiveStreams.fromPublisher(this.toObservable().toFlowable(backPressureStrategy))
}

@JvmOverloads
fun <T> Observable<T>.toLiveData(
        backPressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): LiveData<T> {
    // LATEST keeps only the newest pending item when emissions outpace delivery.
    return LiveDataReactiveStreams.fromPublisher(this.toFlowable(backPressureStrategy))
}

fun <T> Flowable<T>.toLiveData() : LiveData<T> {
    return LiveDataReactiveStreams.fromPublisher(this)
}
