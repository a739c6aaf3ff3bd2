package com.nordetia.android.legacy.tagging.util

import android.content.Intent
import android.os.Bundle
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Util class for adding or removing tags from messages.
 */
@Deprecated("This Util class will be removed in the future. Any tagging logic should utilize the logic in TagRepository instead.")
class TaggingUtil {
    companion object {
        /**
         * Updates messages with tags added or removed.
         *
         * @param tagCommand that handles tagging the message
         * @param untagCommand that handles untagging the message
         * @param inboxMessage to tag or untag
         * @param intentWithTags containing a list of tags to tag or untag to the message
         * @param inboxMessageDataActionEmitter emits tag success / error events
         */
        @JvmStatic
        fun updateMessageTags(
                tagCommand: TagCommand,
                untagCommand: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                intentWithTags: Intent,
                inboxMessageDataActionEmitter: InboxMessageDataActionEmitter
        ) {
            // Untag and tag are both subscribed right away and run on the io scheduler without
            // waiting for each other, so the server may get them in either order. Each one sends
            // its own success or failure event, so a listener can get two events for one update.
            untagMessage(untagCommand, token, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
            tagMessage(tagCommand, token, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
        }

        /**
         *  Adds tags to a message.
         *
         * @param command that handles tagging the message
         * @param inboxMessage to tag or untag
         * @param intentWithTags containing a list of tags to tag or untag to the message
         * @param inboxMessageDataActionEmitter emits tag success / error events
         */
        @JvmStatic
        private fun tagMessage(
                command: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                intentWithTags: Intent,
                inboxMessageDataActionEmitter: InboxMessageDataActionEmitter
        ) {
            val tagsCompletable = tagsCommand(command, token, inboxMessage, intentWithTags)

            executeCommand(tagsCompletable, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
        }

        /**
         * Removes tags from a message.
         *
         * @param command that handles untagging the message
         * @param inboxMessage to tag or untag
         * @param intentWithTags containing a list of tags to tag or untag to the message
         * @param inboxMessageDataActionEmitter emits tag success / error events
         */
        @JvmStatic
        private fun untagMessage(
                command: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                intentWithTags: Intent,
                inboxMessageDataActionEmitter: InboxMessageDataActionEmitter
        ) {
            val tagsCompletable = untagsCommand(command, token, inboxMessage, intentWithTags)

            executeCommand(tagsCompletable, inboxMessage, intentWithTags, inboxMessageDataActionEmitter)
        }

        /**
         * Completes when the tag command has been executed or when no tags have been tagged.
         *
         * @param command that handles tagging the message
         * @param inboxMessage to tag or untag
         * @param intentWithTags containing a list of tags to tag or untag to the message
         *
         * @return Completable to be executed, or one that completes without executing
         */
        @JvmStatic
        private fun tagsCommand(
                command: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                intentWithTags: Intent
        ): Completable {
            // Without the extra, the Completable finishes at once with no request, and
            // executeCommand still sends a success event for this message.
            return if (intentWithTags.hasExtra("selectedIds")) {
                val bundle = intentWithTags.getBundleExtra("selectedIds")
                // The unchecked cast trusts the caller to put a List<Tag> under this key. Any
                // other type throws ClassCastException here, on the calling thread, before
                // anything is subscribed. A missing bundle gives an empty list, and a request is
                // still sent.
                val tags = if (bundle != null) bundle.get("selectedIds") as List<Tag> else emptyList()

                prepareCommand(command, token, inboxMessage, tags, untag = false)
            } else {
                Completable.complete()
            }
        }

        /**
         * Completes when the untag command has been executed or when no tags have been untagged.
         *
         * @param command that handles untagging the message
         * @param inboxMessage to tag or untag
         * @param intentWithTags containing a list of tags to tag or untag to the message
         *
         * @return Completable to be executed, or one that completes without executing
         */
        @JvmStatic
        private fun untagsCommand(
                command: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                intentWithTags: Intent
        ): Completable {
            return if (intentWithTags.hasExtra("extra_unselected_tags_list")) {
                val bundle = intentWithTags.getBundleExtra("extra_unselected_tags_list")
                // This uses the same unchecked cast as the tag path, under the unselected-tags
                // key. A missing bundle still goes on to an untag request with no tag ids.
                val tags = if (bundle != null) bundle.get("extra_unselected_tags_list") as List<Tag> else emptyList()

                prepareCommand(command, token, inboxMessage, tags, untag = true)
            } else {
                Completable.complete()
            }
        }

        /**
         * Adds tags and access token to tag or untag command.
         *
         * @param command that handles tagging or untagging
         * @param inboxMessage to tag or untag
         * @param tags list of tags to add or remove
         *
         * @return prepared Completable to be executed
         */
        @JvmStatic
        private fun prepareCommand(
                command: TagCommand,
                token: String?,
                inboxMessage: InboxMessage,
                tags: Collection<Tag>?,
                untag: Boolean
        ): Completable {
            // This is a synchronous conversion over an in-memory list, so blockingGet returns at
            // once. A null or empty tag list sets an empty id list, and the request is still
            // built.
            command.setTags(Observable.fromIterable(tags ?: emptyList())
                    .map(Tag::id)
                    .toList()
                    .blockingGet())
            // The message supplies the endpoint for each action type. Tagging and untagging differ
            // only in this URL and the tag list.
            command.url = inboxMessage.getActionUrl(if (untag) Action.Type.UNTAG else Action.Type.TAG)
            command.setAccessToken(token)

            // The argument 1 is passed to TagCommand as it is.
            return command.getApiRequestCompletable(1)
        }

        /**
         * Executes tags or untags and emits success or failure events.
         *
         * @param tagsCompletable Completable to be executed
         * @param inboxMessage message to be tagged or untagged
         * @param intentWithTags contains list of tags to be tagged or untagged
         * @param inboxMessageDataActionEmitter emits success or failure events
         */
        @JvmStatic
        private fun executeCommand(
                tagsCompletable: Completable,
                inboxMessage: InboxMessage,
                intentWithTags: Intent,
                inboxMessageDataActionEmitter: InboxMessageDataActionEmitter
        ) {
            // The network call runs on io and the events are sent on the main thread. The
            // Disposable is not kept, so nothing here can cancel the request.
            tagsCompletable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The whole intent goes to listeners, so they can read the same tag extras
                        // that were sent.
                        inboxMessageDataActionEmitter.tagsUpdateEventSuccess(inboxMessage.messageGuid, intentWithTags)
                    }, { e ->
                        inboxMessageDataActionEmitter.tagsUpdateEventFailure(inboxMessage)
                        // The failure event only carries the message, not which of tag or untag
                        // failed.
                        Timber.e(e, "Could not tag or untag")
                    })
        }
    }
}
