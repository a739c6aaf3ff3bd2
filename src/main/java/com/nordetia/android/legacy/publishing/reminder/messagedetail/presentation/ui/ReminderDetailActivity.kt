/*
 * Shows one publishing reminder and carries out what the user does with it. onCreate inflates the
 * layout and collects through ReminderDetailActivityObserveEventsClosure1x1 while the activity is
 * at least STARTED. It also hands the reminder ID from the intent to ReminderDetailViewModel. The
 * internal setup methods bind parts of the view state to the title bar, date bar, profile views,
 * footer and content container. Footer clicks set the result to OK and call the view model.
 * Sharing may first show ThingsToRememberDialogFragment; setupClipboard and startExternalApp copy
 * the caption and pass the media to the network's app.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.databinding.ReminderDetailBinding
import com.nordetia.android.legacy.publishing.data.dto.PostMediaType
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.DateBarViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.FooterViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.ProfileAvatarViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.ProfileHeaderViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ReminderViewState.PostDetailViewState.TitleBarViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.util.ContentFactory
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel
import com.nordetia.android.legacy.usermodal.ThingsToRememberDialogFragment
import com.nordetia.android.legacy.util.ClipboardUtil
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData
import com.nordetia.android.legacy.views.profile.header.data.HeaderData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One publishing reminder: a post the user publishes by hand on Instagram or TikTok. It shows the
 * post (feed or story), who it is for and when, and lets the user share it to the network's app
 * (the caption goes to the clipboard first), mark it complete or delete it.
 */
