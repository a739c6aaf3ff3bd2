/*
 * Maps each emitted count to a one-item header state list whose flag is true only when the count
 * is above zero, so 3 gives true and 0 gives false.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.notificationcenter.ui.publishing.post.view.header.PostStatusHeaderViewState
import kotlinx.coroutines.flow.FlowCollector

class HeaderStateCollector<T>(private val collector: FlowCollector<List<PostStatusHeaderViewState>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(listOf(PostStatusHeaderViewState((value as Number).toInt() > 0)))
    }
}
