/*
 * Holds the intent extra keys that getIntent writes and KeywordRollupActivity reads, plus the tag
 * used to find its hosted fragment.
 */
package com.nordetia.android.legacy.notificationcenter.rollup

internal const val EXTRA_GROUP_ID = "extra_group_id"

internal const val EXTRA_KEYWORD_NAME = "extra_keyword_name"

internal const val EXTRA_NOTIFICATION_TYPE = "extra_notification_type"

internal const val EXTRA_CONFIG = "extra_config"

internal const val TAG_FRAGMENT = "keyword_rollup_fragment"

internal const val EXTRA_BEFORE = "extra_before"

internal const val EXTRA_SINCE = "extra_since"
