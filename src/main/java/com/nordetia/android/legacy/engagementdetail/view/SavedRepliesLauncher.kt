package com.nordetia.android.legacy.engagementdetail.view

import android.content.Intent
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.views.AssetLibraryTextActivity
import com.nordetia.android.legacy.views.components.ReplySubview

class SavedRepliesLauncher(private val fragment: EngagementDetailFragment) : ReplySubview.SavedRepliesContract {
    override fun launchSavedRepliesActivity() {
        val intent = Intent(fragment.context, AssetLibraryTextActivity::class.java)
        intent.putExtra("Text Asset Context", TextAssetContext.REPLIES)
        // The result goes to the activity, not the fragment, so the activity's onActivityResult
        // must handle ReplySubview.REQUEST_CODE_SAVED_REPLY and pass it on.
        fragment.requireActivity().startActivityForResult(intent, ReplySubview.REQUEST_CODE_SAVED_REPLY)
    }
}
