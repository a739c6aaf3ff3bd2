package com.nordetia.android.core.networking

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

private val sharedDeserializerObjectMapper: ObjectMapper by lazy {
    ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        registerModule(KotlinModule.Builder().build())
    }
}

/**
 * The ObjectMapper that custom deserializers use for JSON held inside a string field: unknown
 * fields are ignored and Kotlin classes are built through their constructors, as in NetworkModule.
 */
fun getDeserializerObjectMapper(): ObjectMapper = sharedDeserializerObjectMapper
