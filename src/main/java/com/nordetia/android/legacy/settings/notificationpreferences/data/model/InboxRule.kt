/*
 * Carries one inbox rule, with each property bound to the JSON field of the same name, and is
 * Java-serializable.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class InboxRule(
    @JsonProperty("name") val name: String = "",

    @JsonProperty("id") val id: Int = -1,

    @JsonProperty("enabled") val enabled: Boolean,

    @JsonProperty("actions") val actions: List<InboxRuleAction>?
): Serializable
