package com.nordetia.android.compose.mention.view

import com.nordetia.android.compose.domain.TextData

/**
 * Allows a mention view to pass events back to any client interested in them.
 */
interface TextChangeListener {
    /**
     * Called on every edit with the change start and the inserted character count.
     */
    fun onTextChanged(text: CharSequence, start: Int, count: Int)
    /**
     * Receives the final text, cursor and mention positions once an edit is applied.
     */
    fun afterTextChanged(textData: TextData)
}
