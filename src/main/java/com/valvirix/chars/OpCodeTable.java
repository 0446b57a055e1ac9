/*
 * Maps an integer key to a shared entry object holding a code, a hash and flags, or to null for an
 * unknown key; either the small code or the large hash of an entry finds it. of boxes the key and
 * passes it through dispatch into resolve. resolve first runs a parity test on the static
 * decodeCursor and then switches on the key. Some cases rewrite decodeCursor or decodeStep, state
 * shared from one lookup to the next, so the order of lookups affects later ones. Class
 * initialization builds every entry and then runs a clock-based check that can stop the class from
 * loading.
 */
package com.valvirix.chars;

/**
 * Table of op codes. Each entry is looked up by its code or by its hash.
 */
public final class OpCodeTable {

    /**
     * Set once by the private constructor. The constructor takes (code, hash, flags) while this
     * declaration lists flags before hash, so a new entry must pass the hash as the second
     * argument.
     */
    public final int code, flags, hash;

    /**
     * Private, so the static fields below are the only instances. resolve returns these same
     * objects, so each key gives the same instance on every call and identity comparison holds
     * across lookups.
     */
    private OpCodeTable(int code, int hash, int flags) {
        this.code = code;
        this.hash = hash;
        this.flags = flags;
    }

    /**
     * Each entry pairs a code written in hex with its hash and flags, and the field name repeats
     * the code in decimal: 0x8 is 8, 0x3da is 986. Flag values used here include 0, 2 and 3.
     * Static initializers run in textual order, so all entries exist before the static block below
     * runs.
     */
    private static OpCodeTable CODE_8 = new OpCodeTable(0x8, 1991480938, 2);

    private static OpCodeTable CODE_12 = new OpCodeTable(0xc, 591275696, 2);

    private static OpCodeTable CODE_32 = new OpCodeTable(0x20, 205909578, 2);

    private static OpCodeTable CODE_36 = new OpCodeTable(0x24, -2029929289, 2);

    private static OpCodeTable CODE_44 = new OpCodeTable(0x2c, -1229043436, 2);

    /**
     * An entry with flags 3 instead of 2. Lookups of this entry also run an extra test in resolve,
     * described at its case.
     */
    private static OpCodeTable CODE_48 = new OpCodeTable(0x30, -1953198508, 3);

    private static OpCodeTable CODE_50 = new OpCodeTable(0x32, -1899276770, 2);

    private static OpCodeTable CODE_51 = new OpCodeTable(0x33, 205594011, 2);

    private static OpCodeTable CODE_52 = new OpCodeTable(0x34, -1063607986, 2);

    private static OpCodeTable CODE_60 = new OpCodeTable(0x3c, -1321514573, 2);

    private static OpCodeTable CODE_64 = new OpCodeTable(0x40, 1703373755, 2);

    private static OpCodeTable CODE_68 = new OpCodeTable(0x44, -1322034070, 2);

    private static OpCodeTable CODE_72 = new OpCodeTable(0x48, 488482847, 2);

    private static OpCodeTable CODE_84 = new OpCodeTable(0x54, -239808599, 2);

    private static OpCodeTable CODE_90 = new OpCodeTable(0x5a, 666500285, 2);

    private static OpCodeTable CODE_96 = new OpCodeTable(0x60, 1775010435, 2);

    private static OpCodeTable CODE_104 = new OpCodeTable(0x68, 141769820, 2);

    /**
     * An entry with flags 0. resolve treats it like the plain entries and returns it directly.
     */
    private static OpCodeTable CODE_108 = new OpCodeTable(0x6c, -152138529, 0);

    private static OpCodeTable CODE_116 = new OpCodeTable(0x74, -1490256623, 2);

    private static OpCodeTable CODE_124 = new OpCodeTable(0x7c, 222380868, 2);

    private static OpCodeTable CODE_132 = new OpCodeTable(0x84, 672878548, 2);

    private static OpCodeTable CODE_136 = new OpCodeTable(0x88, -929418282, 2);

    private static OpCodeTable CODE_144 = new OpCodeTable(0x90, -146248045, 2);

    private static OpCodeTable CODE_152 = new OpCodeTable(0x98, -1665859945, 0);

    private static OpCodeTable CODE_156 = new OpCodeTable(0x9c, -1767945312, 2);

    private static OpCodeTable CODE_170 = new OpCodeTable(0xaa, 351303050, 2);

    private static OpCodeTable CODE_174 = new OpCodeTable(0xae, 1058166706, 0);

    private static OpCodeTable CODE_188 = new OpCodeTable(0xbc, -238862251, 2);

    private static OpCodeTable CODE_191 = new OpCodeTable(0xbf, 209647491, 2);

    private static OpCodeTable CODE_192 = new OpCodeTable(0xc0, 1617024118, 2);

    private static OpCodeTable CODE_203 = new OpCodeTable(0xcb, 968171531, 2);

    private static OpCodeTable CODE_208 = new OpCodeTable(0xd0, 184899412, 2);

    private static OpCodeTable CODE_214 = new OpCodeTable(0xd6, -176568662, 2);

    private static OpCodeTable CODE_222 = new OpCodeTable(0xde, 157565157, 2);

    private static OpCodeTable CODE_230 = new OpCodeTable(0xe6, 778714851, 2);

    private static OpCodeTable CODE_232 = new OpCodeTable(0xe8, 1461455811, 2);

    private static OpCodeTable CODE_238 = new OpCodeTable(0xee, 51890776, 2);

    private static OpCodeTable CODE_242 = new OpCodeTable(0xf2, -1255465777, 2);

    private static OpCodeTable CODE_262 = new OpCodeTable(0x106, 1145978612, 0);

    private static OpCodeTable CODE_270 = new OpCodeTable(0x10e, -1292809058, 2);

    private static OpCodeTable CODE_292 = new OpCodeTable(0x124, 844931296, 2);

    private static OpCodeTable CODE_320 = new OpCodeTable(0x140, 1044952546, 2);

    private static OpCodeTable CODE_324 = new OpCodeTable(0x144, -2044574726, 0);

    private static OpCodeTable CODE_328 = new OpCodeTable(0x148, -44367831, 2);

    private static OpCodeTable CODE_332 = new OpCodeTable(0x14c, -343225932, 2);

    private static OpCodeTable CODE_340 = new OpCodeTable(0x154, -677085438, 2);

