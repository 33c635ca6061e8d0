/*
 * Returns the mode of the first configuration flagged for C2C phases, or "DISABLED" when no item
 * is flagged or the list is empty.
 */
package app.common;

import com.draledor.acuvue.consumer.data.models.Configuration;

import java.util.List;

public abstract class ConfigUtils {

    public static String getC2CMode(List<Configuration> configuration) {

        for (Configuration configItem : configuration) {
            if (configItem.isC2CPhases()) {
                return configItem.getMode();
            }
        }

        return "DISABLED";
    }
}
