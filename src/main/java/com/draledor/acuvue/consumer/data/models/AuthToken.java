/*
 * Holds a token response deserialized by Gson, mapping each snake_case JSON key to a field through
 * SerializedName. Every value, including the expiry and issue-time fields, is kept as a String,
 * and the class has no logic of its own.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for AuthToken
 */
@SuppressWarnings({"ALL", "FieldCanBeLocal"})
public class AuthToken {

	@SerializedName("access_token")
	public String accessToken;

	@SerializedName("client_id")
	public String clientId;

	@SerializedName("refresh_token")
	public String refreshToken;

	@SerializedName("refresh_token_expires_in")
	public String refreshTokenExpiresInn;

	@SerializedName("refresh_token_issued_at")
	public String refreshTokenIssuedAt;

	@SerializedName("scope")
	public String scope;

	@SerializedName("expires_in")
	public String tokenExpiresIn;

	@SerializedName("issued_at")
	public String tokenIssuedAt;

	@SerializedName("token_type")
	public String tokenType;
}
