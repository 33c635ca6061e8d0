/*
 * Serializable data holder for a promo code: its name, point value, start and expiry strings,
 * status, type and owning user id, all reached through plain accessors.
 */
package com.draledor.acuvue.consumer.data.models;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.type.PromoCodeStatus;
import com.draledor.acuvue.consumer.type.Type;

import java.io.Serializable;

public class PromoCode implements Serializable {
    private String expiredOn;
    private String name;
    /**
     * Stored as an int, so an unset value reads as 0.
     */
    private int points;
    private String startOn;
    private PromoCodeStatus status;
    private Type type;
    private String userId;

    public String getExpiredOn() {
        return expiredOn;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxes the int field, so this never returns null.
     */
    public Integer getPoints() {
        return points;
    }

    public String getStartOn() {
        return startOn;
    }

    public PromoCodeStatus getStatus() {
        return status;
    }

    public Type getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setStartOn(String startOn) {
        this.startOn = startOn;
    }

    public void setStatus(PromoCodeStatus status) {
        this.status = status;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "PromoCode{" +
                "expiredOn='" + expiredOn + '\'' +
                ", name='" + name + '\'' +
                ", points=" + points +
                ", startOn='" + startOn + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                '}';
    }
}
