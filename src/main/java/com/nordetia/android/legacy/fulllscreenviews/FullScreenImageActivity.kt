package com.nordetia.android.legacy.fulllscreenviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.google.android.exoplayer2.ExoPlayer
import com.ortiz.touchview.TouchImageView
import com.nordetia.android.R
import com.nordetia.android.databinding.FullScreenViewActivityBinding
import com.nordetia.android.legacy.common.adapters.ImagePagerAdapter
import com.nordetia.android.legacy.common.views.OnSwipeTouchListener
import com.nordetia.android.legacy.fulllscreenviews.events.FullScreenEvent
import com.nordetia.android.legacy.fulllscreenviews.viewmodel.FullScreenViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FullScreenImageActivity : Hilt_FullScreenImageActivity() {

    enum class MediaType : Parcelable {
        IMAGE, VIDEO, GIF, EMBEDDED_VIDEO, UNKNOWN;

        override fun describeContents(): Int = 0

        /**
         * Only the ordinal is written; createFromParcel relies on this exact format.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(ordinal)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MediaType> = object : Parcelable.Creator<MediaType> {
                // Reads back the ordinal written by writeToParcel, so reordering or inserting enum
                // constants changes what an already-written parcel decodes to; an out-of-range
                // value throws ArrayIndexOutOfBoundsException.
                override fun createFromParcel(source: Parcel): MediaType = values()[source.readInt()]
                override fun newArray(size: Int): Array<MediaType?> = arrayOfNulls(size)
            }
        }
    }

    internal val viewModel: FullScreenViewModel by viewModels()

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var adapter: ImagePagerAdapter

    lateinit var binding: FullScreenViewActivityBinding

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullScreenViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader must be set before setup, because setup hands this adapter back in
        // SetupImageEvent.
        adapter.imageLoader = imageLoaderFactory.from(this)
        // A missing bundle falls back to an empty one, so the view model receives defaults instead
        // of null.
        val extraBundle = intent.getBundleExtra(EXTRA_BUNDLE_KEY) ?: Bundle.EMPTY
        viewModel.setup(this, extraBundle, adapter)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupListeners()
    }

    override fun onDestroy() {
        // Releases the player view before the activity is torn down.
        binding.videoView.videoPlayerView.cleanUp()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Pass the touch events to the gesture detector.
        // We do this before the touch is handled for the object under the touch
        viewModel.swipeTouchListener.gestureDetector.onTouchEvent(me)
        return super.dispatchTouchEvent(me)
    }

    // Private Functions
    private fun setupImage(
        imagePagerAdapter: ImagePagerAdapter, startingPositionIndex: Int,
        swipeTouchListener: OnSwipeTouchListener
    ) {
        // Pairs with DelayActivityEnterTransition: once postponed, the enter transition only
        // resumes when the adapter reports its pages are created, so the shared image animates
        // onto a loaded view.
        imagePagerAdapter.onPagerAdapterCreated = { startPostponedEnterTransition() }
        binding.viewPager.adapter = imagePagerAdapter
        // Set after the adapter is attached; setting it earlier would have no pages to move to.
        binding.viewPager.currentItem = startingPositionIndex

        // Positions are zero-based, so index 0 of 5 shows as "1" of "5". This uses the view
        // model's index rather than the parameter passed in.
        supportActionBar?.title =
            getString(R.string.x_of_n, (viewModel.startingPositionIndex + 1).toString(), imagePagerAdapter.count.toString())

        binding.viewPager.setOnTouchListener(swipeTouchListener)

        binding.viewPager.addOnPageChangeListener(
            FullScreenImageActivitySetupImageClosure2(
                imagePagerAdapter,
                this
            )
        )
    }

    private fun setupVideo(exoPlayer: ExoPlayer, progressPosition: Long, isVideoGif: Boolean) {

        // Video replaces the pager entirely, so no page title applies and it is cleared.
        binding.viewPager.visibility = View.GONE
        binding.videoViewContainer.visibility = View.VISIBLE
        supportActionBar?.title = ""

        binding.videoView.hidePlayIcon()

        if (!isVideoGif) {
            // set the video controller
            binding.videoView
                .hideTypeLabel()
                .setVideo(exoPlayer, false, true)
            // since we have progress, seek to it
            if (progressPosition > 0) {
                exoPlayer.seekTo(progressPosition)
            }
        } else {
            // This is marked as gif so lets set it as one
            binding.videoView
                .showGifType()
                .setVideo(exoPlayer, true, false)
        }
    }

    // Options Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.full_screen_activity_menu, menu)

        // If we can download, we aren't on a video, show the icon
        if (viewModel.canDownload && viewModel.mediaType == MediaType.IMAGE) {
            menu.findItem(R.id.download_button).isVisible = true
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> handleActivityFinish()
            // Handle download image
            R.id.download_button -> {
                // Downloads whichever page is showing now, not the starting position.
                val currentItem = binding.viewPager.currentItem
                viewModel.onClickedDownloadImage(currentItem)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        handleActivityFinish()
    }

    private fun handleActivityFinish() {
        // Plays the shared element transition in reverse when one was used; back, Up and swipes
        // all finish through here.
        supportFinishAfterTransition()
    }

    private fun setupListeners() {
        viewModel.eventLiveData.observe(
            this,
            { event ->
                when (event) {
                    is FullScreenEvent.DownloadSuccessEvent -> {

                        SproutSnackbar.showWithCallback(
                            this,
                            getString(event.messageId),
                            getString(R.string.open),
                            0,
                            {
                                val intent = Intent()
                                    .setAction(Intent.ACTION_VIEW)
                                    .setDataAndType(event.uritoFile, "image/*")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            }
                        )
                    }
                    is FullScreenEvent.ShowErrorEvent -> SproutSnackbar.showWithFallback(this, event.errorMessageId)
                    is FullScreenEvent.DelayActivityEnterTransition -> postponeEnterTransition()
                    is FullScreenEvent.SetupImageEvent -> setupImage(
                        event.imagePagerAdapter, event.startingPositionIndex, event.swipeTouchListener
                    )
                    is FullScreenEvent.SetupVideoEvent -> setupVideo(event.exoPlayer, event.progressPosition, event.isVideoGif)
                    is FullScreenEvent.SwipeUp -> handleSwipeUp()
                    is FullScreenEvent.SwipeDown -> handleSwipeDown()
                }
            }
        )
    }

    private fun handleSwipeUp() {
        // Doesn't close activity if we have zoomed on an image
        val isZoomed =
            currentPage()
                ?.findViewById<TouchImageView>(R.id.image)
                ?.isZoomed == true
        // Swiping while zoomed is left to the image for panning instead of closing.
        if (!isZoomed) handleActivityFinish()
    }

    private fun handleSwipeDown() {
        // Doesn't close activity if we have zoomed on an image
        val isZoomed =
            currentPage()
                ?.findViewById<TouchImageView>(R.id.image)
                ?.isZoomed == true
        // Same rule as swipe up: a zoomed image is never closed by a swipe.
        if (!isZoomed) handleActivityFinish()
    }

    /**
     * The pager's child that shows the current page; children are kept in creation order, not
     * page order, so child 0 is often another page.
     */
    private fun currentPage(): View? = with(binding.viewPager) {
        val x = scrollX + paddingLeft
        (0 until childCount).map { getChildAt(it) }.firstOrNull { x >= it.left && x < it.right } ?: getChildAt(0)
    }

    companion object {

        /**
         * All other extras travel inside the bundle stored under this key, not as top-level intent
         * extras.
         */
        const val EXTRA_BUNDLE_KEY = "extra_bundle_key"
        const val EXTRA_ITEM_POSITION = "extra_item_position"
        const val EXTRA_ITEM_VIDEO_PROGRESS_POSITION = "extra_video_progress_position"
        const val EXTRA_MEDIA_ITEMS = "extra_media_items"
        const val EXTRA_MEDIA_ITEM_TYPE = "extra_media_item_type"
        const val EXTRA_CAN_DOWNLOAD = "extra_can_download"

        /**
         * startFullScreenMultiImageActivityByPosition() - Call to show another activity that
         * allows the user to view and download images (or videos). This will use the Shared Element Transition.
         *
         * @param origin - This is the activity where the request originated from
         * @param mediaUrls - Urls representing ALL the viewable and navigable images
         * @param type - This is the type of media we are opening (ie. IMAGE,VIDEO..etc)
         * @param sharedView - Since we use TRANSITIONS, pass the view from the calling activity so Android can take care of the animation
         * @param position - This is the current position in the list that should show initially
         * @param canDownload - Indicate if the item should show download button
         */
        @JvmStatic
        @JvmOverloads
        fun startFullScreenMultiImageActivityByPosition(
            origin: Activity,
            mediaUrls: ArrayList<String>,
            type: MediaType,
            sharedView: View,
            position: Int,
            canDownload: Boolean = true, // Allow the caller to indicate if this should allow a download
        ) {

            val imageTransitionName = origin.getString(R.string.key_transition_image)

            // Setup the transition name on the calling view otherwise the animation will play odd
            sharedView.transitionName = imageTransitionName
            // Prepare the bundle
            val extrasBundle = Bundle().apply {
                putStringArrayList(EXTRA_MEDIA_ITEMS, mediaUrls)
                // Single images always pass position 0; the receiving side uses it as the starting
                // pager index.
                putInt(EXTRA_ITEM_POSITION, position)
                putParcelable(EXTRA_MEDIA_ITEM_TYPE, type)
                putBoolean(EXTRA_CAN_DOWNLOAD, canDownload)
            }

            // Setup the intent
            val intent = Intent(
                origin,
                FullScreenImageActivity::class.java
            ).putExtra(EXTRA_BUNDLE_KEY, extrasBundle)

            // Show it via shared transition
            val screenImageTransition =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    origin,
                    sharedView,
                    imageTransitionName
                )

            // The options bundle carries the shared element animation; without it the activity
            // opens with no transition.
            origin.startActivity(intent, screenImageTransition.toBundle())
        }

        @JvmStatic
        @JvmOverloads
        fun startFullScreenSingleImageActivity(
            origin: Activity,
            imageUrl: String,
            sharedView: View,
            canDownload: Boolean = true
        ) {
            // A single image is shown as a one-item list at position 0 through the multi-image
            // path.
            val mediaItems: ArrayList<String> = arrayListOf(imageUrl)

            startFullScreenMultiImageActivityByPosition(
                origin = origin,
                mediaUrls = mediaItems,
                type = MediaType.IMAGE,
                sharedView = sharedView,
                position = 0,
                canDownload = canDownload
            )
        }

        @JvmStatic
        @JvmOverloads
        fun startFullScreenVideoActivity(
            origin: Activity,
            videoUrl: String,
            mediaType: MediaType,
            progressPosition: Long,
            canDownload: Boolean = true
        ) {

            val mediaItems: ArrayList<String> = arrayListOf(videoUrl)

            // Prepare the bundle
            val extrasBundle = Bundle().apply {
                putStringArrayList(EXTRA_MEDIA_ITEMS, mediaItems)
                // Videos send a progress position instead of an item position, and no shared
                // element is used.
                putLong(EXTRA_ITEM_VIDEO_PROGRESS_POSITION, progressPosition)
                putParcelable(EXTRA_MEDIA_ITEM_TYPE, mediaType)
                putBoolean(EXTRA_CAN_DOWNLOAD, canDownload)
            }

            // Setup the intent
            val intent = Intent(origin, FullScreenImageActivity::class.java).apply {
                putExtra(EXTRA_BUNDLE_KEY, extrasBundle)
            }

            // Start the activity.. w/o a transition
            origin.startActivity(intent)
        }
    }
}
