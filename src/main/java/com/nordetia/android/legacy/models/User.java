/*
 * Represents a social profile decoded from JSON and passed between Android components as a
 * Parcelable. Several fields hold overlapping names (screenname, screen_name, username, name,
 * displayName, universal_name), and the name getters return the first non-empty one in a fixed
 * order, or an empty string rather than null. getDescription and
 * getUrlsAfterDescriptionEntityProcessing work as a pair: the first replaces each URL span in the
 * raw description with its display text, and the second recomputes those spans' indices for the
 * rewritten text. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Parcelable {
    public String id;
    public String img;
    public String screenname;
    public String screen_name;
    public Integer following_count;
    public Integer follower_count;
    public String name;
    public String custom_influence_name;
    public Boolean influential;
    public String influence_level;
    public String profile_banner_url;
    public String type;
    public String logo_url;
    public String universal_name;
    public String website_url;
    public String profile_image_url_https;
    /**
     * Kept private so callers read it through getDescription, which substitutes display URLs;
     * writeToParcel and getFollowerAlertText use the raw value.
     */
    private String description;
    public PublicProfiles public_profiles;
    public UserActions actions;
    public String displayName;
    public UserImage image;
    public String location;
    public ProfileEntities entities;
    public String username;
    public EnhancedTaskNoContent task;

    /**
     * Walks the URL entities in ascending start order, copying the text between spans and swapping
     * each span [start, end) for its display text. Example: a 20-char description with one span
     * [4,12] and a 4-char display text gives chars 0-3, the display text, then chars 12-19, 16
     * chars in all. A span starting at or past the end of the description is dropped but still
     * moves offset to its end.
     */
    public String getDescription() {
        // A null description yields an empty string, never null.
        if (description == null)
            return "";

        StringBuilder cleansDescription = new StringBuilder();

        int offset = 0;
        if (entities != null && entities.getDescription() != null && entities.getDescription().getUrls() != null) {
            ArrayList<ProfileEntityURL> urls = new ArrayList<>(entities.getDescription().getUrls());
            // Sorts a copy by start index, ascending, so spans are consumed left to right and the
            // entity list itself keeps its order.
            Collections.sort(urls, (o1, o2) -> (o2.getIndices().get(0) > o1.getIndices().get(0)) ? -1 : 1);
            for (ProfileEntityURL url : urls) {
                int start = (int) url.getIndices().get(0);
                int end = (int) url.getIndices().get(1);

                Timber.d(description);
                Timber.d(String.valueOf(offset));
                Timber.d(String.valueOf(start));

                if (start < description.length()) {
                    cleansDescription.append(description.substring(offset, start));
                    cleansDescription.append(url.getDisplayUrl());
                }

                offset = end;
            }
        }

        // When the last span ends at or beyond the length, no tail is appended; with no URL
        // entities offset stays 0 and the whole description is copied.
        if (offset < description.length()) {
            cleansDescription.append(description.substring(offset));
        }

        return cleansDescription.toString();
    }

    /**
     * Builds new URL entities whose indices point into getDescription's output instead of the raw
     * text; returns an empty list when the description or the entity URLs are missing.
     */
    public List<ProfileEntityURL> getUrlsAfterDescriptionEntityProcessing() {
        List<ProfileEntityURL> updatedUrls = new ArrayList<>();

        if (description != null && entities != null && entities.getDescription() != null
                && entities.getDescription().getUrls() != null) {
            int offset = 0;
            int prvOffset = 0;
            ArrayList<ProfileEntityURL> urls = new ArrayList<>(entities.getDescription().getUrls());
            Collections.sort(urls, (o1, o2) -> (o2.getIndices().get(0) > o1.getIndices().get(0)) ? -1 : 1);

            for (ProfileEntityURL url : urls) {
                ProfileEntityURL newUrl = new ProfileEntityURL();
                int start = (int) url.getIndices().get(0);
                int end = (int) url.getIndices().get(1);
                // Shifts each start by the text already rewritten: offset is where the previous
                // display text ended in the new string, prvOffset where its span ended in the raw
                // one. Continuing the example, [4,12] becomes [4,8]; a second span [15,19] with a
                // 3-char display text then gives newStart 8+(15-12)=11 and newEnd 14.
                int newStart = offset + (start - prvOffset);
                int newEnd = newStart + url.getDisplayUrl().length();
                offset = newEnd;

                newUrl.setIndices(new ArrayList<>(2));
                newUrl.getIndices().add(newStart);
                newUrl.getIndices().add(newEnd);
                newUrl.setDisplayUrl(url.getDisplayUrl());
                newUrl.setUrl(url.getUrl());
                updatedUrls.add(newUrl);

                prvOffset = end;
            }

        }

        return updatedUrls;
    }

    /**
     * Formats both counts with the default locale's number grouping (12345 becomes 12,345 with
     * comma grouping) and fills followers_following with the follower count first; null counts
     * show as 0.
     */
    public String getFollowerFollowingText(Context context) {
        NumberFormat f = NumberFormat.getNumberInstance();
        String followerCount = f.format(followerCount());
        String followingCount = f.format(followingCount());
        return context.getString(R.string.followers_following, followerCount, followingCount);
    }

    /**
     * Returns the raw description, without getDescription's URL substitution, so the result can be
     * null.
     */
    public String getFollowerAlertText(Context context) {
        return description;
    }

    /**
     * Only when public_profiles has a www value, returns the first URL in entities.url whose url
     * contains t.co; otherwise null.
     */
    public String getPublicProfileWebsiteTco() {
        if (public_profiles != null && public_profiles.getWww() != null && entities != null && entities.getUrl() != null && entities.getUrl().getUrls() != null) {
            for (ProfileEntityURL url : entities.getUrl().getUrls()) {
                if (url.getUrl().contains("t.co")) {
                    return url.getUrl();
                }
            }
        }

        return null;
    }

    /**
     * Prefers the display text of the first URL entity, then the www value from public_profiles,
     * then null.
     */
    public String getPublicProfileWebsite() {
        if (entities != null && entities.getUrl() != null && entities.getUrl().getUrls() != null && entities.getUrl().getUrls().size() != 0) {
            ProfileEntityURL url = entities.getUrl().getUrls().get(0);
            if (url != null && url.getDisplayUrl() != null) {
                return url.getDisplayUrl();
            }
        }

        if (public_profiles != null)
            return public_profiles.getWww();

        return null;
    }

    /**
     * Builds an app deep link from the network id, ending with an empty username parameter.
     */
    public static String getXUserContentUrl(Integer xNetworkId) {
        return "nordetia://android.nordetia.com/twitter/profile/?twitternetworkid=" + xNetworkId + "&username=";
    }

    /**
     * Removes every _normal occurrence from img and prefixes https:, so an img starting with //
     * becomes an https address; a null img gives null.
     */
    public String getFullResXPic() {
        if (img != null) {
            return "https:" + img.replace("_normal", "");
        }
        return null;
    }

    public String getProfileImageUrl() {
        return profile_image_url_https;
    }

    /**
     * Falls back from screenname to screen_name to username, returning an empty string when all
     * are empty.
     */
    public String getScreenName() {
        if (!TextUtils.isEmpty(screenname))
            return screenname;

        if (!TextUtils.isEmpty(screen_name))
            return screen_name;

        if (!TextUtils.isEmpty(username))
            return username;

        return "";
    }

    /**
     * Order is name, screenname, username; screen_name is not consulted here, unlike
     * getScreenName.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name))
            return name;

        if (!TextUtils.isEmpty(screenname))
            return screenname;

        if (!TextUtils.isEmpty(username))
            return username;

        return "";
    }

    /**
     * Tries displayName, then getName's chain, then username, then universal_name; never returns
     * null.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(displayName))
            return displayName;

        if (!TextUtils.isEmpty(getName()))
            return getName();

        if (!TextUtils.isEmpty(username))
            return username;

        if (!TextUtils.isEmpty(universal_name))
            return universal_name;

        return "";
    }

    public String getLocation() {
        if (!TextUtils.isEmpty(location))
            return location;

        else return "";
    }

    public boolean hasAction(Action.Type type) {
        return getAction(type) != null;
    }

    /**
     * Returns null when actions is null; otherwise the lookup is delegated to
     * UserActions.getAction.
     */
    public Action getAction(Action.Type type) {
        return actions != null ? actions.getAction(type) : null;
    }

    /**
     * Uses the screenname field directly, without getScreenName's fallbacks.
     */
    public String asMention() {
        return "@" + screenname;
    }

    public int followerCount() {
        return follower_count != null ? follower_count : 0;
    }

    public int followingCount() {
        return following_count != null ? following_count : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.img);
        dest.writeString(this.screenname);
        dest.writeString(this.screen_name);
        // -1 marks a missing count
        dest.writeInt(Objects.requireNonNullElse(this.following_count, -1));
        dest.writeInt(Objects.requireNonNullElse(this.follower_count, -1));
        dest.writeString(this.name);
        dest.writeString(this.custom_influence_name);
        dest.writeValue(this.influential);
        dest.writeString(this.influence_level);
        dest.writeString(this.profile_banner_url);
        dest.writeString(this.type);
        dest.writeString(this.logo_url);
        dest.writeString(this.universal_name);
        dest.writeString(this.website_url);
        dest.writeString(this.profile_image_url_https);
        dest.writeString(this.description);
        dest.writeParcelable(this.public_profiles, flags);
        dest.writeParcelable(this.actions, flags);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.location);
        dest.writeParcelable(this.entities, flags);
        dest.writeString(this.username);
        dest.writeParcelable(this.task, flags);
    }

    public User() {
    }

    public User(Parcel in) {
        this.id = in.readString();
        this.img = in.readString();
        this.screenname = in.readString();
        this.screen_name = in.readString();
        int parceledFollowing = in.readInt();
        // Turns the -1 marker back into null, so a genuine count of -1 would also come back as
        // null.
        this.following_count = parceledFollowing == -1 ? null : parceledFollowing;
        int parceledFollowers = in.readInt();
        this.follower_count = parceledFollowers == -1 ? null : parceledFollowers;
        this.name = in.readString();
        this.custom_influence_name = in.readString();
        this.influential = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.influence_level = in.readString();
        this.profile_banner_url = in.readString();
        this.type = in.readString();
        this.logo_url = in.readString();
        this.universal_name = in.readString();
        this.website_url = in.readString();
        this.profile_image_url_https = in.readString();
        this.description = in.readString();
        this.public_profiles = in.readParcelable(PublicProfiles.class.getClassLoader());
        this.actions = in.readParcelable(UserActions.class.getClassLoader());
        this.displayName = in.readString();
        this.image = in.readParcelable(UserImage.class.getClassLoader());
        this.location = in.readString();
        this.entities = in.readParcelable(ProfileEntities.class.getClassLoader());
        this.username = in.readString();
        this.task = in.readParcelable(EnhancedTaskNoContent.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild a User, including when Update reads its from field with
     * readParcelable.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
