package com.draledor.acuvue.consumer.data.models;

import json.JsonName;

/**
 * Model class for AuthToken
 */
@SuppressWarnings({"ALL", "FieldCanBeLocal"})
public class AuthToken {

	// The annotation value, not the field name, gives the JSON key.
	@JsonName("access_token")
	public String accessToken;

	@JsonName("client_id")
	public String clientId;

	@JsonName("refresh_token")
	public String refreshToken;

	// Expiry and issue values are kept as strings.
	@JsonName("refresh_token_expires_in")
	public String refreshTokenExpiresInn;

	@JsonName("refresh_token_issued_at")
	public String refreshTokenIssuedAt;

	@JsonName("scope")
	public String scope;

	@JsonName("expires_in")
	public String tokenExpiresIn;

	@JsonName("issued_at")
	public String tokenIssuedAt;

	@JsonName("token_type")
	public String tokenType;
}
