/*
 * Maximum lengths; InputFormValidator rejects only values longer than these.
 */
package com.nordetia.android.publishing.calendar.content.note.util

import javax.inject.Inject

data class Rules @Inject constructor(
    val titleCharMaxCount: Int,
    val descriptionMaxCharCount: Int)
