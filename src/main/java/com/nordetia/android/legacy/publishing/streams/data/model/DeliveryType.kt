/*
 * Delivery timing kinds; Jackson emits each value string, but DeliveryOptions parcels the constant
 * name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class DeliveryType(
    @get:JsonValue
    val value: String
) {
    SCHEDULED("scheduled"),
    QUEUED("queued"),
    IMMEDIATE("immediate")
}
