/*
 * Lists integration kinds, which Jackson serializes as their value, such as salesforce.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class IntegrationService(@get:JsonValue val value: String) {
    SALESFORCE("salesforce");
}
