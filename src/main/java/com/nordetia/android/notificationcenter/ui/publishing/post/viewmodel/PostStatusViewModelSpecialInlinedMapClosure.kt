/*
 * Flow that maps each count from the source into a header state list by collecting the source
 * through HeaderStateCollector. Nothing runs until this flow is collected.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.notificationcenter.ui.publishing.post.view.header.PostStatusHeaderViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostStatusViewModelSpecialInlinedMapClosure(private val source: Flow<Int>) :
    Flow<List<PostStatusHeaderViewState>> {
    override suspend fun collect(collector: FlowCollector<List<PostStatusHeaderViewState>>) {
        // Each call to collect starts a new collection of the source.
        source.collect(HeaderStateCollector(collector))
    }
}
