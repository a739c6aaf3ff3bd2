/*
 * Shows the publishing tab of the notification center: a list of post-status rows and reminders
 * fed by the view model, with swipe-to-delete or swipe-to-complete, pull-to-refresh and navigation
 * to detail screens. onViewCreated calls setup, which wires the RecyclerView, the swipe handler
 * and the refresh listener, then subscribes to the view model's Rx sources and LiveData and starts
 * the first reminder fetch. Every Rx subscription is collected in disposableManager, and
 * onDestroyView disposes them after resetting the view model's publishing state. The adapter
 * reports back through the PublishingAdapterCallback methods, which toggle the empty state or
 * forward clicks and paging to the view model.
 */
package com.nordetia.android.notificationcenter.view.publishing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.activities.ReminderDetailActivity
import com.nordetia.android.common.Resource
import com.nordetia.android.common.adapters.SwipeActionCallback
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.views.viewholders.GenericHeaderViewHolder
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.reminders.Reminder
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusDetailActivity
import com.nordetia.android.notificationcenter.view.publishing.post.view.PublishingPostStatusViewHolder
import com.nordetia.android.notificationcenter.viewmodel.NotificationsViewModel
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.util.SettingsIntentFactory
import com.nordetia.android.util.ResourceUtil
import io.reactivex.functions.Consumer
import java.util.LinkedHashSet
import javax.inject.Inject

class PublishingNotificationsFragment : InjectableFragment(), PublishingAdapterCallback {

   /**
    * Tab clicks, list data and detail events all arrive through this one view model, obtained via
    * bindViewModelFromParent.
    */
   private val viewModel: NotificationsViewModel by bindViewModelFromParent()

   /**
    * Injected activity, used as the Context for resources, drawables and launch intents
    * throughout.
    */
   @Inject
   internal lateinit var context: NotificationCenterActivity

   @Inject
   internal lateinit var publishingAdapter: PublishingNotificationsAdapter

   @Inject
   lateinit var imageLoaderFactory: ImageLoaderFactory

   @Inject
   internal lateinit var linearLayoutManager: LinearLayoutManager

   @Inject
   internal lateinit var dividerItemDecoration: DividerItemDecoration

   @Inject
   internal lateinit var disposableManager: SproutDisposableManager

   override fun getScreenTitle() = PublishingNotificationsFragment::class.java.simpleName

   override fun getLayoutResourceId() = R.layout.fragment_notification_center

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      setup()

