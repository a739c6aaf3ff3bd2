/*
 * Delivery mechanisms, which Jackson writes as their lowercase value strings, not constant names.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class DeliveryMechanism(
    @get:JsonValue
    val value: String
) {
    DEFAULT("default"),
    PUSH("push")
}
