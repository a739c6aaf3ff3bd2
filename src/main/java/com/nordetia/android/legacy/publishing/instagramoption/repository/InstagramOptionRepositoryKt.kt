/*
 * Declares a top-level constant, exposed to Java as a static field of InstagramOptionRepositoryKt.
 */
@file:JvmName("InstagramOptionRepositoryKt")

package com.nordetia.android.legacy.publishing.instagramoption.repository

const val MAX_CHAR_COUNT = 2200
