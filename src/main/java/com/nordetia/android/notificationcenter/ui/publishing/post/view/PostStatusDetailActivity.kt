/*
 * Shows the publishing post notifications, either the successful or the failed ones depending on
 * the launch extra, beneath a header row that offers delete-all and mark-all-as-read. onCreate
 * picks the title and the notification types, then setup builds the adapters and hands the view
 * model's handler properties to the adapters as click callbacks. It also adds swipe-to-delete and
 * observes three LiveData streams: the post list, the header view states and one-shot UI events.
 * Leaving by back or by the toolbar up arrow first marks every item as not new.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityPostStatusBinding
import com.nordetia.android.legacy.common.adapters.SwipeActionCallback
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageDetailActivity
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationViewHolder
import com.nordetia.android.notificationcenter.ui.publishing.UIEvents
import com.nordetia.android.notificationcenter.ui.publishing.post.view.header.PostStatusDetailHeaderAdapter
import com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel.PostStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Only whether this key is present is checked; its boolean value is never read, so any intent
 * without it, including one with neither key, opens the failed view.
 */
private const val KEY_STATUS_SUCCESS = "status_success"
private const val KEY_STATUS_FAILED = "status_failed"

@AndroidEntryPoint
class PostStatusDetailActivity : Hilt_PostStatusDetailActivity() {
    private val viewModel: PostStatusViewModel by viewModels()

    lateinit var postStatusAdapter: PostStatusAdapter
    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var headerAdapter: PostStatusDetailHeaderAdapter
    @Inject lateinit var dividerItemDecoration: DividerItemDecoration
    @Inject lateinit var textFormatter: TextFormatter
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    lateinit var binding: ActivityPostStatusBinding

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)

        // Returning here skips inflation, so binding and the other lateinit fields stay unset;
        // nothing later in this activity may touch them on this path.
        if (isFinishing) return

        binding = ActivityPostStatusBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Launched either for successful posts or for failed posts
        if(intent.hasExtra(KEY_STATUS_SUCCESS)){
            setupToolbar(R.string.successful_posts_title)
            // The supported types are set before setup() starts observing the view model's
            // LiveData.
            viewModel.setSupportedNotificationTypes(NotificationEntity.Type.getPublishingPostSuccessTypes().toTypedArray())
        }else{
            setupToolbar(R.string.failed_posts_title)
            viewModel.setSupportedNotificationTypes(NotificationEntity.Type.getPublishingPostFailedTypes().toTypedArray())
        }

        setup()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through onBackPressed, so markAllAsNotNew runs for both ways
                // of leaving.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // This runs before super, which finishes the activity, so the view model is updated while
        // the activity still exists.
        viewModel.markAllAsNotNew()
        super.onBackPressed()
    }

    private fun setup() {
        postStatusAdapter = PostStatusAdapter(this, textFormatter)

        // setCancelable(false) blocks the back key and outside touches, so the cancel listener
        // that forwards to the view model runs only if cancel() is called on the dialog in code.
        progressDialog = ProgressDialog(this).apply {
            setMessage(context.getString(R.string.loading_ellipses))
            setCancelable(false)
            setOnCancelListener { viewModel.onBackPressed() }
        }

        postStatusAdapter.imageLoader = imageLoaderFactory.from(this)

        dividerItemDecoration.setDrawable(
            ResourceUtil.getDrawable(
                this,
                R.drawable.line_divider_white
            )
        )

        binding.recyclerView.apply {
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
            // ConcatAdapter shows the header adapter's rows before the post rows.
            adapter = ConcatAdapter(headerAdapter, postStatusAdapter)
        }

        // These handlers are function values taken from view model properties, so clicks go
        // straight to the view model.
        postStatusAdapter.onItemClicked = viewModel.onNotificationClicked
        headerAdapter.apply {
            setOnDeleteAllClicked(viewModel.onDeleteAllClicked)
            setOnMarkAllAsReadClicked(viewModel.onMarkAllAsReadClicked)
        }

        // setup swipe callback for swipe to delete
        val iconTint = ResourceUtil.getColor(this, R.color.red_700)
        val icon = ResourceUtil.getDrawable(this, R.drawable.ic_delete_filled)

        val callback = object : SwipeActionCallback(
            dragDirs = 0,
            swipeDirs = ItemTouchHelper.LEFT,
            resources,
            swipeIcon = icon,
            iconTint
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A null lookup deletes nothing; the rows shown change only when
                // postStatusLiveData emits a list to the observer in setupData.
                val notification = postStatusAdapter.getNotification(viewHolder.adapterPosition)
                notification?.let {
                    viewModel.onNotificationDeleted(notification)
                }
            }

            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returning 0 disables swiping, so only NotificationViewHolder rows that resolve
                // to a notification can be swiped left; every other row springs back.
                return if (viewHolder is NotificationViewHolder && postStatusAdapter.getNotification(
                        viewHolder.adapterPosition
                    ) != null
                ) {
                    super.getSwipeDirs(recyclerView, viewHolder)
                } else {
                    // published headers are not swipable so we bounce them back
                    0
                }
            }

        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)

        setupUIEvents()
        setupData()
    }

    /**
     * This reads binding, so onCreate calls it only after the layout is inflated.
     */
    private fun setupToolbar(@StringRes title:Int){
        val toolbar = binding.postStatusToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupData() {
        // Both observers are tied to this activity's lifecycle, and each emitted list replaces
        // that adapter's current list.
        viewModel.postStatusLiveData.observe(this) {
            postStatusAdapter.submitList(it)
        }

        viewModel.headerViewStatesLiveData.observe(this) {
            headerAdapter.submitList(it)
        }
    }

    private fun setupUIEvents() {
        // Loading toggles the blocking progress dialog; the two Open events each start another
        // activity with the data that the event carries.
        viewModel.uiEventLiveData.observe(this) {
            when(it) {
                is UIEvents.Loading -> {
                    if (it.show) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                }
                is UIEvents.OpenPostStatusDetail -> {
                    val intent = SentMessageDetailActivity.getLaunchIntent(this, it.groupId, it.guId, it.analyticsEvent)
                    startActivity(intent)
                }
                is UIEvents.OpenCompose -> {
                    // The analytics event is passed under a literal extra key, so the receiving
                    // activity must read that exact string.
                    val intent = Intent(this, ComposeActivity::class.java).putExtra(
                        "intent_extra_analytics_screen_view_event",
                        it.analyticsEvent
                    )

                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getLaunchIntentForSuccess(origin: Context): Intent =
            Intent(origin, PostStatusDetailActivity::class.java).putExtra(
                KEY_STATUS_SUCCESS,
                true
            )

        /**
         * The failed mode comes from the success key being absent, so this extra only marks the
         * intent and is never read.
         */
        @JvmStatic
        fun getLaunchIntentForFailed(origin: Context): Intent =
            Intent(origin, PostStatusDetailActivity::class.java).putExtra(
                KEY_STATUS_FAILED,
                true
            )

    }
}
