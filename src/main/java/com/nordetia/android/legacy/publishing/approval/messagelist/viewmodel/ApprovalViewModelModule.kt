/*
 * Dagger module that contributes no bindings of its own and only includes the approval filter view
 * model module.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel

import com.nordetia.android.legacy.publishing.approval.filternectar.di.ApprovalFilterViewModelModule
import dagger.Module

@Module(includes = [ApprovalFilterViewModelModule::class])
abstract class ApprovalViewModelModule
