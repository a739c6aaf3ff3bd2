/*
 * Wraps a text input with clear and cancel buttons and reports focus, typing and search-key
 * submission through the callback properties. The view acts as the input's text watcher, editor
 * action listener and focus listener. Each edit therefore passes through afterTextChanged, and
 * each focus change toggles the cancel button and keyboard.
 */
package com.nordetia.android.legacy.views.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.nordetia.android.R
import com.nordetia.android.databinding.SearchBarViewBinding
import com.nordetia.android.legacy.util.Label

class SearchBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SearchBar, OnEditorActionListener,
    OnFocusChangeListener, TextWatcher {
    override var hintLabel: Label? = null
    override var cancelTitleLabel: Label? = null
    /**
     * The initializer sets the backing field without running the setter, so the button keeps its
     * inflated text until the first assignment.
     */
    override var cancelTitle: String = ""
        set(value) {
            field = value
            binding.cancelButton.text = value
        }
    override var onFocusChanged : (Boolean) -> Unit = {}
    override var onQueryChanged : (String) -> Unit = {}
    override var onQuerySubmitted : (String) -> Unit = {}
    /**
     * The getter reads the input's text and returns empty rather than null; assigning null stores
     * only the field and leaves the text unchanged.
     */
    override var query: String? = null
        get() = binding.textInput.text?.toString() ?: ""
        set(value) {
            field = value
            value?.let {
                binding.textInput.setText(it)
                // Places the cursor after the last character, e.g. index 3 for "abc".
                binding.textInput.setSelection(it.length)
                // If the input had focus, dropping it hides the cancel button and keyboard through
                // onFocusChange.
                finishSearch()
            }
        }
    val binding = SearchBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    var actionKeyboardEnabled = true

    init {
        val closeIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close)
        binding.clearButton.setImageDrawable(closeIcon)
        binding.clearButton.setOnClickListener {
            clearText()
            clearSearchQuery()
        }
        binding.cancelButton.setOnClickListener {
            // Focus is cleared first, so the focus-loss callback runs before the query callbacks
            // receive empty text.
            finishSearch()
            clearText()
            clearSearchQuery()
        }
        attrs?.let {
            context.theme.obtainStyledAttributes(it,
                R.styleable.SearchBarView, 0, 0).apply {
                try {
                    // Assigning query here runs its setter, which fills the input and clears
                    // focus.
                    query = getString(1) ?: ""
                    hint = getString(0) ?: ""
                } finally {
                    recycle()
                }
            }
        }
        // Listeners are attached after the attributes are applied, so the initial query doesn't
        // fire onQueryChanged.
        with(binding.textInput) {
            addTextChangedListener(this@SearchBarView)
            setOnEditorActionListener(this@SearchBarView)
            onFocusChangeListener = this@SearchBarView
        }
    }

    override var hint: String? = ""
        set(value) {
            field = value
            binding.textInput.hint = hint
        }

    private fun clearText() {
        binding.textInput.text = null
    }

    private fun clearSearchQuery(){
        // clearText has already fired afterTextChanged with empty text, so listeners get an empty
        // query again, plus an empty submission.
        query = null
        onQueryChanged("")
        onQuerySubmitted("")
    }

    private fun finishSearch(){
        binding.textInput.clearFocus()
    }

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.textInput.windowToken, 0)
    }

    override fun afterTextChanged(s: Editable?) {
        // The clear button shows only while text is present, e.g. it is hidden after the last
        // character is deleted.
        binding.clearButton.isVisible = !s.isNullOrEmpty()
        onQueryChanged(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.cancelButton.isVisible = hasFocus
        when (hasFocus) {
            true -> onFocusChanged(true)
            false -> {
                // The keyboard is hidden before listeners learn that focus was lost.
                hideKeyboard()
                onFocusChanged(false)
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Submits only for the search action, and only while actionKeyboardEnabled is true.
        if (actionKeyboardEnabled && actionId == EditorInfo.IME_ACTION_SEARCH) {
            onQuerySubmitted(query ?: "")
            binding.textInput.clearFocus()
            hideKeyboard()
        }
        // Returning true for every action marks it handled even when nothing was submitted.
        return true
    }
}
