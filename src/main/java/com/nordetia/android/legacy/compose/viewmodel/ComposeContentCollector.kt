/*
 * Maps each upstream Boolean to compose content, true to Story and false to Feed, and forwards the
 * result downstream.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.domain.ComposeContent
import kotlinx.coroutines.flow.FlowCollector

class ComposeContentCollector(private val downstream: FlowCollector<ComposeContent>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val composeContent = if (value) ComposeContent.Story else ComposeContent.Feed
        return downstream.emit(composeContent)
    }
}
