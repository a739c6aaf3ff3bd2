/*
 * Shows one asset-library item (text, image, GIF or video) with its metadata and toolbar actions,
 * filled in from the LiveData of AssetDetailViewModel. onCreate inflates the binding and may
 * postpone the shared-element enter transition. setup then wires the toolbar and observers and
 * calls viewModel.initialize with the ids read from the intent. The type observer decides which
 * content view is visible, and the lifecycle callbacks use that visibility to start, pause and
 * release the video player. One-off events from uiActionsLiveData open other screens, show
 * snackbars or a delete dialog, or close this screen; getIntent builds the intent whose extras
 * setup reads back.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.AssetLibraryDetailActivityBinding
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.DismissKeyboard
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.Exit
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.ShowAssetDeleteDialog
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.ShowAssetDownloadedMessage
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.ShowEditView
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.ShowErrorMessage
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.StartCompose
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.StartImageFullscreenView
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.StartSelectTagsView
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent.StartVideoFullscreenView
import com.nordetia.android.legacy.assetlibrary.detail.viewmodel.AssetDetailViewModel
import com.nordetia.android.legacy.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AssetDetailActivity : Hilt_AssetDetailActivity() {
    /**
     * Hilt injects these during super.onCreate, so they can be used from onCreate onward;
     * setupObservers builds its image loader from the factory.
     */
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var textFormatter: TextFormatter

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and its
     * LiveData re-deliver current values to the observers registered after recreation.
     */
    internal val viewModel: AssetDetailViewModel by viewModels()
    /**
     * Assigned in onCreate, and only when the activity is not already finishing.
     */
    lateinit var binding: AssetLibraryDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, no layout, toolbar or observers are set up and
        // initialize is never called.
        if (!isFinishing) {
            binding = AssetLibraryDetailActivityBinding.inflate(layoutInflater)
            // Holds the shared-element enter transition until content is ready; the text observer
            // and the autoplay branch of the video observer release it with
            // supportStartPostponedEnterTransition.
            if (intent.getBooleanExtra("extra_should_delay_enter_transition", false)) {
                supportPostponeEnterTransition()
            }
            // The content view must be set before setup, because setupToolbar installs
            // binding.toolbar as the action bar.
            setContentView(binding.root)
            setup()
        }
    }

    override fun onStart() {
        // The video view is visible only after showAssetTypeLiveData reports VIDEO, so playback is
        // resumed only for video assets.
        if (binding.assetLibraryDetailView.contentVideo.isVisible) {
            binding.assetLibraryDetailView.contentVideo.videoPlayerView.startVideo()
        }
        super.onStart()
    }

    override fun onStop() {
        // Pauses playback while the screen is not visible; onStart resumes it under the same
        // visibility check.
        if (binding.assetLibraryDetailView.contentVideo.isVisible) {
            binding.assetLibraryDetailView.contentVideo.videoPlayerView.pauseVideo()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the video player only if the video view was shown, which is the same check used
        // when starting it.
        if (binding.assetLibraryDetailView.contentVideo.isVisible) {
            binding.assetLibraryDetailView.contentVideo.videoPlayerView.cleanUp()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_library_detail_menu, menu)
        return true
    }

    /**
     * Before the rule set's first emission its value is null, so a default ActionRuleSet() decides
     * the visibility of the four items; the rule-set observer invalidates the menu so this runs
     * again with real values.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val actionRuleSet = viewModel.actionsRuleSetLiveData.value ?: AssetDetailViewModel.ActionRuleSet()

        menu.findItem(R.id.send_to_compose).isVisible = actionRuleSet.allowSendToCompose
        menu.findItem(R.id.delete).isVisible = actionRuleSet.allowDelete
        menu.findItem(R.id.download).isVisible = actionRuleSet.allowDownload
        menu.findItem(R.id.edit).isVisible = actionRuleSet.allowEdit

        return true
    }

    /**
     * Handled items return true; the edit action captures shared-element pairs from the views
     * visible at the moment of the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.download -> viewModel.onClickDownload()
            R.id.delete -> viewModel.onClickDelete()
            R.id.edit -> viewModel.onEditClicked(getSharedElementsPairs())
            R.id.send_to_compose -> viewModel.onClickSendToCompose()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun setup() {
        setupToolbar()
        setupObservers()

        // Missing extras default to -1; only the asset id is required, while a -1 customer or
        // group id is passed to initialize unchanged.
        val assetId = intent.getIntExtra("extra_asset_id", -1)
        val customerId = intent.getIntExtra("extra_customer_id", -1)
        val groupId = intent.getIntExtra("extra_group_id", -1)
        if (assetId != -1) {
            viewModel.initialize(assetId, customerId, groupId)
        } else {
            // Without an asset id there is nothing to load, so the error is logged and the screen
            // closes.
            Timber.e("No asset id provided to Asset Detail Activity.")
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.asset_details)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupObservers() {
        val imageLoader = imageLoaderFactory.from(this)

        // Maps asset state to appearance: IDLE hides the progress bar and restores full opacity
        // and input; DELETING dims content to 0.4 and disables it; DOWNLOADING shows the progress
        // bar and disables without dimming; UPDATING changes nothing. IDLE is the only state that
        // hides the progress bar.
        viewModel.assetState.observe(this) {
            val state = it ?: return@observe
            when (state) {
                AssetEntityDTO.State.IDLE -> {
                    binding.assetLibraryDetailView.progressBar.isVisible = false
                    binding.assetLibraryDetailView.contentText.alpha = 1f
                    binding.assetLibraryDetailView.contentVideo.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                    binding.assetLibraryDetailView.contentImage.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }
                AssetEntityDTO.State.DELETING -> {
                    binding.assetLibraryDetailView.contentText.alpha = 0.4f
                    binding.assetLibraryDetailView.contentVideo.apply {
                        isEnabled = false
                        alpha = 0.4f
                    }
                    binding.assetLibraryDetailView.contentImage.apply {
                        isEnabled = false
                        alpha = 0.4f
                    }
                }
                AssetEntityDTO.State.DOWNLOADING -> {
                    binding.assetLibraryDetailView.progressBar.isVisible = true
                    binding.assetLibraryDetailView.contentVideo.isEnabled = false
                    binding.assetLibraryDetailView.contentImage.isEnabled = false
                }
                AssetEntityDTO.State.UPDATING -> { /*no-op*/ }
            }
        }

        // The emitted value is ignored here; invalidating the menu makes onPrepareOptionsMenu read
        // the latest rule set.
        viewModel.actionsRuleSetLiveData.observe(this) {
            supportInvalidateOptionsMenu()
        }

        // Exactly one content view ends up visible: IMAGE and GIF share contentImage, VIDEO uses
        // contentVideo, and TEXT or UNKNOWN show the text view and also hide the description
        // group.
        viewModel.showAssetTypeLiveData.observe(this) {
            val type = it ?: return@observe
            when (type) {
                AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> {
                    binding.assetLibraryDetailView.contentText.isVisible = false
                    binding.assetLibraryDetailView.contentImage.isVisible = true
                    binding.assetLibraryDetailView.contentVideo.isVisible = false
                    binding.assetLibraryDetailView.descriptionContainerGroup.isVisible = true
                }
                AssetEntityDTO.Type.VIDEO -> {
                    binding.assetLibraryDetailView.contentText.isVisible = false
                    binding.assetLibraryDetailView.contentImage.isVisible = false
                    binding.assetLibraryDetailView.contentVideo.isVisible = true
                    binding.assetLibraryDetailView.descriptionContainerGroup.isVisible = true
                }
                AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.UNKNOWN -> {
                    binding.assetLibraryDetailView.contentText.isVisible = true
                    binding.assetLibraryDetailView.contentImage.isVisible = false
                    binding.assetLibraryDetailView.contentVideo.isVisible = false
                    binding.assetLibraryDetailView.descriptionContainerGroup.isVisible = false
                }
            }
        }

        viewModel.titleLiveData.observe(this) {
            val title = it ?: return@observe
            binding.assetLibraryDetailView.titleView.text = title
        }

        viewModel.textContentLiveData.observe(this) {
            val textContent = it ?: return@observe
            binding.assetLibraryDetailView.contentText.text = textContent
            // Text arriving means the content is in place, so a postponed enter transition may
            // start.
            supportStartPostponedEnterTransition()
        }

        // Image content is handled by
        // AssetDetailActivitySetupObserversLambdaInlinedNonNullObserveClosure29x5, which receives
        // the shared image loader and this activity.
        viewModel.imageContentLiveData.observe(this,
                AssetDetailActivitySetupObserversLambdaInlinedNonNullObserveClosure29x5(imageLoader, this))

        viewModel.videoContentLiveData.observe(this) {
            val videoData = it ?: return@observe
            val video = binding.assetLibraryDetailView.contentVideo
            val exoPlayer = videoData.exoPlayer

            // Autoplay needs both a player and the autoplay flag; in that case overlays are hidden
            // and playback starts at once. Otherwise the thumbnail and type label are shown
            // instead.
            if (exoPlayer != null && videoData.autoplay) {
                supportStartPostponedEnterTransition()
                video.hidePlayIcon()
                video.hideThumbnail()
                video.hideTypeLabel()
                video.videoPlayerView.initPlayer(exoPlayer,
                        true, false, false)
                video.videoPlayerView.startVideo()
            } else {
                video.setImageLoader(imageLoader)
                video.setThumbnailImage(videoData.thumbnailUrl, AssetDetailActivitySetupObserversClosure1x7x1x1(this))
                video.showVideoType()
            }

            // The click listener is set on both paths and is given the player even when it is
            // null.
            video.setVideoClickListener(AssetDetailActivitySetupObserversClosure1x7x1x2(this, exoPlayer))
        }

        // This observer and the file-size observer both write fileTypeDescription and
        // fileTypeIcon, so whichever emits last decides what is shown.
        viewModel.textContextLiveData.observe(this) {
            val textContext = it ?: return@observe
            binding.assetLibraryDetailView.fileTypeDescription.text = getString(R.string.text_asset_description,
                    getString(textContext.textContext))
            binding.assetLibraryDetailView.fileTypeIcon.setImageResource(textContext.iconResId)
        }

        viewModel.fileSizeLiveData.observe(this) {
            val fileSizeData = it ?: return@observe
            // The short size string is upper-cased with the default locale and its spaces removed,
            // so a value such as "1.5 MB" becomes "1.5MB".
            val fileSize = Formatter.formatShortFileSize(this, fileSizeData.fileSize)
            val fileSizeCaps = fileSize.uppercase(Locale.getDefault()).replace(" ", "")

            // Only JPG/JPEG, GIF, PNG and MP4 get a type-and-size description; any other file type
            // shows the generic unknown text and no size.
            binding.assetLibraryDetailView.fileTypeDescription.text =
                    when (fileSizeData.fileType) {
                        SproutMediaManager.Type.IMAGE_JPG, SproutMediaManager.Type.IMAGE_JPEG -> getString(R.string.file_type_image_description,  "JPEG", fileSizeCaps)
                        SproutMediaManager.Type.IMAGE_GIF -> getString(R.string.file_type_image_description,  "GIF", fileSizeCaps)
                        SproutMediaManager.Type.IMAGE_PNG  -> getString(R.string.file_type_image_description,  "PNG", fileSizeCaps)
                        SproutMediaManager.Type.VIDEO_MP4 -> getString(R.string.file_type_video_description,  "MP4", fileSizeCaps)
                        else -> getString(R.string.unknown)
                    }

            binding.assetLibraryDetailView.fileTypeIcon.setImageResource(fileSizeData.iconResId)
        }

        // An empty description shows the no_description placeholder instead of a blank field.
        viewModel.descriptionLiveData.observe(this) { description ->
            binding.assetLibraryDetailView.descriptionContent.text = if (description.isNotEmpty()) description else getString(R.string.no_description)
        }

        // A null list is ignored; an empty list still clears the chips and hides the tags group.
        viewModel.tagsLiveData.observe(this) {
            it?.let { tags -> addSelectedTagsChips(tags) }
        }

        viewModel.authorLiveData.observe(this) {
            val authorData = it ?: return@observe
            // The avatar is loaded only when the URL converts to a Uri; otherwise the icon keeps
            // whatever it showed before. A null author clears the name.
            val authorAvatarUri = authorData.avatarUrl.toMediaUri()
            if (authorAvatarUri != null) {
                imageLoader.loadCircularImage(binding.assetLibraryDetailView.authorIcon, authorAvatarUri)
            }
            binding.assetLibraryDetailView.authorName.text = authorData.author?.getDisplayName(this)
        }

        viewModel.createdOnLiveData.observe(this) {
            val createdOn = it ?: return@observe
            binding.assetLibraryDetailView.createdAtDescription.text = getString(R.string.create_on, createdOn)
        }

        viewModel.lastUsedLiveData.observe(this) {
            val lastUsed = it ?: return@observe
            // The last-used line stays hidden until a value arrives, and nothing here hides it
            // again.
            binding.assetLibraryDetailView.lastUsedDescription.isVisible = true
            binding.assetLibraryDetailView.lastUsedDescription.text = getString(R.string.last_used_on, lastUsed)
        }

        viewModel.uiActionsLiveData.observe(this) {
            // DismissKeyboard and StartSelectTagsView need no action on this screen and are
            // deliberately ignored.
            when (it) {
                is ShowEditView -> startEditActivity(it.assetId, it.sharedElementPairs, it.shouldDelayEnterTransition)
                is StartImageFullscreenView -> startFullScreenImage(it.imageUrl, it.canDownload)
                is StartVideoFullscreenView -> startFullScreenVideo(it.videoUrl, it.currentProgress)
                is StartCompose -> {
                    // Compose receives a single-item list holding this asset's id.
                    val data = AttachedAssetData(listOf(it.assetId))
                    val intent = Intent(this, ComposeActivity::class.java).putExtra("extra_attached_selected_assets_data", data)
                    startActivity(intent)
                }
                is Exit -> {
                    // finishAfterTransition lets the shared-element return transition play before
                    // closing.
                    if (it.withAnimation) finishAfterTransition() else finish()
                }
                is AssetDetailUIEvent.ExitWithMessage -> {
                    // The snackbar uses the application context because this activity finishes on
                    // the next line.
                    SproutSnackbar.showWithFallback(applicationContext, it.messageId)
                    finish()
                }
                is DismissKeyboard, is StartSelectTagsView -> { /* no-op*/
                }
                is ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(this, it.messageId)
                }
                is ShowAssetDownloadedMessage -> {
                    // The "View" action opens the downloaded file with ACTION_VIEW and its MIME
                    // type; the read flag grants the receiving app access to the asset Uri.
                    SproutSnackbar.showWithCallback(this, getString(it.messageResId),
                            getString(R.string.view),
                            0,
                            callback = {
                                val intent = Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(it.assetUri, it.mimeType)
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            })
                }
                is ShowAssetDeleteDialog -> {
                    // The asset name is formatted into the message; only the positive button calls
                    // onDeleteConfirm, and cancel just dismisses.
                    val message = getString(it.messageResId, it.assetName)
                    AlertDialog.Builder(this)
                            .setTitle(it.titleResId)
                            .setMessage(message)
                            .setPositiveButton(R.string.delete) { dialog, _ ->
                                it.onDeleteConfirm()
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                }
            }
        }
    }

    /**
     * The group is shown only for a non-empty list, and old chips are removed first so a repeated
     * emission replaces the set rather than appending to it.
     */
    private fun addSelectedTagsChips(tags: List<Tag>) {
        binding.assetLibraryDetailView.tagsContainerGroup.isVisible = tags.isNotEmpty()

        binding.assetLibraryDetailView.tagsChipGroup.removeAllViews()
        for (tag in tags) {
            addSelectedTagChip(tag)
        }
    }

    /**
     * Chips carry only the tag text and have no click handling.
     */
    private fun addSelectedTagChip(tag: Tag) {
        val tagChip = Chip(this)
        tagChip.text = tag.text
        binding.assetLibraryDetailView.tagsChipGroup.addView(tagChip)
    }

    /**
     * contentImage is passed along with the URL and download permission for the full-screen image
     * screen.
     */
    private fun startFullScreenImage(imageUrl: String, canDownload: Boolean) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(this, imageUrl,
                binding.assetLibraryDetailView.contentImage, canDownload)
    }

    /**
     * The current playback position is forwarded so the full-screen video can continue from it.
     */
    private fun startFullScreenVideo(videoUrl: String, progressPosition: Long) {
        FullScreenImageActivity.startFullScreenVideoActivity(this, videoUrl, FullScreenImageActivity.MediaType.VIDEO, progressPosition)
    }

    /**
     * The options are always built but used only when the transition is delayed; otherwise the
     * edit screen opens without shared elements. The same flag goes into the edit intent so that
     * screen can postpone its own transition.
     */
    private fun startEditActivity(assetId: Int, sharedElementPairs: List<Pair<View, String>>, shouldDelayEnterTransition: Boolean) {
        val intent = AssetDetailEditActivity.getIntent(this, assetId, shouldDelayEnterTransition)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *sharedElementPairs.toTypedArray())
        if (shouldDelayEnterTransition) {
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * Content views are included only when visible, while the tags title and chip group are always
     * included: a VIDEO asset yields contentVideo, tagsTitle and tagsChipGroup, and a TEXT asset
     * yields only the two tag views.
     */
    private fun getSharedElementsPairs(): List<Pair<View, String>> {
        val pairs = mutableListOf<Pair<View, String>>()

        if (binding.assetLibraryDetailView.contentImage.isVisible) {
            Pair.create<View, String>(binding.assetLibraryDetailView.contentImage, binding.assetLibraryDetailView.contentImage.transitionName).apply {
                pairs.add(this)
            }
        }

        if (binding.assetLibraryDetailView.contentVideo.isVisible) {
            Pair.create<View, String>(binding.assetLibraryDetailView.contentVideo, binding.assetLibraryDetailView.contentVideo.transitionName).apply {
                pairs.add(this)
            }
        }

        Pair.create<View, String>(binding.assetLibraryDetailView.tagsTitle, binding.assetLibraryDetailView.tagsTitle.transitionName).apply {
            pairs.add(this)
        }
        Pair.create<View, String>(binding.assetLibraryDetailView.tagsChipGroup, binding.assetLibraryDetailView.tagsChipGroup.transitionName).apply {
            pairs.add(this)
        }

        return pairs
    }

    companion object {
        /**
         * The -1 defaults match the defaults setup reads, so callers that omit customer or group
         * ids pass -1 through to initialize.
         */
        @JvmStatic
        fun getIntent(origin: Context, assetId: Int, shouldDelayEnterTransition: Boolean, customerId: Int = -1, groupId: Int = -1): Intent =
                Intent(origin, AssetDetailActivity::class.java)
                        .putExtra("extra_asset_id", assetId)
                        .putExtra("extra_customer_id", customerId)
                        .putExtra("extra_group_id", groupId)
                        .putExtra("extra_should_delay_enter_transition", shouldDelayEnterTransition)
    }
}