@AndroidEntryPoint
class ReminderDetailActivity : Hilt_ReminderDetailActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var contentFactory: ContentFactory

    @Inject
    @DataModule.SproutActivitySharedPrefs
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Created by viewModels() with the factory from getDefaultViewModelProviderFactory(), which
     * the Hilt base class routes through Hilt.
     */
    internal val viewModel: ReminderDetailViewModel by viewModels()

    internal lateinit var binding: ReminderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.messageDetailToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels
            // it when the activity drops below, so nothing is collected while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED, ReminderDetailActivityObserveEventsClosure1x1(this@ReminderDetailActivity))
        }
        // An intent without the extra passes -1 as the ID.
        viewModel.setReminderId(intent.getIntExtra(EXTRA_REMINDER_ID, -1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    internal fun setContent(fragment: Fragment) {
        // replace removes any fragment already in R.id.content before adding this one; commit()
        // schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }

    internal fun setupTitleBar(viewState: TitleBarViewState) {
        supportActionBar?.setTitle(viewState.title)
    }

    internal fun setupDateBar(viewState: DateBarViewState) {
        binding.dateBar.setDate(viewState.dateTime)
    }

    internal fun setupProfileAvatar(viewState: ProfileAvatarViewState?) {
        // A null view state leaves the avatar as it was last bound.
        viewState?.let {
            binding.profileAvatar.bindAvatarData(
                AvatarData(it.avatarSourceUrl.path.toString(), it.displayName, it.networkIconResourceId),
                imageLoader
            )
        }
    }

    internal fun setupProfileHeader(viewState: ProfileHeaderViewState?) {
        viewState?.let { binding.profileHeader.bindHeaderData(HeaderData(it.displayName, it.handle)) }
    }

    internal fun setupFooter(viewState: FooterViewState) {
        // Each call sets new click listeners, so clicks act on the updateAction, deleteAction and
        // selection of the latest view state.
        binding.complete.isSelected = viewState.completeButtonSelected
        binding.complete.visibility = viewState.completeButtonVisibility
        binding.delete.visibility = viewState.deleteButtonVisibility
        binding.share.isEnabled = viewState.shareButtonEnabled

        // Every change made here is reported to the screen that opened this one.
        binding.complete.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // The button toggles: when it is shown selected, a click calls
            // executeUncompleteAction; otherwise it calls executeCompleteAction.
            if (viewState.completeButtonSelected) {
                viewModel.executeUncompleteAction(viewState.updateAction)
            } else {
                viewModel.executeCompleteAction(viewState.updateAction)
            }
        }
        binding.delete.setOnClickListener {
            setResult(Activity.RESULT_OK)
            viewModel.executeDeleteAction(viewState.deleteAction)
        }
        binding.share.setOnClickListener {
            setResult(Activity.RESULT_OK)
            share(viewState)
        }
    }

    /**
     * Shows the things to remember before posting, unless the user chose to skip them for this
     * kind of post; the dialog then starts the share.
     */
    private fun share(viewState: FooterViewState) {
        // A view state without a post type is treated as an Instagram feed post.
        val postType = viewState.postType ?: PostType.INSTAGRAM_FEED
        val helpDialog = viewModel.helpDialogFlow.value
        // When there is no help dialog state yet, or the skip flag is set, the share starts at
        // once.
        if (helpDialog == null || helpDialog.shouldSkipPublishingInstructions) {
            viewModel.invokeShareActionClicked(viewState.updateAction, postType)
        } else if (supportFragmentManager.findFragmentByTag(ThingsToRememberDialogFragment.TAG) == null) {
            ThingsToRememberDialogFragment.newInstance(helpDialog.layoutRes, true, viewState.updateAction)
                .show(supportFragmentManager, ThingsToRememberDialogFragment.TAG)
        }
    }

    /**
     * Puts the post's caption on the clipboard, to be pasted in the network's app.
     */
    internal fun setupClipboard() {
        // Only Instagram and TikTok feed states give a caption; any other content state, or a null
        // caption, returns without touching the clipboard.
        val caption = when (val state = viewModel._contentFlow.value) {
            is PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState -> state.instagramFeedItem.content
            is PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState -> state.tiktokFeedItem.content
            else -> null
        } ?: return
        // Windows line breaks become plain newlines, so "Hi\r\nthere" is copied as "Hi\nthere";
        // the clip label comes from R.string.instagram_message_text.
        ClipboardUtil(getSystemService(ClipboardManager::class.java)).copyToClipboard(getString(R.string.instagram_message_text), caption.replace("\r\n", "\n"))
    }

    /**
     * Opens the network's app with the downloaded media: a single image or video is shared to it, a
     * post of several media just opens the app.
     */
    internal fun startExternalApp(postMediaType: PostMediaType, uris: List<Uri>, externalAppToLaunch: ExternalAppLauncher.ExternalApp) {
        // The callback runs when the launcher cannot find the app, and its snackbar names that
        // app.
        val externalAppLauncher = ExternalAppLauncher(this, externalAppToLaunch) { _, app ->
            SproutSnackbar.showWithFallback(this, getString(R.string.please_install_app_from_play_store, getString(app.appNameId)))
        }
        // An empty list gives a null URI, which ends in openApp() below.
        val uri = uris.firstOrNull()
        // Only single videos and images get a MIME type; any other media type, such as a post with
        // several media, just opens the app.
        val mimeType = when (postMediaType) {
            PostMediaType.SingleMedia.Video -> "video/*"
            PostMediaType.SingleMedia.Image -> "image/*"
            else -> null
        }
        if (uri == null || mimeType == null) {
            externalAppLauncher.openApp()
            return
        }
        // setPackage sends the share only to the chosen app, and the flag lets that app read the
        // content URI.
        val share = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setPackage(externalAppToLaunch.packageName)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Throws ActivityNotFoundException when no activity in that package accepts
            // ACTION_SEND for this MIME type.
            startActivity(share)
        } catch (e: ActivityNotFoundException) {
            // Without the app the launcher reports it missing.
            externalAppLauncher.openApp()
        }
    }

    internal fun showError(throwable: Throwable) {
        // The stack trace goes to the log, while the user only sees a generic download-failure
        // snackbar.
        Timber.e(throwable, "Reminder media download failed")
        SproutSnackbar.showWithFallback(this, R.string.video_download_failure)
    }

    companion object {
        /**
         * onCreate reads this key, with -1 as the fallback.
         */
        private const val EXTRA_REMINDER_ID = "intent_extra_reminder_id"
        private const val EXTRA_REMINDER_SOURCE = "intent_extra_reminder_source"

        /**
         * [source] names where the reminder was opened from, for the screen view analytics.
         */
        @JvmStatic
        fun getReminderDetailIntent(context: Context, reminderId: Int, source: String): Intent =
            Intent(context, ReminderDetailActivity::class.java)
                .putExtra(EXTRA_REMINDER_ID, reminderId)
                .putExtra(EXTRA_REMINDER_SOURCE, source)
    }
}
