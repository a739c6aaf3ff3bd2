/*
 * Merges the given nullable Boolean flows with combine and emits an ActivitySectionState built
 * from each latest set of values, so every source must emit at least once before anything reaches
 * the collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ActivitySectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class NotificationPreferencesViewModelSpecialInlinedCombineClosure(
    private val flows: Array<out Flow<Boolean?>>
) : Flow<ActivitySectionState> {

  override suspend fun collect(collector: FlowCollector<ActivitySectionState>) {
    combine(*flows) { array ->
      val array = array as Array<Boolean>
      val mentionsState = array[0]
      val commentsState = array[1]
      // Slot 3 feeds the third argument and slot 2 the fourth.
      val reactionsState = array[3]
      ActivitySectionState(mentionsState, commentsState, reactionsState, array[2])
    }.collect(collector)
  }
}
