/*
 * Builds parameter descriptions for a lens pack and for catalog parameters by appending one
 * formatted piece per non-empty parameter in a fixed order: base curve, power, cylinder, axis,
 * addition, variant. Values are normalized by LensFormatting first; every piece except base curve
 * is then wrapped twice by formatParameterLine, once in the parameter's pattern and once in the
 * shared labeled-value pattern. The pack methods call isEmpty on every getter result, so each must
 * be non-null, while describeParameters accepts null through TextUtils.isEmpty.
 */
package app.brand;

import static app.brand.LensFormatting.formatParameterValue;
import static app.brand.LensFormatting.formatParameterValueShort;
import static app.brand.LensFormatting.formatSignedValue;
import static app.brand.LensFormatting.formatValue;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints;

public abstract class RenneNixDescriptions {
    @NonNull
    public static String describeRenneNix(@NonNull Context context, @NonNull OrderVouchersAndPoints.RenneNix renneNix) {
        String description = context.getResources().getString(R.string.brand_pack_description_start);
        if (!renneNix.getParameters().getBaseCurve().isEmpty()) {
            // Base curve uses its own pattern directly instead of formatParameterLine, keeping the
            // locale's decimal separator.
            description += String.format(context.getResources().getString(R.string.base_curve_pattern), LensFormatting.formatDecimal(renneNix.getParameters().getBaseCurve()));
        }

        if (!renneNix.getParameters().getPower().isEmpty()) {
            // Power gets a sign, e.g. "-2.5" becomes "-2,5" and "1" becomes "+1,0".
            description += formatParameterLine(context, R.string.pattern_eye_power, formatSignedValue(renneNix.getParameters().getPower()));
        }

        if (!renneNix.getParameters().getCylinder().isEmpty()) {
            description += formatParameterLine(context, R.string.pattern_eye_cylinder, formatSignedValue(renneNix.getParameters().getCylinder()));
        }

        if (!renneNix.getParameters().getAxis().isEmpty()) {
            // Axis is shown as given, without the degree mark formatParameterValue would add.
            description += formatParameterLine(context, R.string.pattern_eye_axis, renneNix.getParameters().getAxis());
        }

        if (!renneNix.getParameters().getAddition().isEmpty()) {
            // Addition becomes the bare LOW, MID or HIGH key; a value with none of those letters
            // yields "" but still adds a line.
            description += formatParameterLine(context, R.string.pattern_eye_addition, formatParameterValue("ADDITION", renneNix.getParameters().getAddition()));
        }

        if (!renneNix.getParameters().getVariant().isEmpty()) {
            // Variant text is inserted unchanged.
            description += formatParameterLine(context, R.string.pattern_eye_variant, renneNix.getParameters().getVariant());
        }

        return description;
    }

    /**
     * Differs from describeRenneNix in three ways. There is no intro text, and cylinder goes
     * through formatValue, so it gets no added plus sign. Addition uses the short pattern with the
     * descriptive label.
     */
    @NonNull
    public static String describeRenneNixShort(@NonNull Context context, @NonNull OrderVouchersAndPoints.RenneNix renneNix) {
        String description = "";
        if (!renneNix.getParameters().getBaseCurve().isEmpty()) {
            description += String.format(context.getResources().getString(R.string.base_curve_pattern), LensFormatting.formatDecimal(renneNix.getParameters().getBaseCurve()));
        }

        if (!renneNix.getParameters().getPower().isEmpty()) {
            description += formatParameterLine(context, R.string.pattern_eye_power, formatSignedValue(renneNix.getParameters().getPower()));
        }

        if (!renneNix.getParameters().getCylinder().isEmpty()) {
            // formatValue keeps the locale's separator, so cylinder may show a dot where power
            // shows a comma.
            description += formatParameterLine(context, R.string.pattern_eye_cylinder, formatValue(renneNix.getParameters().getCylinder()));
        }

        if (!renneNix.getParameters().getAxis().isEmpty()) {
            description += formatParameterLine(context, R.string.pattern_eye_axis, renneNix.getParameters().getAxis());
        }

        if (!renneNix.getParameters().getAddition().isEmpty()) {
            description += formatParameterLine(context, R.string.pattern_eye_addition_short, formatParameterValueShort("ADDITION", renneNix.getParameters().getAddition()));
        }

        if (!renneNix.getParameters().getVariant().isEmpty()) {
            description += formatParameterLine(context, R.string.pattern_eye_variant, renneNix.getParameters().getVariant());
        }

        return description;
    }

    /**
     * Uses the catalog patterns, which differ from the pack patterns above.
     */
    public static String describeParameters(@NonNull Context context, String baseCurves, String powers, String cylinders, String axes, String additions, String variants) {
        String description = "";
        if (!TextUtils.isEmpty(baseCurves)) {
            // formatParameterValue parses base curve, power and cylinder as one number each, so
            // text there that is not a single number throws NumberFormatException.
            description += String.format(context.getResources().getString(R.string.catalog_param_base_curve_pattern), formatParameterValue("BASE_CURVE", baseCurves));
        }

        if (!TextUtils.isEmpty(powers)) {
            description += formatParameterLine(context, R.string.eye_power_pattern, formatParameterValue("POWER", powers));
        }

        if (!TextUtils.isEmpty(cylinders)) {
            description += formatParameterLine(context, R.string.eye_cylinder_pattern, formatParameterValue("CYLINDER", cylinders));
        }

        if (!TextUtils.isEmpty(axes)) {
            // Axis gets a degree mark here, unlike in the pack descriptions.
            description += formatParameterLine(context, R.string.eye_axis_pattern, formatParameterValue("AXIS", axes));
        }

        if (!TextUtils.isEmpty(additions)) {
            description += formatParameterLine(context, R.string.eye_addition_pattern, formatParameterValue("ADDITION", additions));
        }

        if (!TextUtils.isEmpty(variants)) {
            description += formatParameterLine(context, R.string.eye_variant_pattern, formatParameterValue("VARIANT", variants));
        }

        return description;
    }

    /**
     * Fills the parameter pattern with the value, then inserts that text into
     * labeled_value_pattern; each pattern takes one string argument.
     */
    private static String formatParameterLine(@NonNull Context context, int resourceIdPattern, String value) {
        return String.format(context.getResources().getString(R.string.labeled_value_pattern), String.format(context.getResources().getString(resourceIdPattern), value));
    }

}
