/*
 * Implements SearchBar as a ConstraintLayout that inflates search_bar_view and wires its text
 * field, clear button and cancel button to the interface callbacks. Edits pass through a
 * TextWatcher that toggles the clear button and reports onQueryChanged. The search IME action
 * reports onQuerySubmitted and drops focus. Focus changes show or hide the cancel button and the
 * keyboard. Setup must inflate the layout before any property setter touches the views.
 */
package com.nordetia.babylon.components.view.search

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.util.Label

import kotlinx.android.synthetic.main.search_bar_view.view.*

class SearchBarView : ConstraintLayout, SearchBar, TextView.OnEditorActionListener, View.OnFocusChangeListener {
    override var cancelTitleLabel: Label? = null
    override var hintLabel: Label? = null
    // Initializers store into the backing field without calling the setter, so no view is touched
    // before setup inflates the layout.
    override var hint: String? = ""
        set(value) {
            field = value
            text_input.hint = value
        }
    // The getter ignores the backing field and reads the text field, so it returns "" rather than
    // null after clearing. Setting it replaces the text, which fires the TextWatcher and so
    // onQueryChanged, puts the cursor at the end and drops focus.
    override var query: String? = null
        get() = text_input.text?.toString() ?: ""
        set(value) {
            field = value
            text_input.setText(value)
            text_input.setSelection(value?.count() ?: 0)
            finishSearch()
        }
    override var cancelTitle: String = ""
        set(value) {
            field = value
            cancel_button.text = value
        }
    override var onFocusChanged: (Boolean) -> Unit = { }
    override var onQueryChanged: (String) -> Unit = { }
    override var onQuerySubmitted: (String) -> Unit = { }
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            clear_button.visibility = if (s.isNullOrEmpty()) GONE else VISIBLE
            onQueryChanged(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The cancel button is shown only while the field is focused; losing focus also dismisses
        // the keyboard.
        if (hasFocus) {
            cancel_button.visibility = View.VISIBLE;
        } else {
            cancel_button.visibility = View.GONE;
            hideKeyboard()
        }
        onFocusChanged(hasFocus)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Other actions return false, so the TextView falls back to its default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            onQuerySubmitted(query ?: "")
            text_input.clearFocus()
            hideKeyboard()
            handled = true
        }
        return handled;
    }

    private fun setup(attrs: AttributeSet? = null) {
        // Must come first, because text_input, clear_button and cancel_button resolve only after
        // inflation.
        inflate(context, R.layout.search_bar_view, this)
        setupTextInput()
        clear_button.setImageDrawable(context.getDrawable(R.drawable.fa_5_mobile_24_px_close))
        clear_button.setOnClickListener {
            text_input.setText(null as String?)
            clearSearchQuery()
        }
        cancel_button.setOnClickListener {
            finishSearch()
            clearSearchQuery()
        }
        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.SearchBarView, 0, 0)
            try {
                // Assigning through the setters here fires onQueryChanged, which is still the
                // no-op default during construction.
                query = typedArray.getString(R.styleable.SearchBarView_query) ?: ""
                hint = typedArray.getString(R.styleable.SearchBarView_hint) ?: ""
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }

    }

    private fun setupTextInput() {
        text_input.addTextChangedListener(textWatcher)
        text_input.setOnEditorActionListener(this);
        text_input.onFocusChangeListener = this
    }

    private fun clearSearchQuery() {
        // After this the getter yields "", so both callbacks receive an empty query.
        query = null
        onQueryChanged(query ?: "")
        onQuerySubmitted(query ?: "")
    }

    private fun finishSearch() {
        text_input.clearFocus()
    }

    private fun hideKeyboard() {
        (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            text_input.windowToken,
            0
        )
    }
}
