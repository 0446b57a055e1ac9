/*
 * Implements the payment service by sending contactless APDU, QR and remote-payment requests to
 * one cached card app per aid, and by handing login, enrollment, token and envelope calls to
 * HceLite and TspSupport. A single ReentrantLock guards the cached activeApp and every card
 * operation. A scheduler drives two timers: a 60-second session timeout that runs expireSession,
 * and per-app expiry checks that close an idle card app. Almost every public method catches
 * failures, records them through reportError under its own numeric context code, and then
 * rethrows. A card app is opened by getApp, marked busy by process, and released by stop or close;
 * close restarts the session timeout if process had cancelled it.
 */
package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.e.stream.DecryptingStream;
import com.app.bytes.BaseCodec;
import com.app.bytes.ChunkedFilter;
import com.app.bytes.Invoker;
import com.app.bytes.ListMessage;
import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.valvirix.codec.CvmResetWindow;
import com.valvirix.payment.apdu.ApduProcessor;
import com.valvirix.chars.DelayedExecutor;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.CbpsException;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.PaymentService;
import com.valvirix.cbps.TokenStatus;
import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.repo.ErrorList;
import com.valvirix.cbps.impl.repo.Repository;
import com.valvirix.cbps.impl.repo.TokenHistory;
import com.valvirix.cbps.impl.repo.TokenUpdate;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PaymentServiceImpl implements PaymentService, MerchantQrProcessor {
    private static int cipherKey = -2062801092;
    private static int cipherOffset = -1131522376;
    private static int cipherMask = -551481589;
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static byte[] encodedData = new byte[]{15, 58, 16, -20, 28, -21, -22, -28, -24, -88, 91, 22, -17, 28, -8, -21, 7, -20, -28, 6, 23, -67, 52, 20, 17, -57, 42, 13, -15, -8, 28, 15, 48, 4, -6, 20, -83, 57, 20, 22, -35, 82, 28, -18, -5, -34, 42, 13, -15, -8, 28, 71, -22, -32, -81, 71, -28, 19, -31, -21, 6, 23, -67, 89, -23, -26, -88, 85, 27, -8, 23, -86, 82, 16, 30, -8, 22, 20, -20, -7, -38, 42, 13, -15, -8, 28, 15, 15, 63, 22, 16, -22, -31, 18, -81, 80, 16, -20, 30, -8, 21, 16, -32, -86, 68, -24, -22, 20, -23, -60, -52, 42, 13, -15, -8, 28, 91, -32, 19, 21, 18, -67, 71, -22, -32, -81, 82, 24, -6, 20, 29, 18, -68, 85, 22, 24, -8, 23, 28, 17, -6, 30, -16, -36, 42, 13, -15, -8, 28, -23, -23, -23, -23, -23, -23};
    private static char charKeyFirst = 55255;
    private static char charKeySecond = 15184;
    private static char charKeyThird = 65457;
    private static char charKeyFourth = 30120;

    /**
     * Guards activeApp and every CardApp call. It must be reentrant because getApp locks again
     * while callers such as processApdu and generateQrCodePayload already hold it.
     */
    final ReentrantLock lock = new ReentrantLock();
    /**
     * Built on the same repository as the service. reportError records into it, and
     * createRefreshRequest and syncTokens prune it around the refresh timestamp.
     */
    private ErrorRegister errorRegister;
    private Repository repository;

    /**
     * One scheduler serves both the session timeout task and the CardApp expiry checks that getApp
     * and CardApp.run queue.
     */
    final DelayedTask.Scheduler scheduler;
    /**
     * The single session-timeout task. startTimeout arms it, cancelTimeout and wipe cancel it, and
     * when it fires it runs expireSession.
     */
    private DelayedTask timeoutTask;

    /**
     * Handles login, enrollment, keys and push data. tsp is built on this same instance.
     */
    final HceLite hceLite;
    /**
     * Handles per-token data: limits, artwork, logs, envelopes, and opening the ApduProcessor for
     * an aid.
     */
    final TspSupport tsp;

    /**
     * The one cached card app, or null. Only getApp and CardApp.close write it, and the shown
     * callers reach both with the lock held; volatile makes a plain read of it see the latest
     * write.
     */
    volatile CardApp activeApp;

    /**
     * Order matters here. The keystore comes from the decrypting stream, HceLite needs the
     * keystore, and TspSupport wraps hceLite. The timeout task must exist before the conditional
     * startTimeout at the end.
     */
    public PaymentServiceImpl(DecryptingStream decryptingStream, Repository repository, Fingerprint fingerprint, DelayedExecutor delayedExecutor) {
        HceKeystore keyManager = new HceKeystore(decryptingStream);
        this.repository = repository;
        errorRegister = new ErrorRegister(repository);
        hceLite = new HceLite(keyManager, repository, fingerprint);
        tsp = new TspSupport(hceLite);

        // Timeout task
        scheduler = new DelayedTask.Scheduler(delayedExecutor);
        timeoutTask = scheduler.newTask(this::expireSession);
        // Runs the same HceLite query that isAppEnrolled uses, and starts the session timeout at
        // construction only when that query returns true.
        if ((Boolean) HceLite.dispatch(new Object[]{hceLite}, 278117243, -278117243,
                System.identityHashCode(hceLite))) startTimeout();
    }

    // Looks up or opens the card app for {service, aid}; the int arguments are not used.
    public static Object dispatch(Object[] args, int code, int check, int hash) {
        // args[0] must be a PaymentServiceImpl and args[1] a String aid, or the casts throw
        // ClassCastException. The result is the same CardApp getApp returns, so the lock and
        // caching rules of getApp apply.
        return ((PaymentServiceImpl) args[0]).getApp((String) args[1]);
    }

    /**
     * Runs when the 60-second timeout task fires. It takes the lock so its TspSupport call cannot
     * overlap an APDU, QR or wipe operation on the same state.
     */
    private void expireSession() {
        secondaryCounter = (primaryCounter + 95) % 128;
        lock.lock();
        try{
            TspSupport.dispatch(new Object[]{tsp}, 1276836577, -1276836575, System.identityHashCode(tsp));
        } finally {
            lock.unlock();
        }
        primaryCounter = (secondaryCounter + 13) % 128;
    }

    /**
     * Asks the timeout task to fire in 60000 ms. It is called after both logins, after a
     * successful enroll response, at construction, and from CardApp.close when dirty is set.
     */
    final void startTimeout() {
        secondaryCounter = (primaryCounter + 81) % 128;
        timeoutTask.delay(60000);
    }
    /**
     * Returns the task's cancel result. CardApp.process ORs that result into dirty, so close later
     * restarts the timeout only when process actually cancelled a pending one.
     */
    final boolean cancelTimeout() {
        primaryCounter = (secondaryCounter + 93) % 128;
        return timeoutTask.cancel();
    }

    @Override
    public void completeApduProcessing() {
        secondaryCounter = (primaryCounter + 37) % 128;
        lock.lock();
        try {
            final CardApp app = activeApp;
            if (app != null) app.stop();
        } catch (Exception ex) {
            reportError(0x304, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
        secondaryCounter = (primaryCounter + 87) % 128;
    }

    @Override
    public byte[] processApdu(@NonNull String aid, @NonNull byte[] command) {
        primaryCounter = (secondaryCounter + 3) % 128;
        Objects.requireNonNull(aid);
        Objects.requireNonNull(command);
        lock.lock();
        try {
            return getApp(aid).process(command);
        } catch (Exception ex) {
            reportError(0x300, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public byte[] processApdu(@NonNull String aid, @NonNull byte[] command, @NonNull PaymentNetwork paymentNetwork) {
        secondaryCounter = (primaryCounter + 37) % 128;
        Objects.requireNonNull(aid);
        Objects.requireNonNull(command);
        Objects.requireNonNull(paymentNetwork);
        lock.lock();
        byte[] response;
        try {
            response = getApp(aid).process(command, paymentNetwork);
        } catch (Exception ex) {
            reportError(0x300, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
        primaryCounter = (secondaryCounter + 97) % 128;
        return response;
    }

    @Override
    public @NonNull byte[] createAuthenticationToken() {
        primaryCounter = (secondaryCounter + 29) % 128;
        byte[] token;
        try {
            token = hceLite.currentKey();
        } catch (Exception ex) {
            reportError(0x43, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 117) % 128;
        return token;
    }

    @Override
    public void setConsumerCvmLimit(@NonNull String tur, long limit) {
        primaryCounter = (secondaryCounter + 43) % 128;
        try{
            Objects.requireNonNull(tur);
            TspSupport.dispatch(new Object[]{tsp, tur, Long.valueOf(limit)}, 1624470717, -1624470714,
                    System.identityHashCode(tsp));
        } catch (Exception ex) {
            reportError(0x100, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 65) % 128;
    }

    @Override
    public long getConsumerCvmLimit(@NonNull String tur) {
        primaryCounter = (secondaryCounter + 101) % 128;
        long limit;
        try{
            Objects.requireNonNull(tur);
            limit = ((Long) TspSupport.dispatch(new Object[]{tsp, tur}, -1604409661, 1604409661,
                    System.identityHashCode(tsp))).longValue();
        } catch (Exception ex) {
            reportError(0x103, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 101) % 128;
        return limit;
    }

    @Override
    public long getIssuerCvmLimit(@NonNull String tur) {
        secondaryCounter = (primaryCounter + 97) % 128;
        long limit;
        try{
            Objects.requireNonNull(tur);
            limit = tsp.readCvmLimit(tur);
        } catch (Exception ex) {
            reportError(0xF3, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 39) % 128;
        return limit;
    }

    @Override
    public long getCdcvmResetTimeout(@NonNull String tur) {
        primaryCounter = (secondaryCounter + 115) % 128;
        long timeout;
        try{
            Objects.requireNonNull(tur);
            timeout = tsp.readCvmResetValue(tur);
        } catch (Exception ex) {
            reportError(0x123, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 59) % 128;
        return timeout;
    }

    @Override
    public long getLoginTime() {
        CvmResetWindow command = hceLite.getSessionKey();
        if (command == null) {
            secondaryCounter = (primaryCounter + 91) % 128;
            return 0;
        } else {
            return command.getBaseTime();
        }
    }

    @Override
    public String getArtWork(@NonNull String tur) {
        secondaryCounter = (primaryCounter + 97) % 128;
        String artWork;
        try{
            Objects.requireNonNull(tur);
            artWork = tsp.readArtWorkById(tur);
        } catch (Exception ex) {
            reportError(0xB3, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 109) % 128;
        return artWork;
    }

    @Override
    public void login(@NonNull CharSequence username, @NonNull CharSequence password) {
        primaryCounter = (secondaryCounter + 81) % 128;
        try {
            HceLite.dispatch(new Object[]{hceLite, username, password}, -789095554, 789095556,
                    System.identityHashCode(hceLite));
            startTimeout();
        } catch (Exception ex) {
            reportError(0x54, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 85) % 128;
    }

    @Override
    public void login(@NonNull CharSequence username, @NonNull byte[] otp, int context) {
        secondaryCounter = (primaryCounter + 47) % 128;
        int iContext;
        switch (context) {
            case 0: iContext = 0; break;
            case 1: iContext = 3; break;
            case 2: iContext = 4; break;
            case 3:
                iContext = 2;
                primaryCounter = (secondaryCounter + 79) % 128;
                break;
            case 4: iContext = 1; break;
            case 5: iContext = 6; break;
            case 6: iContext = 5; break;
            default: {
                IllegalArgumentException ex = new IllegalArgumentException();
                reportError(0x58, ex);
                throw ex;
            }
        }
        // Only an IllegalArgumentException from provision is recorded here. Other exceptions reach
        // the caller unrecorded, and in every failure case the timeout is not started.
        try {
            hceLite.provision(username, otp, iContext);
            startTimeout();
        } catch (IllegalArgumentException ex) {
            reportError(0x58, ex);
            throw ex;
        }
    }

    @Override
    public void logout() {
        secondaryCounter = (primaryCounter + 83) % 128;
        try {
            hceLite.stepState();
        } catch (Exception ex) {
            reportError(0x60, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 45) % 128;
    }

    @Override
    public boolean isLoggedIn() {
        secondaryCounter = (primaryCounter + 59) % 128;
        boolean loggedIn;
        try {
            loggedIn = hceLite.hasSession();
        } catch (Exception ex) {
            reportError(0x53, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 57) % 128;
        return loggedIn;
    }

    @Override
    public @NonNull byte[] generateQrCodePayload(@NonNull String tur) {
        secondaryCounter = (primaryCounter + 103) % 128;
        byte[] payload = generateQrCodePayload(tur, 0, 0);
        primaryCounter = (secondaryCounter + 119) % 128;
        return payload;
    }

    @Override
    public @NonNull byte[] generateQrCodePayload(@NonNull String tur, int transactionAmount, long transactionCurrency) {
        secondaryCounter = (primaryCounter + 9) % 128;
        Objects.requireNonNull(tur);
        lock.lock();
        byte[] payload;
        try {
            String aid = tur;
            CardApp app = getApp(aid);

            if (!app.idle) {
                throw new IllegalStateException();
            }

            // The finally always closes the app, even after success. closing also clears
            // activeApp, so a later call opens a fresh ApduProcessor.
            try{
                if (!app.card.isCdcvmExpired()) {
                    payload = app.generateQr(transactionAmount, transactionCurrency);
                } else {
                    throw new AccessDeniedException();
                }
            } finally {
                app.close();
            }
            // A null payload is turned into UnsupportedOperationException only after the app is
            // closed. Every failure in this method is recorded under 0x400.
            if (payload == null) {
                throw new UnsupportedOperationException();
            }
        } catch (Exception ex) {
            reportError(0x400, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
        secondaryCounter = (primaryCounter + 125) % 128;
        return payload;
    }

    @Override
    public @NonNull byte[] processQrRequest(@NonNull String tur, @NonNull byte[] request) {
        primaryCounter = (secondaryCounter + 91) % 128;
        Objects.requireNonNull(tur);
        Objects.requireNonNull(request);
        lock.lock();
        try {
            String aid = tur;
            CardApp app = getApp(aid);

            if (!app.idle) {
                throw new IllegalStateException();
            }

            try{
                final byte[] result = app.processQrRequest(request);
                secondaryCounter = (primaryCounter + 51) % 128;
                if (result != null) {
                    return result;
                } else {
                    throw new UnsupportedOperationException();
                }
            } finally {
                app.close();
            }
        } catch (Exception ex) {
            reportError(0x700, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public @NonNull byte[] processRpRequest(@NonNull String tur, @NonNull byte[] request) {
        secondaryCounter = (primaryCounter + 3) % 128;
        Objects.requireNonNull(tur);
        Objects.requireNonNull(request);
        lock.lock();
        try {
            String aid = tur;
            CardApp app = getApp(aid);

            if (!app.idle) {
                throw new IllegalStateException();
            }

            try{
                final byte[] result = app.processRpRequest(request);
                primaryCounter = (secondaryCounter + 29) % 128;
                if (result != null) {
                    secondaryCounter = (primaryCounter + 115) % 128;
                    return result;
                } else {
                    throw new UnsupportedOperationException();
                }
            } finally {
                app.close();
            }
        } catch (Exception ex) {
            reportError(0x500, ex);
            throw ex;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public @NonNull byte[] createInitRequest(@NonNull CharSequence username, @NonNull byte[] otp) {
        secondaryCounter = (primaryCounter + 39) % 128;
        byte[] request;
        try {
            request = (byte[]) HceLite.dispatch(new Object[]{hceLite, username, otp}, -1670753207, 1670753210,
                    System.identityHashCode(hceLite));
        } catch (Exception ex) {
            reportError(0x21, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 87) % 128;
        return request;
    }

    @Override
    public void setSessionKey(byte[] key) {
        primaryCounter = (secondaryCounter + 121) % 128;
        try {
            tsp.setSessionKey(key);
        } catch (Exception ex) {
            reportError(0x80, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 45) % 128;
    }

    @Override
    public @NonNull byte[] createRefreshRequest(@NonNull CharSequence username) {
        ChunkedFilter logs = null;
        try {
            String[] tokens = tsp.listTokens();
            logs = new ChunkedFilter<>(new TokenHistory());
            // This one timestamp is shared by the log reads, the error pruning and syncTokens, so
            // all of them use the same cut-off.
            long now = System.currentTimeMillis();

            for (String tur : tokens) {
                BaseCodec c = tsp.readLogItems(tur, now);
                ((TokenHistory) logs.get(tur)).rawLogs(new ListMessage(c.getElements()));
                primaryCounter = (secondaryCounter + 109) % 128;
            }

            ErrorList errors = errorRegister.pruneErrorsAfter(now);
            return hceLite.refreshTokens(username, logs, errors, list -> syncTokens(tokens, now, list));
        } catch (Exception ex) {
            reportError(0x71, ex);
            throw ex;
        } finally {
            // The finally always hands logs to Invoker.invoke. logs is still null if listTokens
            // threw before the filter was created.
            Invoker.invoke(new Object[]{logs}, 729082430, -729082430, (int) System.currentTimeMillis());
        }
    }

    /**
     * Callback run from hceLite.refreshTokens. A failing TspSupport dispatch for one token is
     * swallowed so the remaining tokens are still processed. Likewise, a failure in removing
     * errors does not stop the updates from being applied.
     */
    private void syncTokens(String[] userTokens, long now, List<TokenUpdate> updates) {
        for (String tur : userTokens) {
            secondaryCounter = (primaryCounter + 65) % 128;
            try {
                TspSupport.dispatch(new Object[]{tsp, tur, Long.valueOf(now)}, 241781304, -241781300,
                        System.identityHashCode(tsp));
            } catch (Exception ex) {
            }
        }

        try {
            errorRegister.removeErrorsBefore(now);
        } catch (Exception ex) {
        }

        // With an empty update list, no repository editor is opened and nothing is committed.
        if (!updates.isEmpty()) {
            AbstractCollection<String> turs = new ArrayList<>(Arrays.asList(userTokens));
            // try-with-resources closes the editor even if updateToken throws. commit is reached
            // only after every update has been applied, so one failing update leaves the batch
            // uncommitted.
            try (Repository.Editor repoEdit = repository.edit()) {
                for (TokenUpdate update : updates) {
                    secondaryCounter = (primaryCounter + 85) % 128;
                    // Every update is applied, whether or not its token was listed
                    if (!turs.remove(update.getTur())) {
                        primaryCounter = (secondaryCounter + 53) % 128;
                    }
                    tsp.updateToken(update);
                }
                repoEdit.commit();
                primaryCounter = (secondaryCounter + 53) % 128;
            }
        } else {
            secondaryCounter = (primaryCounter + 121) % 128;
        }
    }

    @Override
    public @NonNull String[] getExpiredTokens(long now) {
        secondaryCounter = (primaryCounter + 123) % 128;
        String[] tokens;
        try {
            tokens = tsp.listTokenNames(now);
        } catch (Exception ex) {
            reportError(0xA7, ex);
            throw ex;
        }
        if (tokens != null) {
            return tokens;
        }
        primaryCounter = (secondaryCounter + 107) % 128;
        return new String[0];
    }

    @Override
    public @NonNull String[] getProvisionedTokens() {
        primaryCounter = (secondaryCounter + 125) % 128;
        String[] tokens;
        try {
            tokens = tsp.listTokens();
        } catch (Exception ex) {
            reportError(0xA3, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 103) % 128;
        return tokens;
    }

    @Override
    public @NonNull TokenStatus getTokenStatus(@NonNull String tur) {
        int flags = tsp.readStatusFlags(tur);
        if (flags == 0) {
            primaryCounter = (secondaryCounter + 67) % 128;
            return new TokenStatus(0);
        }

        int sFlags = 0;
        if ((flags & 1) != 0) {
            sFlags |= 1;
            secondaryCounter = (primaryCounter + 113) % 128;
        }
        if ((flags & 2) != 0) {
            sFlags |= 2;
            secondaryCounter = (primaryCounter + 123) % 128;
        }
        return new TokenStatus(sFlags);
    }

    @Override
    public void setTokenBlocked(@NonNull String tur, boolean blocked) {
        primaryCounter = (secondaryCounter + 23) % 128;
        tsp.setBlocked(tur, blocked);
    }

    @Override
    public int handlePush(@NonNull CharSequence data) {
        boolean handled;
        try {
            Objects.requireNonNull(data);
            handled = hceLite.handlePush(data);
        } catch (Exception ex) {
            reportError(0x10, ex);
            throw ex;
        }
        if (handled) {
            primaryCounter = (secondaryCounter + 109) % 128;
            return 2;
        } else {
            secondaryCounter = (primaryCounter + 73) % 128;
            return 0;
        }
    }

    @Override
    public @NonNull byte[] createDigitalEnvelope(@NonNull byte[] attestation) {
        secondaryCounter = (primaryCounter + 9) % 128;
        byte[] envelope;
        try {
            Objects.requireNonNull(attestation);
            envelope = tsp.encryptData(attestation);
        } catch (Exception ex) {
            reportError(0x80, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 89) % 128;
        return envelope;
    }

    @Override
    public @NonNull byte[] createLastAtcDigitalEnvelope(@NonNull String tur) {
        secondaryCounter = (primaryCounter + 31) % 128;
        try {
            Objects.requireNonNull(tur);
            return tsp.readTokenBytes(tur);
        } catch (Exception ex) {
            reportError(0x88, ex);
            throw ex;
        }
    }

    @Override
    public @NonNull byte[] createDigitalEnvelope(@NonNull byte[] attestation, @NonNull byte[] encoded) {
        primaryCounter = (secondaryCounter + 89) % 128;
        byte[] envelope;
        try {
            Objects.requireNonNull(encoded);
            envelope = tsp.encryptSession(attestation, encoded);
        } catch (Exception ex) {
            reportError(0x84, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 121) % 128;
        return envelope;
    }

    @Override
    public @NonNull byte[] createEnrollAppRequest(@NonNull CharSequence activationCode, @NonNull CharSequence username, @NonNull CharSequence password) {
        primaryCounter = (secondaryCounter + 53) % 128;
        try {
            byte[] result = hceLite.deriveKey(activationCode, username, password);
            primaryCounter = (secondaryCounter + 55) % 128;
            return result;
        } catch (Exception ex) {
            reportError(0x31, ex);
            throw ex;
        }
    }

    @Override
    public void processEnrollAppResponse(@NonNull byte[] raw) {
        primaryCounter = (secondaryCounter + 125) % 128;
        try {
            hceLite.sendAppEnroll(raw);
            startTimeout();
        } catch (CbpsException ex) {
            reportError(0x32, ex);
            throw new IllegalStateException(ex);
        }
        primaryCounter = (secondaryCounter + 39) % 128;
    }

    @Override
    public void processInitResponse(@NonNull byte[] raw) throws UpgradeRequiredException {
        secondaryCounter = (primaryCounter + 9) % 128;
        try {
            hceLite.initialize(raw);
            primaryCounter = (secondaryCounter + 91) % 128;
        } catch (UpgradeRequiredException ex) {
            throw ex;
        } catch (CbpsException ex) {
            reportError(0x22, ex);
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void processRefreshResponse(@NonNull byte[] raw) throws UpgradeRequiredException {
        primaryCounter = (secondaryCounter + 99) % 128;
        try{
            hceLite.refresh(raw);
        } catch (UpgradeRequiredException ex) {
            throw ex;
        } catch (CbpsException ex) {
            reportError(0x72, ex);
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public @NonNull byte[] createChangePinRequest(@NonNull CharSequence newPin) {
        secondaryCounter = (primaryCounter + 111) % 128;
        Objects.requireNonNull(newPin);
        try {
            byte[] r = hceLite.changePin(newPin);
            primaryCounter = (secondaryCounter + 95) % 128;
            return r;
        } catch (IllegalArgumentException ex) {
            reportError(0x131, ex);
            throw ex;
        }
    }

    @Override
    public @NonNull byte[] createUpdatePushTokenRequest(@NonNull CharSequence username, int type, @NonNull String pushToken) {
        primaryCounter = (secondaryCounter + 91) % 128;
        try {
            int flag;
            switch (type) {
                case 1: flag = -2124013896; break;
                case 2: flag = -1541263599; break;
                default: throw new IllegalArgumentException();
            }

            byte[] r = hceLite.updatePushToken(username, flag, pushToken);
            secondaryCounter = (primaryCounter + 87) % 128;
            return r;
        } catch (IllegalArgumentException ex) {
            reportError(0x11, ex);
            throw ex;
        }
    }

    @Override
    public void processChangePinResponse(@NonNull byte[] raw) throws UpgradeRequiredException {
        primaryCounter = (secondaryCounter + 19) % 128;
        try {
            hceLite.refresh(raw);
            secondaryCounter = (primaryCounter + 27) % 128;
        } catch(UpgradeRequiredException ex) {
            throw ex;
        } catch (CbpsException ex) {
            reportError(0x132, ex);
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void processUpdatePushTokenResponse(@NonNull byte[] raw) {
        secondaryCounter = (primaryCounter + 117) % 128;
        try {
            hceLite.refresh(raw);
        } catch (CbpsException ex) {
            IllegalStateException wrapped = new IllegalStateException(ex);
            reportError(0x12, wrapped);
            throw wrapped;
        } catch (IllegalStateException ex) {
            reportError(0x12, ex);
            throw ex;
        }
    }

    @Override
    public int getAvailableSukCount(@NonNull String tur, long refresh) {
        secondaryCounter = (primaryCounter + 113) % 128;
        int count;
        try {
            Objects.requireNonNull(tur);
            count = ((Integer) TspSupport.dispatch(new Object[]{tsp, tur, Long.valueOf(refresh)}, 949517520,
                    -949517519, System.identityHashCode(tsp))).intValue();
        } catch (Exception ex) {
            reportError(0xD3, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 67) % 128;
        return count;
    }

    @Override
    public int getCrmCurrencyCode(@NonNull String tur) {
        primaryCounter = (secondaryCounter + 103) % 128;
        int code;
        try {
            Objects.requireNonNull(tur);
            code = tsp.readCvmCount(tur);
        } catch (Exception ex) {
            reportError(0xE3, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 15) % 128;
        return code;
    }

    @Override
    public void setProvisionData(@NonNull String tur, byte[] data) {
        secondaryCounter = (primaryCounter + 123) % 128;
        try{
            Objects.requireNonNull(tur);
            tsp.restoreToken(tur, data, false);
        } catch (Exception ex) {
            reportError(0x90, ex);
            throw ex;
        }
    }

    @Override
    public void setReProvisionData(@NonNull String tur, byte[] data) {
        primaryCounter = (secondaryCounter + 57) % 128;
        try{
            Objects.requireNonNull(tur);
            tsp.restoreToken(tur, data, true);
        } catch (Exception ex) {
            reportError(0x90, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 75) % 128;
    }

    @Override
    public void setReplenishmentData(@NonNull String tur, @NonNull byte[] data) {
        primaryCounter = (secondaryCounter + 67) % 128;
        try{
            Objects.requireNonNull(tur);
            Objects.requireNonNull(data);
            tsp.enrollToken(tur, data);
        } catch (Exception ex) {
            reportError(0xC0, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 21) % 128;
    }

    @Override
    public void wipeTokenData(@NonNull String tur) {
        secondaryCounter = (primaryCounter + 61) % 128;
        try {
            Objects.requireNonNull(tur);
            tsp.deleteToken(tur);
        } catch (Exception ex) {
            reportError(0x204, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 35) % 128;
    }

    @Override
    public boolean isInitialized() {
        primaryCounter = (secondaryCounter + 1) % 128;
        boolean ready;
        try {
            ready = hceLite.checkEnrolled();
        } catch (Exception ex) {
            reportError(0x23, ex);
            throw ex;
        }
        secondaryCounter = (primaryCounter + 59) % 128;
        return ready;
    }

    @Override
    public boolean isAppEnrolled() {
        secondaryCounter = (primaryCounter + 47) % 128;
        boolean enrolled;
        try {
            enrolled = (Boolean) HceLite.dispatch(new Object[]{hceLite}, 278117243, -278117243,
                    System.identityHashCode(hceLite));
        } catch (Exception ex) {
            reportError(0x33, ex);
            throw ex;
        }
        primaryCounter = (secondaryCounter + 57) % 128;
        return enrolled;
    }

    @Override
    public void wipe() {
        lock.lock();
        try {
            try (Repository.Editor repoEdit = repository.edit()) {
                cancelTimeout();

                // Stop pending apps
                final CardApp app = activeApp;
                if (app != null) {
                    try {
                        // dirty is cleared before close so that close does not restart the timeout
                        // that wipe has just cancelled.
                        app.dirty = false;
                        app.close();
                        secondaryCounter = (primaryCounter + 61) % 128;
                    } catch (Exception ex) {
                    }
                }

                try {
                    hceLite.reset();
                } catch (Exception ex) {}

                try {
                    tsp.commitTspProperties();
                } catch (Exception ex) {}

                repoEdit.commit();
                secondaryCounter = (primaryCounter + 27) % 128;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reuses activeApp when its aid equals the requested one. Otherwise it clears the cache,
     * passes the old app (possibly null) to BufferWiper.wipe, opens a new ApduProcessor and queues
     * an expiry check after 1000 ms. For example, with "A" cached and "B" requested, activeApp
     * becomes null, a CardApp for "B" is opened and scheduled, and then it is cached and returned.
     */
    private CardApp getApp(String aid) {
        primaryCounter = (secondaryCounter + 59) % 128;
        lock.lock();
        try {
            CardApp app = activeApp;
            if (app != null) {
                primaryCounter = (secondaryCounter + 59) % 128;
            }
            if (app == null || !app.aid.equals(aid)) {
                // activeApp is cleared before the open, so a failing openApduProcessor or a null
                // aid leaves nothing cached. A null aid with a cached app still fails the equals
                // test and reaches the null check.
                activeApp = null;
                BufferWiper.wipe(new Object[]{app}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                Objects.requireNonNull(aid);
                ApduProcessor card = tsp.openApduProcessor(aid);
                app = new CardApp(aid, card);
                ExpandableListView.getPackedPositionType(0L);
                ExpandableListView.getPackedPositionGroup(0L);
                ViewConfiguration.getEdgeSlop();
                TextUtils.lastIndexOf("", '0', 0, 0);
                TextUtils.indexOf("", '0');
                // The first check runs 1000 ms later. If process has not been called by then,
                // expiresAt is still 0 and run returns, so the app stays cached without further
                // checks.
                scheduler.schedule(1000, app);
            }
            return activeApp = app;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Records the context code and exception in the error register. Every caller rethrows after
     * this, so recording never hides a failure.
     */
    private void reportError(int context, Exception ex) {
        secondaryCounter = (primaryCounter + 47) % 128;
        errorRegister.recordError(context, ex);
        primaryCounter = (secondaryCounter + 115) % 128;
    }

    /**
     * Wraps one ApduProcessor for one aid. As a Runnable it is the scheduler's expiry check, and
     * as a ClosableResource it is what getApp caches and close releases.
     */
    class CardApp implements ClosableResource, Runnable {
        private static long cipherSeed;
        private static int appSecondaryCounter;
        private static int appPrimaryCounter = 1;
        private static boolean enabled;

        static {
            resetCipherSeed();
            appSecondaryCounter = (appPrimaryCounter + 125) % 128;
            enabled = true;
        }

        private PaymentServiceImpl owner = PaymentServiceImpl.this;
        final String aid;
        final ApduProcessor card;

        /**
         * Starts true. process sets it false for the length of a transaction, and stop sets it
         * back to true. The QR and remote-payment paths refuse a non-idle app, and close finishes
         * the card's processing only when it is false.
         */
        boolean idle = true;
        /**
         * Set when a process call cancelled a pending session timeout, so close restarts it. wipe
         * clears it so the timeout stays off.
         */
        boolean dirty;
        /**
         * Time in milliseconds after which run closes the app. A value of 0 means nothing is
         * pending and stops run from rescheduling.
         */
        private long expiresAt;

        CardApp(String aid, ApduProcessor card) {
            this.aid = aid;
            this.card = card;
        }

        static void resetCipherSeed() {
            cipherSeed = -873555551519738935L;
        }

        public byte[] generateQr(int transactionAmount, long transactionCurrency) {
            appSecondaryCounter = (appPrimaryCounter + 111) % 128;
            // The lock-ownership assertion runs only when enabled is false. The shown callers
            // reach this method with the lock held.
            if (!enabled) {
                appPrimaryCounter = (appSecondaryCounter + 95) % 128;
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            // Unlike process, this leaves idle, dirty and expiresAt untouched; the caller closes
            // the app afterwards.
            return card.generateQr(transactionAmount, transactionCurrency);
        }

        /**
         * Cancels the session timeout for the transaction and marks the app busy. It pushes
         * expiresAt to one second past this APDU. For example, with the app opened at t=0 and an
         * APDU at t=600, the check at 1000 sees a delay of 600 and reschedules, and the check at
         * 1600 closes the app.
         */
        public byte[] process(byte[] command) {
            appPrimaryCounter = (appSecondaryCounter + 43) % 128;
            if (!enabled) {
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            dirty |= owner.cancelTimeout();
            idle = false;
            byte[] r = card.processApdu(command);
            expiresAt = System.currentTimeMillis() + 1000;
            appSecondaryCounter = (appPrimaryCounter + 87) % 128;
            return r;
        }

        public byte[] processQrRequest(byte[] request) {
            appPrimaryCounter = (appSecondaryCounter + 71) % 128;
            if (!enabled) {
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            byte[] r = card.processQrRequest(request);
            appPrimaryCounter = (appSecondaryCounter + 17) % 128;
            return r;
        }

        public byte[] processRpRequest(byte[] request) {
            appSecondaryCounter = (appPrimaryCounter + 47) % 128;
            if (!enabled) {
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            byte[] r = card.processRpRequest(request);
            appSecondaryCounter = (appPrimaryCounter + 17) % 128;
            return r;
        }

        /**
         * Same bookkeeping as the one-argument process, with the network passed to the card.
         */
        public byte[] process(byte[] command, PaymentNetwork paymentNetwork) {
            appPrimaryCounter = (appSecondaryCounter + 19) % 128;
            if (!enabled) {
                appSecondaryCounter = (appPrimaryCounter + 35) % 128;
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            dirty |= owner.cancelTimeout();
            idle = false;
            byte[] r = card.processApdu(command, paymentNetwork);
            expiresAt = System.currentTimeMillis() + 1000;
            return r;
        }

        @Override
        public void run() {
            appSecondaryCounter = (appPrimaryCounter + 97) % 128;
            owner.lock.lock();
            long delay;
            try {
                if (expiresAt == 0L) {
                    appSecondaryCounter = (appPrimaryCounter + 77) % 128;
                    return;
                }
                delay = expiresAt - System.currentTimeMillis();
                if (delay <= 50L) {
                    appSecondaryCounter = (appPrimaryCounter + 17) % 128;
                    close();
                    return;
                }
            } finally {
                owner.lock.unlock();
            }
            Color.green(0);

            owner.scheduler.schedule(delay, this);
        }

        /**
         * Finishes the card's transaction and marks the app idle. A positive dual-tap expiry
         * becomes expiresAt, which run compares with System.currentTimeMillis, so the app is kept
         * until then; otherwise it is closed at once.
         */
        public void stop() {
            appSecondaryCounter = (appPrimaryCounter + 111) % 128;
            if (!enabled) {
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            card.completeApduProcessing();
            idle = true;
            long expiry = card.getDualTapExpiry();
            if (expiry > 0) {
                appPrimaryCounter = (appSecondaryCounter + 95) % 128;
                expiresAt = expiry;
                View.combineMeasuredStates(0,0);
            } else {
                close();
            }
        }

        @Override
        public void close() {
            if (!enabled) {
                if (!owner.lock.isHeldByCurrentThread()) throw new AssertionError();
            }
            expiresAt = 0;
            // Wipe
            if (owner.activeApp == this) {
                appPrimaryCounter = (appSecondaryCounter + 103) % 128;
                owner.activeApp = null;
            }
            ViewConfiguration.getGlobalActionKeyTimeout();
            // A transaction left open is finished first. card.close runs in the finally even if
            // that throws, but an exception from completeApduProcessing then skips the timeout
            // restart below.
            try {
                if (!idle) {
                    appPrimaryCounter = (appSecondaryCounter + 35) % 128;
                    card.completeApduProcessing();
                }
            } finally {
                card.close();
            }
            appPrimaryCounter = (appSecondaryCounter + 25) % 128;
            // Restarts the session timeout only when a process call had cancelled it.
            if (dirty) owner.startTimeout();
        }
    }
}
