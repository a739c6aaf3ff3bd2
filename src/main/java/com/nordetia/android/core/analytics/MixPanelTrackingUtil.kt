/*
 * Builds a JSON set of properties that says which inbox filters are switched on for a group, for
 * attaching to an analytics event. getPropertiesForInboxFilter first calls
 * updatePropertiesWithKeywordConfig, which uses propertyForType to write one boolean for each
 * keyword type the group has. It then adds message-type flags for each network family the group
 * has, plus two general inbox flags, all to that same object. A message-type flag is true when its
 * API value is absent from the config's disabled list.
 */
package com.nordetia.android.core.analytics

import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.GroupKeywords
import com.nordetia.android.legacy.models.InboxConfig

import org.json.JSONException
import org.json.JSONObject

object MixPanelTrackingUtil {
    /**
     * Returns null when either argument is null or when any put throws a JSONException, so a
     * caller gets either a complete property set or none at all.
     */
    internal fun getPropertiesForInboxFilter(inboxConfig: InboxConfig?, group: Group?): JSONObject? {
        if (group == null || inboxConfig == null) {
            return null
        }
        val properties = JSONObject()
        return try {
            // updated is the same object as properties, returned by the keyword step, so every
            // later put adds to it.
            val updated = updatePropertiesWithKeywordConfig(properties, inboxConfig, group)

            // The network blocks are independent. A group with only Facebook networks gets the
            // three Facebook keys and no X or Instagram keys at all, rather than false values.
            if (group.hasXNetworks()) {
                updated
                    .put(
                        Property.X_DM,
                        !inboxConfig.disable_msg_types.contains(MessageType.X_DIRECT_MESSAGE.apiValue)
                    )
                    .put(
                        Property.X_MENTION,
                        !inboxConfig.disable_msg_types.contains(MessageType.X_MENTION.apiValue)
                    )
                    .put(
                        Property.X_REPOSTS,
                        !inboxConfig.disable_msg_types.contains(MessageType.X_REPOST.apiValue)
                    )
                    .put(
                        Property.X_RWC,
                        !inboxConfig.disable_msg_types.contains(MessageType.X_QUOTE.apiValue)
                    )
                    .put(
                        Property.X_NEW_FOLLOWERS,
                        !inboxConfig.disable_msg_types.contains(MessageType.X_FOLLOWER_ALERT.apiValue)
                    )
            }
            if (group.hasFbNetworks()) {
                updated
                    .put(
                        Property.FB_WALL_POST,
                        !inboxConfig.disable_msg_types.contains(MessageType.FACEBOOK_POST.apiValue)
                    )
                    .put(
                        Property.FB_COMMENT,
                        !inboxConfig.disable_msg_types.contains(MessageType.FACEBOOK_COMMENT.apiValue)
                    )
                    .put(
                        Property.FB_PRIVATE_MESSSAGES,
                        !inboxConfig.disable_msg_types.contains(MessageType.FACEBOOK_PRIVATE_MESSAGE.apiValue)
                    )
            }
            // IG_MENTIONS merges two message types with OR. It is true if either the
            // comment-mention type or the caption-mention type is enabled, so disabling just one
            // of them still reports true.
            if (group.hasInstagramNetworks()) {
                updated
                    .put(
                        Property.IG_COMMENTS,
                        !inboxConfig.disable_msg_types.contains(MessageType.INSTAGRAM_COMMENT.apiValue)
                    )
                    .put(
                        Property.IG_MENTIONS,
                        !inboxConfig.disable_msg_types.contains(MessageType.INSTAGRAM_COMMENT_MENTION.apiValue) ||
                            !inboxConfig.disable_msg_types.contains(MessageType.INSTAGRAM_CAPTION_MENTION.apiValue),
                    )
                    .put(
                        Property.IG_MEDIA_TAGS,
                        !inboxConfig.disable_msg_types.contains(MessageType.INSTAGRAM_PHOTO_TAG.apiValue)
                    )
            }
            // SENT_MSG inverts hide_sent, so true means sent messages are shown, while
            // HIDE_COMPLETED copies hide_completed unchanged.
            updated.put(Property.SENT_MSG, !inboxConfig.hide_sent)
                .put(Property.HIDE_COMPLETED, inboxConfig.hide_completed)
        } catch (e: JSONException) {
            null
        }
    }

    internal fun updatePropertiesWithKeywordConfig(
        properties: JSONObject,
        inboxConfig: InboxConfig,
        group: Group
    ): JSONObject {
        val groupKeywordTypes = group.groupKeywords.keywordTypesForGroup()
        val keywordIdsAndTypes = group.groupKeywords.keywordsIndexedById()
        //filter out all of the disabled ids and their associated type so that you don't have a false 'yes' if one of two have  matching type but only one disabled, if both are disabled then it wouldn't exist in indexed keys
        for (i in inboxConfig.disable_keyword_ids) {
            keywordIdsAndTypes.remove(i)
        }
        // Worked example: with keywords 1 and 2 both of type X_BRAND_KEYWORD and only 1 disabled,
        // entry 2 remains and X_KEYWORD is true. Disabling both removes every entry of that type,
        // and because the loop below walks the group's types rather than the remaining ones,
        // X_KEYWORD is still written, as false.
        val keywordTypes = mutableSetOf<GroupKeywords.KeywordType>()
        for (keywordType in keywordIdsAndTypes.values) {
            keywordTypes.add(keywordType)
        }
        //record for each group keyword type whether any enabled keyword still has it
        for (type in groupKeywordTypes) {
            val present = keywordTypes.contains(type)
            properties.put(propertyForType(type), present)
        }
        return properties
    }

    /**
     * The when has no else branch, so it must list every KeywordType; adding a constant to that
     * enum stops this compiling until the constant is mapped here. INSTAGRAM_FEEDS_HASHTAG and
     * null both map to an empty string key.
     */
    internal fun propertyForType(type: GroupKeywords.KeywordType?): String {
        return when (type) {
            GroupKeywords.KeywordType.X_BRAND_KEYWORD -> Property.X_KEYWORD
            GroupKeywords.KeywordType.INSTAGRAM_HASHTAG -> Property.IG_HASHTAG
            GroupKeywords.KeywordType.INSTAGRAM_LOCATION -> Property.IG_LOCATION
            GroupKeywords.KeywordType.INSTAGRAM_FEEDS_HASHTAG -> ""
            null -> ""
        }
    }
}
