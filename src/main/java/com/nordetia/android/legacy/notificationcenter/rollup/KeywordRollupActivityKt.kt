package com.nordetia.android.legacy.notificationcenter.rollup

/**
 * Intent extra keys, shared by getIntent and the reads in the activity.
 */
private const val EXTRA_GROUP_ID = "extra_group_id"

private const val EXTRA_KEYWORD_NAME = "extra_keyword_name"

private const val EXTRA_NOTIFICATION_TYPE = "extra_notification_type"

private const val EXTRA_CONFIG = "extra_config"

/**
 * Tag for finding the hosted fragment again when the toolbar is tapped.
 */
private const val TAG_FRAGMENT = "keyword_rollup_fragment"

private const val EXTRA_BEFORE = "extra_before"

private const val EXTRA_SINCE = "extra_since"
