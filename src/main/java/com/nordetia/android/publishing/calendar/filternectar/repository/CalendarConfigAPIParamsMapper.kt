/*
 * Converts publishing message types to and from the codes used by the calendar configuration API.
 * Outgoing requests use short codes. Parsing accepts either those codes or the longer response
 * spellings, and both spellings map back to the same type. Both functions are static companion
 * members, so the injectable class holds no state.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import javax.inject.Inject

private const val PARAM_REQUEST_FORMAT_DRAFTED = "D"
private const val PARAM_REQUEST_FORMAT_QUEUED = "Q"
private const val PARAM_REQUEST_FORMAT_SCHEDULED = "S"
private const val PARAM_REQUEST_FORMAT_SENT = "SENT"
/**
 * Approval maps to a single combined value with a comma in it, so it stays one set element rather
 * than two.
 */
private const val PARAM_REQUEST_FORMAT_APPROVAL = "PS,WS"

class CalendarConfigAPIParamsMapper @Inject constructor() {

    companion object {
        @JvmStatic
        fun getRequestParams(messageTypes: Collection<PublishingMessageType>): Set<String> {
            // Duplicate types collapse through toSet. Every unmatched type yields the same empty
            // string, so several unknown types add only one entry.
            return messageTypes.map {
                when (it) {
                    is PublishingMessageType.Drafted -> PARAM_REQUEST_FORMAT_DRAFTED
                    is PublishingMessageType.Queued -> PARAM_REQUEST_FORMAT_QUEUED
                    is PublishingMessageType.Scheduled -> PARAM_REQUEST_FORMAT_SCHEDULED
                    is PublishingMessageType.Sent -> PARAM_REQUEST_FORMAT_SENT
                    is PublishingMessageType.Approval -> PARAM_REQUEST_FORMAT_APPROVAL
                    else -> ""
                }
            }.toSet()
        }

        @JvmStatic
        fun getPublishingTypeFromParam(param: String): PublishingMessageType {
            // Matching is exact and case-sensitive, so "Draft" is not recognised. Any value
            // matching neither spelling, for example "X", falls back to Scheduled instead of
            // failing.
            return when (param) {
                PARAM_REQUEST_FORMAT_DRAFTED -> PublishingMessageType.Drafted
                PARAM_RESPONSE_FORMAT_DRAFTED -> PublishingMessageType.Drafted
                PARAM_REQUEST_FORMAT_SCHEDULED -> PublishingMessageType.Scheduled
                PARAM_RESPONSE_FORMAT_SCHEDULED -> PublishingMessageType.Scheduled
                PARAM_REQUEST_FORMAT_QUEUED -> PublishingMessageType.Queued
                PARAM_RESPONSE_FORMAT_QUEUED -> PublishingMessageType.Queued
                PARAM_REQUEST_FORMAT_APPROVAL -> PublishingMessageType.Approval
                PARAM_RESPONSE_FORMAT_APPROVAL -> PublishingMessageType.Approval
                PARAM_REQUEST_FORMAT_SENT -> PublishingMessageType.Sent
                PARAM_RESPONSE_FORMAT_SENT -> PublishingMessageType.Sent
                else -> PublishingMessageType.Scheduled
            }
        }

        const val PARAM_RESPONSE_FORMAT_DRAFTED = "draft"
        const val PARAM_RESPONSE_FORMAT_QUEUED = "queued"
        const val PARAM_RESPONSE_FORMAT_SCHEDULED = "scheduled"
        const val PARAM_RESPONSE_FORMAT_SENT = ""
        const val PARAM_RESPONSE_FORMAT_APPROVAL = "approval"
    }
}
