/*
 * Defines the task type filter choices, each with a stored key, a title resource and an icon
 * resource.
 */
package com.nordetia.android.tasks.filter.repository.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.R

enum class TaskType(val key: String, @StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    GENERAL("general", R.string.general, R.drawable.fa_5_mobile_24_px_tasks_filled),
    LEADS("leads", R.string.leads, R.drawable.fa_5_mobile_24_px_ads),
    SUPPORT("support", R.string.support_title, R.drawable.fa_5_mobile_24_px_headset);

    companion object {
        @JvmStatic
        fun get(key: String): TaskType {
            // Matching is exact and case-sensitive, and any key other than "support" or "leads"
            // yields GENERAL.
            return if (key == SUPPORT.key) SUPPORT else if (key == LEADS.key) LEADS else GENERAL
        }
    }
}
