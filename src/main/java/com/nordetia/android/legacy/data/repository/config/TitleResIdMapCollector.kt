/*
 * Converts each navigation item type to a string resource id and emits it downstream; any other
 * value fails the cast with ClassCastException.
 */
package com.nordetia.android.legacy.data.repository.config

import com.nordetia.android.R
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.FlowCollector

class TitleResIdMapCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as MainNavigationItemDTO.Type

        // A Publishing type uses its sub-item's title, then publishing_title; other types use
        // their own title, then unknown.
        val titleResId = when (value) {
            is MainNavigationItemDTO.Type.Publishing -> value.subNavItem?.titleResId
                ?: R.string.publishing_title
            else -> value.titleResId ?: R.string.unknown
        }
        collector.emit(titleResId)
    }
}
