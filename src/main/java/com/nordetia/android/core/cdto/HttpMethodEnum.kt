/*
 * Lists HTTP methods, and Jackson serializes each constant as its value string, which equals its
 * name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class HttpMethodEnum(@get:JsonValue val value: String) {
    GET("GET"),
    PATCH("PATCH"),
    PUT("PUT"),
    POST("POST"),
    DELETE("DELETE"),
    HEAD("HEAD"),
    OPTIONS("OPTIONS");
}
