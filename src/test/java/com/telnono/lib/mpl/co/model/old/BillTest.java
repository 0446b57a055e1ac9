package com.telnono.lib.mpl.co.model.old;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Bill's number parsing, as the charge and charity screens use it for typed amounts. */
public class BillTest {

    @Test
    public void parsesNumberPastIntRange() {
        assertEquals(1234567890123L, Bill.parseBillNumber("1,234,567,890,123"));
    }
}
