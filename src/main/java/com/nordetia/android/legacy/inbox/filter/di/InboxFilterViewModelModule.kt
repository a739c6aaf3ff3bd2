/*
 * Declares an empty Dagger module with no provides or binds methods.
 */
package com.nordetia.android.legacy.inbox.filter.di

import dagger.Module

@Module
abstract class InboxFilterViewModelModule {
}
