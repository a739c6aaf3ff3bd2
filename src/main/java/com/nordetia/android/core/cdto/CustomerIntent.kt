/*
 * Lists intent categories; @JsonValue makes Jackson write each constant as its value string,
 * identical to its name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class CustomerIntent (@get:JsonValue val value: String) {

    CUSTOMER_LOVE ("CUSTOMER_LOVE"),
    HIGH_BRAND_RISK ("HIGH_BRAND_RISK"),
    CUSTOMER_SUPPORT_REQUEST ("CUSTOMER_SUPPORT_REQUEST"),
    UNCLASSIFIED ("UNCLASSIFIED");
    
}
