package base.util;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtils {
    /**
     * The forms a sender address is compared in: as given, its digits, and its digits without the
     * country or trunk prefix (98, 0). A sender with no digits (a named sender) yields an empty form.
     */
    public static List<String> variants(String address) {
        List<String> list = new ArrayList<>();
        String digits = NumberUtils.digitsOnly(address);
        list.add(address == null ? "" : address);
        list.add(digits);
        list.add(digits.startsWith("98") ? digits.substring(2) : digits.startsWith("0") ? digits.substring(1) : digits);
        return list;
    }
}
