/*
 * A FrameLayout that shows mention suggestions in an inflated list, along with a network logo and
 * a progress bar. The list is fed through an adapter that must be passed in with setAdapter. Until
 * then, displaySuggestions and reset only affect the views. setLoading switches between the
 * progress bar and the list with its logo, while show and hide toggle the whole view.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordetia.android.databinding.ComposeSuggestionsBinding
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.suggestion.view.SuggestionAutoCompleteAdapter

class SuggestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private val binding: ComposeSuggestionsBinding = ComposeSuggestionsBinding.inflate(LayoutInflater.from(context), this, true)
    private var suggestionAdapter: SuggestionAutoCompleteAdapter? = null

    fun setAdapter(adapter: SuggestionAutoCompleteAdapter) {
        suggestionAdapter = adapter
        binding.suggestedMentions.adapter = adapter
    }

    fun displaySuggestions(suggestions: List<Mentionable>) {
        suggestionAdapter?.setSuggestedMentions(suggestions)
        // Show a network icon based on the first suggestion
        if (suggestions.isNotEmpty()) {
            val firstMention = suggestions.first()
            binding.networkLogo.setBackgroundResource(firstMention.type.iconResourceId)
        }
    }

    fun setLoading(loading: Boolean) {
        // Exactly one group is visible: loading shows only the progress bar, and otherwise only
        // the list and logo are shown.
        binding.suggestedMentions.visibility = if (loading) GONE else VISIBLE
        binding.networkLogo.visibility = if (loading) GONE else VISIBLE
        binding.loadingProgressBar.visibility = if (loading) VISIBLE else GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun reset() {
        suggestionAdapter?.reset()
        // Runs even when no adapter is set, moving the list back to the top.
        binding.suggestedMentions.scrollToPosition(0)
    }
}
