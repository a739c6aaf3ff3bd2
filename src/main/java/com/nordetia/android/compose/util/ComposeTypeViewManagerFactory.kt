/*
 * Holds the injected list parts and state listener so that a ComposeTypeViewManager can be built
 * once its host view exists. Every create call hands these same instances to the new manager.
 */
package com.nordetia.android.compose.util

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.compose.view.ComposeTypeAdapter
import javax.inject.Inject

class ComposeTypeViewManagerFactory @Inject constructor(
    private val layoutManager: LinearLayoutManager,
    private val adapter: ComposeTypeAdapter,
    private val dividerItemDecoration: DividerItemDecoration,
    private val stateChangeListener: ComposeTypeStateChangeListener
) {
    fun create(view: View): ComposeTypeViewManager =
        ComposeTypeViewManager(view, layoutManager, adapter, dividerItemDecoration, stateChangeListener)
}
