/*
 * Holds the optional actions that a task detail payload may offer, mapped from JSON keys by
 * Jackson. Unknown keys are ignored, and any absent key leaves its property null.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnhancedTaskDetailActions(
    @JsonProperty("task_open_helpdesk_ticket")
    val openHelpDeskTicket: Action? = null,
    @JsonProperty("task_get_helpdesk_ticket_status")
    val getHelpDeskTicketStatus: Action? = null,
    @JsonProperty("delete")
    val delete: Action? = null,
    @JsonProperty("detail")
    val detail: Action? = null,
    @JsonProperty("update")
    val update: Action? = null,
) : Serializable
