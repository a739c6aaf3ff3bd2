/*
 * Supplies the LinkedIn mention filter, which ends a mention only at a newline and reports false
 * for token coloring.
 */
package com.nordetia.android.compose.mention.util;

import com.nordetia.android.compose.mention.model.dao.MentionableFilterType;

import javax.inject.Inject;

public class LinkedInMentionableFilter extends MentionableFilter {

    private final String LINKEDIN_MENTION_REGEX = "@\\w{1,}(.*?)";

    @Inject
    public LinkedInMentionableFilter() {
        super();
    }

    @Override
    public MentionableFilterType getMentionType() {
        return MentionableFilterType.LinkedIn.INSTANCE;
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
