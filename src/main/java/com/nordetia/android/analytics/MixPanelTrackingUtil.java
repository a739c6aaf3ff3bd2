/*
 * Turns a group's inbox filter settings into a flat JSON object of on/off flags for analytics.
 * getPropertiesForInboxFilter first adds one flag per keyword type via
 * updatePropertiesWithKeywordConfig, then one flag per message type for each network the group
 * has, then the sent and completed settings. A flag is true when its id or type is absent from the
 * config's disabled list.
 */
package com.nordetia.android.analytics;

import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.GroupKeywords.KeywordType;
import com.nordetia.android.models.InboxConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MixPanelTrackingUtil {

    protected static JSONObject getPropertiesForInboxFilter(InboxConfig config, Group group) {

        // Returns null rather than an empty object, both here and on a JSON failure, so callers
        // must handle null.
        if ((group == null) || (config == null))
            return null;

        JSONObject inboxProperties = new JSONObject();

        try {
            inboxProperties = updatePropertiesWithKeywordConfig(inboxProperties, config, group);

            // Only networks the group actually has contribute keys, so a Facebook-only group
            // yields no Twitter or Instagram message flags.
            if (group.hasTwitterNetworks()) {
                inboxProperties.put(Property.DM, !config.disable_msg_types.contains(InboxType.DM.value));
                inboxProperties.put(Property.MENTION, !config.disable_msg_types.contains(InboxType.MENTION.value));
                inboxProperties.put(Property.RETWEETS, !config.disable_msg_types.contains(InboxType.RETWEET.value));
                inboxProperties.put(Property.RWC, !config.disable_msg_types.contains(InboxType.RWC.value));
                inboxProperties.put(Property.NEW_FOLLOWERS, !config.disable_msg_types.contains(InboxType.FOLLOWER_ALERT.value));
            }

            if (group.hasFbNetworks()) {
                inboxProperties.put(Property.FB_WALL_POST, !config.disable_msg_types.contains(InboxType.FB_POST.value));
                inboxProperties.put(Property.FB_COMMENT, !config.disable_msg_types.contains(InboxType.FB_COMMENT.value));
                inboxProperties.put(Property.FB_PRIVATE_MESSSAGES, !config.disable_msg_types.contains(InboxType.FB_PM.value));
            }

            if (group.hasInstagramNetworks()) {
                inboxProperties.put(Property.IG_COMMENTS, !config.disable_msg_types.contains(InboxType.IG_COMMENT.value));
                // True unless both mention kinds are disabled: with only the caption mention
                // disabled, the comment-mention check still gives true.
                inboxProperties.put(Property.IG_MENTIONS, !config.disable_msg_types.contains(InboxType.IG_COMMENT_MENTION.value)
                        || !config.disable_msg_types.contains(InboxType.IG_CAPTION_MENTION.value));
                inboxProperties.put(Property.IG_MEDIA_TAGS, !config.disable_msg_types.contains(InboxType.IG_MEDIA_TAG.value));
            }

            // Inverted because the config stores a hide flag, while hide_completed below is copied
            // as is.
            inboxProperties.put(Property.SENT_MSG, !config.hide_sent);
            inboxProperties.put(Property.HIDE_COMPLETED, config.hide_completed);

        } catch (JSONException jsonError) {
            return null;
        }

        return inboxProperties;
    }

    protected static JSONObject updatePropertiesWithKeywordConfig(JSONObject properties, InboxConfig config, Group group) throws JSONException {
        Set<KeywordType> distinctTypes = group.groupKeywords.keywordTypesForGroup();
        Map<Integer, KeywordType> indexedKeywords = group.groupKeywords.keywordsIndexedById();

        // Removes each disabled keyword from the id map; ids not in the map are ignored.
        for (Integer disabledId : config.disable_keyword_ids) {
            indexedKeywords.remove(disabledId);
        }

        Set<KeywordType> enabledKeywordTypes = new HashSet<>();

        for (KeywordType keywordType : indexedKeywords.values()) {
            enabledKeywordTypes.add(keywordType);
        }

        // Each keyword type the group uses gets a flag that is true when at least one keyword of
        // that type survived. For example, keywords {1: Twitter brand, 2: Twitter brand, 3:
        // Instagram hashtag} with disabled ids [2, 3] leave only id 1, giving Twitter Brand
        // Keyword true and Instagram Hashtag false.
        for (KeywordType keywordType : distinctTypes) {
            boolean filterEnabled = enabledKeywordTypes.contains(keywordType);
            properties.put(propertyForType(keywordType), filterEnabled);
        }

        return properties;
    }

    protected static String propertyForType(KeywordType keywordType) {
        // Only three keyword types have a property key; any other type falls through to the
        // empty-string return.
        switch (keywordType) {
            case TWITTER_BRAND_KEYWORD:
                return Property.TWITTER_KEYWORD;
            case INSTAGRAM_LOCATION:
                return Property.IG_LOCATION;
            case INSTAGRAM_HASHTAG:
                return Property.IG_HASHTAG;
        }
        return "";
    }

}
