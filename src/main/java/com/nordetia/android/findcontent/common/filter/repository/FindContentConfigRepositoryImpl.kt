/*
 * Serves the Find Content filter configuration, search query and one-shot UI events for the
 * current customer and group, and saves configuration changes through ConfigDao. Reading the
 * config goes through a chain: global data, then the stored config row, then the category list.
 * When no row exists, it falls back to a default config built from all categories. Writes are
 * Completables run on the IO scheduler, either returned to the caller or subscribed here with
 * results only logged.
 */
package com.nordetia.android.findcontent.common.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.filter.repository.db.ConfigDao
import com.nordetia.android.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.extensions.toDTO
import com.nordetia.android.findcontent.common.filter.repository.extensions.toEntity
import com.nordetia.android.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.extensions.toEntity
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton, every caller shares one search query, one config chain and one set of event
 * streams.
 */
@Singleton
class FindContentConfigRepositoryImpl @Inject constructor(
    private val configDao: ConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    private val categoriesRepository: CategoriesRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: FindContentFilterUIDataFactory
) : FindContentConfigRepository {

    /**
     * The private mutable sources are set only inside this class; callers observe the read-only
     * views, and Event wraps each command so it is handled once.
     */
    private val _listUIEventLiveData = MutableLiveData<Event<ListUIEvent>>()
    override val listUIEventLiveData: LiveData<Event<ListUIEvent>> = _listUIEventLiveData

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Each switchMap swaps its downstream when upstream emits. A new customer or group switches to
     * that pair's config row, and a change to that row asks for categories again with its
     * selections.
     */
    private val _configLiveData = globalDataRepository.getGlobalDataLiveData().switchMap { globalData ->
        configDao.configLiveData(globalData.currentCustomerId, globalData.currentGroupId).switchMap { configEntity ->
            val selectedCategories = mutableMapOf<String, Set<String>>()
            // When the row is null, the selection map stays empty.
            configEntity?.let {
                // map is used only to fill selectedCategories. If a category name repeats, the
                // later subcategory set overwrites the earlier one, so a row with "A" to {x} gives
                // the map {"A" to {x}}.
                it.selectedCategories?.map { selectedCategory ->
                    selectedCategories[selectedCategory.categoryName] = selectedCategory.selectedSubCategories
                }
            }
            categoriesRepository.getCategoriesLiveData(selectedCategories)
                .switchMap { categories ->
                    configEntity?.let {
                        // If the row exists but toDTO returns null, or there is no row, the
                        // default config with every category is emitted instead.
                        it.toDTO(categories)?.let { configDto -> MutableLiveData<ConfigDTO>(configDto) }
                    } ?: getDefaultConfigLiveData()
                }
        }
    }

    /**
     * Emits true while a row is stored for the current customer and group, and false while the DAO
     * emits null.
     */
    override val hasSavedConfigLiveData: LiveData<Boolean> =
        globalDataRepository.getGlobalDataLiveData().switchMap { globalData ->
            configDao.configLiveData(globalData.currentCustomerId, globalData.currentGroupId)
                .map { configEntity -> configEntity != null }
        }

    /**
     * Created once at construction and shared by every default-config chain.
     */
    private val allCategoriesLiveData: LiveData<List<CategoryDTO>> = categoriesRepository.getCategoriesLiveData()

    /**
     * Starts as an empty query, so the utility bar factory and the mediator begin from "".
     */
    private val _searchQueryLiveData = MutableLiveData<String>("")
    override val searchQueryLiveData: MutableLiveData<String?> =
        MediatorLiveData<String?>().apply {
            // Every query is forwarded, the empty one included, but only non-empty queries log a
            // search analytics event. Values set directly on searchQueryLiveData bypass this
            // source and are not logged.
            addSource(_searchQueryLiveData) { query ->
                if (query.isNotEmpty()) {
                    emitSearchActionAnalyticsEvent("Find Content")
                }
                value = query
            }
        }


    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    override val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    /**
     * The factory combines utility bar events with the raw query, not with the mediator.
     */
    override val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        filterUIDataFactory.createUtilityBarLiveData(_utilityBarUIEventLiveData, _searchQueryLiveData)


    override fun clearCompletable(): Completable {
        return configDao.deleteAllCompletable()
    }

    /**
     * Leaves the stored query untouched and only asks the main UI to clear its search bar.
     */
    override fun clearSearchQuery() {
        _mainUIEventLiveData.value = Event(MainUIEvent.UtilityBar.ClearSearchBar)
    }

    override val configLiveData get() = _configLiveData

    /**
     * Nothing is written until the caller subscribes.
     */
    override fun persistConfigCompletable(config: ConfigDTO): Completable {
        return configDao.insertCompletable(config.toEntity())
    }

    override fun persistConfigIfChanged(config: ConfigDTO?) {
        // Skips null configs and configs equal to the value currently held by _configLiveData.
        // That value stays null while the chain has no active observer, so any non-null config is
        // then written.
        if (_configLiveData.value != config && config != null) {
            val configEntity = config.toEntity()
            // Runs on its own without keeping the subscription; failures are only logged.
            configDao.insertCompletable(configEntity)
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                        Timber.d("Find Content Config Repository: Saved config successfully.")
                    },
                    { e ->
                        Timber.e(e, "Find Content Config Repository: Could not save config.")
                    })
        }
    }

    override fun reset() {
        // The empty query goes through the mediator without an analytics event.
        _searchQueryLiveData.value = ""
    }

    override fun initializeCompletable(): Completable {
        // There is nothing to prepare, so it completes at once.
        return Completable.complete()
    }

    override fun scrollMessageStreamToTop() {
        _listUIEventLiveData.value = Event(ListUIEvent.ScrollToTop)
    }

    override fun persistSelectedCategories(selectedCategories: List<CategoryDTO>) {
        // Each DTO is turned into a SelectedCategory whose subcategories form a set, so equal
        // entries collapse into one.
        val categories: MutableSet<ConfigEntity.SelectedCategory> = selectedCategories
            .map { selectedCategory -> selectedCategory.toEntity() }
            .map { categorySelectionEntity ->
                ConfigEntity.SelectedCategory(
                    categorySelectionEntity.name,
                    categorySelectionEntity.subCategories.toSet()
                )
            }.toMutableSet()

        // Uses only the first global data value, then stores a row for that customer and group
        // that holds just these categories. Errors are logged and not passed on.
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                ConfigEntity(
                    globalData.currentCustomerId,
                    globalData.currentGroupId,
                    categories).toSingle()
            }
            .flatMapCompletable {
                configDao.insertCompletable(it)
            }
            .subscribeOn(ioScheduler)
            .subscribe(
                {
                    // success!
                },
                { e ->
                    Timber.e(e, "Find Content Config Repository - Failed to set selected categories from first use flow.")
                }
            )
    }

    private fun getDefaultConfigLiveData(): LiveData<ConfigDTO> {
        // Builds a config for the current customer and group with every category, and emits again
        // when either changes.
        return globalDataRepository.getGlobalDataLiveData()
            .switchMap { globalData ->
                allCategoriesLiveData.map { categories ->
                    ConfigDTO(
                        globalData.currentCustomerId,
                        globalData.currentGroupId,
                        categories
                    )
                }
            }
    }

    private fun emitSearchActionAnalyticsEvent(location: String) {
        // Logs a Search action tagged with the given location.
        FindContentAnalyticsEvent.Action.Search(location).run {
            analyticsProvider.log(this)
        }
    }
}
