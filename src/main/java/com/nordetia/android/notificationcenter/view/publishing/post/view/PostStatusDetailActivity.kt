/*
 * Shows a list of post-status notifications for either successful or failed posts, depending on
 * the launch intent. A header adapter and a notification adapter are concatenated in one
 * RecyclerView, and clicks, left swipes and header actions are forwarded to a PostStatusViewModel.
 * The view model is created lazily on first use, which also sets the toolbar title and the
 * supported notification types, so it must not be touched before setContentView. LiveData
 * observers push new lists into both adapters and turn UI events into a progress dialog or
 * navigation to other activities.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.activities.SentMessageDetailActivity
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.adapters.SwipeActionCallback
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.view.NotificationViewHolder
import com.nordetia.android.notificationcenter.view.publishing.UIEvents
import com.nordetia.android.notificationcenter.view.publishing.post.view.header.PostStatusDetailHeaderAdapter
import com.nordetia.android.notificationcenter.view.publishing.post.viewmodel.PostStatusViewModel
import com.nordetia.android.util.ResourceUtil
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.android.synthetic.main.activity_post_status.*

private const val KEY_STATUS_SUCCESS = "status_success"
/**
 * Only the presence of these extras is checked, not their boolean value.
 */
private const val KEY_STATUS_FAILED = "status_failed"

class PostStatusDetailActivity : SproutBaseActivity() {

    companion object {
        @JvmStatic
        fun getLaunchIntentForSuccess(origin: Context): Intent = Intent(origin, PostStatusDetailActivity::class.java).putExtra(KEY_STATUS_SUCCESS, true)

        /**
         * The viewModel initializer treats any intent without the success extra as the failed
         * case, so this extra is never read back.
         */
        @JvmStatic
        fun getLaunchIntentForFailed(origin: Context): Intent = Intent(origin, PostStatusDetailActivity::class.java).putExtra(KEY_STATUS_FAILED, true)
    }

    @Inject
    lateinit var context: PostStatusDetailActivity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var postStatusAdapter: PostStatusAdapter

    @Inject
    lateinit var headerAdapter: PostStatusDetailHeaderAdapter

    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var progressDialog: ProgressDialog

    // Toolbar title and shown notification types depend on whether successful or failed posts were requested
    private val viewModel by lazy(NONE) {
        // First accessed in setup when onItemClicked is assigned, so the toolbar views from the
        // content layout already exist when setupToolbar runs here.
        ViewModelProvider(context, viewModelFactory).get(PostStatusViewModel::class.java).apply {
            // The else branch also catches intents that carry neither extra, so they show failed
            // posts.
            if (intent.hasExtra(KEY_STATUS_SUCCESS)) {
                setupToolbar(R.string.successful_posts_title)
                supportedNotificationTypes = NotificationEntity.Type.getPublishingPostSuccessTypes().toTypedArray()
            } else {
                setupToolbar(R.string.failed_posts_title)
                supportedNotificationTypes = NotificationEntity.Type.getPublishingPostFailedTypes().toTypedArray()
            }
        }
    }

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the base onCreate already finished the activity, the layout and all wiring are
        // skipped.
        if (!isFinishing) {
            setContentView(R.layout.activity_post_status)
            setup()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // Both the toolbar up button and system back pass through here, so leaving the screen
        // either way clears the "new" state of the notifications.
        viewModel.markAllAsNotNew()
        super.onBackPressed()
    }

    private fun setup() {
        // Cancelling the loading dialog is reported to the view model as a back press rather than
        // closing the activity directly.
        progressDialog.setOnCancelListener { viewModel.onBackPressed() }

        postStatusAdapter.imageLoader = imageLoaderFactory.from(this)
        dividerItemDecoration.drawable = ResourceUtil.getDrawable(context, R.drawable.line_divider_white)

        recycler_view.addItemDecoration(dividerItemDecoration)
        recycler_view.layoutManager = linearLayoutManager
        recycler_view.setHasFixedSize(true)
        // The header adapter comes first, so its rows sit above the notification rows.
        recycler_view.adapter = ConcatAdapter(headerAdapter, postStatusAdapter)

        // Injected adapters get their callbacks only after creation, so each listener is assigned
        // here rather than in a constructor.
        postStatusAdapter.onItemClicked = viewModel.onNotificationClicked

        headerAdapter.setOnDeleteAllClicked(viewModel.onDeleteAllClicked)
        headerAdapter.setOnMarkAllAsReadClicked(viewModel.onMarkAllAsReadClicked)

        val swipeDeleteBackgroundColor = ResourceUtil.getColor(context, R.color.red_700)
        val icon = ResourceUtil.getDrawable(context, R.drawable.delete_white)

        // Swiping a notification to the left deletes it
        val swipeActionCallback = object : SwipeActionCallback(0, ItemTouchHelper.LEFT, resources, icon, swipeDeleteBackgroundColor) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val notification = postStatusAdapter.getNotification(viewHolder.adapterPosition)
                // A position with no notification behind it is ignored, so a stale or empty row
                // deletes nothing.
                if (notification != null) {
                    viewModel.onNotificationDeleted(notification)
                }
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Header rows, and any row whose position yields no notification, return 0, which
                // turns swiping off for that row.
                return if (viewHolder is NotificationViewHolder && postStatusAdapter.getNotification(viewHolder.adapterPosition) != null) {
                    super.getSwipeDirs(recyclerView, viewHolder)
                } else {
                    0
                }
            }
        }
        ItemTouchHelper(swipeActionCallback).attachToRecyclerView(recycler_view)

        // UI events are observed before the data, so a loading event sent while the lists are
        // first delivered still reaches the dialog.
        setupUIEvents()
        setupData()
    }

    private fun setupToolbar(@StringRes titleRes: Int) {
        toolbar_icon.visibility = View.GONE
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupData() {
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.postStatusLiveData.observe(this, Observer { it ->
            postStatusAdapter.submitList(it)
        })

        // Header view states arrive separately from the notifications and go only to the header
        // adapter.
        viewModel.headerViewStatesLiveData.observe(this, Observer {
            headerAdapter.submitList(it)
        })
    }

    private fun setupUIEvents() {
        // The injected activity instance is the lifecycle owner, so events stop arriving once this
        // screen is destroyed.
        viewModel.uiEventLiveData.observe(context, Observer {
            when (it) {
                is UIEvents.Loading -> {
                    // A single Loading event type both opens and closes the dialog, driven by its
                    // show flag.
                    if (it.show) progressDialog.show() else progressDialog.dismiss()
                }
                is UIEvents.OpenPostStatusDetail -> {
                    // Group id, guid and analytics event from the event are passed on to the
                    // sent-message detail screen.
                    startActivity(SentMessageDetailActivity.getLaunchIntent(context, it.groupId, it.guId, it.analyticsEvent))
                }
                is UIEvents.OpenCompose -> {
                    // The analytics event travels to the compose screen under a literal extra key,
                    // which must match the key the compose screen reads.
                    startActivity(Intent(context, ComposeActivity::class.java).putExtra("intent_extra_analytics_screen_view_event", it.analyticsEvent))
                }
            }
        })
    }
}
