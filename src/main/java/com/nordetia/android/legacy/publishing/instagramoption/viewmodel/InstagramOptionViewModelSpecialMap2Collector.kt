package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class InstagramOptionViewModelSpecialMap2Collector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    // Emits the number of characters left out of 2200
    override suspend fun emit(value: T) {
        // Value must be a Number or this throws ClassCastException; e.g. 150 emits 2050, and
        // counts above 2200 go negative.
        collector.emit(2200 - (value as Number).toInt())
    }
}
