/*
 * Adds clickable links to a TextView for one Epistle. Callers chain workWith to set the view, then
 * addUrlLinks and addXLinks, and each add method does nothing while no view is set. For X messages
 * it first links shortened URL entities from the processed message. It then links hashtags to an
 * in-app search URL, and mentions or lists to the network's user content URL through a filter that
 * builds the link from the matched name.
 */
package com.nordetia.android.legacy.util.messageutil.inbox;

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

public class XLinkifier {
	private static String HASHTAG_CONTENT_URL = "nordetia://android.nordetia.com/twitter/search/";
	private TextView textView;
	private Epistle epistle;

	public XLinkifier(Epistle epistle) {
		this.epistle = epistle;
	}

	/**
	 * Must be called before the add methods; returns this so calls can be chained.
	 */
	public XLinkifier workWith(TextView textView) {
		this.textView = textView;
		return this;
	}

	public XLinkifier addUrlLinks() {
		if (textView != null) {
			SproutLinkify.addLinks(textView, 1);
		}
		return this;
	}

	public XLinkifier addXLinks() {
		if (textView != null && epistle.getSocialEnum() == SocialEnum.X) {
			// Follower alerts skip entity links, but hashtag and mention links below still apply
			// to them.
			if (epistle.getType() != InboxType.FOLLOWER_ALERT) {
				setEntityTextForXMessage(epistle.toInboxMessage());
			}
			addHashtagLinks(HASHTAG_CONTENT_URL);
			addMentionOrListLinks(User.getXUserContentUrl(epistle.getNetworkId()));
		}

		return this;
	}

	/**
	 * Inserts links for each shortened URL in the text
	 */
	private void setEntityTextForXMessage(InboxMessage inboxMessage) {
		InboxMessage.XEntityMessage inboxMessageProcessed = inboxMessage.getUrlsAfterMessageEntityProcessing();
		for (MessageEntity entity : inboxMessageProcessed.entities) {
			int start = entity.getIndices().get(0);
			int end = entity.getIndices().get(1);

			// Entities with a negative start or an empty or reversed range are skipped; for
			// example indices [5, 5] add no link.
			if (start >= 0 && end > start) {
				SproutLinkify.addLink(textView, entity.getDisplayUrl(), start, end, entity.getUrl());
			}
		}
	}

	private void addHashtagLinks(String contentUrl) {
		SproutLinkify.addLinks(textView, Regex.VALID_HASHTAG, 2, 3, contentUrl);
	}

	private void addMentionOrListLinks(String contentUrl) {
		SproutLinkify.addLinks(textView, Regex.VALID_MENTION_OR_LIST, 2, 3, contentUrl, null, new XLinkifier.UserTransformFilter());
	}

	static class UserTransformFilter implements SproutLinkify.TransformFilter {
		@Override
		public String transformUrl(Matcher match, String url) {
			// The link target comes from match group 3 instead of the whole matched text.
			return match.group(3);
		}
	}
}
