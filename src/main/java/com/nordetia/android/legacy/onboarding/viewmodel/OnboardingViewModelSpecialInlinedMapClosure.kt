/*
 * Flow that turns each PermissionHelper from the wrapped flow into a list of onboarding pages. It
 * does this by collecting that flow through an OnboardingViewsCollector that wraps the downstream
 * collector.
 */
package com.nordetia.android.legacy.onboarding.viewmodel

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelSpecialInlinedMapClosure(
    private val flow: Flow<PermissionHelper>
) : Flow<List<OnboardingView>> {
    override suspend fun collect(collector: FlowCollector<List<OnboardingView>>) {
        // Each upstream emission is mapped and passed on within this same collect call.
        flow.collect(OnboardingViewsCollector(collector))
    }
}
