package com.github.io;

/** The contract ContactEditFragment fulfils for its callers. */
public interface ContactCallbacks extends AccountInquiryView {
}
