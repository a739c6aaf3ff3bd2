/*
 * Callbacks the edit text uses to report each raw edit, then the settled text with its mention
 * list.
 */
package com.nordetia.android.legacy.compose.mention.view

import com.nordetia.android.legacy.compose.domain.TextData

interface TextChangeListener {
    fun afterTextChanged(textData: TextData)
    /**
     * Gets only the start and the inserted length; the length of the replaced text is not passed.
     */
    fun onTextChanged(text: CharSequence, start: Int, count: Int)
}
