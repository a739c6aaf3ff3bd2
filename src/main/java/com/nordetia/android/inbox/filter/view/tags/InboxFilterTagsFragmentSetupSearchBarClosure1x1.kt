/*
 * Adapts the view model's filterTags into a (String) -> Unit callback for the toolbar's
 * query-change listener.
 */
package com.nordetia.android.inbox.filter.view.tags

import com.nordetia.android.inbox.filter.view.tags.viewmodel.InboxFilterTagsViewModel

internal class InboxFilterTagsFragmentSetupSearchBarClosure1x1(
    private val model: InboxFilterTagsViewModel
): (String) -> Unit {
    override fun invoke(searchText: String) {
        model.filterTags(searchText)
    }
}
