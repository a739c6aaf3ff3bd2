/*
 * Supplies one GlobalDataDatabase per component, built from the Application rather than from any
 * Activity context.
 */
package com.nordetia.android.legacy.data.di

import android.app.Application

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object GlobalDataModule {

  @Provides
  @Singleton
  fun provideDatabase(context: Application): GlobalDataDatabase {
    return GlobalDataDatabase.get(context)
  }
}
