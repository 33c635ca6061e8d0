// Stand-in for Yandex MapKit search, which no registry serves: result page size and searched kinds (0 = all kinds).
package com.yandex.mapkit.search;

public class SearchOptions {
    private int resultPageSize = 10;
    private int searchTypes;

    public SearchOptions setResultPageSize(int resultPageSize) {
        this.resultPageSize = resultPageSize;
        return this;
    }

    public SearchOptions setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
        return this;
    }

    public int getResultPageSize() {
        return resultPageSize;
    }

    public int getSearchTypes() {
        return searchTypes;
    }
}
