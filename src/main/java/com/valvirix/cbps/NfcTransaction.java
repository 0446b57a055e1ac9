package com.valvirix.cbps;

import androidx.annotation.NonNull;

import com.valvirix.buffer.LongCodec;
import com.valvirix.chars.CharDecoder;
import com.valvirix.chars.OpCodeTable;
import com.valvirix.codec.ProtoMessage;

import java.util.Objects;

/**
 * Per-transaction context for contactless APDU exchanges. It records the amount, currency code and
 * status that are read from the commands it passes to the ApduProcessor. After close(),
 * processApdu rejects further commands only if the closed flag was actually set.
 */
public class NfcTransaction implements AutoCloseable {
  public static final int FLAG_CURRENCY_CODE = 1;

  private final ApduProcessor apduProcessor;
  private final String applicationId;

  private ProtoMessage primaryChannel;
  private ProtoMessage secondaryChannel;

  private long amountAuthorized;
  private int transactionCurrencyCode;

  private boolean closed;
  private int transactionStatus = 0;

  private PaymentNetwork paymentNetwork;

  // State counters driving the parity checks spread through the methods below.
  private static int jumpState;
  private static int stateCounter = 1;

  public NfcTransaction(@NonNull ApduProcessor apduProcessor, @NonNull String applicationId) {
    this.apduProcessor = Objects.requireNonNull(apduProcessor);
    this.applicationId = Objects.requireNonNull(applicationId);
  }

  /**
   * key, check and hash are ignored. args must hold, in order, the NfcTransaction, the command
   * bytes and the ProtoMessage to read from.
   */
  public static java.lang.Object dispatch(Object[] args, int key, int check, int hash) {
    return readCardData(args);
  }

  private static java.lang.Object readCardData(Object[] args) {
    NfcTransaction token = (NfcTransaction)args[0];
    byte[] data = (byte[])args[1];
    ProtoMessage input = (ProtoMessage)args[2];

    // This computes stateCounter + 51, since (a | b) * 2 - (a ^ b) == a + b. With the initial
    // stateCounter of 1, step = 102 - 50 = 52.
    int step = ((stateCounter | 51) << 1) - (stateCounter ^ 51);
    int state = step % 128;
    jumpState = state;

    if (step % 2 != 0) {
      int trap = 45 / 0;
      // A null decoder leaves the amount and currency code unchanged. This is the case when a type
      // 2 or 4 command arrives before its type 1 or 3 command has set the channel.
      if (input == null) {
        jumpState = (-2 - ~(((stateCounter | 24 ) << 1) - (stateCounter ^ 24))) % 128;
        return null;
      }
    } else if (input == null) {
      jumpState = (-2 - ~(((stateCounter | 24 ) << 1) - (stateCounter ^ 24))) % 128;
      return null;
    }
    state += 114;
    // ~x + 2x == x - 1, so stateCounter becomes state + 113, reduced mod 128.
    stateCounter = (~state + (state << 1)) % 128;

    // The amount is read before the currency code, from the same decoder and command bytes.
    token.amountAuthorized = input.value(data, 0x9F02);
    token.transactionCurrencyCode = (int) input.value(data, 0x5F2A);
    jumpState = (((stateCounter | 77) << 1) - (stateCounter ^ 77)) % 128;
    // This computes stateCounter + 23: -2 - ~y == y - 1, and the inner expression is stateCounter
    // + 24.
    jumpState = (-2 - ~(((stateCounter | 24 ) << 1) - (stateCounter ^ 24))) % 128;
    return null;
  }

  /**
   * Closes this transaction context, completing APDU processing.
   */
  @Override
  public void close() {
    // The closed flag is always set.
    int step = jumpState + 57;
    stateCounter = step % 128;
    closed = true;
    // When closed, the amount and currency code become 0. Otherwise both become 1.
    transactionCurrencyCode = closed ? 0 : 1;
    amountAuthorized = closed ? 0 : 1;

    // Runs whether or not the closed flag was set.
    apduProcessor.completeApduProcessing();
  }

