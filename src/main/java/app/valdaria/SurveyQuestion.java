/*
 * Enumerates five survey questions, each binding a title string resource ID to an icon drawable
 * resource ID that callers read through the two getters.
 */
package app.valdaria;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SurveyQuestion {
    DATE_OF_BIRTH(R.string.radio_selected_age, R.drawable.ic_calendar),
    WEAR_FREQUENCY(R.string.label_wear_frequency, R.drawable.ic_glass_2),
    TIME_OUTSIDE_DURATION(R.string.label_outside_time_daily, R.drawable.ic_daytime),
    GADGETS_USE_DURATION(R.string.label_gadgets_use_duration, R.drawable.ic_smartphone),
    LAST_VISION_CHECK(R.string.label_last_vision_check, R.drawable.ic_glass);

    /**
     * Built once at class load from values(), so getEntries() hands back the same list in
     * declaration order without copying the array on every call.
     */
    private static final EnumEntries<SurveyQuestion> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes, iconRes;
    SurveyQuestion(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @NotNull
    public static EnumEntries<SurveyQuestion> getEntries() {
        return $ENTRIES;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
