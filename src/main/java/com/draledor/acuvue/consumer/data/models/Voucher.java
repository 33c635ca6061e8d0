/*
 * Describes a reward voucher as a mutable bean, with type checks that compare type, voucherType,
 * brandId or name against fixed strings. Most checks put the literal first and ignore case, so a
 * null field gives false. isCashBack compares case-sensitively, and the name checks call equals on
 * name itself, so they need name to be set. getInternalCollectPoints builds a marker voucher that
 * isInternalCollectPoints recognises, and getFrozenValue reports value only for discount and
 * free-pack types.
 */
package com.draledor.acuvue.consumer.data.models;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class Voucher implements Serializable {

    private List<String> allowedProducts;
    private boolean available;
    private String brandId;
    private List<Brand> brands;
    private String color;
    private int count;
    private String description;
    private String endDate;

    private String externalLink;

    /**
     * Marked non-null, but a default-constructed voucher, including the collect-points marker,
     * holds null here until setFullName is called.
     */
    @NonNull
    private String fullName;

    private String image;

    private List<LenseLabel> labels;

    /**
     * isDiscount300, isWelcome1, isWelcome2 and isWelcomeSolutions call equals on this field, so
     * it must be set before they run.
     */
    @NonNull
    private String name;
    private int order;

    private int packSize;

    private List<ProductRequiredToApply> requiredToApply;
    private boolean requiresFitting;
    private VoucherRules rules;

    /**
     * Boxed, so null is possible and differs from an explicit false.
     */
    private Boolean showOnPointsScale;
    private String startDate;
    private String status;
    private String title;

    private int totalCount;

    /**
     * Read by most type checks and by getFrozenValue, always ignoring case.
     */
    private String type;

    /**
     * Separate from type; only isCashBack reads it, with a case-sensitive comparison.
     */
    private String voucherType;

    private String updatedAt;

    @NonNull
    private String userId;

    private int value;

    private boolean selected;

    /**
     * Sets only type, so on the returned voucher name is null and the name-based checks throw
     * NullPointerException.
     */
    public static Voucher getInternalCollectPoints() {
        Voucher internalCollectPoints = new Voucher();
        internalCollectPoints.type = "INTERNAL_COLLECT_POINTS";
        return internalCollectPoints;
    }

    public List<String> getAllowedProducts() {
        return allowedProducts;
    }

    public String getBrandId() {
        return brandId;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExternalLink() {
        return externalLink;
    }

    /**
     * Returns value when type is "discount" or "freepack" in any case, and 0 otherwise. For
     * example, type "DISCOUNT" with value 300 gives 300, while type "LOYALTY" or a null type gives
     * 0.
     */
    public int getFrozenValue() {
        if ("discount".equalsIgnoreCase(type)
                || "freepack".equalsIgnoreCase(type)) {
            return value;
        }
        return 0;
    }

    public @NonNull
    String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public List<LenseLabel> getLabels() {
        return labels;
    }

    public @NonNull String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getPackSize() {
        return packSize;
    }

    public List<ProductRequiredToApply> getRequiredToApply() {
        return requiredToApply;
    }

    public boolean getRequiresFitting() {
        return requiresFitting;
    }

    public VoucherRules getRules() {
        return rules;
    }

    public Boolean getShowOnPointsScale() {
        return showOnPointsScale;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public @NonNull String getUserId() {
        return userId;
    }

    public int getValue() {
        return value;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * True for either of two brand IDs in any case; a null brandId gives false.
     */
    public boolean isBeauty() {
        return "1DADF".equalsIgnoreCase(getBrandId()) || "1DAD".equalsIgnoreCase(getBrandId());
    }

    /**
     * A null voucherType gives FALSE; otherwise only the exact string "CASHBACK" matches, so
     * "cashback" gives false.
     */
    public Boolean isCashBack() {
        return this.voucherType != null ? voucherType.equals("CASHBACK") : Boolean.FALSE;
    }

    public boolean isCustomVoucher() {
        return "CUSTOM".equalsIgnoreCase(this.type);
    }

    /**
     * Also true for the first-purchase welcome name, so it is true whenever isWelcome1 is true.
     */
    public Boolean isDiscount300() {
        return name.equals("WelcomeDiscountForFirstPurchase") || name.equals("discount300");
    }

    public boolean isDiscountVoucher() {
        return "discount".equalsIgnoreCase(type);
    }

    public boolean isElectronicCertificate() {
        return "ELECTRONIC_CERTIFICATE".equalsIgnoreCase(type);
    }

    public Boolean isInternalCollectPoints() {
        return "INTERNAL_COLLECT_POINTS".equalsIgnoreCase(type);
    }

    public boolean isLoyaltyVoucher() {
        return "LOYALTY".equalsIgnoreCase(type);
    }

    public boolean isSelected() {
        return selected;
    }

    public Boolean isWelcome1() {
        return name.equals("WelcomeDiscountForFirstPurchase");
    }

    public Boolean isWelcome2() {
        return name.equals("WelcomeDiscountForSecondPurchase");
    }

    public Boolean isWelcomeSolutions() {
        return name.equals("SolutionsDiscount");
    }

    public void setAllowedProducts(List<String> allowedProducts) {
        this.allowedProducts = allowedProducts;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setFullName(@NonNull String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabels(List<LenseLabel> labels) {
        this.labels = labels;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public void setRequiredToApply(List<ProductRequiredToApply> requiredToApply) {
        this.requiredToApply = requiredToApply;
    }

    public void setRequiresFitting(boolean requiresFitting) {
        this.requiresFitting = requiresFitting;
    }

    public void setRules(VoucherRules rules) {
        this.rules = rules;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setSelected(Boolean isSelected) {
        this.selected = isSelected;
    }

    public void setShowOnPointsScale(Boolean showOnPointsScale) {
        this.showOnPointsScale = showOnPointsScale;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * Covers only part of the fields; availability, status, dates, counts, rules and brands are
     * left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "Voucher{" +
                "userId='" + userId + '\'' +
                ", allowedProducts=" + allowedProducts +
                ", name='" + name + '\'' +
                ", fullName='" + fullName + '\'' +
                ", requiresFitting=" + requiresFitting +
                ", type='" + type + '\'' +
                ", value=" + value +
                ", order=" + order +
                ", brandId='" + brandId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", labels=" + labels +
                '}';
    }
}
