/*
 * Entity kinds; JSON uses each lowercase value, while parcels store the constant name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class EntityType(@get:JsonValue val value: String) {
    CASHTAG("cashtag"), HASHTAG("hashtag"), SEARCH("search"), MENTION("mention"), URL("url"), REDACTION("redaction")
}
