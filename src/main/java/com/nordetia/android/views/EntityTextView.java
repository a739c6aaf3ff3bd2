/*
 * Turns plain text into a clickable TextView of links: web URLs everywhere, and for Twitter
 * content also hashtags and @mentions or lists, each pointing under an app URL prefix. The public
 * setters first set the text, then add link spans over it through SproutLinkify, then install
 * CustomMovementMethod so taps on the spans are handled. For Twitter messages and user bios, the
 * entity URLs come with precomputed start and end offsets instead of being found by pattern. A
 * selection override keeps the selection from staying unset.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageEntity;
import com.nordetia.android.models.ProfileEntityURL;
import com.nordetia.android.models.User;
import com.nordetia.android.util.CustomMovementMethod;
import com.nordetia.android.util.SproutLinkify;
import com.twitter.Regex;

import java.util.List;
import java.util.regex.Matcher;

public class EntityTextView extends AppCompatTextView {
    /**
     * Prefix for hashtag links; it is public and non-final, so any code can change it before text
     * is set.
     */
    public static String HASHTAG_CONTENT_URL = "nordetia://android.nordetia.com/twitter/search/";

    public EntityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntityText(CharSequence text, boolean isTwitter, Integer currentTwitterUserId) {
        setText(text);
        setClickable(true);
        // Web URLs are linked in every case, Twitter or not.
        SproutLinkify.addLinks(this, Linkify.WEB_URLS);
        if (isTwitter) {
            addHashtagLinks(HASHTAG_CONTENT_URL);
            // Without a current user id, mention and list links are skipped, but hashtags are
            // still linked.
            if (currentTwitterUserId != null) {
                addMentionOrListLinks(User.getTwitterUserContentUrl(currentTwitterUserId));
            }
        }
        // A movement method is what lets a TextView dispatch taps to the link spans added above.
        setMovementMethod(new CustomMovementMethod());
    }

    private void addHashtagLinks(String hashTagPrefixUrl) {
        SproutLinkify.addLinks(this, Regex.VALID_HASHTAG, 2, 3, hashTagPrefixUrl);
    }

    // Uses the matched user or list name (group 3) as the link target.
    static class UserTransformFilter implements SproutLinkify.TransformFilter {
        @Override
        public String transformUrl(Matcher match, String url) {
            return match.group(3);
        }
    }

    private void addMentionOrListLinks(String mentionOrListPrefixUrl) {
        SproutLinkify.addLinks(this, Regex.VALID_MENTION_OR_LIST, 2, 3, mentionOrListPrefixUrl, null, new UserTransformFilter());
    }

    private void setEntityTextForTwitterMessage(InboxMessage message, Integer currentTwitterUserId) {
        InboxMessage.TwitterEntityMessage twitterEntityMessage = message.getUrlsAfterMessageEntityProcessing();
        // The text is replaced first because the entity offsets below index into this processed
        // message, not the raw one.
        setText(twitterEntityMessage.message);
        for (MessageEntity entity : twitterEntityMessage.entities) {
            // Index 0 is the entity's start offset and index 1 its end, both cast from the untyped
            // list.
            int start = (Integer)entity.getIndices().get(0);
            int end = (Integer)entity.getIndices().get(1);
            SproutLinkify.addLink(this, entity.getDisplayUrl(), start, end,
                    entity.getUrl());
        }
        addHashtagLinks(HASHTAG_CONTENT_URL);
        addMentionOrListLinks(User.getTwitterUserContentUrl(currentTwitterUserId));
        setMovementMethod(new CustomMovementMethod());
    }

    public void setEntityTextForInboxMessage(InboxMessage message, Group group, Integer currentTwitterUserId) {
        boolean isTwitter = message.isTwitter();
        // Constant-first equals tolerates a null type; Twitter follower alerts fall to the generic
        // path, which still adds hashtag and mention links because isTwitter stays true.
        if(isTwitter && !"follower_alert".equals(message.type)) {
            setEntityTextForTwitterMessage(message, currentTwitterUserId);
        } else {
            setEntityText(message.getMessageText(group, getContext()), isTwitter, currentTwitterUserId);
        }
    }

    public void setEntityTextForUser(User twitterUser, Integer currentTwitterUserId) {
        List<ProfileEntityURL> entityUrls = twitterUser.getUrlsAfterDescriptionEntityProcessing();
        setText(twitterUser.getDescription());
        for (ProfileEntityURL entity : entityUrls) {
            int start = entity.indices.get(0);
            int end = entity.indices.get(1);
            SproutLinkify.addLink(this, entity.display_url, start, end, entity.url);
        }
        addHashtagLinks(HASHTAG_CONTENT_URL);
        addMentionOrListLinks(User.getTwitterUserContentUrl(currentTwitterUserId));
        setMovementMethod(new CustomMovementMethod());
    }

    @Override
    protected void onSelectionChanged(int selectionStartPosition, int selectionEndPosition) {
        super.onSelectionChanged(selectionStartPosition, selectionEndPosition);
        if (selectionStartPosition == -1 && selectionEndPosition == -1) {
            // A -1/-1 selection is replaced by an empty selection at offset 0.
            Selection.setSelection((Spannable)getText(), 0, 0); // clear text selection
        }
    }
}
