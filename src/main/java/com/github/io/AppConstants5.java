/*
 * Holds fixed integer codes, one base address string and small enums that pair names with numeric
 * codes. The plain int constants carry no behavior, and several names share one value, so code
 * that compares by value cannot tell those names apart. Four enums keep an explicit code next to
 * each constant, and the other two, CardBlockState and SortOrder, carry only their name and
 * ordinal. Nothing here holds mutable state, so every member can be read from any thread without
 * setup.
 */
package com.github.io;

public class AppConstants5 {
   public static final String BASE_URL = "https://app.example/";
   public static final int CODE_126 = 126;
   public static final int CODE_228 = 228;
   public static final int CODE_634 = 634;
   public static final int CODE_117 = 117;
   public static final int CODE_280 = 280;
   public static final int CODE_631 = 631;
   public static final int CODE_119 = 119;
   public static final int CODE_336 = 336;
   public static final int CODE_632 = 632;
   public static final int CODE_120 = 120;
   public static final int CODE_338 = 338;
   public static final int CODE_633 = 633;
   public static final int CODE_348 = 348;
   public static final int CODE_1002 = 1002;
   public static final int CODE_630 = 630;
   public static final int CODE_121 = 121;
   public static final int CODE_258 = 258;
   public static final int CODE_608 = 608;
   public static final int CODE_125 = 125;
   public static final int CODE_8888 = 8888;
   public static final int CODE_10 = 10;
   /**
    * Same value as CODE_126; a switch over both names in one statement would not compile because
    * the case labels would be duplicates.
    */
   public static final int CODE_126_SECOND = 126;
   public static final int CODE_9999 = 9999;
   public static final int CODE_1 = 1;
   public static final int CODE_127 = 127;
   public static final int CODE_9997 = 9997;
   public static final int CODE_2 = 2;
   public static final int CODE_129 = 129;
   public static final int CODE_9901 = 9901;
   public static final int CODE_3 = 3;
   public static final int CODE_130 = 130;
   public static final int CODE_9902 = 9902;
   public static final int CODE_4 = 4;
   public static final int CODE_131 = 131;
   public static final int CODE_9903 = 9903;
   public static final int CODE_5 = 5;
   public static final int CODE_132 = 132;
   public static final int CODE_241 = 241;
   public static final int CODE_6 = 6;
   public static final int CODE_135 = 135;
   public static final int CODE_461 = 461;
   public static final int CODE_7 = 7;
   public static final int CODE_137 = 137;
   public static final int CODE_462 = 462;
   public static final int CODE_8 = 8;
   public static final int CODE_136 = 136;
   public static final int CODE_109 = 109;
   /**
    * The only negative code in the list, so a range check such as value >= 0 would reject it.
    */
   public static final int CODE_MINUS_6 = -6;
   public static final int CODE_138 = 138;
   public static final int CODE_464 = 464;
   /**
    * Equal to CODE_120, so a value of 120 matches either name.
    */
   public static final int CODE_120_SECOND = 120;
   public static final int CODE_141 = 141;
   public static final int CODE_465 = 465;
   public static final int CODE_303 = 303;
   public static final int CODE_142 = 142;
   public static final int CODE_466 = 466;
   public static final int CODE_143 = 143;
   public static final int CODE_472 = 472;
   public static final int CODE_144 = 144;
   public static final int CODE_469 = 469;
   public static final int CODE_145 = 145;
   public static final int CODE_470 = 470;
   public static final int CODE_146 = 146;
   public static final int CODE_471 = 471;
   public static final int CODE_147 = 147;
   public static final int CODE_467 = 467;
   public static final int CODE_148 = 148;
   public static final int CODE_481 = 481;
   public static final int CODE_150 = 150;
   public static final int CODE_618 = 618;
   public static final int CODE_151 = 151;
   public static final int CODE_500 = 500;
   /**
    * CODE_0 and its _SECOND through _SEVENTH variants all hold zero, which is also the default of
    * an unset int field, so an unset field compares equal to each of them.
    */
   public static final int CODE_0 = 0;
   public static final int CODE_152 = 152;
   public static final int CODE_554 = 554;
   /**
    * The _SECOND variants from CODE_1 to CODE_8 repeat CODE_1 to CODE_8 one for one.
    */
   public static final int CODE_1_SECOND = 1;
   public static final int CODE_153 = 153;
   public static final int CODE_555 = 555;
   public static final int CODE_2_SECOND = 2;
   public static final int CODE_154 = 154;
   public static final int CODE_556 = 556;
   public static final int CODE_3_SECOND = 3;
   public static final int CODE_155 = 155;
   public static final int CODE_558 = 558;
   public static final int CODE_4_SECOND = 4;
   public static final int CODE_156 = 156;
   public static final int CODE_622 = 622;
   public static final int CODE_5_SECOND = 5;
   public static final int CODE_157 = 157;
   public static final int CODE_621 = 621;
   public static final int CODE_6_SECOND = 6;
   public static final int CODE_158 = 158;
   public static final int CODE_501 = 501;
   public static final int CODE_7_SECOND = 7;
   public static final int CODE_159 = 159;
   public static final int CODE_0_SECOND = 0;
   public static final int CODE_8_SECOND = 8;
   public static final int CODE_160 = 160;
   public static final int CODE_0_THIRD = 0;
   public static final int CODE_100 = 100;
   public static final int CODE_161 = 161;
   public static final int CODE_0_FOURTH = 0;
   public static final int CODE_101 = 101;
   public static final int CODE_162 = 162;
   public static final int CODE_0_FIFTH = 0;
   public static final int CODE_102 = 102;
   public static final int CODE_163 = 163;
   public static final int CODE_203 = 203;
   public static final int CODE_103 = 103;
   public static final int CODE_164 = 164;
   public static final int CODE_205 = 205;
   public static final int CODE_104 = 104;
   public static final int CODE_165 = 165;
   public static final int CODE_0_SIXTH = 0;
   public static final int CODE_105 = 105;
   public static final int CODE_167 = 167;
   public static final int CODE_202 = 202;
   public static final int CODE_106 = 106;
   public static final int CODE_176 = 176;
   public static final int CODE_0_SEVENTH = 0;
   public static final int CODE_107 = 107;
   public static final int CODE_182 = 182;
   public static final int CODE_216 = 216;
   public static final int CODE_108 = 108;
   public static final int CODE_183 = 183;
   public static final int CODE_203_SECOND = 203;
   public static final int CODE_109_SECOND = 109;
   public static final int CODE_194 = 194;
   public static final int CODE_276 = 276;
   public static final int CODE_110 = 110;
   public static final int CODE_127_SECOND = 127;
   public static final int CODE_274 = 274;
   public static final int CODE_111 = 111;
   public static final int CODE_257 = 257;
   public static final int CODE_204 = 204;
   public static final int CODE_112 = 112;
   public static final int CODE_218 = 218;
   public static final int CODE_623 = 623;
   public static final int CODE_113 = 113;
   public static final int CODE_191 = 191;
   public static final int CODE_624 = 624;
   public static final int CODE_114 = 114;
   public static final int CODE_235 = 235;
   public static final int CODE_628 = 628;
   public static final int CODE_115 = 115;
   public static final int CODE_225 = 225;
   public static final int CODE_629 = 629;

