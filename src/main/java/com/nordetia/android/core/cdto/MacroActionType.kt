/*
 * Lists the kinds of macro action, and Jackson serializes each one as its string value.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class MacroActionType(@get:JsonValue val value: String) {
    TAG("tag"),
    COMPLETE("complete"),
    SEND_TO_INTEGRATION("send_to_integration"),
    UNKNOWN("unknown");
}
