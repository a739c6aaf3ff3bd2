/*
 * Shortcut ids the handler matches exactly; feeds and any unlisted id trigger no navigation.
 */
@file:JvmName("AppShortcutRepositoryKt")

package com.nordetia.android.legacy.data.repository.deeplink.appshortcut

const val SHORTCUT_SEND_NOW = "send_now"
const val SHORTCUT_SCHEDULED = "schedule"
const val SHORTCUT_INBOX = "inbox"
const val SHORTCUT_FEEDS = "feeds"
