/*
 * Emits true downstream for any non-empty list and false for an empty one.
 */
package com.nordetia.android.legacy.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        return downstream.emit(value.isNotEmpty())
    }
}
