/*
 * Builds and holds a list of brand packs (RenneNix entries), together with a user's vouchers and
 * point balance, for an order or for the consumer's fitted lenses. The constructors turn either
 * lenses records or an order's products into RenneNix entries. Each entry carries a brand id,
 * name, pack-size options, bonus points indexed by pack size, and a RenneNixParameters set of lens
 * values. The getters filter that list in place by FeatureToggle and brand id, and updatePellaNo
 * swaps altered entries back in, so every caller of one instance shares one mutable list. RenneNix
 * equality and hash codes decide which entries count as the same pack in sets and removals.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.BrandCatalog;
import app.brand.CollectionUtils;
import app.brand.FeatureToggle;
import app.brand.LensFormatting;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class OrderVouchersAndPoints {
    /**
     * The getters and updatePellaNo modify this list in place rather than replacing it, so its
     * contents change over the object's life even though the reference is final.
     */
    private final List<RenneNix> pellaNo;
    private final List<Voucher> vouchers;
    private final Point point;

    public OrderVouchersAndPoints(@Nullable OrderVouchersAndPoints orderVouchersAndPoints) {
        // The entry list and voucher list are copied into new lists, but the RenneNix objects
        // inside them and the Point are shared with the source, so changing an entry's amount
        // shows in both objects.
        this.pellaNo = (orderVouchersAndPoints == null) ? null : new ArrayList<>(orderVouchersAndPoints.pellaNo);
        this.vouchers = (orderVouchersAndPoints == null || orderVouchersAndPoints.vouchers == null) ? null : new ArrayList<>(orderVouchersAndPoints.vouchers);

        this.point = (orderVouchersAndPoints == null) ? null : orderVouchersAndPoints.point;
    }

    private String getBrandId(Product product) {
        String brandId = product.getConvertedBrandId();
        // Any id containing this substring collapses to the bare one; e.g. "1DADF" becomes "1DAD",
        // and other ids pass through unchanged.
        if (brandId.contains("1DAD")) {
            brandId = "1DAD";
        }

        return brandId;
    }

    /**
     * Applies the same collapsing rule as the Product overload, this time to the lenses' converted
     * id.
     */
    private String getBrandId(ConsumerLenses lenses) {
        String brandId = lenses.getConvertedBrandId();
        if (brandId.contains("1DAD")) {
            brandId = "1DAD";
        }

        return brandId;
    }

    public OrderVouchersAndPoints(@NonNull List<ConsumerLenses> consumerLenses,
                                  @Nullable Order order,
                                  @Nullable List<Voucher> vouchers,
                                  @NonNull Point point) {
        // The packs come from the order, and the consumer lenses only supply bonus points for
        // matching brands; a null order or one with no products gives an empty list.
        this.pellaNo = convertOrderToPellaNo(consumerLenses, order);
        this.vouchers = vouchers;
        this.point = point;
    }

    public OrderVouchersAndPoints(@NonNull List<ConsumerLenses> consumerLenses,
                                  @Nullable List<Voucher> vouchers,
                                  @NonNull Point point) {
        // Each lenses record gives one entry per distinct eye parameter set, with no price, an
        // amount of 0 and the brand's first pack size.
        this.pellaNo = convertConsumerLensesToPellaNo(consumerLenses);
        this.vouchers = vouchers;
        this.point = point;
    }

    public OrderVouchersAndPoints(@NonNull List<RenneNix> pellaNo,
                                  @NonNull OrderVouchersAndPoints orderVouchersAndPoints) {
        // Keeps the given list itself, not a copy, and reuses the other object's vouchers and
        // point. Later filtering or updatePellaNo here therefore mutates the caller's list.
        this.pellaNo = pellaNo;
        this.vouchers = orderVouchersAndPoints.getVouchers();
        this.point = orderVouchersAndPoints.getPoint();
    }

    /**
     * The brand id is collapsed before the name and wear days are looked up. Bonus points come
     * from the matched lenses record, or are empty when none matched, which makes
     * getBonusPointsOption return 0. The product's pack size replaces the default first wear-day
     * option, and the product quantity becomes the amount.
     */
    @NonNull
    private RenneNix constructRenneNix(@NonNull Product orderProduct, @NonNull RenneNixParameters parameters, ConsumerLenses matchedConsumerLenses) {
        String brandId = getBrandId(orderProduct);
        RenneNix renneNix = new RenneNix(brandId, BrandCatalog.getBrandName(brandId), BrandCatalog.getWearDays
                (brandId), matchedConsumerLenses == null ? Collections.emptyList() : matchedConsumerLenses.getBrandPoints(), parameters);
        renneNix.setPrice(orderProduct.price);
        renneNix.setPackSize(orderProduct.packSize);
        renneNix.setAmount(orderProduct.productQuantity);
        return renneNix;
    }

    /**
     * Solution products get the empty parameters object (isSolution true, all values null); all
     * other products read the six eye properties, passed in the constructor's argument order.
     */
    @NonNull
    private RenneNixParameters constructRenneNixParameters(Product orderProduct) {
        RenneNixParameters parameters;
        if (orderProduct.isSolution()) {
            parameters = new RenneNixParameters();
        } else {
            parameters = new RenneNixParameters(
                    orderProduct.getEyePropertyValue("BASE_CURVE"),
                    orderProduct.getEyePropertyValue("CYLINDER"),
                    orderProduct.getEyePropertyValue("POWER"),
                    orderProduct.getEyePropertyValue("AXIS"),
                    orderProduct.getEyePropertyValue("ADDITION"),
                    orderProduct.getEyePropertyValue("VARIANT"));
        }
        return parameters;
    }

    /**
     * For each lenses record, the left, right and solution parameter sets are collected into a
     * HashSet, so identical values create only one entry; e.g. two fitted eyes with equal values
     * give one RenneNix, and different values give two. Base curve, cylinder and power go through
     * formatDecimal before they are compared, while axis, addition and variant are taken raw.
     */
    @NonNull
    private List<RenneNix> convertConsumerLensesToPellaNo(@NonNull Iterable<ConsumerLenses> consumerLensesList) {
        List<RenneNix> pellaNo = new ArrayList<>();
        Set<RenneNixParameters> brandParametersSet = new HashSet<>();

        for (ConsumerLenses lenses : consumerLensesList) {
            if (lenses.hasLeftEyeFitted()) {
                RenneNixParameters leftEyeParameters =
                        new RenneNixParameters(
                                LensFormatting.formatDecimal(lenses.getLeftEyeRowValue("BASE_CURVE")),
                                LensFormatting.formatDecimal(lenses.getLeftEyeRowValue("CYLINDER")),
                                LensFormatting.formatDecimal(lenses.getLeftEyeRowValue("POWER")),
                                lenses.getLeftEyeRowValue("AXIS"),
                                lenses.getLeftEyeRowValue("ADDITION"),
                                lenses.getLeftEyeRowValue("VARIANT"));
                brandParametersSet.add(leftEyeParameters);
            }

            if (lenses.hasRightEyeFitted()) {
                RenneNixParameters rightEyeParameters =
                        new RenneNixParameters(
                                LensFormatting.formatDecimal(lenses.getRightEyeRowValue("BASE_CURVE")),
                                LensFormatting.formatDecimal(lenses.getRightEyeRowValue("CYLINDER")),
                                LensFormatting.formatDecimal(lenses.getRightEyeRowValue("POWER")),
                                lenses.getRightEyeRowValue("AXIS"),
                                lenses.getRightEyeRowValue("ADDITION"),
                                lenses.getRightEyeRowValue("VARIANT"));
                brandParametersSet.add(rightEyeParameters);
            }

            if (lenses.isSolution()) {
                brandParametersSet.add(new RenneNixParameters());
            }

            // HashSet iteration order is unspecified, so the relative order of one record's two
            // eye entries in the result is not fixed.
            for (RenneNixParameters parameters : brandParametersSet) {
                String brandId = getBrandId(lenses);
                RenneNix renneNix = new RenneNix(brandId, BrandCatalog.getBrandName(brandId), BrandCatalog.getWearDays
                        (brandId), lenses.getBrandPoints(), parameters);
                pellaNo.add(renneNix);
            }

            // Because the set is cleared for each record, de-duplication only works within one
            // lenses record; equal parameters on two different records still yield two entries.
            brandParametersSet.clear();
        }

        return pellaNo;
    }

    /**
     * Products with a null eyeList are skipped entirely, and a non-solution product with an empty
     * eyeList adds nothing because the set stays empty. Every other product adds exactly one
     * entry, since the set holds at most one parameters object between clears.
     */
    @NonNull
    private List<RenneNix> convertOrderProductsToPellaNo(@NonNull List<ConsumerLenses> consumerLensesList,
                                                             @Nullable Order order) {
        List<RenneNix> pellaNoToAdd = new ArrayList<>();
        if (order != null && !CollectionUtils.isNullOrEmpty(order.getProducts())) {
            Set<RenneNixParameters> parametersSet = new HashSet<>();

            for (Product orderProduct : order.getProducts()) {
                if (orderProduct.eyeList != null) {
                    if (!orderProduct.eyeList.isEmpty() || orderProduct.isSolution()) {
                        RenneNixParameters parameters = constructRenneNixParameters(orderProduct);
                        parametersSet.add(parameters);
                    }

                    for (RenneNixParameters parameters : parametersSet) {
                        RenneNix renneNix = constructRenneNix(orderProduct,
                                parameters,
                                getConsumerLensesByBrandId(consumerLensesList, orderProduct.getConvertedBrandId()));
                        pellaNoToAdd.add(renneNix);
                    }

                    parametersSet.clear();
                }
            }
        }
        return pellaNoToAdd;
    }

    @NonNull
    private List<RenneNix> convertOrderToPellaNo(@NonNull List<ConsumerLenses> consumerLensesList, @Nullable Order order) {
        // Only a status exactly equal to "FULFILLED" takes the purchased-products path; any other
        // status, or a null order, goes straight to the order-products conversion.
        if (order != null && "FULFILLED".equals(order.getStatus())) {
            List<RenneNix> purchasedPellaNo = convertPurchasedProductsToPellaNo(consumerLensesList, order);
            if (purchasedPellaNo.isEmpty()) {
                // fall back to the order products when no purchased brand packs were built
                purchasedPellaNo = convertOrderProductsToPellaNo(consumerLensesList, order);
            }
            return purchasedPellaNo;
        }
        return convertOrderProductsToPellaNo(consumerLensesList, order);
    }

    /**
     * Unlike convertOrderProductsToPellaNo, this builds one entry for every product without
     * checking eyeList, so a product with a null or empty eyeList still yields an entry.
     */
    @NonNull
    private List<RenneNix> convertPurchasedProductsToPellaNo(@NonNull List<ConsumerLenses> consumerLensesList,
                                                                 @Nullable Order order) {
        List<RenneNix> pellaNoToAdd = new ArrayList<>();
        if (order != null && !CollectionUtils.isNullOrEmpty(order.getProducts())) {
            for (Product orderProduct : order.getProducts()) {
                RenneNixParameters renneNixParameters = constructRenneNixParameters(orderProduct);
                RenneNix renneNix = constructRenneNix(orderProduct,
                        renneNixParameters,
                        getConsumerLensesByBrandId(consumerLensesList, orderProduct.getConvertedBrandId()));
                pellaNoToAdd.add(renneNix);
            }
        }

        return pellaNoToAdd;
    }

    /**
     * Returns the first record whose getBrandId exactly equals the given code, which callers pass
     * as the product's converted, uncollapsed id. Returns null for a null or empty list or when
     * nothing matches.
     */
    @Nullable
    private ConsumerLenses getConsumerLensesByBrandId(@Nullable List<ConsumerLenses> consumerLensesList,
                                                      @NonNull String brandCode) {
        if (!CollectionUtils.isNullOrEmpty(consumerLensesList)) {
            for (ConsumerLenses lenses : consumerLensesList) {
                if (lenses.getBrandId().equals(brandCode)) {
                    return lenses;
                }
            }
        }

        return null;
    }

    /**
     * When the toggle is off, every "1DADF" and "1DAD" entry is removed from the stored list
     * itself, so the removal persists for later calls and for anyone holding the list. When the
     * toggle is on, the list is returned unchanged.
     */
    public List<RenneNix> getPellaNo() {
        if (!FeatureToggle.isEnabled()) {
            pellaNo.removeIf(renneNix -> "1DADF".equals(renneNix.getBrandId()) ||
                    "1DAD".equals(renneNix.getBrandId()));
        }
        return pellaNo;
    }

    public List<RenneNix> getPellaNoWithoutAOHM() {
        if (!FeatureToggle.isEnabled()) {
            pellaNo.removeIf(renneNix -> "1DADF".equals(renneNix.getBrandId()) ||
                    "1DAD".equals(renneNix.getBrandId()));
        }
        // This runs after the toggle filter, so the size counts only what is left. A list of
        // [AOHM] keeps its single entry, [AOHM, X] becomes [X], and [AOHM, AOHM] becomes empty,
        // because removeIf drops every match once the size exceeds one.
        if (pellaNo.size() > 1) {
            pellaNo.removeIf(renneNix -> "AOHM".equals(renneNix.getBrandId()));
        }
        return pellaNo;
    }

    public Point getPoint() {
        return point;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    /**
     * Matches the id case-sensitively, whereas RenneNix.isLenses compares the same id ignoring
     * case.
     */
    public boolean hasSolutions() {
        return pellaNo.stream().anyMatch(renneNix -> "ARL".equals(RenneNix.brandIdOf(renneNix)));
    }

    @NonNull
    @Override
    public String toString() {
        return "OrderVouchersAndPoints{" +
                "pellaNo=" + pellaNo +
                ", vouchers=" + vouchers +
                ", point=" + point +
                '}';
    }

    /**
     * Removal uses RenneNix.equals, which compares type, pack size, id, name, parameters and
     * dependent but not amount or price. An entry whose amount changed is therefore still
     * replaced. Replaced packs move to the end of the list. A pack made by copy() has type 13 and
     * never equals a type 0 or 1 pack, so such copies are appended without removing anything.
     */
    public void updatePellaNo(@NonNull List<RenneNix> alteredPellaNo) {
        // removeAll drops every stored entry equal to any altered one, duplicates included, before
        // the altered entries are appended once each.
        this.pellaNo.removeAll(alteredPellaNo);
        this.pellaNo.addAll(alteredPellaNo);
    }

    /**
     * Represents one brand pack: fixed brand data plus a mutable pack size, amount, parameters,
     * price and dependent. The type field records which constructor built the pack (1 for the
     * brand-id constructors, 0 for the Brand ones, 13 for copies), and equals compares it.
     */
    public static class RenneNix implements Serializable {
        private static final int MIN_AMOUNT = 0;
        /**
         * These bounds apply only in plusAmount and minusAmount; setAmount and the constructors
         * accept any value.
         */
        private static final int MAX_AMOUNT = 100;

        private final String brandId;
        private final String brandName;
        /**
         * getBonusPointsOption uses the index of packSize in this array to pick the matching
         * element of brandPoints.
         */
        private final int[] packSizes;
        private final List<BrandPoints> brandPoints;
        private final int type;
        private int amount;
        private int packSize;
        private RenneNixParameters parameters;
        private Double price;
        private Dependent dependent;

        public RenneNix(@NonNull String brandId,
                         @NonNull String brandName,
                         @NonNull int[] packSizes,
                         @NonNull List<BrandPoints> brandPoints,
                         @NonNull RenneNixParameters parameters) {
            this.brandId = brandId;
            this.brandName = brandName;
            this.packSizes = packSizes;
            this.brandPoints = brandPoints;
            // The array must not be empty, or indexing it throws; its first option is the default
            // pack size.
            this.packSize = packSizes[0];
            this.parameters = parameters;
            type = 1;
        }

        public RenneNix(@NonNull String brandId,
                         @NonNull String brandName,
                         @NonNull int[] packSizes,
                         @NonNull List<BrandPoints> brandPoints,
                         @NonNull RenneNixParameters parameters,
                         @NonNull Dependent dependent) {
            this.brandId = brandId;
            this.brandName = brandName;
            this.packSizes = packSizes;
            this.brandPoints = brandPoints;
            this.packSize = packSizes[0];
            this.parameters = parameters;
            type = 1;
            this.dependent = dependent;
        }

        //Copy
        public RenneNix(@NonNull RenneNix renneNixToCopy) {
            // The parameters object is shared and the amount is reset to 0; copy() replaces both
            // afterwards. Type 13 keeps any copy from being equal to its source.
            this.brandId = renneNixToCopy.brandId;
            this.brandName = renneNixToCopy.brandName;
            this.dependent = renneNixToCopy.dependent;
            this.packSizes = renneNixToCopy.packSizes;
            this.brandPoints = renneNixToCopy.brandPoints;
            this.packSize = renneNixToCopy.packSize;
            this.amount = 0;
            this.price = renneNixToCopy.price;
            this.parameters = renneNixToCopy.parameters;
            type = 13;
        }

        public RenneNix(@NonNull BrandCatalog.Brand brand,
                         int amount,
                         @NonNull List<BrandPoints> brandPoints) {
            this.brandId = brand.getCode();
            this.brandName = brand.getName();
            this.packSizes = brand.getWearDayOptions();
            // The amount argument becomes the pack size, and the amount itself starts at 1.
            this.packSize = amount;
            this.parameters = new RenneNixParameters();
            this.brandPoints = brandPoints;
            type = 0;
            this.amount = 1;
        }

        /**
         * Works like the previous constructor but starts with an empty brand-points list, so
         * getBonusPointsOption returns 0 until points are present.
         */
        public RenneNix(@NonNull BrandCatalog.Brand brand, int amount) {
            this.brandId = brand.getCode();
            this.brandName = brand.getName();
            this.packSizes = brand.getWearDayOptions();
            this.packSize = amount;
            this.parameters = new RenneNixParameters();
            this.brandPoints = new ArrayList<>();
            type = 0;
            this.amount = 1;
        }

        public RenneNix(BrandCatalog.Brand brand,
                         int packSize,
                         RenneNixParameters parameters,
                         Dependent dependent,
                         int amount) {
            // Unlike the other Brand constructors, this one takes the pack size and the amount
            // separately and keeps the given parameters and dependent.
            this.brandId = brand.getCode();
            this.brandName = brand.getName();
            this.packSizes = brand.getWearDayOptions();
            this.packSize = packSize;
            this.parameters = parameters;
            this.brandPoints = new ArrayList<>();
            this.dependent = dependent;
            type = 0;
            this.amount = amount;
        }

        static String brandIdOf(RenneNix renneNix) {
            return renneNix.brandId;
        }

        /**
         * Finds the index of the current pack size in packSizes, or 0 when it is absent; e.g.
         * options {30, 90} with pack size 90 give 1, and pack size 60 gives 0, which points at the
         * first option's points.
         */
        private int getPackSizePosition() {
            for (int i = 0; i < packSizes.length; i++) {
                if (packSize == packSizes[i]) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Deep-copies the parameters so edits to the copy's lens values leave the source alone,
         * and restores the source's amount. Brand points and the pack-size array stay shared. The
         * result has type 13, so equals returns false against the source while equalsForParams can
         * still return true.
         */
        public RenneNix copy() {
            RenneNix renneNixCopied = new RenneNix(this);
            renneNixCopied.parameters = parameters.copy();
            renneNixCopied.amount = this.amount;
            renneNixCopied.dependent = this.dependent;
            return renneNixCopied;
        }

        /**
         * Amount and price are ignored, so packs that differ only in quantity or price are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RenneNix renneNix = (RenneNix) o;
            return type == renneNix.type &&
                    packSize == renneNix.packSize &&
                    brandId.equals(renneNix.brandId) &&
                    brandName.equals(renneNix.brandName) &&
                    parameters.equals(renneNix.parameters) &&
                    Objects.equals(dependent, renneNix.dependent);
        }

        /**
         * Unlike equals, this ignores type but compares amount, so a copy() result matches its
         * source until the amount or any other compared field changes.
         */
        public boolean equalsForParams(RenneNix renneNix) {
            if (this == renneNix) return true;
            if (renneNix == null) return false;

            return packSize == renneNix.packSize &&
                    brandId.equals(renneNix.brandId) &&
                    brandName.equals(renneNix.brandName) &&
                    Objects.equals(dependent, renneNix.dependent) &&
                    parameters.equals(renneNix.parameters) &&
                    amount == renneNix.amount;
        }

        public int getAmount() {
            return amount;
        }

        /**
         * Multiplies the points for the current pack size by the number of packs; e.g. brandPoints
         * giving [10, 40], packSizes {30, 90}, pack size 90 and amount 2 give 40 * 2 = 80.
         */
        public final int getBonusPoints() {
            return getBonusPointsOption() * getAmount();
        }

        public int getBonusPointsOption() {
            // Returns 0 when brandPoints is null or empty, or has no element at the pack-size
            // index.
            if (!CollectionUtils.isNullOrEmpty(brandPoints) && brandPoints.size() > getPackSizePosition()) {
                return brandPoints.get(getPackSizePosition()).getAcuvuePoints();
            }
            return 0;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<BrandPoints> getBrandPoints() {
            return brandPoints;
        }

        public Dependent getDependent() {
            return dependent;
        }

        public int getPackSize() {
            return packSize;
        }

        public int[] getPackSizes() {
            return packSizes;
        }

        public RenneNixParameters getParameters() {
            return parameters;
        }

        public Double getPrice() {
            return price;
        }

        @Override
        public int hashCode() {
            // Dependent is left out although equals checks it; equal objects still hash alike
            // because the hashed fields are a subset of the compared ones.
            return Objects.hash(type, brandId, brandName, packSize, parameters);
        }

        /**
         * Groups packs by brand only, ignoring pack size, parameters and type.
         */
        public int hashCodeForAddOneMore() {
            return Objects.hash(brandId, brandName);
        }

        /**
         * Same fields as hashCode except type, so a copy and its source hash alike here.
         */
        public int hashCodeForOneMore() {
            return Objects.hash(brandId, brandName, packSize, parameters);
        }

        /**
         * Every brand other than "ARL", in any letter case, counts as lenses.
         */
        public boolean isLenses() {
            return !"ARL".equalsIgnoreCase(brandId);
        }

        public void minusAmount() {
            if (amount > MIN_AMOUNT) {
                --amount;
            }
        }

        public void plusAmount() {
            if (amount < MAX_AMOUNT) {
                ++amount;
            }
        }

        /**
         * Unlike plusAmount and minusAmount, this does no clamping.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDependent(Dependent dependent) {
            this.dependent = dependent;
        }

        public void setPackSize(int packSize) {
            this.packSize = packSize;
        }

        public void setParameters(RenneNixParameters parameters) {
            this.parameters = parameters;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        @NonNull
        @Override
        public String toString() {
            return "RenneNix{" +
                    "brandId='" + brandId + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", packSizes=" + Arrays.toString(packSizes) +
                    ", bonusPointsOptions=" + Arrays.toString(brandPoints.toArray()) +
                    ", amount=" + amount +
                    ", packSize=" + packSize +
                    ", price=" + price +
                    ", parameters=" + parameters +
                    '}';
        }
    }

    /**
     * Holds the lens values, as strings, for one eye or one product, or serves as an empty
     * solution marker. The type-id constants are the values getParametersAmount reports for each
     * filled field.
     */
    public static class RenneNixParameters implements Serializable {
        public final static int BC_PARAMETER_TYPE_ID = 1;
        public final static int POWER_PARAMETER_TYPE_ID = 2;
        public final static int CYLINDER_PARAMETER_TYPE_ID = 3;
        public final static int AXIS_PARAMETER_TYPE_ID = 4;
        public final static int ADDITION_PARAMETER_TYPE_ID = 5;
        public final static int VARIANT_PARAMETER_TYPE_ID = 6;
        private String baseCurve;
        private String power;
        private String cylinder;
        private String axis;
        private String addition;
        private String variant;
        private boolean isSolution;

        /**
         * Solution marker: every value stays null and isSolution is true.
         */
        public RenneNixParameters() {
            this.isSolution = true;
        }

        public RenneNixParameters(@NonNull String baseCurve,
                                   String cylinder,
                                   String power,
                                   String axis,
                                   String addition,
                                   String variant,
                                   boolean isSolution) {
            this(baseCurve, cylinder, power, axis);
            this.addition = addition;
            this.variant = variant;
            this.isSolution = isSolution;
        }

        public RenneNixParameters(@NonNull String baseCurve,
                                   String cylinder,
                                   String power,
                                   String axis,
                                   String addition,
                                   String variant) {
            this(baseCurve, cylinder, power, axis);
            this.addition = addition;
            this.variant = variant;
        }

        public RenneNixParameters(@NonNull String baseCurve,
                                   String cylinder,
                                   String power,
                                   String axis) {
            // Every value-taking constructor ends here, so isSolution is false unless the
            // seven-argument form sets it afterwards.
            this.isSolution = false;
            this.baseCurve = baseCurve;
            this.cylinder = cylinder;
            this.power = power;
            this.axis = axis;
        }

        /**
         * Uses the seven-argument form so that isSolution is kept; the six-argument one would
         * reset it to false.
         */
        public RenneNixParameters copy() {
            return new RenneNixParameters(baseCurve, cylinder, power, axis, addition, variant, isSolution);
        }

        /**
         * isSolution is ignored, so the empty solution marker equals a lens object whose six
         * values are all null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RenneNixParameters that = (RenneNixParameters) o;
            return Objects.equals(baseCurve, that.baseCurve) &&
                    Objects.equals(cylinder, that.cylinder) &&
                    Objects.equals(power, that.power) &&
                    Objects.equals(axis, that.axis) &&
                    Objects.equals(addition, that.addition) &&
                    Objects.equals(variant, that.variant);
        }

        @NonNull
        public String getAddition() {
            // Returns LensFormatting.additionLevelCaption of the stored value rather than the
            // value itself, or empty when the value is unset.
            return addition != null ? LensFormatting.additionLevelCaption(addition) : "";
        }

        @NonNull
        public String getAxis() {
            return axis != null ? axis : "";
        }

        @NonNull
        public String getBaseCurve() {
            return baseCurve != null ? baseCurve : "";
        }

        public String getBrandParameterByType(@NonNull ParameterType parameterType) {
            switch (parameterType) {
                case BASE_CURVE:
                    // Removes each lowercase letter together with any whitespace before it before
                    // decimal formatting; e.g. "8.6 mm" becomes "8.6".
                    return LensFormatting.formatDecimal(baseCurve.replaceAll("\\s*[a-z]", ""));
                case POWER:
                    return LensFormatting.formatDecimal(power);
                case CYLINDER:
                    return LensFormatting.formatDecimal(cylinder);
                case AXIS:
                    // Strips the degree sign; e.g. "90°" gives "90".
                    return axis.replace("°", "");
                case ADDITION:
                    return LensFormatting.additionLevelCaption(addition);
                default:
                    // VARIANT is the only constant left, and it returns the raw value, which may
                    // be null.
                    return variant;
            }
        }

        @NonNull
        public String getCylinder() {
            return cylinder != null ? cylinder : "";
        }

        /**
         * Lists the type ids of the non-empty fields in the fixed order base curve, power,
         * cylinder, axis, addition, variant; e.g. only base curve and power set give [1, 2].
         * TextUtils.isEmpty treats null and "" alike.
         */
        public List<Integer> getParametersAmount() {
            List<Integer> parametersList = new ArrayList<>();

            if (!TextUtils.isEmpty(baseCurve)) {
                parametersList.add(BC_PARAMETER_TYPE_ID);
            }

            if (!TextUtils.isEmpty(power)) {
                parametersList.add(POWER_PARAMETER_TYPE_ID);
            }

            if (!TextUtils.isEmpty(cylinder)) {
                parametersList.add(CYLINDER_PARAMETER_TYPE_ID);
            }

            if (!TextUtils.isEmpty(axis)) {
                parametersList.add(AXIS_PARAMETER_TYPE_ID);
            }

            if (!TextUtils.isEmpty(addition)) {
                parametersList.add(ADDITION_PARAMETER_TYPE_ID);
            }

            if (!TextUtils.isEmpty(variant)) {
                parametersList.add(VARIANT_PARAMETER_TYPE_ID);
            }

            return parametersList;
        }

        @NonNull
        public String getPower() {
            return power != null ? power : "";
        }

        @NonNull
        public String getVariant() {
            return variant != null ? variant : "";
        }

        @Override
        public int hashCode() {
            // Variant and isSolution are omitted; because equals compares variant, objects that
            // differ only in variant share a hash but stay unequal.
            return Objects.hash(baseCurve, cylinder, power, axis, addition);
        }

        public boolean isSolution() {
            return isSolution;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public void setBaseCurve(String baseCurve) {
            this.baseCurve = baseCurve;
        }

        public void setCylinder(String cylinder) {
            this.cylinder = cylinder;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setVariant(String variant) {
            this.variant = variant;
        }

        public enum ParameterType {
            BASE_CURVE,
            CYLINDER,
            POWER,
            AXIS,
            ADDITION,
            VARIANT
        }
    }
}
