package com.nordetia.android.legacy.data.repository.user.usecases

/**
 * Compile-time switch; with false, any branch guarded by it never runs.
 */
private const val OVERRIDE_USER_LOGIN = false
