/*
 * Groups the two interfaces the mention feature works against: one for the compose edit text,
 * which formats suggestion phrases, takes text data, accepts text-change listeners and reports
 * mentions, and one for replacing mentionable text in a message and finding substring index pairs.
 */
package com.nordetia.android.compose.mention;

import androidx.core.util.Pair;

import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.compose.mention.model.dao.Mentionable;
import com.nordetia.android.compose.mention.view.TextChangeListener;
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase;

import java.util.List;

public interface Contract {

    interface ComposeEditText {
        void formatSuggestionPhrase(SuggestionPhrase mentionPhrase);
        void setTextData(TextData textData);
        void registerTextChangeListener(TextChangeListener textChangeListener);
        boolean hasMentions();
    }

    interface MentionableTextMatcher {

        String getMentionReplacedMessageText(String fromMessage, List<? extends Mentionable> mentionables);

        List<Pair<Integer, Integer>> findIndices(String fullMessage, String subStringMessage);
    }

}
