package com.nordetia.android.legacy.adapters

import android.widget.Filterable

/**
 * An extension of [Filterable] with handy abstraction
 * for managing filtered mode of the adapter.
 *
 * In filtered mode the displayed values should be
 * based on the filtered values obtained from [Filter](https://developer.android.com/reference/android/widget/Filter)
 */
interface FilterableAdapter : Filterable {
    /**
     * Used to control whether the displayed values are filtered.
     * When [filterMode] is `true` the adapter is in filtered mode.
     */
    var filterMode: Boolean
}
