package com.nordetia.android.legacy.publishing.messagedetails.ui

/**
 * Keys are shared between the launching code and this activity, so renaming one breaks extras
 * lookup.
 */
const val INTENT_EXTRA_COMMENT_ID = "intent_extra_comment_id"
const val INTENT_EXTRA_SOURCE = "intent_extra_source"
const val INTENT_EXTRA_SELECTED_TAB = "extra_selected_tab"
const val INTENT_EXTRA_CUSTOMER_ID = "intent_extra_customer_id"
const val INTENT_EXTRA_MESSAGE_FORMAT = "intent_extra_message_format"
const val INTENT_EXTRA_MESSAGE_KEY = "intent_extra_message_key"
const val INTENT_EXTRA_GROUP_ID = "intent_extra_group_id"


/**
 * Request codes must stay distinct so results from editing and sender selection are routed apart.
 */
const val EDIT_MESSAGE_REQUEST_CODE = 2
const val REQUEST_CODE_SELECT_SENDER = 0
