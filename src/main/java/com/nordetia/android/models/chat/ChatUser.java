/*
 * Serializable JSON model of a chat participant whose guid carries a network prefix. Getters turn
 * missing names into empty strings, add a scheme to pictures on one network, and strip the prefix
 * to recover the bare user id.
 */
package com.nordetia.android.models.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatUser implements Serializable {

    private static final long serialVersionUID = 1L;

    public String guid;

    public String screen_name;
    public String name;
    public String profile_picture;

    public long followers_count;
    public long friends_count;
    public long favourites_count;

    public String getName() {
        return (!TextUtils.isEmpty(name)) ? name : "";
    }

    public String getScreenName() {
        return (!TextUtils.isEmpty(screen_name)) ? screen_name : "";
    }

    /**
     * Pictures for guids starting with TWITTER_PROFILE_PREFIX get "https:" prepended. guid must be
     * non-null whenever a picture is set.
     */
    public String getProfilePictureUrl() {
        if (!TextUtils.isEmpty(profile_picture)) {
            if (guid.startsWith(ChatMessage.TWITTER_PROFILE_PREFIX)) {
                return "https:" + profile_picture;
            }
            return profile_picture;
        }
        return "";
    }

    public String getGuid() {
        return guid != null ? guid : "";
    }

    /**
     * Removes a five-character profile prefix, so "twpr:42" gives "42". Any other guid, including
     * null or empty, is returned unchanged.
     */
    public String getUserId() {
        if (!TextUtils.isEmpty(guid)) {
            if (guid.startsWith(ChatMessage.TWITTER_PROFILE_PREFIX)) {
                return guid.substring(5);
            } else if (guid.startsWith(ChatMessage.FACEBOOK_PROFILE_PREFIX)) {
                return guid.substring(5);
            } else if (guid.startsWith(ChatMessage.INSTAGRAM_PROFILE_PREFIX)) {
                return guid.substring(5);
            }
        }

        return guid;
    }
}
