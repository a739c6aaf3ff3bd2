/*
 * Maps the SSO initiation API response onto the local DTO, copying its three fields unchanged.
 */
package com.nordetia.android.auth.sso.repository

import com.nordetia.android.auth.sso.repository.api.model.SSOInitiationResponse
import com.nordetia.android.auth.sso.repository.local.model.SSOInitiationDTO

fun SSOInitiationResponse.toDto() = SSOInitiationDTO(
    idpUrl = this.idpUrl,
    samlRequest = this.samlRequest,
    samlBinding = this.samlBinding
)
