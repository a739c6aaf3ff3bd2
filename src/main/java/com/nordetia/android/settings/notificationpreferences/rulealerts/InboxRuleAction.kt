/*
 * A serializable action of an inbox rule mapped by Jackson, holding only its type string, which is
 * empty by default.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class InboxRuleAction (
    @JsonProperty("type") val type: String =""
): Serializable
