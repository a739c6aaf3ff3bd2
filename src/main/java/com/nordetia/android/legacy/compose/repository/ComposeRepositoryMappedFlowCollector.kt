package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.compose.data.dto.Media

import kotlinx.coroutines.flow.FlowCollector

// Emits whether any of the media items is a video.
class ComposeRepositoryMappedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<Media>> {
    /**
     * An empty list emits false, and each upstream list produces exactly one emission downstream.
     */
    override suspend fun emit(value: List<Media>) = collector.emit(value.any { it.mediaEntity.specs.mime.isVideo() })
}
