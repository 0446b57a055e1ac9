/*
 * Builds a list of TransactionInfo records from the log items that the payment service's tsp field
 * returns for a given string. Each record holds a time, a status code, an authorized amount and a
 * currency code. loadEntries skips items without an optional entry and decodes amount and currency
 * from that entry's bytes through ByteBlock. It takes the time from the item's start date and the
 * status through statusOf, then releases the items in a finally block. Any throwable is rethrown
 * unchecked through sneakyThrow.
 */
package com.valvirix.cbps.impl;

import androidx.annotation.NonNull;

import com.app.bytes.Invoker;
import com.app.bytes.PersianDate;
import com.app.bytes.JsonValue;
import com.valvirix.codec.ByteBlock;
import com.valvirix.buffer.LongCodec;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkLogItem;
import com.valvirix.chars.CharDecoder;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistory {
    /**
     * Set once in the constructor, which rejects null; loadEntries reads log items through its tsp
     * field.
     */
    private PaymentServiceImpl paymentService;

    TransactionHistory(PaymentServiceImpl paymentServiceImpl) {
        Objects.requireNonNull(paymentServiceImpl);
        this.paymentService = paymentServiceImpl;
    }

    /**
     * Only args is used and the call always goes to readStatus, so key, key2 and salt have no
     * effect on the result.
     */
    public static Object dispatch(Object[] args, int key, int key2, int salt) {
        return readStatus(args);
    }

    private static int statusOf(CbpsSdkLogItem cbpsSdkLogItem) {
        // Wraps the item in a one-element array and unboxes the Integer that readStatus returns,
        // so the result is 0, 1 or 2.
        return ((Integer) dispatch(new Object[]{cbpsSdkLogItem}, 1997760758, -1997760758, (int) System.currentTimeMillis())).intValue();
    }

    // Maps the item's raw status to 1 or 2; 0 when it is absent or unknown
    private static Object readStatus(Object[] args) {
        CbpsSdkLogItem cbpsSdkLogItem = (CbpsSdkLogItem) args[0];
        JsonValue rawStatus = cbpsSdkLogItem.rawStatus();
        if (rawStatus == null) {
            return 0;
        }
        int value = ((Integer) JsonValue.dispatch(new Object[]{rawStatus}, 133283821, -133283820, System.identityHashCode(rawStatus))).intValue();
        if (value == 862217935) {
            return 1;
        }
        if (value == 979230259) {
            return 2;
        }
        // Any other decoded value gives the same 0 as a missing status, so callers cannot tell the
        // two apart.
        return 0;
    }

    public static class TransactionInfo implements AutoCloseable {
        /**
         * Matches bit 0 of the argument that formatAmount tests.
         */
        public static final int FLAG_CURRENCY_CODE = 1;
        private long amountAuthorized;
        private int currencyCode;
        private int status;
        private long time;

        TransactionInfo(long time, int status, long amountAuthorized, int currencyCode) {
            this.time = time;
            this.status = status;
            this.amountAuthorized = amountAuthorized;
            this.currencyCode = currencyCode;
        }

        @Override // java.lang.AutoCloseable
        public void close() {
            // Zeroes every field so the record's values do not stay in memory after use.
            this.time = 0L;
            this.status = 0;
            this.amountAuthorized = 0L;
            this.currencyCode = 0;
        }

        public char[] formatAmount(int i) {
            long amount = this.amountAuthorized;
            int currencyCode = getCurrencyCode();
            // Returns null instead of formatted text when there is nothing to show.
            if (amount == 0 && currencyCode == 0) {
                return null;
            }
            // Only the lowest bit counts: i = 3 sets the flag, i = 2 does not.
            boolean z = (i & 1) != 0;
            return (char[]) CharDecoder.dispatch(new Object[]{Long.valueOf(amount), Integer.valueOf(currencyCode), Boolean.valueOf(z)}, 602654073, -602654073, currencyCode);
        }

        public long getAmountAuthorized() {
            return ((Long) LongCodec.dispatch(new Object[]{Long.valueOf(this.amountAuthorized)}, 1264259646, -1264259643, (int) System.currentTimeMillis())).longValue();
        }

        public int getCurrencyCode() {
            // The Long result is cast to int, so only its low 32 bits are kept.
            return (int) ((Long) LongCodec.dispatch(new Object[]{Integer.valueOf(this.currencyCode)}, 258577528, -258577527, this.currencyCode)).longValue();
        }

        public int getStatus() {
            return this.status;
        }

        public long getTime() {
            return this.time;
        }
    }

    @NonNull
    public List<TransactionInfo> loadEntries(@NonNull String str) {
        try {
            Objects.requireNonNull(str);
            AbstractCollection<CbpsSdkLogItem> logItems = this.paymentService.tsp.readLogItems(str, System.currentTimeMillis());
            try {
                // Sized for every item, but items without an optional entry are skipped, so the
                // list can end up shorter.
                ArrayList<TransactionInfo> arrayList = new ArrayList<>(logItems.size());
                for (CbpsSdkLogItem cbpsSdkLogItem : logItems) {
                    byte[] optEntry = cbpsSdkLogItem.optEntry();
                    if (optEntry != null) {
                        PersianDate start = cbpsSdkLogItem.getStart();
                        int status = statusOf(cbpsSdkLogItem);
                        ByteBlock byteBlock = new ByteBlock(optEntry);
                        long amount = ((Long) ByteBlock.dispatch(new Object[]{byteBlock}, 439102175, -439102163, System.identityHashCode(byteBlock))).longValue();
                        int currencyCode = ((Integer) ByteBlock.dispatch(new Object[]{byteBlock}, 1240656358, -1240656353, System.identityHashCode(byteBlock))).intValue();
                        // The stored time is the start date in milliseconds.
                        arrayList.add(new TransactionInfo(start.toMillis(), status, amount, currencyCode));
                    }
                }
                return arrayList;
            } finally {
                // Releases the log items on every exit
                Invoker.invoke(new Object[]{logItems}, 729082430, -729082430, (int) System.currentTimeMillis());
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line use
            // throw, so the method still compiles without a return.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
