/*
 * LiveData helpers built on lifecycle observation and MediatorLiveData, whose results only forward
 * source changes while they themselves have an active observer.
 */
package com.nordetia.android.legacy.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) {
        if(it != null) {observer.invoke(it)}
    }
}

/**
 * Combines two liveDatas together into a liveData of Pairs of _A_ and _B_, emitted once both hold non-null values
 */
fun <A, B> LiveData<A>.zipWith(b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    // The latest value from each side is kept, so once both have emitted, each later emission from
    // either side pushes a new pair; a null on one side blocks output until it is non-null again.
    var firstValue: A? = null
    var secondValue: B? = null
    fun update() {
        val a = firstValue
        val b = secondValue
        if (a != null && b != null) {
            data.value = Pair(a, b)
        }
    }
    data.addSource(this) {
        firstValue = it
        update()
    }
    data.addSource(b) {
        secondValue = it
        update()
    }

    return data
}

fun <A, B, C, D, E, R> LiveData<A>.combineWith(
    func: (A?, B?, C?, D?, E?) -> R?,
    b: LiveData<B>,
    c: LiveData<C>? = null,
    d: LiveData<D>? = null,
    e: LiveData<E>? = null
): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Each source recomputes from the current values of all sources, so absent or unset sources
    // reach func as null, and a null result from func is set as the value.
    result.addSource(this) { result.value = func(this.value, b.value, c?.value, d?.value, e?.value) }
    result.addSource(b) { result.value = func(this.value, b.value, c?.value, d?.value, e?.value) }
    if (c != null) result.addSource(c) { result.value = func(this.value, b.value, c.value, d?.value, e?.value) }
    if (d != null) result.addSource(d) {  result.value = func(this.value, b.value, c?.value, d.value, e?.value) }
    if (e != null) result.addSource(e) {  result.value = func(this.value, b.value, c?.value, d?.value, e.value) }
    return result
}

fun <T> T.toEvent(): Event<T> {
    return Event(this)
}
