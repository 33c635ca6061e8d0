/*
 * Plain holder for one entry of a list, carrying int values for its title, description, note,
 * image and optional details, an expanded state, and a type that tells a normal entry from a
 * footer.
 */
package com.draledor.acuvue.consumer.data.models;

public class LensesItem {

    /**
     * Values for type; new items are ITEM unless setType changes them.
     */
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    private int description;
    private int title;
    private int note;
    private int image;
    /**
     * Starts at -1, while the other int fields start at 0.
     */
    private int optionalDetails = -1;
    private boolean isExpanded;
    private int type = LensesItem.ITEM;

    public LensesItem() {
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getOptionalDetails() {
        return optionalDetails;
    }

    public void setOptionalDetails(int optionalDetails) {
        this.optionalDetails = optionalDetails;
    }

    public int getNote() {
        return note;
    }

    public void setNote(int note) {
        this.note = note;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
