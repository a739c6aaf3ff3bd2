/*
 * Query parameter names read from the SSO callback URI, the support address, and the default error
 * code used by SSOViewModel.
 */
@file:JvmName("SSOViewModelKt")

package com.nordetia.android.legacy.auth.sso.viewmodel

const val QUERY_PARAM_KEY_ERROR_CODE = "error_code"

const val QUERY_PARAM_KEY_ACCESS_TOKEN = "access_token"

const val QUERY_PARAM_KEY_USER_ID = "user_id"

const val QUERY_PARAM_KEY_EXPIRATION = "expiration"

const val QUERY_PARAM_KEY_IDP_UUID = "idp_uuid"

const val SUPPORT_EMAIL = "support@helpdesk.example"

const val ERROR_CODE_GENERIC = 520
