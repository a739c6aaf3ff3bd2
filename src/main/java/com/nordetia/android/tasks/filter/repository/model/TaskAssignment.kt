/*
 * Defines the assignment filter choices, each pairing a stored key with a title resource; get
 * turns any key except "team" into ME.
 */
package com.nordetia.android.tasks.filter.repository.model

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class TaskAssignment(val key: String,@StringRes val titleResId: Int) {
    ME("me", R.string.me_my_tasks),
    TEAM("team", R.string.other_team_members);

    companion object {
        @JvmStatic
        fun get(key: String): TaskAssignment {
            return if (key == TEAM.key) TEAM else ME
        }
    }
}
