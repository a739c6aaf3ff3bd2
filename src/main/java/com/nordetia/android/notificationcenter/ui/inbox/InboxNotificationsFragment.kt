package com.nordetia.android.notificationcenter.ui.inbox

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentNotificationCenterBinding
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.util.SettingsIntentFactory
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.ui.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.ui.NotificationsAdapter
import com.nordetia.android.notificationcenter.ui.NotificationsViewModel
import com.nordetia.android.notificationcenter.ui.header.NotificationsHeaderAdapter
import com.nordetia.android.notificationcenter.ui.rollup.KeywordRollupActivity
import javax.inject.Inject

/**
 * Shows inbox notifications in one list under a header, lets the user swipe rows away, and turns
 * clicks into detail screens by observing view model sources that are bound to the view lifecycle
 * in onViewCreated.
 */
class InboxNotificationsFragment : InjectableFragment(), NotificationAdapterCallback {
    @Inject
    lateinit var notificationHeaderAdapter: NotificationsHeaderAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var textFormatter: TextFormatter

    lateinit var notificationAdapter: NotificationsAdapter

    @Inject
    internal lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    private val viewModel: NotificationsViewModel by bindViewModelFromParent()

    private var _binding: FragmentNotificationCenterBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView has cleared
     * _binding, so only view-lifecycle code should touch it.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on the first LOADING status and reused by later loads instead of being
     * rebuilt each time.
     */
    private var progressDialog: ProgressDialog? = null

    override val layoutResourceId = R.layout.fragment_notification_center

    override fun getScreenTitle(): String {
        // Returns the runtime class's simple name, here "InboxNotificationsFragment".
        return this::class.java.simpleName
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The dialog is dismissed while the activity is still attached, before the view it belongs
        // to goes away.
        dismissLoadingDialog()
        disposableManager.resetAndReuse()
        super.onDestroyView()
        // Cleared after super so the old view hierarchy can be released; a new binding is inflated
        // on the next onCreateView.
        _binding = null
    }

    private fun handleInboxDetailSource() {
        viewModel.inboxDetailSource.observe(viewLifecycleOwner) { event ->
            dismissLoadingDialog()
            // The dialog is dismissed for every emission, even one whose content was already
            // handled, so a LOADING status re-shows it and any other status leaves it hidden.
            event.getContentIfNotHandled { resource ->
                when (resource.status) {
                    Status.LOADING -> showLoadingDialog()
                    // A SUCCESS with null data opens nothing.
                    Status.SUCCESS -> resource.data?.let { openInboxMessageDetail(it.inboxMessage, it.groupIds) }
                    // Uses the resource's message id for the snackbar.
                    Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                    else -> Unit
                }
            }
        }
    }

    private fun handleKeywordDetailSource() {
        viewModel.keywordRollupDetailSource.observe(viewLifecycleOwner) { event ->
            dismissLoadingDialog()
            event.getContentIfNotHandled { resource ->
                when (resource.status) {
                    Status.LOADING -> showLoadingDialog()
                    // The detail's before value becomes the rollup's end time and since becomes
                    // its start time.
                    Status.SUCCESS -> resource.data?.let {
                        startActivity(
                            getLaunchIntentForKeywordRollup(
                                it.type,
                                it.groupId,
                                it.keywordName,
                                it.config,
                                it.before,
                                it.since
                            )
                        )
                    }
                    Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                    else -> Unit
                }
            }
        }
    }

    private fun handleSpikeAlertSource() {
        // Like the other two sources, the event is consumed once, so a re-delivered SUCCESS after
        // the view is recreated does not start the splash screen again.
        viewModel.spikeAlertSource.observe(viewLifecycleOwner) { event ->
            dismissLoadingDialog()
            event.getContentIfNotHandled { resource ->
                when (resource.status) {
                    Status.LOADING -> showLoadingDialog()
                    Status.SUCCESS -> {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the value is set before SplashActivity starts.
                        sharedPrefs.edit().putString("Source", "Notification Center").apply()
                        startActivity(Intent(requireActivity(), SplashActivity::class.java))
                    }
                    Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                    else -> Unit
                }
            }
        }
    }

