/*
 * Fixed text keys for the text asset context and the selected reply.
 */
package com.nordetia.android.legacy.assetlibrarytext

object Constants {
    const val TEXT_ASSET_CONTEXT = "Text Asset Context"
    const val SELECTED_REPLY = "Selected Reply"
}
