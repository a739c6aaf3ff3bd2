package com.nordetia.android.publishing

/**
 * Keys and sentinels shared by publishing screens. INTENT_EXTRA_NETWORK_ID and INTENT_EXTRA_CP_ID
 * both hold "extra_cp_id", so a bundle carries one value under either name and writing one
 * overwrites the other. NO_POSITION and INVALID are -1 because valid positions start at
 * FIRST_POSITION, 0. IMAGE_ALPHA values use the 0–255 integer scale, where 128 is about half;
 * ALPHA values use the 0.0–1.0 float scale. REGEX_ANY_WHITESPACE is escaped once for Kotlin,
 * giving the regex \s.
 */
internal object Constants {
    /**
     * Empty string value.
     */
    const val EMPTY: String = ""

    /**
     * [Int] representation of an invalid value.
     */
    const val NO_POSITION: Int = -1

    /**
     * [Long] representation of an invalid value.
     */
    const val INVALID: Long = -1

    /**
     * First position of a collection.
     */
    const val FIRST_POSITION: Int = 0

    /**
     * 100% opacity.
     */
    const val IMAGE_ALPHA_ENABLED: Int = 255

    /**
     * 50% opacity.
     */
    const val IMAGE_ALPHA_DISABLED: Int = 128

    /**
     * 100% opacity.
     */
    const val ALPHA_ENABLED: Float = 1.0f

    /**
     * 40% opacity.
     */
    const val ALPHA_DISABLED: Float = 0.4f

    /**
     * Pinterest public board privacy.
     */
    const val PINTEREST_BOARD_PRIVACY_PUBLIC: String = "public"

    /**
     * Default page size.
     */
    const val PAGE_SIZE: Int = 36

    // Request codes.
    /**
     * Go to edit message screen.
     */
    const val REQUEST_CODE_EDIT_MESSAGE: Int = 0

    // Intent extras.
    /**
     * Range of dates.
     */
    const val INTENT_EXTRA_DATES: String = "intent_extra_dates"

    /**
     * [Long] for a [Date][java.util.Date] representing a rendered date for preview.
     */
    const val INTENT_EXTRA_PREVIEW_DATE_MILLIS: String = "extra_preview_date"

    /**
     * Selected Pinterest destination url.
     */
    const val INTENT_PINTEREST_SELECTED_DESTINATION_URL: String = "extra_pinterest_destination_url"

    /**
     * ArrayList<String> extra to hold selected Pinterest board ids.
     */
    const val INTENT_PINTEREST_SELECTED_BOARD_IDS: String = "extra_pinterest_board_ids"

    /**
     * Network to be edited.
     */
    const val INTENT_EXTRA_NETWORK_ID: String = "extra_cp_id"

    /**
     * [String] identifying a network by label.
     */
    const val INTENT_EXTRA_NETWORK_DISPLAY_NAME: String = "extra_network_display_name"

    /**
     * Network id.
     */
    const val INTENT_EXTRA_CP_ID: String = "extra_cp_id"

    // Parameters.
    /**
     * Rejection reason.
     */
    const val PARAM_REJECT_REASON: String = "reject_reason"

    /**
     * Whitespace regex pattern.
     */
    const val REGEX_ANY_WHITESPACE: String = "\\s"
}
