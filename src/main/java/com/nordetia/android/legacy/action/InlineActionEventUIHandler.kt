/*
 * Turns inline action events from inbox message views into navigation, dialogs, popups and server
 * calls, and logs analytics for each of them. handleEvent branches on the event's concrete type.
 * Most request branches first tell InboxMessageDataActionEmitter that an action started, which
 * lets the UI update at once. They then run an InlineActionRepository call on ioScheduler and
 * report success or failure back on mainThreadScheduler. The group and permissions state comes
 * from a global-data subscription made in init, so that observable must emit before any event that
 * reads them. Every subscription goes into disposableManager, and clear() releases them.
 */
package com.nordetia.android.legacy.action

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.core.inlineActions.data.InlineActionRepository
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.regram.util.RegramUtil
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment
import com.nordetia.android.legacy.util.NetworkSelectAlertDialog
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.email.EmailUtils
import com.nordetia.android.legacy.views.inlineactions.FacebookReactionsView
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Holds the shared event subject and the collaborators that handleEvent's branches use. The
 * activity arrives as a parameter on each call and is not stored, so one instance can serve
 * whichever screen calls it.
 */
class InlineActionEventUIHandler(
    @InlineActionsModule.InlineActionsSubject private val subject: Subject<InlineActionEvent>,
    val globalDataRepository: GlobalDataRepository,
    val disposableManager: SproutDisposableManager,
    val inlineActionRepository: InlineActionRepository,
    val imageLoaderFactory: ImageLoaderFactory,
    @RxModule.IOScheduler val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler val mainThreadScheduler: Scheduler,
    val analyticsProvider: Analytics.AnalyticsProvider,
    val inboxMessageDataActionEmitter: InboxMessageDataActionEmitter,
    private val regramUtil: RegramUtil,
    internal val publishingManager: PublishingManager,
    private val funHouseUseCase: FunHouseUseCase,
) {
    /**
     * Read once at construction and reused for every request. A null token at that moment falls
     * back to an empty string. Later token changes in globalDataRepository are not seen here.
     */
    val accessToken: String
    /**
     * Assigned only by the global-data subscription in init. Branches that read it need that
     * observable to have emitted first, because reading a lateinit var before assignment throws
     * UninitializedPropertyAccessException. These include the detail reply, the network filtering
     * and the network pickers.
     */
    lateinit var group: Group
    /**
     * Replaced on every global-data emission together with group. Used for the tagging check in
     * OpenMessageTags and for pruning networks in filterNonPublishNetworks.
     */
    lateinit var permissions: PermissionsResult

    /**
     * The subscription is registered with disposableManager, so its lifetime ends with clear().
     * After that, group and permissions no longer track new emissions.
     */
    init {
        accessToken = globalDataRepository.accessToken ?: ""
        disposableManager.add(globalDataRepository.globalDataObservable().subscribe {
            group = it.currentGroup
            permissions = it.permissionHelper.permissions
        })
    }

    /**
     * Returns the same subject that handleEvent writes NoAction into after a handled event.
     */
    fun getInlineActionsObservable(): Observable<InlineActionEvent> = subject
    /**
     * Dispatches one event by its type and returns without emitting anything if it is NoAction.
     * isFunhouseUser matters only for OpenChatViewReply. notifyDataChanged is used only by the
     * multi-network like popup's listener.
     */
    fun handleEvent(event: InlineActionEvent, activity: AppCompatActivity, isFunhouseUser: Boolean, notifyDataChanged: () -> Unit = {}) {
        when (event) {
            is InlineActionEvent.NoAction -> return
            is InlineActionEvent.OpenDetailViewReply -> {
                // Inside the detail screen, the reply layer opens in place instead of stacking a
                // second detail activity. Anywhere else, a new detail screen is launched with the
                // reply flag set and the current group's id, which needs group to be assigned.
                if (activity is EngagementDetailActivity) {
                    inboxMessageDataActionEmitter.showReplyLayerForMessage(event.message)
                } else {
                    activity.startActivity(
                        EngagementDetailActivity.getLauncherIntent(
                            activity,
                            event.message,
                            true,
                            messageGuid = event.message.guid,
                            groupId = group.id
                        )
                    )
                }
                logEvent(event.eventBuilder, event.message)
            }

            is InlineActionEvent.OpenChatViewReply -> {
                // The flag picks the chat screen. ChatActivity is started without the message,
                // while the legacy screen receives it through its launcher intent.
                if (isFunhouseUser) {
                    activity.startActivity(Intent(activity, ChatActivity::class.java))
                } else {
                    activity.startActivity(ChatActivityLegacy.getLauncherIntent(activity, event.message))
                }
                logEvent(event.eventBuilder, event.message)
            }

            is InlineActionEvent.LikeMessageForNetwork -> {
                // The optimistic update happens before the request, so a failed call is reported
                // through likeEventFailure. This path always uses Reaction.FB_LIKE.
                inboxMessageDataActionEmitter.likeEventTriggered(event.message, Reaction.FB_LIKE)

                // The call goes out on ioScheduler and its callbacks run on mainThreadScheduler.
                // The subscription is added to disposableManager so that clear() can dispose it
                // while the request is still pending.
                val disposable = inlineActionRepository.getActionCompletable(accessToken, event.message.likeAction.url)
                    .subscribeOn(ioScheduler).observeOn(mainThreadScheduler)
                    .subscribe({
                        logEvent(event.eventBuilder, event.message, "Like")
                        inboxMessageDataActionEmitter.likeEventSuccess(event.message, Reaction.FB_LIKE)
                    }, {
                        Timber.e(it, "LikeMessageForNetwork error")
                        inboxMessageDataActionEmitter.likeEventFailure(event.message)
                    })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.UnlikeMessageForNetwork -> {
                // Mirror of the like path. On failure the emitter receives Reaction.FB_LIKE along
                // with the message.
                inboxMessageDataActionEmitter.unlikeEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.unlike.url)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message, "Unlike")
                            inboxMessageDataActionEmitter.unlikeEventSuccess(event.message)
                        }, {
                            Timber.e(it, "UnlikeMessageForNetwork error")
                            inboxMessageDataActionEmitter.unlikeEventFailure(event.message, Reaction.FB_LIKE)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.OpenLikeNetworkPopup -> {

                // Prunes event.message.actions.favorite.networks in place. The message keeps only
                // ids that hold CAN_REPLY_OR_PUBLISH, even if the user later dismisses the popup.
                filterNonPublishNetworks(event.message.actions.favorite.networks)

                // The size of this list picks the flow. Zero ends handling, one acts directly, and
                // more than one shows a selection popup.
                val networksWithPublishPermission = group.getFilteredNetworks(event.message.actions.favorite.networks)
                val numNetworks = networksWithPublishPermission.size
                if (numNetworks == 0) { // don't allow publishing
                    // This early return also skips the NoAction signal at the end of handleEvent.
                    // The other zero-network returns and the missing-permalink return behave the
                    // same way.
                    return
                }

                // With exactly one network, the view's selected state sets the direction. A
                // selected view means the message is already liked, so the unlike URL and the
                // "Unlike" label are used.
                if (numNetworks == 1) {
                    //just do the "like" (no dialog needed)
                    val action =
                        if (event.view.isSelected)
                            event.message.actions.unlike
                        else
                            event.message.actions.favorite

                    val actionLabel = if (event.view.isSelected) "Unlike" else "Like"

                    // The likes map changes locally before the request. For example, with network
                    // id 7 and an unselected view, likes[7] becomes Reaction.X_LIKE.type and the
                    // view turns selected. The next tap removes key 7 and deselects the view.
                    if (!event.view.isSelected) {
                        event.message.likes[networksWithPublishPermission[0].id] =
                            Reaction.X_LIKE.type
                    } else {
                        event.message.likes.remove(networksWithPublishPermission[0].id)
                    }

                    event.view.isSelected = !event.view.isSelected

                    // The single network's id goes with the chosen URL as a string. The error
                    // branch only logs, and the map and view state set above are left as they are.
                    val disposable =
                        inlineActionRepository.getActionCompletable(
                            accessToken,
                            action.url,
                            networksWithPublishPermission[0].id.toString()
                        )
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe({
                                logEvent(event.eventBuilder, event.message, actionLabel)
                            }, {
                                Timber.e("X favorite with one network failed!")
                            })
                    disposableManager.add(disposable)
                } else {
                    //multiple networks with publish access show a popup dialog to select the network
                    val networkSelectionOverlay = ProfileActionPopupView(activity)
                    networkSelectionOverlay.imageLoaderFactory = imageLoaderFactory
                    networkSelectionOverlay.setAdapterItems(
                        networksWithPublishPermission,
                        event.message.likes
                    )

                    // Selection is handled by InlineActionEventUIHandlerHandleEventClosure2. It
                    // receives the event, this handler, notifyDataChanged, the popup and the
                    // activity.
                    networkSelectionOverlay.setOnNetworkSelectedListener(
                        InlineActionEventUIHandlerHandleEventClosure2(
                            event,
                            this,
                            notifyDataChanged,
                            networkSelectionOverlay,
                            activity
                        )
                    )

                    // The popup is anchored to the view that was tapped.
                    networkSelectionOverlay.showPopupAtAnchor(event.view)
                }
            }

            is InlineActionEvent.OpenLikeNetworkPicker -> {
                // Same in-place pruning and zero-network exit as the like popup, here applied to
                // event.action.networks.
                filterNonPublishNetworks(event.action.networks)

                val networksWithPublishPermission = group.getFilteredNetworks(event.action.networks)
                val numNetworks = networksWithPublishPermission.size
                if (numNetworks == 0) { // don't allow publishing
                    return
                }
                // event.actionName is a string resource. It serves as the dialog's label here and
                // as the positive button's text below.
                val alertDialogBuilder = NetworkSelectAlertDialog(
                    activity, networksWithPublishPermission, activity.getString(event.actionName)
                ).generateBuilder()
                // The checked row's position indexes networksWithPublishPermission, so the
                // dialog's rows must follow that list's order.
                alertDialogBuilder.setPositiveButton(event.actionName) { dialog, _ ->
                    val selectedNetwork =
                        networksWithPublishPermission[(dialog as AlertDialog).listView.checkedItemPosition]
                    val disposable = inlineActionRepository.getActionCompletable(
                        accessToken,
                        event.action.url,
                        selectedNetwork.id.toString()
                    )
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler).subscribe({
                            // The localized action name becomes the analytics secondary action.
                            logEvent(
                                event.eventBuilder,
                                event.message,
                                activity.resources.getString(event.actionName)
                            )
                        }, { Timber.e(it, "Like from network picker failed") })
                    disposableManager.add(disposable)
                }
                val dialog = alertDialogBuilder.create()
                dialog.show()
            }

            is InlineActionEvent.OpenReactionPopup -> {
                // No network filtering happens for reactions. The message's reactions URL is used
                // as it is.
                val view = FacebookReactionsView(activity)
                // Runs on each reaction tap. The icon and selected state change first, then the
                // emitter learns which reaction was chosen, and finally the request posts the pair
                // type → reaction.type.
                view.setClickListeners { reaction ->
                    (event.view as ImageView?)?.setImageResource(reaction.resId)
                    event.view.isSelected = true
                    val postBody = listOf(Pair("type", reaction.type))


                    inboxMessageDataActionEmitter.likeEventTriggered(event.message, reaction)

                    val disposable =
                        inlineActionRepository.getActionCompletable(
                            accessToken,
                            event.message.actions.reactions.url,
                            postBody
                        )
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                // The shared builder's messageType is set from the localized name
                                // of the message's type before logEvent adds its own fields.
                                event.eventBuilder.messageType(activity.resources.getString(event.message.getType().getName()))
                                logEvent(event.eventBuilder, event.message, reaction.type)
                                inboxMessageDataActionEmitter.likeEventSuccess(event.message, reaction)
                            }, {
                                Timber.e(it, "OpenReactionPopup error")
                                inboxMessageDataActionEmitter.likeEventFailure(event.message)
                            })

                    disposableManager.add(disposable)
                }

                view.showPopupAtAnchor(event.view)
            }

            is InlineActionEvent.OpenRepostNetworkPicker -> {
                // Same pick-one-network dialog as the like picker, except that success logs
                // without a secondary action.
                filterNonPublishNetworks(event.action.networks)

                val networksWithPublishPermission = group.getFilteredNetworks(event.action.networks)
                val numNetworks = networksWithPublishPermission.size
                if (numNetworks == 0) { // don't allow publishing
                    return
                }

                val alertDialogBuilder = NetworkSelectAlertDialog(
                    activity, networksWithPublishPermission, activity.getString(event.actionName)
                ).generateBuilder()
                alertDialogBuilder.setPositiveButton(event.actionName) { dialog, _ ->
                    val selectedNetwork =
                        networksWithPublishPermission[(dialog as AlertDialog).listView.checkedItemPosition]
                    val disposable = inlineActionRepository.getActionCompletable(
                        accessToken,
                        event.action.url,
                        selectedNetwork.id.toString()
                    )
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message)
                        }, { Timber.e(it, "Repost from network picker failed") })
                    disposableManager.add(disposable)
                }
                val dialog = alertDialogBuilder.create()
                dialog.show()
            }

            is InlineActionEvent.OpenRepostComposeView -> {
                // The closure runs on the activity's lifecycle scope. startActivity follows
                // immediately and does not wait for that coroutine to finish.
                activity.lifecycleScope.launch(
                    block = InlineActionEventUIHandlerHandleEventClosure6(event, this, activity)
                )

                val intent = Intent(activity, ComposeActivity::class.java)
                activity.startActivity(intent)
                logEvent(event.eventBuilder, event.message)
            }

            is InlineActionEvent.OpenEmailClient -> {
                // No request here. The mail client is launched and the event is logged right away.
                EmailUtils.sendEmail(activity, event.message)
                logEvent(event.eventBuilder, event.message)
            }

            is InlineActionEvent.CompleteMessage -> {
                // The view is marked selected before the call. On failure, only
                // completeEventFailure is notified.
                event.view.isSelected = true

                inboxMessageDataActionEmitter.completeEventTriggered(event.message)

                val disposable = inlineActionRepository.getActionCompletable(accessToken, event.message.actions.complete.url)
                    .subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                        logEvent(event.eventBuilder, event.message)
                        inboxMessageDataActionEmitter.completeEventSuccess(event.message)
                    }, {
                        Timber.e(it, "CompleteMessage error")
                        inboxMessageDataActionEmitter.completeEventFailure(event.message)
                    })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.UncompleteMessage -> {
                // Mirror of CompleteMessage, using the uncomplete URL and clearing the selection
                // first.
                event.view.isSelected = false

                inboxMessageDataActionEmitter.uncompleteEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.uncomplete.url)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message)
                            inboxMessageDataActionEmitter.uncompleteEventSuccess(event.message)
                        }, {
                            Timber.e(it, "UncompleteMessage error")
                            inboxMessageDataActionEmitter.uncompleteEventFailure(event.message)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.OpenMessageTags -> {
                val supportFragmentManager = activity.supportFragmentManager
                val socialMessage = event.message
                // Analytics is logged when the tags action opens, whether or not a sheet ends up
                // shown.
                logEvent(event.eventBuilder, event.message)

                // Users allowed to tag get the editable sheet, pre-selected with the message's
                // current tag ids. Everyone else can only see a read-only list.
                if (permissions.canTagInbox()) {
                    TaggingBottomSheetDialogFragment.showFragment(
                        manager = supportFragmentManager,
                        guid = socialMessage.guid,
                        selectedTagIds = socialMessage.tags.map { it.id }.toSet(),
                        option = TaggingOption.Apply,
                    )
                } else {
                    // The fragment-tag lookup keeps repeated taps from stacking a second read-only
                    // sheet. A message with no tags shows nothing.
                    if (socialMessage.tags.isNotEmpty() && supportFragmentManager.findFragmentByTag("tags_view_only_fragment") == null) {
                        TagsViewOnlyBottomSheetFragment.getInstance(socialMessage.tags.toSet())
                            .show(supportFragmentManager, "tags_view_only_fragment")
                    }
                }
            }

            is InlineActionEvent.UpdateMessageTags -> {
                // Only forwards the new tags for this guid to the emitter. There is no request and
                // no analytics.
                inboxMessageDataActionEmitter.tagsUpdateEventSuccess2(event.guid, event.updatedTags)
            }

            is InlineActionEvent.OpenOverflowMenu -> {
                val overflowMenuAlert = AlertDialog.Builder(activity)
                // Each pair holds a string resource and an Action.Type. HIDE and UNHIDE labels are
                // format strings filled with the network's display name, while other labels are
                // used as they are.
                val items = Array(event.actions.size) { i ->
                    when (event.actions[i].second) {
                        Action.Type.HIDE, Action.Type.UNHIDE -> {
                            activity.getString(
                                event.actions[i].first,
                                activity.getString(event.message.socialEnum.displayNameStringRes())
                            )
                        }

                        else -> activity.getString(event.actions[i].first)
                    }
                }

                // which is the tapped row's index, and it matches the index in event.actions. The
                // callback therefore receives that row's Action.Type.
                overflowMenuAlert.setItems(items) { _, which -> event.callback(event.actions[which].second) }
                val dialog = overflowMenuAlert.create()
                dialog.show()

            }

            is InlineActionEvent.OpenInInstagram -> {
                // Without a permalink, the branch returns before opening anything or logging.
                val permalink: String = event.message.message.permalink ?: return
                val uri = Uri.parse(permalink) ?: return
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                logEvent(event.eventBuilder, event.message)
            }

            is InlineActionEvent.InstagramRepost -> {
                // Works asynchronously. performInstagramRepost logs through regramUtil instead of
                // logEvent.
                performInstagramRepost(activity, event.message)
            }

            is InlineActionEvent.SaveMessage -> {
                // Same optimistic pattern as the other toggles: trigger, request with the save
                // URL, then success or failure.
                inboxMessageDataActionEmitter.saveMessageEventTriggered(event.message)

                val disposable = inlineActionRepository.getActionCompletable(
                    accessToken,
                    event.message.actions.save_message.url
                ).subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.saveMessageEventSuccess(event.message)
                }, {
                    Timber.e(it, "Save Message Failed.")
                    inboxMessageDataActionEmitter.saveMessageEventFailure(event.message)
                })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.UnsaveMessage -> {
                inboxMessageDataActionEmitter.unsaveMessageEventTriggered(event.message)

                val disposable = inlineActionRepository.getActionCompletable(
                    accessToken,
                    event.message.actions.unsave_message.url
                ).subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                    logEvent(event.eventBuilder, event.message)
                    inboxMessageDataActionEmitter.unsaveMessageEventSuccess(event.message)
                }, {
                    Timber.e(it, "Unsave Message Failed.")
                    inboxMessageDataActionEmitter.unsaveMessageEventFailure(event.message)
                })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.HideMessage -> {
                // Hide failures are logged at info level. The emitter is still told about the
                // failure.
                inboxMessageDataActionEmitter.hideMessageEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.hide.url)
                        .subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message)
                            inboxMessageDataActionEmitter.hideMessageEventSuccess(event.message)
                        }, {
                            Timber.i(it, "Hide Message Failed.")
                            inboxMessageDataActionEmitter.hideMessageEventFailure(event.message)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.UnhideMessage -> {
                inboxMessageDataActionEmitter.unhideMessageEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.unhide.url)
                        .subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message)
                            inboxMessageDataActionEmitter.unhideMessageEventSuccess(event.message)
                        }, {
                            Timber.i(it, "Unhide Message Failed.")
                            inboxMessageDataActionEmitter.unhideMessageEventFailure(event.message)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.Share -> {
                // Shares the permalink as plain text through the system chooser flow. There is no
                // request or analytics.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, event.message.message.permalink)
                sendIntent.type = "text/plain"
                activity.startActivity(sendIntent)
            }

            is InlineActionEvent.Delete -> {
                // The "deleted" snackbar appears only after the server call succeeds, never at the
                // optimistic step.
                inboxMessageDataActionEmitter.deleteEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.delete.url)
                        .subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                            SproutSnackbar.showWithFallback(
                                activity,
                                R.string.message_deleted
                            )
                            logEvent(event.eventBuilder, event.message)
                            inboxMessageDataActionEmitter.deleteEventSuccess(event.message)
                        }, {
                            Timber.e(it, "Delete Message error!")
                            inboxMessageDataActionEmitter.deleteEventFailure(event.message)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.Block -> {
                // Sends the block_user action URL and reports through the block success and
                // failure callbacks.
                inboxMessageDataActionEmitter.blockMessageEventTriggered(event.message)

                val disposable =
                    inlineActionRepository.getActionCompletable(accessToken, event.message.actions.block_user.url)
                        .subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({
                            logEvent(event.eventBuilder, event.message)
                            inboxMessageDataActionEmitter.blockEventSuccess(event.message)
                        }, {
                            Timber.e(it, "Ban User Failed.")
                            inboxMessageDataActionEmitter.blockEventFailure(event.message)
                        })
                disposableManager.add(disposable)
            }

            is InlineActionEvent.ReportSpam -> {
                // Same network pruning and picker dialog as the like picker, with the spam
                // action's own URL and label.
                filterNonPublishNetworks(event.action.networks)

                val networksWithPublishPermission = group.getFilteredNetworks(event.action.networks)
                val numNetworks = networksWithPublishPermission.size
                if (numNetworks == 0) { // don't allow publishing
                    return
                }

                val alertDialogBuilder = NetworkSelectAlertDialog(
                    activity, networksWithPublishPermission, activity.getString(event.actionName)
                ).generateBuilder()
                alertDialogBuilder.setPositiveButton(event.actionName) { dialog, _ ->
                    val selectedNetwork =
                        networksWithPublishPermission[(dialog as AlertDialog).listView.checkedItemPosition]
                    val disposable = inlineActionRepository.getActionCompletable(
                        accessToken,
                        event.action.url,
                        selectedNetwork.id.toString()
                    )
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler).subscribe({
                            logEvent(
                                event.eventBuilder,
                                event.message,
                                activity.resources.getString(event.actionName)
                            )
                        }, { Timber.e(it, "Report spam failed") })
                    disposableManager.add(disposable)
                }
                val dialog = alertDialogBuilder.create()
                dialog.show()
            }

            else -> {
                // Event types without a branch are only logged at debug level. They still receive
                // the NoAction signal.
                Timber.d("UNKNOWN ACTION HAS BEEN EMITTED!!")
            }
        }
        // Signal that the action has been handled.
        subject.onNext(InlineActionEvent.NoAction)
    }

    /**
     * Removes in place every id whose network lacks CAN_REPLY_OR_PUBLISH for the current group.
     * For example, [1, 2, 3] with only 2 permitted becomes [2]. Removing through the iterator
     * avoids ConcurrentModificationException during the loop. The list belongs to the event's
     * action, so the change stays on that object.
     */
    private fun filterNonPublishNetworks(networks: MutableList<Int>) {
        if (networks.isNullOrEmpty()) {
            return
        }

        val iterator = networks.iterator()
        while (iterator.hasNext()) {
            val networkId = iterator.next()
            val networkEnabled = permissions.subsetEnabledForNwId(
                group,
                networkId,
                PermSet.CAN_REPLY_OR_PUBLISH
            )
            if (!networkEnabled) {
                iterator.remove()
            }
        }
    }

    /**
     * Fetches repost metadata inside a coroutine-backed Single on ioScheduler. On the main thread
     * it then launches the publishing closure, logs, and opens ComposeActivity. Any error,
     * including missing metadata, takes the error branch instead, which logs an error event.
     */
    private fun performInstagramRepost(activity: AppCompatActivity, inboxMessage: InboxMessage) {
        val disposable = rxSingle {
            // No repost data fails the Single, so the failure branch below logs it.
            regramUtil.getRegramMetaData(
                instagramUrl = inboxMessage.instagramPostPermalink,
                bodyText = inboxMessage.instagramRepostMessageText
            ) ?: throw IllegalStateException("No Instagram repost data")
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { repostData ->
                    activity.lifecycleScope.launch(
                        block = InlineActionEventUIHandlerPerformInstagramRepostDisposableClosure2x1x1(
                            publishingManager,
                            this,
                            repostData
                        )
                    )
                    // The message type and incompleteData flag from the fetched metadata are
                    // passed to the analytics call.
                    regramUtil.logInboxActionEvent(inboxMessage.getType(), repostData.incompleteData)
                    activity.startActivity(Intent(activity, ComposeActivity::class.java))
                },
                {
                    regramUtil.logInboxActionEvent(
                        messageType = inboxMessage.getType(),
                        error = true
                    )
                    Timber.e(it, "Instagram repost from overflow action failed.")
                }
            )
        disposableManager.add(disposable)
    }

    /**
     * Fills the caller's builder with the message's analytics type, its network and the secondary
     * action, then builds and sends it. Callers pass "Like", "Unlike", a reaction type or a
     * localized action name as the secondary action.
     */
    internal fun logEvent(
        eventBuilder: Event.Builder,
        message: InboxMessage,
        secondaryAction: String = ""
    ) {
        analyticsProvider.log(
            eventBuilder
                .messageType(message.analyticsMessageType)
                .network(message.socialEnum.analyticString())
                .secondaryAction(secondaryAction)
                .build()
        )
    }

    /**
     * Hands every subscription added to disposableManager to disposeAndDiscard. That includes the
     * global-data subscription from init and any request still pending. Call it when the owning
     * screen is finished.
     */
    fun clear() {
        disposableManager.disposeAndDiscard()
    }
}
