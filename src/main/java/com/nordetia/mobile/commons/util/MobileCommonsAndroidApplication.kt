/*
 * Holds the Context; reading it before assignment throws UninitializedPropertyAccessException.
 */
@file:JvmName("MobileCommonsAndroidApplication")

package com.nordetia.mobile.commons.util

import android.content.Context

lateinit var applicationContext: Context
