/*
 * Shortcut identifiers that AppShortcutRepositoryImpl matches against the incoming shortcut
 * string.
 */
@file:JvmName("AppShortcutRepositoryKt")

package com.nordetia.android.data.repository.deeplink.appshortcut

const val SHORTCUT_FEEDS = "feeds"
const val SHORTCUT_INBOX = "inbox"
const val SHORTCUT_SCHEDULED = "schedule"
const val SHORTCUT_SEND_NOW = "send_now"
