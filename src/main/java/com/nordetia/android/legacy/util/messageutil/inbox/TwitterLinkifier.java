/*
 * Adds clickable links to a tweet's TextView in a fluent chain. An Epistle is given at
 * construction, workWith sets the target view, and then addUrlLinks and addTwitterLinks add links,
 * each doing nothing while no view is set. For Twitter epistles, message entities are first linked
 * by their index ranges, except for follower alerts. Hashtags are then linked to the app's search
 * URL, and mentions or lists to a user URL built from the epistle's network id, both found with
 * twitter-text regexes.
 */
package com.nordetia.android.legacy.util.messageutil.inbox;

import android.text.util.Linkify;
import android.widget.TextView;

import com.nordetia.android.legacy.inbox.InboxType;
import com.nordetia.android.legacy.models.Epistle;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.MessageEntity;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.SproutLinkify;
import com.twitter.twittertext.Regex;

import java.util.regex.Matcher;

public class TwitterLinkifier {

    private static String HASHTAG_CONTENT_URL = "nordetia://android.nordetia.com/twitter/search/";
    private TextView textView;
    private Epistle epistle;

    public TwitterLinkifier(Epistle epistle) {
        this.epistle = epistle;
    }

    public TwitterLinkifier workWith(TextView textView) {
        this.textView = textView;
        return this;
    }

    public TwitterLinkifier addUrlLinks() {
        if(textView != null){
            SproutLinkify.addLinks(textView, Linkify.WEB_URLS);
        }
        return this;
    }

    public TwitterLinkifier addTwitterLinks() {
        // Non-Twitter epistles get no entity, hashtag or mention links and are returned unchanged.
        if (textView != null && epistle.getSocialEnum() == SocialEnum.TWITTER) {
            if (epistle.getType() != InboxType.FOLLOWER_ALERT) {
                InboxMessage inboxMessage = epistle.toInboxMessage();
                setEntityTextForTwitterMessage(inboxMessage);
            }
            addHashtagLinks(HASHTAG_CONTENT_URL);
            addMentionOrListLinks(User.getTwitterUserContentUrl(epistle.getNetworkId()));
        }
        return this;
    }

    private void setEntityTextForTwitterMessage(InboxMessage inboxMessage) {
        InboxMessage expandedMessage = inboxMessage.getUrlsAfterMessageEntityProcessing();
        // Entities come from the expanded copy of the message, so each link shows the entity's
        // display URL but targets its full URL.
        for (MessageEntity entity : expandedMessage.entities) {
            // Index 0 holds the start and index 1 the end; a pair such as [5, 5] or one with a
            // negative start is skipped.
            int start = entity.getIndices().get(0);
            int end = entity.getIndices().get(1);
            if (start >= 0 && end > start) {
                SproutLinkify.addLink(textView, entity.getDisplayUrl(), start, end, entity.getUrl());
            }
        }
    }

    private void addHashtagLinks(String hashtagContentUrl) {
        SproutLinkify.addLinks(textView,
                Regex.VALID_HASHTAG,
                2,3,
                hashtagContentUrl);
    }

    private void addMentionOrListLinks(String userPath) {
        SproutLinkify.addLinks(textView,
                Regex.VALID_MENTION_OR_LIST,
                2,3,
                userPath,
                null,
                new UserTransformFilter());
    }

    /**
     * The link target is built from capture group 3 of the mention-or-list match alone, and the
     * url argument passed in is ignored.
     */
    static class UserTransformFilter implements SproutLinkify.TransformFilter {
        @Override
        public final String transformUrl(final Matcher match, String url) {
            return match.group(3);
        }
    }
}
