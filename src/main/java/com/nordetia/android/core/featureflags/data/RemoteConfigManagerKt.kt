/*
 * Adds a Gson helper that parses JSON into the given class and returns null when any exception is
 * thrown.
 */
@file:JvmName("RemoteConfigManagerKt")

package com.nordetia.android.core.featureflags.data

import com.google.gson.Gson

fun <T> Gson.jsonToObjectOrNull(json: String?, clazz: Class<T>): T? = try {
        this.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
