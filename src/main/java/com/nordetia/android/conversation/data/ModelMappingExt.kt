/*
 * Converts network responses for conversations, comments, teams and users into the app's models,
 * and turns a conversation plus typed comment text back into request objects. Incoming comment
 * text carries {{n}} placeholders that completeText swaps for mention names, recording where each
 * name starts. Outgoing text goes the other way: toCommentApiRequest numbers the mentions and
 * replaces each name with its index placeholder. URLs starting with "/api" get the legacy base URL
 * prefixed, and every avatar, thumbnail and image URL gets the access token appended, so the token
 * is passed down through each mapper.
 */
package com.nordetia.android.conversation.data

import android.net.Uri
import com.nordetia.android.conversation.data.source.network.CommentApiRequest
import com.nordetia.android.conversation.data.source.network.CommentApiResponse
import com.nordetia.android.conversation.data.source.network.ConversationApiRequest
import com.nordetia.android.conversation.data.source.network.ConversationApiResponse
import com.nordetia.android.conversation.data.source.network.MentionApi
import com.nordetia.android.conversation.data.source.network.SubjectApiResponse
import com.nordetia.android.conversation.data.source.network.TeamApiResponse
import com.nordetia.android.core.extension.appendAccessToken
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

/**
 * Conversations with no groups are dropped first, because the single-item mapper reads
 * groups.first(), which throws on an empty list.
 */
fun List<ConversationApiResponse>.toExternal(
    accessToken: String,
    customerGroups: List<GroupDTO>
) = filter { it.groups.isNotEmpty() }.map { it.toExternal(accessToken, customerGroups) }

/**
 * Only the first group is used; groupName is null when no customer group has that id.
 */
fun ConversationApiResponse.toExternal(
    accessToken: String,
    customerGroups: List<GroupDTO>
) = Conversation(
    id = id,
    title = title,
    groupName = customerGroups.findGroupName(groups.firstOrNull()),
    timestamp = createdEpoch,
    subject = genericObject.toExternal(accessToken, objectId, globalObjectType, objectType, origin),
    groupId = groups.first(),
    customerId = customerId,
    objectType = objectType,
    objectId = objectId,
    participants = participants.map { it.id },
    sources = sources,
    comments = comments?.map { it.toExternal(accessToken) } ?: emptyList(),
    globalObjectType = globalObjectType,
)

private fun List<GroupDTO>.findGroupName(groupId: Int?): String? {
    return firstOrNull { it.id == groupId }?.name
}

private fun SubjectApiResponse.toExternal(
    accessToken: String,
    id: String?,
    globalType: String,
    type: String,
    origin: String
) =
    Subject(
        id = id,
        avatarUri = avatarUrl?.buildUri(accessToken),
        title = title ?: "",
        subtitle = subtitle ?: "",
        timestamp = timestamp,
        body = body,
        thumbnail = thumbnail?.let { Thumbnail(it.url?.buildUri(accessToken), it.overlay, it.isVideo) },
        globalType = globalType,
        type = type,
        origin = origin,
        context = status
    )

/**
 * A relative "/api/..." path becomes BASE_URL plus the path before the token is appended; any
 * other string only gets the token.
 */
private fun String.buildUri(accessToken: String): Uri? {
    return (if (startsWith(prefix = "/api")) SproutApiCommand.BASE_URL + this else this)
        .appendAccessToken(accessToken)
}

fun CommentApiResponse.toExternal(accessToken: String): Comment {
    // A missing placeholders map means no key can match, so any {{n}} in the text stays as written
    // and no mentions are returned.
    val (commentText, mentions) = completeText(text, placeholders?.placeholders ?: emptyMap())
    return Comment(
        type = type,
        text = commentText,
        mentions = mentions,
        visibility = Visibility.valueOf(visibility),
        author = author.toExternal(accessToken),
        date = createdEpoch,
        isArchived = archived,
        id = id,
        parentCommentId = parentCommentId
    )
}

// Creates a plain text and mentions list from text containing mentions as {{0}}, {{1}} placeholders
private fun completeText(text: String, placeholders: Map<String, MentionApi>): Pair<String, List<Mention>> {
    val builder = StringBuilder()
    // Index in the original text just past the last replaced placeholder; text before it is
    // already copied.
    var last = 0
    val mentions = mutableListOf<Mention>()
    // Matches {{...}} placeholders made of digits, e.g. {{0}} for key 0
    // Placeholders are processed in text order, and every known one is replaced by the mention's name.
    Regex("\\{{2}(\\d+)\\}{2}").findAll(text).forEach { result ->
        val value = placeholders[result.groupValues[1]] ?: return@forEach
        val name = value.text
        builder.append(text, last, result.range.first)
        mentions.add(
            Mention(
                id = value.id,
                name = name,
                startIndex = builder.length,
                type = value.type
            )
        )
        builder.append(name)
        // range.last is inclusive, so adding 1 moves past the closing braces.
        last = result.range.last + 1
    }
    // Copies the tail after the final placeholder, or the whole text when nothing matched.
    builder.append(text, last, text.length)
    return builder.toString() to mentions
}

/**
 * membersCount holds the number of account logins.
 */
fun List<TeamApiResponse>.toExternal() = map {
    Team(
        id = it.id,
        membersCount = it.accountLogins.size,
        name = it.name,
        description = it.description ?: ""
    )
}

fun List<SproutUserResponse>.toExternal(accessToken: String) = map { it.toExternal(accessToken) }

/**
 * displayName joins first and last name with a space; a missing userType defaults to EXTERNAL.
 */
private fun SproutUserResponse.toExternal(accessToken: String) = Author(
    id = id,
    displayName = "$firstName $lastName",
    initials = initials,
    image = image?.appendAccessToken(accessToken),
    userType = userType?.let { Visibility.from(it) } ?: Visibility.EXTERNAL
)

/**
 * A null body, objectId or groupName is sent as an empty string.
 */
fun Conversation.toInternal() = ConversationApiRequest(
    content = subject.body ?: "",
    messageType = objectType,
    id = objectId ?: "",
    groupName = groupName ?: "",
    groupId = groupId,
    globalObjectType = globalObjectType,
)

/**
 * Keys are list positions as strings, so the first mention is "0"; toCommentApiRequest reuses them
 * as the {{n}} placeholders.
 */
private fun List<Mention>.toInternal(): Map<String, MentionApi> = mapIndexed { index, mention ->
    index.toString() to MentionApi(
        id = mention.id,
        text = mention.name,
        type = mention.type
    )
}.toMap()

fun ConversationApiRequest.toCommentApiRequest(
    text: String,
    mentions: List<Mention>,
    visibility: String,
    participants: List<Int>,
    sources: List<String>,
): CommentApiRequest {
    val placeholders = mentions.toInternal()
    // At this point, the available mentions data is stored as a map, where the keys act as the placeholders
    // e.g { 0: MentionApi }
    // After adding the placeholders to the text, it will look like that
    // e.g. @John -> @{{0}}
    var text = text
    // Works in list order and replaces only the first literal occurrence of each name, so two
    // mentions with the same name take successive occurrences; fromLiteral stops regex characters
    // in names acting as patterns.
    placeholders.forEach { (key, mentionApi) ->
        text = Regex.fromLiteral(mentionApi.text).replaceFirst(text, "{{$key}}")
    }
    return CommentApiRequest(
        type = "TEXT",
        text = text,
        visibility = visibility,
        participants = participants,
        sources = sources,
        placeholders = placeholders,
        originalObject = this
    )
}
