/*
 * Declares the string keys for intent extras passed to message details, and the integer request
 * code for editing a message.
 */
package com.nordetia.android.publishing.messagedetails.ui

const val INTENT_EXTRA_MESSAGE_KEY = "intent_extra_message_key"
const val INTENT_EXTRA_MESSAGE_FORMAT = "intent_extra_message_format"
const val INTENT_EXTRA_SELECTED_TAB = "extra_selected_tab"
const val INTENT_EXTRA_SOURCE = "intent_extra_source"
const val INTENT_EXTRA_COMMENT_ID = "intent_extra_comment_id"
const val EDIT_MESSAGE_REQUEST_CODE = 2
