// Stand-in for Yandex MapKit search, which no registry serves: one suggestion: title, subtitle, text to show, URI of the place and text to search for.
package com.yandex.mapkit.search;

import com.yandex.mapkit.SpannableString;

public class SuggestItem {
    private final SpannableString title;
    private final SpannableString subtitle;
    private final String displayText;
    private final String uri;
    private final String searchText;

    SuggestItem(SpannableString title, SpannableString subtitle, String displayText, String uri, String searchText) {
        this.title = title;
        this.subtitle = subtitle;
        this.displayText = displayText;
        this.uri = uri;
        this.searchText = searchText;
    }

    public SpannableString getTitle() {
        return title;
    }

    public SpannableString getSubtitle() {
        return subtitle;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUri() {
        return uri;
    }

    public String getSearchText() {
        return searchText;
    }
}
