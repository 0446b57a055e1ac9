package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.e.stream.BlockCipher;
import com.e.stream.DecryptingStream;
import com.app.bytes.ByteString;
import com.app.bytes.ElementList;
import com.app.bytes.PersianDate;
import com.app.bytes.Invoker;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.ListCodec;
import com.github.io.ResourceScope;
import com.github.io.BufferWiper;
import com.github.io.HexCodec2;
import com.valvirix.payment.apdu.ApduProcessor;
import com.valvirix.codec.ApduFilter;
import com.valvirix.codec.CvmResetWindow;
import com.valvirix.cbps.AmountOutOfBoundsException;
import com.valvirix.cbps.BlockedTokenException;
import com.valvirix.cbps.NoKeysException;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.TokenNotFoundException;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.common.TokenInfo;
import com.valvirix.cbps.impl.protocol.hce.CardScheme;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;
import com.valvirix.cbps.impl.protocol.hce.ReplenishmentData;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkLogItem;
import com.valvirix.cbps.impl.repo.Repository;
import com.valvirix.cbps.impl.repo.TokenData;
import com.valvirix.cbps.impl.repo.TokenUpdate;
import com.valvirix.cbps.impl.repo.Tokens;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

class TspSupport {
    private static char[] keyChars;
    // Step counters that select the branches below.
    private static int cursor = 1;
    private static long keySeed;
    private static char keyChar;
    private static final Comparator<CbpsSuk> SUK_ORDER;
    private static int nextCursor;
    final HceLite lite;

