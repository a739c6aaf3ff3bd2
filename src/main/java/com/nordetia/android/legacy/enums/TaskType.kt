/*
 * Maps the API's task type identifiers to enum values. Each value also carries a string resource
 * for display.
 */
package com.nordetia.android.legacy.enums

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class TaskType(val apiId: String, @StringRes val stringRes: Int) {
    GENERAL("general", R.string.general),
    SUPPORT("support", R.string.support),
    LEAD("lead", R.string.lead);

    companion object {
        /**
         * Matches apiId exactly and is case-sensitive: "lead" gives LEAD, while "Lead", an unknown
         * id or null gives null.
         */
        @JvmStatic
        fun from(apiId: String?): TaskType? {
            return values().find { type ->
                type.apiId == apiId
            }
        }
    }
}
