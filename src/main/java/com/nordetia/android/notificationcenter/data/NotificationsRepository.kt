package com.nordetia.android.notificationcenter.data

/**
 * Page size of 20 items for reminders.
 */
const val REMINDER_PAGE_LIMIT = 20
