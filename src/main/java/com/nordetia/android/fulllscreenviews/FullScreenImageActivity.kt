/*
 * Shows one or more media URLs full screen, either as a ViewPager of zoomable images or as a
 * single video. The companion launchers pack the URL list, a start position or video offset, a
 * MediaType and a download flag into one nested Bundle. onCreate passes that Bundle and the
 * injected pager adapter to FullScreenViewModel. The public setupImage and setupVideo methods then
 * configure one of the two views, and setupImage reads the view model's startingPositionIndex and
 * pageChanged. All touches also reach the view model's swipe listener, and a swipe up or down
 * finishes with the exit transition unless the visible image is zoomed.
 */
package com.nordetia.android.fulllscreenviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ortiz.touchview.TouchImageView
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.adapters.ImagePagerAdapter
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure26
import com.nordetia.android.common.views.OnSwipeTouchListener
import com.nordetia.android.fulllscreenviews.viewmodel.FullScreenViewModel
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import kotlinx.android.synthetic.main.full_screen_view_activity.*
import javax.inject.Inject

class FullScreenImageActivity : SproutBaseActivity() {
    companion object {
        const val EXTRA_BUNDLE_KEY = "extra_bundle_key"
        const val EXTRA_MEDIA_ITEMS = "extra_media_items"
        const val EXTRA_ITEM_POSITION = "extra_item_position"
        const val EXTRA_ITEM_VIDEO_PROGRESS_POSITION = "extra_video_progress_position"
        const val EXTRA_MEDIA_ITEM_TYPE = "extra_media_item_type"
        const val EXTRA_CAN_DOWNLOAD = "extra_can_download"

        /**
         * Launches our FullScreenImageActivity with a collection of Images and as parcelable param.
         *
         * @param mediaUrls list of image urls
         * @param sharedView pass a ref of the view to use as a shared transition item.
         */
        @JvmStatic
        @JvmOverloads
        fun startFullScreenMultiImageActivityByPosition(
            origin: Activity,
            mediaUrls: ArrayList<String>,
            type: MediaType,
            sharedView: View,
            position: Int,
            canDownload: Boolean = true,
        ) {
            // The same transition name goes on the source view and into the scene transition, so
            // the system can pair that view with the matching view in this activity.
            val transitionNameKey = origin.getString(R.string.key_transition_image)
            sharedView.transitionName = transitionNameKey

            // All extras travel inside one Bundle under EXTRA_BUNDLE_KEY, because onCreate reads
            // only that key.
            val bundle = Bundle()
            bundle.putStringArrayList(EXTRA_MEDIA_ITEMS, mediaUrls)
            bundle.putInt(EXTRA_ITEM_POSITION, position)
            // MediaType is written as its ordinal; see the CREATOR below.
            bundle.putParcelable(EXTRA_MEDIA_ITEM_TYPE, type)
            bundle.putBoolean(EXTRA_CAN_DOWNLOAD, canDownload)

            val intent = Intent(origin, FullScreenImageActivity::class.java)
                .putExtra(EXTRA_BUNDLE_KEY, bundle)

            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(origin, sharedView, transitionNameKey)

            origin.startActivity(intent, options.toBundle())
        }

        /**
         * Launches our FullScreenImageActivity with a collection of Images and as parcelable param.
         * This is just a convenience wrapper around
         * [startFullScreenMultiImageActivityByPosition]
         *
         * @param imageUrl url of image
         * @param sharedView pass a ref of the view to use as a shared transition item.
         */
        @JvmStatic
        @JvmOverloads
        fun startFullScreenSingleImageActivity(
            origin: Activity,
            imageUrl: String,
            sharedView: View,
            canDownload: Boolean = true,
        ) {
            // Wraps the URL in a one-item list typed IMAGE at position 0, so the pager title gets
            // the values 1 and 1.
            startFullScreenMultiImageActivityByPosition(
                origin,
                arrayListOf(imageUrl),
                MediaType.IMAGE,
                sharedView,
                0,
                canDownload = canDownload
            )
        }

        /**
         * Launches FullScreenImageActivity and starts video playback
         *
         * @param videoUrl url of video
         * @param progressPosition position to continue video playback at
         */
        @JvmStatic
        @JvmOverloads
        fun startFullScreenVideoActivity(
            origin: Activity,
            videoUrl: String,
            mediaType: MediaType,
            progressPosition: Long,
            canDownload: Boolean = true,
        ) {
            // Video launches carry a one-item list and a playback offset instead of a pager
            // position, and start without a shared-element transition.
            val attachedVideoItems = ArrayList<String>(1)
            attachedVideoItems.add(videoUrl)

            val bundle = Bundle()
            bundle.putStringArrayList(EXTRA_MEDIA_ITEMS, attachedVideoItems)
            bundle.putLong(EXTRA_ITEM_VIDEO_PROGRESS_POSITION, progressPosition)
            bundle.putParcelable(EXTRA_MEDIA_ITEM_TYPE, mediaType)
            bundle.putBoolean(EXTRA_CAN_DOWNLOAD, canDownload)

            val intent = Intent(origin, FullScreenImageActivity::class.java)
                .putExtra(EXTRA_BUNDLE_KEY, bundle)

            origin.startActivity(intent)
        }
    }

