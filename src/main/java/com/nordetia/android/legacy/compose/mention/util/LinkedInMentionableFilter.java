/*
 * Supplies mention-filter settings for LinkedIn text: the LinkedIn filter type, a stop at a line
 * break, false from getColorToken and 0 from getDebounce.
 */
package com.nordetia.android.legacy.compose.mention.util;

import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import javax.inject.Inject;

/**
 * Defines class for filtering out Linkedin mentions
 */
public class LinkedInMentionableFilter extends MentionableFilter {

    private final String LINKEDIN_MENTION_REGEX = "@\\w{1,}(.*?)";

    @Inject
    public LinkedInMentionableFilter() {
    }

    @Override
    public MentionableFilterType getMentionType() {
        return MentionableFilterType.LinkedIn.INSTANCE;
    }

    @Override
    public boolean stopFiltering(CharSequence query, int position) {
        // A newline at position ends the mention query; position must lie inside query.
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