    private static OpCodeTable CODE_344 = new OpCodeTable(0x158, 1400919849, 2);

    private static OpCodeTable CODE_348 = new OpCodeTable(0x15c, -559333049, 2);

    private static OpCodeTable CODE_352 = new OpCodeTable(0x160, 1670159428, 0);

    private static OpCodeTable CODE_356 = new OpCodeTable(0x164, 2003720780, 2);

    private static OpCodeTable CODE_360 = new OpCodeTable(0x168, -1283074230, 2);

    private static OpCodeTable CODE_364 = new OpCodeTable(0x16c, 571164583, 0);

    private static OpCodeTable CODE_368 = new OpCodeTable(0x170, 238523902, 3);

    private static OpCodeTable CODE_376 = new OpCodeTable(0x178, -1620349776, 2);

    private static OpCodeTable CODE_388 = new OpCodeTable(0x184, 1968650929, 2);

    private static OpCodeTable CODE_392 = new OpCodeTable(0x188, -1237253360, 0);

    private static OpCodeTable CODE_398 = new OpCodeTable(0x18e, -601087831, 2);

    private static OpCodeTable CODE_400 = new OpCodeTable(0x190, 966547271, 3);

    private static OpCodeTable CODE_404 = new OpCodeTable(0x194, -1189656475, 2);

    private static OpCodeTable CODE_408 = new OpCodeTable(0x198, 1387197340, 2);

    private static OpCodeTable CODE_410 = new OpCodeTable(0x19a, -2023482956, 0);

    private static OpCodeTable CODE_414 = new OpCodeTable(0x19e, 34367628, 3);

    private static OpCodeTable CODE_417 = new OpCodeTable(0x1a1, -516270379, 2);

    private static OpCodeTable CODE_418 = new OpCodeTable(0x1a2, 1603891700, 2);

    private static OpCodeTable CODE_422 = new OpCodeTable(0x1a6, 1521313331, 2);

    private static OpCodeTable CODE_426 = new OpCodeTable(0x1aa, 939139526, 2);

    private static OpCodeTable CODE_430 = new OpCodeTable(0x1ae, -1375080544, 2);

    private static OpCodeTable CODE_434 = new OpCodeTable(0x1b2, 1804044419, 3);

    private static OpCodeTable CODE_446 = new OpCodeTable(0x1be, 1742544497, 2);

    private static OpCodeTable CODE_454 = new OpCodeTable(0x1c6, 2094425815, 2);

    private static OpCodeTable CODE_458 = new OpCodeTable(0x1ca, 1635511639, 2);

    private static OpCodeTable CODE_462 = new OpCodeTable(0x1ce, -1426611283, 2);

    private static OpCodeTable CODE_478 = new OpCodeTable(0x1de, 1013267293, 2);

    private static OpCodeTable CODE_480 = new OpCodeTable(0x1e0, -1771689271, 2);

    private static OpCodeTable CODE_484 = new OpCodeTable(0x1e4, 1225758337, 2);

    private static OpCodeTable CODE_496 = new OpCodeTable(0x1f0, -90541671, 2);

    private static OpCodeTable CODE_498 = new OpCodeTable(0x1f2, 960795139, 2);

    private static OpCodeTable CODE_504 = new OpCodeTable(0x1f8, 58439862, 2);

    private static OpCodeTable CODE_512 = new OpCodeTable(0x200, 2070360011, 3);

    private static OpCodeTable CODE_516 = new OpCodeTable(0x204, -1892543456, 2);

    private static OpCodeTable CODE_524 = new OpCodeTable(0x20c, -78921761, 2);

    private static OpCodeTable CODE_532 = new OpCodeTable(0x214, 993015885, 2);

    private static OpCodeTable CODE_533 = new OpCodeTable(0x215, -157939280, 2);

    private static OpCodeTable CODE_548 = new OpCodeTable(0x224, 1454438199, 0);

    private static OpCodeTable CODE_554 = new OpCodeTable(0x22a, 1444624492, 2);

    private static OpCodeTable CODE_558 = new OpCodeTable(0x22e, -1291407129, 2);

    private static OpCodeTable CODE_566 = new OpCodeTable(0x236, -1856229223, 2);

    private static OpCodeTable CODE_578 = new OpCodeTable(0x242, 1206156914, 2);

    private static OpCodeTable CODE_586 = new OpCodeTable(0x24a, 2047583883, 2);

    private static OpCodeTable CODE_590 = new OpCodeTable(0x24e, -1212267866, 2);

    private static OpCodeTable CODE_598 = new OpCodeTable(0x256, -498050612, 2);

    private static OpCodeTable CODE_600 = new OpCodeTable(0x258, 748500003, 0);

    private static OpCodeTable CODE_604 = new OpCodeTable(0x25c, 1896744857, 2);

    private static OpCodeTable CODE_608 = new OpCodeTable(0x260, -334689527, 2);

    private static OpCodeTable CODE_634 = new OpCodeTable(0x27a, -1847213418, 2);

    private static OpCodeTable CODE_643 = new OpCodeTable(0x283, 1574736882, 2);

    private static OpCodeTable CODE_646 = new OpCodeTable(0x286, -1473196523, 0);

    private static OpCodeTable CODE_654 = new OpCodeTable(0x28e, -224428960, 2);

    private static OpCodeTable CODE_678 = new OpCodeTable(0x2a6, 1493067273, 2);

    private static OpCodeTable CODE_682 = new OpCodeTable(0x2aa, -268331856, 2);

    private static OpCodeTable CODE_690 = new OpCodeTable(0x2b2, -1127092662, 2);

    private static OpCodeTable CODE_694 = new OpCodeTable(0x2b6, -104009705, 2);

    private static OpCodeTable CODE_702 = new OpCodeTable(0x2be, 1547575500, 2);

    private static OpCodeTable CODE_704 = new OpCodeTable(0x2c0, 229536692, 0);

    private static OpCodeTable CODE_706 = new OpCodeTable(0x2c2, 511554947, 2);

    private static OpCodeTable CODE_710 = new OpCodeTable(0x2c6, -2032365346, 2);

    private static OpCodeTable CODE_716 = new OpCodeTable(0x2cc, 703677226, 2);

    private static OpCodeTable CODE_748 = new OpCodeTable(0x2ec, -223017166, 2);

    private static OpCodeTable CODE_752 = new OpCodeTable(0x2f0, 582874320, 2);

