/*
 * Defines a limit of 30 notifiers as a top-level constant.
 */
@file:JvmName("ApprovalNotifiersActivityKt")

package com.nordetia.android.publishing.approval.notifier.ui

const val MAX_NUMBER_OF_NOTIFIERS = 30
