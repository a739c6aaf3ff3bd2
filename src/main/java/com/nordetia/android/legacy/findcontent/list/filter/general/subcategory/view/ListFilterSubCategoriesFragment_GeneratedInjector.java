/*
 * Declares the single hook through which a ListFilterSubCategoriesFragment receives its injected
 * fields.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view;

public interface ListFilterSubCategoriesFragment_GeneratedInjector {
  void injectListFilterSubCategoriesFragment(ListFilterSubCategoriesFragment listFilterSubCategoriesFragment);
}
