/*
 * Maps repository interfaces onto concrete classes. FirstUseRepository backs three interfaces at
 * once: base, select-categories and customize-categories. Screens asking for any of them receive a
 * FirstUseRepository. These bindings carry no scope, so whether the screens share one object
 * depends on how FirstUseRepository itself is scoped.
 */
package com.nordetia.android.findcontent.firstuse.di;

import com.nordetia.android.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository;
import com.nordetia.android.findcontent.firstuse.repository.BaseFirstUseRepository;
import com.nordetia.android.findcontent.firstuse.repository.FindContentFirstUseRepository;
import com.nordetia.android.findcontent.firstuse.repository.FindContentFirstUseRepositoryImpl;
import com.nordetia.android.findcontent.firstuse.repository.FirstUseRepository;
import com.nordetia.android.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository;

import dagger.Binds;

/** Module for the Find Content First Use repository. */
@dagger.Module
public abstract class FirstUseModule {

  /**
   * FindContentFirstUseRepositoryImpl is bound on its own, separate from the FirstUseRepository
   * group below.
   */
  @Binds
  abstract FindContentFirstUseRepository bindsFindContentFirstUseRepository(
      FindContentFirstUseRepositoryImpl obj);

  @Binds
  abstract BaseFirstUseRepository bindsBaseFirstUseRepository(FirstUseRepository obj);

  @Binds
  abstract SelectCategoriesRepository bindsSelectCategoriesRepository(FirstUseRepository obj);

  @Binds
  abstract CustomizeCategoriesRepository bindsCustomizeCategoriesRepository(FirstUseRepository obj);

}
