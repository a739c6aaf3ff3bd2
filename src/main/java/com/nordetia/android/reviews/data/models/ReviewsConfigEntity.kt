package com.nordetia.android.reviews.data.models

import com.nordetia.android.legacy.models.ConfigOptions

/**
 * Defaults cover only the optional filters; IDs, enabled key lists and timeRange must always be
 * supplied. Tags are matched by intersection and completed items shown unless overridden, with
 * chronological sorting and no saved view.
 */
data class ReviewsConfigEntity(val customerId: Int, val groupId: Int,
                               val enabledMessageTypesKeys: List<String>,
                               val enabledRatingTypesKeys: List<String>,
                               val enabledNetworkIds: List<Int>,
                               val enabledTagIds: List<Int>, val untagged: Boolean = false,
                               val tagIntersection: Boolean = true,
                               val showCompleted: Boolean = true,
                               val timeRange: String, val sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO, val enabledSavedViewId: Int? = null)
