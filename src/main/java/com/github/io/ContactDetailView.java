package com.github.io;

import java.util.ArrayList;

/**
 * The contract ContactDetailFragment fulfils for its callers: what its presenter TransactionRequester reports
 * (the transfer sources, an expired session) and the reset of the form.
 */
public interface ContactDetailView extends AccountInquiryView {
    void showTransferSources(ArrayList<SourceItem> sources, int type);

    void onSessionExpired();

    void reset();
}
