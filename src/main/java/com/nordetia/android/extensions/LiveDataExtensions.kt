/*
 * Extension functions on LiveData for observing without null values and for merging several
 * LiveData sources into one MediatorLiveData. The merged result recomputes whenever any of its
 * sources emits.
 */
package com.nordetia.android.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Extension method to allow observing a LiveData that won't emit null values
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    observe(owner, Observer {
        if (it != null) observer(it)
    })
}

fun <A, B> LiveData<A>.zipWith(b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null
    // Emits a pair only once both sides hold a non-null value. After that, each new value from
    // either side is paired with the latest value from the other. For example, A=1 then B=2 gives
    // (1,2), and a later A=3 gives (3,2).
    fun update(){
        val a = lastA
        val b = lastB
        if (a != null && b != null) data.value = a to b
    }
    data.addSource(this) { lastA = it; update() }
    data.addSource(b) { lastB = it; update() }
    return data
}

fun <A, B, C, D, E, R> LiveData<A>.combineWith(
        func: (A?, B?, C?, D?, E?) -> R,
        b: LiveData<B>,
        c: LiveData<C>? = null,
        d: LiveData<D>? = null,
        e: LiveData<E>? = null): LiveData<R> {
    val data = MediatorLiveData<R>()
    // Add sources
    data.addSource(this) {
        // Each source callback reads the current value of every source. Optional sources that were
        // passed as null, or that have not emitted yet, therefore reach func as null.
        data.value = func(this.value, b.value, c?.value, d?.value, e?.value)
    }
    data.addSource(b) {
        data.value = func(this.value, b.value, c?.value, d?.value, e?.value)
    }
    c?.let {
        data.addSource(c) {
            data.value = func(this.value, b.value, c.value, d?.value, e?.value)
        }
    }
    d?.let {
        data.addSource(d) {
            data.value = func(this.value, b.value, c?.value, d.value, e?.value)
        }
    }
    e?.let {
        data.addSource(e) {
            data.value = func(this.value, b.value, c?.value, d?.value, e.value)
        }
    }

    return data
}
