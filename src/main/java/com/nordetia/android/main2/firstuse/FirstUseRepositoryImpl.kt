/*
 * Holds first-use state for the main screen as a singleton. It exposes a set of navigation item
 * types to mark as new, which starts empty, and an optional feature modal to show. A private
 * helper persists a navigation item selection on the IO scheduler.
 */
package com.nordetia.android.main2.firstuse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.application.RxModule
import com.nordetia.android.main2.featuremodal.model.ModalData
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Implementation of [FirstUseRepository]
 */
@Singleton
class FirstUseRepositoryImpl @Inject constructor(
    private val navigationRepository: NavigationRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : FirstUseRepository {

    /**
     * The backing type is MutableLiveData, but it is exposed as read-only LiveData. It starts with
     * an empty set, so observers get an empty set straight away rather than no value.
     */
    override val showNewLabelNavItemsLiveData: LiveData<Set<MainNavigationItemDTO.Type>> =
        MutableLiveData<Set<MainNavigationItemDTO.Type>>(emptySet())

    /**
     * This has no initial value, so observers receive nothing until a value is set. A null value
     * means no modal.
     */
    override val showFeatureModalLiveData: LiveData<ModalData?> = MediatorLiveData<ModalData?>()

    private fun selectNavItemCompletable(navItem: MainNavigationItemDTO.Type) {
        // Runs on the IO scheduler. Success is ignored and failures are only logged, so the caller
        // never learns the outcome.
        navigationRepository.selectNavigationItemCompletable(navItem)
            .subscribeOn(ioScheduler)
            .subscribe({}, {
                Timber.e(it, "First User Repo - Could not set nav item: $navItem")
            })
    }
}
