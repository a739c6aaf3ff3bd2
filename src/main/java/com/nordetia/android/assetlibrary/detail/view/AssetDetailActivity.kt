/*
 * Shows the details of one library asset, looked up by an id taken from the launch intent, and
 * offers delete, download, edit and send-to-compose actions from the toolbar menu. setup()
 * registers observers on the view model before initialize() is called with the id, and every
 * screen update comes from those observers. The view model's rule set decides which menu items are
 * visible, and each menu choice is handed back to the view model. The view model in turn calls the
 * internal start methods to open full-screen media or the edit screen with shared-element
 * transitions.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailViewModel
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure6
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.components.VideoView
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.asset_library_detail_activity.*
import timber.log.Timber

class AssetDetailActivity : SproutBaseActivity() {

    @Inject
    lateinit var hostContext: AssetDetailActivity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var textFormatter: TextFormatter


    // View model store and factory are supplied by the injectable activity setup
    internal val viewModel: AssetDetailViewModel by ViewModelLazy(
        AssetDetailViewModel::class,
        InjectableActivityClosure6(this),
        InjectableActivityBindViewModelClosure(this)
    )


    /**
     * When the activity is already finishing, the layout is never inflated, so later lookups of
     * content_video can return null. The enter transition is postponed only when the launching
     * intent asked for it, and the text content observer resumes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isFinishing) {
            if (intent.getBooleanExtra(EXTRA_SHOULD_DELAY_ENTER_TRANSITION, false)) {
                supportPostponeEnterTransition()
            }
            setContentView(R.layout.asset_library_detail_activity)
            setup()
        }
    }

    /**
     * This looks up content_video without a null check, so it relies on setContentView having run
     * in onCreate. Playback resumes only when the video view is visible, which means the asset is
     * a video.
     */
    override fun onStart() {
        if (findViewById<VideoView>(R.id.content_video).isVisible) {
            findViewById<VideoView>(R.id.content_video).videoPlayerView.startVideo()
        }
        super.onStart()
    }

    override fun onStop() {
        if (findViewById<VideoView>(R.id.content_video).isVisible) {
            findViewById<VideoView>(R.id.content_video).videoPlayerView.pauseVideo()
        }
        super.onStop()
    }

    /**
     * The view is nullable here because onCreate skips setContentView when the activity is
     * finishing, and onDestroy still runs in that case.
     */
    override fun onDestroy() {
        val contentVideo: VideoView? = findViewById(R.id.content_video)
        if (contentVideo?.isVisible == true) {
            contentVideo.videoPlayerView.cleanUp()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_library_detail_menu, menu)
        return true
    }

    /**
     * Called again after every invalidation triggered by the rule set observer. Before the view
     * model has published any rule set, a default ActionRuleSet() decides which items are visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            val currentRuleSet = viewModel.actionsRuleSetLiveData.value ?: AssetDetailViewModel.ActionRuleSet()
            findItem(R.id.send_to_compose)?.apply {
                isVisible = currentRuleSet.allowSendToCompose
            }
            findItem(R.id.delete)?.apply {
                isVisible = currentRuleSet.allowDelete
            }
            findItem(R.id.download)?.apply {
                isVisible = currentRuleSet.allowDownload
            }
            findItem(R.id.edit)?.apply {
                isVisible = currentRuleSet.allowEdit
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                viewModel.onClickDelete()
                true
            }
            R.id.download -> {
                viewModel.onClickDownload()
                true
            }
            R.id.edit -> {
                // The edit action passes the currently visible shared views along so the view
                // model can forward them to startEditActivity.
                viewModel.onEditClicked(getSharedElementsPairs())
                true
            }
            R.id.send_to_compose -> {
                viewModel.onClickSendToCompose()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the simple class name, "AssetDetailActivity".
     */
    override fun getScreenTitle(): String = this::class.java.simpleName


    /**
     * Observers are attached before initialize so the view model's first values reach the views.
     * An id equal to the sentinel -1, whether the extra is missing or the caller really passed -1,
     * is logged and closes the screen.
     */
    private fun setup() {
        setupToolbar()
        setupObservers()

        val assetId = intent.getIntExtra(EXTRA_ASSET_ID, EXTRA_ASSET_DEFAULT_VALUE)
        if (assetId != EXTRA_ASSET_DEFAULT_VALUE) {
            viewModel.initialize(assetId)
        } else {
            Timber.e("No asset id provided to Asset Detail Activity.")
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.asset_details)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupObservers() {
        val imageLoader = imageLoaderFactory.from(this)
        // Each state sets only some properties, so the others keep the values from the previous
        // state. For example, DELETING dims the content to 0.4 but leaves the progress bar as it
        // was, and only IDLE hides the progress bar and restores full opacity.
        viewModel.assetState.observe(hostContext, { state ->
            state ?: return@observe
            when (state) {
                AssetEntityDTO.State.IDLE -> {
                    progress_bar.visibility = View.GONE
                    content_text.alpha = 1f
                    content_video.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                    content_image.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }
                AssetEntityDTO.State.DOWNLOADING -> {
                    progress_bar.visibility = View.VISIBLE
                    content_video.isEnabled = false
                    content_image.isEnabled = false
                }
                AssetEntityDTO.State.DELETING -> {
                    content_text.alpha = 0.4f
                    content_video.apply {
                        isEnabled = false
                        alpha = 0.4f
                    }
                    content_image.apply {
                        isEnabled = false
                        alpha = 0.4f
                    }
                }
                else -> {
                }
            }
        })

        // The value is ignored here; invalidating the menu makes onPrepareOptionsMenu read the
        // latest rule set.
        viewModel.actionsRuleSetLiveData.observe(hostContext, {
            supportInvalidateOptionsMenu()
        })

        // Exactly one of the text, image or video views is shown for each known type. The
        // description block is hidden only for text assets, and unknown types leave visibility
        // unchanged.
        viewModel.showAssetTypeLiveData.observe(hostContext, { type ->
            type ?: return@observe
            when (type) {
                AssetEntityDTO.Type.IMAGE,
                AssetEntityDTO.Type.GIF -> {
                    content_text.isVisible = false
                    content_image.isVisible = true
                    content_video.isVisible = false
                    description_container_group.isVisible = true
                }
                AssetEntityDTO.Type.VIDEO -> {
                    content_text.isVisible = false
                    content_image.isVisible = false
                    content_video.isVisible = true
                    description_container_group.isVisible = true
                }
                AssetEntityDTO.Type.TEXT -> {
                    content_text.isVisible = true
                    content_image.isVisible = false
                    content_video.isVisible = false
                    description_container_group.isVisible = false
                }
                else -> {
                }
            }
        })

        viewModel.titleLiveData.observe(hostContext, {
            it ?: return@observe
            title_view.text = it
        })

        viewModel.textContentLiveData.observe(hostContext, { textContent ->
            textContent ?: return@observe
            content_text.text = textContent
            // Resumes the enter transition that onCreate may have postponed, once the text has
            // been set.
            supportStartPostponedEnterTransition()
        })

        viewModel.imageContentLiveData.observe(hostContext, AssetDetailActivitySetupObserversInlinedApplyLambda6(this, imageLoader))
        viewModel.videoContentLiveData.observe(hostContext, AssetDetailActivitySetupObserversInlinedApplyLambda7(this, imageLoader))

        // This observer and the file size observer below write the same description text and icon,
        // so whichever emits last decides what is shown.
        viewModel.textContextLiveData.observe(hostContext, {
            it ?: return@observe
            val characters = getString(it.textContext)
            file_type_description.text = getString(R.string.text_asset_description, characters)
            file_type_icon.setImageResource(it.iconResId)
        })

        viewModel.fileSizeLiveData.observe(hostContext, {
            it ?: return@observe
            // The short size is upper-cased and its spaces removed, so a formatted "1.5 MB"
            // becomes "1.5MB".
            val parsedFileSize = Formatter.formatShortFileSize(hostContext, it.fileSize).uppercase(Locale.getDefault()).replace(" ", "")
            // JPEG and JPG both show as "JPEG". Any other type shows only the unknown string and
            // drops the size.
            val fileTypeString = when (it.fileType) {
                SproutMediaManager.Type.IMAGE_PNG -> getString(R.string.file_type_image_description, "PNG", parsedFileSize)
                SproutMediaManager.Type.IMAGE_JPEG,
                SproutMediaManager.Type.IMAGE_JPG -> getString(R.string.file_type_image_description, "JPEG", parsedFileSize)
                SproutMediaManager.Type.IMAGE_GIF -> getString(R.string.file_type_image_description, "GIF", parsedFileSize)
                SproutMediaManager.Type.VIDEO_MP4 -> getString(R.string.file_type_video_description, "MP4", parsedFileSize)
                else -> getString(R.string.unknown)
            }
            file_type_description.text = fileTypeString
            file_type_icon.setImageResource(it.iconResId)
        })

        // Unlike the other observers there is no null guard here, and an empty description is
        // replaced by the no-description text.
        viewModel.descriptionLiveData.observe(hostContext, { description ->
            val descriptionText = description.ifEmpty { getString(R.string.no_description) }
            description_content.text = descriptionText
        })

        // addSelectedTagsChips clears the chips before adding new ones, so a later emission
        // replaces the list instead of adding to it.
        viewModel.tagsLiveData.observe(hostContext, {
            it ?: return@observe
            addSelectedTagsChips(it)
        })

        viewModel.authorLiveData.observe(hostContext, {
            it ?: return@observe
            // The avatar is loaded only when the URL converts to a URI. The inner it refers to
            // that URI, and the author name is set either way.
            val avatarUri = it.avatarUrl.toMediaUri()
            avatarUri?.let {
                imageLoader.loadCircularImage(author_icon, it)
            }
            author_name.text = it.author.getDisplayName(hostContext)
        })

        viewModel.createdOnLiveData.observe(hostContext, {
            it ?: return@observe
            created_at_description.text = getString(R.string.create_on, it)
        })

        // The last-used line is made visible on the first non-null value and nothing here hides it
        // again.
        viewModel.lastUsedLiveData.observe(hostContext, {
            it ?: return@observe
            last_used_description.isVisible = true
            last_used_description.text = getString(R.string.last_used_on, it)
        })

        viewModel.uiActionsLiveData.observe(hostContext, AssetDetailActivitySetupObserversInlinedApplyLambda15(this, imageLoader))
    }

    /**
     * An empty list hides the whole tag section and still clears any old chips.
     */
    private fun addSelectedTagsChips(tags: List<Tag>) {
        val isVisible = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        tags_container_group.visibility = isVisible
        tags_chip_group.removeAllViews()
        for (tag in tags) {
            addSelectedTagChip(tag)
        }
    }

    private fun addSelectedTagChip(tag: Tag) {
        val tagChip = Chip(hostContext)
        tagChip.text = tag.text
        tags_chip_group.addView(tagChip)
    }

    /**
     * content_image is passed as the view the full-screen image screen starts from.
     */
    internal fun startFullScreenImage(imageUrl: String, canDownload: Boolean) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(hostContext, imageUrl, content_image, canDownload)
    }

    /**
     * Passes the current playback position so the full-screen player can continue from that point.
     */
    internal fun startFullScreenVideo(videoUrl: String, progressPosition: Long) {
        FullScreenImageActivity.startFullScreenVideoActivity(hostContext, videoUrl, FullScreenImageActivity.MediaType.VIDEO, progressPosition)
    }

    /**
     * The scene transition options are always built from the shared pairs but are used only when
     * the delay flag is set. Otherwise the edit screen starts with no shared-element animation.
     */
    internal fun startEditActivity(assetId: Int, sharedElementPairs: List<Pair<View, String>>, shouldDelayEnterTransition: Boolean) {
        val intent = AssetDetailEditActivity.getIntent(hostContext, assetId, shouldDelayEnterTransition)
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(hostContext, *sharedElementPairs.toTypedArray())
        if (shouldDelayEnterTransition) {
            startActivity(intent, activityOptions.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * The image or video view is included only while visible, matching the type observer. The tags
     * title and chip group are always included, each paired with its own transitionName as the
     * shared-element key.
     */
    private fun getSharedElementsPairs(): List<Pair<View, String>> {
        val sharedElementsPairs = mutableListOf<Pair<View, String>>()
        if (findViewById<ImageView>(R.id.content_image).isVisible) {
            val contentImagePair = Pair.create<View, String>(findViewById(R.id.content_image),
                findViewById<ImageView>(R.id.content_image).transitionName)
            sharedElementsPairs.add(contentImagePair)
        }
        if (findViewById<VideoView>(R.id.content_video).isVisible) {
            val contentVideoPair = Pair.create<View, String>(findViewById(R.id.content_video),
                findViewById<VideoView>(R.id.content_video).transitionName)
            sharedElementsPairs.add(contentVideoPair)
        }
        val tagsTitlePair = Pair.create<View, String>(findViewById(R.id.tags_title),
            findViewById<TextView>(R.id.tags_title).transitionName)
        sharedElementsPairs.add(tagsTitlePair)
        val tagsChipPair = Pair.create<View, String>(findViewById(R.id.tags_chip_group),
            findViewById<ChipGroup>(R.id.tags_chip_group).transitionName)
        sharedElementsPairs.add(tagsChipPair)
        return sharedElementsPairs
    }


    companion object {

        /**
         * Extra keys read by onCreate and setup. -1 is the sentinel that setup treats as a missing
         * asset id.
         */
        private const val EXTRA_ASSET_ID = "extra_asset_id"
        private const val EXTRA_SHOULD_DELAY_ENTER_TRANSITION = "extra_should_delay_enter_transition"
        private const val EXTRA_ASSET_DEFAULT_VALUE = -1

        /**
         * Builds the launch intent. shouldDelayEnterTransition should be true only when the caller
         * starts this screen with a shared-element transition.
         */
        @JvmStatic
        fun getIntent(origin: Context, assetId: Int, shouldDelayEnterTransition: Boolean) =
            Intent(origin, AssetDetailActivity::class.java)
                .putExtra(EXTRA_ASSET_ID, assetId)
                .putExtra(EXTRA_SHOULD_DELAY_ENTER_TRANSITION, shouldDelayEnterTransition)
    }
}
