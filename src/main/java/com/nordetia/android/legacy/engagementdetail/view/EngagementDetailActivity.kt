/*
 * Hosts the engagement detail screen: it reads the launch extras, adds EngagementDetailFragment
 * once, and, when only a guid is given, asks the shared view model to load the message.
 * Media-picker and saved-reply results come back through onActivityResult and go to the fragment,
 * which is found by its tag; tag updates reach it the same way. The companion builds the launch
 * intents, whose extra keys must match those read in onCreate. An intent with neither a message
 * nor a guid closes the screen at once.
 */
package com.nordetia.android.legacy.engagementdetail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.nordetia.android.R
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.view.TaggableView
import com.nordetia.android.legacy.views.components.ReplySubview
import com.nordetia.mediapicker.MediaPicker
import com.nordetia.mediapicker.repository.MediaPickerItem as PickedMediaItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extra keys written by the companion's launcher intents and read back in onCreate; a key must
 * match on both sides.
 */
private const val INTENT_ENTRY_MESSAGE = "entry_message"
private const val INTENT_AUTO_OPEN_KEYBOARD = "auto_open_keyboard"
private const val INTENT_ANALYTICS_SECTION = "analytics_section"
private const val INTENT_ANALYTICS_SOURCE = "analytics_source"
private const val INTENT_MESSAGE_GUID = "message_guid"
private const val INTENT_GROUP_ID = "group_id"
private const val INTENT_FACEBOOK_MESSAGE_MUTED = "is_facebook_message_muted"

/**
 * The media picker's item in the form that the reply view takes.
 */
private fun PickedMediaItem.toReplyMediaItem(): MediaPickerItem = when (this) {
    is PickedMediaItem.Image -> MediaPickerItem.Image(id, fileName, fileSize, mimeType, uri, fileDimensions)
    is PickedMediaItem.Video -> MediaPickerItem.Video(id, fileName, fileSize, mimeType, uri, videoDuration)
}

@AndroidEntryPoint
class EngagementDetailActivity : Hilt_EngagementDetailActivity(), TaggableView {

    /**
     * Set from the extras in onCreate; getBoolean gives false when the extra is missing.
     */
    var autoOpenKeyboard = false

    /**
     * Replaced in onCreate by the analytics-section extra when present, then passed to the
     * fragment.
     */
    var appSection: String = "Inbox"

    /**
     * Shared with the detail fragment, which takes the message from it; a launch by guid loads the
     * message into it.
     */
    private val viewModel: EngagementDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is not inflated when the activity is already finishing.
        if (!isFinishing) {
            setContentView(R.layout.details_activity)
        }
        setupToolbar()

