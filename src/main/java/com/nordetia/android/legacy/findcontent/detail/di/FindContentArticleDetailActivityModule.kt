/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package com.nordetia.android.legacy.findcontent.detail.di

import dagger.Module

@Module
@Suppress("unused")
abstract class FindContentArticleDetailActivityModule