    /**
     * The activity itself, used as the host for the permission request.
     */
    @Inject
    internal lateinit var context: FullScreenImageActivity

    @Inject
    lateinit var adapter: ImagePagerAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Created on first access, which first happens in onCreate; dispatchTouchEvent also reads it.
     */
    private val viewModel: FullScreenViewModel by ViewModelLazy(
        FullScreenViewModel::class,
        InjectableActivityClosure26(this),
        InjectableActivityBindViewModelClosure(this)
    )

    /**
     * Parcelled by ordinal: writeToParcel stores the constant's index and createFromParcel indexes
     * values() with it, so GIF travels as 2. Reordering or inserting constants changes what
     * already written parcels decode to.
     */
    enum class MediaType : Parcelable {
        IMAGE, VIDEO, GIF, UNKNOWN;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(ordinal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MediaType> = object : Parcelable.Creator<MediaType> {
                override fun createFromParcel(source: Parcel): MediaType {
                    return values()[source.readInt()]
                }

                override fun newArray(size: Int): Array<MediaType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.full_screen_view_activity)

        // The loader is set on the adapter before the view model gets the adapter, so pages can
        // load images as soon as they are created.
        val imageLoader = imageLoaderFactory.from(this)
        adapter.setImageLoader(imageLoader)

        // Null when the activity is started without the launchers above; the view model receives
        // it unchanged.
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE_KEY)
        viewModel.setup(this, bundle, adapter)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupListeners()
    }

    override fun onDestroy() {
        // Releases the player before the activity and its views are torn down.
        video_view.videoPlayerView.cleanUp()
        super.onDestroy()
    }

