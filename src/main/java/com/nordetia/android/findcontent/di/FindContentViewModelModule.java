/*
 * Bundles the six view model modules for article detail, first use, list, list filter, sub-list
 * and sub-list filter, so a single include brings them all into a component. The class is abstract
 * and empty and adds no bindings of its own.
 */
package com.nordetia.android.findcontent.di;

import com.nordetia.android.findcontent.detail.di.ArticleDetailViewModelModule;
import com.nordetia.android.findcontent.firstuse.di.FirstUseViewModelModule;
import com.nordetia.android.findcontent.list.di.ListViewModelModule;
import com.nordetia.android.findcontent.list.filter.di.ListFilterViewModelModule;
import com.nordetia.android.findcontent.sublist.di.SubListViewModelModule;
import com.nordetia.android.findcontent.sublist.filter.di.SubListFilterViewModelModule;

import dagger.Module;

@Module(includes = {ArticleDetailViewModelModule.class, FirstUseViewModelModule.class, ListViewModelModule.class, ListFilterViewModelModule.class,
		SubListFilterViewModelModule.class, SubListViewModelModule.class})
public abstract class FindContentViewModelModule {

}
