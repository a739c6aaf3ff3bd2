/*
 * Payload sizes that Jackson writes as their lowercase value, so THUMB appears as thumb.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class PayloadSize(@get:JsonValue val value: String) {
    THUMB("thumb"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large")
}
