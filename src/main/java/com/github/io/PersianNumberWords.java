/*
 * Spells a digit string out as Persian number words. The string is split into groups of three
 * digits from the right. groupToWords spells each group below 1000, and toWords joins the groups
 * with a connector and a scale word. Any parse or index failure yields an empty string.
 */
package com.github.io;

public class PersianNumberWords {

    private static String[] scaleNames = new String[]{"","هزار","میلیون","میلیارد","تیلیارد","بیلیارد"};
    private static String[] tensNames = new String[] {"","","بیست","سی","چهل","پنجاه","شصت","هفتاد","هشتاد","نود"};
    private static String[] teensNames = new String[] {"ده","یازده","دوازده","سیزده","چهارده","پانزده","شانزده","هفده","هجده","نوزده"};
    private static String[] hundredsNames = new String[] {"","صد","دویست","سیصد","چهارصد","پانصد","ششصد","هفتصد","هشتصد","نهصد"};
    private static String[] unitNames = new String[] {"صفر","یک","دو","سه","چهار","پنج","شش","هفت","هشت","نه"};

    /**
     * Number of three-digit groups, rounded up: "12345" has 5 digits, so the result is ceil(5/3) =
     * 2. A null input gives 0.
     */
    private static int countGroups(String number) {

        double res = 0;
        try {
            res = Math.ceil(number.length() * 1.0 / 3);
        } catch (Exception e) {
            return 0;
        }
        return (int) res;
    }

    /**
     * Values 10 to 19 use teensNames[val % 10]. For hundreds, a tens digit of 1 picks from
     * teensNames and suppresses the unit: for 115, hundred=1, ten=1 and unit=5 give
     * hundredsNames[1] joined to teensNames[5]. Negative values return "", and so does anything of
     * 1000 or more.
     */
    private static String groupToWords(int val)
    {
        if (val < 10)
        {
            try {
                return unitNames[val];
            }
            catch (Exception e)
            {
                return "";
            }
        }

        if(val < 20)
            return teensNames[val % 10];


        if(val < 100)
        {
            int unit = val % 10;
            int ten = val / 10;
            String txt = tensNames[ten];

            if (unit != 0)
                txt += " و " + unitNames[unit];

            return txt;
        }

        if(val < 1000)
        {
            int unit = val % 10;
            int teen = val / 10;
            int ten = teen % 10;
            int hundred = teen / 10;

            String txt = "";
            txt = hundredsNames[hundred];

            if (ten != 0 && ten != 1 )
                txt += " و " + tensNames[ten];

            if (ten == 1)
                txt += " و " + teensNames[unit];

            if (unit != 0 && ten != 1 )
                txt += " و " + unitNames[unit];

            return txt;
        }

        return "";
    }

    public static String toWords(String number) {
        try {
            int groups = countGroups(number);
            String res = "";
            int groupNumber = 1;

            while (groups > 0) {
                int val = 0;
                if (number.length() > 3) {
                    // The first group takes the leftover digits: "1234567" has 7 digits, 7 % 3 =
                    // 1, so "1" is taken first, then "234", and the final "567" is parsed whole.
                    int begin = number.length() % 3;
                    if (begin == 0) begin = 3;
                    val = Integer.parseInt(number.substring(0, begin));
                    number = number.substring(begin);
                } else val = Integer.parseInt(number);

                // Zero groups after the first add no words, no connector and no scale word, so
                // "1000000" has no words for its two zero groups.
                if (val == 0 && groupNumber > 1) {
                    groups--;
                    groupNumber++;
                    continue;
                }

                if (groupNumber > 1)
                    res += " و ";

                // Drops a leading zero word: for "0123" the first group 0 adds the zero word, the
                // connector is then appended, this check clears both, and only "123" is spelled.
                if (res.equals("صفر و "))
                    res = "";
                res += groupToWords(val);

                // The scale index is groups - 1, so the first of three groups gets scaleNames[2].
                // Six names cover 18 digits; a longer input overflows the array, which is caught,
                // and an empty string is returned.
                if (groups > 1 && val != 0)
                    res += " " + scaleNames[groups - 1];

                groups--;
                groupNumber++;
            }

            return res;
        }
        catch (Exception ex)
        {
            return "";
        }
    }
}
