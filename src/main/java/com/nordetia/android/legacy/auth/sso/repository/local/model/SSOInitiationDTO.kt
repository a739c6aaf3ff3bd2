/*
 * Carries the values used to start a single sign-on exchange.
 */
package com.nordetia.android.legacy.auth.sso.repository.local.model

data class SSOInitiationDTO(
    val idpUrl: String,
    val samlRequest: String,
    val samlBinding: String
)
