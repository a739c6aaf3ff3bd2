/*
 * Carries one team record read from JSON. Account logins and the last editor arrive as
 * SproutUserResponse objects, while customer logins are plain integers.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

/**
 * Unknown keys are ignored, and the JSON key customer fills customerId. Only description and
 * customerLogins are declared nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TeamApiResponse (
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("customer")
    val customerId: Int,
    @JsonProperty("account_logins")
    val accountLogins: List<SproutUserResponse>,
    @JsonProperty("customer_logins")
    val customerLogins: List<Int>?,
    @JsonProperty("edited_by")
    val editedBy: SproutUserResponse,
    @JsonProperty("edited_at")
    val editedAt: Long
)