    private static OpCodeTable CODE_756 = new OpCodeTable(0x2f4, -1202768635, 2);

    private static OpCodeTable CODE_760 = new OpCodeTable(0x2f8, -296786764, 2);

    private static OpCodeTable CODE_764 = new OpCodeTable(0x2fc, -128748657, 2);

    private static OpCodeTable CODE_776 = new OpCodeTable(0x308, -1304512209, 2);

    private static OpCodeTable CODE_780 = new OpCodeTable(0x30c, -530996098, 2);

    private static OpCodeTable CODE_784 = new OpCodeTable(0x310, -664146255, 2);

    private static OpCodeTable CODE_788 = new OpCodeTable(0x314, 180081397, 3);

    private static OpCodeTable CODE_800 = new OpCodeTable(0x320, -871806397, 0);

    private static OpCodeTable CODE_807 = new OpCodeTable(0x327, -1975203152, 2);

    private static OpCodeTable CODE_810 = new OpCodeTable(0x32a, -2130450059, 2);

    private static OpCodeTable CODE_818 = new OpCodeTable(0x332, -573126334, 2);

    private static OpCodeTable CODE_826 = new OpCodeTable(0x33a, -104180717, 2);

    private static OpCodeTable CODE_834 = new OpCodeTable(0x342, 700848472, 2);

    private static OpCodeTable CODE_840 = new OpCodeTable(0x348, -306631723, 2);

    private static OpCodeTable CODE_858 = new OpCodeTable(0x35a, 366744955, 2);

    private static OpCodeTable CODE_860 = new OpCodeTable(0x35c, 675913360, 2);

    private static OpCodeTable CODE_882 = new OpCodeTable(0x372, 495426072, 2);

    private static OpCodeTable CODE_886 = new OpCodeTable(0x376, -695094921, 2);

    private static OpCodeTable CODE_901 = new OpCodeTable(0x385, 260521936, 2);

    private static OpCodeTable CODE_931 = new OpCodeTable(0x3a3, 143311391, 2);

    private static OpCodeTable CODE_933 = new OpCodeTable(0x3a5, -1762278983, 2);

    private static OpCodeTable CODE_934 = new OpCodeTable(0x3a6, -898327276, 2);

    private static OpCodeTable CODE_936 = new OpCodeTable(0x3a8, 333904661, 2);

    private static OpCodeTable CODE_937 = new OpCodeTable(0x3a9, 816872732, 2);

    private static OpCodeTable CODE_938 = new OpCodeTable(0x3aa, 467096684, 2);

    private static OpCodeTable CODE_941 = new OpCodeTable(0x3ad, 1795473456, 2);

    private static OpCodeTable CODE_943 = new OpCodeTable(0x3af, 1981988676, 2);

    private static OpCodeTable CODE_944 = new OpCodeTable(0x3b0, 300547464, 2);

    private static OpCodeTable CODE_946 = new OpCodeTable(0x3b2, 657076846, 2);

    private static OpCodeTable CODE_949 = new OpCodeTable(0x3b5, -589324760, 2);

    private static OpCodeTable CODE_950 = new OpCodeTable(0x3b6, 1464887292, 0);

    private static OpCodeTable CODE_951 = new OpCodeTable(0x3b7, -1835280117, 2);

    private static OpCodeTable CODE_952 = new OpCodeTable(0x3b8, -1097148395, 0);

    private static OpCodeTable CODE_953 = new OpCodeTable(0x3b9, -400458324, 0);

    private static OpCodeTable CODE_967 = new OpCodeTable(0x3c7, 2079125319, 2);

    private static OpCodeTable CODE_968 = new OpCodeTable(0x3c8, 584647004, 2);

    private static OpCodeTable CODE_969 = new OpCodeTable(0x3c9, 1215830341, 2);

    private static OpCodeTable CODE_971 = new OpCodeTable(0x3cb, -692905836, 2);

    private static OpCodeTable CODE_972 = new OpCodeTable(0x3cc, 2010778991, 2);

    private static OpCodeTable CODE_973 = new OpCodeTable(0x3cd, -954058844, 2);

    private static OpCodeTable CODE_974 = new OpCodeTable(0x3ce, 1321489684, 0);

    private static OpCodeTable CODE_975 = new OpCodeTable(0x3cf, -1972685007, 2);

    private static OpCodeTable CODE_976 = new OpCodeTable(0x3d0, 2008816826, 2);

    private static OpCodeTable CODE_977 = new OpCodeTable(0x3d1, -286346209, 2);

    private static OpCodeTable CODE_978 = new OpCodeTable(0x3d2, 1417270926, 2);

    private static OpCodeTable CODE_980 = new OpCodeTable(0x3d4, 85745401, 2);

    private static OpCodeTable CODE_981 = new OpCodeTable(0x3d5, 306645906, 2);

    private static OpCodeTable CODE_985 = new OpCodeTable(0x3d9, 271014769, 2);

    /**
     * The entry with the highest code. An entry only becomes reachable through of if resolve's
     * switch has case labels for both its code and its hash.
     */
    private static OpCodeTable CODE_986 = new OpCodeTable(0x3da, -323542010, 2);

