/*
 * Holds shared compile-time constants for the publishing screens. They cover request parameter
 * names, intent extra keys, the page size and alpha values for the enabled and disabled states.
 */
package com.nordetia.android.legacy.publishing

object Constants {
    // Common
    const val API_PARAM_CP_IDS = "cp_ids"

    // Drafts
    const val REQUEST_CODE_EDIT_MESSAGE = 0
    const val STORY_FRAME_LIMIT = 10
    const val PARAM_REJECT_REASON = "reject_reason"

    // calendar
    const val API_PARAM_DATE = "date"

    const val EMPTY = ""
    /**
     * Image alpha uses the 0–255 integer scale, while ALPHA_DISABLED and ALPHA_ENABLED below are
     * 0.0–1.0 view alpha values.
     */
    const val IMAGE_ALPHA_DISABLED = 128 // 50%
    const val IMAGE_ALPHA_ENABLED = 255
    const val ALPHA_DISABLED = 0.4f
    const val ALPHA_ENABLED = 1.0f
    const val NO_POSITION = -1
    const val FIRST_POSITION = 0
    const val REGEX_ANY_WHITESPACE = "\\s"
    const val INVALID_INT = -1
    const val INVALID = -1L
    const val PAGE_SIZE = 36

    /**
     * This is the same string as INTENT_EXTRA_CP_ID, so both keys read and write the same intent
     * extra.
     */
    const val INTENT_EXTRA_NETWORK_ID = "extra_cp_id"
    const val INTENT_EXTRA_DATES = "intent_extra_dates"
    const val INTENT_EXTRA_PREVIEW_DATE_MILLIS = "extra_preview_date"
    const val INTENT_EXTRA_NETWORK_DISPLAY_NAME = "extra_network_display_name"
    const val INTENT_EXTRA_CP_ID = "extra_cp_id"
    const val INTENT_PINTEREST_SELECTED_BOARD_IDS = "extra_pinterest_board_ids"
    const val INTENT_PINTEREST_SELECTED_DESTINATION_URL = "extra_pinterest_destination_url"
    const val PINTEREST_BOARD_PRIVACY_PUBLIC = "public"
}
