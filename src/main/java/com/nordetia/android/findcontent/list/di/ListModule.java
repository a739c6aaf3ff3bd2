/*
 * Maps the list feature's repository interfaces to their implementations, so injecting
 * ListRepository or ListConfigRepository yields ListRepositoryImpl or ListConfigRepositoryImpl.
 */
package com.nordetia.android.findcontent.list.di;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepositoryImpl;
import com.nordetia.android.findcontent.list.repository.ListRepository;
import com.nordetia.android.findcontent.list.repository.ListRepositoryImpl;

import dagger.Binds;

/**
 * Binds module dependencies, {@link #bindsListRepository(ListRepositoryImpl)} and {@link #bindsListFilterRepository(ListConfigRepositoryImpl)}
 */
@dagger.Module
public abstract class ListModule {

    @Binds
    abstract ListRepository bindsListRepository(ListRepositoryImpl implementation);

    @Binds
    abstract ListConfigRepository bindsListFilterRepository(ListConfigRepositoryImpl implementation);

}
