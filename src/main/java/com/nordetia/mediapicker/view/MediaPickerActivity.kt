/*
 * Runs the media picker screen. onCreate inflates the layout and initializes the view model from
 * the rule set passed in the intent. It then wires the injected adapter, layout manager and
 * toolbar popup through setup, and asks for read permission when it is missing. The view model's
 * live data drives the grid, the paging status, which kinds of media may be picked and whether the
 * Select entry shows. Camera, video and document requests leave through startActivityForResult and
 * return to onActivityResult, which hands the result to the view model and finishes. Every error
 * uses one banner, guarded by isErrorDisplayed; that flag is saved across restarts and cleared
 * only by the delayed hide.
 */
package com.nordetia.mediapicker.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import com.nordetia.mediapicker.MediaPicker
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.MediaPickerActivityBinding
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.repository.paging.PagingStatus
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.nordetia.mediapicker.view.recyclerview.MediaAdapter
import com.nordetia.mediapicker.viewmodel.MediaPickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Saved-state key under which onSaveInstanceState stores whether the error banner was up.
 */
private const val KEY_IS_ERROR_DISPLAYED = "key_is_error_displayed"
/**
 * Request codes tell the permission prompt and the three external activities apart when their
 * results come back, so each must be distinct.
 */
private const val REQUEST_CODE_PERMISSIONS = 0
private const val REQUEST_CODE_TAKE_PHOTO = 1
private const val REQUEST_CODE_TAKE_VIDEO = 2
private const val REQUEST_CODE_DOCUMENT_SELECTED = 3
/**
 * How long a banner from showError stays before the delayed hide runs; 3 seconds becomes 3000 ms
 * in the hide coroutine.
 */
private const val ERROR_DISPLAY_SECONDS = 3L

/**
 * Shows the device's images and videos in a grid with camera and video rows on top. Picking items
 * and confirming returns their ids under [MediaPicker.EXTRA_SELECTED_MEDIA_ITEM_IDS]; a capture or a
 * document chosen through the toolbar's "More…" entry is put in the repository and returned as
 * [MediaPicker.EXTRA_CAPTURED_MEDIA].
 */
@AndroidEntryPoint
class MediaPickerActivity : Hilt_MediaPickerActivity() {

    /**
     * Grid adapter; setup gives it its click callbacks, and the observers push pages, paging
     * status and selection permissions into it.
     */
    @Inject
    internal lateinit var mediaAdapter: MediaAdapter

    @Inject
    lateinit var gridItemDecoration: GridItemDecoration

    @Inject
    lateinit var mediaLayoutManager: GridLayoutManager

    @Inject
    lateinit var popupWindowAdapter: ArrayAdapter<String>

    /**
     * Dropdown shown when the toolbar title is tapped; any row click dismisses it and opens the
     * document picker.
     */
    @Inject
    lateinit var popupWindow: ListPopupWindow

    /**
     * Assigned first in onCreate; internal so the delayed-hide coroutine can reach the error view.
     */
    internal lateinit var binding: MediaPickerActivityBinding

