/*
 * Pairs disabled author ids with enabled network ids, each kept as a set.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository.model

data class DraftBlockListConfigDTO(
    val disabledAuthorIds: Set<Int>,
    val enabledNetworkCpIds: Set<Int>,
)