        // Without any extras nothing is added, and the screen stays empty.
        intent.extras?.let { extras ->
            val mainMessage = extras.getParcelable<InboxMessage>(INTENT_ENTRY_MESSAGE)
            val messageGuid = extras.getString(INTENT_MESSAGE_GUID)
            // getInt would return 0 for a missing key, so containsKey keeps an absent group as
            // null.
            val groupId = if (extras.containsKey(INTENT_GROUP_ID)) extras.getInt(INTENT_GROUP_ID) else null
            autoOpenKeyboard = extras.getBoolean(INTENT_AUTO_OPEN_KEYBOARD)

            // There is nothing to show or load, so the screen closes.
            if (mainMessage == null && messageGuid == null) {
                finish()
            } else {
                extras.getString(INTENT_ANALYTICS_SECTION)?.let {
                    appSection = it
                }
                // This default matches sourceTag's default in getLauncherIntent, so the id-only
                // launchers report "Navigation".
                val analyticsSource = extras.getString(INTENT_ANALYTICS_SOURCE) ?: "Navigation"
                // After recreation the fragment manager restores the tagged fragment, so the
                // fragment is added only on first creation, and the load by guid is not repeated.
                if (supportFragmentManager.findFragmentByTag(EngagementDetailFragment.TAG) == null) {
                    val fragment: Fragment = EngagementDetailFragment.newInstance(mainMessage, appSection, analyticsSource)
                    supportFragmentManager.beginTransaction().replace(
                        R.id.details_fragment_container,
                        fragment,
                        EngagementDetailFragment.TAG
                    ).commit()
                    // Opened by guid alone: the message is loaded and handed to the fragment
                    // through the shared view model.
                    if (mainMessage == null) {
                        // messageGuid is non-null here, since the check above finished when both
                        // were null; groupId may still be null.
                        viewModel.getMessage(messageGuid, groupId)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are ReplySubview's constants; results with any other code are ignored.
        when (requestCode) {
            // Media picker result
            ReplySubview.REQUEST_CODE_MEDIA_SELECTED -> {
                // For a capture the item itself is read from the picker's repository, not from the
                // intent.
                if (data != null && data.hasExtra(MediaPicker.EXTRA_CAPTURED_MEDIA)) {
                    MediaPicker.getRepository().capturedMediaItem?.let { mediaItem ->
                        detailFragment()?.attachMediaItem(mediaItem.toReplyMediaItem())
                    }
                } else if (data != null && data.hasExtra(MediaPicker.EXTRA_SELECTED_MEDIA_ITEM_IDS)) {
                    // Only the first item the repository returns is attached; with no ids or no
                    // items, null is passed to the fragment.
                    val ids: List<Int> = data.getIntegerArrayListExtra(MediaPicker.EXTRA_SELECTED_MEDIA_ITEM_IDS)
                        ?: emptyList()
                    val mediaItems = MediaPicker.getRepository().getMediaItems(ids)
                    detailFragment()?.attachMediaItem(mediaItems.firstOrNull()?.toReplyMediaItem())
                }
            }
            // Saved reply result
            ReplySubview.REQUEST_CODE_SAVED_REPLY -> {
                // Cancelled selections are ignored; null is passed when the data or the "Selected
                // Reply" extra is missing.
                if (resultCode == Activity.RESULT_OK) {
                    detailFragment()?.appendSavedReply(data?.getStringExtra("Selected Reply"))
                }
            }
        }
    }

    /**
     * Null when no fragment has the tag or it has another type, so results that arrive then are
     * dropped.
     */
    private fun detailFragment() =
        supportFragmentManager.findFragmentByTag(EngagementDetailFragment.TAG) as? EngagementDetailFragment

    private fun setupToolbar() {
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // The up arrow shown here is handled in onOptionsItemSelected as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Going through the dispatcher lets any registered back callbacks receive the press.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwards tag changes to the detail fragment, which must be present and implement TaggableView.
     */
    override fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        (this.supportFragmentManager.findFragmentByTag(EngagementDetailFragment.TAG) as TaggableView)
            .onTagsUpdated(messageIds, addedTags, removedTags)
    }

    /**
     * Three launcher overloads: all put the guid under the same key, but only the first also
     * carries a message, the keyboard flag and analytics extras. The other two get appSection
     * "Inbox" and source "Navigation" by default.
     */
    companion object {

        /**
         * [source] is the app section the message is opened from ("Inbox", "Reviews", "Feeds"),
         * [sourceTag] where in it; both go to the screen's analytics.
         */
        @JvmStatic
        @JvmOverloads
        fun getLauncherIntent(
            context: Context,
            inboxMessage: InboxMessage?,
            autoOpenKeyboard: Boolean = false,
            source: String = "Inbox",
            sourceTag: String = "Navigation",
            messageGuid: String? = null,
            groupId: Int? = null,
        ): Intent {
            val intent = Intent(context, EngagementDetailActivity::class.java)
            intent.apply {
                // The cast selects the Parcelable overload of putExtra; a null message is stored
                // as null and read back as null.
                putExtra(INTENT_ENTRY_MESSAGE, inboxMessage as Parcelable?)
                putExtra(INTENT_AUTO_OPEN_KEYBOARD, autoOpenKeyboard)
                putExtra(INTENT_ANALYTICS_SECTION, source)
                putExtra(INTENT_ANALYTICS_SOURCE, sourceTag)
                // The guid and group are added only when given, so onCreate sees a missing group
                // as absent rather than 0.
                messageGuid?.let { putExtra(INTENT_MESSAGE_GUID, it) }
                groupId?.let { putExtra(INTENT_GROUP_ID, it) }
            }
            return intent
        }

        /**
         * Opens a message known only by its id; the screen loads it.
         */
        @JvmStatic
        fun getLauncherIntent(context: Context, messageId: String, groupId: Int): Intent =
            Intent(context, EngagementDetailActivity::class.java)
                .putExtra(INTENT_MESSAGE_GUID, messageId)
                .putExtra(INTENT_GROUP_ID, groupId)

        /**
         * The guid is always set, so onCreate loads the message; editById, when given, is stored
         * as the group id.
         */
        @JvmStatic
        fun getLauncherIntent(context: Context, isFacebookMessageMuted: Boolean, guid: String, editById: Int?): Intent =
            Intent(context, EngagementDetailActivity::class.java)
                .putExtra(INTENT_MESSAGE_GUID, guid)
                .putExtra(INTENT_FACEBOOK_MESSAGE_MUTED, isFacebookMessageMuted)
                .apply { editById?.let { putExtra(INTENT_GROUP_ID, it) } }
    }
}
