package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.v2.common.repository.extensions.TagExtensions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Suspending lambda taking a collector and the current GlobalData; each call emits the tag set for
 * that data's group until the chosen flow completes.
 */
class TagsRepositoryImplSpecialInlinedFlatMapLatestClosure(private val impl: TagsRepositoryImpl) :
	suspend (FlowCollector<Set<TagDTO>>, GlobalData) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Set<TagDTO>>, globalData: GlobalData) {
		// Personal groups have no tags
		val isPersonalTag = globalData.currentGroup.is_personal
		// A personal group yields one empty set and completes without touching the database or the
		// API.
		val flow = if (isPersonalTag) {
			flowOf(emptySet())
		} else {
			val currentCustomerId = globalData.currentCustomerId
			// The check and sync run in onStart, so they happen on every new collection before the
			// first cached value arrives.
			val cachedTagFlow = impl.dao.tagsFlow(currentCustomerId)
				.map { it.map { entity -> TagExtensions.toDTO(entity) }.toSet() }
				.onStart {
					// Sync with the API when the cached tags are no longer valid; nothing is emitted from the sync itself
					if (!impl.isCacheValid(currentCustomerId)) {
						impl.syncWithAPI(currentCustomerId)
					}
				}
			cachedTagFlow
		}
		flow.collect(collector) // forward every value of the selected flow
	}

}
