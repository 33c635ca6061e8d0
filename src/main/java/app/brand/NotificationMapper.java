/*
 * Converts notification-timing and frequency-of-usage enums to integer codes and back, using a
 * numbering separate from NotificationIndexMapper. It also estimates what remains of a count after
 * the uses implied by a weekly rate since a start date.
 */
package app.brand;

import android.text.TextUtils;

import com.draledor.acuvue.consumer.type.FirstNotification;
import com.draledor.acuvue.consumer.type.FrequencyOfUsage;
import com.draledor.acuvue.consumer.type.SecondNotification;

import org.joda.time.DateTime;
import org.joda.time.Days;

public abstract class NotificationMapper {
    public static FirstNotification toFirstNotification(int code) {
        // 1, 2 and 3 give THREE_DAY, TWO_DAY and ONE_DAY; any other int, 0 included, gives
        // FIVE_DAY.
        return code != 1 ? code != 2 ? code != 3 ? FirstNotification.FIVE_DAY : FirstNotification.ONE_DAY : FirstNotification.TWO_DAY : FirstNotification.THREE_DAY;
    }

    public static FrequencyOfUsage toFrequencyOfUsage(int code) {
        return code != 1 ? code != 2 ? code != 3 ? code != 4 ? FrequencyOfUsage.EVERYDAY : FrequencyOfUsage.LESSTHANONEDAY : FrequencyOfUsage.ONETOTWODAYS : FrequencyOfUsage.THREETOFOURDAYS : FrequencyOfUsage.FIVEDAYS;
    }

    public static int toFirstNotificationCode(FirstNotification firstNotification) {
        switch (firstNotification) {
            case THREE_DAY:
                return 1;
            case TWO_DAY:
                return 2;
            case ONE_DAY:
                return 3;
            default:
                return 0;
        }
    }

    public static int toFrequencyCode(FrequencyOfUsage frequencyOfUsage) {
        switch (frequencyOfUsage) {
            case THREETOFOURDAYS:
                return 2;
            case ONETOTWODAYS:
                return 3;
            case LESSTHANONEDAY:
                return 4;
            case FIVEDAYS:
                return 1;
            default:
                // Any other constant, EVERYDAY among them, gives 0, which toFrequencyOfUsage reads
                // back as EVERYDAY.
                return 0;
        }
    }

    public static int toSecondNotificationCode(SecondNotification secondNotification) {
        switch (secondNotification) {
            case THREE_DAY:
                return 0;
            case TWO_DAY:
                return 1;
            case ONE_DAY:
                return 2;
            default:
                return 3;
        }
    }

    public static int computeRemainingCount(int count, String startDate, double timesPerWeek, int amountPerUse) {
        if (!TextUtils.isEmpty(startDate)) {
            // One use falls every 7/timesPerWeek days, and partial intervals round up. For
            // example, 3.5 per week gives 2-day intervals, so a 9-day gap is ceil(4.5)=5 uses, and
            // with 2 per use 10 is subtracted. A rate of 0 makes the interval infinite and
            // subtracts nothing, and the result never drops below 0.
            return Math.max(count - (((int) Math.ceil(Math.abs(Days.daysBetween(DateTime.now(), DateTimes.parseDateOrNow(startDate)).getDays()) / (7.0d / timesPerWeek))) * amountPerUse), 0);
        }
        return count;
    }

    public static SecondNotification toSecondNotification(int code) {
        // 0 to 2 give THREE_DAY, TWO_DAY and ONE_DAY, the inverse of toSecondNotificationCode;
        // anything else, that method's 3 included, gives NONE.
        return code != 0 ? code != 1 ? code != 2 ? SecondNotification.NONE : SecondNotification.ONE_DAY : SecondNotification.TWO_DAY : SecondNotification.THREE_DAY;
    }
}
