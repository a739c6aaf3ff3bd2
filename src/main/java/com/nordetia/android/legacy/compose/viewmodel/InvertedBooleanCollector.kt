/*
 * Forwards the negation of every Boolean it receives, so true reaches downstream as false.
 */
package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class InvertedBooleanCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        return downstream.emit(!value)
    }
}
