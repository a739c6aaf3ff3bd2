/*
 * Five private integer codes, 0 through 4, one for each inbox message kind; as private top-level
 * constants, only code in this file can read them.
 */
package com.nordetia.android.legacy.inbox.views

private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4
