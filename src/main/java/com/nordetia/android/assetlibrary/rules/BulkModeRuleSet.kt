/*
 * Flags for permitted bulk actions; every action defaults to disallowed.
 */
package com.nordetia.android.assetlibrary.rules

data class BulkModeRuleSet(
    val allowSendToCompose: Boolean = false,
    val allowDelete: Boolean = false,
    val allowDownload: Boolean = false
)
