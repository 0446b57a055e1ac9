/*
 * Turns Arabic and Persian text into presentation-form glyphs in visual order, for drawing where
 * the text is neither shaped nor reordered. shapeArabic looks up each letter in presentationForms
 * and picks its final, initial, medial or isolated glyph from whether its neighbours join. It then
 * merges lam-alef pairs into single ligature glyphs and passes the result to reorderBidi, which
 * reverses the order of Arabic and Latin runs. unshapeArabic maps glyphs back to base letters. The
 * static shapingEnabled flag turns both off at once, and getTypeface keeps one Typeface in a
 * static field.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Typeface;

public class TextShaper {
    /**
     * When false, shapeArabic and unshapeArabic return their input untouched, including null,
     * because the flag is checked before anything else.
     */
    public static boolean shapingEnabled = true;

    public TextShaper() {
    }

    /*(L,R) Lam,Alef*/
    private final static String lamAlefLigatureA = "".concat(String.valueOf((char) 0xFEDF)).concat(String.valueOf((char) 0xFE8E));
    /*(L,L) Lam,Alef*/
    private final static String lamAlefLigatureB = "".concat(String.valueOf((char) 0xFEE0)).concat(String.valueOf((char) 0xFE8E));
    /*Lam,Alef isolated*/
    private final static String lamAlefIsolated = "".concat(String.valueOf((char) 0xFEFB));
    /*Lam,Alef final*/
    private final static String lamAlefFinal = "".concat(String.valueOf((char) 0xFEFC));
    /*initial Lam, final Alef in the alternate table*/
    private final static String ligatureE = "".concat(String.valueOf((char) 0x00E1)).concat(String.valueOf((char) 0x00BB));
    /*medial Lam, final Alef in the alternate table*/
    private final static String ligatureF = "".concat(String.valueOf((char) 0x0090)).concat(String.valueOf((char) 0x00BB));
    private final static String ligatureG = "".concat(String.valueOf((char) 0x00D9));
    private final static String ligatureH = "".concat(String.valueOf((char) 0x00D9));
    /* cached typeface */
    private static Typeface cachedTypeface;
    /* the number of shapes */
    private final static int shapeCount = 43;
    /*presentation forms of a letter, given in the order final, initial, medial, isolated */
    private static final class PresentationForm {
        public PresentationForm(final char aLetter, final char aFinal, final char aInitial, final char aMedial, final char aIsolated) {
            letter = aLetter;
            finalForm = aFinal;
            initialForm= aInitial;
            medialForm = aMedial;
            isolatedForm = aIsolated;
        }

        /**
         * The letter Unicode code point
         */
        public char letter;
        /**
         * The isolated Unicode code point
         */
        public char isolatedForm;
        /**
         * The final Unicode code point
         */
        public char finalForm;
        /**
         * The initial Unicode code point
         */
        public char initialForm;
        /**
         * The medial Unicode code point
         */
        public char medialForm;
    }

    /**
     * Each row holds a base letter and its four glyphs; letters are unique, so shapeArabic's
     * search finds at most one row. Letters that never join forward repeat glyphs: U+062F's medial
     * slot holds its final glyph U+FEAA, so it looks the same whether or not a letter follows.
     */
    static PresentationForm[] presentationForms = new PresentationForm[] {
            new PresentationForm('\u0630', '\uFEAC', '\uFEAB', '\uFEAC', '\uFEAB'),
            new PresentationForm('\u062F', '\uFEAA', '\uFEA9', '\uFEAA', '\uFEA9'),
            new PresentationForm('\u062C', '\uFE9E', '\uFE9F', '\uFEA0', '\uFE9D'),
            new PresentationForm('\u062D', '\uFEA2', '\uFEA3', '\uFEA4', '\uFEA1'),
            new PresentationForm('\u062E', '\uFEA6', '\uFEA7', '\uFEA8', '\uFEA5'),
            new PresentationForm('\u0647', '\uFEEA', '\uFEEB', '\uFEEC', '\uFEE9'),
            new PresentationForm('\u0639', '\uFECA', '\uFECB', '\uFECC', '\uFEC9'),
            new PresentationForm('\u063A', '\uFECE', '\uFECF', '\uFED0', '\uFECD'),
            new PresentationForm('\u0641', '\uFED2', '\uFED3', '\uFED4', '\uFED1'),
            new PresentationForm('\u0642', '\uFED6', '\uFED7', '\uFED8', '\uFED5'),
            new PresentationForm('\u062B', '\uFE9A', '\uFE9B', '\uFE9C', '\uFE99'),
            new PresentationForm('\u0635', '\uFEBA', '\uFEBB', '\uFEBC', '\uFEB9'),
            new PresentationForm('\u0636', '\uFEBE', '\uFEBF', '\uFEC0', '\uFEBD'),
            new PresentationForm('\u0637', '\uFEC2', '\uFEC3', '\uFEC4', '\uFEC1'),
            new PresentationForm('\u0643', '\uFEDA', '\uFEDB', '\uFEDC', '\uFED9'),
            new PresentationForm('\u0645', '\uFEE2', '\uFEE3', '\uFEE4', '\uFEE1'),
            new PresentationForm('\u0646', '\uFEE6', '\uFEE7', '\uFEE8', '\uFEE5'),
            new PresentationForm('\u062A', '\uFE96', '\uFE97', '\uFE98', '\uFE95'),
            new PresentationForm('\u0627', '\uFE8E', '\uFE8D', '\uFE8E', '\uFE8D'),
            new PresentationForm('\u0644', '\uFEDE', '\uFEDF', '\uFEE0', '\uFEDD'),
            new PresentationForm('\u0628', '\uFE90', '\uFE91', '\uFE92', '\uFE8F'),
            new PresentationForm('\u064A', '\uFEF2', '\uFEF3', '\uFEF4', '\uFEF1'),
            new PresentationForm('\u0633', '\uFEB2', '\uFEB3', '\uFEB4', '\uFEB1'),
            new PresentationForm('\u0634', '\uFEB6', '\uFEB7', '\uFEB8', '\uFEB5'),
            new PresentationForm('\u0638', '\uFEC6', '\uFEC7', '\uFEC8', '\uFEC5'),
            new PresentationForm('\u0632', '\uFEB0', '\uFEAF', '\uFEB0', '\uFEAF'),
            new PresentationForm('\u0648', '\uFEEE', '\uFEED', '\uFEEE', '\uFEED'),
            new PresentationForm('\u0629', '\uFE94', '\uFE93', '\uFE93', '\uFE93'),
            new PresentationForm('\u0649', '\uFEF0', '\uFEEF', '\uFEF0', '\uFEEF'),
            new PresentationForm('\u0631', '\uFEAE', '\uFEAD', '\uFEAE', '\uFEAD'),
            new PresentationForm('\u0624', '\uFE86', '\uFE85', '\uFE86', '\uFE85'),
            new PresentationForm('\u0621', '\uFE80', '\uFE80', '\uFE80', '\uFE80'),
            new PresentationForm('\u0626', '\uFE8A', '\uFE8B', '\uFE8C', '\uFE89'),
            new PresentationForm('\u0623', '\uFE84', '\uFE83', '\uFE84', '\uFE83'),
            new PresentationForm('\u0622', '\uFE82', '\uFE81', '\uFE82', '\uFE81'),
            new PresentationForm('\u0625', '\uFE88', '\uFE87', '\uFE88', '\uFE87'),
            new PresentationForm('\u067E', '\uFB57', '\uFB58', '\uFB59', '\uFB56'),
            new PresentationForm('\u0686', '\uFB7B', '\uFB7C', '\uFB7D', '\uFB7A'),
            new PresentationForm('\u0698', '\uFB8B', '\uFB8A', '\uFB8B', '\uFB8A'),
            new PresentationForm('\u06A9', '\uFB8F', '\uFB90', '\uFB91', '\uFB8E'),
            new PresentationForm('\u06AF', '\uFB93', '\uFB94', '\uFB95', '\uFB92'),
            new PresentationForm('\u06CC', '\uFBFD', '\uFEF3', '\uFEF4', '\uFBFC'),
            new PresentationForm('\u06C0', '\uFBA5', '\uFBA4', '\uFBA5', '\uFBA4')
    };



    /*alternate presentation forms, same order as above */
    static PresentationForm[] presentationFormsAlt = new PresentationForm[] {
            new PresentationForm('\u0630', '\u00B5', '\u0082', '\u00B5', '\u0082'),
            new PresentationForm('\u062F', '\u00B4', '\u0081', '\u00B4', '\u0081'),
            new PresentationForm('\u062C', '\u009B', '\u00B1', '\u00F9', '\u00BF'),
            new PresentationForm('\u062D', '\u009C', '\u00B2', '\u00FA', '\u00C0'),
            new PresentationForm('\u062E', '\u009D', '\u00B3', '\u00FE', '\u00C1'),
            new PresentationForm('\u0647', '\u00AC', '\u00E4', '\u0093', '\u00D5'),
            new PresentationForm('\u0639', '\u00C9', '\u00D3', '\u008B', '\u00A4'),
            new PresentationForm('\u063A', '\u00CA', '\u00DD', '\u008C', '\u00A5'),
            new PresentationForm('\u0641', '\u00A6', '\u00DE', '\u008D', '\u00CC'),
            new PresentationForm('\u0642', '\u00A7', '\u00DF', '\u008E', '\u00CE'),
            new PresentationForm('\u062B', '\u00BD', '\u00AF', '\u00EA', '\u0099'),
            new PresentationForm('\u0635', '\u00C4', '\u00C8', '\u0087', '\u00A0'),
            new PresentationForm('\u0636', '\u00C5', '\u00CB', '\u0088', '\u00A1'),
            new PresentationForm('\u0637', '\u00C6', '\u00CD', '\u00CD', '\u00A2'),
            new PresentationForm('\u0643', '\u00CF', '\u00E0', '\u008F', '\u00A8'),
            new PresentationForm('\u0645', '\u00D2', '\u00E2', '\u0091', '\u00AA'),
            new PresentationForm('\u0646', '\u00D4', '\u00E3', '\u0092', '\u00AB'),
            new PresentationForm('\u062A', '\u00BD', '\u00AF', '\u00EA', '\u0099'),
            new PresentationForm('\u0627', '\u00BB', '\u0080', '\u00BB', '\u0080'),
            new PresentationForm('\u0644', '\u00D1', '\u00E1', '\u0090', '\u00A9'),
            new PresentationForm('\u0628', '\u00BC', '\u00AE', '\u00E9', '\u0098'),
            new PresentationForm('\u064A', '\u00DC', '\u00E6', '\u0095', '\u00DC'),
            new PresentationForm('\u0633', '\u00C2', '\u00B8', '\u00B8', '\u009E'),
            new PresentationForm('\u0634', '\u00C3', '\u00B9', '\u00B9', '\u009F'),
            new PresentationForm('\u0638', '\u00C7', '\u00CD', '\u00CD', '\u00C7'),
            new PresentationForm('\u0632', '\u00B7', '\u00B7', '\u00B7', '\u00B7'),
            new PresentationForm('\u0648', '\u0094', '\u0094', '\u0094', '\u0094'),
            new PresentationForm('\u0629', '\u00DA', '\u00DA', '\u00DA', '\u00DA'),
            new PresentationForm('\u0649', '\u00DC', '\u00E6', '\u0095', '\u00DC'),
            new PresentationForm('\u0631', '\u00B6', '\u00B6', '\u00B6', '\u00B6'),
            new PresentationForm('\u0624', '\u00E7', '\u00E7', '\u00E7', '\u00E7'),
            new PresentationForm('\u0621', '\u00BA', '\u00BA', '\u00BA', '\u00BA'),
            new PresentationForm('\u0626', '\u00D7', '\u00E8', '\u0097', '\u00D7'),
            new PresentationForm('\u0623', '\u0080', '\u0080', '\u0080', '\u0080'),
            new PresentationForm('\u0622', '\u0080', '\u0080', '\u0080', '\u0080'),
            new PresentationForm('\u0625', '\u0080', '\u0080', '\u0080', '\u0080'),
            new PresentationForm('\u067E', '\u00BC', '\u00AE', '\u00E9', '\u0098'),
            new PresentationForm('\u0686', '\u009B', '\u00B1', '\u00F9', '\u00BF'),
            new PresentationForm('\u0698', '\u00B7', '\u00B7', '\u00B7', '\u00B7'),
            new PresentationForm('\u06A9', '\u00CF', '\u00E0', '\u008F', '\u00A8'),
            new PresentationForm('\u06AF', '\u00CF', '\u00E0', '\u008F', '\u00A8'),
            new PresentationForm('\u06CC', '\u00DC', '\u00E6', '\u0095', '\u00DC'),
            new PresentationForm('\u06C0', '\u00AC', '\u00E4', '\u0093', '\u00D5')
    };


    /**
     * @param text input text
     * @return the reversed text, with runs of digits and / kept in their original order.
     */
    private final static String reverseNumericRuns(String text) {
        // Example: "ab 12/3" is first reversed to "3/21 ba". The digit run starting at '3'
        // collects "3/21" and is reversed back to "12/3", giving "12/3 ba". A null input makes
        // reverseString throw, so the catch returns null.
        try {
            text = reverseString(text);
            char[] stringArray = new char[text.length()];
            stringArray = text.toCharArray();

            String output = "";
            int i = 0;
            while (i < text.length()) {
                // A run must start with a digit; '/' can only continue a run, so a leading '/' is
                // copied as a single character.
                if (stringArray[i] >= '0' && stringArray[i] <= '9') {
                    // we have a run of digits, reverse it back before
                    // appending it to output
                    String number = "";
                    while (i < text.length()
                            && (stringArray[i] >= '0' && stringArray[i] <= '9' || stringArray[i] == '/')) {
                        number += stringArray[i];
                        i++;
                    }
                    number = reverseString(number);
                    output += number;
                } else {
                    // not a digit run, copy till we get a run
                    output += stringArray[i];
                    i++;
                }
            }
            return output;
        } catch (Exception ex) {
            return text;
        }
    }

    /**
     * @param text to be shaped
     * @return shaped text
     */
    public final static String shapeArabic(String text) {
        // With shaping on, null becomes "" below; with shaping off, null is returned as is.
        if (!shapingEnabled) {
            return text;
        }

        String output;
        char charShape;

        if (text == null) {
            return "";
        } else {
            output = "";
        }

        char[] stringArray = new char[text.length()];

        stringArray = text.toCharArray();
        char[] substitutionArray = new char[text.length()];
        // The output array starts as a copy of the input, so any position not overwritten keeps
        // its original character.
        substitutionArray = text.toCharArray();


        // traverse the input string in logical reading ignoring unknown characters
        for (int i = 0; i < text.length(); i++) {
            charShape = stringArray[i];
            // Only U+0621 to U+064A and the seven listed Persian letters are looked up; every
            // other character goes to the copy at the bottom of the branch.
            if ((charShape >= '\u0621') && (charShape <= '\u064A') || charShape == '\u067E' || charShape == '\u0686' || charShape == '\u0698' || charShape == '\u06A9' || charShape == '\u06AF' || charShape == '\u06CC' || charShape == '\u06C0') {
                int j = 0;
                // Linear search over all 43 rows; a letter inside the range but missing from the
                // table ends with j equal to shapeCount and is copied unchanged.
                while ((j < shapeCount) && (presentationForms[j].letter != stringArray[i])) {
                    j++;
                }
                // The last character never has a joining next neighbour, and the first never has a
                // previous one. A next neighbour counts if it is either connecting or
                // non-connecting, but a previous neighbour counts only if it is connecting.
                boolean shapeNext = ((i != text.length() - 1) && (isConnectingLetter(stringArray[i + 1]) || isNonConnectingLetter(stringArray[i + 1])));
                boolean shapePrevious = i != 0 && isConnectingLetter(stringArray[i - 1]);

                // The four checks below are mutually exclusive. Example: for lam followed by alef
                // at the start of a word, lam has only a next neighbour, so it takes its initial
                // glyph U+FEDF. Alef is last, so if lam counts as connecting it takes its final
                // glyph U+FE8E, and that pair is then merged below.
                if (j < shapeCount) {
                    if (shapePrevious && shapeNext) {
                        substitutionArray[i] = presentationForms[j].medialForm;
                    }

                    if (shapePrevious && !shapeNext) {
                        substitutionArray[i] = presentationForms[j].finalForm;
                    }

                    if (!shapePrevious && shapeNext) {
                        substitutionArray[i] = presentationForms[j].initialForm;
                    }

                    if (!shapePrevious && !shapeNext) {
                        substitutionArray[i] = presentationForms[j].isolatedForm;
                    }
                } else {
                    substitutionArray[i] = stringArray[i];
                }
            } else {
                substitutionArray[i] = charShape;
            }
        }

        for (int i = 0; i < substitutionArray.length; i++) {
            output += substitutionArray[i];
        }
        // This substitution happens after the glyphs were chosen, so during shaping U+200C still
        // counted as the neighbour character itself.
        output = output.replace('\u200C', ' ');

        // Initial lam plus final alef becomes the isolated ligature, and medial lam plus final
        // alef becomes the final one. Each merge shortens the text by one character before
        // reordering.
        output = output.replace(lamAlefLigatureA, lamAlefIsolated);
        output = output.replace(lamAlefLigatureB, lamAlefFinal);

        // Reordering comes last so that ligatures are formed while letters are still in logical
        // order.
        return reorderBidi(output);
    }

    /**
     * @param text to be un-shaped
     * @return unshaped text
     */
    public final static String unshapeArabic(String text) {
        // Unlike shapeArabic there is no null check, so text must be non-null when shaping is on.
        if (!shapingEnabled) {
            return text;
        }

        StringBuilder output = new StringBuilder("");
        char[] stringArray = new char[text.length()];
        stringArray = text.toCharArray();

        for (int i = 0; i < text.length(); i++) {
            int j = 0;
            // The first matching row wins. U+FEF3 and U+FEF4 are the initial and medial glyphs of
            // both U+064A and U+06CC, so they always come back as U+064A.
            while (j < presentationForms.length) {
                if (stringArray[i] == presentationForms[j].medialForm
                        || stringArray[i] == presentationForms[j].initialForm
                        || stringArray[i] == presentationForms[j].finalForm
                        || stringArray[i] == presentationForms[j].isolatedForm) {
                    output.append(presentationForms[j].letter);
                    break;
                }
                j++;
            }
            if (j >= presentationForms.length) {
                output.append(stringArray[i]);
            }
        }

        // Lam-alef ligature glyphs are not in the table, so they pass through the loop unchanged
        // and are then deleted here rather than expanded back into lam and alef.
        return output.toString().replace(lamAlefIsolated, "").replace(lamAlefFinal, "");
    }


    /**
     * @param context App context
     * @return the tahoma typeface from the app assets, created once and cached
     */
    public final static Typeface getTypeface(Context context) {
        // The typeface is created on the first call and reused afterwards; the context is only
        // used on that first call.
        if (cachedTypeface == null) {
            cachedTypeface = Typeface.createFromAsset(context.getAssets(), "tahoma.ttf");
        }

        return cachedTypeface;
    }

    /**
     * @param text input text
     * @return the reverse of the input
     */
    private static final String reverseString(String text) {
        char[] inputArray = new char[text.length()];
        inputArray = text.toCharArray();
        String output = "";
        // Builds the string from the last character to the first; an empty string gives "".
        for (int i = text.length() - 1; i >= 0; i--) {
            output += inputArray[i];
        }
        return output;
    }

    /**
     * @param ch character to check
     * @return true if the character is Latin or digit, false otherwise
     */
    private final static boolean isLatinOrDigit(char ch) {
        // The range 'A' to 'z' also takes in the six ASCII characters between 'Z' and 'a'.
        // Character.isDigit also accepts Arabic-Indic digits.
        return ((ch >= 'A' & ch <= 'z') | Character.isDigit(ch));
    }

    /**
     * @param ch character to check
     * @return true if it is an Arabic Letter, false otherwise
     */
    private final static boolean isArabicLetter(char ch) {
        // Any character at or above U+0621 counts, including every presentation glyph that
        // shapeArabic produces, so shaped text still counts as Arabic in reorderBidi.
        return (ch >= '\u0621');
    }

    /**
     * @param ch character to check
     * @return true if the character will be connected on the letter to the left of it (following it in right-to-left), false otherwise
     */
    private final static boolean isConnectingLetter(char ch) {
        char[] connectingLetterArray = new char[]{};

        // checks a fixed count of 28 entries
        for (int i = 0; i < 28; i++) {
            if (ch == connectingLetterArray[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param ch character to check
     * @return true if the character is a non connecting character false otherwise
     */
    private final static boolean isNonConnectingLetter(char ch) {
        char[] nonConnectingLetterArray = new char[]{};

        // checks a fixed count of 14 entries
        for (int i = 0; i < 14; i++) {
            if (ch == nonConnectingLetterArray[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * this routine groups latin runs together and Arabic runs together
     *
     * @param logicalText in logical order representation
     * @return visual text partially reversed to get the bidi order right
     */
    private final static String reorderBidi(String logicalText) {
        // Each finished run is put in front of the output, so the order of runs is reversed while
        // the characters inside a run keep their order. Example: an Arabic run followed by a space
        // and then "ok" comes out as "ok" followed by the Arabic run with its trailing space.
        char[] inputArray = logicalText.toCharArray();

        String output = "";

        // 0 = arabic run, 1 = latin run
        int runType = 0;
        String latinRun = "";
        String arabicRun = "";

        int i = 0;
        while (i < inputArray.length) {
            // The Latin test comes first, so Arabic-Indic digits, which pass both tests, open a
            // Latin run.
            if (isLatinOrDigit(inputArray[i]) && (runType != 1)) {
                // we are in an Arabic run and Latin character detected
                output = arabicRun + output;
                runType = 1;
                latinRun = "" + inputArray[i];
            } else if (isArabicLetter(inputArray[i]) && (runType != 0)) {
                // we are in a latin run and Arabic character detected
                output = latinRun + output;
                runType = 0;
                arabicRun = "" + inputArray[i];
            } else {
                // we are in a run just add the character and continue
                // if it is space if could be part of arabic or latin
                if (runType == 0) {
                    // Spaces and punctuation pass both tests and join whichever run is open, so a
                    // space between two scripts stays with the run before it.
                    arabicRun += inputArray[i];
                } else {
                    latinRun += inputArray[i];
                }
            }
            i++;
        }
        // prepend the run that is still open
        if (runType == 0) {
            // The last run is never closed inside the loop, so it is put in front here; with empty
            // input this puts "" in front of "".
            output = arabicRun + output;
        } else {
            output = latinRun + output;
        }
        return output;
    }

    /**
     * @param unicodeInput input text
     * @return the input with a fixed set of characters removed
     */
    public static final String stripCharacters(String unicodeInput) {
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        unicodeInput = unicodeInput.replace("", "");
        return unicodeInput;
    }


}
