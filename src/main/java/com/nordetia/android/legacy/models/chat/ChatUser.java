/*
 * Holds one chat participant deserialized by Jackson, with getters that turn null or empty fields
 * into empty strings. The guid carries a network prefix, which getProfilePictureUrl and getUserId
 * compare against ChatMessage's constants.
 */
package com.nordetia.android.legacy.models.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatUser implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;

    public String screen_name;

    public String profile_picture;

    public String guid;

    public long favourites_count;

    public long followers_count;

    public long friends_count;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getScreenName() {
        return !TextUtils.isEmpty(screen_name) ? screen_name : "";
    }

    public String getProfilePictureUrl() {
        if (!TextUtils.isEmpty(profile_picture)) {
            // X profile pictures get "https:" prepended, so a value starting "//" becomes a full
            // https URL. guid must be non-null whenever a picture is set.
            if (guid.startsWith(ChatMessage.X_PROFILE_PREFIX)) {
                return "https:" + profile_picture;
            }

            return profile_picture;
        }
        return "";
    }

    public String getGuid() {
        return guid != null ? guid : "";
    }

    public String getUserId() {
        // Strips the first matching prefix among twpr:, fbpr: and ibpr:; for example, "fbpr:123"
        // gives "123". Unprefixed guids pass through unchanged, and a null guid is returned as
        // null, unlike getGuid.
        String userId = guid;

        if (!TextUtils.isEmpty(userId)) {
            if (userId.startsWith(ChatMessage.X_PROFILE_PREFIX)) {
                userId = userId.substring(ChatMessage.X_PROFILE_PREFIX.length());
            } else if (userId.startsWith(ChatMessage.FACEBOOK_PROFILE_PREFIX)) {
                userId = userId.substring(ChatMessage.FACEBOOK_PROFILE_PREFIX.length());
            } else if (userId.startsWith(ChatMessage.INSTAGRAM_PROFILE_PREFIX)) {
                userId = userId.substring(ChatMessage.INSTAGRAM_PROFILE_PREFIX.length());
            }
        }

        return userId;
    }
}
