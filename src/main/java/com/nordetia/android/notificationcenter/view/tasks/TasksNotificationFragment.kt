/*
 * Shows the task notifications of the notification center as a list with a header section on top,
 * where rows can be swiped left to delete and tapping a task opens its detail screen. setup wires
 * injected adapters, layout manager and divider into recycler_view, then subscribes to the
 * parent-bound view model: LiveData feeds the rows, the empty state and the header, while Rx
 * sources drive tab-click scrolling and task-detail loading. User actions (swipe, tap, mark all
 * read, delete all) go back to the view model tagged with NotificationEntity.Type.TASK. Rx
 * subscriptions and the loading dialog live only as long as the view and are torn down in
 * onDestroyView.
 */
package com.nordetia.android.notificationcenter.view.tasks

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.TaskDetailActivity
import com.nordetia.android.common.Resource
import com.nordetia.android.common.adapters.SwipeActionCallback
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.EnhancedTaskDetail
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.notificationcenter.view.NotificationViewHolder
import com.nordetia.android.notificationcenter.view.NotificationsAdapter
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.view.header.NotificationsHeaderAdapter
import com.nordetia.android.notificationcenter.viewmodel.NotificationsViewModel
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.util.SettingsIntentFactory
import com.nordetia.android.util.ResourceUtil
import io.reactivex.functions.Consumer
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notification_center.*

class TasksNotificationFragment : InjectableFragment(), NotificationAdapterCallback {

    // Injected activity used as the Context for resources, dialogs and intents throughout the
    // fragment.
    @Inject
    internal lateinit var context: NotificationCenterActivity

    @Inject
    internal lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    internal lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var notificationAdapter: NotificationsAdapter

    @Inject
    lateinit var notificationHeaderAdapter: NotificationsHeaderAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    // Created lazily on the first LOADING state and reused for every later one.
    private var progressDialog: ProgressDialog? = null

    // Resolved through bindViewModelFromParent rather than a fragment-scoped model, so state and
    // the tab-click and detail sources are reached through the parent.
    private val viewModel: NotificationsViewModel by bindViewModelFromParent()

    override val layoutResourceId: Int = R.layout.fragment_notification_center

    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    // The dialog is dismissed and the Rx subscriptions released before the view goes, so no
    // callback touches recycler_view or shows a dialog against a destroyed view.
    override fun onDestroyView() {
        dismissLoadingDialog()
        disposableManager.disposeAndDiscard()
        super.onDestroyView()
    }

