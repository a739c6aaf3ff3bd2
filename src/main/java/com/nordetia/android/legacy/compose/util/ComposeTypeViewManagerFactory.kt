/*
 * Builds ComposeTypeViewManager instances from the injected list components plus the caller's
 * binding and listener.
 */
package com.nordetia.android.legacy.compose.util

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.nordetia.android.databinding.ComposeBinding
import com.nordetia.android.legacy.compose.view.ComposeTypeAdapter

import javax.inject.Inject

class ComposeTypeViewManagerFactory @Inject constructor(
    private val layoutManager: LinearLayoutManager,
    private val adapter: ComposeTypeAdapter,
    private val dividerItemDecoration: DividerItemDecoration,
) {
    /**
     * Every manager created by one factory receives the same layout manager, adapter and divider
     * objects held in its fields.
     */
    fun create(binding: ComposeBinding, stateChangeListener: ComposeTypeStateChangeListener) = ComposeTypeViewManager(binding, layoutManager, adapter, dividerItemDecoration, stateChangeListener)
}
