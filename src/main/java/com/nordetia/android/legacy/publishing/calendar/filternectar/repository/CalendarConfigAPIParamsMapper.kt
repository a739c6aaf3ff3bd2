package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import javax.inject.Inject

/**
 * These request codes are the values sent to the API. The response formats in the companion are
 * the values read back.
 */
private const val PARAM_REQUEST_FORMAT_QUEUED = "Q"
private const val PARAM_REQUEST_FORMAT_SCHEDULED = "S"
/**
 * Approval stands for two codes joined in one comma-separated string, not two set entries.
 */
private const val PARAM_REQUEST_FORMAT_APPROVAL = "PS,WS"
private const val PARAM_REQUEST_FORMAT_SENT = "SENT"
private const val PARAM_REQUEST_FORMAT_DRAFTED = "D"

/**
 * Utility to know the mapping between publishing types and network API request parameters and vice versa.
 */
class CalendarConfigAPIParamsMapper @Inject constructor() {

    /**
     * The response-side sent format is an empty string.
     */
    companion object {
        const val PARAM_RESPONSE_FORMAT_QUEUED = "queued"
        const val PARAM_RESPONSE_FORMAT_APPROVAL = "approval"
        const val PARAM_RESPONSE_FORMAT_SENT = ""
        const val PARAM_RESPONSE_FORMAT_DRAFTED = "draft"
        const val PARAM_RESPONSE_FORMAT_SCHEDULED = "scheduled"

        /**
         * Determine the request parameters that should be set given the list of current message types.
         */
        @JvmStatic
        fun getRequestParams(messageTypes: Collection<PublishingMessageType>): Set<String> =
            if (messageTypes.isEmpty()) getRequestParams(PublishingMessageType.getAll())
            else messageTypes.map {
                // A type with no mapping becomes an empty string. toSet removes duplicate codes,
                // so a list with Queued twice yields only "Q".
                when (it) {
                    is PublishingMessageType.Queued -> PARAM_REQUEST_FORMAT_QUEUED
                    is PublishingMessageType.Sent -> PARAM_REQUEST_FORMAT_SENT
                    is PublishingMessageType.Drafted -> PARAM_REQUEST_FORMAT_DRAFTED
                    is PublishingMessageType.Scheduled -> PARAM_REQUEST_FORMAT_SCHEDULED
                    is PublishingMessageType.Approval -> PARAM_REQUEST_FORMAT_APPROVAL
                    else -> {
                        ""
                    }
                }
            }.toSet()

        /**
         * Obtain the publishing message type associated with a request param value.
         */
        @JvmStatic
        fun  getPublishingTypeFromParam(param: String): PublishingMessageType {
            // Both the request code and the response word are accepted for each type. For example,
            // "Q" and "queued" both give Queued.
            when (param) {

                PARAM_RESPONSE_FORMAT_QUEUED, PARAM_REQUEST_FORMAT_QUEUED -> {
                    return PublishingMessageType.Queued
                }

                PARAM_RESPONSE_FORMAT_SCHEDULED, PARAM_REQUEST_FORMAT_SCHEDULED -> {
                    return PublishingMessageType.Scheduled
                }

                PARAM_RESPONSE_FORMAT_DRAFTED, PARAM_REQUEST_FORMAT_DRAFTED -> {
                    return PublishingMessageType.Drafted
                }

                // Sent matches its request code "SENT" and its response format, an empty string.
                PARAM_RESPONSE_FORMAT_SENT, PARAM_REQUEST_FORMAT_SENT -> {
                    return PublishingMessageType.Sent
                }

                PARAM_REQUEST_FORMAT_APPROVAL, PARAM_RESPONSE_FORMAT_APPROVAL -> {
                    return PublishingMessageType.Approval
                }

                else -> {
                    // Any value not recognised maps to Scheduled
                    // rather than failing.
                    return PublishingMessageType.Scheduled
                }
            }
        }
    }
}
