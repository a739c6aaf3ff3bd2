/*
 * Bundles the common, first-use, list and sub-list Dagger modules so a component installs all four
 * at once; it declares no bindings itself.
 */
package com.nordetia.android.findcontent.di;

import com.nordetia.android.findcontent.common.di.FindContentCommonModule;
import com.nordetia.android.findcontent.firstuse.di.FirstUseModule;
import com.nordetia.android.findcontent.list.di.ListModule;
import com.nordetia.android.findcontent.sublist.di.SubListModule;

import dagger.Module;

@Module(includes = {FindContentCommonModule.class, FirstUseModule.class, ListModule.class, SubListModule.class})
public abstract class FindContentModule {

}
