/*
 * Exposes a text size dimension resource id to Java via BannerViewKt.
 */
@file:JvmName("BannerViewKt")

package com.nordetia.android.legacy.publishing.view

import com.nordetia.android.R

const val DEFAULT_TEXT_SIZE = R.dimen.text_size_medium
