/*
 * Supplies the Twitter mention filter, which ends a mention at a space or a newline and reports
 * true for token coloring.
 */
package com.nordetia.android.compose.mention.util;

import com.nordetia.android.compose.mention.model.dao.MentionableFilterType;

import javax.inject.Inject;

public class TwitterMentionableFilter extends MentionableFilter {

    public static final String TWITTER_MENTION_REGEX = "\\B@[a-z0-9_-]+";

    @Inject
    public TwitterMentionableFilter() {
        super();
    }

    @Override
    public MentionableFilterType getMentionType() {
        return MentionableFilterType.Twitter.INSTANCE;
    }

    @Override
    public boolean stopFiltering(CharSequence source, int start) {
        // Break on spaces & newlines
        return source.charAt(start) == ' ' || source.charAt(start) == '\n';
    }

    @Override
    public boolean getColorToken() {
        return true;
    }
}
