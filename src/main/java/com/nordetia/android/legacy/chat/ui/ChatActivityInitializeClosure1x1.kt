/*
 * Implements the saved replies contract of ReplySubview by opening AssetLibraryTextActivity in
 * replies mode, with the result delivered to the given ChatActivity.
 */
package com.nordetia.android.legacy.chat.ui

import android.content.Intent

import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.views.AssetLibraryTextActivity
import com.nordetia.android.legacy.views.components.ReplySubview

class ChatActivityInitializeClosure1x1(val chatActivity: ChatActivity, val activity: ChatActivity) :
    ReplySubview.SavedRepliesContract {

    override fun launchSavedRepliesActivity() {
        // chatActivity serves only as the Intent's context, while activity starts the Intent and
        // so receives the result.
        val intent = Intent(chatActivity, AssetLibraryTextActivity::class.java)
        intent.putExtra("Text Asset Context", TextAssetContext.REPLIES)
        // 2001: request code for the saved replies picker result
        activity.startActivityForResult(intent, 2001)
    }
}
