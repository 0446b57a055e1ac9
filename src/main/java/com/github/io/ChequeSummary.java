package com.github.io;

/** One cheque type of the cheque search filter (its id is sent as the filter, its title shown). */
public class ChequeSummary extends IdTitleItem {

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
