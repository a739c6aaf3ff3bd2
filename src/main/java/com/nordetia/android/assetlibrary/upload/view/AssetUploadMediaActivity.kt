/*
 * Runs a flow for uploading device media as assets. Once the attach-media permission is granted,
 * it launches a media picker, turns each picked image or video into upload data, hands that list
 * to the view model and shows one pager page per item. The view model then drives the screen
 * through two live data streams: UI events (exit, loading, errors, tag picking, page moves) and
 * toolbar data, which triggers a menu rebuild. Menu taps go back to the view model, and results
 * from the picker and the tags screen return through onActivityResult. setup() needs both the
 * inflated layout and an initialized view model, so it runs only once media is known.
 */
package com.nordetia.android.assetlibrary.upload.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy

import com.google.android.exoplayer2.SimpleExoPlayer
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.upload.MediaUploadData
import com.nordetia.android.assetlibrary.upload.viewmodel.AssetUploadMediaViewModel
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure10
import com.nordetia.android.common.views.SwipeableViewPager
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.tagging.view.TagsListActivity
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.KeyboardManager
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.mediapicker.MediaPicker
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.rules.MediaPickerRuleSet

import javax.inject.Inject

/**
 * Request codes that tell tag-screen results apart from picker results in onActivityResult, so the
 * two values must differ.
 */
private const val REQUEST_CODE_TAGS = 0
private const val REQUEST_CODE_MEDIA_SELECTED = 1

class AssetUploadMediaActivity : SproutBaseActivity() {
    /**
     * The view model is created on first access through the lazy delegate, using the injecting
     * closures. Because it is a view model, it keeps the chosen media across recreation, which the
     * restore branch in onCreate depends on.
     */
    private val viewModel: AssetUploadMediaViewModel by ViewModelLazy(
        AssetUploadMediaViewModel::class,
        InjectableActivityClosure10(this),
        InjectableActivityBindViewModelClosure(this)
    )

    /**
     * Serves as the lifecycle owner for both observers and as the context for the permission
     * request, snackbars and the tags intent.
     */
    @Inject
    lateinit var hostContext: AssetUploadMediaActivity

    /**
     * Its page count is set from the view model's media count before it is attached to the pager
     * in setup().
     */
    @Inject
    lateinit var fragmentPagerAdapter: MediaUploadFragmentPagerAdapter

