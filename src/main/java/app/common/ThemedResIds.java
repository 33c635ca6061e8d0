/*
 * Picks the string resource ids for three options: the regular text once onboarding is completed,
 * and the default text before that.
 */
package app.common;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;

public final class ThemedResIds {

    public static final ThemedResIds INSTANCE = new ThemedResIds();

    private ThemedResIds() {
    }

    public static final int getOptionOneRes() {
        // The onboarding flag is read on each call, so the same caller gets a different id once
        // onboarding finishes.
        return AcuvueApplication.Companion.getInstance().isOnboardingCompleted() ?
                R.string.option_one : R.string.option_one_default;
    }

    public static final int getOptionTwoRes() {
        return AcuvueApplication.Companion.getInstance().isOnboardingCompleted() ?
                R.string.option_two : R.string.option_two_default;
    }

    public static final int getOptionThreeRes() {
        return AcuvueApplication.Companion.getInstance().isOnboardingCompleted() ?
                R.string.option_three : R.string.option_three_default;
    }
}
