package com.nordetia.android.legacy.onboarding.viewmodel

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector converts a PermissionHelper flow into a flow of the OnboardingView lists to show.
 * The profile connection page is only included when profiles can be connected.
 */
class OnboardingViewsCollector<T>(
    private val collector: FlowCollector<List<OnboardingView>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: a flow of anything but PermissionHelper throws ClassCastException here.
        val perms = value as PermissionHelper
        // Page order is fixed: welcome first, all-set last, profile connection only second.
        val views = mutableListOf(
            OnboardingView.WELCOME
        )

        if (perms.canConnectProfiles()) {
            views.add(OnboardingView.PROFILE_CONNECTION)
        }

        views.add(OnboardingView.SUMMARY)
        views.add(OnboardingView.NOTIFICATIONS)
        views.add(OnboardingView.ALL_SET)

        // A copy is emitted so downstream never holds the mutable list being built.
        collector.emit(views.toList())
    }
}
