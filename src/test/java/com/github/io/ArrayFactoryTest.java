package com.github.io;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ArrayFactoryTest {

    // A Java caller gets an empty array it can keep as its own array type.
    @Test
    public void emptyArrayIsOfTheCallersType() {
        String[] none = ArrayFactory.emptyArray(String.class);
        assertEquals(0, none.length);
    }
}
