/*
 * Integer result codes in three groups: 1 to 3, 16 to 22, and 100 to 110. CODE_18 and CODE_18B
 * both equal 18, so a comparison cannot tell them apart.
 */
package com.github.io;

public interface ResultCodes3 {
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;

    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_18B = 18;
    int CODE_19 = 19;
    int CODE_20 = 20;
    int CODE_21 = 21;
    int CODE_22 = 22;
    int CODE_100 = 100;
    int CODE_101 = 101;
    int CODE_102 = 102;
    int CODE_103 = 103;
    int CODE_104 = 104;
    int CODE_105 = 105;
    int CODE_106 = 106;
    int CODE_107 = 107;
    int CODE_108 = 108;
    int CODE_109 = 109;
    int CODE_110 = 110;
}
