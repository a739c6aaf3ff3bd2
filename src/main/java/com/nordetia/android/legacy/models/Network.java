/*
 * Holds one connected social profile read from JSON, with unknown keys ignored, and derives
 * display text, image URLs, validity, character limits and network-kind checks from its raw
 * fields. Some values can arrive under either of two keys (cp_id or cpId, oauth_is_valid or
 * oauthIsValid), and the getters resolve each pair by reading the snake_case field first. Most
 * kind checks go through getSocialEnum, which maps the type string with SocialEnum.from. Equality
 * and hashing use only id, so two instances with the same id count as the same network in sets and
 * maps, whatever their other fields hold.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Network implements Serializable {
    public String x_subscription_tier;
    public Boolean is_local_post_api_disabled;
    public Boolean has_pro_media;
    /**
     * Duplicates cp_id under another key; getCpId reads cp_id first and falls back to this one.
     */
    public Integer cp_id;
    public Integer cpId;
    public Integer id;
    public Integer n_id;
    public String img;
    public String name;
    public String screenname;
    public String title;
    public String type;
    public String fb_type;
    public String username;
    public String address;
    public String business_account_id;
    public String fb_instagram_account_id;
    public String googleUserId;
    public String gmbAccountId;
    public String gmbLocationId;
    /**
     * Read before oauthIsValid by getOauthIsValid; when both are null the profile counts as valid.
     */
    public OauthValid oauth_is_valid;
    public OauthValid oauthIsValid;
    private static final long serialVersionUID = 558925330523747723L;

    /**
     * Returns an empty string when type is empty or no Context is given; otherwise resolves the
     * string resource for the network kind's display name.
     */
    public String formattedNetworkType(Context context) {

        if (TextUtils.isEmpty(type) || context == null) {
            return "";
        } else
            return context.getString(SocialEnum.from(type).displayNameStringRes());

    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    /**
     * Never returns null: it tries name, then username, then screenname, then falls back to an
     * empty string, which is the reverse priority of getDisplayName.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name)) return name;
        else if (!TextUtils.isEmpty(username)) return username;
        else if (!TextUtils.isEmpty(screenname)) return screenname;
        else return "";

    }

    /**
     * Return screen name if populated, otherwise username, otherwise name
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(screenname)) return screenname;
        else if (!TextUtils.isEmpty(username)) return username;
        else return name;
    }

    /**
     * Return screen name if populated, otherwise username, otherwise an empty string
     */
    public String getUserOrScreenName() {
        if (!TextUtils.isEmpty(screenname)) return screenname;
        else if (!TextUtils.isEmpty(username)) return username;
        else return "";
    }

    public String getFeedConfigBarDisplayName() {
        String displayName = getDisplayName();
        if (screenname == null) return displayName;
        else return "@" + displayName;
    }

    public String getImageUrl() {

        if ((img == null)
                || "linkedin".equals(type)
                || img.startsWith("http")
                || img.startsWith("/api/hv/media/")) return img;
        else return "https:" + img;
    }

    public boolean getIsValid() {
        return getOauthIsValid();
    }

    /**
     * @return true if the list contains at least one network that has no oauth_is_valid flag or is valid
     */
    public static boolean containsValidNetwork(List<Network> networks) {
        if (networks == null || networks.size() == 0) {
            return false;
        }

        for (Network network : networks) {
            if (network.oauth_is_valid == null || network.getOauthIsValid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * When neither flag is present the result is true, so a profile whose response omits both keys
     * is treated as connected.
     */
    public boolean getOauthIsValid() {
        if (oauth_is_valid != null) {
            return oauth_is_valid.get();
        } else if (oauthIsValid != null) {
            return oauthIsValid.get();
        }
        return true;
    }

    /**
     * Returns -1 when neither key was populated.
     */
    public int getCpId() {
        if (cp_id != null) {
            return cp_id;
        } else if (cpId != null) {
            return cpId;
        }
        return -1;
    }

    public SocialEnum getSocialEnum() {
        return SocialEnum.from(type);
    }

    /**
     * Prefixes "@" only for X and the two Instagram kinds; when getDisplayName is null or empty
     * the result is an empty string.
     */
    public String getUsernameOrScreennameWithPrefix() {
        String val = "";
        if (!android.text.TextUtils.isEmpty(getDisplayName())) {
            switch (getSocialEnum()) {
                case X:
                case INSTAGRAM:
                case INSTAGRAM_BUSINESS:
                    val = "@" + getDisplayName();
                    break;
                default:
                    val = getDisplayName();
            }
        }
        return val;
    }

    public String getFbType() {
        return fb_type;
    }

    /**
     * Requires both the FACEBOOK kind and an fb_type of exactly "page".
     */
    public boolean isFacebookBusinessPage() {
        return getSocialEnum() == SocialEnum.FACEBOOK && "page".equals(fb_type);
    }

    public boolean isInstagramBusinessPage() {
        return getSocialEnum() == SocialEnum.INSTAGRAM_BUSINESS;
    }

    public boolean isInstagram() {
        return getSocialEnum().isInstagramType();
    }

    public boolean supportsStoryPublishing() {
        return getSocialEnum().isInstagramType();
    }

    public boolean isLinkedIn() {
        return (getSocialEnum() == SocialEnum.LINKEDIN || getSocialEnum() == SocialEnum.LINKEDIN_COMPANY);
    }

    public boolean isTiktok() {
        return getSocialEnum() == SocialEnum.TIKTOK;
    }

    public boolean isThreads() {
        return getSocialEnum() == SocialEnum.THREADS;
    }

    public boolean supportsMobilePublishing() {
        return getSocialEnum().shouldEnableMobilePublishing();
    }

    public boolean hasBusinessAccountId() {
        return !TextUtils.isEmpty(business_account_id);
    }

    public boolean hasProMedia() {
        // A missing flag counts as false.
        return has_pro_media != null && has_pro_media;
    }

    public boolean hasXSubscriptionTier() {
        // Any non-null tier counts, even an empty string.
        return x_subscription_tier != null;
    }

    public String getBusinessAccountId() {
        return business_account_id;
    }

    /**
     * May return null when the response omitted the flag.
     */
    public Boolean isGoogleMyBusinessPostDisabled() {
        return is_local_post_api_disabled;
    }

    /**
     * Uses the kind's subscription limit when a tier is present, otherwise its standard limit.
     */
    public int getCharacterLimit() {
        return hasXSubscriptionTier() ? getSocialEnum().xSubscriptionCharacterLimit() : getSocialEnum().characterLimit();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Network)) {
            return false;
        }
        Network network = (Network) o;
        // Compares only id, so two networks whose ids are both null are equal.
        return Objects.equals(id, network.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
