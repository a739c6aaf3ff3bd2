/*
 * Contract for a search field that exposes its hint, cancel text and current query, plus callbacks
 * for focus, typing and submission.
 */
package com.nordetia.android.legacy.views.search

import com.nordetia.android.legacy.util.Label

interface SearchBar {
    var hintLabel: Label?
    var hint: String?
    var cancelTitleLabel: Label?
    var cancelTitle: String
    var onFocusChanged : (Boolean) -> Unit
    var onQueryChanged : (String) -> Unit
    var onQuerySubmitted : (String) -> Unit
    var query : String?
}
