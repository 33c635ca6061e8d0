/*
 * Groups lens items under one section, together with marker strings, an integer note and a
 * blue-scheme flag. Reading the items has a side effect: getLensesItems sets every item's expanded
 * state to false, so each caller gets a fully collapsed list.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.CollectionUtils;

import java.util.List;

/**
 * Model for a section of lenses
 */
public class LensesSection {
    private boolean isBlueScheme;
    private List<String> markers;
    private int note;
    private List<LensesItem> lensesItems;

    /**
     * Changes the stored items themselves rather than copies. It then returns the field, not the
     * orEmpty result, so a null list is returned as null.
     */
    public List<LensesItem> getLensesItems() {
        // collapse every item before handing the list out
        for (LensesItem lensesItem : CollectionUtils.orEmpty(lensesItems)) {
            lensesItem.setExpanded(false);
        }
        return lensesItems;
    }

    public List<String> getMarkers() {
        return markers;
    }

    public int getNote() {
        return note;
    }

    public boolean isBlueScheme() {
        return isBlueScheme;
    }

    public void setBlueScheme(boolean blueScheme) {
        isBlueScheme = blueScheme;
    }

    public void setLensesItems(List<LensesItem> lensesItems) {
        this.lensesItems = lensesItems;
    }

    public void setMarkers(List<String> markers) {
        this.markers = markers;
    }

    public void setNote(int note) {
        this.note = note;
    }
}
