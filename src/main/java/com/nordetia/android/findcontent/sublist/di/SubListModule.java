/*
 * Maps the sublist repository interfaces to their implementations with Binds. Any request for
 * SubListRepository or SubListConfigRepository is satisfied by the matching Impl class, which
 * Dagger must itself be able to construct.
 */
package com.nordetia.android.findcontent.sublist.di;

import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepositoryImpl;
import com.nordetia.android.findcontent.sublist.repository.SubListRepository;
import com.nordetia.android.findcontent.sublist.repository.SubListRepositoryImpl;

import dagger.Binds;

@dagger.Module
public abstract class SubListModule {

    @Binds
    abstract SubListRepository bindsSubListRepository(SubListRepositoryImpl impl);

    @Binds
    abstract SubListConfigRepository bindsSubListFilterRepository(SubListConfigRepositoryImpl impl);
}
