package com.valvirix.codec;

import androidx.annotation.NonNull;

import com.github.io.ClosableResource;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.RpRequest;

import java.util.Calendar;
import java.util.Objects;

/**
 * One card's payment session. Contactless APDUs go to the session's CardSession, QR and RP
 * requests to its PaymentPayloadBuilder. The transaction record each of them leaves is handed to
 * flush, which a subclass overrides to store the card and its log.
 */
public class ApduFilter implements ClosableResource {
    private final SessionContext context;
    private CardSession cardSession;
    private PaymentNetwork network;

    public ApduFilter(@NonNull SessionContext context) {
        this.context = Objects.requireNonNull(context);
    }

    private CardSession cardSession() {
        if (cardSession == null) {
            cardSession = network == null ? new CardSession(context) : new CardSession(context, network);
        }
        return cardSession;
    }

    /** One contactless exchange; every form of processApdu passes through here. */
    public byte[] processApdu(byte[] request, CvmResetWindow window) {
        CardSession session = cardSession();
        return network == null ? session.processResponse(request, window)
                : session.processSessionData(request, window);
    }

    /** One contactless exchange for the given network; a session keeps the network it was opened with. */
    public byte[] processApdu(byte[] request, CvmResetWindow window, @NonNull PaymentNetwork network) {
        if (cardSession == null) {
            this.network = Objects.requireNonNull(network);
        }
        return processApdu(request, window);
    }

    /** Ends the exchange and hands the transaction record to flush. */
    public void completeApduProcessing() {
        flush(cardSession == null ? null : cardSession.takeOutput());
    }

    /** Expiry of the dual-tap window in epoch milliseconds; 0 when none is armed. */
    public long getDualTapExpiry() {
        return cardSession == null ? 0L : cardSession.getSequence();
    }

    public byte[] processQrRequest(byte[] request, CvmResetWindow window) {
        return buildPayload(request, window);
    }

    public byte[] processRpRequest(byte[] request, CvmResetWindow window) {
        return buildPayload(request, window);
    }

    /**
     * A payload with no terminal request: the request is built here from the currency, the amount
     * (both 0 for a payload without transaction data), the unpredictable number and today's date.
     */
    public byte[] generateQr(int currency, long amount, int unpredictableNumber, CvmResetWindow window) {
        RpRequest request = new RpRequest();
        try {
            Calendar today = Calendar.getInstance();
            request.setTransactionCurrencyCode(currency);
            request.setAmountAuthorized(amount);
            request.setUnpredictableNumber(unpredictableNumber);
            request.setTransactionDate(today.get(Calendar.YEAR) % 100 * 10000
                    + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH));
            return buildPayload(request.encoded(), window);
        } finally {
            request.close();
        }
    }

    private byte[] buildPayload(byte[] request, CvmResetWindow window) {
        ByteBlock record = new ByteBlock();
        try {
            byte[] payload = new PaymentPayloadBuilder(context).buildPayload(request, window, record);
            flush(record.data);
            return payload;
        } finally {
            record.close();
        }
    }

    /** Stores the card after an exchange; entry is the transaction record, or null. Nothing here. */
    public void flush(byte[] entry) {
    }

    @Override
    public void close() {
        if (cardSession != null) {
            cardSession.close();
        } else {
            context.close();
        }
    }
}
