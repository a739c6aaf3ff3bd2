/*
 * Models a social profile read from JSON, ignoring unknown keys, and keeps it Serializable while
 * turning its many nullable fields into display-ready values. The name, screen-name and location
 * getters each walk a fixed fallback chain and end in an empty string rather than null.
 * getDescription rewrites the private description by swapping each URL span for its display_url.
 * getUrlsAfterDescriptionEntityProcessing recomputes those spans' indices for the rewritten text,
 * so both must walk the spans in the same start order to stay aligned. Absent actions and counts
 * read as null and zero.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

    private static final long serialVersionUID = 8605394984107399912L;
    public UserActions actions;
    public ProfileEntities entities;

    /**
     * Builds the text left to right. end marks how far the original has been copied, each span
     * copies the gap up to its start and then its display_url, and the tail after the last span is
     * appended. Example: "Hi LINK!" with a span [3,7] shown as "site/page" gives "Hi " +
     * "site/page" + "!". A span starting at or past the text length adds nothing but still moves
     * end.
     */
    public String getDescription() {
        if (description == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        int end = 0;
        if (entities != null && entities.description != null && entities.description.urls != null) {

            // The loop below walks a copy sorted by start index, so spans may arrive in any order.
            List<ProfileEntityURL> sortedUrls = new ArrayList<>(entities.description.urls);

            Collections.sort(sortedUrls, new Comparator<ProfileEntityURL>() {
                public int compare(ProfileEntityURL o1, ProfileEntityURL o2) {
                    return o2.indices.get(0) > o1.indices.get(0) ? -1 : 1;
                }
            });
            end = 0;
            for (ProfileEntityURL url : sortedUrls) {
                int start = url.indices.get(0);
                int next_end = url.indices.get(1);
                Timber.d(description);
                Timber.d(String.valueOf(end));
                Timber.d(String.valueOf(start));

                if (start < description.length()) {
                    sb.append(description.substring(end, start));
                    sb.append(url.display_url);
                }

                end = next_end;
            }
        }
        if (end < description.length()) {
            sb.append(description.substring(end));
        }
        return sb.toString();
    }

    /**
     * Mirrors getDescription's walk to place each span in the rewritten text. The gap since the
     * previous original end is added to the running output position, then the display_url length.
     * In the example above, [3,7] becomes [3,12]. A next span at [10,14] shown as "ab" would start
     * at 12 + (10 - 7) = 15 and end at 17. Returns new ProfileEntityURL objects, and an empty list
     * when there is no description or no spans.
     */
    public List<ProfileEntityURL> getUrlsAfterDescriptionEntityProcessing() {
        List<ProfileEntityURL> processedUrls = new ArrayList<>();
        if (description != null && entities != null && entities.description != null
                && entities.description.urls != null) {
            int end = 0;
            int processedEnd = 0;
            List<ProfileEntityURL> sortedUrls = new ArrayList<>(entities.description.urls);
            Collections.sort(sortedUrls, new Comparator<ProfileEntityURL>() {
                public int compare(ProfileEntityURL o1, ProfileEntityURL o2) {
                    return o2.indices.get(0) > o1.indices.get(0) ? -1 : 1;
                }
            });
            for (ProfileEntityURL url : sortedUrls) {
                ProfileEntityURL processedEntityUrl = new ProfileEntityURL();
                int start = url.indices.get(0);
                int next_end = url.indices.get(1);
                processedEnd = processedEnd + (start - end);
                end = next_end;
                int next_processedEnd = processedEnd + url.display_url.length();
                processedEntityUrl.indices = new ArrayList<>(2);
                processedEntityUrl.indices.add(processedEnd);
                processedEntityUrl.indices.add(next_processedEnd);
                processedEntityUrl.display_url = url.display_url;
                processedEntityUrl.url = url.url;
                processedEnd = next_processedEnd;
                processedUrls.add(processedEntityUrl);
            }
        }

        return processedUrls;
    }

    /**
     * Counts use the default locale's number format, so 12345 may read "12,345", and a null count
     * shows as 0.
     */
    public String getFollowerFollowingText(Context context) {
        NumberFormat format = NumberFormat.getNumberInstance();
        return context.getString(R.string.followers_following, format.format(followerCount()), format.format(followingCount()));
    }

    public String getFollowerAlertText(Context context) {
        return description;
    }

    /**
     * Answers only when a www public profile is present. It then returns the first profile URL
     * entity whose url contains "t.co", or null if none does.
     */
    public String getPublicProfileWebsiteTco() {
        if (public_profiles == null || public_profiles.www == null) {
            return null;
        }

        if (entities != null && entities.url != null && entities.url.urls != null) {
            for (ProfileEntityURL urlEntity : entities.url.urls) {
                if (urlEntity.url.contains("t.co")) {
                    return urlEntity.url;
                }
            }
        }

        return null;
    }

    /**
     * Prefers the display_url of the first URL entity, falls back to public_profiles.www, and
     * returns null when neither exists.
     */
    public String getPublicProfileWebsite() {

        if (entities != null && entities.url != null && entities.url.urls != null && entities.url.urls.size() != 0) {
            ProfileEntityURL url = entities.url.urls.get(0);
            if (url != null && url.display_url != null) {
                return url.display_url;
            }
        }

        if (public_profiles != null) {
            return public_profiles.www;
        }

        return null;
    }

    /**
     * The returned URL ends with an empty username parameter.
     */
    public static String getTwitterUserContentUrl(Integer twitterNetworkId) {
        return "nordetia://android.nordetia.com/twitter/profile/?twitternetworkid=" + twitterNetworkId + "&username=";
    }

    public String getFullResTwitterPic() {
        if (img != null) {
            return "https:" + img.replace("_normal", "");
        }
        return null;
    }


    public String getProfileImageUrl() {
        return profile_image_url_https;
    }

    /**
     * Tries screenname, then screen_name, then username. TextUtils.isEmpty skips both null and
     * empty values.
     */
    public String getScreenName() {
        if (!TextUtils.isEmpty(screenname)) {
            return screenname;
        } else if (!TextUtils.isEmpty(screen_name)) {
            return screen_name;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        }
        return "";
    }

    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else if (!TextUtils.isEmpty(screenname)) {
            return screenname;
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        }
        return "";
    }

    /**
     * Falls back to getName, which itself tries name, screenname and username, before
     * universal_name.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        } else if (!TextUtils.isEmpty(getName())) {
            return getName();
        } else if (!TextUtils.isEmpty(username)) {
            return username;
        } else if (!TextUtils.isEmpty(universal_name)) {
            return universal_name;
        }
        return "";
    }

    public String getLocation() {
        if (!TextUtils.isEmpty(location)) {
            return location;
        }
        return "";
    }

    public String profile_image_url_https;
    public String website_url;
    public String displayName;
    public String location;
    public String logo_url;
    public String universal_name;
    public String id;
    public String name;
    public String screenname;
    public String username;
    public String profile_banner_url;
    private String description;
    public String screen_name;
    public String influence_level;
    public String custom_influence_name;
    public String img;
    public UserImage image;

    public String type;
    public EnhancedTaskNoContent task;

    /**
     * Boxed so a missing JSON value stays null; followerCount and followingCount turn null into 0.
     */
    public Integer follower_count;
    public Integer following_count;
    public Boolean influential;
    public PublicProfiles public_profiles;

    public boolean hasAction(Action.Type type) {
        return getAction(type) != null;
    }

    /**
     * Returns null when actions is absent or the type has no link.
     */
    public Action getAction(Action.Type type) {
        return actions != null ? actions.getAction(type) : null;
    }

    /**
     * Uses the screenname field directly, not the fallback chain of getScreenName.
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

}
