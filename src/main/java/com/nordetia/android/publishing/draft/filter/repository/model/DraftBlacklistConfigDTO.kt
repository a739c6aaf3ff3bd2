/*
 * Holds draft filter settings as disabled author IDs and enabled network IDs.
 */
package com.nordetia.android.publishing.draft.filter.repository.model

data class DraftBlacklistConfigDTO(
    val disabledAuthorIds: Set<Int>,
    val enabledNetworkCpIds: Set<Int>,
)
