/*
 * Maps a flow of navigation types to a flow of string resource ids, emitting one id per upstream
 * value in the same order.
 */
package com.nordetia.android.data.repository.config

import com.nordetia.android.R
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigRepositorySpecialInlinedMapClosure2(private val flow: Flow<MainNavigationItemDTO.Type>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        this.flow.collect {
            collector.emit(
                when (it) {
                    is MainNavigationItemDTO.Type.Feeds -> {
                        // Feeds uses the sub-item's toolbar title rather than its titleResId, and
                        // falls back to R.string.feeds when there is no sub-item.
                        it.subNavItem?.toolbarTitleResId ?: R.string.feeds
                    }
                    is MainNavigationItemDTO.Type.Publishing -> {
                        it.subNavItem?.titleResId ?: R.string.publishing_title
                    }
                    else -> {
                        // Any other type uses its own titleResId, or R.string.unknown when that is
                        // null.
                        it.titleResId ?: R.string.unknown
                    }
                }
            )
        }
    }
}
