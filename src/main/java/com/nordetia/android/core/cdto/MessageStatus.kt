/*
 * Completion state that Jackson serializes as its int value, 1 or 0.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class MessageStatus(@get:JsonValue val value: Int) {
    COMPLETED(1),
    NOT_COMPLETED(0);
}