    private fun setup() {
        val drawable = ResourceUtil.getDrawable(context, R.drawable.line_divider_white)

        dividerItemDecoration.setDrawable(drawable)
        // The image loader is tied to this fragment and set before the adapter is attached to the
        // list.
        notificationAdapter.setImageLoader(imageLoaderFactory.from(this))

        recycler_view.run {
            layoutManager = linearLayoutManager
            setHasFixedSize(false)
            addItemDecoration(dividerItemDecoration)
            // Header adapter comes first, so header rows sit above all notification rows in one
            // scrolling list.
            adapter = ConcatAdapter(notificationHeaderAdapter, notificationAdapter)
        }

        val swipeBackgroundColor = ResourceUtil.getColor(context, R.color.red_700)
        val icon = ResourceUtil.getDrawable(context, R.drawable.delete_white)

        // dragDirs 0 turns off drag-to-reorder; only a left swipe is handled.
        ItemTouchHelper(object : SwipeActionCallback(
            dragDirs = 0,
            swipeDirs = ItemTouchHelper.LEFT,
            resources, icon, swipeBackgroundColor
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition indexes notificationAdapter alone, so the header rows ahead
                // of the notification rows are not counted.
                val notification = notificationAdapter.getNotification(viewHolder.bindingAdapterPosition)
                // getSwipeDirs below returns 0 for rows without a notification, so a swipe
                // reaching here is on a row that had one when the swipe began.
                viewModel.onNotificationDeleted(notification!!)
            }

            // Only rows backed by a notification can be swiped away
            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Header rows are not NotificationViewHolder and get 0; a notification row whose
                // position maps to no notification also gets 0.
                return if (viewHolder is NotificationViewHolder) {
                    notificationAdapter.getNotification(viewHolder.bindingAdapterPosition)?.run {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    } ?: 0
                } else {
                    0
                }
            }
        }).attachToRecyclerView(recycler_view)

        setupTaskMessages()
        setupDetailViewHandling()
        setupTabClickListener()
        edit_settings_button.setOnClickListener {
            val settingsIntentFactory = SettingsIntentFactory(context)
            val intentToTasks: Intent = settingsIntentFactory.getIntentToTasks()
            startActivity(intentToTasks)
        }
    }

    private fun setupTabClickListener() {
        disposableManager.add(viewModel.notificationTabClickSource
            .subscribe { page ->
                if (page == NotificationsViewPagerAdapter.Page.TASKS) {
                    // Clicking the Tasks tab scrolls the list back to the top; clicks for any
                    // other page are ignored.
                    recycler_view.scrollToPosition(0)
                }
            })
    }

    private fun setupTaskMessages() {
        // The LiveData delivers an emptiness flag that onPayloadHandled turns into empty-state
        // visibility.
        viewModel.getNotificationsLiveData(NotificationEntity.Type.TASK)
            .observe(viewLifecycleOwner, this::onPayloadHandled)

        notificationAdapter.setOnClick(this::onNotificationClicked)

        viewModel.getNotificationsHeaderViewStateLiveData(NotificationEntity.Type.TASK)
            .observe(viewLifecycleOwner) { notificationHeaderAdapter.submitList(it) }
        notificationHeaderAdapter.setOnClickDeleteAll(this::onDeleteAllClicked)
        notificationHeaderAdapter.setOnClickMarkAllAsRead(this::onMarkAllAsReadClicked)
    }

    private fun setupDetailViewHandling() {
        disposableManager.add(viewModel.taskDetailSource.subscribe(taskDetailConsumer))
    }

    // Every emission first dismisses any open dialog, so LOADING then SUCCESS closes the spinner
    // before the detail opens, and any other status just clears it.
    private val taskDetailConsumer = Consumer(
        fun(resource: Resource<NotificationsRepository.TaskMessageWrapper>) {
            dismissLoadingDialog()
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    // SUCCESS is taken to carry data; the wrapper supplies both the task detail
                    // and its group ids.
                    val data = resource.data!!
                    openTaskDetail(data.taskDetail, data.groupIds)
                }
                else -> {
                }
            }
        }
    )

    // Reuses one dialog instance and reapplies its message and listeners each time before showing
    // it.
    private fun showLoadingDialog() {
        if (null == progressDialog) {
            progressDialog = ProgressDialog(context)
        }

        progressDialog!!.run {
            setMessage(getString(R.string.loading_ellipses))
            setCancelable(true)
            // Cancelling the dialog (back key or outside tap) is reported to the view model as a
            // back press.
            setOnCancelListener { viewModel.onBackPressed() }
            show()
        }
    }

    // Safe to call when no dialog was ever created or it is already hidden.
    private fun dismissLoadingDialog() {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun openTaskDetail(
        taskDetail: EnhancedTaskDetail,
        groupIds: LinkedHashSet<Int>
    ) {
        dismissLoadingDialog()
        startActivity(getLaunchIntent(taskDetail, groupIds))
    }

    // Builds an explicit intent for TaskDetailActivity; only the task detail is put in as an
    // extra, under the key the detail screen reads.
    private fun getLaunchIntent(
        taskDetail: EnhancedTaskDetail,
        groupIds: LinkedHashSet<Int>
    ): Intent = Intent(context, TaskDetailActivity::class.java).run {
        putExtra("intent_extra_enhanced_task_detail", taskDetail)
    }

    // Visibility changes only on a real transition: empty while gone shows the empty state,
    // non-empty while visible hides it, and other combinations leave it as is.
    override fun onPayloadHandled(isPayloadEmpty: Boolean) {
        if (isPayloadEmpty && empty_state_view.visibility == View.GONE) {
            empty_state_view.visibility = View.VISIBLE
        }
        if (!isPayloadEmpty && empty_state_view.visibility == View.VISIBLE) {
            empty_state_view.visibility = View.GONE
        }
    }

    // Only forwards the click; the view model decides what happens, and its taskDetailSource later
    // feeds the loading and detail flow.
    override fun onNotificationClicked(notification: NotificationEntity) {
        viewModel.onNotificationClicked(notification)
    }

    // Marks all read only for notifications of TASK type.
    override fun onMarkAllAsReadClicked() {
        viewModel.onMarkAllAsReadClicked(NotificationEntity.Type.TASK)
    }

    // Deletion of all task notifications waits for confirmation; Cancel just dismisses the dialog,
    // and only Yes calls the view model.
    override fun onDeleteAllClicked() {
        AlertDialog.Builder(context)
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.onDeleteAllClicked(NotificationEntity.Type.TASK)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
