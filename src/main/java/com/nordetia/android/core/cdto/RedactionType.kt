package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

/** Classification of parts of the message that should be redacted */
enum class RedactionType(@get:JsonValue val value: String) {
    /**
     * Values are lower case, so JSON uses these strings rather than the constant names.
     */
    NAME("name"),
    ADDRESS("address"),
    PHONE_NUMBER("phone_number"),
    EMAIL("email"),
    URL("url"),
    SOCIAL_SECURITY_NUMBER("social_security_number"),
    CREDIT_CARD_NUMBER("credit_card_number")
}
