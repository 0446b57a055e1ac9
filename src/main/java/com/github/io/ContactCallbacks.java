package com.github.io;

import java.util.ArrayList;

/**
 * The contract ContactEditFragment fulfils for its callers: what its presenter TransactionRequester reports
 * (the transfer sources, an expired session) and the refresh of the shown contacts.
 */
public interface ContactCallbacks extends AccountInquiryView {
    void showTransferSources(ArrayList<SourceItem> sources, int type);

    void onSessionExpired();

    void refreshContent();
}
