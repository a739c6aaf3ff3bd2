package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Jackson writes and reads each constant as its lowercase string value.
 */
enum class TombstoneStatus(@get:JsonValue val value: String) {
	NONE("none"),
	EXPIRED("expired")
}
