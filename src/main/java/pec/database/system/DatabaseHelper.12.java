package pec.database.system;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {
    private static int lcm_3;
    private static int nuc;
    private static short[] oac;
    private static byte[] rzb_3;
    private static int uhe;
    private static int zyh;
    private static int msc_2;

    // Builds a string from the encoded tables, walking them backwards from the start index.
    private static String $$a(byte mask, short delta, int length, int base, int start) {
        try {
            StringBuilder builder = new StringBuilder();
            int key;
            Exception e;
            try {
                key = DatabaseHelper.zyh;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int count = length + key;
            int flag;
            if (count == -1) {
                int seed = uhe + 3;
                msc_2 = seed % 128;
                int parity = seed % 2;
                flag = 1;
            } else {
                try {
                    int seed = uhe + 85;
                    msc_2 = seed % 128;
                    int parity = seed % 2;
                    flag = 0;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            // Only when length + zyh is -1 is the count read from the table at lcm_3 + start.
            // Otherwise length + zyh is used directly.
            if ((flag != 0 ? 4 : 10) != 10) {
                if (DatabaseHelper.rzb_3 != null) {
                    int seed = uhe + 35;
                    msc_2 = seed % 128;
                    int tmp;
                    if ((seed % 2 == 0 ? 1 : 0) != 0) {
                        tmp = DatabaseHelper.rzb_3[lcm_3 + start] % DatabaseHelper.zyh;
                    } else {
                        try {
                            tmp = DatabaseHelper.rzb_3[lcm_3 + start] + DatabaseHelper.zyh;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                    }
                    // The cast to byte keeps the count within -128..127.
                    count = (byte) tmp;
                } else {
                    count = (short) (DatabaseHelper.oac[lcm_3 + start] + DatabaseHelper.zyh);
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // Reading starts at the top of the entry and moves down one slot per character.
                // start + lcm_3 must land inside the table.
                int index = start + count - 2 + lcm_3 + (flag != 0 ? 1 : 0);
                // The first character comes only from base; the cast keeps the low 16 bits.
                char c = (char) (base + nuc);
                builder.append(c);
                int j = 1;
                while ((j < count ? 0 : 1) != 1) {
                    byte[] byteTable = DatabaseHelper.rzb_3;
                    int next;
                    short value;
                    // The byte table takes precedence whenever it is set.
                    if (byteTable != null) {
                        next = index - 1;
                        value = (byte) (byteTable[index] + delta);
                    } else {
                        short[] shortTable = DatabaseHelper.oac;
                        next = index - 1;
                        value = (short) (shortTable[index] + delta);
                    }
                    // Each character is the previous one plus the decoded step, so one wrong table
                    // entry corrupts every character after it.
                    c += value ^ mask;
                    index = next;
                    builder.append(c);
                    j++;
                    int seed = uhe + 111;
                    msc_2 = seed % 128;
                    int parity = seed % 2;
                }
            }
            return builder.toString();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void oac() {
        lcm_3 = -1810678500;
        rzb_3 = new byte[]{9, -98, 90, -90, 92, 90, 116, -106, -81, 80, 93, 90, 99, -101, 108, 89, -26, 81, -89, -83, 82, -84, 81, 81, 68, -89, 94, -65, -84, 94, -95, 106};
        zyh = 23;
        nuc = -618311006;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics erase the cast, so any throwable escapes unchecked. The return type lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
