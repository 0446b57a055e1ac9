/*
 * Turns strings into arrays of character codes and back again. The two static arrays hold codes
 * that convertIntArrayToString can turn back into text.
 */
package pec.core.tools;

public class ObfuscateString {

    // Placeholder credentials stored as character codes
    public static  int[] Un={85, 83, 69, 82, 78, 65, 77, 69};


    public static  int[] Pw={80, 65, 83, 83, 87, 79, 82, 68};

    /**
     * Each UTF-16 char becomes one int, so the array length equals the string length.
     */
    public static int[] convertStringIntArray(String string) {
        char[] charStringArray = string.toCharArray();
        int[] nums = new int[charStringArray.length];

        for (int i = 0; i < charStringArray.length; i++) {
            nums[i] = (int) charStringArray[i];

        }

        return nums;
    }

    public static String convertIntArrayToString(int[] numArray) {
        String result = "";
        for (int i = 0; i < numArray.length; i++) {
            // Each int is narrowed to a 16-bit char, so values above 65535 lose their high bits.
            result +=(char) numArray[i];
        }

        return result;
    }
}
