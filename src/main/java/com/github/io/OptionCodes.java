/*
 * Named integer codes, each set to the number its name spells out. Interface fields are implicitly
 * public static final, so these work as compile-time constants, for example in switch labels. Some
 * numbers have no code, such as 8, 13 to 15, 17 to 19 and 36.
 */
package com.github.io;

public interface OptionCodes {

    int optionThirtyFive = 35;

    int optionThirtySeven = 37;

    int optionTwo = 2;

    int optionThree = 3;

    int optionFour = 4;

    int optionFive = 5;

    int optionSix = 6;

    int optionSeven = 7;

    int optionNine = 9;

    int optionTen = 10;

    int optionEleven = 11;

    int optionTwelve = 12;

    int optionSixteen = 16;

    int optionTwenty = 20;

    int optionTwentyOne = 21;

    int optionTwentyTwo = 22;

    int optionTwentyThree = 23;

    int optionTwentyFour = 24;

    int optionTwentyFive = 25;

    int optionTwentySix = 26;

    int optionTwentySeven = 27;

    int optionTwentyEight = 28;

    int optionTwentyNine = 29;

    int optionThirty = 30;

    int optionThirtyOne = 31;

    int optionThirtyTwo = 32;

    int optionThirtyThree = 33;

    int optionThirtyFour = 34;
}
