/*
 * Keeps the find-content filter state for the current customer and group. Config reads follow a
 * chain: global data, then the DAO row for that customer and group, then the categories repository
 * seeded with the saved selections. The result is a DTO, or a default built from all categories
 * when nothing is saved. Writes go through the DAO's insert Completable on the IO scheduler,
 * fire-and-forget, with failures only logged. Event and query setters use setValue, so they must
 * be called on the main thread.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository

import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.extensions.toDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.extensions.toEntity
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toEntity
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FindContentConfigRepositoryImpl @Inject constructor(
    private val configDao: ConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    private val categoriesRepository: CategoriesRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: FindContentFilterUIDataFactory
) : FindContentConfigRepository {

    private val _listUIEventLiveData = MutableLiveData<Event<ListUIEvent>>()
    override val listUIEventLiveData: LiveData<Event<ListUIEvent>> = _listUIEventLiveData

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Each global-data emission re-queries the config for the new customer and group. The nested
     * switchMaps drop the previous inner sources, so an account switch replaces the whole stream.
     */
    override val configLiveData: LiveData<ConfigDTO> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.configLiveData(globalData.currentCustomerId, globalData.currentGroupId)
            .switchMap { config ->
                // Category name -> selected sub categories of the saved config
                val toPersistedCatSet = mutableMapOf<String, Set<CategoryEntity.SubCategory>>()
                // When nothing is saved, config is null and the map stays empty. If two saved
                // categories share a name, the later one overwrites the earlier.
                config?.selectedCategories?.forEach { category ->
                    val selectedSubs = category.selectedSubCategories
                    toPersistedCatSet.put(category.categoryName, selectedSubs)
                }
                // The categories repository receives the saved selections keyed by category name,
                // so the categories it emits carry those selections.
                categoriesRepository.getCategoriesLiveData(toPersistedCatSet)
                    .switchMap selected@{ selectedCategories ->
                        config?.toDTO(selectedCategories)?.let {
                            // The saved config becomes a DTO carrying the resolved categories and
                            // is wrapped in a LiveData with a fixed value.
                            return@selected MutableLiveData(it)
                        }
                        // With no saved config, the default built from every category is emitted
                        // instead.
                        return@selected getDefaultConfigLiveData()
                    }
            }
    }

    /**
     * This stream becomes true as soon as a row exists for the current customer and group, and
     * goes back to false if that row is deleted.
     */
    override val hasSavedConfigLiveData: LiveData<Boolean> =
        globalDataRepository.globalDataLiveData.switchMap {
            configDao.configLiveData(it.currentCustomerId, it.currentGroupId)
                .map { config -> config != null }
        }

    private val allCategoriesLiveData = categoriesRepository.categoriesLiveData

    private val _searchQueryLiveData = MutableLiveData("")

    /**
     * The mediator forwards values from the private query source only while it has an active
     * observer. Values set directly on this mediator skip the analytics hook and never reach the
     * utility bar, which reads the private source.
     */
    override val searchQueryLiveData: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(_searchQueryLiveData) {
            if (it.isNotEmpty()) {
                // Every non-empty value logs a search event, including repeated edits. Clearing
                // the query logs nothing.
                emitSearchActionAnalyticsEvent("Find Content")
            }
            value = it
        }
    }

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    override val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    override suspend fun clear() {
        configDao.deleteAll()
    }

    override fun clearSearchQuery() {
        // This only asks the UI to clear its search bar; the stored query is reset by reset().
        _mainUIEventLiveData.value = Event(MainUIEvent.UtilityBar.ClearSearchBar)
    }

    override fun persistConfigCompletable(config: ConfigDTO): Completable {
        return configDao.insertCompletable(config.toEntity())
    }

    override fun persistConfigIfChanged(config: ConfigDTO?) {
        // This is the last value of configLiveData, which stays null unless something observes it.
        // In that case any non-null config is written.
        val currentConfig = configLiveData.value
        if (currentConfig != config && config != null) {
            config.toEntity()
                .let {
                    // The disposable is not kept, so the write cannot be cancelled and finishes
                    // even if the caller goes away.
                    configDao.insertCompletable(it)
                        .subscribeOn(ioScheduler)
                        .subscribe({ Timber.d("Find Content Config Repository: Saved config successfully.") }, { Timber.e(it, "Find Content Config Repository: Could not save config.") })
                }
        }
    }

    override fun reset() {
        // Resetting through the private source makes the mediator emit an empty string without
        // logging analytics.
        _searchQueryLiveData.value = ""
    }

    override suspend fun initialize() {
    }

    override fun scrollMessageStreamToTop() {
        _listUIEventLiveData.value = Event(ListUIEvent.ScrollToTop)
    }

    override fun persistSelectedCategories(selectedCategories: List<CategoryDTO>) {
        // Each DTO becomes an entity and then a selected category with a set of sub categories.
        // toSet drops equal duplicates.
        selectedCategories.map { it.toEntity() }
            .map { entity -> ConfigEntity.SelectedCategory(entity.name, entity.subCategories.toSet()) }
            .toSet()
            .let { selectedCategories ->
                globalDataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap { globalData ->
                        ConfigEntity(
                            globalData.currentCustomerId,
                            globalData.currentGroupId,
                            selectedCategories
                        ).toSingle()
                    }
                    .flatMapCompletable { configDao.insertCompletable(it) }
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        {},
                        {
                            Timber.e(
                                it,
                                "Find Content Config Repository - Failed to set selected categories from first use flow."
                            )
                        }
                    )
            }
    }

    /**
     * Kotlin runs property initializers in order, so this must stay below the declarations of both
     * private sources it reads. Moving it higher would pass null.
     */
    override val utilityBarDataLiveData =
        filterUIDataFactory.createUtilityBarLiveData(
            _utilityBarUIEventLiveData,
            _searchQueryLiveData
        )

    /**
     * Each call builds a new LiveData that pairs the current customer and group with the full
     * category list.
     */
    private fun getDefaultConfigLiveData(): LiveData<ConfigDTO> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            allCategoriesLiveData.map { categories ->
                ConfigDTO(
                    globalData.currentCustomerId,
                    globalData.currentGroupId,
                    categories
                )
            }
        }

    private fun emitSearchActionAnalyticsEvent(section: String) {
        FindContentAnalyticsEvent.Action.Search(section)
            .let(analyticsProvider::log)
    }
}
