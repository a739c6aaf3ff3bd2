/*
 * Carries one action of an inbox rule, identified only by its type string, and is
 * Java-serializable.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class InboxRuleAction(
    @JsonProperty("type") val type: String = ""
): Serializable
