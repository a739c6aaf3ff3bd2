/*
 * Turns the inbox config into the two sort options shown on the filter screen: newest first, then
 * oldest first. As a plain map function, it returns the list directly rather than LiveData.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.models.ConfigOptions

class InboxFilterUIDataFactoryCreateSortByUILiveDataInlinedMapClosure : Function<InboxConfigDTO?, List<Any>> {
    override fun apply(inboxConfig: InboxConfigDTO?): List<Any> {
        return mutableListOf<Any>().apply {
            // A null config yields an empty list. Otherwise both options appear, and only the one
            // matching the config's sort order is enabled; if the order is neither, none is.
            inboxConfig?.let {
                add(
                    InboxFilterSortByUIData.SortByData(
                        sortOrder = ConfigOptions.SortOrder.CHRONO,
                        stringId = R.string.sort_newest_to_oldest,
                        isEnabled = it.sortOrder == ConfigOptions.SortOrder.CHRONO
                    )
                )
                add(
                    InboxFilterSortByUIData.SortByData(
                        sortOrder = ConfigOptions.SortOrder.CHRONO_REVERSE,
                        stringId = R.string.sort_oldest_to_newest,
                        isEnabled = it.sortOrder == ConfigOptions.SortOrder.CHRONO_REVERSE
                    )
                )
            }
        }
    }
}
