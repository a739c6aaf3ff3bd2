/*
 * Applies tag changes carried by an intent to one inbox message. updateMessageTags reads the
 * unselected and selected tag lists from bundle extras and fills each TagCommand with tag ids, the
 * action URL and the token. It starts the untag request, then the tag request. Each request runs
 * on the io scheduler, and its success or failure reaches the emitter on the main thread.
 */
package com.nordetia.android.tagging.util

import android.content.Intent

import com.nordetia.android.action.InboxMessageDataActionEmitter
import com.nordetia.android.api.commands.TagCommand
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * This Util class will be removed in the future. Any tagging logic should utilize the logic in TagRepository instead.
 */
@Deprecated(message = "This Util class will be removed in the future. Any tagging logic should utilize the logic in TagRepository instead.")
class TaggingUtil {
    companion object {
        @JvmStatic
        fun updateMessageTags(tagCommand: TagCommand, untagCommand: TagCommand, token: String,
                              inboxMessage: InboxMessage, intentWithTags: Intent, inboxMessageDataActionEmitter: InboxMessageDataActionEmitter) {
            // Untag is subscribed first, but nothing makes the tag request wait for it. The
            // emitter gets one callback per request, so two per call, even when an extra is absent
            // and Completable.complete() succeeds at once.
            untagMessage(untagCommand, token, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
            tagMessage(tagCommand, token, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
        }

        @JvmStatic
        private fun tagMessage(command: TagCommand, token: String?, message: InboxMessage, intentWithTags: Intent, emitter: InboxMessageDataActionEmitter) {
            val completable = tagsCommand(command, token, message, intentWithTags)
            executeCommand(completable, message, intentWithTags, emitter)
        }

        @JvmStatic
        private fun untagMessage(command: TagCommand, token: String?, message: InboxMessage, intentWithTags: Intent, emitter: InboxMessageDataActionEmitter) {
            val completable = untagsCommand(command, token, message, intentWithTags)
            executeCommand(completable, message, intentWithTags, emitter)
        }

        @JvmStatic
        private fun tagsCommand(command: TagCommand, token: String?, message: InboxMessage, intentWithTags: Intent): Completable {
            // The extra and the list inside its bundle share one key. A missing extra sends no
            // request. A present extra whose bundle is null still sends a request with an empty
            // tag list.
            return if (intentWithTags.hasExtra("extra_selected_tags_list")) {
                val bundle = intentWithTags.getBundleExtra("extra_selected_tags_list")
                val tags = if (bundle != null) bundle.get("extra_selected_tags_list") as List<Tag> else emptyList<Tag>()

                prepareCommand(command, token, message, tags, false)
            } else {
                Completable.complete()
            }
        }

        @JvmStatic
        private fun untagsCommand(command: TagCommand, token: String?, message: InboxMessage, intentWithTags: Intent): Completable {
            return if (intentWithTags.hasExtra("extra_unselected_tags_list")) {
                val bundle = intentWithTags.getBundleExtra("extra_unselected_tags_list")
                val tags = if (bundle != null) bundle.get("extra_unselected_tags_list") as List<Tag> else emptyList<Tag>()

                prepareCommand(command, token, message, tags, true)
            } else {
                Completable.complete()
            }
        }

        @JvmStatic
        private fun prepareCommand(command: TagCommand, token: String?, message: InboxMessage, tags: Collection<Tag>?, untag: Boolean): Completable {
            // blockingGet runs synchronously on the calling thread, so two tags become a
            // two-element id list in the same order. A null collection gives an empty list.
            command.tags = Observable.fromIterable<Tag>(tags ?: emptyList())
                    .map { it.id }.toList().blockingGet()
            // The URL comes from the message's UNTAG or TAG action, so one helper serves both
            // directions.
            command.url = message.getActionUrl(if (untag) Action.Type.UNTAG else Action.Type.TAG)
            command.accessToken = token
            // The request Completable is built only after the command's tags, URL and token have
            // been set above.
            return command.getApiRequestCompletable(1)
        }

        @JvmStatic
        private fun executeCommand(tagsCommand: Completable, message: InboxMessage, intentWithTags: Intent, emitter: InboxMessageDataActionEmitter) {
            // Callbacks are observed on the main thread. On success the message guid and the
            // intent are passed back. On failure only the message is reported, and the error is
            // logged.
            tagsCommand
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ emitter.tagsUpdateEventSuccess(message.messageGuid, intentWithTags) }) { throwable: Throwable -> emitter.tagsUpdateEventFailure(message).also { Timber.e(throwable, "Could not tag or untag") }
                    }
        }
    }
}
