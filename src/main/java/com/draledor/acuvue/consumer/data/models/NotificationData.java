package com.draledor.acuvue.consumer.data.models;

/**
 * What a notification shows besides its type: the points that expire and when, or the display
 * text and brand, with the priority of the notification kind.
 */
public class NotificationData {
    private int priority;
    private String expiringPoints;
    private String expirationDate;
    private String displayData;
    private String brandId;

    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public String getExpiringPoints() { return expiringPoints; }
    public void setExpiringPoints(String expiringPoints) { this.expiringPoints = expiringPoints; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public String getDisplayData() { return displayData; }
    public void setDisplayData(String displayData) { this.displayData = displayData; }
    public String getBrandId() { return brandId; }
    public void setBrandId(String brandId) { this.brandId = brandId; }
}
