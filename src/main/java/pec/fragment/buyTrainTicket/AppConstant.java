/*
 * Holds one mutable, process-wide static flag that starts as true.
 */
package pec.fragment.buyTrainTicket;

public class AppConstant {
    public static boolean isFirstTime = true;
}
