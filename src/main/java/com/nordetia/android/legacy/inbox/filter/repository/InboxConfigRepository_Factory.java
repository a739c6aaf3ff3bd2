/*
 * Builds InboxConfigRepository instances from nine injected providers: a DAO, a filter UI data
 * factory, six repositories and an I/O Scheduler. The constructor or create stores the providers
 * without calling them. Each get() then resolves every provider once and passes the results to
 * newInstance, which calls the repository constructor. The factory keeps no instance, so each
 * get() yields a new repository, while the dependencies it receives are whatever their own
 * providers return.
 */
package com.nordetia.android.legacy.inbox.filter.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao;
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InboxConfigRepository_Factory implements Factory<InboxConfigRepository> {
    /**
     * The providers are held unresolved, so dependencies are looked up only when get() runs, not
     * when the factory is built.
     */
    private final Provider<InboxConfigDao> configDaoProvider;

    private final Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider;

    private final Provider<NetworksRepository> networksRepositoryProvider;

    private final Provider<TagsRepository> tagsRepositoryProvider;

    private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

    private final Provider<SavedViewRepository> savedViewRepositoryProvider;

    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

    private final Provider<PermissionRepository> permissionRepositoryProvider;

    /**
     * Supplies the Scheduler passed as the repository's last constructor argument, ioScheduler;
     * which threads it uses depends on the binding behind this provider.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    public InboxConfigRepository_Factory(Provider<InboxConfigDao> configDaoProvider,
            Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider,
            Provider<NetworksRepository> networksRepositoryProvider,
            Provider<TagsRepository> tagsRepositoryProvider,
            Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
            Provider<SavedViewRepository> savedViewRepositoryProvider,
            Provider<GlobalDataRepository> globalDataRepositoryProvider,
            Provider<PermissionRepository> permissionRepositoryProvider,
            Provider<Scheduler> ioSchedulerProvider) { 
        // These lines only assign fields and call no provider, so building the factory neither
        // creates nor checks any dependency; a null provider would only fail at the first get().
        this.configDaoProvider = configDaoProvider;
        this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
        this.networksRepositoryProvider = networksRepositoryProvider;
        this.tagsRepositoryProvider = tagsRepositoryProvider;
        this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
        this.savedViewRepositoryProvider = savedViewRepositoryProvider;
        this.globalDataRepositoryProvider = globalDataRepositoryProvider;
        this.permissionRepositoryProvider = permissionRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public InboxConfigRepository get() {
        // Providers are resolved left to right in the constructor's parameter order. If one
        // throws, the ones before it have already run and no repository is created. For example,
        // three get() calls make three repositories and nine provider lookups each.
        return newInstance(configDaoProvider.get(), filterUIDataFactoryProvider.get(), networksRepositoryProvider.get(), tagsRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), savedViewRepositoryProvider.get(), globalDataRepositoryProvider.get(), permissionRepositoryProvider.get(), ioSchedulerProvider.get());
    }

    /**
     * Same as calling the constructor with the same nine providers in the same order.
     */
    public static InboxConfigRepository_Factory create(Provider<InboxConfigDao> configDaoProvider,
            Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider,
            Provider<NetworksRepository> networksRepositoryProvider,
            Provider<TagsRepository> tagsRepositoryProvider,
            Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
            Provider<SavedViewRepository> savedViewRepositoryProvider,
            Provider<GlobalDataRepository> globalDataRepositoryProvider,
            Provider<PermissionRepository> permissionRepositoryProvider,
            Provider<Scheduler> ioSchedulerProvider) {
        return new InboxConfigRepository_Factory(configDaoProvider, filterUIDataFactoryProvider, networksRepositoryProvider, tagsRepositoryProvider, brandKeywordRepositoryProvider, savedViewRepositoryProvider, globalDataRepositoryProvider, permissionRepositoryProvider, ioSchedulerProvider);
    }

    /**
     * Builds the repository straight from already resolved dependencies, with no providers
     * involved. The arguments are forwarded unchanged, so their order must match
     * InboxConfigRepository's constructor.
     */
    public static InboxConfigRepository newInstance(InboxConfigDao configDao,
            InboxFilterUIDataFactory filterUIDataFactory, NetworksRepository networksRepository,
            TagsRepository tagsRepository, BrandKeywordRepository brandKeywordRepository,
            SavedViewRepository savedViewRepository, GlobalDataRepository globalDataRepository,
            PermissionRepository permissionRepository, Scheduler ioScheduler) {
        return new InboxConfigRepository(configDao, filterUIDataFactory, networksRepository, tagsRepository, brandKeywordRepository, savedViewRepository, globalDataRepository, permissionRepository, ioScheduler);
    }
}
