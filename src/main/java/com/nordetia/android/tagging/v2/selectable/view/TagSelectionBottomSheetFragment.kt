package com.nordetia.android.tagging.v2.selectable.view

/**
 * Argument keys for the tag selection sheet.
 */
private const val EXTRA_MESSAGE_IDS = "extra_message_ids"
private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"
private const val EXTRA_MATCH_ALL = "extra_match_all"
/**
 * Unitless; whatever converts it to pixels decides the scale.
 */
private const val POPUP_MENU_WIDTH = 175f
private const val EXTRA_TAG_LIMIT = "extra_tag_limit"
