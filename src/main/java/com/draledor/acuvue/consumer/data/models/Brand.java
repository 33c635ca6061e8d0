/*
 * A plain model of a brand: a public numeric id, general and C2C hidden flags, labels and a
 * product name. getProduct returns "" in place of a null product, so callers can use the result
 * without a null check.
 */
package com.draledor.acuvue.consumer.data.models;

import java.util.List;

public class Brand {
    public long id;
    private boolean hidden;
    private boolean hiddenForC2C;
    private List<LenseLabel> labels;
    private String product;

    public List<LenseLabel> getLabels() {
        return labels;
    }

    public String getProduct() {
        return (product != null) ? product : "";
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isHiddenForC2C() {
        return hiddenForC2C;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHiddenForC2C(boolean hiddenForC2C) {
        this.hiddenForC2C = hiddenForC2C;
    }

    public void setLabels(List<LenseLabel> labels) {
        this.labels = labels;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