    private fun setup() {
        // The drawable is set before the decoration is added to the list below.
        dividerItemDecoration.setDrawable(
            ResourceUtil.getDrawable(requireActivity(), R.drawable.line_divider_white))

        // A new adapter is built for each view, because setup runs from onViewCreated every time
        // the view is recreated.
        notificationAdapter =
                NotificationsAdapter(requireContext(), textFormatter, NotificationItemDiffUtil())
        notificationAdapter.setImageLoader(imageLoaderFactory.from(this))

        binding.recyclerView.apply {
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(false)
            // The header adapter comes first, so adapter position 0 is the header and notification
            // rows follow it.
            adapter = ConcatAdapter(notificationHeaderAdapter, notificationAdapter)
        }

        val deleteIconColor = ResourceUtil.getColor(requireActivity(), R.color.red_700)
        val deleteIcon = ResourceUtil.getDrawable(requireActivity(), R.drawable.ic_delete_filled)

        // Swiping a notification row deletes it, drawing a colored background with a delete icon behind the row
        val swipeToDeleteHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            private val background = ColorDrawable(deleteIconColor)
            // Converts 16dp to pixels; at density 2.0 the margin is 32 px.
            private val iconMargin = (16 * resources.displayMetrics.density).toInt()

            // Returning false means no row can be moved by dragging; only left swipes are handled.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            // Only rows of the notification adapter can be swiped, not the header
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder.bindingAdapter === notificationAdapter) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition is the row's index within notificationAdapter alone, not
                // counting the header, so it matches currentList; the null-safe calls skip
                // deletion when the list or the item is null.
                notificationAdapter.currentList?.get(viewHolder.bindingAdapterPosition)?.let {
                    viewModel.deleteNotification(it)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val itemView = viewHolder.itemView
                // dX is negative during a left swipe, so with right = 1080 and dX = -200 the
                // background covers x 880 to 1080, the area the row has uncovered.
                background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                background.draw(c)
                // With no icon drawable only the colored background is drawn.
                deleteIcon?.let { icon ->
                    val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                    // The icon is inset from the row's right edge by iconMargin and centered
                    // vertically in the row.
                    val iconRight = itemView.right - iconMargin
                    // With right = 1080, a 32 px margin and a 48 px wide icon, the icon spans x
                    // 1000 to 1048.
                    icon.setBounds(iconRight - icon.intrinsicWidth, iconTop, iconRight, iconTop + icon.intrinsicHeight)
                    icon.draw(c)
                }
                // Called after the background is drawn; the default implementation applies dX as
                // the row's translation, sliding it over the drawn background.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // Attaching the helper is what activates the swipe callbacks defined above.
        ItemTouchHelper(swipeToDeleteHelper)
                .attachToRecyclerView(binding.recyclerView)

        // These run after the adapters are created and assigned, because they call into
        // notificationAdapter and notificationHeaderAdapter.
        setupInboxMessages()
        setupDetailViewClickHandling()
        setupTabClickListener(binding.recyclerView)

        // The button sits in the empty state view, which is visible only when the notification
        // list is empty.
        binding.emptyStateView.editSettingsButton.setOnClickListener {
            startActivity(SettingsIntentFactory(requireActivity()).getIntentToNotificationPreferences())
        }
    }

