/*
 * Two distinct integer constants that tag header and divider content.
 */
package com.nordetia.android.conversation.ui.detail

internal object ContentType {
    const val HEADER = 0
    const val DIVIDER = 1
}
