/*
 * Supplies mention-filter settings for Facebook page text: the Facebook filter type, a stop at a
 * line break, false from getColorToken and 0 from getDebounce.
 */
package com.nordetia.android.legacy.compose.mention.util;

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import javax.inject.Inject;

/**
 * Defines class for filtering out facebook page mentions
 */
public class FacebookPageMentionableFilter extends MentionableFilter {
    private final String FACEBOOK_PAGE_MENTION_REGEX = "@\\w{1,}(.*?)";

    /**
     * Matches @[ followed by the shortest run up to the first ], capturing the text between them;
     * for "@[42] hi", group 1 is "42".
     */
    public final static String WEB_FORMATTED_ID_REGEX = "\\@\\[(.*?)\\]";

    @Inject
    public FacebookPageMentionableFilter() {
    }

    @Override
    public MentionableFilterType getMentionType() {
        return MentionableFilterType.Facebook.INSTANCE;
    }

    @Override
    public boolean stopFiltering(CharSequence query, int position) {
        // Checks only the character at position, which must lie inside query or charAt throws.
        return query.charAt(position) == '\n';
    }

    @Override
    public boolean getColorToken() {
        return false;
    }

    @Override
    public long getDebounce() {
        return 0;
    }


}
