/*
 * Opens the saved-replies text asset library when the reply subview asks for it.
 */
package com.nordetia.android.legacy.chat.ui

import android.content.Intent
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.views.AssetLibraryTextActivity
import com.nordetia.android.legacy.views.components.ReplySubview

class ChatActivityLegacyInitializeClosure1x1 internal constructor(
    private val chatActivity: ChatActivityLegacy,
    private val owner: ChatActivityLegacy
) : ReplySubview.SavedRepliesContract {
    /**
     * The result arrives in the owner's onActivityResult.
     */
    override fun launchSavedRepliesActivity() {
        val intent = Intent(chatActivity, AssetLibraryTextActivity::class.java)
        // The "Text Asset Context" extra set to REPLIES tells the library which assets to list.
        intent.putExtra("Text Asset Context", TextAssetContext.REPLIES)
        // The request code REQUEST_CODE_SAVED_REPLY is how owner tells this result apart from
        // others.
        owner.startActivityForResult(intent, ReplySubview.REQUEST_CODE_SAVED_REPLY)
    }
}
