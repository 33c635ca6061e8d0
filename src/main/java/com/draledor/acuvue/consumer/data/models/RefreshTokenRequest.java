/*
 * Gson request body for a token refresh: grant_type is always "refresh_token", and the refresh
 * token and username come from the constructor and stay fixed afterward.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {
    @SerializedName("grant_type")
    private final String grantType;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("username")
    private final String userName;

    public RefreshTokenRequest(final String refreshToken, final String userName) {
        grantType = "refresh_token";
        this.refreshToken = refreshToken;
        this.userName = userName;
    }
}
