/*
 * Keys for the last launched version and first-install flag preferences.
 */
@file:JvmName("VersioningManagerKt")

package com.nordetia.android.legacy.common.versioning

internal const val PREF_LAST_VERSION_OPENED = "pref_last_version_opened"

internal const val PREF_IS_FIRST_INSTALL = "pref_is_first_install"
