// Stand-in for Yandex MapKit, which no registry serves: the text of a suggestion title or subtitle.
package com.yandex.mapkit;

public class SpannableString {
    private final String text;

    public SpannableString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpannableString && text.equals(((SpannableString) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
