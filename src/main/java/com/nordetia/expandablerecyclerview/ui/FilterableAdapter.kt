package com.nordetia.expandablerecyclerview.ui

import android.widget.Filterable

/**
 * An adapter that filters its items by a query and can be switched into filter mode, in which it
 * shows all its items whatever its expand state.
 */
interface FilterableAdapter : Filterable {
    var filterMode: Boolean
}
