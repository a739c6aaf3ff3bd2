package com.nordetia.android.engagementdetail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.mediapicker.MediaPicker

private const val INTENT_ENTRY_MESSAGE = "entry_message"
private const val INTENT_AUTO_OPEN_KEYBOARD = "auto_open_keyboard"

class EngagementDetailActivity : SproutBaseActivity(), TaggableView {

    var autoOpenKeyboard = false

    override fun getScreenTitle(): String = javaClass.simpleName

    var appSection: String = "Inbox"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is skipped if a superclass onCreate already finished the activity.
        if (!isFinishing) {
            setContentView(R.layout.details_activity)
        }
        setupToolbar()

        // With no extras at all the activity stays open with no fragment; only a missing message
        // finishes it.
        intent.extras?.let { extras ->
            val mainMessage = extras.getParcelable<InboxMessage>(INTENT_ENTRY_MESSAGE)
            autoOpenKeyboard = extras.getBoolean(INTENT_AUTO_OPEN_KEYBOARD)

            if (mainMessage == null) {
                finish()
            } else {
                extras.getString("analytics_section")?.let {
                    appSection = it
                }
                // After recreation the fragment manager restores the existing fragment, so a
                // second one is added only when none is found by tag.
                if (supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") == null) {
                    val fragment: Fragment = EngagementDetailFragment.newInstance(mainMessage)
                    supportFragmentManager.beginTransaction().replace(
                        R.id.details_fragment_container,
                        fragment,
                        "engagement_message_detail_fragment"
                    ).commit()
                }
            }
        }
    }

    /**
     * Request codes other than the two handled here are ignored and never reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Media picker result
            2003 -> {
                // A freshly captured item takes priority over a gallery selection when both extras
                // are present.
                if (data != null && data.hasExtra("extra_captured_media")) {
                    MediaPicker.getRepository().capturedMediaItem?.let { mediaItem ->
                        val messageFragment =
                            supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") as EngagementDetailFragment
                        messageFragment.attachMediaItem(mediaItem)
                    }
                } else if (data != null && data.hasExtra("extra_selected_media_item_ids")) {
                    val ids: List<Int> = data.getIntegerArrayListExtra("extra_selected_media_item_ids")
                        ?: emptyList()
                    val mediaItems = MediaPicker.getRepository().getMediaItems(ids)
                    val messageFragment =
                        supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") as EngagementDetailFragment
                    // Only the first selected item is attached; an empty selection passes null.
                    messageFragment.attachMediaItem(mediaItems.firstOrNull())
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            // Saved reply result
            2001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val messageFragment =
                        supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") as EngagementDetailFragment
                    // The reply text may be null when the result carries no data.
                    messageFragment.appendSavedReply(data?.getStringExtra("Selected Reply"))
                }
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both tag callbacks cast the tagged fragment, so they rely on it being present and
     * implementing TaggableView.
     */
    override fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        // Forward this call to the detail fragment, to notify of changes
        (this.supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") as TaggableView)
            .onTagsUpdated(messageId, addedTags, removedTags)
    }

    override fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        // Forward this call to the detail fragment, to notify of changes
        (this.supportFragmentManager.findFragmentByTag("engagement_message_detail_fragment") as TaggableView)
            .onTagsUpdated(messageIds, addedTags, removedTags)
    }

    companion object {

        @JvmStatic
        fun getLauncherIntent(context: Context, mainMessage: InboxMessage, autoOpenKeyboard: Boolean = false): Intent {
            val intent = Intent(context, EngagementDetailActivity::class.java)
            intent.apply {
                // The cast picks the Parcelable putExtra overload, which matches the getParcelable
                // read in onCreate.
                putExtra(INTENT_ENTRY_MESSAGE, mainMessage as Parcelable)
                putExtra(INTENT_AUTO_OPEN_KEYBOARD, autoOpenKeyboard)
            }
            return intent
        }
    }
}
