package com.telnono.lib.binding;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the androidx data binding DataBinderMapper. All state is static, so every instance
 * shares the same constants and the same lookup table. Nothing here is set per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_AC_n holds n + 1. For example, LAYOUT_AC_00 is 1, LAYOUT_AC_09 is 10 and
   * LAYOUT_AC_287 is 288. The suffix keeps its two-digit padding only up to 99. Keep the values
   * unique and contiguous: each one must name exactly one entry, and a duplicate would make two
   * entries indistinguishable. A new entry continues the sequence, so the next one would be
   * LAYOUT_AC_288 with the value 289. No constant uses 0. SparseIntArray.get(key) returns 0 when a
   * key has no mapping, so starting at 1 keeps a stored value from looking like a missing one.
   */
  private static final int LAYOUT_AC_00 = 1;

  private static final int LAYOUT_AC_01 = 2;

  private static final int LAYOUT_AC_02 = 3;

  private static final int LAYOUT_AC_03 = 4;

  private static final int LAYOUT_AC_04 = 5;

  private static final int LAYOUT_AC_05 = 6;

  private static final int LAYOUT_AC_06 = 7;

  private static final int LAYOUT_AC_07 = 8;

  private static final int LAYOUT_AC_08 = 9;

  private static final int LAYOUT_AC_09 = 10;

  private static final int LAYOUT_AC_10 = 11;

  private static final int LAYOUT_AC_11 = 12;

  private static final int LAYOUT_AC_12 = 13;

  private static final int LAYOUT_AC_13 = 14;

  private static final int LAYOUT_AC_14 = 15;

  private static final int LAYOUT_AC_15 = 16;

  private static final int LAYOUT_AC_16 = 17;

  private static final int LAYOUT_AC_17 = 18;

  private static final int LAYOUT_AC_18 = 19;

  private static final int LAYOUT_AC_19 = 20;

  private static final int LAYOUT_AC_20 = 21;

  private static final int LAYOUT_AC_21 = 22;

  private static final int LAYOUT_AC_22 = 23;

  private static final int LAYOUT_AC_23 = 24;

  private static final int LAYOUT_AC_24 = 25;

  private static final int LAYOUT_AC_25 = 26;

  private static final int LAYOUT_AC_26 = 27;

  private static final int LAYOUT_AC_27 = 28;

  private static final int LAYOUT_AC_28 = 29;

  private static final int LAYOUT_AC_29 = 30;

  private static final int LAYOUT_AC_30 = 31;

  private static final int LAYOUT_AC_31 = 32;

  private static final int LAYOUT_AC_32 = 33;

  private static final int LAYOUT_AC_33 = 34;

  private static final int LAYOUT_AC_34 = 35;

  private static final int LAYOUT_AC_35 = 36;

  private static final int LAYOUT_AC_36 = 37;

  private static final int LAYOUT_AC_37 = 38;

  private static final int LAYOUT_AC_38 = 39;

  private static final int LAYOUT_AC_39 = 40;

  private static final int LAYOUT_AC_40 = 41;

  private static final int LAYOUT_AC_41 = 42;

  private static final int LAYOUT_AC_42 = 43;

  private static final int LAYOUT_AC_43 = 44;

  private static final int LAYOUT_AC_44 = 45;

  private static final int LAYOUT_AC_45 = 46;

  private static final int LAYOUT_AC_46 = 47;

  private static final int LAYOUT_AC_47 = 48;

  private static final int LAYOUT_AC_48 = 49;

  private static final int LAYOUT_AC_49 = 50;

  private static final int LAYOUT_AC_50 = 51;

  private static final int LAYOUT_AC_51 = 52;

  private static final int LAYOUT_AC_52 = 53;

  private static final int LAYOUT_AC_53 = 54;

  private static final int LAYOUT_AC_54 = 55;

  private static final int LAYOUT_AC_55 = 56;

  private static final int LAYOUT_AC_56 = 57;

  private static final int LAYOUT_AC_57 = 58;

  private static final int LAYOUT_AC_58 = 59;

  private static final int LAYOUT_AC_59 = 60;

  private static final int LAYOUT_AC_60 = 61;

  private static final int LAYOUT_AC_61 = 62;

  private static final int LAYOUT_AC_62 = 63;

  private static final int LAYOUT_AC_63 = 64;

  private static final int LAYOUT_AC_64 = 65;

  private static final int LAYOUT_AC_65 = 66;

  private static final int LAYOUT_AC_66 = 67;

  private static final int LAYOUT_AC_67 = 68;

  private static final int LAYOUT_AC_68 = 69;

  private static final int LAYOUT_AC_69 = 70;

  private static final int LAYOUT_AC_70 = 71;

  private static final int LAYOUT_AC_71 = 72;

  private static final int LAYOUT_AC_72 = 73;

  private static final int LAYOUT_AC_73 = 74;

  private static final int LAYOUT_AC_74 = 75;

  private static final int LAYOUT_AC_75 = 76;

  private static final int LAYOUT_AC_76 = 77;

  private static final int LAYOUT_AC_77 = 78;

  private static final int LAYOUT_AC_78 = 79;

  private static final int LAYOUT_AC_79 = 80;

  private static final int LAYOUT_AC_80 = 81;

  private static final int LAYOUT_AC_81 = 82;

  private static final int LAYOUT_AC_82 = 83;

  private static final int LAYOUT_AC_83 = 84;

  private static final int LAYOUT_AC_84 = 85;

  private static final int LAYOUT_AC_85 = 86;

  private static final int LAYOUT_AC_86 = 87;

  private static final int LAYOUT_AC_87 = 88;

  private static final int LAYOUT_AC_88 = 89;

  private static final int LAYOUT_AC_89 = 90;

  private static final int LAYOUT_AC_90 = 91;

  private static final int LAYOUT_AC_91 = 92;

  private static final int LAYOUT_AC_92 = 93;

  private static final int LAYOUT_AC_93 = 94;

  private static final int LAYOUT_AC_94 = 95;

  private static final int LAYOUT_AC_95 = 96;

  private static final int LAYOUT_AC_96 = 97;

  private static final int LAYOUT_AC_97 = 98;

  private static final int LAYOUT_AC_98 = 99;

  private static final int LAYOUT_AC_99 = 100;

  private static final int LAYOUT_AC_100 = 101;

  private static final int LAYOUT_AC_101 = 102;

  private static final int LAYOUT_AC_102 = 103;

  private static final int LAYOUT_AC_103 = 104;

  private static final int LAYOUT_AC_104 = 105;

  private static final int LAYOUT_AC_105 = 106;

  private static final int LAYOUT_AC_106 = 107;

  private static final int LAYOUT_AC_107 = 108;

  private static final int LAYOUT_AC_108 = 109;

  private static final int LAYOUT_AC_109 = 110;

  private static final int LAYOUT_AC_110 = 111;

  private static final int LAYOUT_AC_111 = 112;

  private static final int LAYOUT_AC_112 = 113;

  private static final int LAYOUT_AC_113 = 114;

  private static final int LAYOUT_AC_114 = 115;

  private static final int LAYOUT_AC_115 = 116;

  private static final int LAYOUT_AC_116 = 117;

  private static final int LAYOUT_AC_117 = 118;

  private static final int LAYOUT_AC_118 = 119;

  private static final int LAYOUT_AC_119 = 120;

  private static final int LAYOUT_AC_120 = 121;

  private static final int LAYOUT_AC_121 = 122;

  private static final int LAYOUT_AC_122 = 123;

  private static final int LAYOUT_AC_123 = 124;

  private static final int LAYOUT_AC_124 = 125;

  private static final int LAYOUT_AC_125 = 126;

  private static final int LAYOUT_AC_126 = 127;

  private static final int LAYOUT_AC_127 = 128;

  private static final int LAYOUT_AC_128 = 129;

  private static final int LAYOUT_AC_129 = 130;

  private static final int LAYOUT_AC_130 = 131;

  private static final int LAYOUT_AC_131 = 132;

  private static final int LAYOUT_AC_132 = 133;

  private static final int LAYOUT_AC_133 = 134;

  private static final int LAYOUT_AC_134 = 135;

  private static final int LAYOUT_AC_135 = 136;

  private static final int LAYOUT_AC_136 = 137;

  private static final int LAYOUT_AC_137 = 138;

  private static final int LAYOUT_AC_138 = 139;

  private static final int LAYOUT_AC_139 = 140;

  private static final int LAYOUT_AC_140 = 141;

  private static final int LAYOUT_AC_141 = 142;

  private static final int LAYOUT_AC_142 = 143;

  private static final int LAYOUT_AC_143 = 144;

  private static final int LAYOUT_AC_144 = 145;

  private static final int LAYOUT_AC_145 = 146;

  private static final int LAYOUT_AC_146 = 147;

  private static final int LAYOUT_AC_147 = 148;

  private static final int LAYOUT_AC_148 = 149;

  private static final int LAYOUT_AC_149 = 150;

  private static final int LAYOUT_AC_150 = 151;

  private static final int LAYOUT_AC_151 = 152;

  private static final int LAYOUT_AC_152 = 153;

  private static final int LAYOUT_AC_153 = 154;

  private static final int LAYOUT_AC_154 = 155;

  private static final int LAYOUT_AC_155 = 156;

  private static final int LAYOUT_AC_156 = 157;

  private static final int LAYOUT_AC_157 = 158;

  private static final int LAYOUT_AC_158 = 159;

  private static final int LAYOUT_AC_159 = 160;

  private static final int LAYOUT_AC_160 = 161;

  private static final int LAYOUT_AC_161 = 162;

  private static final int LAYOUT_AC_162 = 163;

  private static final int LAYOUT_AC_163 = 164;

  private static final int LAYOUT_AC_164 = 165;

  private static final int LAYOUT_AC_165 = 166;

  private static final int LAYOUT_AC_166 = 167;

  private static final int LAYOUT_AC_167 = 168;

  private static final int LAYOUT_AC_168 = 169;

  private static final int LAYOUT_AC_169 = 170;

  private static final int LAYOUT_AC_170 = 171;

  private static final int LAYOUT_AC_171 = 172;

  private static final int LAYOUT_AC_172 = 173;

  private static final int LAYOUT_AC_173 = 174;

  private static final int LAYOUT_AC_174 = 175;

  private static final int LAYOUT_AC_175 = 176;

  private static final int LAYOUT_AC_176 = 177;

  private static final int LAYOUT_AC_177 = 178;

  private static final int LAYOUT_AC_178 = 179;

  private static final int LAYOUT_AC_179 = 180;

  private static final int LAYOUT_AC_180 = 181;

  private static final int LAYOUT_AC_181 = 182;

  private static final int LAYOUT_AC_182 = 183;

  private static final int LAYOUT_AC_183 = 184;

  private static final int LAYOUT_AC_184 = 185;

  private static final int LAYOUT_AC_185 = 186;

  private static final int LAYOUT_AC_186 = 187;

  private static final int LAYOUT_AC_187 = 188;

  private static final int LAYOUT_AC_188 = 189;

  private static final int LAYOUT_AC_189 = 190;

  private static final int LAYOUT_AC_190 = 191;

  private static final int LAYOUT_AC_191 = 192;

  private static final int LAYOUT_AC_192 = 193;

  private static final int LAYOUT_AC_193 = 194;

  private static final int LAYOUT_AC_194 = 195;

  private static final int LAYOUT_AC_195 = 196;

  private static final int LAYOUT_AC_196 = 197;

  private static final int LAYOUT_AC_197 = 198;

  private static final int LAYOUT_AC_198 = 199;

  private static final int LAYOUT_AC_199 = 200;

  private static final int LAYOUT_AC_200 = 201;

  private static final int LAYOUT_AC_201 = 202;

  private static final int LAYOUT_AC_202 = 203;

  private static final int LAYOUT_AC_203 = 204;

  private static final int LAYOUT_AC_204 = 205;

  private static final int LAYOUT_AC_205 = 206;

  private static final int LAYOUT_AC_206 = 207;

  private static final int LAYOUT_AC_207 = 208;

  private static final int LAYOUT_AC_208 = 209;

  private static final int LAYOUT_AC_209 = 210;

  private static final int LAYOUT_AC_210 = 211;

  private static final int LAYOUT_AC_211 = 212;

  private static final int LAYOUT_AC_212 = 213;

  private static final int LAYOUT_AC_213 = 214;

  private static final int LAYOUT_AC_214 = 215;

  private static final int LAYOUT_AC_215 = 216;

  private static final int LAYOUT_AC_216 = 217;

  private static final int LAYOUT_AC_217 = 218;

  private static final int LAYOUT_AC_218 = 219;

  private static final int LAYOUT_AC_219 = 220;

  private static final int LAYOUT_AC_220 = 221;

  private static final int LAYOUT_AC_221 = 222;

  private static final int LAYOUT_AC_222 = 223;

  private static final int LAYOUT_AC_223 = 224;

  private static final int LAYOUT_AC_224 = 225;

  private static final int LAYOUT_AC_225 = 226;

  private static final int LAYOUT_AC_226 = 227;

  private static final int LAYOUT_AC_227 = 228;

  private static final int LAYOUT_AC_228 = 229;

  private static final int LAYOUT_AC_229 = 230;

  private static final int LAYOUT_AC_230 = 231;

  private static final int LAYOUT_AC_231 = 232;

  private static final int LAYOUT_AC_232 = 233;

  private static final int LAYOUT_AC_233 = 234;

  private static final int LAYOUT_AC_234 = 235;

  private static final int LAYOUT_AC_235 = 236;

  private static final int LAYOUT_AC_236 = 237;

  private static final int LAYOUT_AC_237 = 238;

  private static final int LAYOUT_AC_238 = 239;

  private static final int LAYOUT_AC_239 = 240;

  private static final int LAYOUT_AC_240 = 241;

  private static final int LAYOUT_AC_241 = 242;

  private static final int LAYOUT_AC_242 = 243;

  private static final int LAYOUT_AC_243 = 244;

  private static final int LAYOUT_AC_244 = 245;

  private static final int LAYOUT_AC_245 = 246;

  private static final int LAYOUT_AC_246 = 247;

  private static final int LAYOUT_AC_247 = 248;

  private static final int LAYOUT_AC_248 = 249;

  private static final int LAYOUT_AC_249 = 250;

  private static final int LAYOUT_AC_250 = 251;

  private static final int LAYOUT_AC_251 = 252;

  private static final int LAYOUT_AC_252 = 253;

  private static final int LAYOUT_AC_253 = 254;

  private static final int LAYOUT_AC_254 = 255;

  private static final int LAYOUT_AC_255 = 256;

  private static final int LAYOUT_AC_256 = 257;

  private static final int LAYOUT_AC_257 = 258;

  private static final int LAYOUT_AC_258 = 259;

  private static final int LAYOUT_AC_259 = 260;

  private static final int LAYOUT_AC_260 = 261;

  private static final int LAYOUT_AC_261 = 262;

  private static final int LAYOUT_AC_262 = 263;

  private static final int LAYOUT_AC_263 = 264;

  private static final int LAYOUT_AC_264 = 265;

  private static final int LAYOUT_AC_265 = 266;

  private static final int LAYOUT_AC_266 = 267;

  private static final int LAYOUT_AC_267 = 268;

  private static final int LAYOUT_AC_268 = 269;

  private static final int LAYOUT_AC_269 = 270;

  private static final int LAYOUT_AC_270 = 271;

  private static final int LAYOUT_AC_271 = 272;

  private static final int LAYOUT_AC_272 = 273;

  private static final int LAYOUT_AC_273 = 274;

  private static final int LAYOUT_AC_274 = 275;

  private static final int LAYOUT_AC_275 = 276;

  private static final int LAYOUT_AC_276 = 277;

  private static final int LAYOUT_AC_277 = 278;

  private static final int LAYOUT_AC_278 = 279;

  private static final int LAYOUT_AC_279 = 280;

  private static final int LAYOUT_AC_280 = 281;

  private static final int LAYOUT_AC_281 = 282;

  private static final int LAYOUT_AC_282 = 283;

  private static final int LAYOUT_AC_283 = 284;

  private static final int LAYOUT_AC_284 = 285;

  private static final int LAYOUT_AC_285 = 286;

  private static final int LAYOUT_AC_286 = 287;

  /**
   * This is the last constant, so the highest value is 288 and there are 288 values in total (1
   * through 288). That count is the one passed as the lookup table's capacity below. If constants
   * are added or removed, update that number to match.
   */
  private static final int LAYOUT_AC_287 = 288;

  /**
   * The 288 is an initial capacity, not a fixed size. SparseIntArray grows when more keys are put,
   * so a mismatch with the constant count only changes how often it reallocates, not what it
   * stores. The table maps int keys to int values and keeps its keys sorted, so lookups are binary
   * searches rather than hashing. Because the field is static and final, the reference can never
   * be replaced, but its contents can still change through put and delete. SparseIntArray does no
   * locking of its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(288);
}
