/*
 * Declares the hook through which a Dagger component injects a CustomizeCategoriesFragment's
 * dependencies.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view;

public interface CustomizeCategoriesFragment_GeneratedInjector {
  void injectCustomizeCategoriesFragment(CustomizeCategoriesFragment customizeCategoriesFragment);
}
