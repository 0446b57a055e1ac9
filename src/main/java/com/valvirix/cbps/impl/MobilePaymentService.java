package com.valvirix.cbps.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cipher.state.CipherState;
import com.e.stream.DecryptingStream;
import com.valvirix.chars.DelayedExecutor;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.impl.repo.FileRepository;
import com.valvirix.cbps.impl.repo.Repository;

import java.util.Objects;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.MethodCache;

// Records the time of every APDU interaction as a "last activity marker" that is used to
// postpone background work while APDU traffic is going on
public class MobilePaymentService extends PaymentServiceImpl {

  // Lookup table and settings used to decode obfuscated string literals
  private static char[] alphabet = {};
  private static int alphabetKey = 1238231781;
  private static boolean decodeFromChars = true;
  private static boolean decodeFromBytes = true;

  private volatile long lastActivityMillis;
  

  private MobilePaymentService(
      DecryptingStream m,
      Repository r,
      Fingerprint f,
      DelayedExecutor e) {
    super(m, r, f, e);
  }

  /** Resolves a cached reflective helper method, loading it on first use. */
  private static Method resolve(int cacheId, int loadId, Class<?>... types) {
    Object method = MethodCache.get(cacheId);
    if (method == null) {
      method = MethodCache.load(0, (char) 14167, 16, loadId, false, "", types);
    }
    return (Method) method;
  }

  /** Decodes an obfuscated string literal using the shared lookup table. */
  private static String decode(int[] codes, int offset, String chars, String bytes) {
    try {
      byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
      char[] charCodes = chars != null ? chars.toCharArray() : null;
      CipherState state = new CipherState();
      char[] table = alphabet;
      try {
        if (table != null) {
          char[] mapped = new char[table.length];
          for (int i = 0; i < table.length; i++) {
            mapped[i] = (Character) resolve(1549734673, 1003959308, int.class)
                .invoke(null, (int) table[i]);
          }
          table = mapped;
        }
        int shift = (Integer) resolve(1549675091, 1003883854, int.class).invoke(null, alphabetKey);
        if (decodeFromBytes) {
          char[] result = new char[state.length = byteCodes.length];
          state.index = 0;
          while (state.index < state.length) {
            int index = state.index;
            result[index] = (char) (table[byteCodes[state.length - 1 - index] + offset] - shift);
            // Advances the decoding position
            resolve(2097200503, 445160042, Object.class, Object.class).invoke(null, state, state);
          }
          return new String(result);
        }
        if (!decodeFromChars) {
          char[] result = new char[state.length = codes.length];
          state.index = 0;
          while (state.index < state.length) {
            int index = state.index;
            result[index] = (char) (table[codes[state.length - 1 - index] - offset] - shift);
            state.index = index + 1;
          }
          return new String(result);
        }
        char[] result = new char[state.length = charCodes.length];
        state.index = 0;
        while (state.index < state.length) {
          int index = state.index;
          result[index] = (char) (table[charCodes[state.length - 1 - index] - offset] - shift);
          // Advances the decoding position
          resolve(2097200503, 445160042, Object.class, Object.class).invoke(null, state, state);
        }
        return new String(result);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Creates the payment service backed by a file repository in the app's files directory.
   */
  public static MobilePaymentService create(Context context) {
    final Repository rep = new FileRepository(new File(context.getFilesDir(),
        decode(null, 127, null, "").intern()));
    
    /* Compute the device/execution environment related fingerprint that is used in the operation
    of the mobile payment protocol implementation. A delayed execution helps avoiding blocking the
    thread executing the command handling APDU call. */
    FutureTask<Long> delayedFP_Operation = new FutureTask<Long>(() -> checkState(context));
    Fingerprint delayedFP = new DeviceFingerprint(context) {
      @Override
      protected final long currentState() {
        try {
          // Runs the state check if it has not run yet and waits up to 3 seconds for the result
          delayedFP_Operation.run();
          return delayedFP_Operation.get(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        } catch (TimeoutException e) {
          // State can't be checked in time
        } catch (ExecutionException e) {
          // Shouldn't happen
          throw new AssertionError(e);
        }
        // The fingerprint was not available
        return 0L;
      }
    };
    
    DecryptingStream m = (DecryptingStream) DecryptingStream.dispatch(new Object[0], 967037666,
        -967037664, (int) System.currentTimeMillis());
    
    final MobilePaymentService payer =
        new  MobilePaymentService(m, rep, delayedFP, executor);
    
    executor.schedule(60_000, new Runnable() {
      @Override
      public void run() {
        if (delayedFP_Operation.isDone()) {
          return;
        }
        if (! payer.isRecent()) {
          // No recent APDU traffic, so the state check can run now
          delayedFP_Operation.run();
          return;
        }
        // Postpone the state check as long as APDU commands keep arriving
        executor.schedule(30_000, this);
      }
    });
    
    return payer;
  }
  
  /** Runs the device state checks; any failure yields 0 */
  private static Long checkState(Context context) throws Exception {
    try {
      return new CheckState(context).runChecks();
    } catch (Exception e) {
      return 0L;
    }
  }
  
  /** Returns a TransactionHistory instance for this service */
  public TransactionHistory getTransactionHistory() {
    return new TransactionHistory(this);
  }

  /** Returns a Tsp Client bound to this service */
  public TspClient getTspClient(String stateToken) {
    return new TspClient(stateToken, this);
  }

  // The following APDU interactions update the last-activity marker

  @Override
  public void completeApduProcessing() {
    try {
      super.completeApduProcessing();
    } finally {
      lastActivityMillis = System.currentTimeMillis();
    }
  }

  @Override
  @NonNull
  public byte[] processApdu(
      @NonNull String terminalId, @NonNull byte[] data) {
    Objects.requireNonNull(terminalId);
    Objects.requireNonNull(data);
    try {
      return super.processApdu(terminalId, data);
    } finally {
      lastActivityMillis = System.currentTimeMillis();
    }
  }

  @Override
  @NonNull
  public byte[] processApdu(@NonNull String terminalId, @NonNull byte[] data,
      PaymentNetwork netId) {
    Objects.requireNonNull(terminalId);
    Objects.requireNonNull(data);
    Objects.requireNonNull(netId);
    try {
      return super.processApdu(terminalId, data, netId);
    } finally {
      lastActivityMillis = System.currentTimeMillis();
    }
  }

  // Shared executor used to defer background work
  static final BackExecutor executor = new BackExecutor();

  // Returns 'true' if the last APDU activity was less than 1000 ms ago.
  final boolean isRecent() {
    return System.currentTimeMillis() - lastActivityMillis < 1000L;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
