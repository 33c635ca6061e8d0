package app.recaptcha;

import android.graphics.Color;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents background themes that can be applied on a given screen.
 *
 * <p>
 *  The color is applied to the system status bar; GRADIENT instead applies
 *  a gradient drawable as the window background.
 * </p>
 *
 */
public enum ScreenBackground {
    /**
     * Opaque white as an ARGB literal.
     */
    MAIN(0xffffffff),
    BLUE(Color.parseColor("#0A7CC1")),
    /**
     * Fully transparent. setScreenBackground never applies this value directly.
     */
    GRADIENT(Color.parseColor("#00000000"));

    /**
     * Built once when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int color;

    ScreenBackground(int color) {
        this.color = color;
    }

    @NotNull
    public static EnumEntries<ScreenBackground> getEntries() {
        return $ENTRIES;
    }

    public final int getColor() {
        return color;
    }
}
