/*
 * Shapes an edit text to the code: a number input type and a four-character cap, both set in the
 * constructor that each creation path reaches.
 */
package com.draledor.acuvue.consumer.ui.views.pin;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The field for the four-digit SMS code. */
public class PinEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    public PinEditText(Context context) {
        this(context, null);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter drops characters past the fourth; setFilters replaces any filters set
        // earlier, such as one from an XML maxLength.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
    }
}