    // Guard check computed from the clock; throws when it does not hold.
    static {
        // The int cast keeps only the low 32 bits of the millisecond clock, so now wraps and can
        // be negative. Every value down to leftSide is built from now and fixed constants.
        int now = (int) System.currentTimeMillis();
        int keyXor = 0x601ae5b1 ^ now;
        int notNow = ~now;
        int keyAnd = 0x601ae5b1 & now;
        // Because a & b | a ^ b equals a | b, the product is (keyXor | keyAnd) * -50. Also ~-(-y)
        // is ~y, which is -y - 1, so firstTerm equals that product minus 140345964, and int
        // overflow wraps.
        int firstTerm = -140345965 - ~-(-((keyXor & keyAnd | keyXor ^ keyAnd) * -50));
        int maskedNot = ~(~0xa2091 & now | 0xfff5df6e ^ now);
        // notNow | now has every bit set, so this reduces to ~now, and inverted equals notNow.
        int inverted = ~now & (notNow | now);
        int invertedAnd = 0xe4f1c520 & inverted;
        // (a | b) & ~(a & b) is a ^ b, and on the next line a & b | a ^ b is a | b. These
        // identities recur throughout the file. Here invertedXor is inverted ^ 0xe4f1c520 and
        // invertedOr is inverted | 0xe4f1c520.
        int invertedXor = (inverted | 0xe4f1c520) & ~invertedAnd;
        int invertedOr = invertedXor & invertedAnd | invertedXor ^ invertedAnd;
        // ~(a & b | a ^ b) is ~(a | b), so invertedNor is ~(invertedOr | 0x601ae5b1).
        int invertedNor = ~(invertedOr & 0x601ae5b1 | invertedOr ^ 0x601ae5b1);
        int commonBits = maskedNot & invertedNor;
        int differentBits = (maskedNot | invertedNor) & ~commonBits;
        // differentBits | commonBits is maskedNot | invertedNor, since commonBits is their AND and
        // differentBits their XOR. The result is scaled by 50 with wrapping.
        int secondTerm = (differentBits & commonBits | differentBits ^ commonBits) * 50;
        int termCarry = firstTerm & secondTerm;
        int termOr = secondTerm ^ firstTerm | termCarry;
        // termOr is secondTerm | firstTerm and already contains termCarry. ((a | b) << 1) - (a ^
        // b) equals a + b, so partialSum is firstTerm + secondTerm, wrapping on overflow.
        int partialSum = ((termCarry | termOr) << 1) - (termOr ^ termCarry);
        int notNowAgain = ~now;
        int notXor = 0xe4f1c520 ^ notNowAgain;
        int notAnd = notNowAgain & 0xe4f1c520;
        // This is ~(notAnd | notXor), which equals ~(notNowAgain | 0xe4f1c520). The pattern
        // repeats here with the clock value inverted.
        int notNor = ~(notAnd & notXor | notXor ^ notAnd);
        int norAnd = notNor & 0x1b041a4e;
        int norXor = (notNor | 0x1b041a4e) & ~norAnd;
        int norOr = norXor & norAnd | norXor ^ norAnd;
        // ~notNow is now again, so flipped merges bits of notNow and now under two complementary
        // masks.
        int flipped = 0x9fe51a4e & notNow | ~notNow & 0x601ae5b1;
        int flippedAnd = 0x601ae5b1 & notNow;
        int flippedNor = ~(flippedAnd & flipped | flipped ^ flippedAnd);
        int thirdCommon = norOr & flippedNor;
        int thirdDifferent = (flippedNor | norOr) & ~thirdCommon;
        int thirdTerm = (thirdDifferent & thirdCommon | thirdDifferent ^ thirdCommon) * 50;
        // ~t & p | ~p & t is t ^ p, and adding (t & p) << 1 turns the XOR into a sum. So leftSide
        // is partialSum + thirdTerm, with int wrapping.
        int leftSide = (~thirdTerm & partialSum | ~partialSum & thirdTerm) + ((thirdTerm & partialSum) << 1);
        // The clock is read a second time. If a millisecond boundary falls between the two reads,
        // later differs from now, so the two sides of the final comparison do not come from one
        // instant.
        int later = (int) System.currentTimeMillis();
        int notLater = ~later;
        int laterXor = 0xb157d11c ^ notLater;
        int laterAnd = notLater & 0xb157d11c;
        int laterNor = ~(laterAnd & laterXor | laterXor ^ laterAnd);
        // ~x & m | ~m & x is x ^ m. 0xb557d57f is the bitwise complement of 0x4aa82a80, so
        // laterFlip is laterNor ^ 0x4aa82a80.
        int laterFlip = ~laterNor & 0x4aa82a80 | 0xb557d57f & laterNor;
        int laterFlipAnd = laterNor & 0x4aa82a80;
        // -2 - ~x is x - 1, and -1447976799 - ~y is y - 1447976798. Together, laterScaled is
        // (laterFlipAnd | laterFlip) * -241 - 1447976799, wrapping in int.
        int laterScaled = -2 - ~(-1447976799 - ~-(-((laterFlipAnd & laterFlip | laterFlip ^ laterFlipAnd) * -241)));
        // (a ^ b) + ((a & b) << 1) equals a + b, so laterShifted is laterScaled + 0xe92dc002, with
        // wrapping.
        int laterShifted = (laterScaled ^ 0xe92dc002) + ((laterScaled & 0xe92dc002) << 1);
        // later | ~later has every bit set, so laterInverted is simply ~later.
        int laterInverted = (later | ~later) & ~later;
        int laterInvertedOr = laterInverted & 0xb157d11c | 0xb157d11c ^ laterInverted;
        int mixAnd = laterInvertedOr & 0x7afc2b8c;
        int mixXor = (laterInvertedOr | 0x7afc2b8c) & ~mixAnd;
        int mixNor = ~(mixXor & mixAnd | mixXor ^ mixAnd);
        // 0xcfabfef3 is the complement of 0x3054010c, so the inner OR is (mixNor ^ 0x3054010c)
        // merged with mixNor & 0x3054010c. The product with 241 wraps silently.
        int mixScaled = (mixNor & 0x3054010c | (~mixNor & 0x3054010c | 0xcfabfef3 & mixNor)) * 241;
        int rightCarry = laterShifted & mixScaled;
        // x - ~z - 1 is x + z, and ~-(-z) is ~z. So the right side is rightCarry + ((mixScaled ^
        // laterShifted) | rightCarry), which is mixScaled + laterShifted. The test compares two
        // wrapped sums of clock-derived values.
        if (leftSide <= rightCarry - ~-(-(mixScaled ^ laterShifted | rightCarry)) - 1) {
            // throw null throws NullPointerException. From a static initializer it surfaces as
            // ExceptionInInitializerError on first use of the class, and later uses fail with
            // NoClassDefFoundError, so no lookup is possible for the rest of that run.
            throw null;
        }
    }