      // Opens the publishing section of the settings screen.
      requireView().findViewById<Button>(R.id.edit_settings_button)
         .setOnClickListener {
            val settingsIntent = SettingsIntentFactory(context).intentToPublishing
            startActivity(settingsIntent)
         }
   }

    /**
     * dismissLoadingDialog reads requireView, so it runs first, while the view still exists;
     * disposing afterwards stops Rx consumers that would otherwise call requireView once the view
     * is gone.
     */
    override fun onDestroyView() {
       dismissLoadingDialog()
       viewModel.resetPublishing()
       disposableManager.disposeAndDiscard()
       super.onDestroyView()
    }

   private fun setup() {
      // Hidden until the adapter reports an empty payload through onPayloadHandled.
      requireView().findViewById<LinearLayout>(R.id.empty_state_view).visibility = View.GONE

      requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).isEnabled = true
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).setColorSchemeResources(R.color.green_400)

      dividerItemDecoration.setDrawable(ResourceUtil.getDrawable(context, R.drawable.line_divider_white));

      // The image loader is bound to this fragment and handed to the adapter before the adapter is
      // attached to the list.
      publishingAdapter.imageLoader = imageLoaderFactory.from(this)

      requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
         layoutManager = linearLayoutManager
         setHasFixedSize(false)
         addItemDecoration(dividerItemDecoration)
         adapter = publishingAdapter
      }

      val backgroundColor = ResourceUtil.getColor(context, R.color.red_700)
      val backgroundDrawable = ResourceUtil.getDrawable(context, R.drawable.delete_white)
      val completeBackgroundColor = ResourceUtil.getColor(context, R.color.green_600)
      val completeBackgroundDrawable = ResourceUtil.getDrawable(context, R.drawable.fa_5_mobile_24_px_complete_filled_white)
      // No drag directions are allowed, and swipes work both left and right; the delete and
      // complete icons and colors go to the base class to draw the swipe backgrounds.
      val swipeCallback = object : SwipeActionCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
         resources, backgroundDrawable, completeBackgroundDrawable, backgroundColor, completeBackgroundColor) {

         override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Post-status rows and section headers return 0, so they cannot be swiped at all.
            if(viewHolder is PublishingPostStatusViewHolder || viewHolder is GenericHeaderViewHolder){
               return 0
            }

            return super.getSwipeDirs(recyclerView, viewHolder)
         }

         override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val itemPosition = viewHolder.adapterPosition
            // The reminder is read before removal, because after removeItem the same position
            // holds the next row; for example, swiping row 3 must report the reminder at 3, not
            // the one that moves up into it. A null item ends the swipe without any change.
            val message = publishingAdapter.getItem(itemPosition) ?: return

            when (direction) {
               ItemTouchHelper.LEFT -> {  //delete
                  publishingAdapter.removeItem(itemPosition)
                  viewModel.onPublishingReminderDeleted(message)
               }

               ItemTouchHelper.RIGHT -> { //complete
                  publishingAdapter.removeItem(itemPosition)
                  viewModel.onPublishingReminderCompleted(message)
               }
            }
         }
      }

      ItemTouchHelper(swipeCallback).attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view))

      // Pull-to-refresh only asks the view model to reload; the spinner is cleared by
      // publishingLoadingStatusConsumer when a result arrives.
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).setOnRefreshListener { viewModel.onPublishingRefresh() }

      setupDetailViewHandling()
      setupPublishingMessages()
      setupTabClickListener()
   }

   private fun setupTabClickListener() {
      val disposable = viewModel.notificationTabClickSource
            .subscribe {
               // Only a click on the PUBLISHING tab while this list is shown scrolls it back to
               // the top.
               if (it === NotificationsViewPagerAdapter.Page.PUBLISHING) {
                  requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
               }
            }
      disposableManager.add(disposable)
   }

   private fun setupPublishingMessages() {
      val statusSource = viewModel.publishingStatusNotifications
      val statusDisposable = publishingAdapter.subscribeToPostStatus(statusSource)

      // The reminder source is subscribed twice: once here to drive the refresh spinner and once
      // by the adapter to fill the list.
      val remindersResourceSource = viewModel.publishingReminderNotificationsSource
      val resourceDisposable = remindersResourceSource.subscribe(publishingLoadingStatusConsumer)
      val remindersDisposable = publishingAdapter.subscribeToReminders(remindersResourceSource)

      disposableManager.add(statusDisposable, resourceDisposable, remindersDisposable)

      // The spinner is shown before the first fetch, so the initial load shows progress until the
      // source emits.
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).isRefreshing = true
      viewModel.fetchPublishingReminderNotifications()
   }

   /**
    * Each emission first hides the spinner and then shows it again only for LOADING, so a LOADING
    * result keeps it spinning and any other status leaves it hidden.
    */
   private val publishingLoadingStatusConsumer = Consumer<Resource<Reminders>> {
      dismissLoadingDialog()
      if (it.status == Status.LOADING) {
         requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).isRefreshing = true
      }
   }

   private fun setupDetailViewHandling() {
      val disposable = viewModel.publishingDetailSource.subscribe(publishingReminderDetailConsumer)
      disposableManager.add(disposable)

      // Observed with viewLifecycleOwner, so this observer is removed with the view and is not
      // tracked by disposableManager.
      viewModel.getPublishingPostStatusUIEventLiveData().observe(viewLifecycleOwner,
            Observer {
               when (it) {
                  is UIEvents.OpenPostStatusListDetail -> openPublishingPostStatusDetail(it.successPosts)
               }
            }
      )
   }

   /**
    * Only SUCCESS opens the reminder detail; other statuses just clear the spinner, and the !!
    * throws if a SUCCESS resource carries no data.
    */
   private val publishingReminderDetailConsumer = Consumer<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> {
      dismissLoadingDialog()
      if(it.status == Status.SUCCESS){
         val wrapper = it.data!!
         openPublishingReminderDetail(wrapper.reminder, wrapper.groupIds)
      }
   }

   private fun dismissLoadingDialog(){
      // The flag is written only when it is set, so calling this when no refresh is running does
      // nothing.
      if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).isRefreshing){
         requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_root).isRefreshing = false
      }
   }

   private fun openPublishingReminderDetail(reminder: Reminder, groupIds: LinkedHashSet<Int>) {
      val launchIntent = getReminderDetailLaunchIntent(reminder, groupIds)
      startActivity(launchIntent)
   }

   /**
    * Opens the post status list filtered to successful posts when true and to failed posts
    * otherwise.
    */
   private fun openPublishingPostStatusDetail(successPost: Boolean) {
      val intent = if(successPost){
         PostStatusDetailActivity.getLaunchIntentForSuccess(context)
      }else{
         PostStatusDetailActivity.getLaunchIntentForFailed(context)
      }
      startActivity(intent)
   }

   private fun getReminderDetailLaunchIntent(message: Reminder, groupIds:LinkedHashSet<Int>): Intent{
      return ReminderDetailActivity.getReminderDetailIntent(context, message)
   }

   /**
    * Called by the adapter after it handles new data; an empty payload shows the empty state view
    * and a non-empty one hides it.
    */
   override fun onPayloadHandled(isPayloadEmpty: Boolean) {
      val visibility = if(isPayloadEmpty){
         View.VISIBLE
      }else{
         View.GONE
      }

      requireView().findViewById<View>(R.id.empty_state_view).visibility = visibility
   }

   /**
    * Forwards the adapter's end-of-list signal so the view model can load the next page.
    */
   override fun onEndOfPublishingListReached() {
      viewModel.onEndOfPublishingListReached()
   }

   override fun onPublishingReminderClicked(reminder: Reminder) {
      viewModel.onPublishingReminderClicked(reminder)
   }

   /**
    * The view model's OpenPostStatusListDetail event, observed in setupDetailViewHandling, is what
    * finally opens the success or failed screen.
    */
   override fun onPublishingPostStatusClicked(statusSuccess: Boolean) {
      viewModel.publishingPostStatusClicked(statusSuccess)
   }
}
