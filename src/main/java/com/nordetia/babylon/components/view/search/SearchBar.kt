/*
 * Contract for a search input: settable query, hint and cancel text, with callbacks for focus,
 * edits and submission.
 */
package com.nordetia.babylon.components.view.search

import com.nordetia.babylon.components.util.Label

interface SearchBar {
    var query: String?
    var hint: String?
    var cancelTitle: String
    var cancelTitleLabel: Label?
    var hintLabel: Label?
    var onFocusChanged: (Boolean) -> Unit
    var onQuerySubmitted: (String) -> Unit
    var onQueryChanged: (String) -> Unit
}
