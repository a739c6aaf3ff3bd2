/*
 * Registers QueueFilterProfileFragment for member injection through a subcomponent in @PerFragment
 * scope, so objects in that scope are shared within one fragment instance.
 */
package com.nordetia.android.publishing.queue.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class QueueFilterModule {
  @PerFragment
  @ContributesAndroidInjector
  abstract QueueFilterProfileFragment provideQueueFilterProfileFragmentInjector();
}
