/*
 * Supplies the Facebook mention filter, which ends a mention only at a newline and reports false
 * for token coloring.
 */
package com.nordetia.android.compose.mention.util;

import com.nordetia.android.compose.mention.model.dao.MentionableFilterType;

import javax.inject.Inject;

public class FacebookPageMentionableFilter extends MentionableFilter {

    private final String FACEBOOK_PAGE_MENTION_REGEX = "@\\w{1,}(.*?)";
    /**
     * Matches an at sign followed by bracketed text and captures what is inside the brackets, as
     * in the example.
     */
    public static final String WEB_FORMATTED_ID_REGEX = "\\@\\[(.*?)\\]"; // Example : @[1234556]

    @Inject
    public FacebookPageMentionableFilter() {
        super();
    }

    @Override
    public MentionableFilterType getMentionType() {
        return MentionableFilterType.Facebook.INSTANCE;
    }

    @Override
    public boolean stopFiltering(CharSequence source, int start) {
        // Newline ends the mention regardless
        return source.charAt(start) == '\n';
    }

    @Override
    public boolean getColorToken() {
        return false;
    }
}
