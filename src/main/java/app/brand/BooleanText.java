/*
 * Static text helpers: tickLabel maps true to "Tick" and false to "Untick", and singleValueMap
 * returns a new mutable map holding its argument under the key "Value".
 */
package app.brand;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class BooleanText {
    public static String tickLabel(boolean checked) {
        if (checked) {
            return "Tick";
        }
        return "Untick";
    }

    @NonNull
    public static Map singleValueMap(Object argument) {
        HashMap data = new HashMap();
        data.put("Value", argument);
        return data;
    }

}
