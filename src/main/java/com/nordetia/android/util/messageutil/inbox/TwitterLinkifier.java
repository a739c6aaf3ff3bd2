/*
 * Adds clickable spans to a TextView that shows a message: web URLs for any message, and for
 * Twitter messages also URL entities, hashtags and mentions or lists. Callers chain the calls.
 * workWith sets the target view, then addUrlLinks and addTwitterLinks each add spans and return
 * this. Until workWith has set a view, both do nothing. Hashtags link to an in-app search URL, and
 * mentions link to the user content URL built from the message's network id.
 */
package com.nordetia.android.util.messageutil.inbox;

import android.text.util.Linkify;
import android.widget.TextView;

import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.models.Epistle;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageEntity;
import com.nordetia.android.models.User;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.SproutLinkify;
import com.twitter.twittertext.Regex;

import java.util.regex.Matcher;

public class TwitterLinkifier {

    /**
     * Deep-link base that hashtag spans point to.
     */
    private static String HASHTAG_CONTENT_URL = "nordetia://android.nordetia.com/twitter/search/";

    private Epistle epistle;
    private TextView textView;

    public TwitterLinkifier(Epistle epistle) {
        this.epistle = epistle;
    }

    public TwitterLinkifier workWith(TextView textView) {
        this.textView = textView;
        return this;
    }

    public TwitterLinkifier addUrlLinks() {
        if (textView != null)
            SproutLinkify.addLinks(textView, Linkify.WEB_URLS);

        return this;
    }

    public TwitterLinkifier addTwitterLinks() {
        if (textView == null) {
            return this;
        }

        // Messages from other networks get no spans from this method.
        if (epistle.getSocial() == Social.TWITTER) {
            // if it isn't a follower alert, use the Twitter message
            // to set the URL entity spans
            if (epistle.getType() != InboxType.FOLLOWER_ALERT) {
                InboxMessage twitterMessage = epistle.toInboxMessage();
                setEntityTextForTwitterMessage(twitterMessage);
            }

            addHashtagLinks(HASHTAG_CONTENT_URL);

            String url = User.getTwitterUserContentUrl(epistle.getNetworkId());
            addMentionOrListLinks(url);
        }

        return this;
    }

    private void setEntityTextForTwitterMessage(InboxMessage message) {
        // Each entity's two indices bound its span in the text. A negative start, or an end not
        // after the start such as [5, 5], skips the entity so that no empty or reversed range is
        // passed on.
        for (MessageEntity url : message.getUrlsAfterMessageEntityProcessing().entities) {
            int start = url.getIndices().get(0);
            int end = url.getIndices().get(1);
            if (start >= 0 && end > start) {
                SproutLinkify.addLink(textView, url.getDisplayUrl(), start, end, url.getUrl());
            }
        }
    }

    private void addHashtagLinks(String contentUrl) {
        // Uses the twitter-text hashtag pattern, so matches follow that library's hashtag rules.
        SproutLinkify.addLinks(textView, Regex.VALID_HASHTAG, 2, 3, contentUrl);
    }

    private void addMentionOrListLinks(String contentUrlBase) {
        SproutLinkify.addLinks(textView, Regex.VALID_MENTION_OR_LIST, 2, 3, contentUrlBase, null, new UserTransformFilter());
    }

    /**
     * Ignores the url argument and returns only capture group 3 of the match, the username group
     * of twitter-text's mention-or-list pattern.
     */
    static class UserTransformFilter implements SproutLinkify.TransformFilter {
        @Override
        public String transformUrl(Matcher match, String url) {
            return match.group(3);
        }
    };
}
