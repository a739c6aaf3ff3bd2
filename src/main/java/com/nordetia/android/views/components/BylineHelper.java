/*
 * Builds pairs of a Byline kind and optional BylineAttributes for each sort of item, then turns
 * such a pair into display text. Each factory fixes the Byline and fills the attributes with an
 * author and a location, or returns null attributes when the text needs no arguments.
 * getBylineText picks how many format arguments to pass from which attribute fields are non-empty.
 * The string resource behind each Byline must therefore accept that many arguments.
 */
package com.nordetia.android.views.components;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.nordetia.android.common.views.Byline;
import com.nordetia.android.common.views.BylineAttributes;

public class BylineHelper {

    /**
     * An empty or null privacyText keeps RETWEETED_BY. Either way both values go into the
     * attributes, so with privacyText empty the text gets only the profile name as its argument.
     */
    public static Pair<Byline, BylineAttributes> getRetweetByline(String profileName, String privacyText) {
        Byline byline = Byline.RETWEETED_BY;
        if (!TextUtils.isEmpty(privacyText)) {
            byline = Byline.RETWEETED_BY_AT;
        }
        return new Pair<>(byline, new BylineAttributes(profileName, privacyText));
    }

    public static Pair<Byline, BylineAttributes> getRetweetWithCommentByline() {
        return new Pair<>(Byline.RETWEETED_WITH_COMMENT, null);
    }

    public static Pair<Byline, BylineAttributes> getDmByline(String profileName) {
        return new Pair<>(Byline.DIRECT_MESSAGE_TO, new BylineAttributes(profileName, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgDmByline(String profileName) {
        // Instagram handles get an "@" prefix; a null profileName becomes "@null" through string
        // concatenation rather than an empty author.
        return new Pair<>(Byline.IG_DIRECT_MESSAGE_TO, new BylineAttributes("@" + profileName, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgStoryReplyByline(String profileName) {
        return new Pair<>(Byline.IG_STORY_REPLY_TO, new BylineAttributes("@" + profileName, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgStoryMentionByline(String profileName) {
        return new Pair<>(Byline.IG_STORY_MENTION, new BylineAttributes("@" + profileName, ""));
    }

    public static Pair<Byline, BylineAttributes> getDiscoveredOnTwitterByline() {
        return new Pair<>(Byline.DISCOVERED_ON_TWITTER, null);
    }

    /**
     * Without a location the keyword variant is returned with null attributes, so topAuthor is
     * dropped. With one, e.g. ("shop", "park"), the location variant carries both values and its
     * text gets two arguments.
     */
    public static Pair<Byline, BylineAttributes> getDiscoveredOnInstagramByline(String topAuthor, String topLocation) {
        Byline byline = Byline.DISCOVERED_ON_INSTAGRAM_KEYWORD;
        BylineAttributes bylineAttributes = null;
        if (!TextUtils.isEmpty(topLocation)) {
            byline = Byline.DISCOVERED_ON_INSTAGRAM_LOCATION;
            bylineAttributes = new BylineAttributes(topAuthor, topLocation);
        }
        return new Pair<>(byline, bylineAttributes);
    }

    public static Pair<Byline, BylineAttributes> getSponsoredAdByline() {
        return new Pair<>(Byline.SPONSORED_AD, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnPostByline() {
        return new Pair<>(Byline.COMMENT_ON_POST, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnIgtvByline() {
        return new Pair<>(Byline.COMMENT_ON_IGTV, null);
    }

    public static Pair<Byline, BylineAttributes> getRepliedToCommentByline() {
        return new Pair<>(Byline.REPLIED_TO_COMMENT, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnReviewByline() {
        return new Pair<>(Byline.COMMENTED_ON_REVIEW, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnAdByline() {
        return new Pair<>(Byline.COMMENT_ON_AD, null);
    }

    public static Pair<Byline, BylineAttributes> getNewFollowerByline(String profileName) {
        return new Pair<>(Byline.NEW_FOLLOWER, new BylineAttributes(profileName, null));
    }

    public static Pair<Byline, BylineAttributes> getMentionedByline(String profileName) {
        return new Pair<>(Byline.MENTIONED, new BylineAttributes("@" + profileName, null));
    }

    public static Pair<Byline, BylineAttributes> getTaggedByline(String profileName) {
        return new Pair<>(Byline.TAGGED, new BylineAttributes("@" + profileName, null));
    }

    public static String getBylineText(Resources resources, Pair<Byline, BylineAttributes> tilePair) {
        Byline byline = tilePair.first;
        BylineAttributes bylineAttributes = tilePair.second;
        String byLineText;

        if (bylineAttributes == null) {
            byLineText = resources.getString(byline.stringId);
        } else if (!TextUtils.isEmpty(bylineAttributes.author()) && !TextUtils.isEmpty(bylineAttributes.location())) {
            byLineText = resources.getString(byline.stringId, bylineAttributes.author(), bylineAttributes.location());
        } else if (!TextUtils.isEmpty(bylineAttributes.author())) {
            byLineText = resources.getString(byline.stringId, bylineAttributes.author());
        } else if (!TextUtils.isEmpty(bylineAttributes.location())) {
            byLineText = resources.getString(byline.stringId, bylineAttributes.location());
        } else {
            // Attributes that are present but have both fields empty fall back to the unformatted
            // string, the same as null attributes.
            byLineText = resources.getString(byline.stringId);
        }

        return byLineText;
    }

}
