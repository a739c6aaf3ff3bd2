/*
 * Holds the app key and the two parts of the app secret that UserService uses as defaults.
 */
@file:JvmName("UserServiceKt")

package com.nordetia.android.data.repository.user.api

internal const val FIRST_HALF = "<APP_SECRET_FIRST_HALF>"

internal const val OTHER_HALF = "<APP_SECRET_OTHER_HALF>"

internal const val APP_KEY = "<APP_KEY>"
