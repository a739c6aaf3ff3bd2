/*
 * Supplies MenuRepository instances through one shared factory: create always returns the same
 * factory, and each get call builds a new repository with no arguments.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.repository;

import dagger.internal.Factory;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  @Override
  public MenuRepository get() {
    return newInstance();
  }

  public static MenuRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRepository newInstance() {
    return new MenuRepository();
  }

  private static final class InstanceHolder {
    private static final MenuRepository_Factory INSTANCE = new MenuRepository_Factory();
  }
}
