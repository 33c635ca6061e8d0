/*
 * Holds three lookup tables, one per enum, that turn a constant's ordinal() into a small case
 * number, so a switch can index the table and branch on an int. Each table has one slot per
 * constant and is filled once in the static initializer, and any slot never assigned stays 0.
 */
package app.brand;

import com.draledor.acuvue.consumer.type.FirstNotification;
import com.draledor.acuvue.consumer.type.FrequencyOfUsage;
import com.draledor.acuvue.consumer.type.SecondNotification;

abstract class NotificationSwitchMaps {
    /**
     * Sized from values().length, so every ordinal has a slot, even for constants given no number
     * below.
     */
    static final int[] $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification = new int[SecondNotification.values().length];
    static final int[] $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification;
    static final int[] $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage;

    static {
        // Each assignment is guarded on its own. If a constant is absent at run time,
        // NoSuchFieldError leaves only its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification[SecondNotification.THREE_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification[SecondNotification.TWO_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification[SecondNotification.ONE_DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification[SecondNotification.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // These numbers are case labels, not the codes the mapper classes return: FIVE_DAY is
            // 5 here, but NotificationMapper.toSecondNotificationCode gives it 3.
            $SwitchMap$com$jnj$acuvue$consumer$type$SecondNotification[SecondNotification.FIVE_DAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Being final, these two tables get their single assignment here, before their own entries
        // are written.
        $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification = new int[FirstNotification.values().length];
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification[FirstNotification.THREE_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification[FirstNotification.TWO_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification[FirstNotification.ONE_DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification[FirstNotification.FIVE_DAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FirstNotification[FirstNotification.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage = new int[FrequencyOfUsage.values().length];
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.FIVEDAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.THREETOFOURDAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.ONETOTWODAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.LESSTHANONEDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.EVERYDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // IDONTKNOW gets its own label 6, so a switch can tell it apart from EVERYDAY's 5.
            $SwitchMap$com$jnj$acuvue$consumer$type$FrequencyOfUsage[FrequencyOfUsage.IDONTKNOW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
