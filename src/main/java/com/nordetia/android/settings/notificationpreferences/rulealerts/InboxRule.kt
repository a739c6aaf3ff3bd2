/*
 * A serializable inbox rule mapped by Jackson, where Kotlin defaults give name an empty string and
 * id -1, and actions may be null.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class InboxRule(
    @JsonProperty("name") val name: String = "",
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("enabled") val enabled: Boolean,
    @JsonProperty("actions") val actions: List<InboxRuleAction>?,
) : Serializable
