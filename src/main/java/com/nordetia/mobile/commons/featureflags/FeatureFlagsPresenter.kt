/*
 * Keeps a FeatureFlagsView in step with FeatureFlagsRepository. setup registers refreshData as a
 * repository refresh listener, shows the current content and then calls update on the application
 * dispatcher. refreshData hands the repository's view content to the view on the UI dispatcher,
 * and onDestroy removes the listener again.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.util.CoroutinePresenter
import com.nordetia.mobile.commons.util.applicationDispatcher
import com.nordetia.mobile.commons.util.getCurrentThreadName
import com.nordetia.mobile.commons.util.uiDispatcher

import kotlinx.coroutines.launch

class FeatureFlagsPresenter(private val view: FeatureFlagsView) : CoroutinePresenter(view = view) {

    /**
     * Held as one function reference so that the same object is added in setup and removed in
     * onDestroy.
     */
    private val onRefreshListener = ::refreshData

    fun setup() {
        launch(applicationDispatcher) {
            println("Setting up feature flags view currentThread=${getCurrentThreadName()}")
            FeatureFlagsRepository.refreshListeners += onRefreshListener
            // The view is filled with the content already held before update is called.
            refreshData()
            FeatureFlagsRepository.update()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FeatureFlagsRepository.refreshListeners -= onRefreshListener
    }

    internal fun refreshData() {
        // Switches to the UI dispatcher because this runs from the application dispatcher in setup
        // and from repository listeners.
        launch(uiDispatcher) {
            println("Refreshing feature flag data currentThread=${getCurrentThreadName()}")
            FeatureFlagsRepository.featureFlagsViewContent.let(view::present)
        }
    }
}
