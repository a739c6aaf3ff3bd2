/*
 * Casts each upstream value to MainNavigationItemDTO and sends only its type downstream; a value
 * of any other class throws ClassCastException and ends collection.
 */
package com.nordetia.android.legacy.data.repository.config

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.FlowCollector

class SelectedNavigationItemMapCollector<T>(
    private val collector: FlowCollector<MainNavigationItemDTO.Type>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as MainNavigationItemDTO
        return collector.emit(value.type)
    }
}
