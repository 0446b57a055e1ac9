/*
 * Holds a request as a fixed-length byte array and exposes named fields stored in it, such as
 * amounts, codes, types, a date and an unpredictable number. Each getter and setter passes the
 * array and a field tag to ConstantsHolder.dispatch. Every setter except setUnpredictableNumber
 * range-checks its argument first and throws IllegalArgumentException before dispatch is reached.
 * The array is the only state: equals, hashCode and toString all derive from its bytes, and close
 * zeroes it in place.
 */
package com.valvirix.cbps;

import androidx.annotation.NonNull;

import com.github.io.HexCodec2;
import com.valvirix.base.checks.ValueChecks;
import com.valvirix.codec.ConstantsHolder;

import java.util.Arrays;

public class RpRequest implements AutoCloseable {

    /**
     * Allocates a fresh LENGTH-byte array and hands it to ConstantsHolder.dispatch once, so the
     * instance never starts from caller-supplied bytes.
     */
    public RpRequest() {

        data = new byte[LENGTH];

        ConstantsHolder.dispatch(new Object[] { data },
                369709629, -369709628, (int) System.currentTimeMillis()
        );
    }

    /**
     * Stores the caller's array itself, not a copy. Later writes by either side show up in both,
     * and close() zeroes the caller's array too. Any length other than LENGTH is rejected.
     */
    public RpRequest(@NonNull byte[] data) {
        if (data.length != LENGTH) {
            throw new IllegalArgumentException();
        }

        this.data = data;
    }

    @Override
    public void close() {
        // Zeroes in place rather than dropping the reference, so encoded() still works after close
        // and returns all zeros.
        java.util.Arrays.fill(data, (byte) 0);
    }

    @NonNull
    public byte[] encoded() {
        // Returns the live internal array. Changing it changes this request's fields, equals
        // result and hashCode.
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The exact getClass comparison means an instance of a subclass never equals a plain
        // RpRequest, even with identical bytes.
        if ((o == null || getClass() != o.getClass())) {
            return false;
        }

        RpRequest that = (RpRequest) o;

        // Equality is by content only: two separately built requests with the same bytes are
        // equal. Two closed requests are equal because both hold only zeros.
        boolean ret = Arrays.equals(data, that.data);

        return ret;
    }

