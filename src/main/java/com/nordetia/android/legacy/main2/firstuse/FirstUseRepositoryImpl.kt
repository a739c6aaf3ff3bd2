/*
 * Singleton holder of first-use navigation state. The new-label set starts as an empty set. The
 * modal LiveData is a MediatorLiveData created with no initial value. Both are exposed only as
 * read-only LiveData types, so callers using these declared types cannot set them.
 */
package com.nordetia.android.legacy.main2.firstuse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * For handling new labels and feature modals on the navigation.
 */
@Singleton
class FirstUseRepositoryImpl @Inject constructor(
    private val navigationRepository: NavigationRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
) : FirstUseRepository {

    override val showNewLabelNavItemsLiveData: LiveData<Set<MainNavigationItemDTO.Type>> = MutableLiveData(emptySet())

    override val showFeatureModalLiveData: LiveData<ModalData?> = MediatorLiveData()
}