   /**
    * Carries no explicit code, so any persisted form must use the name or the ordinal, and
    * reordering these constants changes the ordinals.
    */
   public static enum CardBlockState {
      BLOCKED_BY_ISSUER,
      UNBLOCKED,
      TERMINATED;
   }

   /**
    * The code is not the ordinal: ERROR has ordinal 1 but code -1, and INFO has ordinal 2 but code
    * 0. Code that reads a stored number should therefore match it against getCode.
    */
   public static enum MessageType {
      SUCCESSFUL(1),
      ERROR(-1),
      INFO(0);

      private final int code;

      private MessageType(int code) {
         this.code = code;
      }

      public int getCode() {
         return this.code;
      }
   }

   /**
    * Codes are sparse: 201, 202, 205, 206, 207, 209, 211 and 220. A number such as 203 matches no
    * constant, so a lookup by code must handle the case where nothing matches.
    */
   public static enum OperatorKind {
      MOBILE(201),
      PHONE(202),
      BARGH(205),
      GAZ(206),
      AAB(207),
      NAJA(209),
      LOTUS(211),
      OTHER(220);

      private final int code;

      private OperatorKind(int code) {
         this.code = code;
      }

      public int getCode() {
         return this.code;
      }
   }

   /**
    * Codes run from 1 to 4, one more than each ordinal. For example, GHABZ has ordinal 2 and code
    * 3.
    */
   public static enum PaymentKind {
      MOBILE(1),
      PHONE(2),
      GHABZ(3),
      OTHERS(4);

      private final int code;

      private PaymentKind(int code) {
         this.code = code;
      }

      public int getCode() {
         return this.code;
      }
   }

   /**
    * As with PaymentKind, each code is the ordinal plus one. FINISHED has ordinal 3 and code 4, so
    * the two numbers must not be mixed when a session state is stored or compared.
    */
   public static enum SessionState {
      ACTIVE(1),
      CANCELED(2),
      UNSUCCESSFUL(3),
      FINISHED(4);

      private final int code;

      private SessionState(int code) {
         this.code = code;
      }

      public int getCode() {
         return this.code;
      }
   }

   /**
    * Has no code field, so callers must pass the constant itself or its name.
    */
   public static enum SortOrder {
      POPULARITY,
      ASCENDING_PRICE,
      DESCENDING_PRICE;
   }
}
