/*
 * Models a connected social account parsed from JSON and passed around as a Serializable. Several
 * facts arrive under two spellings (oauth_is_valid or oauthIsValid, cp_id or cpId), and getters
 * check the snake-case field first. Display helpers pick among name, username and screenname in
 * differing orders, and type is mapped through SocialEnum for network checks. Two networks are
 * equal when their ids are equal.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Network implements Serializable {
    private static final long serialVersionUID = 558925330523747723L;
    public Integer id;
    public String type;
    public String name;
    public String username;
    public String screenname;
    public String img;
    public String title;
    public OauthValid oauth_is_valid;
    public Integer cp_id;
    public String fb_type; //type=facebook, fb_type=page
    public OauthValid oauthIsValid;
    public Integer cpId;
    public String address;
    public Integer n_id;
    public String fb_instagram_account_id;
    public String business_account_id;
    public Boolean has_pro_media;
    public String googleUserId;
    public String gmbAccountId;
    public String gmbLocationId;
    public Boolean is_local_post_api_disabled;



    public String formattedNetworkType(Context context) {
        // Returns "" for an empty type or a missing context before any SocialEnum lookup.
        if (TextUtils.isEmpty(type) || context == null) return "";
        SocialEnum social = SocialEnum.from(type);
        return context.getString(social.displayNameStringRes());
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Order is name, then username, then screenname, skipping empty values; "" when all are empty.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        } else if (!TextUtils.isEmpty(screenname)) {
            return screenname;
        }
        return "";
    }

    /**
     * Reverse order from getName: screenname, then username, then name, which is returned even if
     * null or empty.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(screenname)) {
            return screenname;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        }
        return name;
    }

    public String getUserOrScreenName() {
        if (!TextUtils.isEmpty(screenname)) {
            return screenname;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        }
        return "";
    }

    /**
     * The "@" depends only on screenname being non-null, not on which field supplied the name; an
     * empty screenname still gets "@" in front of the username.
     */
    public String getFeedConfigBarDisplayName() {
        String name = getDisplayName();
        if (this.screenname == null) {
            return name;
        }
        return "@" + name;
    }

    public String getImageUrl() {
        if (this.img == null) {
            return this.img;
        }
        if (!"linkedin".equals(this.type) && !this.img.startsWith("http")) {
            return "https:" + this.img;
        }
        return this.img;
    }

    public boolean getIsValid() {
        return this.getOauthIsValid();
    }

    /**
     * Returns true at the first network whose oauth_is_valid is null or reports valid; only
     * oauth_is_valid decides whether a network is skipped. It returns false for a null or empty
     * list, or when every entry is marked invalid.
     */
    public static boolean containsValidNetwork(List<Network> networks) {
        if (networks != null && networks.size() != 0) {
            Iterator<Network> iterator = networks.iterator();

            Network network;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                network = iterator.next();
            } while(network.oauth_is_valid != null && !network.getOauthIsValid());

            return true;
        } else {
            return false;
        }
    }

    /**
     * A network with neither field set counts as valid.
     */
    public boolean getOauthIsValid() {
        if (this.oauth_is_valid != null) {
            return this.oauth_is_valid.get();
        }

        if (this.oauthIsValid != null) {
            return this.oauthIsValid.get();
        }

        return true;
    }

    /**
     * Returns -1 when neither spelling is present.
     */
    public int getCpId() {
        if (this.cp_id != null) {
            return this.cp_id;
        } else if (this.cpId != null) {
            return this.cpId;
        }

        return -1;
    }

    @Deprecated
    public Social getSocial() {
        return Social.get(type);
    }

    public SocialEnum getSocialEnum() {
        return SocialEnum.from(type);
    }

    public String getUsernameOrScreennameWithPrefix() {
        // Uses the prefix from the deprecated Social lookup; "" when getDisplayName is null or
        // empty.
        return !TextUtils.isEmpty(getDisplayName()) ? getSocial().displayNamePrefix + getDisplayName() : "";
    }

    public String getFbType() {
        return fb_type;
    }

    public boolean isFacebookBusinessPage() {
        return getSocialEnum() == SocialEnum.FACEBOOK && "page".equals(fb_type);
    }

    public boolean isInstagramBusinessPage() {
        return getSocialEnum() == SocialEnum.INSTAGRAM_BUSINESS;
    }

    public boolean isLinkedIn() {
        return getSocialEnum() == SocialEnum.LINKEDIN || getSocialEnum() == SocialEnum.LINKEDIN_COMPANY;
    }

    public boolean hasBusinessAccountId() {
        return !TextUtils.isEmpty(business_account_id);
    }

    public boolean hasProMedia() {
        return has_pro_media != null && has_pro_media;
    }

    public String getBusinessAccountId() {
        return business_account_id;
    }

    public Boolean isGoogleMyBusinessPostDisabled() {
        return is_local_post_api_disabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Network)) return false;
        Network network = (Network) o;
        return Objects.equals(getId(), network.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

}
