/*
 * Maps each assignment filter choice to a stored key and a title string resource.
 */
package com.nordetia.android.legacy.tasks.filter.repository.model

import com.nordetia.android.R

enum class TaskAssignment(val key: String, val titleResId: Int) {
    ME("me", R.string.me_my_tasks),
    TEAM("team", R.string.other_team_members);

    companion object {
        @JvmStatic
        fun get(key: String): TaskAssignment =
            if (key == TEAM.key) TEAM else ME
    }
}