  /**
   * Formats the transaction amount.
   *
   * @param flags Formatting flags ({@link #FLAG_CURRENCY_CODE}).
   * @return The formatted amount, or {@code null} if neither the amount nor the currency code is known.
   */
  public char[] formatAmount(int flags) {
    jumpState = ((((stateCounter | 1) << 1) - (stateCounter ^ 1)) % 128);
    long amountAuthorizedBcd = getAmountAuthorizedBcd();
    int transactionCurrencyCode = getTransactionCurrencyCode();
    // null is returned only when both the BCD amount and the currency code are 0. A zero amount
    // with a known currency is still formatted.
    if (amountAuthorizedBcd == 0) {
      int state = stateCounter;
      int step = (state & 13) + (state | 13);
      jumpState = step % 128;
      if (step % 2 != 0) {
        int trap = 48 / 0;
      }
      if (transactionCurrencyCode == 0) {
        int next = ((state ^ 31) + ((state & 31) << 1)) % 128;
        jumpState = next;
        step = ((next & 43 | next ^ 43) << 1) - (next ^ 43);
        stateCounter = step % 128;
        if (step % 2 == 0) {
          int trap = 46 / 0;
        }
        return null;
      }
    }
    // forceDecimal is true when FLAG_CURRENCY_CODE is set.
    // Without the flag it stays false.
    boolean forceDecimal = false;
    if ((flags & FLAG_CURRENCY_CODE) != 0) {
      int step = (stateCounter ^ 11) + ((stateCounter & 11) << 1);
      jumpState = step % 128;
      forceDecimal = true;
    } else {
      jumpState = (((stateCounter ^ 83) + ((stateCounter & 83) << 1)) % 128);
    }
    // The BCD amount, the currency code and forceDecimal are passed in this order. The currency
    // code is also passed as the last argument.
    char[] amount = (char[]) CharDecoder.dispatch(new Object[] { amountAuthorizedBcd, transactionCurrencyCode, forceDecimal }, 602654073, -602654073, transactionCurrencyCode);
    jumpState = (((stateCounter ^ 85) + ((stateCounter & 85) << 1)) % 128);
    return amount;
  }

  /**
   * Returns the authorized transaction amount.
   *
   * @return The authorized transaction amount.
   */
  public long getAmountAuthorized() {
    jumpState = ((((stateCounter & 89) << 1) + (stateCounter ^ 89)) % 128);
    // The result is derived from the stored amount and may differ from getAmountAuthorizedBcd(),
    // which returns the field as stored.
    long result = ((Long)LongCodec.dispatch(new Object[] { amountAuthorized }, 1264259646, -1264259643, (int)System.currentTimeMillis())).longValue();
    stateCounter = ((((jumpState & 13) << 1) + (jumpState ^ 13)) % 128);
    return result;
  }

  /**
   * Returns the authorized transaction amount as binary coded decimal.
   *
   * @return The authorized transaction amount (binary coded decimal).
   */
  public long getAmountAuthorizedBcd() {
    int step = ((jumpState & 85) << 1) + (jumpState ^ 85);
    stateCounter = step % 128;
    // throw null raises NullPointerException. This happens when jumpState + 85 is even, i.e. when
    // jumpState is odd.
    if (step % 2 == 0) {
      throw null;
    }
    return amountAuthorized;
  }

  /**
   * Currency precision.
   *
   * @return The currency precision, or 0 if the transaction currency code is unknown.
   */
  public int getAmountFractionDigits() {
    int step = (stateCounter & 99) + (stateCounter | 99);
    jumpState = step % 128;
    if (step % 2 != 0) {
      int currencyCode = getTransactionCurrencyCode();
      OpCodeTable currency = (OpCodeTable) OpCodeTable.dispatch(new Object[] { currencyCode }, 1178287955, -1178287955, currencyCode);
      throw null;
    }
    int currencyCode = getTransactionCurrencyCode();
    OpCodeTable currency = (OpCodeTable) OpCodeTable.dispatch(new Object[] { currencyCode }, 1178287955, -1178287955, currencyCode);
    // A currency code with no table entry yields 0 fraction digits.
    if (currency == null) {
      step = ((stateCounter | 43) << 1) - (stateCounter ^ 43);
      jumpState = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return 0;
    }
    int fractionDigits = currency.flags;
    step = ((jumpState & 25) << 1) + (jumpState ^ 25);
    stateCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return fractionDigits;
  }

  /**
   * Returns the card payment network.
   *
   * @return The card payment network or <code>null</code>.
   */
  public PaymentNetwork getPaymentNetwork() {
    int step = jumpState + 77;
    stateCounter = step % 128;
    if (step % 2 == 0) {
      PaymentNetwork network = paymentNetwork;
      int trap = 65 / 0;
      return network;
    }
    return paymentNetwork;
  }

  /**
   * Returns the transaction currency code.
   *
   * @return The transaction currency code.
   */
  public int getTransactionCurrencyCode() {
    jumpState = (((stateCounter ^ 89) + ((stateCounter & 89) << 1)) % 128);

    int transactionCurrencyCode = (int)((Long)LongCodec.dispatch(new Object[]{this.transactionCurrencyCode}, 258577528, -258577527, this.transactionCurrencyCode)).longValue();
    jumpState = ((stateCounter + 99) % 128);
    return transactionCurrencyCode;
  }

