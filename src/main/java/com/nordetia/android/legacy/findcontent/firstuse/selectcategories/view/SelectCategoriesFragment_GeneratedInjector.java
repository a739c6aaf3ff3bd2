/*
 * Declares the hook through which a Dagger component injects a SelectCategoriesFragment's
 * dependencies.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view;

public interface SelectCategoriesFragment_GeneratedInjector {
  void injectSelectCategoriesFragment(SelectCategoriesFragment selectCategoriesFragment);
}
