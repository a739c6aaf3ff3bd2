/*
 * Shows collaboration notifications in a list below an options header, and forwards taps, swipes
 * and header actions to the shared NotificationsViewModel. onCreateView inflates the binding, then
 * onViewCreated runs setup, which builds both adapters, attaches swipe-to-delete and registers
 * observers tied to viewLifecycleOwner. Those observers fill the list, toggle the empty state and
 * unread flag, and open detail screens, with a progress dialog shown while inbox details load.
 * onDestroyView closes the dialog, resets the disposables and drops the binding, so the view may
 * only be touched between inflation and destruction.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

import android.app.ProgressDialog
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentNotificationCenterBinding
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.util.SettingsIntentFactory
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.ui.NotificationsViewModel
import com.nordetia.android.notificationcenter.ui.collaboration.recyclerview.CollaborationNotificationsAdapter
import com.nordetia.android.notificationcenter.ui.common.recyclerview.NotificationOptionsHeaderAdapter
import javax.inject.Inject

class CollaborationNotificationsFragment : InjectableFragment(), NotificationAdapterCallback {

    private var _binding: FragmentNotificationCenterBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private val viewModel by bindViewModelFromParent<NotificationsViewModel>()

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var optionsHeaderAdapter: NotificationOptionsHeaderAdapter

    /**
     * Created again on each setup call, so every new view gets a fresh adapter rather than one
     * still bound to a destroyed RecyclerView.
     */
    lateinit var notificationAdapter: CollaborationNotificationsAdapter

    /**
     * Puts the injected header adapter first and the notification adapter second, so the header
     * row always sits above the notifications.
     */
    lateinit var concatAdapter: ConcatAdapter

    override fun getScreenTitle(): String {
        // Reports the runtime class name, so a subclass reports its own name.
        return javaClass.simpleName
    }

    override val layoutResourceId: Int = R.layout.fragment_notification_center

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        // The dialog is closed and subscriptions reset before super so nothing tied to the old
        // view outlives it; the binding is cleared last.
        disposableManager.resetAndReuse()
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        notificationAdapter = CollaborationNotificationsAdapter()
        concatAdapter = ConcatAdapter(optionsHeaderAdapter, notificationAdapter)

        // set up options header
        optionsHeaderAdapter.setOnMarkAllAsRead { onMarkAllAsReadClicked() }
        optionsHeaderAdapter.setOnDeleteAll { onDeleteAllClicked() }

        // set up notification adapter
        notificationAdapter.setImageLoader(imageLoaderFactory.from(this))
        notificationAdapter.setOnClick { onNotificationClicked(it) }

        // set up recycler view
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = concatAdapter

        // Colour and icon are resolved once here and captured by the swipe callback, not looked up
        // on every draw frame.
        val deleteBackgroundColor = ResourceUtil.getColor(requireActivity(), R.color.red_700)
        val deleteIcon =
            ResourceUtil.getDrawable(requireActivity(), R.drawable.ic_delete_filled)

        // swipe a notification aside to delete it
        val swipeToDeleteHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            // bindingAdapterPosition is the index inside the adapter that bound this holder, not
            // inside the ConcatAdapter. getOrNull returns null for an index outside the list or
            // for a null currentList, and then nothing is sent.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                notificationAdapter.currentList?.getOrNull(viewHolder.bindingAdapterPosition)?.let {
                    viewModel.onNotificationSwiped(it)
                }
            }

            // Paints the red band and icon under the row, then lets super translate the row by dX.
            // For a left swipe dX is negative. With right = 1080 and dX = -200, the band spans x
            // 880 to 1080.
            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                val itemView = viewHolder.itemView
                val background = ColorDrawable(deleteBackgroundColor)
                background.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
                background.draw(canvas)
                deleteIcon?.let { icon ->
                    val margin = (itemView.height - icon.intrinsicHeight) / 2
                    val top = itemView.top + margin
                    icon.setBounds(
                        itemView.right - margin - icon.intrinsicWidth,
                        top,
                        itemView.right - margin,
                        top + icon.intrinsicHeight
                    )
                    icon.draw(canvas)
                }
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        ItemTouchHelper(swipeToDeleteHelper).attachToRecyclerView(binding.recyclerView)

        setupApprovalMessages()
        setupDetailViewHandling()
        setupTabClickListener(binding.recyclerView)

        binding.emptyStateView.editSettingsButton.setOnClickListener {
            startActivity(SettingsIntentFactory(requireActivity()).getIntentToApproval())
        }
    }

    private fun setupTabClickListener(recyclerView: RecyclerView) {
        // Each emission scrolls back to the top. Position 0 is the header row of the concat
        // adapter.
        viewModel.notificationTabClickSource.observe(viewLifecycleOwner) {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun setupApprovalMessages() {
        viewModel.collaborationNotificationsViewStateLiveData.observe(
            viewLifecycleOwner,
            { notifications ->
                notificationAdapter.submitList(notifications)
                val snapshot = notifications.snapshot()
                binding.emptyStateView.root.visibility =
                    if (snapshot.isEmpty()) View.VISIBLE else View.GONE
                optionsHeaderAdapter.hasUnReadNotifications = snapshot.any { !it.isRead }
            })
    }

    private fun setupDetailViewHandling() {
        handleApprovalDetailSource()
        handleInboxDetailSource()
    }

    private fun handleApprovalDetailSource() {
        // The launch block is handed to getContentIfNotHandled, which decides whether it runs for
        // this event. Only a SUCCESS with non-null data opens the approval detail, and every other
        // status is ignored.
        viewModel.approvalDetailSource.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled { it ->
                if (it.status == Status.SUCCESS && it.data != null) {
                    val approvalMessage = it.data
                    startActivity(
                        MessageDetailsApprovalActivity.getLaunchIntent(
                            requireActivity(),
                            approvalMessage.getMessageKey(),
                            approvalMessage.getMessageFormat(),
                            approvalMessage.getSection(),
                            source = "Notification Center"
                        )
                    )
                }
            }
        }
    }

    private fun handleInboxDetailSource() {
        viewModel.inboxDetailSource.observe(viewLifecycleOwner) { event ->
            dismissLoadingDialog()
            event.getContentIfNotHandled { it ->
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                    Status.SUCCESS -> {
                        // A chat-type message opens the chat screen, and every other message opens
                        // engagement detail. Both are tagged with the same source label.
                        val message = it.data!!.getMessage()
                        startActivity(if (message.isChatType()) ChatActivityLegacy.getLauncherIntent(
                            requireActivity(),
                            message
                        ) else {
                            EngagementDetailActivity.getLauncherIntent(
                                requireActivity(), message,
                                source = "Notification Center"
                            )
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    @Suppress("PrivatePropertyName")
    private var progressDialog: ProgressDialog? = null

    /**
     * One dialog instance is created lazily and reused for later loads. It stays cancelable, so
     * the user can dismiss it while loading continues.
     */
    private fun showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireActivity())
        }

        progressDialog?.let {
            it.setMessage(getString(R.string.loading_ellipses))
            it.setCancelable(true)
            it.show()
        }
    }

    private fun dismissLoadingDialog() {
        // Does nothing when no dialog has been created or it is already hidden, so it is fine to
        // call on every event and in onDestroyView.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onNotificationClicked(notification: NotificationEntity) {
        viewModel.onNotificationClicked(notification)
    }

    override fun onMarkAllAsReadClicked() {
        // The collaboration type list is spread as varargs, so mark-all-as-read covers only these
        // types and leaves notifications from other tabs alone.
        viewModel.onMarkAllAsReadClicked(*NotificationEntity.Type.getCollaborationTypes().toTypedArray())
    }

    override fun onDeleteAllClicked() {
        // Delete-all is asked for through a confirmation dialog, and only the positive button
        // reaches the view model, scoped to the collaboration types. Cancel just dismisses the
        // dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.onDeleteAllClicked(*NotificationEntity.Type.getCollaborationTypes().toTypedArray())
            }.setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
