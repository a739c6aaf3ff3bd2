/*
 * Maps each task status filter choice to a stored key and a title string, and parses a key back
 * into a status.
 */
package com.nordetia.android.legacy.tasks.filter.repository.model

import com.nordetia.android.R

enum class TaskStatus(val key: String, val titleResId: Int) {
    ALL("all", R.string.all_tasks),
    OPEN("open", R.string.open_tasks),
    CLOSED("closed", R.string.closed_tasks);

    companion object {
        @JvmStatic
        fun get(key: String): TaskStatus =
            when (key) {
                OPEN.key -> OPEN
                CLOSED.key -> CLOSED
                else -> ALL
            }
    }
}
