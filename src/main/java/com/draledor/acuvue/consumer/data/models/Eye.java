package com.draledor.acuvue.consumer.data.models;

import java.io.Serializable;

/**
 * One lens parameter of a product (for example VARIANT, POWER) and its value.
 */
public class Eye implements Serializable {
    private String property;
    private String value;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
