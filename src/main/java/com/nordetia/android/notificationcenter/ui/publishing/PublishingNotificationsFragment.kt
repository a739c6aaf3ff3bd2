/*
 * Shows the publishing tab of the notification center as one list, with post-status notifications
 * placed above reminders through a ConcatAdapter. Post statuses come from LiveData on the parent's
 * view model. The reminder adapter's load states drive the empty-state view and the swipe-refresh
 * spinner. Taps lead to post-status detail, reminder detail, full-screen media or publishing
 * settings. Reminder detail opens through an activity result launcher, so a RESULT_OK return
 * reloads the reminders.
 */
package com.nordetia.android.notificationcenter.ui.publishing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentNotificationCenterBinding
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersAdapter
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.util.SettingsIntentFactory
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.notificationcenter.ui.NotificationsViewModel
import com.nordetia.android.notificationcenter.ui.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.ui.publishing.post.view.PostStatusDetailActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class PublishingNotificationsFragment : InjectableFragment(), PostStatusAdapterCallback {

    private val layoutResourceId = R.layout.fragment_notification_center
    private var _binding: FragmentNotificationCenterBinding? = null

    override fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    override fun getLayoutResourceId(): Int {
        return layoutResourceId
    }

    /**
     * Throws if read before onCreateView or after onDestroyView nulls _binding. Observers use
     * viewLifecycleOwner so they stop before that happens.
     */
    private val binding get() = _binding!!

    lateinit var concatAdapter: ConcatAdapter

    @Inject
    internal lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Built in setup rather than injected, because it needs the activity and this fragment as its
     * click callback.
     */
    internal lateinit var postStatusNotificationAdapter: PostStatusNotificationAdapter

    @Inject
    internal lateinit var reminderAdapter: RemindersAdapter

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    private val viewModel: NotificationsViewModel by bindViewModelFromParent()

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled or failed return leaves the reminder list as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            reminderAdapter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()

        binding.emptyStateView.editSettingsButton.setOnClickListener {
            startActivity(SettingsIntentFactory(requireActivity()).intentToPublishing)
        }
    }

    override fun onDestroyView() {
        // Disposes the manager's subscriptions while the view still exists. The binding is cleared
        // only afterwards.
        disposableManager.disposeAndDiscard()
        super.onDestroyView()
        _binding = null
    }

    private fun setupSwipeToRefresh() {
        with(binding.swipeRefreshRoot) {
            isEnabled = true
            setColorSchemeResources(R.color.green_400)
            setOnRefreshListener {
                // The view model's reminders cursor is reset first, so the reload that refresh()
                // starts runs against the cleared cursor.
                viewModel.resetRemindersConfigCursor()
                reminderAdapter.refresh()
            }
        }
    }

    private fun setup() {

        postStatusNotificationAdapter =
            PostStatusNotificationAdapter(requireActivity(), this)

        // Adapter order sets row order: post statuses come first, then reminders.
        concatAdapter =
            ConcatAdapter(postStatusNotificationAdapter, reminderAdapter)

        // Sets the initial visibility from the current counts. It is recomputed on every reminder
        // load-state change.
        setupEmptyState()
        setupSwipeToRefresh()

        dividerItemDecoration.setDrawable(
            ResourceUtil.getDrawable(
                requireActivity(),
                R.drawable.line_divider_white
            )
        )

        binding.recyclerView.run {
            // Item heights and count vary with the loaded content.
            setHasFixedSize(false)
            addItemDecoration(dividerItemDecoration)
            adapter = concatAdapter
        }

        setupDetailViewHandling()
        setupPostStatusAdapter()
        setupReminderAdapter()

        setupTabClickListener()
    }

    private fun setupTabClickListener() {
        viewModel.notificationTabClickSource.observe(viewLifecycleOwner) { source ->
            if (source == NotificationsViewPagerAdapter.Page.PUBLISHING) {
                // A tap on the publishing tab returns the list to its top. Taps on other pages are
                // ignored.
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    // The empty state is shown only when neither adapter has any items
    internal fun setupEmptyState() {
        // For example, 0 post statuses plus 3 reminders sums to 3, so the view is GONE.
        binding.emptyStateView.root.visibility =
            if (postStatusNotificationAdapter.getItemCount() + reminderAdapter.itemCount == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setupPostStatusAdapter() {
        viewModel.publishingStatusNotificationsLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's post-status data.
            postStatusNotificationAdapter.postStatus = it
        }
    }

    private fun setupReminderAdapter() {
        reminderAdapter.apply {
            setOnReminderClicked(::launchDetailView)
            setOnMediaClicked(::openMedia)
        }

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // binding is touched only while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reminderAdapter.loadStateFlow.collect {
                    // When both adapters are empty, the post-status adapter is also put into its
                    // own empty state.
                    if (reminderAdapter.itemCount == 0 && postStatusNotificationAdapter.getItemCount() == 0) {
                        postStatusNotificationAdapter.setEmptyState()
                    }
                    setupEmptyState()
                    // A refresh shows the spinner only if reminders are already loaded. For
                    // example, Loading with 0 items gives false, while Loading with 5 items gives
                    // true. Prepend loading always shows it.
                    binding.swipeRefreshRoot.isRefreshing =
                        (it.refresh is LoadState.Loading &&
                                reminderAdapter.snapshot().size > 0) ||
                                it.prepend is LoadState.Loading
                }
            }
        }
    }

    private fun setupDetailViewHandling() {
        viewModel.publishingPostStatusUIEventLiveData.observe(viewLifecycleOwner) {
            // Only OpenPostStatusListDetail is handled here; other events are ignored.
            if (it is UIEvents.OpenPostStatusListDetail) {
                openPublishingPostStatusDetail(it.successPosts)
            }
        }
    }

    /**
     * successPost picks the success or failed variant of the same detail activity.
     */
    private fun openPublishingPostStatusDetail(successPost: Boolean) {
        startActivity(
            if (successPost) {
                PostStatusDetailActivity.getLaunchIntentForSuccess(requireActivity())
            } else {
                PostStatusDetailActivity.getLaunchIntentForFailed(requireActivity())
            }
        )
    }

    override fun onPublishingPostStatusClicked(statusSuccess: Boolean) {
        // This does not open anything directly. Navigation happens only if the view model emits
        // OpenPostStatusListDetail on the LiveData observed in setupDetailViewHandling.
        viewModel.publishingPostStatusClicked(statusSuccess)
    }

    internal fun launchDetailView(id: Int) {
        // Launched through activityResultLauncher so that a RESULT_OK return refreshes the
        // reminders.
        activityResultLauncher.launch(
            ReminderDetailActivity.getReminderDetailIntent(
                requireContext(),
                id,
                "Notification Center"
            )
        )
    }

    internal fun openMedia(frame: Frame) {
        // Images open from their source path, videos from data?.videoPath, and any other frame
        // type shows a generic error snackbar.
        when (frame) {
            is Frame.Image -> {
                FullScreenImageActivity.startFullScreenSingleImageActivity(
                    requireActivity(),
                    frame.content.source.path.toString(),
                    requireView()
                )
            }

            is Frame.Video -> {
                frame.content.source.path
                // If data or videoPath is null, an empty path string is passed.
                FullScreenImageActivity.startFullScreenVideoActivity(
                    requireActivity(),
                    frame.content.data?.videoPath ?: "",
                    FullScreenImageActivity.MediaType.VIDEO,
                    0L
                )
            }

            else -> SproutSnackbar.showWithFallback(
                requireContext(),
                R.string.something_went_wrong_title
            )
        }
    }
}