    /**
     * Reads the key from args[0] as a Number. A null element gives NullPointerException and a
     * non-number gives ClassCastException. The method then updates the shared step state and
     * returns the matching entry, or null through the default case.
     */
    private static Object resolve(Object[] args) {
        final int oc = ((Number) args[0]).intValue();
        // cursor is a local copy of decodeCursor. Cases that add to cursor change only this local
        // and decodeStep, so they do not affect where the next call starts. Only assignments to
        // decodeCursor carry over.
        int cursor = decodeCursor;
        int cursorAnd = cursor & 0x45;
        int cursorXor = ~cursorAnd & (cursor | 0x45);
        int cursorCarry = -(-(cursorAnd << 1));
        // cursorXor is cursor ^ 0x45 and cursorCarry is (cursor & 0x45) << 1, and ((a | b) << 1) -
        // (a ^ b) sums them. So step is decodeCursor + 69: with the default 0, step and nextStep
        // are both 69.
        int step = ((cursorXor | cursorCarry) << 1) - (cursorCarry ^ cursorXor);
        int nextStep = step % 128;
        decodeStep = nextStep;
        // step is even exactly when decodeCursor is odd, and then 34 / 0 throws
        // ArithmeticException before the switch. decodeCursor starts at 0, and each write below
        // adds an odd constant to the odd nextStep or stays unchanged, so it stays even within
        // 0..127 and step stays within 69..196.
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
        // Each entry has two labels, its code and its hash. Java rejects duplicate case labels, so
        // each key matches at most one entry: of(8) and of(1991480938) both return CODE_8.
        switch (oc) {
            case 8:
            case 1991480938: {
                return CODE_8;
            }
            case 12:
            case 591275696: {
                return CODE_12;
            }
            case 32:
            case 205909578: {
                return CODE_32;
            }
            case 36:
            case -2029929289: {
                return CODE_36;
            }
            case 44:
            case -1229043436: {
                return CODE_44;
            }
            case 48:
            case -1953198508: {
                // The test below uses only oc and constants, not the shared state. For each of the
                // two keys reaching this case, it therefore has the same outcome on every call.
                OpCodeTable entry = CODE_48;
                int notCode = ~oc;
                // notCode | oc has every bit set, so codeInverted equals ~oc. The following lines
                // apply the XOR and OR identities to it with two masks.
                int codeInverted = ~oc & (notCode | oc);
                int invAnd = 0x6188b7d9 & codeInverted;
                int invXor = (codeInverted | 0x6188b7d9) & ~invAnd;
                int invOr = invXor & invAnd | invXor ^ invAnd;
                int orAnd = invOr & 0x599ee6da;
                int orXor = (invOr | 0x599ee6da) & ~orAnd;
                int orNor = ~(orXor & orAnd | orXor ^ orAnd);
                // a ^ b | a & b is a | b, so notCodeOr is notCode | 0xa6611925. notCodeNor is then
                // ~(notCodeOr | 0x9e774826).
                int notCodeOr = 0xa6611925 ^ notCode | 0xa6611925 & notCode;
                int notCodeAnd = notCodeOr & 0x9e774826;
                int notCodeXor = (notCodeOr | 0x9e774826) & ~notCodeAnd;
                int notCodeNor = ~(notCodeXor & notCodeAnd | notCodeXor ^ notCodeAnd);
                // ~b & a | ~a & b is a ^ b, so norsXor is orNor ^ notCodeNor. The next line takes
                // their AND.
                int norsXor = ~notCodeNor & orNor | ~orNor & notCodeNor;
                int norsAnd = orNor & notCodeNor;
                // -(-x) is x, so firstScaled is (norsAnd | norsXor) * -184, that is (orNor |
                // notCodeNor) * -184, with wrapping.
                int firstScaled = -(-((norsAnd & norsXor | norsXor ^ norsAnd) * -184));
                int firstAnd = 0xa8246700 & firstScaled;
                int firstDoubled = (0xa8246700 ^ firstScaled | firstAnd) << 1;
                int firstNegated = -((firstScaled | 0xa8246700) & ~firstAnd);
                // firstDoubled is (0xa8246700 | firstScaled) << 1 and firstNegated is -(0xa8246700
                // ^ firstScaled). Their sum reduces to firstScaled + 0xa8246700.
                int firstSum = (firstDoubled ^ firstNegated) + ((firstNegated & firstDoubled) << 1);
                int notCodeAgain = ~oc;
                int secondAnd = 0x6188b7d9 & notCodeAgain;
                int secondXor = (0x6188b7d9 | notCodeAgain) & ~secondAnd;
                int secondOr = secondXor & secondAnd | secondXor ^ secondAnd;
                // (x | ~x) & ~x is ~x, so secondMasked is ~secondOr | 0x18164002.
                int secondMasked = (secondOr | ~secondOr) & ~secondOr | 0x18164002;
                int thirdAnd = 0xa6611925 & notCode;
                int thirdOr = (notCode | 0xa6611925) & ~thirdAnd | thirdAnd;
                int thirdInverted = (thirdOr | ~thirdOr) & ~thirdOr;
                int secondThirdXor = secondMasked ^ thirdInverted;
                int secondThirdAnd = thirdInverted & secondMasked;
                // -~x is x + 1, so secondScaled is (secondThirdAnd | secondThirdXor) * 184 + 1.
                int secondScaled = -~((secondThirdAnd & secondThirdXor | secondThirdXor ^ secondThirdAnd) * 184);
                // (a & b) + (a | b) equals a + b, so leftSum is firstSum + secondScaled - 1.
                int leftSum = (firstSum & secondScaled) + (secondScaled | firstSum) - 1;
                int leftMasked = leftSum & ~0xc396f;
                int leftMixed = -(-(0xfff3c690 ^ leftSum | leftMasked));
                // ~0xc396f is 0xfff3c690. leftMasked and leftMixed add up to leftSum + 0xfff3c690,
                // which is leftSum - 801136 with wrapping.
                int leftSide = (leftMasked & leftMixed) + (leftMixed | leftMasked);
                int codeAnd = 0x3c2b5b4b & oc;
                int codeXor = (oc | 0x3c2b5b4b) & ~codeAnd;
                int codeOr = codeXor & codeAnd | codeXor ^ codeAnd;
                int codeOrInverted = (codeOr | ~codeOr) & ~codeOr;
                int rightScaled = -(-((codeOrInverted & 0xc5e63087 | 0xc5e63087 ^ codeOrInverted) * 398));
                int rightAnd = 0xe141b009 & rightScaled;
                int rightXor = (rightScaled | 0xe141b009) & ~rightAnd;
                int rightCarry = rightAnd << 1;
                // rightCarry is (rightAnd) << 1, so this sum is rightXor + rightCarry, which is
                // rightScaled + 0xe141b009. The next line adds 0x5b59227a the same way.
                int rightSum = (rightXor & rightCarry) + (rightXor | rightCarry);
                int rightOffset = (rightSum & 0x5b59227a) + (0x5b59227a | rightSum);
                int notCodeMaskAnd = 0x3c2b5b4b & notCodeAgain;
                int notCodeMaskXor = (notCodeAgain | 0x3c2b5b4b) & ~notCodeMaskAnd;
                int notCodeMaskNor = ~(notCodeMaskAnd & notCodeMaskXor | notCodeMaskXor ^ notCodeMaskAnd);
                int notCodeMaskOr = notCodeMaskNor & 0x4221003 | notCodeMaskNor ^ 0x4221003;
                // notCodeMaskOr | 0xc1c42084 is scaled by 398 with wrapping. -(-x) leaves the
                // value unchanged.
                int lastScaled = -(-((notCodeMaskOr & 0xc1c42084 | notCodeMaskOr ^ 0xc1c42084) * 398));
                int lastXor = rightOffset ^ lastScaled;
                int lastDoubled = (lastScaled & rightOffset | lastXor) << 1;
                int lastNegated = -lastXor;
                // lastDoubled is (lastScaled | rightOffset) << 1 and lastNegated is -(rightOffset
                // ^ lastScaled), so the right side is rightOffset + lastScaled. When leftSide is
                // at most that sum, 7 / 0 throws ArithmeticException; otherwise CODE_48 is
                // returned.
                if (leftSide <= (lastDoubled ^ lastNegated) + ((lastDoubled & lastNegated) << 1)) {
                    int trapped = 7 / 0;
                }
                return entry;
            }
            case 50:
            case -1899276770: {
                return CODE_50;
            }
            case 51:
            case 205594011:
                return CODE_51;
            case 52:
            case -1063607986: {
                return CODE_52;
            }
            case 60:
            case -1321514573: {
                return CODE_60;
            }
            case 64:
            case 1703373755: {
                // Adds 37 to the local copy and stores it in decodeStep only; decodeCursor is left
                // as it was. With decodeCursor 0, decodeStep becomes 37.
                cursor += 37;
                decodeStep = cursor % 128;
                return CODE_64;
            }
            case 68:
            case -1322034070: {
                return CODE_68;
            }
            case 72:
            case 488482847: {
                return CODE_72;
            }
            case 84:
            case -239808599: {
                return CODE_84;
            }
            case 90:
            case 666500285: {
                return CODE_90;
            }
            case 96:
            case 1775010435: {
                return CODE_96;
            }
            case 104:
            case 141769820: {
                return CODE_104;
            }
            case 108:
            case -152138529: {
                return CODE_108;
            }
            case 116:
            case -1490256623: {
                return CODE_116;
            }
            case 124:
            case 222380868: {
                return CODE_124;
            }
            case 132:
            case 672878548: {
                return CODE_132;
            }
            case 136:
            case -929418282: {
                return CODE_136;
            }
            case 144:
            case -146248045: {
                return CODE_144;
            }
            case 152:
            case -1665859945: {
                return CODE_152;
            }
            case 156:
            case -1767945312: {
                return CODE_156;
            }
            case 170:
            case 351303050: {
                return CODE_170;
            }
            case 174:
            case 1058166706: {
                // lowBits - ~(cursor ^ 9 | lowBits) - 1 is lowBits + (cursor | 9), that is (cursor
                // & 9) + (cursor | 9), which equals cursor + 9. Cursor 0 gives decodeStep 9.
                int lowBits = cursor & 9;
                decodeStep = (lowBits - ~(cursor ^ 9 | lowBits) - 1) % 128;
                return CODE_174;
            }
            case 188:
            case -238862251: {
                return CODE_188;
            }
            case 191:
            case 209647491: {
                return CODE_191;
            }
            case 192:
            case 1617024118: {
                return CODE_192;
            }
            case 203:
            case 968171531: {
                return CODE_203;
            }
            case 208:
            case 184899412: {
                return CODE_208;
            }
            case 214:
            case -176568662: {
                return CODE_214;
            }
            case 222:
            case 157565157: {
                return CODE_222;
            }
            case 230:
            case 778714851: {
                return CODE_230;
            }
            case 232:
            case 1461455811: {
                return CODE_232;
            }
            case 238:
            case 51890776: {
                return CODE_238;
            }
            case 242:
            case -1255465777: {
                return CODE_242;
            }
            case 262:
            case 1145978612: {
                return CODE_262;
            }
            case 270:
            case -1292809058: {
                return CODE_270;
            }
            case 292:
            case 844931296: {
                return CODE_292;
            }
            case 320:
            case 1044952546: {
                return CODE_320;
            }
            case 324:
            case -2044574726: {
                // ((n | 0x51) << 1) - (n ^ 0x51) is n + 81. This write does carry over: nextStep
                // 69 gives 150 % 128 = 22, so the next call computes step 91.
                decodeCursor = (((nextStep | 0x51) << 1) - (nextStep ^ 0x51)) % 128;
                return CODE_324;
            }
            case 328:
            case -44367831: {
                return CODE_328;
            }
            case 332:
            case -343225932: {
                OpCodeTable entry = CODE_332;
                // doubled is (nextStep | 0x63) << 1 and negated is -(nextStep ^ 0x63), so mixed is
                // nextStep + 99. From 69 this gives 168 and decodeCursor 40. nextStep is odd while
                // decodeCursor is even, so mixed is even and 77 / 0 does not run.
                int doubled = (nextStep ^ 0x63 | nextStep & 0x63) << 1;
                int negated = -(~nextStep & 0x63 | nextStep & ~0x63);
                int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
                decodeCursor = mixed % 128;
                if (mixed % 2 != 0) {
                    int trapped = 77 / 0;
                }
                return entry;
            }
            case 340:
            case -677085438: {
                // (n & 0x60) + (n | 0x60) is n + 96, and -2 - ~x is x - 1, so the new cursor is
                // (nextStep + 95) % 128. From 69 that is 164 % 128 = 36.
                decodeCursor = (-2 - ~((nextStep & 0x60) + (nextStep | 0x60))) % 128;
                return CODE_340;
            }
            case 344:
            case 1400919849: {
                return CODE_344;
            }
            case 348:
            case -559333049: {
                return CODE_348;
            }
            case 352:
            case 1670159428: {
                return CODE_352;
            }
            case 356:
            case 2003720780: {
                OpCodeTable entry = CODE_356;
                // mixed is nextStep + 89: 69 gives 158, so decodeCursor is 30. decodeCursor is
                // written before the odd test, so it already holds the new value if throw null
                // raises NullPointerException.
                int mixed = (nextStep & 0x5a) + (nextStep | 0x5a) - 1;
                decodeCursor = mixed % 128;
                if (mixed % 2 != 0) {
                    throw null;
                }
                return entry;
            }
            case 360:
            case -1283074230: {
                return CODE_360;
            }
            case 364:
            case 571164583: {
                return CODE_364;
            }
            case 368:
            case 238523902: {
                return CODE_368;
            }
            case 376:
            case -1620349776: {
                return CODE_376;
            }
            case 388:
            case 1968650929: {
                return CODE_388;
            }
            case 392:
            case -1237253360: {
                return CODE_392;
            }
            case 398:
            case -601087831: {
                return CODE_398;
            }
            case 400:
            case 966547271: {
                return CODE_400;
            }
            case 404:
            case -1189656475: {
                return CODE_404;
            }
            case 408:
            case 1387197340: {
                return CODE_408;
            }
            case 410:
            case -2023482956: {
                return CODE_410;
            }
            case 414:
            case 34367628: {
                return CODE_414;
            }
            case 417:
            case -516270379: {
                return CODE_417;
            }
            case 418:
            case 1603891700: {
                return CODE_418;
            }
            case 422:
            case 1521313331: {
                return CODE_422;
            }
            case 426:
            case 939139526: {
                return CODE_426;
            }
            case 430:
            case -1375080544: {
                return CODE_430;
            }
            case 434:
            case 1804044419: {
                // Adds 101 to the local cursor for decodeStep only. From cursor 0, decodeStep is
                // 101 and the next call still starts from 0.
                cursor += 101;
                decodeStep = cursor % 128;
                return CODE_434;
            }
            case 446:
            case 1742544497: {
                return CODE_446;
            }
            case 454:
            case 2094425815: {
                return CODE_454;
            }
            case 458:
            case 1635511639: {
                return CODE_458;
            }
            case 462:
            case -1426611283: {
                return CODE_462;
            }
            case 478:
            case 1013267293: {
                return CODE_478;
            }
            case 480:
            case -1771689271: {
                return CODE_480;
            }
            case 484:
            case 1225758337: {
                return CODE_484;
            }
            case 496:
            case -90541671: {
                return CODE_496;
            }
            case 498:
            case 960795139: {
                return CODE_498;
            }
            case 504:
            case 58439862: {
                return CODE_504;
            }
            case 512:
            case 2070360011: {
                return CODE_512;
            }
            case 516:
            case -1892543456: {
                OpCodeTable entry = CODE_516;
                // Same pattern as case 332, with mask 0x65: mixed is nextStep + 101, so 69 gives
                // 170 and decodeCursor 42. The odd test runs after the write, and when it holds 28
                // / 0 throws ArithmeticException.
                int doubled = (nextStep ^ 0x65 | nextStep & 0x65) << 1;
                int negated = -(~nextStep & 0x65 | nextStep & ~0x65);
                int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
                decodeCursor = mixed % 128;
                if (mixed % 2 != 0) {
                    int trapped = 28 / 0;
                }
                return entry;
            }
            case 524:
            case -78921761: {
                return CODE_524;
            }
            case 532:
            case 993015885: {
                return CODE_532;
            }
            case 533:
            case -157939280: {
                return CODE_533;
            }
            case 548:
            case 1454438199: {
                // Adds 95 to the local nextStep and stores the result modulo 128: 69 becomes 164,
                // giving decodeCursor 36.
                nextStep += 95;
                decodeCursor = nextStep % 128;
                return CODE_548;
            }
            case 554:
            case 1444624492: {
                return CODE_554;
            }
            case 558:
            case -1291407129: {
                OpCodeTable entry = CODE_558;
                // cursor + 65 goes to decodeStep only. An even decodeCursor makes the sum odd, so
                // throw null is skipped, and decodeCursor is unchanged.
                cursor += 65;
                decodeStep = cursor % 128;
                if (cursor % 2 == 0) {
                    throw null;
                }
                return entry;
            }
            case 566:
            case -1856229223: {
                return CODE_566;
            }
            case 578:
            case 1206156914: {
                return CODE_578;
            }
            case 586:
            case 2047583883: {
                return CODE_586;
            }
            case 590:
            case -1212267866: {
                return CODE_590;
            }
            case 598:
            case -498050612: {
                return CODE_598;
            }
            case 600:
            case 748500003: {
                return CODE_600;
            }
            case 604:
            case 1896744857: {
                return CODE_604;
            }
            case 608:
            case -334689527: {
                OpCodeTable entry = CODE_608;
                // (c ^ 9) + ((c & 9) << 1) is c + 9. An even cursor gives an odd sum, so 52 / 0
                // runs only if decodeCursor is odd.
                int mixed = (cursor ^ 9) + ((cursor & 9) << 1);
                decodeStep = mixed % 128;
                if (mixed % 2 == 0) {
                    int trapped = 52 / 0;
                }
                return entry;
            }
            case 634:
            case -1847213418: {
                return CODE_634;
            }
            case 643:
            case 1574736882: {
                return CODE_643;
            }
            case 646:
            case -1473196523: {
                return CODE_646;
            }
            case 654:
            case -224428960: {
                return CODE_654;
            }
            case 678:
            case 1493067273: {
                return CODE_678;
            }
            case 682:
            case -268331856: {
                return CODE_682;
            }
            case 690:
            case -1127092662: {
                return CODE_690;
            }
            case 694:
            case -104009705: {
                OpCodeTable entry = CODE_694;
                // doubled is (cursor | 0xb) << 1 and negated is -(cursor ^ 0xb), and the next line
                // adds them, so mixed is cursor + 11. Only decodeStep changes; an even cursor
                // skips 2 / 0.
                int doubled = (cursor ^ 0xb | cursor & 0xb) << 1;
                int negated = -(~cursor & 0xb | cursor & ~0xb);
                int mixed = (doubled & negated) + (negated | doubled);
                decodeStep = mixed % 128;
                if (mixed % 2 == 0) {
                    int trapped = 2 / 0;
                }
                return entry;
            }
            case 702:
            case 1547575500: {
                return CODE_702;
            }
            case 704:
            case 229536692: {
                return CODE_704;
            }
            case 706:
            case 511554947: {
                // Adds 79 to the local nextStep: 69 becomes 148, stored in decodeCursor as 20 for
                // the next call.
                nextStep += 79;
                decodeCursor = nextStep % 128;
                return CODE_706;
            }
            case 710:
            case -2032365346: {
                return CODE_710;
            }
            case 716:
            case 703677226: {
                return CODE_716;
            }
            case 748:
            case -223017166: {
                // (c ^ 0x3d) + ((c & 0x3d) << 1) is c + 61. It goes into decodeStep only, so the
                // next call is not affected.
                decodeStep = ((cursor ^ 0x3d) + ((cursor & 0x3d) << 1)) % 128;
                return CODE_748;
            }
            case 752:
            case 582874320: {
                OpCodeTable entry = CODE_752;
                // Same shape as case 558, with 41: cursor 0 gives 41, which is odd, so no
                // exception is thrown and only decodeStep changes.
                cursor += 41;
                decodeStep = cursor % 128;
                if (cursor % 2 == 0) {
                    throw null;
                }
                return entry;
            }
            case 756:
            case -1202768635: {
                return CODE_756;
            }
            case 760:
            case -296786764: {
                return CODE_760;
            }
            case 764:
            case -128748657: {
                return CODE_764;
            }
            case 776:
            case -1304512209: {
                return CODE_776;
            }
            case 780:
            case -530996098: {
                return CODE_780;
            }
            case 784:
            case -664146255: {
                return CODE_784;
            }
            case 788:
            case 180081397: {
                return CODE_788;
            }
            case 800:
            case -871806397: {
                return CODE_800;
            }
            case 807:
            case -1975203152: {
                return CODE_807;
            }
            case 810:
            case -2130450059: {
                return CODE_810;
            }
            case 818:
            case -573126334: {
                return CODE_818;
            }
            case 826:
            case -104180717: {
                return CODE_826;
            }
            case 834:
            case 700848472: {
                return CODE_834;
            }
            case 840:
            case -306631723: {
                return CODE_840;
            }
            case 858:
            case 366744955: {
                return CODE_858;
            }
            case 860:
            case 675913360: {
                return CODE_860;
            }
            case 882:
            case 495426072: {
                return CODE_882;
            }
            case 886:
            case -695094921: {
                return CODE_886;
            }
            case 901:
            case 260521936: {
                return CODE_901;
            }
            case 931:
            case 143311391: {
                return CODE_931;
            }
            case 933:
            case -1762278983: {
                return CODE_933;
            }
            case 934:
            case -898327276: {
                return CODE_934;
            }
            case 936:
            case 333904661: {
                return CODE_936;
            }
            case 937:
            case 816872732: {
                return CODE_937;
            }
            case 938:
            case 467096684: {
                return CODE_938;
            }
            case 941:
            case 1795473456: {
                return CODE_941;
            }
            case 943:
            case 1981988676: {
                return CODE_943;
            }
            case 944:
            case 300547464: {
                return CODE_944;
            }
            case 946:
            case 657076846: {
                return CODE_946;
            }
            case 949:
            case -589324760: {
                return CODE_949;
            }
            case 950:
            case 1464887292: {
                return CODE_950;
            }
            case 951:
            case -1835280117: {
                return CODE_951;
            }
            case 952:
            case -1097148395: {
                return CODE_952;
            }
            case 953:
            case -400458324: {
                return CODE_953;
            }
            case 967:
            case 2079125319: {
                return CODE_967;
            }
            case 968:
            case 584647004: {
                return CODE_968;
            }
            case 969:
            case 1215830341: {
                OpCodeTable entry = CODE_969;
                // nextStep + 93: from 69, 162, giving decodeCursor 34. The odd test runs after
                // decodeCursor is written, so a throw null here leaves the updated cursor behind.
                nextStep += 93;
                decodeCursor = nextStep % 128;
                if (nextStep % 2 != 0) {
                    throw null;
                }
                return entry;
            }
            case 971:
            case -692905836: {
                return CODE_971;
            }
            case 972:
            case 2010778991: {
                return CODE_972;
            }
            case 973:
            case -954058844: {
                return CODE_973;
            }
            case 974:
            case 1321489684:
                // (c & 0x22) + (c | 0x22) - 1 is c + 33. From cursor 0, decodeStep becomes 33.
                decodeStep = ((cursor & 0x22) + (cursor | 0x22) - 1) % 128;
                return CODE_974;
            case 975:
            case -1972685007: {
                return CODE_975;
            }
            case 976:
            case 2008816826: {
                return CODE_976;
            }
            case 977:
            case -286346209: {
                return CODE_977;
            }
            case 978:
            case 1417270926: {
                return CODE_978;
            }
            case 980:
            case 85745401:
                return CODE_980;
            case 981:
            case 306645906: {
                return CODE_981;
            }
            case 985:
            case 271014769: {
                return CODE_985;
            }
            case 986:
            case -323542010: {
                return CODE_986;
            }
            default: {
                // ((n | 0x2c) << 1) - (n ^ 0x2c) - 1 is n + 43. From 69 this gives 112; the next
                // call then computes step 181 and nextStep 53. An unknown key returns null but
                // still moves decodeCursor, so callers must handle null.
                decodeCursor = (((nextStep | 0x2c) << 1) - (nextStep ^ 0x2c) - 1) % 128;
                return null;
            }
        }
    }

    /**
     * Looks up the entry whose code or hash equals the given value.
     *
     * @param opCode the code or hash to look up
     * @return the matching entry, or null if there is none
     */
    public static OpCodeTable of(final int opCode) {
        // opCode is autoboxed into a one-element array that dispatch hands to resolve. The cast
        // succeeds because resolve returns an entry or null; a key matching neither a code nor a
        // hash yields null.
        return (OpCodeTable) dispatch(new Object[] { opCode }, 1178287955, -1178287955, opCode);
    }

    /**
     * Initialized after the static block, in textual order. Every call to resolve overwrites it
     * with nextStep before the switch, and some cases overwrite it again from the local cursor.
     */
    private static int decodeStep = 1;
    /**
     * Defaults to 0 and is read at the start of each resolve call. The writes in resolve keep it
     * even and within 0..127, and that parity is what keeps resolve's opening test from throwing.
     */
    private static int decodeCursor;

    /**
     * Passes args to resolve and returns its result unchanged, so it returns whatever resolve does
     * for the key in args[0], including null.
     */
    public static Object dispatch(final Object[] args, int ccd, int chh, int ac) {
        return resolve(args);
    }
}
