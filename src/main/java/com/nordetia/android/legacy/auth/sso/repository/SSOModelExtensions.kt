/*
 * Maps the SSO initiation API response onto the locally held DTO, copying the identity-provider
 * URL, SAML request and SAML binding unchanged.
 */
package com.nordetia.android.legacy.auth.sso.repository

import com.nordetia.android.legacy.auth.sso.repository.api.model.SSOInitiationResponse
import com.nordetia.android.legacy.auth.sso.repository.local.model.SSOInitiationDTO

fun SSOInitiationResponse.toDto() = SSOInitiationDTO(
    idpUrl = idpUrl,
    samlRequest = samlRequest,
    samlBinding = samlBinding
)
