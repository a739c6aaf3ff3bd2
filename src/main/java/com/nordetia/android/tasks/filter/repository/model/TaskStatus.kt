/*
 * Defines the status filter choices, each with a stored key and a title string resource.
 */
package com.nordetia.android.tasks.filter.repository.model

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class TaskStatus(val key: String, @StringRes val titleResId: Int) {
    ALL("all", R.string.all_tasks), OPEN("open", R.string.open_tasks), CLOSED(
        "closed",
        R.string.closed_tasks
    );

    companion object {
        @JvmStatic
        fun get(key: String): TaskStatus {
            // Matching is exact, so any other key, such as "Open" or "", falls back to ALL rather
            // than failing.
            return if (key == OPEN.key) OPEN else if (key == CLOSED.key) CLOSED else ALL
        }
    }
}
