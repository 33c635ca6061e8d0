/*
 * Turns store types, lens parameters, product tags and lens labels into display strings and
 * drawable ids. Store types are classified by isClinicType and isVendingType, with everything else
 * counting as a retailer, and most store methods branch on those tests. Parameter values pass
 * through formatDecimal, which accepts a dot or comma and prints with the default locale, and are
 * then signed, suffixed or mapped to an addition level by formatParameterValue or its short
 * variant. Whether a lens label is active depends on date windows read by
 * DateTimes.parseDateOrNow.
 */
package app.brand;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.LenseLabel;
import com.draledor.acuvue.consumer.data.models.Store;

import org.joda.time.DateTime;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class LensFormatting {
    @NonNull
    public static String storeTypeName(String type) {
        // Always one of the three storeTypeLabel results: vending, clinic or retailer.
        return storeTypeLabel(type);
    }

    @NonNull
    public static String storeSubtitle(String type) {
        // Vending is not singled out here, so it gets the retailer subtitle.
        if (isClinicType(type)) {
            return AcuvueApplication.getInstance().getString(R.string.store_subtitle_clinic);
        }
        return AcuvueApplication.getInstance().getString(R.string.store_subtitle_retailer);
    }

    public static String storeTypeLabel(String type) {
        // Anything neither vending nor clinic, including null or an unknown type, gets the
        // retailer label.
        if (isVendingType(type))
            return AcuvueApplication.getInstance().getString(R.string.store_type_vending);
        if (isClinicType(type))
            return AcuvueApplication.getInstance().getString(R.string.store_type_clinic);
        return AcuvueApplication.getInstance().getString(R.string.store_type_retailer);
    }

    @NonNull
    public static String storeNoticeLabel(String type) {
        if (isClinicType(type)) {
            return AcuvueApplication.getInstance().getString(R.string.store_clinic_message_label);
        }
        return AcuvueApplication.getInstance().getString(R.string.store_retailer_message_label);
    }

    @NonNull
    public static String storeTypeTitle(@NonNull String type) {
        // A String switch throws NullPointerException on null, hence the NonNull contract;
        // unmatched types such as clinic or vending come back as the raw string.
        switch (type) {
            case "clinic_hybrid":
            case "retailer_hybrid":
            case "hybrid":
                return AcuvueApplication.getInstance().getString(R.string.store_title_hybrid);
            case "fitter":
                return AcuvueApplication.getInstance().getString(R.string.store_title_fitter);
            case "retailer":
                return AcuvueApplication.getInstance().getString(R.string.store_title_retail);
            default:
                return type;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private static List<Pair<String, CorrectionType>> toPairList(SparseArray sparseArray) {
        List<Pair<String, CorrectionType>> arrayList;
        if (sparseArray != null && sparseArray.size() > 0) {
            arrayList = new ArrayList(sparseArray.size());
            for (int i = 0; i < sparseArray.size(); i++) {
                Pair pair = (Pair) sparseArray.valueAt(i);
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
        } else {
            arrayList = Collections.emptyList();
        }
        return arrayList;
    }

    @NonNull
    public static String formatValue(@NonNull String s) {
        // Keeps the locale's decimal separator, unlike formatDecimalComma.
        return formatDecimal(s);
    }

    @NonNull
    public static String formatSignedValue(String initialValue) {
        // Formats first, so the sign test sees comma-separated text, or "" for empty input.
        String value = formatDecimalComma(initialValue);
        // The plus goes only on non-negative values with a non-zero digit: "1.5" becomes "+1,5",
        // while "0" stays "0,0".
        if (!TextUtils.isEmpty(value) && !value.startsWith("-") && isNonZeroValue(value)) {
            value = "+" + value;
        }
        return value;
    }

    @DrawableRes
    private static int storeMarkerIconOf(@NonNull Store store) {
        // Vending is checked before clinic; clinics split on the surgery flag, and every other
        // type gets the plain marker.
        if (isVendingType(store.type)) {
            return R.drawable.ic_map_marker_vending;
        }
        if (isClinicType(store.type)) {
            return store.surgery ? R.drawable.ic_map_marker_clinic_surgery : R.drawable.ic_map_marker_clinic;
        } else {
            return R.drawable.ic_map_marker;
        }
    }

    /**
     * Commas become dots so Double.parseDouble accepts either separator, then the value prints
     * with one to three fraction digits in the default locale: "2" gives "2.0" in English and
     * "8,45" gives "8,45" in Russian. Non-numeric text throws NumberFormatException.
     */
    public static String formatDecimal(@NonNull String s) {
        if (TextUtils.isEmpty(s)) return "";

        DecimalFormat decimalFormat = new DecimalFormat("0.0##", new DecimalFormatSymbols(Locale.getDefault()));

        return decimalFormat.format(Double.parseDouble(s.replace(',', '.')));
    }

    @SuppressWarnings("unused")
    public static List<String> formatDecimals(List<Double> values) {
        final List<String> formattedValues = new ArrayList<>(values.size());

        for (Double value : values) {
            formattedValues.add(formatDecimal(value.toString()));
        }

        return formattedValues;
    }

    @NonNull
    public static String formatDecimalComma(@NonNull String s) {
        // Swaps a dot separator for a comma, so "1.25" gives "1,25" in any locale using a dot or a
        // comma.
        return formatDecimal(s).replace('.', ',');
    }

    /**
     * Checks run LOW, MID, HIGH and single letters also match, so any key containing L maps to the
     * LOW label even if it also holds M or H; a key with no L, M or H gives "".
     */
    private static String additionLevelLabel(@NonNull final String additionKey) {
        String additionLabel = "";

        if (additionKey.contains("LOW") || additionKey.contains("L")) {
            additionLabel = "слабая (LOW)";
        } else if (additionKey.contains("MID") || additionKey.contains("M")) {
            additionLabel = "средняя (MID)";
        } else if (additionKey.contains("HIGH") || additionKey.contains("H")) {
            additionLabel = "высокая (HIGH)";
        }

        return additionLabel;
    }

    /**
     * Labels are checked in list order, and the first one that is active and carries one of the
     * three known names wins; no match gives "".
     */
    public static String productLabelText(Context context, @NonNull List<LenseLabel> labels) {
        String labelText = "";
        if (!CollectionUtils.isNullOrEmpty(labels)) {
            for (LenseLabel label : labels) {
                if ("newProductLabel".equals(label.getName()) && isLabelActive(label)) {
                    labelText = context.getString(R.string.product_info_label_new);
                    break;
                } else if ("in2022ProductLabel".equals(label.getName()) && isLabelActive(label)) {
                    labelText = context.getString(R.string.product_info_label_in_2022);
                    break;
                } else if ("soonProductLabel".equals(label.getName()) && isLabelActive(label)) {
                    labelText = context.getString(R.string.product_info_label_soon);
                    break;
                }
            }
        }

        return labelText;
    }

    @DrawableRes
    private static int storeListIconOf(@NonNull Store store) {
        // Same branching as storeMarkerIconOf, with list icons.
        if (isVendingType(store.type)) {
            return R.drawable.ic_list_marker_vending;
        }
        if (isClinicType(store.type)) {
            return store.surgery ? R.drawable.ic_list_marker_clinic_surgery : R.drawable.ic_list_marker_clinic;
        } else {
            return R.drawable.ic_list_marker;
        }
    }

    /**
     * Same matching order as additionLevelLabel, returning the bare LOW, MID or HIGH key or "".
     */
    private static String additionLevelKey(@NonNull final String additionKey) {
        String additionLabel = "";

        if (additionKey.contains("LOW") || additionKey.contains("L")) {
            additionLabel = "LOW";
        } else if (additionKey.contains("MID") || additionKey.contains("M")) {
            additionLabel = "MID";
        } else if (additionKey.contains("HIGH") || additionKey.contains("H")) {
            additionLabel = "HIGH";
        }

        return additionLabel;
    }

    @DrawableRes
    public static int storeListIcon(@Nullable Store store) {
        // A null store or type takes the plain list marker before storeListIconOf, which expects
        // both.
        return store == null || store.type == null ? R.drawable.ic_list_marker : storeListIconOf(store);
    }

    @DrawableRes
    public static int storeMarkerIcon(@Nullable Store store) {
        // Same null guard for the map marker.
        return store == null || store.type == null ? R.drawable.ic_map_marker : storeMarkerIconOf(store);
    }

    @NonNull
    public static List<String> storeFeatureLabels(Store store) {
        final List<String> store_features = new ArrayList<>();

        if (store.type != null) {
            switch (store.type) {
                case "fitter":
                    store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_fitting_and_exchange));
                    break;
                case "retailer":
                    store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_only_exchange));
                    break;
                default:
                    store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_fitting_and_exchange));
                    store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_only_exchange));
                    break;
            }
        } else {
            store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_fitting_and_exchange));
            store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_only_exchange));
        }

        if (store.c2cActivated) {
            store_features.add(AcuvueApplication.getInstance().getString(R.string.store_feature_lens_sale));
        }

        return store_features;
    }

    @NonNull
    public static List<Pair<String, CorrectionType>> parseCorrectionTypes(String tags) {
        SparseArray<Pair<String, CorrectionType>> correctionTypes = new SparseArray<>(4);

        if (!TextUtils.isEmpty(tags)) {
            String[] tagArray = tags.split(",");
            for (String tag : tagArray) {
                String s = tag.trim();
                if (s.equals(AcuvueApplication.getInstance().getString(R.string.catalog_astigmatism_caption))) {
                    correctionTypes.append(0, new Pair<>(s, CorrectionType.ASTIGMATISM));
                } else if (s.equals(AcuvueApplication.getInstance().getString(R.string.catalog_presbyopia_caption))) {
                    correctionTypes.append(1, new Pair<>(s, CorrectionType.PRESBYOPIA));
                } else if (s.equals(AcuvueApplication.getInstance().getString(R.string.catalog_simple_sight_caption))) {
                    correctionTypes.append(2, new Pair<>(s, CorrectionType.NONE));
                } else if (s.equals(AcuvueApplication.getInstance().getString(R.string.catalog_myopia_caption))) {
                    correctionTypes.append(3, new Pair<>(s, CorrectionType.MYOPIA));
                } else if (s.equals(AcuvueApplication.getInstance().getString(R.string.catalog_beauty_caption))) {
                    correctionTypes.append(4, new Pair<>(s, CorrectionType.NONE));
                }
            }
        }

        return LensFormatting.toPairList(correctionTypes);
    }

    @SuppressWarnings("unchecked")
    public static boolean hasActiveLabel(List<LenseLabel> labels) {
        boolean active = false;
        for (LenseLabel label : (Iterable<LenseLabel>) CollectionUtils.orEmpty(labels)) {
            active = isLabelActive(label);
            if (active) {
                break;
            }
        }
        return active;
    }

    /**
     * The name of the first active label, or "" when none is active. The context is the caller's
     * and is not needed for the lookup.
     */
    @SuppressWarnings("unchecked")
    public static String getLabelName(Context context, List<LenseLabel> labels) {
        for (LenseLabel label : (Iterable<LenseLabel>) CollectionUtils.orEmpty(labels)) {
            // Active labels without a name are skipped, so a later named one can still be
            // returned.
            if (isLabelActive(label) && label.getName() != null) {
                return label.getName();
            }
        }
        return "";
    }

    /**
     * Active only strictly between the start and end dates, which parse as yyyy-MM-dd midnights in
     * the default zone; missing either date makes the label inactive.
     */
    private static boolean isLabelActive(LenseLabel label) {
        if (!TextUtils.isEmpty(label.getLabelStartDate()) && !TextUtils.isEmpty(label.getLabelEndDate())) {
            DateTime startDate = DateTimes.parseDateOrNow(label.getLabelStartDate());
            DateTime endDate = DateTimes.parseDateOrNow(label.getLabelEndDate());
            return startDate.isBeforeNow() && endDate.isAfterNow();
        } else {
            return false;
        }
    }

    /**
     * Includes null and any unknown type.
     */
    public static boolean isRetailerType(String type) {
        return !isClinicType(type) && !isVendingType(type);
    }

    /**
     * Case-insensitive; clinic_hybrid counts as a clinic but retailer_hybrid and hybrid do not,
     * and null gives false.
     */
    public static boolean isClinicType(String type) {
        return "clinic_hybrid".equalsIgnoreCase(type) ||
                "fitter".equalsIgnoreCase(type) ||
                "clinic".equalsIgnoreCase(type);
    }

    public static boolean isVendingType(String type) {
        return "vending".equalsIgnoreCase(type);
    }

    /**
     * Works on formatted text and treats a string with no digit other than zero as zero.
     */
    private static boolean isNonZeroValue(String value) {
        // Character.digit gives -1 for signs and separators, so "-0,0" counts as zero and "0,25"
        // as non-zero.
        for (int i = 0; i < value.length(); i++) {
            if (Character.digit(value.charAt(i), 10) > 0) return true;
        }
        return false;
    }

    @NonNull
    public static String parameterName(@NonNull String parameter) {
        switch (parameter) {
            case "BASE_CURVE":
                return AcuvueApplication.getInstance().getString(R.string.product_info_base_curve);
            case "POWER":
                return AcuvueApplication.getInstance().getString(R.string.product_report_eye_power);
            case "CYLINDER":
                return AcuvueApplication.getInstance().getString(R.string.product_report_eye_cylinder);
            case "AXIS":
                return AcuvueApplication.getInstance().getString(R.string.product_info_axis);
            case "ADDITION":
                return AcuvueApplication.getInstance().getString(R.string.product_report_eye_addition);
            case "VARIANT":
                return AcuvueApplication.getInstance().getString(R.string.product_report_eye_variant);
        }
        return parameter;
    }

    @NonNull
    public static String formatParameterValue(String parameter, @NonNull String value) {
        if (parameter == null) return "-";

        switch (parameter) {
            case "BASE_CURVE":
                value = formatDecimalComma(value) + " mm";
                break;
            case "POWER":
            case "CYLINDER":
                value = LensFormatting.formatSignedValue(value);
                break;
            case "ADDITION":
                value = additionLevelKey(value);
                break;
            case "AXIS":
                value = value + "°";
                break;
            case "VARIANT":
                break;
            default:
                value = "-";
        }

        return value;
    }

    @NonNull
    public static String formatParameterValueShort(String parameter, @NonNull String value) {
        if (parameter == null) return "-";

        switch (parameter) {
            case "BASE_CURVE":
                value = formatValue(value) + " mm";
                break;
            case "POWER":
            case "CYLINDER":
                value = LensFormatting.formatSignedValue(value);
                break;
            case "ADDITION":
                value = additionLevelLabel(value);
                break;
            case "AXIS":
                value = value + "°";
                break;
            case "VARIANT":
                break;
            default:
                value = "-";
        }

        return value;
    }

    @NonNull
    public static String additionLevelCaption(@NonNull final String additionKey) {
        String additionLabel = additionKey;

        if (additionKey.contains("LOW") || additionKey.contains("L")) {
            additionLabel = "Слабая (LOW)";
        } else if (additionKey.contains("MID") || additionKey.contains("M")) {
            additionLabel = "Средняя (MID)";
        } else if (additionKey.contains("HIGH") || additionKey.contains("H")) {
            additionLabel = "Высокая (HIGH)";
        }

        return additionLabel;
    }

    @NonNull
    public static String lensTypeLabels(String productTags) {
        // Splits on commas without trimming, so tags must match exactly; an empty string gives one
        // empty tag and thus "", and null throws NullPointerException.
        final String[] featureArray = productTags.split(",");
        if (featureArray.length > 0) {
            List<String> features = new ArrayList<>();
            for (String featureTag : featureArray) {
                // Unknown tags are skipped; beauty is added only while FeatureToggle is enabled.
                switch (featureTag) {
                    case "myopia_control":
                        features.add(AcuvueApplication.getInstance().getString(R.string.catalog_myopia_caption));
                        break;
                    case "presbyopia":
                        features.add(AcuvueApplication.getInstance().getString(R.string.catalog_presbyopia_caption));
                        break;
                    case "astigmatism":
                        features.add(AcuvueApplication.getInstance().getString(R.string.catalog_astigmatism_caption));
                        break;
                    case "children":
                        features.add(AcuvueApplication.getInstance().getString(R.string.catalog_simple_sight_caption));
                        break;
                    case "beauty":
                        if (FeatureToggle.isEnabled()) {
                            features.add(AcuvueApplication.getInstance().getString(R.string.catalog_beauty_caption));
                        }
                        break;
                }
            }

            // Captions keep tag order, joined by a comma and space.
            return TextUtils.join(", ", features);
        }

        return "";
    }

    /**
     * Kinds paired with captions by parseCorrectionTypes; simple sight and beauty both map to
     * NONE.
     */
    public enum CorrectionType {
        ASTIGMATISM,
        PRESBYOPIA,
        MYOPIA,
        NONE
    }

}
