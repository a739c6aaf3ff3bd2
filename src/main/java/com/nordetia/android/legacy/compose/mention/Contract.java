package com.nordetia.android.legacy.compose.mention;

import androidx.core.util.Pair;

import com.nordetia.android.legacy.compose.domain.TextData;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.mention.view.TextChangeListener;
import com.nordetia.android.legacy.compose.repository.dao.SuggestionPhrase;

import java.util.List;

/**
 * Interface definitions for the presenters and UI of the mentions package.
 */
public interface Contract {
    /**
     * View specification for the mentions display in the post compose editor.
     */
    interface ComposeEditText {
        /**
         * If the displayable text contains any mentions.
         *
         * @return boolean
         */
        boolean hasMentions();

        /**
         * Formats the mentionable text in the editor when selected from the suggested phrases.
         *
         * @param suggestion suggestion
         */
        void formatSuggestionPhrase(SuggestionPhrase suggestion);

        /**
         * Register a text change listener.
         *
         * @param listener listener to trigger on text change event
         */
        void registerTextChangeListener(TextChangeListener listener);

        /**
         * Set the text data for display.
         *
         * @param text textData from the view model
         */
        void setTextData(TextData text);
    }

    /**
     * Presenter to find the indices of the mentions in the displayable text.
     */
    interface MentionableTextMatcher {
        /**
         * Find indices of the mentionable text in the displayed text.
         *
         * @param textToIndex     text to find the indices in
         * @param toSearchForText text to find the indices in textToIndex
         * @return list of index starting points
         */
        List<Pair<Integer, Integer>> findIndices(String textToIndex, String toSearchForText);

        /**
         * For Post Compose: Replaces mentions in the post text with the mention ids according to their taggable type and id.
         *
         * @param text          original message text
         * @param mentionedList list of users to mention in the post
         * @return mention replaced message text, original if none found
         */
        String getMentionReplacedMessageText(String text, List<? extends Mentionable> mentionedList);
    }
}
