/*
 * Holds the per-action entries that a response can carry, each under its own snake_case JSON key,
 * and lets the whole set be passed between Android components as a Parcelable. Jackson fills the
 * constructor from JSON. writeToParcel flattens all 47 nullable fields in a fixed order, each as a
 * presence int followed by the entry's own bytes. Creator.createFromParcel reads them back in that
 * same order. The write sequence and the read sequence together form the parcel format, so any
 * field added, removed or moved must change both at the same position.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys that match none of the properties below are skipped instead of failing
 * deserialization, so a response carrying an unlisted action still parses into the known fields.
 * Every property is a mutable var of nullable ActionDTO. The generated equals, hashCode and copy
 * of the data class cover all of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionsDTO(
    @JsonProperty("boost") var boost: ActionDTO?,
    @JsonProperty("batch_graph_status") var batchGraphStatus: ActionDTO?,
    @JsonProperty("commerce_catalogs") var commerceCatalogs: ActionDTO?,
    @JsonProperty("complete") var complete: ActionDTO?,
    @JsonProperty("complete_conversation") var completeConversation: ActionDTO?,
    @JsonProperty("create_enhanced_task") var createEnhancedTask: ActionDTO?,
    @JsonProperty("delete") var delete: ActionDTO?,
    @JsonProperty("enhanced_detail") var enhancedDetail: ActionDTO?,
    @JsonProperty("graph_status") var graphStatus: ActionDTO?,
    @JsonProperty("override_sentiment") var overrideSentiment: ActionDTO?,
    @JsonProperty("override_needs_response") var overrideNeedsResponse: ActionDTO?,
    @JsonProperty("override_customer_intent") var overrideCustomerIntent: ActionDTO?,
    @JsonProperty("parent_graph_status") var parentGraphStatus: ActionDTO?,
    @JsonProperty("reply") var reply: ActionDTO?,
    @JsonProperty("reply_external") var replyExternal: ActionDTO?,
    @JsonProperty("reply_via_pm") var replyViaPm: ActionDTO?,
    @JsonProperty("reply_with_network") var replyWithNetwork: ActionDTO?,
    @JsonProperty("pending_reply") var pendingReply: ActionDTO?,
    @JsonProperty("pending_reply_with_owned_network") var pendingReplyWithOwnedNetwork: ActionDTO?,
    @JsonProperty("enhance_reply") var enhanceReply: ActionDTO?,
    @JsonProperty("save_message") var saveMessage: ActionDTO?,
    @JsonProperty("tag") var tag: ActionDTO?,
    @JsonProperty("uncomplete") var uncomplete: ActionDTO?,
    @JsonProperty("unsave_message") var unsaveMessage: ActionDTO?,
    @JsonProperty("untag") var untag: ActionDTO?,
    @JsonProperty("update") var update: ActionDTO?,
    @JsonProperty("view_conversation") var viewConversation: ActionDTO?,
    @JsonProperty("export_conversation") var exportConversation: ActionDTO?,
    @JsonProperty("view_post_details") var viewPostDetails: ActionDTO?,
    @JsonProperty("set_language_code") var setLanguageCode: ActionDTO?,
    @JsonProperty("like") var like: ActionDTO?,
    @JsonProperty("unlike") var unlike: ActionDTO?,
    @JsonProperty("hide") var hide: ActionDTO?,
    @JsonProperty("unhide") var unhide: ActionDTO?,
    @JsonProperty("block_user") var blockUser: ActionDTO?,
    @JsonProperty("unblock_user") var unblockUser: ActionDTO?,
    @JsonProperty("email_messages") var emailMessages: ActionDTO?,
    @JsonProperty("suggested_replies") var suggestedReplies: ActionDTO?,
    @JsonProperty("related_messages") var relatedMessages: ActionDTO?,
    @JsonProperty("retweet") var retweet: ActionDTO?,
    @JsonProperty("report_spam") var reportSpam: ActionDTO?,
    @JsonProperty("complete_quoting_messages") var completeQuotingMessages: ActionDTO?,
    @JsonProperty("send_feedback_request") var sendFeedbackRequest: ActionDTO?,
    @JsonProperty("can_send_feedback_request") var canSendFeedbackRequest: ActionDTO?,
    @JsonProperty("create_case") var createCase: ActionDTO?,
    @JsonProperty("update_case") var updateCase: ActionDTO?,
    @JsonProperty("view_case") var viewCase: ActionDTO?,
) : Parcelable {

    // The call order here is the parcel layout, and createFromParcel must read in exactly this
    // order. A field written here but not read there, or the reverse, shifts every later read onto
    // the wrong bytes. For example, if only reply is set, the parcel holds thirteen 0 ints, then a
    // 1, then reply's own bytes, then thirty-three more 0 ints.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeAction(dest, boost, flags)
        writeAction(dest, batchGraphStatus, flags)
        writeAction(dest, commerceCatalogs, flags)
        writeAction(dest, complete, flags)
        writeAction(dest, completeConversation, flags)
        writeAction(dest, createEnhancedTask, flags)
        writeAction(dest, delete, flags)
        writeAction(dest, enhancedDetail, flags)
        writeAction(dest, graphStatus, flags)
        writeAction(dest, overrideSentiment, flags)
        writeAction(dest, overrideNeedsResponse, flags)
        writeAction(dest, overrideCustomerIntent, flags)
        writeAction(dest, parentGraphStatus, flags)
        writeAction(dest, reply, flags)
        writeAction(dest, replyExternal, flags)
        writeAction(dest, replyViaPm, flags)
        writeAction(dest, replyWithNetwork, flags)
        writeAction(dest, pendingReply, flags)
        writeAction(dest, pendingReplyWithOwnedNetwork, flags)
        writeAction(dest, enhanceReply, flags)
        writeAction(dest, saveMessage, flags)
        writeAction(dest, tag, flags)
        writeAction(dest, uncomplete, flags)
        writeAction(dest, unsaveMessage, flags)
        writeAction(dest, untag, flags)
        writeAction(dest, update, flags)
        writeAction(dest, viewConversation, flags)
        writeAction(dest, exportConversation, flags)
        writeAction(dest, viewPostDetails, flags)
        writeAction(dest, setLanguageCode, flags)
        writeAction(dest, like, flags)
        writeAction(dest, unlike, flags)
        writeAction(dest, hide, flags)
        writeAction(dest, unhide, flags)
        writeAction(dest, blockUser, flags)
        writeAction(dest, unblockUser, flags)
        writeAction(dest, emailMessages, flags)
        writeAction(dest, suggestedReplies, flags)
        writeAction(dest, relatedMessages, flags)
        writeAction(dest, retweet, flags)
        writeAction(dest, reportSpam, flags)
        writeAction(dest, completeQuotingMessages, flags)
        writeAction(dest, sendFeedbackRequest, flags)
        writeAction(dest, canSendFeedbackRequest, flags)
        writeAction(dest, createCase, flags)
        writeAction(dest, updateCase, flags)
        writeAction(dest, viewCase, flags)
    }

    // Writes a presence flag (0 for null, 1 otherwise) followed by the action itself.
    private fun writeAction(dest: Parcel, action: ActionDTO?, flags: Int) {
        // A null entry takes up just one int in the parcel, with nothing after it. The reader maps
        // a 0 back to null and treats any other value as meaning an entry follows.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The entry's bytes go straight after the flag and reuse the caller's flags.
            // ActionDTO.CREATOR must consume exactly what this call writes, or every field read
            // after it is misaligned.
            action.writeToParcel(dest, flags)
        }
    }

    // Returning 0 declares that the flattened form contains no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an ActionsDTO from a parcel produced by writeToParcel. It keeps no state of its
    // own, so the single instance held in CREATOR can serve every read.
    class Creator : Parcelable.Creator<ActionsDTO> {

        /**
         * Reads from the parcel's current position, which must sit at the first presence flag
         * written by writeToParcel. The parcel is left positioned just past the last field,
         * viewCase.
         */
        override fun createFromParcel(parcel: Parcel): ActionsDTO {
            // Kotlin evaluates named arguments in the order they appear at the call site, not in
            // the order of the constructor's parameters. That is why the order of this argument
            // list, rather than the constructor's, decides the read order, and it must match
            // writeToParcel line for line. Each argument first reads the presence int. Only when
            // that int is nonzero does it call ActionDTO.CREATOR, which advances the parcel past
            // that entry. For example, a parcel that starts 0, 1, followed by an action's bytes,
            // yields a null boost and a non-null batchGraphStatus.
            return ActionsDTO(

                boost = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                batchGraphStatus = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                commerceCatalogs = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                complete = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                completeConversation = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                createEnhancedTask = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                delete = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                enhancedDetail = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                graphStatus = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                overrideSentiment = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                overrideNeedsResponse = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                overrideCustomerIntent = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                parentGraphStatus = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                reply = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                replyExternal = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                replyViaPm = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                replyWithNetwork = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                pendingReply = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                pendingReplyWithOwnedNetwork = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                enhanceReply = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                saveMessage = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                tag = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                uncomplete = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                unsaveMessage = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                untag = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                update = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                viewConversation = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                exportConversation = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                viewPostDetails = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                setLanguageCode = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                like = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                unlike = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                hide = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                unhide = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                blockUser = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                unblockUser = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                emailMessages = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                suggestedReplies = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                relatedMessages = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                retweet = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                reportSpam = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                completeQuotingMessages = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                sendFeedbackRequest = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                canSendFeedbackRequest = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                createCase = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                updateCase = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
                viewCase = if (parcel.readInt() == 0) null else ActionDTO.CREATOR.createFromParcel(parcel),
//                Added actions should be created here as nullable and in the same order
            )
        }

        /**
         * Parcel uses this to allocate typed arrays of ActionsDTO before filling them. Every slot
         * starts null, and a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ActionsDTO?> = arrayOfNulls(size)
    }

    // Android looks up a static field named CREATOR on a Parcelable class to unparcel it.
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field of ActionsDTO rather than a getter on
         * the companion object. Without it, the framework's lookup by field name would not find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionsDTO> = Creator()
    }
}
