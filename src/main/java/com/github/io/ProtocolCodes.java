/*
 * Named int constants, each equal to the number in its name; they cover 0 to 14, 17 to 19 and 60
 * to 63.
 */
package com.github.io;

public interface ProtocolCodes {
    int code62 = 62;
    int code63 = 63;
    int code0 = 0;
    int code1 = 1;
    int code2 = 2;
    int code3 = 3;
    int code4 = 4;
    int code5 = 5;
    int code6 = 6;
    int code7 = 7;
    int code8 = 8;
    int code9 = 9;
    int code10 = 10;
    int code11 = 11;
    int code12 = 12;
    int code13 = 13;
    int code14 = 14;
    int code17 = 17;
    int code18 = 18;
    int code19 = 19;
    int code60 = 60;
    int code61 = 61;
}
