package com.valvirix.cbps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The payment SDK's reading of a terminal exchange (used by a tap's transaction and the HCE path). */
@RunWith(RobolectricTestRunner.class)
public class EmvUtilsTest {

    // A GENERATE AC answer (template 77 with the cryptogram information 9F27 = 0x40, an ARQC) is an
    // accepted tap ending in 90 00.
    @Test
    public void generateAcAnswerIsAnAcceptedTap() {
        byte[] answer = {0x77, 0x09, (byte) 0x9F, 0x27, 0x01, 0x40, (byte) 0x9F, 0x36, 0x02, 0x00, 0x05, (byte) 0x90, 0x00};
        assertEquals(EmvUtils.TYPE_GENERATE_AC, EmvUtils.typeOf(answer));
        assertEquals(EmvUtils.TR_ACCEPTED, EmvUtils.getTransactionStatus(answer));
        assertEquals(EmvUtils.SW_NO_ERROR, EmvUtils.statusWordOf(answer));
    }
}
