/*
 * Declares no bindings; only pulls TagsFragmentModule's bindings into any component installing it.
 */
package com.nordetia.android.notificationcenter.di

import com.nordetia.android.legacy.tagging.v2.common.di.TagsFragmentModule
import dagger.Module

@Module(includes = [TagsFragmentModule::class])
internal abstract class KeywordRollupActivityModule
