/*
 * Sort directions with request keys; from falls back to DESC, matching ReminderConfigDTO's
 * default.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.model

enum class Sort(val apiKey: String) {
    ASC("asc"),
    DESC("desc")
    ;

    companion object {
        fun from(apiKey: String): Sort {
            return values().find { it.apiKey == apiKey } ?: DESC
        }
    }
}