    /**
     * Loaded on first use and played when the banner is hidden; internal for the same reason as
     * binding.
     */
    internal val slideDownAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.transition_exit_slide_down)
    }

    private val slideUpAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.transition_enter_slide_up)
    }

    /**
     * True from the moment a banner is shown until the delayed hide finishes; showError ignores
     * calls while it is set, so only one message is on screen at a time.
     */
    internal var isErrorDisplayed = false

    /**
     * Resolved from the activity's own view model store with its default factory and creation
     * extras, so the same instance outlives a configuration change.
     */
    private val viewModel: MediaPickerViewModel by ViewModelLazy(
        MediaPickerViewModel::class,
        MediaPickerActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MediaPickerActivitySpecialInlinedViewModelsDefaultClosure(this),
        MediaPickerActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaPickerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Only a fresh start initializes the view model; after a recreation the retained view
        // model keeps its rule set and selection. A missing extra falls back to a default rule
        // set.
        if (savedInstanceState == null) {
            val ruleSet: MediaPickerRuleSet? = intent.getParcelableExtra(MediaPicker.EXTRA_RULE_SET)
            viewModel.initialize(ruleSet ?: MediaPickerRuleSet())
        }
        setup()

        // An error shown before a restart has lost its text; it is taken down like a timed-out one.
        if (savedInstanceState?.getBoolean(KEY_IS_ERROR_DISPLAYED) == true) {
            isErrorDisplayed = true
            showErrorViewWithDelay(0)
        }

        // The grid is set up before asking; onRequestPermissionsResult reloads it once access is
        // granted.
        if (!hasReadPermission()) {
            ActivityCompat.requestPermissions(this, readPermissions(), REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_ERROR_DISPLAYED, isErrorDisplayed)
    }

    /**
     * Wires callbacks, list, toolbar and observers; it runs after binding is inflated because
     * every step touches it.
     */
    private fun setup() {
        // Item taps go straight to the view model, while the camera rows and taps on items that
        // can't be selected come back to this activity.
        mediaAdapter.onMediaItemSelected = MediaPickerActivitySetupClosure2(viewModel)
        mediaAdapter.onClickCamera = MediaPickerActivitySetupClosure3(this)
        mediaAdapter.onClickVideoCamera = MediaPickerActivitySetupClosure4(this)
        mediaAdapter.onClickInvalidImage = MediaPickerActivitySetupClosure5(this)
        mediaAdapter.onClickInvalidVideo = MediaPickerActivitySetupClosure6(this)

        binding.mediaList.layoutManager = mediaLayoutManager
        binding.mediaList.addItemDecoration(gridItemDecoration)
        binding.mediaList.adapter = mediaAdapter

        binding.toolbarTitle.setText(R.string.media_picker_device)
        popupWindow.anchorView = binding.toolbarTitleContainer
        popupWindow.setOnItemClickListener { _, _, _, _ ->
            // The only entry is "More…", which opens the system's document picker.
            popupWindow.dismiss()
            startDocumentPicker()
        }
        binding.toolbarTitleContainer.setOnClickListener { popupWindow.show() }

        // Each observer wraps a lambda taking Any?, so every value is cast back to its real type
        // here.
        @Suppress("UNCHECKED_CAST")
        viewModel.mediaItemsLiveData.observe(this, MediaPickerActivitySamAndroidxLifecycleObserverClosure0 {
            mediaAdapter.submitMediaFiles(it as PagedList<MediaItemViewState>)
        })
        viewModel.loadingStateLiveData.observe(this, MediaPickerActivitySamAndroidxLifecycleObserverClosure0 {
            mediaAdapter.pagingStatus = it as PagingStatus
        })
        viewModel.allowImageSelectionLiveData.observe(this, MediaPickerActivitySamAndroidxLifecycleObserverClosure0 {
            mediaAdapter.allowImageSelection = it as Boolean
        })
        viewModel.allowVideoSelectionLiveData.observe(this, MediaPickerActivitySamAndroidxLifecycleObserverClosure0 {
            mediaAdapter.allowVideoSelection = it as Boolean
        })
        // A change of selection only re-runs onPrepareOptionsMenu, which shows Select when at
        // least one id is picked.
        viewModel.selectedMediaItemIdsLiveData.observe(this, MediaPickerActivitySamAndroidxLifecycleObserverClosure0 {
            invalidateOptionsMenu()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.select, Menu.NONE, R.string.select)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.select)?.isVisible = viewModel.getSelectedItemIds().isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Confirms the selection: the ids are copied into an ArrayList because the extra takes an
     * ArrayList<Int>, and the activity ends with RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.select) {
            val data = Intent().putIntegerArrayListExtra(
                MediaPicker.EXTRA_SELECTED_MEDIA_ITEM_IDS,
                ArrayList(viewModel.getSelectedItemIds())
            )
            setResult(Activity.RESULT_OK, data)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when the view model gives no output URI. The write grant lets the camera app
     * store the photo at that URI, which onActivityResult later reads back through the view model.
     */
    internal fun startCameraCapture() {
        val uri = viewModel.getCapturedImageUri() ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * Same flow as startCameraCapture; the duration and size limits are added only when the view
     * model returns them, otherwise the camera app applies its own.
     */
    internal fun startVideoCapture() {
        val uri = viewModel.getCapturedVideoUri() ?: return
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        viewModel.getMaxVideoDurationInSeconds()?.let { intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, it) }
        viewModel.getMaxVideoSize()?.let { intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, it) }
        startActivityForResult(intent, REQUEST_CODE_TAKE_VIDEO)
    }

    /**
     * Accepts any openable file type but narrows the picker to images and videos through
     * EXTRA_MIME_TYPES.
     */
    private fun startDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, REQUEST_CODE_DOCUMENT_SELECTED)
    }

    /**
     * Runs when an item can't be selected under the rule set's limits; a null message or a missing
     * rule set shows nothing.
     */
    internal fun onClickInvalidImage() {
        showError(viewModel.getRuleSet()?.errorMessageMaxNumImages)
    }

    internal fun onClickInvalidVideo() {
        showError(viewModel.getRuleSet()?.errorMessageMaxNumVideos)
    }

    /**
     * Shows the message in the banner with a slide-up and schedules its hide. Returns early for a
     * null message or while a banner is up, so a second tap during the 3 seconds is dropped.
     */
    private fun showError(message: String?) {
        if (message == null || isErrorDisplayed) return
        binding.errorView.set(message)
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.startAnimation(slideUpAnimation)
        isErrorDisplayed = true
        showErrorViewWithDelay(ERROR_DISPLAY_SECONDS)
    }

    /**
     * The hide runs in lifecycleScope, so it is cancelled if the activity is destroyed first; the
     * saved flag then lets onCreate hide the banner at once.
     */
    private fun showErrorViewWithDelay(delaySeconds: Long) {
        lifecycleScope.launch { MediaPickerActivityShowErrorViewWithDelayClosure(delaySeconds, this@MediaPickerActivity)(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures and picks leave the picker open.
        if (resultCode != Activity.RESULT_OK) return
        // Photo and video both read the item cached for the capture URI, while a document uses the
        // returned URI. A missing URI gives null, which keeps the picker open.
        val mediaItem = when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO, REQUEST_CODE_TAKE_VIDEO -> viewModel.getCachedCapturedMediaItem(this)
            REQUEST_CODE_DOCUMENT_SELECTED -> data?.data?.let { viewModel.handleDocumentUri(it) }
            else -> null
        }
        mediaItem?.let { finishWithCapturedMedia(it) }
    }

    /**
     * Hands the item to the view model and returns only a true flag; the item itself is not placed
     * in the result intent.
     */
    private fun finishWithCapturedMedia(mediaItem: MediaPickerItem) {
        viewModel.setCapturedMediaItem(mediaItem)
        setResult(Activity.RESULT_OK, Intent().putExtra(MediaPicker.EXTRA_CAPTURED_MEDIA, true))
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        if (hasReadPermission()) {
            // Reloads the grid now that the device's media can be read.
            viewModel.initialize(viewModel.getRuleSet() ?: MediaPickerRuleSet())
        } else {
            // A denial, even of one of two permissions, shows the rationale in the banner.
            showError(getString(R.string.device_permissions_rationale_attach_media))
        }
    }

    /**
     * Android 13 (TIRAMISU) and later split media read access into images and video, while older
     * versions use the single storage permission.
     */
    private fun readPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * True only when every permission in the list is granted, so on Android 13+ both must be.
     */
    private fun hasReadPermission() = readPermissions().all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}
