package com.draledor.acuvue.consumer.data.models;

import S5.c_2;

public class RefreshTokenRequest {
    @c_2("grant_type")
    private final String grantType;
    @c_2("refresh_token")
    private final String refreshToken;
    @c_2("username")
    private final String userName;

    public RefreshTokenRequest(final String refreshToken, final String userName) {
        // The grant type is fixed here; callers supply only the refresh token and the user name.
        grantType = "refresh_token";
        this.refreshToken = refreshToken;
        this.userName = userName;
    }
}
