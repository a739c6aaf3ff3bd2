/*
 * Names seven HTTP request methods as enum constants.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

enum class HttpMethod {
    GET, PATCH, PUT, POST, DELETE, HEAD, OPTIONS
}
