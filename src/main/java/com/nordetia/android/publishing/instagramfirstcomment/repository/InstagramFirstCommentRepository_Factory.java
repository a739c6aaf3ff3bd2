/*
 * Creates InstagramFirstCommentRepository objects, which need no dependencies, so the factory
 * keeps no state and one copy of it is shared.
 */
package com.nordetia.android.publishing.instagramfirstcomment.repository;

import dagger.internal.Factory;

public final class InstagramFirstCommentRepository_Factory implements Factory<InstagramFirstCommentRepository> {
  @Override
  public InstagramFirstCommentRepository get() {
    return newInstance();
  }

  public static InstagramFirstCommentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstagramFirstCommentRepository newInstance() {
    return new InstagramFirstCommentRepository();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final InstagramFirstCommentRepository_Factory INSTANCE = new InstagramFirstCommentRepository_Factory();
  }
}