    private fun setupTabClickListener(
            recyclerView: RecyclerView,
    ) {
        // Scrolls back to the top when the notifications tab is tapped
        viewModel.notificationTabClickSource.observe(viewLifecycleOwner) {
            // Position 0 is the header's first row, so this returns to the very top of the list.
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun setupInboxMessages() {
        // The same inbox types drive both the row list and the header state, so the two stay in
        // step.
        val inboxTypes = NotificationEntity.Type.getInboxTypes().toTypedArray()
        // The list is submitted even when empty, clearing any old rows while the empty state view
        // is shown.
        viewModel.getNotificationsLiveData(*inboxTypes).observe(viewLifecycleOwner) { messages ->
            binding.emptyStateView.root.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            notificationAdapter.submitList(messages)
        }
        // Clicks go to the view model, whose results arrive on the detail sources observed in
        // setupDetailViewClickHandling.
        notificationAdapter.setOnClick(this::onNotificationClicked)
        viewModel.getNotificationsHeaderViewStateLiveData(*inboxTypes).observe(viewLifecycleOwner) { headerState ->
            notificationHeaderAdapter.submitList(headerState)
        }
        notificationHeaderAdapter.setOnClickDeleteAll(this::onDeleteAllClicked)
        notificationHeaderAdapter.setOnClickMarkAllAsRead(this::onMarkAllAsReadClicked)
    }

    private fun setupDetailViewClickHandling() {
        handleInboxDetailSource()
        handleKeywordDetailSource()
        handleSpikeAlertSource()
    }

    private fun showLoadingDialog() {
        // Keeps one dialog per fragment, so repeated LOADING statuses do not stack dialogs.
        progressDialog = progressDialog ?: ProgressDialog(requireActivity())
        progressDialog?.setMessage(getString(R.string.loading_ellipses))
        // A cancelable dialog can be closed by the user with back or an outside tap.
        progressDialog?.setCancelable(true)
        progressDialog?.show()
    }

    private fun dismissLoadingDialog() {
        progressDialog?.let {
            // Checking isShowing makes this a no-op when the dialog was never shown or is already
            // dismissed.
            if (it.isShowing)
                it.dismiss()
        }
    }

    private fun openInboxMessageDetail(inboxMessage: InboxMessage, groupIds: LinkedHashSet<Int>) {
        dismissLoadingDialog()
        startActivity(getLaunchIntent(inboxMessage, groupIds))
    }

    private fun getLaunchIntent(message: InboxMessage, groupIds: LinkedHashSet<Int>): Intent {
        // Chat messages open the chat screen; any other message opens the engagement detail screen
        // tagged with "Notification Center" as its activity name.
        return if (message.isChatType()) {
            ChatActivityLegacy.getLauncherIntent(requireActivity(), message)
        } else {
            EngagementDetailActivity.getLauncherIntent(
                requireActivity(),
                message,
                activityName = "Notification Center"
            )
        }
    }

    private fun getLaunchIntentForKeywordRollup(
        notificationType: NotificationEntity.Type,
        sproutGroupId: Int,
        keywordName: String,
        filter: InboxBlockListConfigDTO,
        end: Long,
        start: Long
    ): Intent {
        // Argument order differs from this method's parameters: group id and keyword first, then
        // the type's key, the filter, end and start.
        return KeywordRollupActivity.getIntent(
            requireActivity(),
            sproutGroupId,
            keywordName,
            notificationType.key,
            filter,
            end,
            start
        )
    }

    // region NotificationAdapterCallback
    override fun onNotificationClicked(notification: NotificationEntity) {
        // Only forwards the click; the detail screen is opened when the view model emits on one of
        // the observed detail sources.
        viewModel.onNotificationClicked(notification)
    }

    override fun onMarkAllAsReadClicked() {
        // The seven inbox types are passed explicitly here rather than taken from getInboxTypes.
        viewModel.onMarkAllAsReadClicked(
            NotificationEntity.Type.INBOX_MESSAGE,
            NotificationEntity.Type.INBOX_RULE,
            NotificationEntity.Type.INBOX_KEYWORD,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
            NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
            NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
        )
    }

    /**
     * Nothing is deleted unless the user confirms with yes; cancel only closes the dialog.
     */
    override fun onDeleteAllClicked() {
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.onDeleteAllClicked(
                    NotificationEntity.Type.INBOX_MESSAGE,
                    NotificationEntity.Type.INBOX_RULE,
                    NotificationEntity.Type.INBOX_KEYWORD,
                    NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
                    NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
                    NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
                    NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
    // endregion
}
