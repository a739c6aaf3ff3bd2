/*
 * Turns each InlineActionEvent from an inbox message row into its UI effect: launching a screen,
 * showing a popup, dialog or bottom sheet, or sending a message action request. handleEvent picks
 * a branch by event type. Request branches follow one pattern: they tell
 * inboxMessageDataActionEmitter the action was triggered, call inlineActionRepository on the IO
 * scheduler, then report success or failure on the main thread and log analytics through logEvent.
 * The constructor subscribes to global data so that group and permissions stay current for the
 * branches that filter networks or check tag permission. Every subscription goes into
 * disposableManager, which clear() empties.
 */
package com.nordetia.android.action

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.activities.TaskDetailActivity
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.application.RxModule
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.enums.permissions.PermSet
import com.nordetia.android.inbox.util.InboxBulkPopupHelper
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.PermissionsResult
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.NetworkSelectAlertDialog
import com.nordetia.android.util.email.EmailUtils
import com.nordetia.android.views.inlineactions.FacebookReactionsView
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Collaborators are injected, and the two schedulers are chosen by qualifier annotations.
 * ioScheduler runs request work and mainThreadScheduler receives every result callback, so emitter
 * and view updates happen on the UI thread.
 */
class InlineActionEventUIHandler (
    @InlineActionsModule.InlineActionsSubject private val subject: Subject<InlineActionEvent>,
    val globalDataRepository: GlobalDataRepository,
    val disposableManager: SproutDisposableManager,
    val inlineActionRepository: InlineActionRepository,
    val imageLoaderFactory: ImageLoaderFactory,
    @param:RxModule.IOScheduler val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler val mainThreadScheduler: Scheduler,
    val analyticsProvider: Analytics.AnalyticsProvider,
    val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    private val inboxBulkPopupHelper: InboxBulkPopupHelper,
    internal val regramUtil: RegramUtil,
    internal val publishingManager: PublishingManager
) {

    /**
     * Read once from globalDataRepository during construction and sent with every action request.
     * Because it is a val, a token that changes in the repository after construction is not seen
     * here.
     */
    val accessToken: String

    /**
     * Both lateinit fields are set only by the global-data subscription in init. A branch that
     * reads them (network filtering or the tag permission check) before the first emission throws
     * UninitializedPropertyAccessException, so that observable must have emitted before such
     * events arrive.
     */
    lateinit var group: Group
    lateinit var permissions: PermissionsResult

    init {
        this.accessToken = globalDataRepository.accessToken

        // Each emission replaces group and permissions, so later events use the newest data. The
        // subscription goes into disposableManager alongside the request subscriptions, so clear()
        // covers it too.
        disposableManager.add(globalDataRepository.globalDataObservable().subscribe { globalData: GlobalData ->
            group = globalData.currentGroup
            permissions = globalData.permissionHelper.permissions
        })
    }

    /**
     * Exposes the subject only as an Observable, so subscribers can read events but cannot push
     * them. The handler itself pushes through subject.onNext.
     */
    val inlineActionsObservable: Observable<InlineActionEvent>
        get() = subject

    /**
     * Dispatches on the concrete event type through an if/else-is chain, so exactly one branch
     * runs. The empty-network branches and the NoAction branch return early and skip the trailing
     * NoAction emission; every other branch, including the unknown-type fallback, reaches it.
     * Branches start activities and show dialogs directly, so this must be called on the main
     * thread.
     */
    fun handleEvent(event: InlineActionEvent, activity: AppCompatActivity) {
        if (event is InlineActionEvent.OpenDetailViewReply) {
            // Inside EngagementDetailActivity the reply layer is opened on the current screen
            // through the emitter, instead of stacking a second detail activity.
            if (activity is EngagementDetailActivity) {
                inboxMessageDataActionEmitter.showReplyLayerForMessage(event.message)
            } else {
                val intent = EngagementDetailActivity.getLauncherIntent(activity, event.message, true)
                activity.startActivity(intent)
            }
            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.OpenChatViewReply) {
            val intent = ChatActivity.getLauncherIntent(activity, event.message)
            activity.startActivity(intent)
            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.LikeMessageForNetwork) {
            // The emitter hears of the like before the request is made. Once the request
            // completes, either likeEventSuccess or likeEventFailure follows, delivered on the
            // main thread through observeOn.
            inboxMessageDataActionEmitter.likeEventTriggered(event.message, Reaction.FB_LIKE)
            val likeUrl = event.message.getLikeAction().url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, likeUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message, "Like")
                    inboxMessageDataActionEmitter.likeEventSuccess(event.message, Reaction.FB_LIKE)
                }, Consumer {
                    Timber.e(
                        it,
                        "LikeMessageForNetwork error"
                    )
                    inboxMessageDataActionEmitter.likeEventFailure(event.message)
                })
            // Kept in disposableManager so that clear() reaches a request that is still in flight.
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.UnlikeMessageForNetwork) {
            inboxMessageDataActionEmitter.unlikeEventTriggered(event.message)
            // Uses the message's unlike action URL. Its failure callback passes Reaction.FB_LIKE
            // back, the same reaction the like path reported.
            val unlikeUrl = event.message.actions.unlike.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, unlikeUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message, "Unlike")
                    inboxMessageDataActionEmitter.unlikeEventSuccess(event.message)
                }, Consumer {
                    Timber.e(
                        it,
                        "UnlikeMessageForNetwork error"
                    )
                    inboxMessageDataActionEmitter.unlikeEventFailure(event.message, Reaction.FB_LIKE)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.OpenLikeNetworkPopup) {
            // Removes, in place, the ids in the message's favorite network list that lack
            // CAN_REPLY_OR_PUBLISH, so the list on the message itself is shortened before
            // getFilteredNetworks reads it. Zero networks ends the event silently, one network
            // acts directly, and two or more show a picker popup.
            filterNonPublishNetworks(event.message.actions.favorite.networks)
            val networks = group.getFilteredNetworks(event.message.actions.favorite.networks)
            if (networks.size == 0) {
                return
            } else if (networks.size == 1) {
                // With one network, the view's selected state decides the direction. Example: an
                // unselected view yields the favorite action and the label "Like", adds the
                // network id to message.likes, becomes selected, and sends networks[0].id as a
                // string. A second tap reverses each step using the unlike action.
                val likeAction =
                    if (event.view.isSelected) event.message.actions.unlike else event.message.actions.favorite
                val action =
                    if (event.view.isSelected) "Unlike" else "Like"

                if (!event.view.isSelected) {
                    event.message.likes.put(networks[0].id, Reaction.TW_LIKE.type)
                } else {
                    event.message.likes.remove(networks[0].id)
                }

                // The likes map and the selection are flipped before the request. The success
                // callback only logs, and errors go to
                // InlineActionEventUIHandlerHandleEventDisposableClosure6.
                event.view.isSelected = !event.view.isSelected
                val disposable = inlineActionRepository.getActionCompletable(
                    accessToken,
                    likeAction.url,
                    networks[0].id.toString()
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe({ logEvent(event.eventBuilder, event.message, action) }, InlineActionEventUIHandlerHandleEventDisposableClosure6)

                disposableManager.add(disposable)
            } else {
                //Need to show popup
                val variableActionPopupView = ProfileActionPopupView(activity)
                variableActionPopupView.setImageLoaderFactory(imageLoaderFactory)
                val likes = event.message.likes

                variableActionPopupView.setAdapterItems(networks, likes)

                variableActionPopupView.setOnNetworkSelectedListener(
                    InlineActionEventUIHandlerHandleEventClosure(this, event, variableActionPopupView)
                )
                // Anchored at the tapped view.
                variableActionPopupView.showPopupAtAnchor(event.view)
            }
        } else if (event is InlineActionEvent.OpenLikeNetworkPicker) {
            // Applies the same in-place permission filtering to the event's action networks. An
            // empty result returns before any dialog is shown and before the NoAction emission.
            filterNonPublishNetworks(event.action.networks)
            val networks = group.getFilteredNetworks(event.action.networks)
            if (networks.size == 0) {
                return
            } else {
                // The dialog title is the resolved string of event.actionName, and the same
                // resource id labels the positive button. That button's closure receives the
                // filtered networks, the event and the activity in order to carry out the choice.
                val networkSelectAlertDialog = NetworkSelectAlertDialog(
                    activity,
                    networks,
                    activity.getString(event.actionName)
                )

                val builder = networkSelectAlertDialog.generateBuilder()
                builder.setPositiveButton(
                    event.actionName,
                    InlineActionEventUIHandlerHandleEventClosure2(
                        this,
                        networks,
                        event,
                        activity
                    )
                )
                builder.create().show()
            }
        } else if (event is InlineActionEvent.OpenReactionPopup) {
            // Reaction taps go to InlineActionEventUIHandlerHandleEventClosure3, which holds this
            // handler, the event and the activity.
            val reactionsView = FacebookReactionsView(activity)
            reactionsView.setClickListeners(
                InlineActionEventUIHandlerHandleEventClosure3(
                    this,
                    event,
                    activity
                )
            )
            reactionsView.showPopupAtAnchor(event.view)
        } else if (event is InlineActionEvent.OpenCreateTaskView) {
            // The message travels as a Parcelable extra under "intent_extra_inbox_message", so the
            // cast throws ClassCastException unless InboxMessage implements Parcelable. Request
            // code 2020 is what the launching activity's onActivityResult receives back for this
            // launch.
            val intent = Intent(activity, TaskDetailActivity::class.java)
            intent.putExtra(
                "intent_extra_inbox_message",
                event.message as Parcelable
            )
            activity.startActivityForResult(intent, 2020)
            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.OpenRetweetNetworkPicker) {
            // Mirrors the like picker, except that its closure does not receive the activity.
            filterNonPublishNetworks(event.action.networks)
            val networks = group.getFilteredNetworks(event.action.networks)
            if (networks.size == 0) {
                return
            } else {
                val networkSelectAlertDialog = NetworkSelectAlertDialog(
                    activity,
                    networks,
                    activity.getString(event.actionName)
                )

                val builder = networkSelectAlertDialog.generateBuilder()
                builder.setPositiveButton(
                    event.actionName,
                    InlineActionEventUIHandlerHandleEventClosure4(
                        this,
                        networks,
                        event
                    )
                )
                builder.create().show()
            }
        } else if (event is InlineActionEvent.OpenRetweetComposeView) {
            val message = event.message

            // The retweet UI event is built by InlineActionEventUIHandlerHandleEventClosure5 from
            // the message, the activity and publishingManager. It is dispatched before
            // ComposeActivity is launched.
            val eventDispatcher = publishingManager.eventDispatcher
            val retweetUIEvent = InlineActionEventUIHandlerHandleEventClosure5(
                this,
                message,
                activity,
                publishingManager
            ).build()

            eventDispatcher.dispatchUIEvent(retweetUIEvent)
            activity.startActivity(Intent(activity, ComposeActivity::class.java))

            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.OpenEmailClient) {
            EmailUtils.sendEmail(activity, event.message)
            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.CompleteMessage) {
            // The selection is set before the request and does not depend on its outcome. The
            // emitter's triggered, success and failure calls carry the result to listeners.
            event.view.isSelected = true
            inboxMessageDataActionEmitter.completeEventTriggered(event.message)

            val completeUrl = event.message.actions.complete.url
            // The bulk counter below is incremented right after subscribing, without waiting for
            // the request, so a complete that fails still counts.
            val disposable = inlineActionRepository.getActionCompletable(accessToken, completeUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.completeEventSuccess(event.message)
                }, Consumer {
                    Timber.e(
                        it,
                        "CompleteMessage error"
                    )
                    inboxMessageDataActionEmitter.completeEventFailure(event.message)
                })
            disposableManager.add(disposable)
            //Increment bulk popup counter
            inboxBulkPopupHelper.incrementInboxBulkActionCounter(activity)
        } else if (event is InlineActionEvent.UncompleteMessage) {
            // Mirrors complete with the opposite selection and URL, and does not touch the
            // bulk-action counter.
            event.view.isSelected = false
            inboxMessageDataActionEmitter.uncompleteEventTriggered(event.message)

            val uncompleteUrl = event.message.actions.uncomplete.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, uncompleteUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.uncompleteEventSuccess(event.message)
                }, Consumer {
                    Timber.e(
                        it,
                        "UncompleteMessage error"
                    )
                    inboxMessageDataActionEmitter.uncompleteEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.OpenMessageTags) {
            val viewFragmentManager = activity.supportFragmentManager
            val message = event.message
            // Logged before the permission check, so the event is recorded even when no sheet is
            // shown.
            logEvent(event.eventBuilder, event.message)
            // With tagging permission the editable sheet opens, and the bulk counter increments
            // even if an existing sheet was found and nothing new was shown. Without permission, a
            // read-only sheet opens only if the message already has tags; with no tags nothing
            // appears. The findFragmentByTag checks keep repeated taps from stacking a second
            // sheet under the same tag.
            if (permissions.canTagInbox()) {
                if (viewFragmentManager.findFragmentByTag("tag_selection_fragment") == null) {
                    // Tags are copied into a Set, so duplicates in message.tags collapse.
                    val tagFragment = TagSelectionBottomSheetFragment.getInstance(
                        message.guid,
                        message.tags.toSet(),
                        20
                    )
                    tagFragment.show(viewFragmentManager, "tag_selection_fragment")
                }
                //Increment bulk popup counter
                inboxBulkPopupHelper.incrementInboxBulkActionCounter(activity)
            } else if (!message.tags.isEmpty()) {
                if (viewFragmentManager.findFragmentByTag("tags_view_only_fragment") == null) {
                    val tagsViewOnlyBottomSheetFragment =
                        TagsViewOnlyBottomSheetFragment.getInstance(message.tags.toSet())
                    tagsViewOnlyBottomSheetFragment
                        .show(viewFragmentManager, "tags_view_only_fragment")
                }
            }
        } else if (event is InlineActionEvent.UpdateMessageTags) {
            // Only forwards the new tags for this guid to the emitter; no request is made here.
            inboxMessageDataActionEmitter.tagsUpdateEventSuccess2(event.guid, event.updatedTags)
        } else if (event is InlineActionEvent.OpenOverflowMenu) {
            // Each entry of event.actions pairs a string resource with an optional Action.Type
            // hint. menuItems[i] is always the label for event.actions[i], so the item index the
            // dialog reports matches the action list. Example: three actions produce a three-slot
            // array, and the loop fills every slot.
            val builder = AlertDialog.Builder(activity)
            val menuItems = arrayOfNulls<CharSequence>(event.actions.size)

            for (i in event.actions.indices) {
                var itemString: String?
                val actionHint = event.actions[i].second

                if (actionHint != null) {
                    when (actionHint) {
                        // HIDE and UNHIDE resources are formatted with the resolved display name
                        // of the message's network as their argument. Other hints, and a null
                        // hint, use the resource unchanged.
                        com.nordetia.android.models.Action.Type.HIDE, com.nordetia.android.models.Action.Type.UNHIDE -> {
                            val stringResource = event.actions[i].first
                            itemString = activity.getString(
                                stringResource,
                                activity.getString(event.message.social.displayNameResId)
                            )
                        }

                        else -> {
                            val resourceId = event.actions[i].first
                            itemString = activity.getString(resourceId)
                        }
                    }
                } else {
                    val resourceId = event.actions[i].first
                    itemString = activity.getString(resourceId)
                }

                menuItems[i] = itemString
            }

            // The click listener receives the whole event, so it can read the action behind the
            // chosen index.
            builder.setItems(menuItems, InlineActionEventUIHandlerHandleEventClosure6(event))
            builder.create().show()
        } else if (event is InlineActionEvent.NoAction) {
            // Returns before the trailing onNext, so handling a NoAction never emits another
            // NoAction.
            return
        } else if (event is InlineActionEvent.OpenInInstagram) {
            // Opens the permalink with ACTION_VIEW and leaves the choice of app to the system.
            val uri =
                Uri.parse(event.message.message.permalink)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            logEvent(event.eventBuilder, event.message)
        } else if (event is InlineActionEvent.InstagramRepost) {
            // The repost runs only after the save-image permissions are granted. The denial path
            // is handed to InlineActionEventUIHandlerHandleEventClosure8.
            AndroidPermissionsCheckUtil.requestPermissions(
                activity,
                AndroidPermissionsCheckUtil.saveImagePerms,
                object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                    override fun onPermissionGranted() {
                        performInstagramRepost(activity, event.message)
                    }
                },
                InlineActionEventUIHandlerHandleEventClosure8(activity)
            )
        } else if (event is InlineActionEvent.SaveMessage) {
            // Save, unsave, hide, unhide and delete share the request pattern: triggered, request
            // on IO, then success or failure on the main thread, with analytics logged only on
            // success.
            inboxMessageDataActionEmitter.saveMessageEventTriggered(event.message)
            val saveUrl = event.message.actions.save_message.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, saveUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.saveMessageEventSuccess(event.message)
                }, Consumer {
                    Timber.e(it, "Save Message Failed.")
                    inboxMessageDataActionEmitter.saveMessageEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.UnsaveMessage) {
            inboxMessageDataActionEmitter.unsaveMessageEventTriggered(event.message)
            val unsaveUrl = event.message.actions.unsave_message.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, unsaveUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.unsaveMessageEventSuccess(event.message)
                }, Consumer {
                    Timber.e(
                        it,
                        "Unsave Message Failed."
                    )
                    inboxMessageDataActionEmitter.unsaveMessageEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.HideMessage) {
            inboxMessageDataActionEmitter.hideMessageEventTriggered(event.message)
            val hideUrl = event.message.actions.hide.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, hideUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.hideMessageEventSuccess(event.message)
                }, Consumer {
                    Timber.i(
                        it,
                        "Hide Message Failed."
                    )
                    inboxMessageDataActionEmitter.hideMessageEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.UnhideMessage) {
            inboxMessageDataActionEmitter.unhideMessageEventTriggered(event.message)
            val unhideUrl = event.message.actions.unhide.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, unhideUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.unhideMessageEventSuccess(event.message)
                }, Consumer {
                    Timber.i(
                        it,
                        "Unhide Message Failed."
                    )
                    inboxMessageDataActionEmitter.unhideMessageEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else if (event is InlineActionEvent.Share) {
            // Sends the permalink as plain text through ACTION_SEND. This branch logs no analytics
            // event.
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, event.message.message.permalink)
            shareIntent.setType("text/plain")
            activity.startActivity(shareIntent)
        } else if (event is InlineActionEvent.Delete) {
            inboxMessageDataActionEmitter.deleteEventTriggered(event.message)
            val deleteUrl = event.message.actions.delete.url
            val disposable = inlineActionRepository.getActionCompletable(accessToken, deleteUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.deleteEventSuccess(event.message)
                }, Consumer {
                    Timber.e(
                        it,
                        "Delete Message error!"
                    )
                    inboxMessageDataActionEmitter.deleteEventFailure(event.message)
                })
            disposableManager.add(disposable)
        } else {
            // Unknown event types only log at debug level, then still fall through to the NoAction
            // emission.
            Timber.d("UNKNOWN ACTION HAS BEEN EMITTED!!")
        }

        // Every branch that does not return early ends here and pushes NoAction into the same
        // subject that inlineActionsObservable exposes.
        subject.onNext(InlineActionEvent.NoAction)
    }

    /**
     * Removes through the iterator so the list can change while it is walked without a
     * ConcurrentModificationException. Example: [1, 2, 3], where only network 2 passes
     * subsetEnabledForNwId for CAN_REPLY_OR_PUBLISH, becomes [2]. A null list is left alone. The
     * caller's own list is modified, and both lateinit fields are read.
     */
    private fun filterNonPublishNetworks(networks: MutableList<Int>?) {
        if (networks == null) return

        val iterator = networks.iterator()

        while (iterator.hasNext()) {
            val network = iterator.next()
            if(!permissions.subsetEnabledForNwId(
                    group,
                    network,
                    PermSet.CAN_REPLY_OR_PUBLISH)) {
                iterator.remove()
            }
        }
    }

    private fun performInstagramRepost(activity: Activity, inboxMessage: InboxMessage) {
        // The metadata lookup runs inside rxSingle on the IO scheduler. The !! turns a null result
        // into a NullPointerException, which rxSingle delivers as an error to
        // InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure3. A result goes to
        // Closure2 on the main thread, along with this handler, the message and the activity.
        val disposable = rxSingle { regramUtil.getRegramMetaData(inboxMessage.instagramPostPermalink, inboxMessage.instagramRepostMessageText)!! }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure2(this, inboxMessage, activity),
                InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure3
            )
        disposableManager.add(disposable)
    }

    /**
     * Completes the caller's pre-filled builder with message type, network and secondary action,
     * then logs the result. secondaryAction defaults to an empty string; the like and unlike paths
     * pass "Like" or "Unlike".
     */
    internal fun logEvent(builder: Event.Builder, message: InboxMessage, secondaryAction: String = "") {
        val event = builder
            .messageType(message.analyticsMessageType)
            .network(message.social.analyticsValue)
            .secondaryAction(secondaryAction)
            .build()

        analyticsProvider.log(event)
    }

    /**
     * Hands every disposable collected here to disposeAndDiscard, including the global-data
     * subscription and each action request.
     */
    fun clear() {
        disposableManager.disposeAndDiscard()
    }
}
