/*
 * Builds pairs of a Byline type and optional BylineAttributes for each kind of post, then turns a
 * pair into display text. Each get...Byline factory picks the Byline constant and packs any names
 * into attributes, adding an "@" prefix for the Instagram, mention and tag variants. getBylineText
 * reads the Byline's stringId and passes only the non-empty attributes as format arguments.
 * Factories that return null attributes produce text with no arguments.
 */
package com.nordetia.android.legacy.views.components;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.nordetia.android.legacy.common.views.Byline;
import com.nordetia.android.legacy.common.views.BylineAttributes;

// Helper to get a by-line with optional arguments, based on format string and translations
public class BylineHelper {

    /**
     * Chooses REPOSTED_BY_AT only when bylineArgument is non-empty. With null or "" it picks
     * REPOSTED_BY but still stores the argument, which getBylineText then skips because it is
     * empty, so the text gets only the author.
     */
    public static Pair<Byline, BylineAttributes> getRepostByline(String postAuthor, @Nullable String bylineArgument) {
        Byline byline = TextUtils.isEmpty(bylineArgument) ? Byline.REPOSTED_BY : Byline.REPOSTED_BY_AT;
        BylineAttributes attributes = new BylineAttributes(postAuthor, bylineArgument);

        return new Pair<>(byline, attributes);
    }

    public static Pair<Byline, BylineAttributes> getQuotedByline() {
        return new Pair<>(Byline.QUOTED, null);
    }

    public static Pair<Byline, BylineAttributes> getDmByline(String postSender) {
        return new Pair<>(Byline.DIRECT_MESSAGE_TO, new BylineAttributes(postSender, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgDmByline(String postSender) {
        return new Pair<>(Byline.IG_DIRECT_MESSAGE_TO, new BylineAttributes("@" + postSender, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgStoryReplyByline(String postSender) {
        return new Pair<>(Byline.IG_STORY_REPLY_TO, new BylineAttributes("@" + postSender, ""));
    }

    public static Pair<Byline, BylineAttributes> getIgStoryMentionByline(String postSender) {
        return new Pair<>(Byline.IG_STORY_MENTION, new BylineAttributes("@" + postSender, ""));
    }

    public static Pair<Byline, BylineAttributes> getDiscoveredOnXByline() {
        return new Pair<>(Byline.DISCOVERED_ON_X, null);
    }

    /**
     * With an empty location the username is dropped as well, because the keyword byline carries
     * null attributes. With a location, both username and location become format arguments.
     */
    public static Pair<Byline, BylineAttributes> getDiscoveredOnInstagramByline(String username, @Nullable String locationName) {
        return TextUtils.isEmpty(locationName) ? new Pair<>(Byline.DISCOVERED_ON_INSTAGRAM_KEYWORD, null) : new Pair<>(Byline.DISCOVERED_ON_INSTAGRAM_LOCATION, new BylineAttributes(username, locationName));
    }

    public static Pair<Byline, BylineAttributes> getSponsoredAdByline() {
        return new Pair<>(Byline.SPONSORED_AD, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnPostByline() {
        return new Pair<>(Byline.COMMENT_ON_POST, null);
    }

    public static Pair<Byline, BylineAttributes> getCommentedOnVideoByline() {
        return new Pair<>(Byline.COMMENT_ON_VIDEO, null);
    }

    public static Pair<Byline, BylineAttributes> getHiddenCommentOnVideoByline() {
        return new Pair<>(Byline.HIDDEN_COMMENT_ON_VIDEO, null);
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

    public static Pair<Byline, BylineAttributes> getNewFollowerByline(String followedName) {
        return new Pair<>(Byline.NEW_FOLLOWER, new BylineAttributes(followedName, null));
    }

    public static Pair<Byline, BylineAttributes> getMentionedByline(String mentionedName) {
        // For mentionedName "team" the author attribute is "@team" and location is null, so
        // getBylineText calls getString(stringId, "@team").
        return new Pair<>(Byline.MENTIONED, new BylineAttributes("@" + mentionedName, null));
    }

    public static Pair<Byline, BylineAttributes> getTaggedByline(String taggedName) {
        return new Pair<>(Byline.TAGGED, new BylineAttributes("@" + taggedName, null));
    }

    /**
     * Picks the getString overload by which attributes are non-empty. Both give two arguments in
     * author-then-location order, and one gives a single argument. Null attributes, or two empty
     * ones, give the bare string. A lone location is passed in the first argument slot, so its
     * format string must accept it there. The pair itself and its first element are dereferenced
     * and must not be null.
     */
    public static String getBylineText(Resources resources, Pair<Byline, BylineAttributes> byline) {
        Byline byType = byline.first;
        BylineAttributes byAttrs = byline.second;

        if (byAttrs == null) {
            return resources.getString(byType.stringId);
        } else if (!TextUtils.isEmpty(byAttrs.author()) && !TextUtils.isEmpty(byAttrs.location())) {
            return resources.getString(byType.stringId, byAttrs.author(), byAttrs.location());
        } else if (!TextUtils.isEmpty(byAttrs.author())) {
            return resources.getString(byType.stringId, byAttrs.author());
        } else if (!TextUtils.isEmpty(byAttrs.location())) {
            return resources.getString(byType.stringId, byAttrs.location());
        } else {
            return resources.getString(byType.stringId);
        }
    }
}
