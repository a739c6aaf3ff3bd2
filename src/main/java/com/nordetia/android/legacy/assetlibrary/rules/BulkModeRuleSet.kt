package com.nordetia.android.legacy.assetlibrary.rules

/**
 * Intended to provide bulk mode asset permissions for viewing and managing assets in the library.
 */
data class BulkModeRuleSet(
	val allowSendToCompose: Boolean = false,
	val allowDelete: Boolean = false,
	val allowDownload: Boolean = false
)
