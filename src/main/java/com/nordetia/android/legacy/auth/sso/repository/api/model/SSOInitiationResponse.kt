package com.nordetia.android.legacy.auth.sso.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The SSO initiation call's data: the identity provider's sign-in address and the SAML request to
 * send there, with the binding it is sent by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SSOInitiationResponse(
    @JsonProperty("idp_url") val idpUrl: String,
    @JsonProperty("saml_request") val samlRequest: String,
    @JsonProperty("saml_binding") val samlBinding: String,
)
