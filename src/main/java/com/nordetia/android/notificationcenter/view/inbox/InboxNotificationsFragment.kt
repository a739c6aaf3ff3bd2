/*
 * Shows inbox notifications in a list that puts a header adapter, with delete-all and
 * mark-all-read actions, ahead of the notification adapter. Data comes from a view model shared
 * with the parent activity, through LiveData observers tied to the view lifecycle and Rx
 * subscriptions stored in disposableManager. Once the view exists, setup wires the list,
 * swipe-to-delete, observers, detail click handling and tab reselection. Clicks go to the view
 * model, which emits Resource values back; the consumers show a progress dialog while loading and
 * start the chat, engagement detail, keyword rollup or splash activity on success. onDestroyView
 * dismisses the dialog and resets the subscriptions.
 */
package com.nordetia.android.notificationcenter.view.inbox

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.SplashActivity
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.common.Resource
import com.nordetia.android.common.adapters.SwipeActionCallback
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableFragmentClosure43
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationAdapterCallback
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.notificationcenter.view.NotificationViewHolder
import com.nordetia.android.notificationcenter.view.NotificationsAdapter
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.view.header.NotificationsHeaderAdapter
import com.nordetia.android.notificationcenter.view.rollup.KeywordRollupActivity
import com.nordetia.android.notificationcenter.viewmodel.NotificationsViewModel
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.util.SettingsIntentFactory
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import io.reactivex.functions.Consumer
import javax.inject.Inject

class InboxNotificationsFragment : InjectableFragment(), NotificationAdapterCallback {

  /**
   * Hosting activity, used as the Context for intents, dialogs, resources and snackbars.
   */
  @Inject internal lateinit var context: NotificationCenterActivity

  @Inject lateinit var notificationAdapter: NotificationsAdapter
  @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
  @Inject lateinit var sharedPrefs: SharedPreferences

  @Inject internal lateinit var disposableManager: SproutDisposableManager
  @Inject internal lateinit var linearLayoutManager: LinearLayoutManager
  @Inject internal lateinit var dividerItemDecoration: DividerItemDecoration
  @Inject lateinit var notificationHeaderAdapter: NotificationsHeaderAdapter

  /**
   * Null until the first LOADING state, then kept and reused for later loading states.
   */
  private var progressDialog: ProgressDialog? = null

  // View model shared with the parent, built by InjectableFragment's store and factory producers
  private val viewModel: NotificationsViewModel by createViewModelLazy(
      NotificationsViewModel::class,
      InjectableFragmentClosure43(this),
      InjectableFragmentBindViewModelFromParentClosure(this)
  )

  @LayoutRes override val layoutResourceId = R.layout.fragment_notification_center
  /**
   * The screen title is the class's simple name.
   */
  override fun getScreenTitle(): String = javaClass.simpleName

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setup and the listener below both call requireView, so they must run here, once the view
    // exists.
    setup()