    public long getAmountAuthorized() {

        // The plain and Bcd getters for a field pass the same field tag but a different selector
        // pair to dispatch. Swapping the pairs would decode the field the other way.
        long value = ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagOne },
                730439172, -730439169, ConstantsHolder.tagOne
        )).longValue();

        return value;
    }

    public long getAmountAuthorizedBcd() {

        long value = ((Long) ConstantsHolder.dispatch(new Object[]{data,
                        ConstantsHolder.tagOne}, -1832126189, 1832126191,
                ConstantsHolder.tagOne
        )).longValue();

        return value;
    }

    public long getAmountOther() {

        return ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagTwo },
                730439172, -730439169, ConstantsHolder.tagTwo )
        ).longValue();
    }

    public long getAmountOtherBcd() {

        return ((Long) ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagTwo },
                -1832126189, 1832126191, ConstantsHolder.tagTwo )
        ).longValue();
    }

    public int getTerminalCountryCode() {

        // The dispatched Long is narrowed to int, and the same applies to the other int getters
        // below. Only the low 32 bits survive the cast.
        return (int) ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagFour },
                730439172, -730439169, ConstantsHolder.tagFour )
        ).longValue();
    }

    public int getTerminalType() {

        return (int) ((Long) ConstantsHolder.dispatch(
                new Object[]{data,
                        ConstantsHolder.tagFive }, -1832126189,
                1832126191, ConstantsHolder.tagFive )
        ).longValue();
    }

    public int getTransactionCurrencyCode() {

        int value = (int) ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagThree },
                730439172, -730439169, ConstantsHolder.tagThree )
        ).longValue();

        return value;
    }

    public int getTransactionDate() {

        int value = (int) ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagSeven },
                730439172, -730439169, ConstantsHolder.tagSeven
        )
        ).longValue();

        return value;
    }

    public int getTransactionDateRaw() {

        return (int) ((Long) ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagSeven },
                -1832126189, 1832126191, ConstantsHolder.tagSeven )
        ).longValue();
    }

    public int getTransactionType() {

        int value = (int) ((Long) ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagSix },
                -1832126189, 1832126191, ConstantsHolder.tagSix
        )
        ).longValue();

        return value;
    }

    public int getUnpredictableNumber() {

        return (int) ((Long) ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagEight },
                -1832126189, 1832126191, ConstantsHolder.tagEight )
        ).longValue();
    }

    @Override
    public int hashCode() {
        // Derived from the array contents, matching equals. It changes whenever a setter or a
        // write through encoded() alters the bytes.
        return Arrays.hashCode(data);
    }

    public void setAmountAuthorized(long amount) {

        // Accepts 0 through 999999999999, at most twelve decimal digits. For example,
        // 1000000000000 throws.
        if ((amount < 0 || amount > 999999999999L) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagOne,
                        amount },
                -1961721260, 1961721260, ConstantsHolder.tagOne
        );
    }

    public void setAmountAuthorizedBcd(long amount) {

        // The Bcd setter's upper bound is 168884986026393, far above the plain setter's
        // 999999999999. A value valid here can therefore be rejected by setAmountAuthorized.
        if ((amount < 0 || amount > 168884986026393L)) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagOne,
                        amount },
                803406693, -803406689, ConstantsHolder.tagOne
        );
    }

    public void setAmountOther(long amount) {

        if ((amount < 0 || amount > 999999999999L) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagTwo,
                        amount },
                -1961721260, 1961721260, ConstantsHolder.tagTwo
        );
    }

    public void setAmountOtherBcd(long amount) {

        if (((amount < 0 || amount > 168884986026393L))) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagTwo,
                        amount },
                803406693, -803406689, ConstantsHolder.tagTwo
        );
    }

    public void setTerminalCountryCode(int code) {

        // Accepts three-digit values 0 through 999. For example, 1000 or -1 throws before dispatch
        // is called.
        if ((code < 0 || code > 999) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagFour,
                        (long) code },
                -1961721260, 1961721260, ConstantsHolder.tagFour
        );
    }

    public void setTerminalType(int type) {

        // only a single byte value is accepted
        if ((~255 & type) != 0) {

            throw new IllegalArgumentException();
        }

        // A second check through ValueChecks must also return true. A byte-sized value such as
        // 0x20 can still be rejected here.
        if (!(Boolean) ValueChecks.invoke(new Object[] { (long) type },
                -1530346183, 1530346183, (int) System.currentTimeMillis())
        ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagFive,
                        (long) type },
                803406693, -803406689, ConstantsHolder.tagFive
        );
    }

    public void setTransactionCurrencyCode(int code) {

        if ((code < 0 || code > 999) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagThree,
                        (long) code },
                -1961721260, 1961721260, ConstantsHolder.tagThree
        );
    }

    public void setTransactionDate(int date) {

        // Date is checked only as a whole integer between 200101 and 491231. A value like 201399
        // passes this test even though it is not a real month and day.
        if ((date < 200101 || date > 491231) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagSeven,
                        (long) date },
                -1961721260, 1961721260, ConstantsHolder.tagSeven
        );
    }

    public void setTransactionDateRaw(int raw) {

        // The raw form has its own inclusive bounds, 2097409 through 4788785. For example, 2097408
        // throws here, and 4788786 throws at the next check.
        if ((raw < 2097409)) {

            throw new IllegalArgumentException();
        }

        if ((raw > 4788785) ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagSeven,
                        (long) raw },
                803406693, -803406689, ConstantsHolder.tagSeven
        );
    }

    public void setTransactionType(int type) {

        // only a single byte value is accepted
        if ((~255 & type) != 0) {

            throw new IllegalArgumentException();
        }

        if (!(Boolean) ValueChecks.invoke(
                new Object[]{(long) type },
                -1530346183, 1530346183, (int) System.currentTimeMillis())
        ) {

            throw new IllegalArgumentException();
        }

        ConstantsHolder.dispatch(
                new Object[]{data, ConstantsHolder.tagSix,
                        (long) type },
                803406693, -803406689, ConstantsHolder.tagSix
        );
    }

    public void setUnpredictableNumber(int number) {

        // Takes any int without checks. The cast to long sign-extends, so -1 is passed as -1L.
        ConstantsHolder.dispatch(
                new Object[] { data, ConstantsHolder.tagEight,
                        (long) number },
                803406693, -803406689, ConstantsHolder.tagEight
        );
    }

    @Override
    public String toString() {
        // The hex text reflects the live bytes, including zeros after close().
        return HexCodec2.toHex(data);
    }

    // encoded request; fields are read and written through ConstantsHolder.dispatch
    private byte[] data;

    /**
     * Both constructors depend on this value: the default one sizes its array with it, and the
     * array constructor rejects any other length.
     */
    public static final int LENGTH = ConstantsHolder.mask;
}
