/*
 * Turns message or profile text into clickable links. Plain URLs are always linked; X content also
 * gets shortened-URL entity links, hashtag links to an in-app search URL, and mention or list
 * links to the current network's user content URL. setEntityTextForInboxMessage chooses between
 * the entity path for X messages and the plain-text path, and setEntityTextForUser links a profile
 * description the same way. Each path sets the text before adding links and ends by installing
 * CustomMovementMethod.
 */
package com.nordetia.android.legacy.views;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.MessageEntity;
import com.nordetia.android.legacy.models.ProfileEntityURL;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.CustomMovementMethod;
import com.nordetia.android.legacy.util.SproutLinkify;
import com.twitter.Regex;

import java.util.List;
import java.util.regex.Matcher;

public class EntityTextView extends AppCompatTextView {
	/**
	 * Prefix for hashtag links; XLinkifier uses the same value.
	 */
	public static String HASHTAG_CONTENT_URL = "nordetia://android.nordetia.com/twitter/search/";

	public EntityTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Plain-text path; MessageItemEntityTextView overrides it to set text only.
	 */
	public void setEntityText(CharSequence text, boolean twitterInbox, Integer currentNetworkId) {
		setText(text);
		setClickable(true);
		SproutLinkify.addLinks(this, 1);
		if (twitterInbox) {
			addHashtagLinks(HASHTAG_CONTENT_URL);
			// With no network id, mention links are skipped but hashtags are still linked.
			if (currentNetworkId != null) {
				addMentionOrListLinks(User.getXUserContentUrl(currentNetworkId));
			}
		}
		setMovementMethod(new CustomMovementMethod());
	}

	private void addHashtagLinks(String contentUrl) {
		SproutLinkify.addLinks(this, Regex.VALID_HASHTAG, 2, 3, contentUrl);
	}

	private void addMentionOrListLinks(String contentUrl) {
		SproutLinkify.addLinks(this, Regex.VALID_MENTION_OR_LIST, 2, 3, contentUrl, null, new UserTransformFilter());
	}

	/**
	 * Inserts links for each shortened URL in the text
	 */
	private void setEntityTextForXMessage(InboxMessage inboxMessage, Integer currentNetworkId) {
		InboxMessage.XEntityMessage inboxMessageProcessed = inboxMessage.getUrlsAfterMessageEntityProcessing();
		// The entity indices are applied to this processed text, so it must be set before the
		// loop.
		setText(inboxMessageProcessed.message);
		for (MessageEntity entity : inboxMessageProcessed.entities) {
			int start = entity.getIndices().get(0);
			int end = entity.getIndices().get(1);

			SproutLinkify.addLink(this, entity.getDisplayUrl(), start, end, entity.getUrl());
		}
		// Hashtag and mention links are added after the entity links, over the same text.
		addHashtagLinks(HASHTAG_CONTENT_URL);
		addMentionOrListLinks(User.getXUserContentUrl(currentNetworkId));
		setMovementMethod(new CustomMovementMethod());

	}

	public void setEntityTextForInboxMessage(InboxMessage inboxMessage, Group currentGroup, Integer currentNetworkId) {

		boolean isTwitterMessage = inboxMessage.isX();

		// X follower alerts and non-X messages take the plain path through getMessageText; only
		// other X messages use entity processing.
		if (isTwitterMessage && !"follower_alert".equals(inboxMessage.type)) {
			setEntityTextForXMessage(inboxMessage, currentNetworkId);
		} else {
			String messageText = inboxMessage.getMessageText(currentGroup, getContext());
			// isTwitterMessage is passed so X follower alerts still get hashtag and mention links.
			setEntityText(messageText, isTwitterMessage, currentNetworkId);
		}
	}

	public void setEntityTextForUser(User user, Integer currentNetworkId) {
		List<ProfileEntityURL> processedDescription = user.getUrlsAfterDescriptionEntityProcessing();
		// The raw description is set, and the processed entity list supplies the link positions
		// within it.
		setText(user.getDescription());
		for (ProfileEntityURL entity : processedDescription) {
			int start = entity.getIndices().get(0);
			int end = entity.getIndices().get(1);
			SproutLinkify.addLink(this, entity.getDisplayUrl(), start, end, entity.getUrl());
		}
		addHashtagLinks(HASHTAG_CONTENT_URL);
		addMentionOrListLinks(User.getXUserContentUrl(currentNetworkId));
		setMovementMethod(new CustomMovementMethod());

	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);

		// Reset a lost selection (-1, -1) to the start of the text
		if (selStart == -1 && selEnd == -1) {
			Selection.setSelection((Spannable) getText(), 0, 0);
		}
	}

	static class UserTransformFilter implements SproutLinkify.TransformFilter {
		@Override
		public String transformUrl(final Matcher match, String url) {
			// The link target comes from match group 3 instead of the whole match, as in
			// XLinkifier.
			return match.group(3);
		}
	}
}