    requireView().findViewById<Button>(R.id.edit_settings_button)
        .setOnClickListener {
          val intent = SettingsIntentFactory(context).intentToNotificationPreferences
          startActivity(intent)
        }
  }

  override fun onDestroyView() {
    // The dialog is built on the activity context rather than the view, so it is dismissed here
    // before the disposables are reset.
    dismissLoadingDialog()
    disposableManager.resetAndReuse()

    super.onDestroyView()
  }

  private fun setup() {
    dividerItemDecoration.setDrawable(
        ResourceUtil.getDrawable(context, R.drawable.line_divider_white))
    // The image loader is created from this fragment.
    notificationAdapter.setImageLoader(imageLoaderFactory.from(this))

    with(requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
      layoutManager = linearLayoutManager
      addItemDecoration(dividerItemDecoration)
      setHasFixedSize(false)
      // Header rows come first, then notification rows, all in one RecyclerView.
      adapter = ConcatAdapter(notificationHeaderAdapter, notificationAdapter)
    }

    val swipeDeleteBackgroundColor = ResourceUtil.getColor(context, R.color.red_700)
    val deleteIcon = ResourceUtil.getDrawable(context, R.drawable.delete_white)
    // No drag directions; swipe works only to the left and draws the red background and delete
    // icon.
    object : SwipeActionCallback(0, ItemTouchHelper.LEFT, resources, deleteIcon, swipeDeleteBackgroundColor) {
      override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // If no notification is found at the swiped position, the swipe does nothing.
        notificationAdapter.getNotification(viewHolder.adapterPosition)?.run {
          viewModel.onNotificationDeleted(this)
        }
      }

      // Returning 0 makes a row unswipeable: rows that are not NotificationViewHolder, or that
      // have no notification, cannot be deleted by swiping.
      override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
          if (viewHolder is NotificationViewHolder &&
              notificationAdapter.getNotification(viewHolder.adapterPosition) != null)
              super.getSwipeDirs(recyclerView, viewHolder)
          else 0
    }.let {
      ItemTouchHelper(it).attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view))
    }

    // Registers the data observers, detail handling and tab listener, in that order.
    setupInboxMessages()
    setupDetailViewClickHandling()
    setupTabClickListener()
  }

  private fun setupTabClickListener() {
    // Reselecting the INBOX tab scrolls to the top; clicks on other pages are ignored.
    viewModel.getNotificationTabClickSource()
        .subscribe { clickedPage ->
          if (clickedPage == NotificationsViewPagerAdapter.Page.INBOX) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .scrollToPosition(0)
          }
        }
        .let(disposableManager::add)
  }

  private fun setupInboxMessages() {
    // The same type array is spread into both LiveData queries, so the list and the header cover
    // the same notification types.
    val types = NotificationEntity.Type.getInboxTypes().toTypedArray()
    // List updates go to a separate observer object that is given this fragment.
    viewModel.getNotificationsLiveData(*types).observe(
        viewLifecycleOwner, InboxNotificationsFragmentSetupInboxMessagesClosure(this))
    notificationAdapter.setOnClick(this::onNotificationClicked)

    viewModel.getNotificationsHeaderViewStateLiveData(*types).observe(
        viewLifecycleOwner, { notificationsHeaderViewStates ->
      notificationHeaderAdapter.submitList(notificationsHeaderViewStates)
    })
    notificationHeaderAdapter.setOnClickDeleteAll(this::onDeleteAllClicked)
    notificationHeaderAdapter.setOnClickMarkAllAsRead(this::onMarkAllAsReadClicked)
  }

  private fun setupDetailViewClickHandling() {
    // Both detail sources feed the consumers defined below, and their subscriptions are reset in
    // onDestroyView.
    viewModel.getInboxDetailSource().subscribe(inboxDetailConsumer).let(disposableManager::add)
    viewModel.getKeywordRollupSource().subscribe(keywordRollupDetailConsumer).let(disposableManager::add)
    // This observer is tied to the view lifecycle, like the notification observers.
    viewModel.getSpikeAlertClickLiveData().observe(viewLifecycleOwner, { event ->
      dismissLoadingDialog()
      // The block runs only when the event hands over content it reports as not yet handled.
      event.getContentIfNotHandled { resource ->
        when (resource.status) {
          Status.SUCCESS -> {
            // Marks the launch source in shared preferences before starting SplashActivity.
            sharedPrefs.edit().putString("Source", "Notification Center").apply()
            startActivity(Intent(context, SplashActivity::class.java))
          }
          Status.LOADING -> showLoadingDialog()
          Status.ERROR -> SproutSnackbar.showWithFallback (context, resource.messageResourceId)
          else -> {
          }
        }
      }
    })
  }

  private fun showLoadingDialog() {
    // Creates the dialog once, then reuses it.
    progressDialog = progressDialog ?: ProgressDialog(context)

    progressDialog?.setMessage(getString(R.string.loading_ellipses))
    // Cancelling the dialog, for example with back, is forwarded to the view model.
    progressDialog?.setOnCancelListener { viewModel.onBackPressed() }
    progressDialog?.setCancelable(true)
    progressDialog?.show()
  }

  private fun dismissLoadingDialog() {
    // Dismisses only a dialog that is currently showing; a null or hidden dialog is left alone.
    if (progressDialog?.isShowing == true) {
      progressDialog?.dismiss()
    }
  }

  /**
   * Closes the loading dialog before leaving for the detail screen.
   */
  private fun openInboxMessageDetail(
      inboxMessage: InboxMessage,
      groupIds: LinkedHashSet<Int>
  ) {
    dismissLoadingDialog()
    startActivity(getLaunchIntent(inboxMessage, groupIds))
  }

  private fun getLaunchIntent(
      inboxMessage: InboxMessage,
      groupIds: LinkedHashSet<Int>
  ): Intent = if (inboxMessage.isChatType) {
      ChatActivity.getLauncherIntent(context, inboxMessage)
    } else {
    EngagementDetailActivity.getLauncherIntent(context, inboxMessage)
    }

  /**
   * Passes the notification type's key, not the enum, to KeywordRollupActivity.
   */
  private fun getLaunchIntentForKeywordRollup(
      type: NotificationEntity.Type,
      groupId: Int,
      keywordName: String,
      config: InboxBlacklistConfigDTO,
      before: Long,
      since: Long
  ) = KeywordRollupActivity.getIntent(
      context,
      groupId,
      keywordName,
      type.key,
      config,
      before,
      since
  )

  /**
   * Dismissing first means each emission clears the previous dialog; LOADING then shows it again,
   * and states other than LOADING and SUCCESS do nothing further.
   */
  private val inboxDetailConsumer =
      Consumer { resource: Resource<NotificationsRepository.InboxMessageWrapper> ->
        dismissLoadingDialog()
        when (resource.status) {
          Status.LOADING -> showLoadingDialog()
          Status.SUCCESS -> {
            // On SUCCESS the data is treated as non-null; a null value would throw here.
            val data = resource.data!!
            val groupIdSet = with(data) {
              // Instagram brand keywords use the wrapper's own group IDs, or an empty set if there
              // are none. Otherwise scopeId is first looked up as a CP ID; only if that gives an
              // empty set is it looked up as a keyword ID. Example: a scopeId with no CP groups
              // falls through to getGroupIdsForKwId.
              when {
                message.isInstagramBrandKeyword -> groupIds ?: LinkedHashSet()
                viewModel.getGroupIdsForCpId(scopeId).isNotEmpty() -> {
                  viewModel.getGroupIdsForCpId(scopeId)
                }
                else -> {
                  viewModel.getGroupIdsForKwId(scopeId)
                }
              }
            }
            openInboxMessageDetail(
                data.message,
                groupIdSet,
            )
          }
          else -> {
          }
        }
      }

  /**
   * Works like inboxDetailConsumer, but success starts KeywordRollupActivity with the wrapper's
   * group, keyword, config and time range.
   */
  private val keywordRollupDetailConsumer =
      Consumer { resource: Resource<NotificationsRepository.InboxKeywordRollupWrapper> ->
        dismissLoadingDialog()
        when (resource.status) {
          Status.LOADING -> showLoadingDialog()
          Status.SUCCESS -> {
            val data = resource.data!!
            val intent = getLaunchIntentForKeywordRollup(
                type = data.notificationType,
                groupId = data.groupId,
                keywordName = data.keywordName,
                config = data.inboxConfig,
                before = data.before,
                since = data.since
            )
            startActivity(intent)
          }
          else -> resource.error?.let { SproutSnackbar.showWithFallback(context, it.errorStringId) }
        }
      }

  /**
   * The empty state changes only when its visibility differs from the payload. An empty payload
   * with the view GONE shows it, and a non-empty payload with it VISIBLE hides it. A view that is
   * INVISIBLE matches neither case and is left as it is.
   */
  override fun onPayloadHandled(isPayloadEmpty: Boolean) {
    //Handle visibility of the Empty State
    when {
      isPayloadEmpty &&
          requireView().findViewById<LinearLayout>(R.id.empty_state_view).visibility == View.GONE ->
        requireView().findViewById<LinearLayout>(R.id.empty_state_view).visibility = View.VISIBLE
      !isPayloadEmpty &&
          requireView().findViewById<LinearLayout>(R.id.empty_state_view).visibility == View.VISIBLE ->
        requireView().findViewById<LinearLayout>(R.id.empty_state_view).visibility = View.GONE
    }
  }

  override fun onNotificationClicked(notification: NotificationEntity) {
    // The view model answers clicks through the detail sources handled above.
    viewModel.onNotificationClicked(notification)
  }

  override fun onMarkAllAsReadClicked() {
    // Marks read the seven inbox notification types listed here.
    viewModel.onMarkAllAsReadClicked(
        NotificationEntity.Type.INBOX_MESSAGE,
        NotificationEntity.Type.INBOX_RULE,
        NotificationEntity.Type.INBOX_KEYWORD,
        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
        NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP
    )
  }

  override fun onDeleteAllClicked() {
    // Deletion runs only after the user confirms with the positive button.
    AlertDialog.Builder(context).run {
      setMessage(R.string.clear_all_message)
      setPositiveButton(R.string.yes) { _, _ ->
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
      // The cancel button uses a separate listener object.
      setNegativeButton(R.string.cancel, InboxNotificationsFragmentOnDeleteAllClickedClosure2)
      show()
    }
  }
}
