package com.github.io;

/** The contract ChargeFragment fulfils for its callers. */
public interface ChargeView {
}
