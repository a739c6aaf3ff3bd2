/*
 * Each time the activity reaches STARTED, this suspend function runs the action command's request
 * on the IO dispatcher and stores the result in the view model. It then calls onPostDataLoad on
 * the caller's dispatcher.
 */
package com.nordetia.android.legacy.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.tasks.api.TaskDetailActionCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Reloads the enhanced task detail on the IO dispatcher every time the activity is started.
internal class TaskDetailActivityOnBaseDataLoadedClosure1x1(
    private val activity: TaskDetailActivity,
    private val actionCommand: TaskDetailActionCommand
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // repeatOnLifecycle cancels this block when the activity stops, reruns it on the next
        // start, and returns only once the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(activity.coroutineDispatchers.io) {
                // The cast throws ClassCastException if the request yields any other type.
                activity.taskDetailViewModel.enhancedTaskDetail =
                    actionCommand.requestOnThisThread(0) as EnhancedTaskDetail
            }
            // This runs after withContext returns, so the view model field is already set.
            activity.onPostDataLoad()
        }
    }
}
