package com.nordetia.android.legacy.extensions

import io.reactivex.Observable
import io.reactivex.Single

/** Write the output of the current object as a [Single]. */
fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

/** Write the output of the current object as a [Observable]. */
fun <T : Any> T.toObservable(): Observable<T> = Observable.just(this)
