/*
 * Declares a Dagger module that has no bindings of its own and only pulls in
 * InjectableSupportFragmentModule.
 */
package com.nordetia.android.compose.di

import com.nordetia.android.common.di.InjectableSupportFragmentModule
import dagger.Module

@Module(includes = [InjectableSupportFragmentModule::class])
class VideoAttachmentActionsBottomSheetDialogModule
