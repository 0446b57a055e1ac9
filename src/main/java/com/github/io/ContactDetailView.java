package com.github.io;

/** The contract ContactDetailFragment fulfils for its callers. */
public interface ContactDetailView extends AccountInquiryView {
}
