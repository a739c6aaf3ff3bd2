package com.nordetia.android.core.networking

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

/**
 * A mapper for custom deserializers that parse JSON text nested in a response field; it reads
 * like the app's ObjectMapper (NetworkModule): unknown fields are ignored, Kotlin classes bind.
 */
fun getDeserializerObjectMapper(): ObjectMapper = ObjectMapper().apply {
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    registerModule(KotlinModule.Builder().build())
}
