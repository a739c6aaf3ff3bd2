package com.nordetia.android.legacy.tagging.v2.selectable.view

/**
 * Bundle keys for the fragment arguments; renaming one breaks reading arguments saved under the
 * old key.
 */
private const val EXTRA_MESSAGE_IDS = "extra_message_ids"
private const val EXTRA_MATCH_ALL = "extra_match_all"
private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"
private const val EXTRA_TAG_LIMIT = "extra_tag_limit"
private const val EXTRA_SHOW_UNTAGGED = "extra_show_untagged"
private const val POPUP_MENU_WIDTH = 175f