    /**
     * This is necessary to pass Touch Events to Swipe Custom Listener
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // The gesture detector sees every touch before normal dispatch, including touches the
        // pager or image consume. Its result is ignored, so dispatch continues unchanged.
        viewModel.swipeTouchListener.gestureDetector.onTouchEvent(me)
        return super.dispatchTouchEvent(me)
    }

    fun setupImage(
        imagePagerAdapter: ImagePagerAdapter,
        startingPositionIndex: Int,
        swipeTouchListener: OnSwipeTouchListener
    ) {
        // Resumes the postponed enter transition only once the adapter has created its pages, so
        // the shared element animates onto a laid-out image.
        imagePagerAdapter.setOnPagerAdapterCreated { startPostponedEnterTransition() }
        view_pager.adapter = imagePagerAdapter
        view_pager.currentItem = startingPositionIndex
        // The title counts from one: start index 2 with 5 items gives the arguments 3 and 5.
        val title = getString(R.string.x_of_n, (viewModel.startingPositionIndex + 1).toString(), imagePagerAdapter.count.toString())
        supportActionBar?.title = title
        // Lets the swipe listener see the pager's own touches as well.
        view_pager.setOnTouchListener(swipeTouchListener)

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // onPageScrollStateChanged shifts in order of: 1: SCROLL STARTED -> 2: SCROLLING -> 0: SCROLL COMPLETED
                if (state == ViewPager.SCROLL_STATE_IDLE && viewModel.pageChanged) {
                    val child = view_pager.getChildAt(0)
                    val image = child.findViewById<TouchImageView>(R.id.image)
                    if (image.isZoomed) {
                        image.resetZoom()
                    }
                    viewModel.pageChanged = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val title = getString(R.string.x_of_n, (position + 1).toString(), imagePagerAdapter.count.toString())
                supportActionBar?.title = title
                view_pager.getChildAt(position)?.transitionName = viewModel.transitionImageKey
                // Marks the change so the next idle state resets zoom.
                viewModel.pageChanged = true
            }
        })
    }

    fun setupVideo(player: SimpleExoPlayer, progressPosition: Long, isVideoGif: Boolean) {
        // Video mode hides the pager entirely and clears the title, because there is no x-of-n
        // count to show.
        view_pager.visibility = View.GONE
        video_view_container.visibility = View.VISIBLE
        supportActionBar?.title = ""
        video_view.hidePlayIcon()

        // A real video keeps its frame when paused, offers the full-screen toggle and resumes at
        // the saved offset. A GIF-type video shows its GIF label, hides the screen when paused and
        // has no toggle.
        if (!isVideoGif) {
            video_view
                .hideTypeLabel()
                .setVideo(player, hideScreenWhenPaused = false, showFullScreenToggle = true)
            // An offset of zero or less plays from the start.
            if (progressPosition > 0) {
                player.seekTo(progressPosition)
            }
        }
        else {
            video_view
                .showGifType()
                .setVideo(player, hideScreenWhenPaused = true, showFullScreenToggle = false)
        }
    }

    //region {MENU}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.full_screen_activity_menu, menu)
        // The download item is made visible only for downloadable IMAGE media; in every other case
        // it keeps the visibility set in the menu resource.
        if (viewModel.canDownload && viewModel.mediaType == MediaType.IMAGE) menu.findItem(R.id.download_button).isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                handleActivityFinish()
                return true
            }
            // Do your button action, which is performed when pressing on the ActionBar button
            R.id.download_button -> {
                // The download runs only from the granted callback, and it saves the page that is
                // current at that moment, not the one current at tap time.
                AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                    context,
                    AndroidPermissionsCheckUtil.PermUseCase.SAVE_IMAGE,
                    getString(R.string.device_permissions_rationale_attach_media),
                    object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                        override fun onPermissionGranted() {
                            viewModel.onClickedDownloadImage(view_pager.currentItem)
                        }
                    }
                )
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back uses the same finish path as Up, so both play the reverse transition.
        handleActivityFinish()
    }

    private fun handleActivityFinish() {
        // Reverses the shared-element transition when one was set up at launch; otherwise it just
        // finishes.
        supportFinishAfterTransition()
    }

    //endregion: {MENU}

    //region {SETUP / LISTENERS}

    private fun setupListeners() {
        // The observer is bound to this activity's lifecycle, so events stop arriving after
        // destruction.
        viewModel.eventLiveData.observe(this, FullScreenImageActivitySetupListenersInlinedObserveClosure(this))
    }

    fun handleSwipeUp() {
        // Falls back to the first child when no child covers the scroll position. With no children
        // at all, the image is null and the activity finishes.
        val child = currentPageChild() ?: view_pager.getChildAt(0)
        val image = child?.findViewById<TouchImageView>(R.id.image)
        // A missing image counts as not zoomed, so the swipe finishes the activity; a zoomed image
        // keeps the swipe for panning.
        if (image?.isZoomed != true) {
            handleActivityFinish()
        }
    }

    fun handleSwipeDown() {
        val child = currentPageChild() ?: view_pager.getChildAt(0)
        val image = child?.findViewById<TouchImageView>(R.id.image)
        if (image?.isZoomed != true) {
            handleActivityFinish()
        }
    }

    /**
     * Finds the pager child whose horizontal bounds contain the left edge of the visible area.
     * With no padding, 1080 px pages and scrollX 1080, the child spanning 1080 to 2160 is chosen.
     */
    private fun currentPageChild(): View? {
        val x = view_pager.scrollX + view_pager.paddingLeft
        for (i in 0 until view_pager.childCount) {
            val child = view_pager.getChildAt(i)
            if (x >= child.left && x < child.right) return child
        }
        return null
    }

    //endregion: {SETUP / LISTENERS}
}
