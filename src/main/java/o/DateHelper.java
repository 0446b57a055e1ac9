package o;

import pec.core.helper.CurrentDate;

/**
 * Today's Shamsi date for receipts and stored transactions (CurrentDate under the name its callers use).
 */
public class DateHelper extends CurrentDate {
}
