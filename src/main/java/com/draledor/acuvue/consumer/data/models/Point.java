/*
 * Holds a user's id and points balance, which update overwrites from another Point.
 */
package com.draledor.acuvue.consumer.data.models;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Point implements Serializable {
    private int balance;
    @NonNull
    private String userId;

    public int getBalance() {
        return balance;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void update(Point point) {
        // A null argument leaves both fields unchanged.
        if (point != null) {
            setUserId(point.getUserId());
            setBalance(point.getBalance());
        }
    }
}
