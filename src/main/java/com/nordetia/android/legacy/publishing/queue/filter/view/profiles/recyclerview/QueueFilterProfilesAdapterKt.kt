/*
 * View-type codes shared by the profile filter adapter's create and bind paths.
 */
@file:JvmName("QueueFilterProfilesAdapterKt")

package com.nordetia.android.legacy.publishing.queue.filter.view.profiles.recyclerview

internal const val TYPE_HEADER = 0
internal const val TYPE_NETWORK_ITEM = 1
internal const val TYPE_DIVIDER = 2
