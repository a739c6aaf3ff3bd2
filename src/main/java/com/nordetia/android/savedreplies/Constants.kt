/*
 * Holds a string constant shared within the saved-replies package.
 */
package com.nordetia.android.savedreplies

object Constants {
    const val SELECTED_REPLY: String = "Selected Reply"
}
