/*
 * Shows collaboration notifications in a list and turns user actions into view-model calls. setup
 * runs from onViewCreated. It wires the header's mark-all and delete-all actions, gives the item
 * adapter an image loader and click handler, puts the concat adapter on the list and attaches a
 * swipe helper. It then observes the view-state LiveData and subscribes to the tab-click,
 * approval-detail and inbox-detail streams, keeping those subscriptions in disposableManager.
 * Detail results start the matching activity, and inbox loading shows a cancellable progress
 * dialog; onDestroyView dismisses that dialog and resets the manager.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.common.Resource
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableFragmentClosure41
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationsAdapter
import com.nordetia.android.notificationcenter.view.common.recyclerview.NotificationOptionsHeaderAdapter
import com.nordetia.android.notificationcenter.viewmodel.NotificationsViewModel
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.util.SettingsIntentFactory
import com.nordetia.android.util.ResourceUtil
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notification_center.*

class CollaborationNotificationsFragment : InjectableFragment(), NotificationAdapterCallback {

    @Inject
    internal lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    internal lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var concatAdapter: ConcatAdapter

    @Inject
    lateinit var notificationAdapter: CollaborationNotificationsAdapter

    @Inject
    lateinit var optionsHeaderAdapter: NotificationOptionsHeaderAdapter

    // The host activity is the Context used for dialogs, launch intents, colour and drawable
    // lookups throughout this fragment.
    @Inject
    internal lateinit var context: NotificationCenterActivity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    private val viewModel: NotificationsViewModel by createViewModelLazy(
        NotificationsViewModel::class,
        InjectableFragmentClosure41(this),
        InjectableFragmentBindViewModelFromParentClosure(this)
    )

    // Null until the first LOADING emission creates it, then reused, which is why every later
    // access uses safe calls.
    private var progressDialog: ProgressDialog? = null

    override val layoutResourceId = R.layout.fragment_notification_center

    override fun getScreenTitle() = javaClass.simpleName

    // The synthetic references such as edit_settings_button and recycler_view resolve against the
    // created view, so wiring happens here once the view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup()

        edit_settings_button.setOnClickListener {
            val intent = SettingsIntentFactory(context).intentToApproval
            startActivity(intent)
        }
    }

    // The progress dialog is dismissed before super tears the view down. disposableManager holds
    // the stream subscriptions from setup, and each new view adds fresh ones, so it is reset here.
    override fun onDestroyView() {
        dismissLoadingDialog()
        disposableManager.resetAndReuse()
        super.onDestroyView()
    }

    override fun onNotificationClicked(notification: NotificationEntity) {
        viewModel.onNotificationClicked(notification)
    }

    override fun onMarkAllAsReadClicked() {
        // Only the types from getCollaborationTypes are passed, spread into the varargs call, so
        // notifications of other types are left unread.
        val types = NotificationEntity.Type.getCollaborationTypes().toTypedArray()
        viewModel.onMarkAllAsReadClicked(*types)
    }

    // Deletion needs confirmation: only the positive button calls the view model with the
    // collaboration types, while the negative button uses its own separate listener.
    override fun onDeleteAllClicked() {
        AlertDialog.Builder(context)
            .setMessage(R.string.clear_all_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                val types = NotificationEntity.Type.getCollaborationTypes().toTypedArray()
                viewModel.onDeleteAllClicked(*types)
            }
            .setNegativeButton(R.string.cancel, CollaborationNotificationsFragmentOnDeleteAllClickedClosure2)
            .show()
    }

    private fun setup() {
        // Header taps are routed through the same callback methods the adapter uses, so both paths
        // reach the view model the same way.
        optionsHeaderAdapter.setOnMarkAllAsRead {
            onMarkAllAsReadClicked()
        }

        optionsHeaderAdapter.setOnDeleteAll {
            onDeleteAllClicked()
        }

        notificationAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@CollaborationNotificationsFragment))
            setOnClick(CollaborationNotificationsFragmentSetupClosure3(viewModel))
        }

        recycler_view.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(false)
            adapter = concatAdapter
        }

        // Colour and icon are resolved once here and handed to the swipe helper, which receives
        // each of them twice along with the fragment's resources.
        val backgroundColor = ResourceUtil.getColor(context, R.color.red_700)
        val deleteDrawable = ResourceUtil.getDrawable(context, R.drawable.delete_white)

        ItemTouchHelper(
            CollaborationNotificationsFragmentSetupSwipeToDeleteHelperClosure(
                this,
                deleteDrawable,
                backgroundColor,
                0,
                4,
                resources,
                deleteDrawable,
                backgroundColor
            )
        ).attachToRecyclerView(recycler_view)

        // These steps subscribe to view-model sources that act on recycler_view and
        // viewLifecycleOwner, so they run after the list itself is configured.
        setupApprovalMessages()
        setupDetailViewHandling()
        setupTabClickListener()
    }

    private fun setupTabClickListener() {
        // Only tab clicks that pass the filter scroll the list back to its first item.
        disposableManager.add(
            viewModel.notificationTabClickSource
                .filter(CollaborationNotificationsFragmentSetupTabClickListenerDisposableClosure)
                .subscribe { recycler_view.scrollToPosition(0) }
        )
    }

    private fun setupApprovalMessages() {
        // The observer is bound to viewLifecycleOwner, so it stops with the view independently of
        // disposableManager.
        viewModel.collaborationNotificationsViewStateLiveData.observe(
            viewLifecycleOwner,
            CollaborationNotificationsFragmentSetupApprovalMessagesInlinedObserveClosure(this)
        )
    }

    // Only SUCCESS with non-null data opens the approval screen. Loading and error states are
    // ignored and, unlike the inbox consumer, never show or hide the progress dialog.
    private val approvalDetailConsumer: Consumer<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> = Consumer {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let { wrapper ->
                    val launcherIntent = MessageDetailsApprovalActivity.getLaunchIntent(
                        activityContext,
                        wrapper.messageKey,
                        wrapper.messageFormat,
                        wrapper.section,
                        source = "Notification Center"
                    )
                    startActivity(launcherIntent)
                }
            }
            else -> Unit
        }
    }

    private val inboxDetailConsumer: Consumer<Resource<NotificationsRepository.InboxMessageWrapper>> = Consumer {
        // Dismissing on every emission first means a LOADING re-shows the same dialog, and any
        // other status leaves it hidden.
        dismissLoadingDialog()
        when (it.status) {
            Status.SUCCESS -> {
                val message = it.data!!.message
                // Chat-type messages open ChatActivity; every other message opens the engagement
                // detail screen.
                val intent = if (message.isChatType()) {
                    ChatActivity.getLauncherIntent(context, message)
                } else {
                    EngagementDetailActivity.getLauncherIntent(context, message)
                }
                startActivity(intent)
            }
            Status.LOADING -> showLoadingDialog()
        }
    }

    private fun setupDetailViewHandling() {
        disposableManager.add(
            viewModel.approvalDetailSource.subscribe(approvalDetailConsumer)
        )

        disposableManager.add(
            viewModel.inboxDetailSource.subscribe(inboxDetailConsumer)
        )
    }

    private fun showLoadingDialog() {
        // Creating the dialog only once keeps repeated LOADING emissions from stacking several
        // dialogs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
        }

        progressDialog?.apply {
            setMessage(getString(R.string.loading_ellipses))
            setCancelable(true)
            // Cancelling the dialog also notifies the view model through onBackPressed, rather
            // than only hiding it.
            setOnCancelListener {
                viewModel.onBackPressed()
            }

            show()
        }
    }

    private fun dismissLoadingDialog() {
        // The null-safe isShowing check makes this a no-op before the first loading dialog exists
        // or when it is already hidden.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun onPayloadHandled(isPayloadEmpty: Boolean) {
        // Visibility changes only when it differs from the target. For example, an empty payload
        // with the view already VISIBLE does nothing. A view that is INVISIBLE is left unchanged
        // by both branches.
        if (isPayloadEmpty && empty_state_view.visibility == View.GONE) {
            empty_state_view.visibility = View.VISIBLE
        } else if (!isPayloadEmpty && empty_state_view.visibility == View.VISIBLE) {
            empty_state_view.visibility = View.GONE
        }
    }
}
