/*
 * Reformats the field after every edit. afterTextChanged gets the typed digits through getRawText,
 * and applyMask places them in the mask's slots and writes the result back. A flag stops the cycle
 * from starting again on its own setText, and setMask reapplies the mask to the text already
 * present.
 */
package com.draledor.acuvue.consumer.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone field that shows the typed digits through a mask such as "+7 ([000]) [000]-[00]-[00]",
 * where each [0] takes one digit and everything else is shown as written. getRawText gives the
 * typed digits alone.
 */
public class PhoneMaskedEditText extends AppCompatEditText {

    private String mask;
    /**
     * True only while applyMask writes its own text, so the watcher's nested call returns at once.
     */
    private boolean formatting;

    public PhoneMaskedEditText(Context context) {
        this(context, null);
    }

    public PhoneMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyMask();
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        applyMask();
    }

    /** The digits that fill the mask's slots (all digits typed while no mask is set). */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        if (mask == null) {
            return digits.toString();
        }
        String prefix = fixedPrefix();
        String prefixDigits = prefix.replaceAll("\\D", "");
        // Drops the mask's own leading digits. With "+7 ([000])…" the prefix "+7 (" holds a 7, so
        // "+7 (912" gives 912, and a bare 11-digit entry starting with 7 also loses the 7. A short
        // bare entry such as 7 is kept as typed.
        if ((text.startsWith(prefix) || digits.length() > slotCount()) && digits.indexOf(prefixDigits) == 0) {
            digits.delete(0, prefixDigits.length());
        }
        int slots = slotCount();
        // Digits beyond the slots are cut off, so at most slotCount digits reach the mask.
        return digits.length() > slots ? digits.substring(0, slots) : digits.toString();
    }

    private String fixedPrefix() {
        // Everything before the first slot, or the whole mask when it has none.
        int slot = mask.indexOf('[');
        return slot < 0 ? mask : mask.substring(0, slot);
    }

    private int slotCount() {
        int count = 0;
        boolean inSlot = false;
        // Counts the characters inside brackets, so the example mask has 3+3+2+2 = 10 slots.
        for (char c : mask.toCharArray()) {
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else if (inSlot) {
                count++;
            }
        }
        return count;
    }

    private void applyMask() {
        if (mask == null || formatting) {
            return;
        }
        String raw = getRawText();
        StringBuilder shown = new StringBuilder();
        int next = 0;
        boolean inSlot = false;
        StringBuilder literal = new StringBuilder();
        for (char c : mask.toCharArray()) {
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else if (inSlot) {
                if (next >= raw.length()) {
                    break;
                }
                // A literal run is written only in front of the digit after it, so no separators
                // trail the last digit: 912 shows as "+7 (912", not "+7 (912) ".
                shown.append(literal).append(raw.charAt(next++));
                literal.setLength(0);
            } else {
                literal.append(c);
            }
        }
        if (raw.isEmpty()) {
            shown.setLength(0);
        }
        String current = getText() == null ? "" : getText().toString();
        if (!current.equals(shown.toString())) {
            formatting = true;
            setText(shown);
            // The cursor goes to the end, since the rebuilt text can be longer or shorter than
            // what was typed.
            setSelection(shown.length());
            formatting = false;
        }
    }
}
