package com.nordetia.android.conversation.data

/**
 * Represents a conversation as returned by the API.
 *
 * @param id A unique identifier for the conversation.
 * @param title The title of the conversation.
 * @param groupName The group the conversation is in.
 * @param timestamp The date of the conversation.
 * @param subject The subject of the conversation.
 * @param groupId The id of the group the conversation is in.
 * @param customerId The id of the customer the conversation is in.
 * @param objectType The API object type.
 * @param objectId The API object ID.
 * @param participants A list of participating member IDs.
 * @param sources A list of network names in the conversation.
 * @param comments The comments that are part of the conversation.
 * @param globalObjectType The global API value for the conversation.
 */
data class Conversation (
        val id: Int,
        val title: String,
        val groupName: String?,
        val timestamp: Long,
        val subject: Subject,
        val groupId: Int,
        val customerId: Int,
        val objectType: String,
        val objectId: String?,
        val participants: List<Int>,
        val sources: List<String>,
        val comments: List<Comment>,
        val globalObjectType: String
)