    /**
     * Supplies one player per picked video when pick results are converted into upload data.
     */
    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun getScreenTitle() = this::class.java.simpleName

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Need to check that the Activity hasn't been finished yet in onCreate()
        if (!isFinishing) {
            // This slide-up entry pairs with the slide-down exit applied in finish().
            overridePendingTransition(R.anim.transition_enter_slide_up, R.anim.transition_exit_slide_up)
            // The layout is only inflated after permission is granted, so until then findViewById
            // for the toolbar or pager finds nothing; on a fresh start setup() runs only after a
            // picker result arrives.
            AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                hostContext,
                AndroidPermissionsCheckUtil.PermUseCase.ATTACH_MEDIA,
                getString(R.string.device_permissions_rationale_attach_media),
                object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                    override fun onPermissionGranted() {
                        // The picker is launched before setContentView; the layout is still in
                        // place when its result comes back because both run in this same callback.
                        // On recreation the view model already holds the chosen media, so the
                        // pager is rebuilt from it instead of picking again.
                        if (savedInstanceState == null) {
                            selectMediaFromDevice()
                        }
                        setContentView(R.layout.asset_library_upload_media_activity)
                        // When the view model holds no media, for example after recreation before
                        // any pick result arrived, setup() is skipped and the pager stays without
                        // an adapter.
                        if (savedInstanceState != null && viewModel.numMediaToUpload > 0) {
                            setup()
                        }
                    }
                },
                object: AndroidPermissionsCheckUtil.PermissionRejectCallback {
                    override fun onPermissionRejected() {
                        // The application context is used for the message because this activity is
                        // about to close.
                        SproutSnackbar.showWithFallback(applicationContext, R.string.device_permissions_rationale_attach_media)
                        finishAfterTransition()
                    }
                }
            )
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun finish() {
        // The animation override comes after super.finish() so that it applies to this closing
        // transition.
        super.finish()

        overridePendingTransition(R.anim.transition_enter_slide_down, R.anim.transition_exit_slide_down)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any result other than RESULT_OK, except from the tags screen, closes this whole flow.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TAGS -> {
                    // A missing intent, bundle or list each yields an empty list, so setTags
                    // always receives a list.
                    val selectedTags = if (data != null) {
                        // The same key names both the bundle extra and the list stored inside that
                        // bundle.
                        val bundle = data.getBundleExtra("extra_selected_tags_list")
                        (bundle?.get("extra_selected_tags_list") as List<*>?) ?: listOf()
                    } else { listOf<String>() }

                    viewModel.setTags(selectedTags)
                }
                REQUEST_CODE_MEDIA_SELECTED -> {
                    // A camera capture is signalled only by an extra flag, and its item is read
                    // from the picker's shared repository. Gallery picks arrive as item ids that
                    // are resolved through the same repository. If neither extra is present,
                    // nothing happens.
                    if (data != null && data.hasExtra("extra_captured_media")) {
                        val responseData = MediaPicker.getRepository().capturedMediaItem
                        responseData?.let {
                            handleSelectedMedia(it)
                        }
                    } else if (data != null && data.hasExtra("extra_selected_media_item_ids")) {
                        // A null id list becomes empty, so the repository is asked for no items.
                        val selectedMediaItemIds = data.getIntegerArrayListExtra("extra_selected_media_item_ids") ?: listOf()
                        val responseData = MediaPicker.getRepository().getMediaItems(selectedMediaItemIds)
                        handleSelectedMedia(responseData)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Cancelling tag selection keeps the current tags and this screen. A cancelled or
            // failed picker, or any other request, ends the flow.
            if (requestCode != REQUEST_CODE_TAGS) {
                finishAfterTransition()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_upload_menu, menu)
        return true
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Ensure that we update the toolbar properly based on the viewmodel's toolbar data
        viewModel.toolbarActionsLiveData.value?.let { toolbarData ->
            val drawableForClose: Drawable? = if (toolbarData.showBackButton) {
                null
            } else {
                getDrawable(R.drawable.fa_5_mobile_24_px_close_neutral_600)
            }

            supportActionBar?.let {
                it.setHomeAsUpIndicator(drawableForClose)
                // For example, with currentAssetPosition 2 and totalAssets 3, the title is
                // formatted from new_asset_x_of_x with 2 and 3. A single asset gets the plain
                // title.
                it.title = if (toolbarData.totalAssets > 1) {
                    getString(R.string.new_asset_x_of_x, toolbarData.currentAssetPosition, toolbarData.totalAssets)
                } else {
                    getString(R.string.new_asset)
                }
            }

            // Exactly one of done and next is visible, chosen by the showDoneButton flag.
            menu?.findItem(R.id.done_button)?.isVisible = toolbarData.showDoneButton
            menu?.findItem(R.id.next_button)?.isVisible = !toolbarData.showDoneButton
        }

        // Returning true still shows the menu before any toolbar data exists, with its items as
        // inflated.
        return true
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onOptionsItemSelected(
        item: MenuItem?
    ) = when (item?.itemId) {
        // Back goes through the view model instead of finishing here, so the view model decides
        // what back means. Each handled item returns true to stop further processing.
        android.R.id.home -> {
            viewModel.onClickBackButton()
            true
        }
        R.id.done_button -> {
            viewModel.onClickConfirmForMedia()
            true
        }
        R.id.next_button -> {
            viewModel.onClickNextButton()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setup() {
        // This depends on the layout already being set. Without it, findViewById finds no toolbar
        // and no action bar is installed.
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.let {
            it.setTitle(R.string.upload_media)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Observers are bound to hostContext's lifecycle, so they are removed when it is
        // destroyed.
        setupObservers()

        // The page count must be set before the adapter is attached so the pager reads the right
        // number of pages.
        fragmentPagerAdapter.setNumPages(viewModel.getNumMediaToUpload())
        findViewById<SwipeableViewPager>(R.id.view_pager).adapter = fragmentPagerAdapter
    }

    private fun setupObservers() {
        viewModel.uiEventLiveData.observe(hostContext) {
            when (it) {
                is AssetUploadUIEvent.Exit -> {
                    finishAfterTransition()
                }
                is AssetUploadUIEvent.ToggleLoading -> {
                    toggleLoadingIndicator(it.isLoading)
                }
                is AssetUploadUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(hostContext, it.messageId)
                }
                is AssetUploadUIEvent.StartTagsActivity -> {
                    val tagsIntent = TagsListActivity.getLauncherIntent(hostContext, it.selectedTags)
                    startActivityForResult(tagsIntent, REQUEST_CODE_TAGS)
                }
                is AssetUploadUIEvent.ShowNextScreen -> {
                    // Page moves are relative to the current item; ShowNextScreen on page 0 lands
                    // on page 1.
                    findViewById<SwipeableViewPager>(R.id.view_pager).currentItem = findViewById<SwipeableViewPager>(R.id.view_pager).currentItem + 1
                }
                is AssetUploadUIEvent.ShowPreviousScreen -> {
                    findViewById<SwipeableViewPager>(R.id.view_pager).currentItem = findViewById<SwipeableViewPager>(R.id.view_pager).currentItem - 1
                }
            }
        }
        viewModel.toolbarActionsLiveData.observe(hostContext) {
            // Each toolbar update invalidates the menu so onPrepareOptionsMenu reapplies the icon,
            // title and button visibility.
            invalidateOptionsMenu()
        }
    }

    private fun selectMediaFromDevice() {
        // The picker rule set uses fixed limits plus error texts for image and video selection.
        val mediaPickerParams = MediaPickerRuleSet(
            10,
            1,
            true,
            getString(R.string.asset_library_error_media_select_images),
            getString(R.string.asset_library_error_media_select_videos)
        )

        startActivityForResult(MediaPicker.getLaunchIntent(this, mediaPickerParams), REQUEST_CODE_MEDIA_SELECTED)
    }

    private fun handleSelectedMedia(
        selectedMediaItem: MediaPickerItem
    ) {
        // A single captured item is wrapped in a one-element list so the view model always gets a
        // list. GIF images get their own type, and each video gets its own player.
        val mediaData = when (selectedMediaItem) {
            is MediaPickerItem.Image -> {
                val uploadType = if (selectedMediaItem.isGif) {
                    AssetEntityDTO.Type.GIF
                } else {
                    AssetEntityDTO.Type.IMAGE
                }

                listOf(MediaUploadData.ImageUploadData(
                    selectedMediaItem,
                    uploadType,
                    selectedMediaItem.fileExtension,
                    selectedMediaItem.fileName
                ))
            }
            is MediaPickerItem.Video -> {
                val player: SimpleExoPlayer = exoPlayerFactory.get(selectedMediaItem.uri)

                listOf(MediaUploadData.VideoUploadData(
                    selectedMediaItem,
                    player,
                    selectedMediaItem.fileExtension,
                    selectedMediaItem.fileName
                ))
            }
        }

        // initialize must run before setup(), which reads the media count from the view model.
        viewModel.initialize(mediaData)
        setup()
    }

    private fun handleSelectedMedia(
        selectedMediaItems: List<MediaPickerItem>
    ) {
        // This mirrors the single-item conversion for each element. An empty selection gives an
        // empty list, so the pager gets zero pages.
        val mediaUploadData = selectedMediaItems.map {
            when (it) {
                is MediaPickerItem.Image -> {
                    val uploadType = if (it.isGif) {
                        AssetEntityDTO.Type.GIF
                    } else {
                        AssetEntityDTO.Type.IMAGE
                    }

                    MediaUploadData.ImageUploadData(it, uploadType, it.fileExtension, it.fileName)
                }
                is MediaPickerItem.Video -> {
                    val player: SimpleExoPlayer = exoPlayerFactory.get(it.uri)
                    MediaUploadData.VideoUploadData(it, player, it.fileExtension, it.fileName)
                }
            }
        }

        viewModel.initialize(mediaUploadData)
        setup()
    }

    private fun toggleLoadingIndicator(
        isLoading: Boolean
    ) {
        // The done item is swapped for a loading item while work runs. A later
        // onPrepareOptionsMenu can set done visibility again from toolbar data. A null menu leaves
        // the items unchanged.
        findViewById<Toolbar>(R.id.toolbar).menu?.let {
            it.findItem(R.id.done_button)?.isVisible = !isLoading
            it.findItem(R.id.loading_button)?.isVisible = isLoading
        }
    }
}
