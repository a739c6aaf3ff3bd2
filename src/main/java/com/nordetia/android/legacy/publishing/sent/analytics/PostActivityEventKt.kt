/*
 * Property keys and the screen value used by PostActivityEvent.
 */
@file:JvmName("PostActivityEventKt")

package com.nordetia.android.legacy.publishing.sent.analytics

const val PARAM_SCREEN_NAME = "Screen Name"
const val PARAM_ACTION = "Action"

const val SENT_DETAIL = "Sent Detail"
