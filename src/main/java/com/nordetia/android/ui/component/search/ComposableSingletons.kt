/*
 * Each field is a mutable composable lambda created once when the object initializes; two draw
 * Material icons with content descriptions, and the last two render BasicSearchBar with an empty
 * query and no-op callbacks.
 */
package com.nordetia.android.ui.component.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared composable lambdas for the basic search bar's icons, empty content and previews.
object `ComposableSingletons$BasicSearchBarKt` {

    internal var lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Search, "Search Icon")
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, "Clear Icon")
    }

    /**
     * Empty body, so it adds nothing to the column it runs in.
     */
    internal var lambda_3: @Composable ColumnScope.() -> Unit = {
    }

    internal var lambda_4: @Composable () -> Unit = {
        BasicSearchBar(query = "", onQueryChange = {}, onSearch = {}, placeholderText = "Search")
    }

    /**
     * Unlike lambda_4, this omits placeholderText, so BasicSearchBar's default value applies.
     */
    internal var lambda_5: @Composable () -> Unit = {
        BasicSearchBar(query = "", onQueryChange = {}, onSearch = {})
    }
}
