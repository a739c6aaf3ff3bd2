/*
 * Message-type filter state: chosen types, every available type, and an all-selected flag.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.inbox.MessageType

class SelectedMessageTypes(val selectedMessageTypes: Set<MessageType>, val allMessageTypes: Set<MessageType>, val allSelected: Boolean)
