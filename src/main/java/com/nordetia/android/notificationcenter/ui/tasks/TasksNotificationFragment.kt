/*
 * Shows task notifications in a list, with a header row adapter stacked above the notification
 * rows in one ConcatAdapter, all driven by a view model bound from the parent. Each time the view
 * is created, setup builds the notification adapter, wires swipe-to-delete and subscribes to the
 * view model's list, header, tab-click and task-detail streams, all tied to viewLifecycleOwner.
 * Clicks, swipes and the header's bulk actions are forwarded to the view model. Task-detail load
 * events come back from it to show or hide a progress dialog and, on success, open
 * TaskDetailActivity. The view binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.notificationcenter.ui.tasks

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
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
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.common.adapters.SwipeActionCallback
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.settings.util.SettingsIntentFactory
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.ui.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.ui.NotificationViewHolder
import com.nordetia.android.notificationcenter.ui.NotificationsAdapter
import com.nordetia.android.notificationcenter.ui.NotificationsViewModel
import com.nordetia.android.notificationcenter.ui.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.ui.header.NotificationsHeaderAdapter
import java.util.LinkedHashSet
import javax.inject.Inject

class TasksNotificationFragment : InjectableFragment(), NotificationAdapterCallback {

    private val viewModel: NotificationsViewModel by bindViewModelFromParent<NotificationsViewModel>()

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    @Inject
    internal lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    lateinit var notificationHeaderAdapter: NotificationsHeaderAdapter

    private var _binding: FragmentNotificationCenterBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setup before any observer, listener or swipe callback that uses it is
     * registered.
     */
    lateinit var notificationAdapter: NotificationsAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    /**
     * Created on the first LOADING event and reused afterwards; it is kept on the fragment rather
     * than on the view.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_notification_center
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // The dialog is dismissed and subscriptions disposed while the view still exists, so
        // neither outlives it.
        dismissLoadingDialog()
        disposableManager.disposeAndDiscard()

        super.onDestroyView()
        // Cleared after super so the old view hierarchy is not retained once the view is gone.
        _binding = null
    }

    private fun setup() {
        dividerItemDecoration.setDrawable(
            ResourceUtil.getDrawable(
                context,
                R.drawable.line_divider_white
            )
        )

        // Rebuilt on every view creation, so a recreated view gets a fresh adapter with an empty
        // list until LiveData delivers again.
        notificationAdapter = NotificationsAdapter(
            requireContext(), textFormatter,
            NotificationItemDiffUtil(), NotificationViewHolder.AvatarShape.LEAF
        )
        notificationAdapter.setImageLoader(imageLoaderFactory.from(this))
        binding.recyclerView.apply {
            setHasFixedSize(false)
            addItemDecoration(dividerItemDecoration)
            // Header rows come first, so the notification rows follow them in the RecyclerView's
            // positions.
            adapter = ConcatAdapter(notificationHeaderAdapter, notificationAdapter)
        }

        val deleteIcon: Drawable = ResourceUtil.getDrawable(context, R.drawable.ic_delete_filled)
        val backgroundColor: Int = ResourceUtil.getColor(context, R.color.red_700)
        // Swiping a notification to the left deletes it; header rows are not swipeable
        val swipeToDeleteHelper = object : SwipeActionCallback(
            0, ItemTouchHelper.LEFT, resources, deleteIcon, backgroundColor
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The non-null assertion relies on getSwipeDirs allowing a swipe only when
                // getNotification returned a value for this position.
                val notification =
                    notificationAdapter.getNotification(viewHolder.adapterPosition)!!
                // The row is not removed here; the list changes only when the view model publishes
                // a new list to the observer in setupTaskMessages.
                viewModel.onNotificationDeleted(notification)
            }

            override fun getSwipeDirs(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int = if (viewHolder is NotificationViewHolder
                && notificationAdapter.getNotification(viewHolder.adapterPosition) != null
            ) {
                // Returning 0 in the other branch disables swiping for header view holders and for
                // positions with no notification.
                super.getSwipeDirs(recyclerView, viewHolder)
            } else 0
        }

        ItemTouchHelper(swipeToDeleteHelper).attachToRecyclerView(binding.recyclerView)

        // These calls must come after the adapter is created, because setupTaskMessages registers
        // its click handler on it.
        setupTaskMessages()
        handleTaskDetailSource()
        setupTabClickListener(binding.recyclerView)

        // The button in the empty state opens the task section of settings.
        binding.emptyStateView.editSettingsButton.setOnClickListener {
            startActivity(
                SettingsIntentFactory(requireActivity()).getIntentToTasks())
        }
    }

    private fun setupTabClickListener(recyclerView: RecyclerView) {
        viewModel.getNotificationTabClickSource()
            .observe(viewLifecycleOwner) { clickedPage ->
                if (clickedPage == NotificationsViewPagerAdapter.Page.TASKS) {
                    // Reacts only to clicks on the TASKS page and jumps to the top without
                    // animation.
                    recyclerView.scrollToPosition(0)
                }
            }
    }

    private fun setupTaskMessages() {
        viewModel.getNotificationsLiveData(NotificationEntity.Type.TASK)
            .observe(viewLifecycleOwner) { notificationList ->
                notificationAdapter.submitList(notificationList)

                // The empty state depends only on the notification list; the header list has no
                // effect on it.
                binding.emptyStateView.root.visibility =
                    if (notificationList.isEmpty()) View.VISIBLE else View.GONE
            }

        notificationAdapter.setOnClick { notification ->
            onNotificationClicked(notification)
        }

        viewModel.getNotificationsHeaderViewStateLiveData(NotificationEntity.Type.TASK)
            .observe(viewLifecycleOwner) { viewState ->
                notificationHeaderAdapter.submitList(viewState)
            }

        notificationHeaderAdapter.setOnClickDeleteAll {
            onDeleteAllClicked()
        }

        notificationHeaderAdapter.setOnClickMarkAllAsRead {
            onMarkAllAsReadClicked()
        }
    }

    private fun showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
        }
        progressDialog!!.setMessage(getString(R.string.loading_ellipses))
        // Cancelable lets the user dismiss the dialog with back while the load is still running.
        progressDialog!!.setCancelable(true)
        progressDialog!!.show()
    }

    private fun dismissLoadingDialog() {
        // Does nothing if no dialog was ever created or it is already hidden, so it can be called
        // at any time.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    private fun openTaskDetail(enhancedTaskDetail: EnhancedTaskDetail, groupIds: java.util.LinkedHashSet<Int>) {
        // The dialog is closed before the detail screen opens, so it is not left showing when the
        // user returns.
        dismissLoadingDialog()
        startActivity(getLaunchIntent(enhancedTaskDetail, groupIds))
    }

    private fun getLaunchIntent(
        enhancedTaskDetail: EnhancedTaskDetail,
        groupIds: LinkedHashSet<Int>
    ): Intent {
        return Intent(context, TaskDetailActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra.
            putExtra("intent_extra_enhanced_task_detail", enhancedTaskDetail as Parcelable)
            putExtra("intent_extra_analytics_source", "Notification Center")
        }
    }

    private fun handleTaskDetailSource() {
        // At this point this only matters if a dialog from an earlier view is still showing.
        dismissLoadingDialog()
        viewModel.getTaskDetailSource().observe(viewLifecycleOwner) { taskDetailResourceEvent ->
            taskDetailResourceEvent.getContentIfNotHandled { taskDetailResource ->
                val status = taskDetailResource.status
                // Any status other than SUCCESS and LOADING dismisses the loading dialog.
                when {
                    status === Status.SUCCESS -> {
                        // SUCCESS is assumed to always carry data; a null payload would crash
                        // here.
                        val taskDetail = taskDetailResource.data!!
                        openTaskDetail(taskDetail.taskDetail, taskDetail.groupIds)
                    }
                    status === Status.LOADING -> showLoadingDialog()
                    else -> dismissLoadingDialog()
                }
            }
        }
    }

    override fun onNotificationClicked(notification: NotificationEntity) {
        // Any result of this click comes back through the task-detail source observed in
        // handleTaskDetailSource.
        viewModel.onNotificationClicked(notification)
    }

    override fun onMarkAllAsReadClicked() {
        viewModel.onMarkAllAsReadClicked(NotificationEntity.Type.TASK)
    }

    override fun onDeleteAllClicked() {
        // Deleting everything requires confirmation; cancelling only closes the dialog and never
        // reaches the view model.
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.onDeleteAllClicked(NotificationEntity.Type.TASK)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