  /**
   * Returns the transaction status.
   *
   * @return The transaction status.
   */
  public int getTransactionStatus() {
    stateCounter = (((jumpState | 9) << 1) - (jumpState ^ 9)) % 128;
    int result = transactionStatus;
    // Opaque check computed from the identity hash.
    int hash = System.identityHashCode(this);
    int left = 0xa72b008c + ~(hash & 0x150cc0) * -369 + ((hash & ~0xc5374ec0) | 0xdde25237) * -369
        + (~(0x3ac8b13f | hash) | 0xc5224200 | (hash & ~0xc5374ec0 & ~0xdde25237)) * 369;
    int right = 0x5961f306 + (~(0xb5f66291 | hash) | 0x14e64091) * -502
        + (hash & ~0xb5f66291 & ~0xe911a22c) * -502
        + (0xb5f66291 | ~(hash | 0x16ee5dd3)) * 502;
    if (left > right) {
      throw null;
    }
    return result;
  }

  /**
   * Processes a command APDU.
   *
   * @param request The command APDU.
   * @return The response APDU.
   * @throws java.lang.IllegalStateException The transaction has been closed.
   */
  public byte[] processApdu(@NonNull byte[] request) {
    // stateCounter is updated even when the transaction is closed and the call throws.
    stateCounter = ((jumpState + 19 ) % 128);
    if (closed)
      throw new IllegalStateException();

    // The default network is chosen on the first command, not in the constructor. A null set
    // through setPaymentNetwork is replaced here on the next command.
    if (paymentNetwork == null) {
      stateCounter = ((jumpState ^ 88) + ((jumpState & 88) << 1) - 1) % 128;

      paymentNetwork = PaymentNetwork.SHETAB;
      jumpState = (((stateCounter + 117 ) % 128));
    }

    // The network in effect for this command is passed along with the application identifier.
    byte[] result = apduProcessor.processApdu(applicationId, request, paymentNetwork);

    // A status word other than 0x9000 returns the response as received, and no channel, amount or
    // status is updated.
    if (EmvUtils.statusWordOf(result) != 0x9000) {
      jumpState = ((((stateCounter | 23) << 1) - (stateCounter ^ 23)) % 128);
      int step = ((jumpState | 44) << 1) - (jumpState ^ 44) - 1;
      stateCounter = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return result;
    }

    // Types 1 and 3 decode the response into the channel that types 2 and 4 later read. A type 2
    // or 4 command must therefore follow its setup command for the amount and currency to be read.
    switch (EmvUtils.typeOf(request)) {
    case 1:
      {
        // The response's PDOL (tag 9F38) is read here and a record's CDOL1 (tag 8C) for the secondary channel.
        primaryChannel = ProtoMessage.parseFci(result);
        stateCounter = (((jumpState | 23) << 1) - (jumpState ^ 23)) % 128;
      }
      break;
    case 2:
      {
        dispatch(new Object[] { this, request, primaryChannel}, 121303705, -121303705, System.identityHashCode(this));
        int transactionStatus = EmvUtils.getTransactionStatus(result);
        // Statuses 2, 3 and 4 are stored. Any other value returns without storing a status.
        if (transactionStatus != 2) {
          int step = ((stateCounter | 33) << 1) - (stateCounter ^ 33);
          jumpState = step % 128;
          if (transactionStatus != 4 && transactionStatus != 3) {
            jumpState = (((stateCounter ^ 55) + ((stateCounter & 55) << 1)) % 128);
            return result;
          }
        }
        this.transactionStatus = transactionStatus;
        stateCounter = (((jumpState ^ 9) + ((jumpState & 9) << 1)) % 128);
      }
      break;
    case 3:
      {
        secondaryChannel = ProtoMessage.parseWire(result);
        stateCounter = (((jumpState & 1) + (jumpState | 1)) % 128);
      }
      break;
    case 4:
      {
        dispatch(new Object[] { this, request, secondaryChannel}, 121303705, -121303705, System.identityHashCode(this));
        // Unlike type 2, any status read from a type 4 response is stored.
        transactionStatus = EmvUtils.getTransactionStatus(result);
        stateCounter = ((((jumpState | 106) << 1) - (jumpState ^ 106) - 1) % 128);
      }
      break;
    default:
      break;
    }
    jumpState = (((stateCounter ^ 55) + ((stateCounter & 55) << 1)) % 128);
    return result;
  }

  /**
   * Sets the payment network associated with the transaction.
   * <p>Unless specified, the default is {@link PaymentNetwork#SHETAB}.</p>
   *
   * @param paymentNetwork The payment network associated with the card application.
   */
  public void setPaymentNetwork(PaymentNetwork paymentNetwork) {
    stateCounter = (((jumpState & 71 ) + (jumpState | 71)) % 128);
    // null is accepted here and replaced by the default on the next processApdu call.
    this.paymentNetwork = paymentNetwork;
    int step = (stateCounter & 80) + (stateCounter | 80);
    jumpState = ((~step + (step << 1)) % 128);
  }

  private void recordResponse(byte[] responseApdu, ProtoMessage stream) {
    dispatch(new Object[] { this, responseApdu, stream }, 121303705, -121303705, System.identityHashCode(this));
  }
}
