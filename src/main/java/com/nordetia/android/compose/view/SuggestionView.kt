/*
 * Inflates a layout holding a suggestion list, a network logo and a progress bar, and drives them
 * through an adapter set from outside. The list only updates once setAdapter has run, because
 * displaySuggestions and reset both go through the nullable adapter field and skip it while it is
 * null. setLoading swaps the list and logo for the progress bar and back, while show and hide
 * toggle the whole view.
 */
package com.nordetia.android.compose.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.nordetia.android.R
import com.nordetia.android.compose.mention.model.dao.Mentionable
import com.nordetia.android.compose.suggestion.view.SuggestionAutoCompleteAdapter
import kotlinx.android.synthetic.main.compose_suggestions.view.*

class SuggestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var suggestionAdapter: SuggestionAutoCompleteAdapter? = null

    init {

        inflate(context, R.layout.compose_suggestions, this)
    }

    fun setAdapter(adapter: SuggestionAutoCompleteAdapter) {
        suggestionAdapter = adapter.also {
            suggested_mentions.adapter = it
        }
    }

    // With an empty list the adapter still receives it, but the logo keeps whatever background the
    // last non-empty list gave it.
    fun displaySuggestions(suggestions: List<Mentionable>) {
        suggestionAdapter?.apply { setSuggestedMentions(suggestions) }

        // The logo shows the network of the first suggestion
        if (suggestions.isNotEmpty()) {
            network_logo.setBackgroundResource(suggestions.first().type.iconResourceId)
        }
    }

    // The branches mirror each other: while loading, only the progress bar is visible, and
    // afterwards only the list and logo are.
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            suggested_mentions.visibility = View.GONE
            network_logo.visibility = View.GONE
            loading_progress_bar.visibility = View.VISIBLE
        } else {
            loading_progress_bar.visibility = View.GONE
            suggested_mentions.visibility = View.VISIBLE
            network_logo.visibility = View.VISIBLE
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    // Resets the adapter if one is set, then scrolls back to position 0 so the next list shows
    // from its first item.
    fun reset() {
        suggestionAdapter?.reset()
        suggested_mentions.scrollToPosition(0)
    }
}
