package com.github.io;

/** The contract CharityAlarmActivity fulfils for its callers. */
public interface CharityAlarmView {
}