    static {
        initKeys();
        SUK_ORDER = (first, second) -> compareSuk(first, second);
        int step = cursor + 41;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * A session key persisted in the TSP properties is loaded into the keystore on construction,
     * followed by the same batch call that setSessionKey makes. Without a stored key the keystore
     * is left untouched.
     */
    TspSupport(HceLite lite) {
        this.lite = lite;
        byte[] sessionKey = lite.repository.properties().getTspProperties().optSessionKey();
        if (sessionKey != null) {
            HceKeystore keystore = lite.keystore;
            HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            batch.putDataKey(sessionKey);
            HceKeystore.BatchUpdate.dispatchBatch(new Object[]{batch}, -1345599783, 1345599784,
                    System.identityHashCode(batch));
        }
    }

    private static Object repositoryTask(Object[] args) {
        TspSupport support = (TspSupport) args[0];
        int step = nextCursor;
        cursor = (step + 27) % 128;
        Repository repository = support.lite.repository;
        int next = step + 119;
        cursor = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return repository;
    }

    private HceKeystore getKeystore() {
        int step = cursor;
        nextCursor = (step + 31) % 128;
        HceKeystore keystore = lite.keystore;
        nextCursor = (step + 115) % 128;
        return keystore;
    }

    private static Object dataKeyTask(Object[] args) {
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) args[0];
        int step = cursor;
        nextCursor = (step + 73) % 128;
        BlockCipher dataKey = batch.dataKey;
        int next = step + 45;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 76 / 0;
        }
        return dataKey;
    }

    // Routes an encoded call to one of the task methods of this class.
    public static Object dispatch(Object[] args, int int1, int int2, int int3) {
        int notInt1 = ~int1;
        int notInt3 = ~int3;
        int notInt2 = ~int2;
        int int1OrNotInt3 = int1 | notInt3;
        // The selector works out to int1 + int2, with 32-bit wraparound. int3 never affects it, so
        // callers can pass any hash or clock value there. For example, -83705900 + 83705908 = 8
        // picks repositoryTask, -1604409661 + 1604409661 = 0 falls through to consumerLimitTask,
        // and 949517520 - 949517519 = 1 picks the key count. Changing either constant at a call
        // site sends that call to another case.
        switch (int1 * 905 + int2 * -903 + (~(notInt1 | int3) | ~(notInt3 | int2)) * -1808
                + (~(int1OrNotInt3 | int2) | ~(notInt1 | notInt2 | int3)) * 904
                + (~int1OrNotInt3 | (~(int2 | notInt1) | ~(int3 | notInt2))) * 904) {
            case 1:
                {
                    TspSupport support = (TspSupport) args[0];
                    String tokenId = (String) args[1];
                    long atTime = ((Number) args[2]).longValue();
                    nextCursor = (cursor + 73) % 128;
                    int count = support.<Integer>withToken(tokenId, data -> countValidKeys(atTime, data));
                    cursor = (nextCursor + 117) % 128;
                    return count;
                }
            case 2:
                return expireTokens(args);
            case 3:
                return applyLimit(args);
            case 4:
                return writeLimit(args);
            case 5:
                {
                    TspSupport support = (TspSupport) args[0];
                    long limit = ((Number) args[1]).longValue();
                    TokenData data = (TokenData) args[2];
                    cursor = (nextCursor + 37) % 128;
                    // Selector 110988322 - 110988316 = 6 yields the smaller of the two issuer
                    // limits. A consumer limit may equal that value but not exceed it. With issuer
                    // limits 5000 and 3000, a limit of 3000 is stored and 3001 throws
                    // AmountOutOfBoundsException before the scheme is changed.
                    if (limit > ((Long) dispatch(new Object[]{data.getProvisioningData()}, 110988322, -110988316,
                            (int) System.currentTimeMillis())).longValue()) {
                        throw new AmountOutOfBoundsException();
                    }
                    data.getScheme().setConsumerCvmLimit(limit);
                    nextCursor = (cursor + 15) % 128;
                    return null;
                }
            case 6:
                return minIssuerCvmLimit(args);
            case 7:
                return dataKeyTask(args);
            case 8:
                return repositoryTask(args);
            default:
                return consumerLimitTask(args);
        }
    }

    /**
     * Loads, edits and writes back one token inside a single repository edit. Without
     * allowReEnroll the keystore must pass checkAccess, which throws SecurityException otherwise.
     * If the token is missing, or the editor or the write throws, the editor closes without commit
     * and nothing is stored. The loaded data is passed to BufferWiper in every case, even while it
     * is still null.
     */
    @SneakyThrows
    private void editToken(CharSequence tokenId, boolean allowReEnroll, TokenDataEditor editor) {
        int step = nextCursor + 89;
        cursor = step % 128;
        if (step % 2 == 0) {
            Objects.requireNonNull(tokenId);
            HceKeystore keystore = getKeystore();
            HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            throw null;
        }
        Objects.requireNonNull(tokenId);
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        if (!allowReEnroll) {
            checkAccess(batch);
        } else {
            HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
        }
        TokenData tokenData = null;
        try {
            try (Repository.Editor repoEditor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                    System.identityHashCode(this))).edit()) {
                TokenRepo repo = new TokenRepo(repoEditor);
                tokenData = (TokenData) TokenRepo.dispatch(new Object[]{repo, tokenId, 0, batch.ivKey}, 134451636,
                        -134451626, 0);
                if (tokenData == null) {
                    throw new TokenNotFoundException();
                }
                editor.edit(tokenData);
                TokenRepo.dispatch(new Object[]{repo, tokenId, tokenData, batch.ivKey}, 1333365383, -1333365380,
                        System.identityHashCode(repo));
                repoEditor.commit();
                nextCursor = (cursor + 81) % 128;
            }
        } finally {
            BufferWiper.dispatch(new Object[]{tokenData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        }
    }

    private static int compareSuk(CbpsSuk first, CbpsSuk second) {
        int step = cursor + 49;
        nextCursor = step % 128;
        int parity = step % 2;
        JsonValue firstAtc = first.rawAtc();
        if (parity != 0) {
            ByteString firstBytes = (ByteString) JsonValue.dispatch(new Object[]{firstAtc}, -213662060, 213662063,
                    System.identityHashCode(firstAtc));
            JsonValue secondAtc = second.rawAtc();
            ((Integer) ByteString.dispatch(new Object[]{firstBytes,
                    (ByteString) JsonValue.dispatch(new Object[]{secondAtc}, -213662060, 213662063,
                    System.identityHashCode(secondAtc))}, -1363269974, 1363269976,
                    System.identityHashCode(firstBytes))).intValue();
            throw null;
        }
        ByteString firstBytes = (ByteString) JsonValue.dispatch(new Object[]{firstAtc}, -213662060, 213662063,
                System.identityHashCode(firstAtc));
        JsonValue secondAtc = second.rawAtc();
        int result = ((Integer) ByteString.dispatch(new Object[]{firstBytes,
                (ByteString) JsonValue.dispatch(new Object[]{secondAtc}, -213662060, 213662063,
                System.identityHashCode(secondAtc))}, -1363269974, 1363269976,
                System.identityHashCode(firstBytes))).intValue();
        int next = nextCursor + 49;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * The result packs both block states as described at blockFlags; 3 means both apply.
     */
    final int readStatusFlags(String tokenId) {
        cursor = (nextCursor + 117) % 128;
        int flags = this.<Integer>withToken(tokenId, data -> blockFlags(data));
        int step = nextCursor + 113;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return flags;
    }

    /**
     * The token is removed and committed without any keystore check, since nothing is decrypted.
     */
    final void deleteToken(String tokenId) {
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this))).edit()) {
            TokenRepo repo = new TokenRepo(editor);
            TokenRepo.dispatch(new Object[]{repo, tokenId}, 958263735, -958263733, System.identityHashCode(repo));
            editor.commit();
            cursor = (nextCursor + 69) % 128;
        }
    }

    /**
     * Names come from the property key list without decrypting any token. The array length is
     * fixed from tokens.size() before iterating keyList.
     */
    final String[] listTokens() {
        int index = 0;
        nextCursor = (cursor + 59) % 128;
        Tokens tokens = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908, System.identityHashCode(this)))
                .properties().getTspProperties().getTokens();
        String[] names = new String[tokens.size()];
        Iterator<ByteString> iterator = tokens.keyList().iterator();
        while (iterator.hasNext()) {
            int step = cursor + 49;
            nextCursor = step % 128;
            int nextIndex;
            if (step % 2 != 0) {
                ByteString key = iterator.next();
                nextIndex = index + 111;
                names[index] = key.toString();
            } else {
                ByteString key = iterator.next();
                nextIndex = index + 1;
                names[index] = key.toString();
            }
            index = nextIndex;
        }
        return names;
    }

    /**
     * Always returns true. When none of the optional fields is set, it returns before the
     * repository is opened, so an unknown TUR goes unnoticed in that case.
     */
    @SneakyThrows
    final boolean updateToken(TokenUpdate config) {
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
        String tur = config.getTur();
        String last4 = config.optLast4();
        String exp = config.optExp();
        String artWork = config.optArtwork();
        TokenStatus tokenStatus = config.optTokenStatus(null);
        if (last4 == null && exp == null && artWork == null && tokenStatus == null) {
            nextCursor = (cursor + 69) % 128;
            return true;
        }
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this))).edit();
             ResourceScope autoCloseScope = new ResourceScope()) {
            TokenRepo repo = new TokenRepo(editor);
            // TERMINATED removes the token with the same repository call that deleteToken uses.
            // The other fields are not applied.
            if (tokenStatus == TokenStatus.TERMINATED) {
                nextCursor = (cursor + 59) % 128;
                TokenRepo.dispatch(new Object[]{repo, tur}, 958263735, -958263733, System.identityHashCode(repo));
            } else {
                TokenData tokenData = (TokenData) ResourceScope.dispatch(new Object[]{autoCloseScope,
                        (TokenData) TokenRepo.dispatch(new Object[]{repo, tur, 0, batch.ivKey}, 134451636,
                        -134451626, 0)}, -327507863, 327507864, System.identityHashCode(autoCloseScope));
                ProvisioningData data = tokenData.getProvisioningData();
                TokenInfo tokenInfo = tokenData.getProvisioningData().getTokenInfo();
                if (last4 != null) {
                    tokenInfo.setLast4(last4);
                }
                if (exp != null) {
                    tokenInfo.setExpireDate(exp);
                }
                if (artWork != null) {
                    cursor = (nextCursor + 115) % 128;
                    data.setArtWork(artWork);
                }
                if (tokenStatus != null) {
                    tokenData.getScheme().setTokenStatus(tokenStatus);
                }
                // An issuer block also drops the replenishment data, so openApduProcessor then
                // throws NoKeysException for this token.
                if (tokenStatus == TokenStatus.BLOCKED_BY_ISSUER) {
                    tokenData.setReplenishmentData(null);
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    TextUtils.indexOf("", "", 0, 0);
                }
                TokenRepo.dispatch(new Object[]{repo, tur, tokenData, batch.ivKey}, 1333365383, -1333365380,
                        System.identityHashCode(repo));
            }
            editor.commit();
        }
        return true;
    }

    /**
     * Returns null when there is no provisioning data. It passes tokenData to BufferWiper itself,
     * and withToken does so again afterwards.
     */
    private static String readArtWork(TokenData tokenData) {
        try {
            ProvisioningData data = tokenData.optProvisioningData();
            if (data == null) {
                cursor = (nextCursor + 25) % 128;
                return null;
            }
            String artWork = data.optArtWork();
            cursor = (nextCursor + 51) % 128;
            return artWork;
        } finally {
            BufferWiper.dispatch(new Object[]{tokenData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        }
    }

    /**
     * Returns null when that keystore check returns false; callers must accept a missing data key.
     */
    private BlockCipher readDataKey() {
        cursor = (nextCursor + 79) % 128;
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        if ((Boolean) HceKeystore.dispatch(new Object[]{batch}, 1106734474, -1106734471,
                System.identityHashCode(batch))) {
            BlockCipher dataKey = batch.dataKey;
            int step = cursor + 65;
            nextCursor = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return dataKey;
        }
        return null;
    }

    /**
     * A token without a scheme counts as ATC 0. The plain ATC bytes go to BufferWiper after
     * encryption, even if encryption throws.
     */
    private byte[] readAtcKey(TokenData tokenData) {
        int step = nextCursor + 75;
        cursor = step % 128;
        if (step % 2 == 0) {
            tokenData.optScheme();
            throw null;
        }
        CardScheme scheme = tokenData.optScheme();
        int atc;
        if (scheme == null) {
            cursor = (nextCursor + 23) % 128;
            atc = 0;
        } else {
            atc = scheme.optAtc(0);
        }
        ByteString atcBytes = (ByteString) Invoker.dispatch(new Object[]{(long) atc}, -403638090, 403638104,
                (int) System.currentTimeMillis());
        try {
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Color.red(0);
            return encryptData(atcBytes.data);
        } finally {
            BufferWiper.dispatch(new Object[]{atcBytes}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        }
    }

    /**
     * Checks run in this order: keystore access, token present, replenishment data present, a
     * non-empty key list whose first key has not expired, scheme present, scheme not blocked. Any
     * exception passes tokenData to BufferWiper and is rethrown. On success the returned processor
     * keeps the token and nothing is wiped here. The repository editor closes without a commit.
     */
    @SneakyThrows
    final ApduProcessor openApduProcessor(String tokenId) {
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        checkAccess(batch);
        Repository repository = (Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this));
        TokenData tokenData = null;
        try (Repository.Editor editor = repository.edit()) {
            TokenRepo repo = new TokenRepo(editor);
            tokenData = (TokenData) TokenRepo.dispatch(new Object[]{repo, tokenId, 1, batch.ivKey}, 134451636,
                    -134451626, 1);
            if (tokenData == null) {
                throw new TokenNotFoundException();
            }
            ReplenishmentData replenishmentData = tokenData.optReplenishmentData();
            if (replenishmentData == null) {
                throw new NoKeysException();
            }
            ListCodec<CbpsSuk> singleUseKeys = replenishmentData.getSingleUseKeys();
            if (!singleUseKeys.isEmpty()) {
                int step = nextCursor + 17;
                cursor = step % 128;
                CbpsSuk firstKey;
                if (step % 2 == 0) {
                    firstKey = singleUseKeys.get(1);
                } else {
                    firstKey = singleUseKeys.get(0);
                }
                long expireAt = ((Long) TspExpiryPolicy.dispatch(new Object[]{firstKey}, 1032796244, -1032796242,
                        (int) System.currentTimeMillis())).longValue();
                // A key expiring at exactly the current millisecond is still accepted. One that
                // expired a millisecond earlier ends in NoKeysException, the same as an empty key
                // list.
                if (expireAt >= System.currentTimeMillis()) {
                    CardScheme scheme = tokenData.optScheme();
                    Gravity.getAbsoluteGravity(0, 0);
                    ViewConfiguration.getTapTimeout();
                    View.getDefaultSize(0, 0);
                    if (scheme == null) {
                        throw new IllegalStateException();
                    }
                    if (scheme.isBlocked()) {
                        throw new BlockedTokenException();
                    }
                    final TokenData token = tokenData;
                    final TspSupport support = this;
                    // The card gets its data key through a supplier that calls readDataKey, which
                    // returns null when that keystore check fails at the time of use.
                    TapAndGoCard card = new TapAndGoCard(tokenId, token, () -> support.readDataKey());
                    final ApduFilter filter = new TspSupport_1(this, card, repository, card, tokenId, token,
                            batch);
                    final DecryptingStream random = batch.random();
                    final CvmResetWindow cvmWindow = lite.getSessionKey();
                    // Every call is delegated to filter. QR and RP requests use the CVM reset
                    // window captured when the processor was opened, while both processApdu forms
                    // read lite.getSessionKey() again on each call.
                    ApduProcessor processor = new ApduProcessor() {
                        private static int innerCursor;
                        private static int innerNext = 1;

                        @Override
                        public void close() {
                            innerCursor = (innerNext + 113) % 128;
                            filter.close();
                            int current = innerCursor;
                            int shared = current & 0x41;
                            int next = ((current | 0x41) & ~shared) - ~-(-(shared << 1)) - 1;
                            innerNext = next % 128;
                            if (next % 2 == 0) {
                                int trap = 34 / 0;
                            }
                        }

                        @Override
                        public void completeApduProcessing() {
                            int current = innerNext;
                            int shared = current & 0x31;
                            int next = shared - ~(current ^ 0x31 | shared) - 1;
                            innerCursor = next % 128;
                            if (next % 2 != 0) {
                                filter.completeApduProcessing();
                                throw null;
                            }
                            filter.completeApduProcessing();
                        }

                        @Override
                        public byte[] generateQr(int count, long timeLimit) {
                            // The size handed to filter comes from the random generator taken from
                            // the batch at open time.
                            innerCursor = (innerNext + 21) % 128;
                            DecryptingStream source = random;
                            int size = ((Integer) DecryptingStream.dispatch(new Object[]{source}, 1968049126,
                                    -1968049125, System.identityHashCode(source))).intValue();
                            byte[] qrBytes = filter.generateQr(count, timeLimit, size, cvmWindow);
                            int current = innerCursor;
                            innerNext = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
                            return qrBytes;
                        }

                        @Override
                        public long getDualTapExpiry() {
                            int next = innerNext + 17;
                            innerCursor = next % 128;
                            if (next % 2 != 0) {
                                filter.getDualTapExpiry();
                                throw null;
                            }
                            return filter.getDualTapExpiry();
                        }

                        @Override
                        public boolean isCdcvmExpired() {
                            // Without a reset window the CDCVM counts as expired. Otherwise the
                            // result is the window's verdict for this token's provisioning data.
                            int current = innerCursor;
                            int next = ((current ^ 0x47) + ((current & 0x47) << 1)) % 128;
                            innerNext = next;
                            CvmResetWindow resetWindow = cvmWindow;
                            if (resetWindow != null) {
                                int mixed = next ^ 0x65;
                                int carry = (next & 0x65) << 1;
                                innerCursor = ((mixed & carry) + (carry | mixed)) % 128;
                                if (!resetWindow.isExpired(token.getProvisioningData())) {
                                    innerCursor = (innerNext + 7) % 128;
                                    return false;
                                }
                            }
                            int latest = innerNext;
                            innerCursor = (((latest | 0x67) << 1) - (latest ^ 0x67)) % 128;
                            return true;
                        }

                        @Override
                        public byte[] processApdu(byte[] input) {
                            int current = innerNext;
                            int mixed = current ^ 0x1d;
                            int carry = -(-((current & 0x1d) << 1));
                            int next = (mixed ^ carry) + ((carry & mixed) << 1);
                            innerCursor = next % 128;
                            int parity = next % 2;
                            byte[] response = filter.processApdu(input, support.lite.getSessionKey());
                            if (parity != 0) {
                                int trap = 59 / 0;
                            }
                            int latest = innerCursor;
                            int last = ((latest ^ 0x59 | latest & 0x59) << 1)
                                    - ~-(~latest & 0x59 | latest & ~0x59) - 1;
                            innerNext = last % 128;
                            if (last % 2 == 0) {
                                throw null;
                            }
                            return response;
                        }

                        @Override
                        public byte[] processQrRequest(byte[] request) {
                            int current = innerCursor;
                            int shared = current & 0x51;
                            innerNext = (((current | 0x51) & ~shared) + (shared << 1)) % 128;
                            byte[] response = filter.processQrRequest(request, cvmWindow);
                            int latest = innerCursor;
                            innerNext = ((latest ^ 0x43) + ((latest & 0x43) << 1)) % 128;
                            return response;
                        }

                        @Override
                        public byte[] processRpRequest(byte[] request) {
                            int current = innerNext;
                            int mixed = current ^ 0x2d;
                            int next = ((current & 0x2d | mixed) << 1) - ~-mixed - 1;
                            innerCursor = next % 128;
                            if (next % 2 != 0) {
                                filter.processRpRequest(request, cvmWindow);
                                throw null;
                            }
                            return filter.processRpRequest(request, cvmWindow);
                        }

                        @Override
                        public byte[] processApdu(byte[] input, PaymentNetwork network) {
                            int current = innerCursor;
                            int next = ((current | 0x72) << 1) - (current ^ 0x72) - 1;
                            innerNext = next % 128;
                            int parity = next % 2;
                            ApduFilter target = filter;
                            if (parity == 0) {
                                target.processApdu(input, support.lite.getSessionKey(), network);
                                throw null;
                            }
                            byte[] response = target.processApdu(input, support.lite.getSessionKey(), network);
                            int latest = innerCursor;
                            int last = (latest & 0x14) + (latest | 0x14) - 1;
                            innerNext = last % 128;
                            if (last % 2 == 0) {
                                int trap = 95 / 0;
                            }
                            return response;
                        }
                    };
                    nextCursor = (cursor + 119) % 128;
                    return processor;
                }
            }
            ViewConfiguration.getKeyRepeatDelay();
            throw new NoKeysException();
        } catch (Exception e) {
            BufferWiper.dispatch(new Object[]{tokenData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            throw e;
        }
    }

    /**
     * IllegalStateException is thrown when the batch has no key. The decrypted session key is
     * persisted in the TSP properties, and the constructor loads it back into the keystore.
     */
    final void setSessionKey(byte[] encryptedKey) {
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
        if (!batch.hasKey()) {
            throw new IllegalStateException();
        }
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this))).edit()) {
            // The commit comes before the batch's dispatch14 call, so a failed commit skips that
            // call.
            byte[] sessionKey = batch.decryptAndStore(encryptedKey);
            editor.properties().getTspProperties().setSessionKey(sessionKey);
            editor.commit();
            HceKeystore.BatchUpdate.dispatchBatch(new Object[]{batch}, -1345599783, 1345599784,
                    System.identityHashCode(batch));
            nextCursor = (cursor + 61) % 128;
        }
        int step = nextCursor + 113;
        cursor = step % 128;
        if (step % 2 == 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Selector 0 falls through to consumerLimitTask, which returns the scheme's consumer CVM
     * limit.
     */
    final long readLimit(String tokenId) {
        return ((Long) dispatch(new Object[]{this, tokenId}, -1604409661, 1604409661, System.identityHashCode(this)))
                .longValue();
    }

    /**
     * Replaces the single-use keys of a token that must already be stored; otherwise
     * TokenNotFoundException is thrown. SecurityException is thrown when the batch has no key or
     * the access check fails.
     */
    @SneakyThrows
    final void enrollToken(String tokenId, byte[] encryptedData) {
        DigitalEnvelope envelope = new DigitalEnvelope((PageCache) Invoker.dispatch(new Object[]{encryptedData},
                639232817, -639232793, (int) System.currentTimeMillis()));
        try (ResourceScope autoCloseScope = new ResourceScope()) {
            byte[] cipherText = (byte[]) ResourceScope.dispatch(new Object[]{autoCloseScope,
                    envelope.getEncryptedData()}, 1074955465, -1074955463, System.identityHashCode(autoCloseScope));
            byte[] iv = (byte[]) ResourceScope.dispatch(new Object[]{autoCloseScope, envelope.getIv()}, 1074955465,
                    -1074955463, System.identityHashCode(autoCloseScope));
            HceKeystore keystore = getKeystore();
            HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
            if (!batch.hasKey()) {
                throw new com.valvirix.cbps.SecurityException();
            }
            cursor = (nextCursor + 113) % 128;
            if (!(Boolean) HceKeystore.dispatch(new Object[]{batch}, -1980704284, 1980704290,
                    System.identityHashCode(batch))) {
                throw new com.valvirix.cbps.SecurityException();
            }
            try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                    System.identityHashCode(this))).edit()) {
                TokenRepo repo = new TokenRepo(editor);
                TokenData tokenData = (TokenData) ResourceScope.dispatch(new Object[]{autoCloseScope,
                        (TokenData) TokenRepo.dispatch(new Object[]{repo, tokenId, 1, batch.ivKey}, 134451636,
                        -134451626, 1)}, -327507863, 327507864, System.identityHashCode(autoCloseScope));
                if (tokenData == null) {
                    throw new TokenNotFoundException();
                }
                ElementList suks = (ElementList) Invoker.dispatch(new Object[]{(byte[]) ResourceScope.dispatch(
                        new Object[]{autoCloseScope, batch.transportKey.with(iv).decrypt(cipherText)}, 1074955465,
                        -1074955463, System.identityHashCode(autoCloseScope))}, -680815522, 680815527,
                        (int) System.currentTimeMillis());
                ExpandableListView.getPackedPositionChild(0L);
                ReplenishmentData replenishmentData = new ReplenishmentData();
                replenishmentData.rawSingleUseKeys(new ListMessage(suks));
                ListCodec<CbpsSuk> singleUseKeys = replenishmentData.getSingleUseKeys();
                // With an empty key list the stored ATC is left unchanged. Otherwise the keys are
                // sorted with SUK_ORDER and the last key's ATC, parsed by HexCodec2.parseHexLong,
                // becomes the scheme ATC. The int cast keeps only the low 32 bits, so a parsed
                // 0x100000005 becomes 5.
                if (((Integer) ElementList.dispatch3(new Object[]{suks}, -12238436, 12238441,
                        System.identityHashCode(suks))).intValue() > 0) {
                    Collections.sort(singleUseKeys, SUK_ORDER);
                    JsonValue lastAtc = singleUseKeys.get(singleUseKeys.size() - 1).rawAtc();
                    int atc = (int) HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[]{lastAtc},
                            -213662060, 213662063, System.identityHashCode(lastAtc)));
                    tokenData.getScheme().setAtc(atc);
                }
                tokenData.setReplenishmentData(replenishmentData);
                new TapAndGoCard(tokenId, tokenData, () -> dataKeyOf(batch)).encryptKeys();
                ViewConfiguration.getKeyRepeatDelay();
                ExpandableListView.getPackedPositionGroup(0L);
                KeyEvent.keyCodeFromString("");
                TokenRepo.dispatch(new Object[]{repo, tokenId, tokenData, batch.ivKey}, 1333365383, -1333365380,
                        System.identityHashCode(repo));
                editor.commit();
                int step = nextCursor + 103;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
        }
    }

    /**
     * Each call draws a new 16-byte IV. The session key is wrapped, and the data is encrypted
     * under wrapKey with that IV; the envelope carries all three. The batch's stored key is
     * committed to the TSP properties before the envelope is built, so a failed commit throws and
     * returns no envelope.
     */
    final byte[] encryptSession(byte[] sessionKey, byte[] data) {
        cursor = (nextCursor + 11) % 128;
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
        Objects.requireNonNull(sessionKey);
        Objects.requireNonNull(data);
        byte[] iv = (byte[]) DecryptingStream.dispatch(new Object[]{batch.random(), 16}, 882920478, -882920478, 16);
        byte[] storedKey = (byte[]) HceKeystore.BatchUpdate.dispatchBatch(new Object[]{batch}, 898189272, -898189268,
                System.identityHashCode(batch));
        byte[] encryptedKey = batch.unwrapKey(sessionKey);
        byte[] encryptedData = batch.transportKey.with(iv).encrypt(data);
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this))).edit()) {
            editor.properties().getTspProperties().setSessionKey(storedKey);
            editor.commit();
            HceKeystore.BatchUpdate.dispatchBatch(new Object[]{batch}, -1345599783, 1345599784,
                    System.identityHashCode(batch));
        }
        DigitalEnvelope envelope = new DigitalEnvelope();
        envelope.setEncryptedKey(encryptedKey);
        envelope.setEncryptedData(encryptedData);
        envelope.setIv(iv);
        PageCache envelopeJson = envelope.jsonObject();
        byte[] envelopeBytes = (byte[]) JsonValue.dispatch(new Object[]{envelopeJson}, 1067361433, -1067361427,
                System.identityHashCode(envelopeJson));
        cursor = (nextCursor + 125) % 128;
        return envelopeBytes;
    }

    // Loads the token, hands it to the viewer and wipes it afterwards.
    private <T> T withToken(CharSequence tokenId, TokenDataViewer<T> reader) {
        // This is a read-only path: no editor is opened and nothing is committed. A failed
        // keystore check throws TokenNotFoundException, the same as a missing token. The viewer
        // must copy out what it needs, because the data goes to BufferWiper right after the viewer
        // returns.
        cursor = (nextCursor + 9) % 128;
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        if (!(Boolean) HceKeystore.dispatch(new Object[]{batch}, -1980704284, 1980704290,
                System.identityHashCode(batch))) {
            throw new TokenNotFoundException();
        }
        TokenData tokenData = null;
        T result;
        try {
            TokenRepo repo = new TokenRepo(repository());
            tokenData = (TokenData) TokenRepo.dispatch(new Object[]{repo, tokenId, 0, batch.ivKey}, 134451636,
                    -134451626, 0);
            if (tokenData == null) {
                throw new TokenNotFoundException();
            }
            result = reader.view(tokenData);
        } finally {
            BufferWiper.dispatch(new Object[]{tokenData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        }
        int step = cursor + 3;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Going by the code, the value returned is the provisioning data's CRM currency code, read
     * through IntValueHolder.
     */
    final int readCvmCount(String tokenId) {
        int step = cursor + 9;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            IntValueHolder holder = withToken(tokenId, data -> readCurrencyHolder(data));
            ((Long) IntValueHolder.dispatch(new Object[]{holder}, -709126035, 709126035,
                    System.identityHashCode(holder))).longValue();
            throw null;
        }
        IntValueHolder holder = withToken(tokenId, data -> readCurrencyHolder(data));
        int count = (int) ((Long) IntValueHolder.dispatch(new Object[]{holder}, -709126035, 709126035,
                System.identityHashCode(holder))).longValue();
        cursor = (nextCursor + 81) % 128;
        return count;
    }

    private static IntValueHolder readCurrencyHolder(TokenData tokenData) {
        JsonValue currencyCode = tokenData.getProvisioningData().rawCrmCurrencyCode();
        long value = ((Integer) JsonValue.dispatch(new Object[]{currencyCode}, 1668574130, -1668574118,
                System.identityHashCode(currencyCode))).intValue();
        IntValueHolder holder = new IntValueHolder(value);
        int step = cursor + 125;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 21 / 0;
        }
        return holder;
    }

    final String readArtWorkById(String tokenId) {
        int step = nextCursor + 25;
        cursor = step % 128;
        String artWork;
        if (step % 2 == 0) {
            artWork = this.<String>withToken(tokenId, data -> readArtWork(data));
            int trap = 10 / 0;
        } else {
            artWork = this.<String>withToken(tokenId, data -> readArtWork(data));
        }
        int next = nextCursor + 33;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return artWork;
    }

    private void editTokenData(CharSequence tokenId, TokenDataEditor editor) {
        int step = nextCursor + 45;
        cursor = step % 128;
        if (step % 2 == 0) {
            editToken(tokenId, true, editor);
            return;
        }
        editToken(tokenId, true, editor);
    }

    /**
     * Without replenishment data the count is 0. A key counts only if its expiry is strictly later
     * than atTime: with atTime 1000, a key expiring at 1000 is not counted and one at 1001 is.
     */
    private static Integer countValidKeys(long atTime, TokenData tokenData) {
        ReplenishmentData replenishmentData = tokenData.optReplenishmentData();
        if (replenishmentData == null) {
            int step = nextCursor + 95;
            cursor = step % 128;
            if (step % 2 == 0) {
                return 0;
            }
            return 0;
        }
        Iterator<CbpsSuk> iterator = replenishmentData.getSingleUseKeys().iterator();
        int count = 0;
        while (iterator.hasNext()) {
            int step = nextCursor + 25;
            cursor = step % 128;
            if (step % 2 == 0) {
                ((Long) TspExpiryPolicy.dispatch(new Object[]{iterator.next()}, 1032796244, -1032796242,
                        (int) System.currentTimeMillis())).longValue();
                throw null;
            }
            if (((Long) TspExpiryPolicy.dispatch(new Object[]{iterator.next()}, 1032796244, -1032796242,
                    (int) System.currentTimeMillis())).longValue() > atTime) {
                cursor = (nextCursor + 11) % 128;
                count++;
            }
        }
        Integer result = count;
        nextCursor = (cursor + 119) % 128;
        return result;
    }

    private static Object writeLimit(Object[] args) {
        TspSupport support = (TspSupport) args[0];
        String tokenId = (String) args[1];
        long limit = ((Number) args[2]).longValue();
        HceKeystore keystore = support.getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        checkAccess(batch);
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{support}, -83705900, 83705908,
                System.identityHashCode(support))).edit()) {
            TokenRepo repo = new TokenRepo(editor);
            TokenRepo.dispatch(new Object[]{repo, tokenId, limit, batch.ivKey}, 453684412, -453684412,
                    System.identityHashCode(repo));
            editor.commit();
            cursor = (nextCursor + 123) % 128;
        }
        cursor = (nextCursor + 7) % 128;
        return null;
    }

    /**
     * Returns null rather than an empty array when the keystore check fails. A name is listed once
     * atSystemTime has reached the policy time for its provisioning data; an equal time counts.
     */
    @SneakyThrows
    final String[] listTokenNames(long atSystemTime) {
        int step = nextCursor + 19;
        cursor = step % 128;
        if (step % 2 == 0) {
            HceKeystore keystore = getKeystore();
            HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            ((Boolean) HceKeystore.dispatch(new Object[]{batch}, -1980704284, 1980704290,
                    System.identityHashCode(batch))).booleanValue();
            throw null;
        }
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        if (!(Boolean) HceKeystore.dispatch(new Object[]{batch}, -1980704284, 1980704290,
                System.identityHashCode(batch))) {
            return null;
        }
        try (ResourceScope autoCloseScope = new ResourceScope()) {
            TokenRepo repo = new TokenRepo(repository());
            List<String> result = new ArrayList<>(((Integer) TokenRepo.dispatch(new Object[]{repo}, -1589294847,
                    1589294855, System.identityHashCode(repo))).intValue());
            Iterator<?> iterator = ((List<?>) TokenRepo.dispatch(new Object[]{repo}, -1473883012, 1473883023,
                    System.identityHashCode(repo))).iterator();
            while (iterator.hasNext()) {
                ByteString tokenName = (ByteString) iterator.next();
                TokenData tokenData = (TokenData) ResourceScope.dispatch(new Object[]{autoCloseScope,
                        (TokenData) TokenRepo.dispatch(new Object[]{repo, tokenName, Integer.valueOf(0), batch.ivKey},
                        134451636, -134451626, 0)}, -327507863, 327507864, System.identityHashCode(autoCloseScope));
                if (atSystemTime >= ((Long) TspExpiryPolicy.dispatch(new Object[]{tokenData.getProvisioningData()},
                        1552713899, -1552713898, (int) System.currentTimeMillis())).longValue()) {
                    result.add(tokenName.toString());
                    nextCursor = (cursor + 113) % 128;
                }
            }
            return result.toArray(new String[0]);
        }
    }

    /**
     * Same envelope as encryptSession but without a wrapped key, and with a new 16-byte IV on
     * every call. Nothing is written to the repository.
     */
    final byte[] encryptData(byte[] data) {
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
        Objects.requireNonNull(data);
        byte[] iv = (byte[]) DecryptingStream.dispatch(new Object[]{batch.random(), 16}, 882920478, -882920478, 16);
        byte[] encrypted = batch.transportKey.with(iv).encrypt(data);
        DigitalEnvelope envelope = new DigitalEnvelope();
        envelope.setEncryptedData(encrypted);
        envelope.setIv(iv);
        PageCache envelopeJson = envelope.jsonObject();
        byte[] envelopeBytes = (byte[]) JsonValue.dispatch(new Object[]{envelopeJson}, 1067361433, -1067361427,
                System.identityHashCode(envelopeJson));
        nextCursor = (cursor + 13) % 128;
        return envelopeBytes;
    }

    private static IntValueHolder consumerLimitHolder(TokenData tokenData) {
        CardScheme scheme = tokenData.getScheme();
        IntValueHolder holder = new IntValueHolder(scheme.getConsumerCvmLimit());
        int step = cursor + 45;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return holder;
    }

    final void commitTspProperties() {
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                System.identityHashCode(this))).edit()) {
            TokenRepo repo = new TokenRepo(editor);
            TokenRepo.dispatch(new Object[]{repo}, 2073731879, -2073731875, System.identityHashCode(repo));
            PageCache json = editor.properties().getTspProperties().json_2();
            PageCache.dispatch2(new Object[]{json}, 1280391626, -1280391619, System.identityHashCode(json));
            editor.commit();
            cursor = (nextCursor + 75) % 128;
        }
        int step = cursor + 65;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws SecurityException when the keystore check returns false. It guards editToken without
     * re-enrolment, writeLimit, openApduProcessor and readLogItems.
     */
    private static void checkAccess(HceKeystore keystore) {
        nextCursor = (cursor + 99) % 128;
        if (!(Boolean) HceKeystore.dispatch(new Object[]{keystore}, -1980704284, 1980704290,
                System.identityHashCode(keystore))) {
            throw new com.valvirix.cbps.SecurityException();
        }
        int step = cursor + 97;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private static Object applyLimit(Object[] args) {
        TspSupport support = (TspSupport) args[0];
        String tokenId = (String) args[1];
        long limit = ((Number) args[2]).longValue();
        nextCursor = (cursor + 121) % 128;
        support.editTokenData(tokenId, data -> support.applyConsumerLimit(limit, data));
        int step = cursor + 31;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Selector 2 runs expireTokens.
     */
    final void reset() {
        dispatch(new Object[]{this}, 1276836577, -1276836575, System.identityHashCode(this));
    }

    /**
     * Builds a new TokenData from the decrypted provisioning data and overwrites whatever is
     * stored under tokenId. Without allowReEnroll the scheme starts fresh. With it the existing
     * scheme carries over, so counters and limits survive.
     */
    @SneakyThrows
    final void restoreToken(@NonNull String tokenId, @NonNull byte[] payload, boolean allowReEnroll) {
        PageCache envelopeJson = (PageCache) Invoker.dispatch(new Object[]{payload}, 639232817, -639232793,
                (int) System.currentTimeMillis());
        DigitalEnvelope envelope = new DigitalEnvelope(envelopeJson);
        try (ResourceScope autoCloseScope = new ResourceScope()) {
            byte[] encryptedData = (byte[]) ResourceScope.dispatch(new Object[]{autoCloseScope,
                    envelope.getEncryptedData()}, 1074955465, -1074955463, System.identityHashCode(autoCloseScope));
            byte[] iv = (byte[]) ResourceScope.dispatch(new Object[]{autoCloseScope, envelope.getIv()}, 1074955465,
                    -1074955463, System.identityHashCode(autoCloseScope));
            HceKeystore keystore = getKeystore();
            HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            HceKeystore.dispatch(new Object[]{batch}, 311054395, -311054395, System.identityHashCode(batch));
            if (!batch.hasKey()) {
                throw new IllegalStateException();
            }
            try (Repository.Editor editor = ((Repository) dispatch(new Object[]{this}, -83705900, 83705908,
                    System.identityHashCode(this))).edit()) {
                TokenRepo repo = new TokenRepo(editor);
                PageCache data = (PageCache) Invoker.dispatch(new Object[]{(byte[]) ResourceScope.dispatch(
                        new Object[]{autoCloseScope, batch.transportKey.with(iv).decrypt(encryptedData)}, 1074955465,
                        -1074955463, System.identityHashCode(autoCloseScope))}, 639232817, -639232793,
                        (int) System.currentTimeMillis());
                ProvisioningData provisioningData = new ProvisioningData(data);
                CardScheme card;
                if (!allowReEnroll) {
                    // A fresh scheme gets the smaller issuer limit as its consumer limit and
                    // zeroed counters. Issuer limits of 5000 and 3000 give a consumer limit of
                    // 3000.
                    card = (CardScheme) ResourceScope.dispatch(new Object[]{autoCloseScope, new CardScheme()},
                            -327507863, 327507864, System.identityHashCode(autoCloseScope));
                    card.setConsumerCvmLimit(((Long) dispatch(new Object[]{provisioningData}, 110988322, -110988316,
                            (int) System.currentTimeMillis())).longValue());
                    card.setConsecutiveCount(0);
                    card.setCumulativeAmount(0L);
                } else {
                    // Re-enrolling requires the token to be stored already. For an absent token,
                    // getScheme is called on null and throws NullPointerException.
                    nextCursor = (cursor + 35) % 128;
                    card = (CardScheme) ResourceScope.dispatch(new Object[]{autoCloseScope,
                            ((TokenData) TokenRepo.dispatch(new Object[]{repo, tokenId, 0, batch.ivKey}, 134451636,
                            -134451626, 0)).getScheme()}, -327507863, 327507864,
                            System.identityHashCode(autoCloseScope));
                    nextCursor = (cursor + 31) % 128;
                }
                KeyEvent.getModifierMetaStateMask();
                AudioTrack.getMinVolume();
                ExpandableListView.getPackedPositionGroup(0L);
                TokenData tokenData = (TokenData) ResourceScope.dispatch(new Object[]{autoCloseScope,
                        new TokenData()}, -327507863, 327507864, System.identityHashCode(autoCloseScope));
                tokenData.setProvisioningData(provisioningData);
                tokenData.setScheme(card);
                TokenRepo.dispatch(new Object[]{repo, tokenId, tokenData, batch.ivKey}, 1333365383, -1333365380,
                        System.identityHashCode(repo));
                editor.commit();
            }
        }
    }

    /**
     * Selector 1 runs the key count, so a missing token throws instead of returning 0.
     */
    final int countUsableKeys(String tokenId, long atTimeMillis) {
        return ((Integer) dispatch(new Object[]{this, tokenId, Long.valueOf(atTimeMillis)}, 949517520, -949517519,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Selector 7 reaches dataKeyTask, which returns batch.dataKey without the check that
     * readDataKey makes first.
     */
    private static BlockCipher dataKeyOf(HceKeystore.BatchUpdate batch) {
        return (BlockCipher) dispatch(new Object[]{batch}, -597341189, 597341196, (int) System.currentTimeMillis());
    }

    final long readCvmResetValue(String tokenId) {
        nextCursor = (cursor + 47) % 128;
        long value = this.<Long>withToken(tokenId, data -> cvmResetValue(data));
        cursor = (nextCursor + 61) % 128;
        return value;
    }

    private static Object consumerLimitTask(Object[] args) {
        TspSupport support = (TspSupport) args[0];
        String tokenId = (String) args[1];
        int step = nextCursor + 57;
        cursor = step % 128;
        if (step % 2 == 0) {
            IntValueHolder limitHolder = support.withToken(tokenId, data -> consumerLimitHolder(data));
            ((Long) IntValueHolder.dispatch(new Object[]{limitHolder}, -709126035, 709126035,
                    System.identityHashCode(limitHolder))).longValue();
            throw null;
        }
        IntValueHolder limitHolder = support.withToken(tokenId, data -> consumerLimitHolder(data));
        long limit = ((Long) IntValueHolder.dispatch(new Object[]{limitHolder}, -709126035, 709126035,
                System.identityHashCode(limitHolder))).longValue();
        int next = cursor + 119;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return limit;
    }

    /**
     * The value is computed by CvmResetWindow from the token's provisioning data.
     */
    private static Long cvmResetValue(TokenData tokenData) {
        nextCursor = (cursor + 1) % 128;
        Long value = ((Long) CvmResetWindow.computeCvmResetValue(new Object[]{tokenData.getProvisioningData()},
                -1626971131, 1626971131, (int) System.currentTimeMillis())).longValue();
        int step = cursor + 93;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Selector 4 routes to writeLimit, which stores the value through TokenRepo without loading
     * the token or comparing it to the issuer limits.
     */
    final void setConsumerLimit(String tokenId, long cvmLimit) {
        dispatch(new Object[]{this, tokenId, Long.valueOf(cvmLimit)}, 241781304, -241781300,
                System.identityHashCode(this));
    }

    /**
     * Returns the smaller issuer limit of the token, not the consumer limit.
     */
    final long readCvmLimit(String tokenId) {
        nextCursor = (cursor + 115) % 128;
        TspSupport support = this;
        IntValueHolder limitHolder = withToken(tokenId, data -> support.issuerLimitHolder(data));
        long limit = ((Long) IntValueHolder.dispatch(new Object[]{limitHolder}, -709126035, 709126035,
                System.identityHashCode(limitHolder))).longValue();
        nextCursor = (cursor + 69) % 128;
        return limit;
    }

    /**
     * Bit value 1 means the scheme is blocked and 2 means its status is BLOCKED_BY_ISSUER, so the
     * result ranges from 0 to 3.
     */
    private static Integer blockFlags(TokenData tokenData) {
        int step = nextCursor + 77;
        cursor = step % 128;
        int parity = step % 2;
        int flags = 0;
        CardScheme scheme;
        if (parity == 0) {
            scheme = tokenData.getScheme();
            boolean blocked = scheme.isBlocked();
            int trap = 97 / 0;
            if (blocked) {
                nextCursor = (cursor + 35) % 128;
                flags = 1;
            }
        } else {
            scheme = tokenData.getScheme();
            if (scheme.isBlocked()) {
                nextCursor = (cursor + 35) % 128;
                flags = 1;
            }
        }
        if (scheme.optTokenStatus(null) == TokenStatus.BLOCKED_BY_ISSUER) {
            cursor = (nextCursor + 37) % 128;
            flags |= 2;
        }
        Integer result = flags;
        int next = cursor + 59;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns null without touching the repository when the keystore check fails. All tokens are
     * processed in one edit and committed once at the end. dataKey may be null here.
     */
    @SneakyThrows
    private static Object expireTokens(Object[] args) {
        TspSupport support = (TspSupport) args[0];
        HceKeystore keystore = support.getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        if (!(Boolean) HceKeystore.dispatch(new Object[]{batch}, -1980704284, 1980704290,
                System.identityHashCode(batch))) {
            AndroidCharacter.getMirror('0');
            return null;
        }
        BlockCipher dataKey;
        if ((Boolean) HceKeystore.dispatch(new Object[]{batch}, 1106734474, -1106734471,
                System.identityHashCode(batch))) {
            cursor = (nextCursor + 29) % 128;
            dataKey = batch.dataKey;
        } else {
            dataKey = null;
        }
        if (dataKey == null) {
            android.os.Process.getThreadPriority(0);
            Color.alpha(0);
        }
        ViewConfiguration.getWindowTouchSlop();
        BlockCipher ivKey = batch.ivKey;
        try (Repository.Editor editor = ((Repository) dispatch(new Object[]{support}, -83705900, 83705908,
                System.identityHashCode(support))).edit();
             ResourceScope autoCloseScope = new ResourceScope()) {
            // Keys that expire within the next five seconds are dropped.
            long minTimestamp = System.currentTimeMillis() + 5000L;
            TokenRepo repo = new TokenRepo(editor);
            Iterator<?> iterator = ((List<?>) TokenRepo.dispatch(new Object[]{repo}, -1473883012, 1473883023,
                    System.identityHashCode(repo))).iterator();
            while (iterator.hasNext()) {
                ByteString name = (ByteString) iterator.next();
                TokenData tokenData = (TokenData) ResourceScope.dispatch(new Object[]{autoCloseScope,
                        (TokenData) TokenRepo.dispatch(new Object[]{repo, name, 0, ivKey}, 134451636, -134451626, 0)},
                        -327507863, 327507864, System.identityHashCode(autoCloseScope));
                // A token whose forecast lies before minTimestamp is skipped and not written back.
                // With the clock at 1,000,000, minTimestamp is 1,005,000: a forecast of 1,004,999
                // is skipped and one of 1,005,000 goes on.
                if (minTimestamp > ((Long) TspExpiryPolicy.dispatch(new Object[]{(PersianDate)
                        ResourceScope.dispatch(new Object[]{autoCloseScope, (PersianDate) TspExpiryPolicy.dispatch(
                        new Object[]{tokenData.getProvisioningData()}, 1918956572, -1918956572,
                        (int) System.currentTimeMillis())}, -327507863, 327507864,
                        System.identityHashCode(autoCloseScope))}, 76337174, -76337170,
                        (int) System.currentTimeMillis())).longValue()) {
                    Color.alpha(0);
                    ViewConfiguration.getWindowTouchSlop();
                    TextUtils.indexOf("", "");
                    continue;
                }
                TapAndGoCard card = new TapAndGoCard(name, tokenData, () -> passBlockCipher(dataKey));
                int expired = card.removeExpiredKeys(minTimestamp);
                int unused = card.decryptKeys();
                // The token is rewritten only if at least one key is usable at minTimestamp or at
                // least one key is unused. When both counts are zero it is left as stored.
                if (expired <= 0) {
                    cursor = (nextCursor + 33) % 128;
                    if (unused <= 0) {
                        continue;
                    }
                }
                ViewConfiguration.getMaximumDrawingCacheSize();
                View.MeasureSpec.getSize(0);
                android.os.Process.getElapsedCpuTime();
                View.resolveSizeAndState(0, 0, 0);
                View.resolveSize(0, 0);
                TextUtils.indexOf("", "", 0, 0);
                ExpandableListView.getPackedPositionGroup(0L);
                SystemClock.elapsedRealtime();
                ViewConfiguration.getJumpTapTimeout();
                ViewConfiguration.getTouchSlop();
                TokenRepo.dispatch(new Object[]{repo, name, tokenData, ivKey}, 1333365383, -1333365380,
                        System.identityHashCode(repo));
                cursor = (nextCursor + 85) % 128;
            }
            editor.commit();
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getEdgeSlop();
        }
        return null;
    }

    /**
     * Blocking goes through checkAccess because allowReEnroll is false. Unblocking takes the other
     * keystore path and skips that check.
     */
    final void setBlocked(String tokenId, boolean blocked) {
        boolean allowReEnroll;
        if (!blocked) {
            nextCursor = (cursor + 7) % 128;
            allowReEnroll = true;
        } else {
            nextCursor = (cursor + 59) % 128;
            allowReEnroll = false;
        }
        editToken(tokenId, allowReEnroll, data -> applyBlocked(blocked, data));
    }

    /**
     * Never returns null; an absent log yields a new ListCodec built from a fresh CbpsSdkLogItem.
     */
    final ListCodec<CbpsSdkLogItem> readLogItems(String tokenId, long dateFilter) {
        HceKeystore keystore = getKeystore();
        HceKeystore.BatchUpdate batch = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        checkAccess(batch);
        TokenRepo repo = new TokenRepo(repository());
        ListCodec<CbpsSdkLogItem> logItems = (ListCodec<CbpsSdkLogItem>) TokenRepo.dispatch(new Object[]{repo,
                tokenId, dateFilter, batch.ivKey}, -692743938, 692743943, System.identityHashCode(repo));
        if (logItems != null) {
            int step = nextCursor + 97;
            cursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return logItems;
        }
        return new ListCodec<>(new CbpsSdkLogItem());
    }

    final byte[] readTokenBytes(String tokenId) {
        int step = nextCursor + 113;
        cursor = step % 128;
        if (step % 2 == 0) {
            TspSupport support = this;
            byte[] atcKey = withToken(tokenId, data -> support.readAtcKey(data));
            throw null;
        }
        TspSupport support = this;
        return withToken(tokenId, data -> support.readAtcKey(data));
    }

    private IntValueHolder issuerLimitHolder(TokenData tokenData) {
        ProvisioningData data = tokenData.getProvisioningData();
        IntValueHolder holder = new IntValueHolder(issuerCvmLimit(data));
        int step = nextCursor + 47;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return holder;
    }

    private static Object minIssuerCvmLimit(Object[] args) {
        ProvisioningData data = (ProvisioningData) args[0];
        int step = nextCursor + 53;
        cursor = step % 128;
        long limit;
        if (step % 2 == 0) {
            limit = Math.min(data.getIssuerCvmLimit1(), data.getIssuerCvmLimit2());
            int trap = 47 / 0;
        } else {
            limit = Math.min(data.getIssuerCvmLimit1(), data.getIssuerCvmLimit2());
        }
        return limit;
    }

    /**
     * Unblocking clears the raw blocked field to null instead of writing false.
     */
    private static void applyBlocked(boolean blocked, TokenData tokenData) {
        cursor = (nextCursor + 107) % 128;
        CardScheme card = tokenData.getScheme();
        if (blocked) {
            nextCursor = (cursor + 7) % 128;
            card.setBlocked(true);
            nextCursor = (cursor + 25) % 128;
            return;
        }
        card.rawBlocked((JsonValue) null);
    }

    private static BlockCipher passBlockCipher(BlockCipher cipher) {
        nextCursor = (cursor + 15) % 128;
        return cipher;
    }

    static void initKeys() {
        keySeed = 1011482524938147861L;
        keyChars = new char[]{'\u7a6b', '\u7a1e', '\u7a57', '\u7a4e', '\u7a11', '\u7a41', '\u7a4a', '\u7a5b',
                '\u7a54', '\u7a5c', '\u7a7f', '\u7a6c', '\u7a59', '\u7a74', '\u7a10', '\u7a5d', '\u7a48', '\u7a55',
                '\u7a71', '\u7a63', '\u7a5a', '\u7a5e', '\u7a56', '\u7a51', '\u7a7b', '\u7a02', '\u7a68', '\u7a05',
                '\u7a5f', '\u7a53', '\u7a4b', '\u7a65', '\u7a4c', '\u7a18', '\u7a69', '\u7a79'};
        keyChar = '\u4fa4';
    }

    /**
     * Selector 5 runs the bounded limit update on an already loaded token.
     */
    private void applyConsumerLimit(long limit, TokenData tokenData) {
        dispatch(new Object[]{this, Long.valueOf(limit), tokenData}, 980186092, -980186087,
                System.identityHashCode(this));
    }

    /**
     * Selector 3 routes to applyLimit, which edits the token in place and sets its consumer CVM
     * limit only within the issuer minimum.
     */
    final void setCvmLimit(String tokenId, long cvmLimit) {
        dispatch(new Object[]{this, tokenId, Long.valueOf(cvmLimit)}, 1624470717, -1624470714,
                System.identityHashCode(this));
    }

    /**
     * Selector 6 returns the smaller of the two issuer limits.
     */
    private static long issuerCvmLimit(ProvisioningData data) {
        return ((Long) dispatch(new Object[]{data}, 110988322, -110988316, (int) System.currentTimeMillis()))
                .longValue();
    }

    /**
     * Selector 8 returns lite.repository.
     */
    private Repository repository() {
        return (Repository) dispatch(new Object[]{this}, -83705900, 83705908, System.identityHashCode(this));
    }

    interface TokenDataViewer<T> {
        T view(TokenData data);
    }

    interface TokenDataEditor {
        void edit(TokenData data);
    }

    /**
     * Reading through dispatch or readValue consumes the value: afterwards the holder contains 0
     * or 1, so each holder is meant to be read once.
     */
    static class IntValueHolder {
        private static int holderCursor = 1;
        private static int holderNextCursor;
        private long value;

        IntValueHolder() {
        }

        // Returns the held value and replaces it with a step-dependent one.
        public static Object dispatch(Object[] params, int int1, int int2, int int3) {
            IntValueHolder holder = (IntValueHolder) params[0];
            int current = holderNextCursor;
            int mixed = current & ~0x41 | ~current & 0x41;
            int carry = (current & 0x41) << 1;
            int step = (mixed & carry) + (carry | mixed);
            int next = step % 128;
            holderCursor = next;
            long value;
            long replacement;
            if (step % 2 == 0) {
                value = holder.value;
                replacement = 1L;
            } else {
                value = holder.value;
                replacement = 0L;
            }
            holder.value = replacement;
            holderNextCursor = (((next | 0x4b) << 1) - (next ^ 0x4b)) % 128;
            return value;
        }

        final long readValue() {
            return ((Long) dispatch(new Object[]{this}, -709126035, 709126035, System.identityHashCode(this)))
                    .longValue();
        }

        IntValueHolder(long value) {
            this.value = value;
        }
    }
}
