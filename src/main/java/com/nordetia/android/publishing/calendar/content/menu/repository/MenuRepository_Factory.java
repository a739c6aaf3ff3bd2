/*
 * Creates MenuRepository through its no-argument constructor. create() returns one shared factory
 * that InstanceHolder builds lazily, while each get() builds a new repository.
 */
package com.nordetia.android.publishing.calendar.content.menu.repository;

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
