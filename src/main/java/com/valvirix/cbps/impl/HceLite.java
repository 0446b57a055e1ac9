/*
 * Keeps the app's local HCE enrollment and login state, switching between four State subclasses as
 * server replies and local calls arrive. The constructor restores the wrapped white box keys from
 * the repository properties. It starts in Enrolled when all of them are present and in
 * NotInitializedState otherwise. The INIT exchange leads to InitializedState, then APP_ENROLL or a
 * local provision or linkDevice leads to LoggedIn, and advanceState drops LoggedIn back to
 * Enrolled. Most outer methods forward to the current state, whose base class throws for calls
 * that state does not allow, and key changes go through a keystore batch that is closed by one
 * fixed dispatchBatch call.
 */
package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.bytes.ByteString;
import com.app.bytes.ChunkedFilter;
import com.app.bytes.CodecException;
import com.app.bytes.Invoker;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.ResourceTable;
import com.app.bytes.StringDecodeException;
import com.e.stream.BlockCipher;
import com.e.stream.CipherSession;
import com.e.stream.CryptoHelper;
import com.e.stream.DecryptingStream;
import com.e.stream.StringDecryptionError;
import com.app.core.data.stream.StreamSession;
import com.app.core.data.stream.ChannelSource;
import com.cipher.stream.ReflectionState;
import com.github.io.BufferWiper;
import com.github.io.CharDecoder;
import com.github.io.SM1;
import com.github.io.PackedBytes;
import com.github.io.ResourceScope;
import com.valvirix.codec.CvmResetWindow;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.AlreadyEnrolledException;
import com.valvirix.cbps.AlreadyInitializedException;
import com.valvirix.cbps.CbpsException;
import com.valvirix.cbps.CommunicationException;
import com.valvirix.cbps.InvalidResponseException;
import com.valvirix.cbps.NotEnrolledException;
import com.valvirix.cbps.TokenNotFoundException;
import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;
import com.valvirix.cbps.impl.protocol.hce.ReplenishmentData;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkAction;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkClaim;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkClaimType;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkError;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkPush;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkPushEvent;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkPushEventType;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkPushIdType;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkRequest;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkResponse;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkUpdate;
import com.valvirix.cbps.impl.repo.ErrorList;
import com.valvirix.cbps.impl.repo.HceProfile;
import com.valvirix.cbps.impl.repo.HceProperties;
import com.valvirix.cbps.impl.repo.Repository;
import com.valvirix.cbps.impl.repo.TokenData;
import com.valvirix.cbps.impl.repo.TokenHistory;
import com.valvirix.cbps.impl.repo.TokenUpdate;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;
import com.valvirix.cbps.impl.types.common.DeviceInfo;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.List;
import java.util.Objects;

import unnamed.MethodCache;

class HceLite {
    final HceKeystore keystore;
    final Repository repository;
    final Fingerprint fingerprint;
    /**
     * Created once in the constructor and shared by every state for all server exchanges.
     */
    final Messenger messenger;

    /**
     * Volatile so a state replaced by one thread is seen by the next call from another; every
     * transition is a plain assignment of a new State object.
     */
    volatile State state;

    HceLite(final HceKeystore keystore, final Repository repo, final Fingerprint fingerprint) {
        this.keystore = keystore;
        this.repository = repo;
        this.fingerprint = fingerprint;
        // The messenger is seeded with the keystore's random source before any state exists.
        this.messenger = new Messenger(keystore.random());

        final HceProperties prop = repo.properties().getHceProperties();

        // Restore the stored white box keys, if all of them are present.
        final String wbImgId = prop.optWbImageId();
        // Each value is read only if the one before it was found, so a missing image id leaves mk,
        // kek and dek all null without further property reads.
        final byte[] mk = wbImgId == null ? null : prop.optMk();
        final byte[] kek = mk == null ? null : prop.optKek();
        final byte[] dek = kek == null ? null : prop.optDek();

        byte[] wbKey;
        // The image blob is loaded only when all four properties exist; if the blob still comes
        // back null, the restore is skipped.
        if (dek != null) {
            wbKey = repo.readBlob(wbImgId);
        } else {
            wbKey = null;
        }

        if (wbKey != null) {
            // The tek is optional: without it the batch is rebuilt from mk, the image, kek and dek
            // alone.
            byte[] tek = prop.optTek();
            final HceKeystore.BatchUpdate u = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            u.putWrapped(mk, wbKey);
            u.storeMac(kek);
            u.putSessionMaterial(dek);
            if (tek != null) {
                HceKeystore.BatchUpdate.dispatchBatch(new Object[]{u, tek}, -1528035605, 1528035607,
                        System.identityHashCode(u));
            }
            // The batch is closed after all keys are loaded, and Enrolled is reached only on this
            // path.
            HceKeystore.BatchUpdate.dispatchBatch(new Object[]{u}, -1345599783, 1345599784, System.identityHashCode(u));
            this.state = new Enrolled();
        } else {
            // Any missing key or blob leaves the instance needing the INIT exchange again.
            this.state = new NotInitializedState();
        }
    }

    // The operation is selected by the sum of the first two keys; the third never affects it.
    // 0: enrolled (isReady), 1: applyUpdate(cipher), 2: login (linkDevice), 3: init request (encryptData).
    static Object dispatch(final Object[] args, final int first, final int second, final int third) {
        // Example: first 5 and second -4 sum to 1, so args[1] is cast to BlockCipher and passed to
        // applyUpdate; args[0] must always be the HceLite.
        final HceLite lite = (HceLite) args[0];
        switch (first + second) {
            case 0:
                return lite.isReady();
            case 1:
                lite.applyUpdate((BlockCipher) args[1]);
                return null;
            case 2:
                lite.linkDevice((CharSequence) args[1], (CharSequence) args[2]);
                return null;
            default:
                // Any sum outside 0 to 2 lands here, not just 3, so args[1] and args[2] must then
                // be a CharSequence and a byte array.
                return lite.encryptData((CharSequence) args[1], (byte[]) args[2]);
        }
    }

    /**
     * Shared by initialize, refresh and sendAppEnroll; a null version fails here before anything
     * reaches the messenger.
     */
    private void sendAction(final CbpsSdkAction action, final byte[] version) throws CbpsException {
        Objects.requireNonNull(version);
        messenger.handleResponse(action, version);
    }

    /**
     * Check if LITE is enrolled.
     * @return True if LITE is enrolled.
     */
    final boolean isReady() {
        // True only in Enrolled and its subclass LoggedIn.
        return state.isEnrolled();
    }

    /**
     * Check if LITE has been initialized or enrolled.
     * @return Whether LITE has been initialized or enrolled.
     */
    final boolean checkEnrolled() {
        // Also true in InitializedState, which overrides hasEnrolledLite; the base version defers
        // to isReady.
        return state.hasEnrolledLite();
    }

    /**
     * Initialize LITE with CBPS.
     */
    final void initialize(final byte[] appVersion) throws CbpsException {
        sendAction(CbpsSdkAction.INIT, appVersion);
    }

    /**
     * Refresh LITE with CBPS.
     */
    final void refresh(final byte[] appVersion) throws CbpsException {
        sendAction(CbpsSdkAction.REFRESH, appVersion);
    }

    /**
     * Enroll the app with CBPS.
     */
    final void sendAppEnroll(final byte[] appVersion) throws CbpsException {
        sendAction(CbpsSdkAction.APP_ENROLL, appVersion);
    }

    final byte[] deriveKey(final CharSequence pid, final CharSequence uid, final CharSequence pin) {
        // Only InitializedState performs the APP_ENROLL exchange; Enrolled and LoggedIn throw
        // AlreadyEnrolledException and NotInitializedState throws IllegalStateException.
        return state.deriveKey(pid, uid, pin);
    }

    /**
     * Request a new white box for the given PIN.
     */
    public byte[] changePin(final CharSequence pin) {
        // Only LoggedIn implements this; every other state throws AccessDeniedException.
        return state.encryptPin(pin);
    }

    final byte[] encryptData(final CharSequence pin, final byte[] data) {
        // Only NotInitializedState sends the INIT request. InitializedState throws
        // AlreadyInitializedException through the base check, and Enrolled and LoggedIn throw it
        // directly.
        return state.encryptData(pin, data);
    }

    final void applyUpdate(final BlockCipher newApp) {
        // Re-encrypts the single use keys of every stored token under newApp, all inside one
        // repository edit.
        final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                -1976666354, 1976666362, System.identityHashCode(keystore));
        HceKeystore.dispatch(new Object[]{upd}, 311054395, -311054395, System.identityHashCode(upd));
        // When this keystore check is false, nothing is read or written.
        if (!(Boolean) HceKeystore.dispatch(new Object[]{upd}, -1980704284, 1980704290, System.identityHashCode(upd))) {
            return;
        }
        // dataKey is the source cipher for rewrapSuk and is taken from the batch only when this
        // second check passes.
        final BlockCipher dataKey = (Boolean) HceKeystore.dispatch(new Object[]{upd}, 1106734474, -1106734471,
                System.identityHashCode(upd)) ? upd.dataKey : null;
        final BlockCipher ivKey = upd.ivKey;

        try (final Repository.Editor editor = repository.edit()) {
            final TokenRepo tr = new TokenRepo(editor);
            // Each id in the list returned by TokenRepo is a ByteString and is converted to its
            // string form for the lookup.
            for (final Object id : (List<?>) TokenRepo.dispatch(new Object[]{tr}, -1473883012, 1473883023,
                    System.identityHashCode(tr))) {
                rewrapToken(tr, ((ByteString) id).toString(), ivKey, dataKey, newApp);
            }
            // Committed once, after all tokens; an exception from any token, such as
            // TokenNotFoundException, leaves the loop before this commit.
            editor.commit();
        }
    }

    private static void rewrapToken(final TokenRepo repo, final String id, final BlockCipher ivKey,
                                    final BlockCipher dataKey, final BlockCipher newKey) {
        // Reads one token with ivKey, rewraps all its keys and writes it back with the same ivKey;
        // the read TokenData is registered with the scope that closes at the end of the block.
        try (final ResourceScope scope = new ResourceScope()) {
            final TokenData data = (TokenData) ResourceScope.track(new Object[]{scope,
                    (TokenData) TokenRepo.dispatch(new Object[]{repo, id, 1, ivKey}, 134451636, -134451626, 1)},
                    -327507863, 327507864, System.identityHashCode(scope));
            // A listed id with no readable data aborts the whole applyUpdate pass.
            if (data == null) {
                throw new TokenNotFoundException();
            }
            final ReplenishmentData replenishmentData = data.getReplenishmentData();
            // Each key is decrypted with dataKey and encrypted with newKey, and the edited
            // replenishment data is set back on the token before saving.
            replenishmentData.getSingleUseKeys().forEach(suk -> rewrapSuk(newKey, dataKey, suk));
            data.setReplenishmentData(replenishmentData);
            TokenRepo.dispatch(new Object[]{repo, id, data, ivKey}, 1333365383, -1333365380,
                    System.identityHashCode(repo));
        }
    }

    // Re-encrypts the keys of a single use key from one cipher to another.
    private static void rewrapSuk(final BlockCipher target, final BlockCipher source, final CbpsSuk suk) {
        // The source cipher decrypts first, so it must be the cipher that produced the stored
        // values; both keys of the SUK are rewritten the same way.
        suk.setApplicationCryptogramKey(target.encrypt(source.decrypt(suk.getApplicationCryptogramKey())));
        suk.setLocalCdcvmKey(target.encrypt(source.decrypt(suk.getLocalCdcvmKey())));
    }

    public byte[] updatePushToken(final CharSequence token, final int pushTokenType, final String pushToken) {
        // Only LoggedIn sends the push token; other states throw AccessDeniedException.
        return state.signPushToken(token, pushTokenType, pushToken);
    }

    final byte[] currentKey() {
        // Only LoggedIn returns a key; the base throws AccessDeniedException.
        return state.currentKey();
    }

    final boolean hasSession() {
        // Only LoggedIn overrides getSession, so this is false in every other state.
        return getSessionKey() != null;
    }

    final CvmResetWindow getSessionKey() {
        return state.getSession();
    }

    final byte[] refreshTokens(final CharSequence pin,
                               final ChunkedFilter<TokenHistory> history,
                               final ErrorList errors,
                               final RefreshHandler handler) {
        // Only LoggedIn sends the refresh; other states throw AccessDeniedException.
        return state.refreshTokens(pin, history, errors, handler);
    }

    final boolean handlePush(final CharSequence pushPayload) {
        // Returns true as soon as any event has a type the visitor handles; it only reports
        // relevance and acts on nothing itself.
        if (pushPayload == null) {
            return false;
        }

        // The payload is turned into bytes so they can be wiped in the finally block after
        // parsing.
        final byte[] pPushPayload = (byte[]) CharDecoder.dispatch(new Object[]{pushPayload}, 555660586,
                -555660582, (int) System.currentTimeMillis());
        try {
            // Parse push payload.
            final CbpsSdkPush mcPush;
            try {
                mcPush = new CbpsSdkPush((PageCache) Invoker.invoke(new Object[]{pPushPayload}, 639232817,
                        -639232793, (int) System.currentTimeMillis()));
            } catch (StringDecodeException e) {
                // Parse errors surface as IllegalArgumentException, with the decode error as the
                // cause.
                throw new IllegalArgumentException(e);
            }

            // Look for a push event that needs handling.
            class PushVisitor implements CbpsSdkPushEventType.Visitor {
                /**
                 * Each of the four callbacks sets found, so the first event whose type is present
                 * ends the scan.
                 */
                boolean found = false;

                @Override
                public void keyChange() {
                    found = true;
                }

                @Override
                public void checkVersion() {
                    found = true;
                }

                @Override
                public void tokenStatus() {
                    found = true;
                }

                @Override
                public void cardData() {
                    found = true;
                }
            }
            final PushVisitor visitor = new PushVisitor();

            for (final CbpsSdkPushEvent pushEvent : mcPush.getEvents()) {
                final CbpsSdkPushEventType pushEventType = pushEvent.optType(null);
                // Events without a type are skipped rather than failing the whole payload.
                if (pushEventType != null) {
                    pushEventType.accept(visitor);
                    if (visitor.found) {
                        return true;
                    }
                }
            }

            return false; // No relevant push events.
        } finally {
            // Runs on every exit, including the early return and parse failures.
            BufferWiper.wipe(new Object[]{pPushPayload}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
    }

    final void provision(final CharSequence slot, final byte[] cryptogram, final int uidType) {
        // Enrolled and LoggedIn accept this; earlier states throw NotEnrolledException.
        state.provision(slot, cryptogram, uidType);
    }

    final void linkDevice(final CharSequence slot, final CharSequence uid) {
        // Same state rule as provision.
        state.linkDevice(slot, uid);
    }

    final void stepState() {
        // Only LoggedIn changes state here, falling back to Enrolled; the other states do nothing.
        state.advanceState();
    }

    // Removes the white box image and clears the stored HCE properties.
    final void reset() {
        // The blob is removed only when an image id is recorded, so a store that was never
        // enrolled commits just the JSON change.
        try (final Repository.Editor editor = repository.edit()) {
            final HceProperties hcep = editor.properties().getHceProperties();
            final String id = hcep.optWbImageId();
            if (id != null) {
                editor.removeBlob(id);
            }
            final PageCache json = hcep.json_2();
            PageCache.dispatch(new Object[]{json}, 1280391626, -1280391619, System.identityHashCode(json));
            editor.commit();
            // The state switches only after the commit returns, so a failing commit keeps the
            // previous state.
            state = new NotInitializedState();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, letting checked exceptions escape undeclared; it
        // never returns, and the RuntimeException return type exists only so callers can write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Base of all states and also the messenger's response adapter, so a state can be passed as
     * the handler of its own requests. The defaults throw for calls the state does not allow, and
     * persistState, buildRequest and newRequest are shared helpers.
     */
    abstract class State extends Messenger.ResponseAdapter {
        /**
         * Per-round constants passed to the two reflective calls in decode, one pair for each half
         * of a character pair.
         */
        private static final char FIRST_ROUND_SEED = '\u271c';
        private static final char SECOND_ROUND_SEED = '\u8324';
        private static final char FIRST_ROUND_KEY = '\ub64f';
        private static final char SECOND_ROUND_KEY = '\u4446';

        private static void decode(final String encoded, final int length, final Object[] out) {
            // Works on two characters at a time, so the input is consumed in pairs and the result
            // is cut to length at the end.
            final char[] chars = encoded != null ? encoded.toCharArray() : null;
            final ReflectionState cursor = new ReflectionState();
            final char[] result = new char[chars.length];
            cursor.position = 0;
            final char[] pair = new char[2];
            while (cursor.position < chars.length) {
                final int index = cursor.position;
                pair[0] = chars[index];
                pair[1] = chars[index + 1];
                // The running sum starts at 58224 and falls by 40503 after each of the 16 rounds,
                // wrapping as an int.
                int sum = 58224;
                try {
                    final Class<Integer> intType = int.class;
                    for (int round = 0; round < 16; round++) {
                        final char high = pair[1];
                        final char low = pair[0];
                        // Each round first updates pair[1] from pair[0], then pair[0] from the new
                        // pair[1], each through a four-int static method fetched from MethodCache.
                        final int mixed = low + sum ^ (low << 4) + (char) (int) (FIRST_ROUND_KEY ^ 0x9b65fbcec1137472L);
                        final int shifted = low >>> 5;
                        final Object[] args = new Object[4];
                        args[3] = (int) FIRST_ROUND_SEED;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The method is looked up by id first and resolved only on a cache miss;
                        // the resolve arguments are computed from platform calls at that moment.
                        Object method = MethodCache.lookup(246028620);
                        if (method == null) {
                            method = MethodCache.resolve(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) ((android.os.Process.myTid() >> 22) + 14167),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 17, 1763851857, false, "",
                                    new Class[]{intType, intType, intType, intType});
                        }
                        final char newHigh = (Character) ((Method) method).invoke(null, args);
                        pair[1] = newHigh;

                        final char oldLow = pair[0];
                        final int mixed2 = newHigh + sum ^ (newHigh << 4) + (char) (int) (SECOND_ROUND_KEY ^ 0x9b65fbcec1137472L);
                        final int shifted2 = newHigh >>> 5;
                        final Object[] args2 = new Object[4];
                        args2[3] = (int) SECOND_ROUND_SEED;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) oldLow;
                        Object method2 = MethodCache.lookup(246028620);
                        if (method2 == null) {
                            final int red = Color.red(0);
                            final float len = PointF.length(0.0F, 0.0F);
                            method2 = MethodCache.resolve(red, (char) (14167 - (len > 0.0F ? 1 : len == 0.0F ? 0 : -1)),
                                    16 - (KeyEvent.getMaxKeyCode() >> 16), 1763851857, false, "",
                                    new Class[]{intType, intType, intType, intType});
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                    }
                    // The two processed characters replace the pair at the same position in the
                    // result.
                    final int position = cursor.position;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];

                    // Advance the cursor to the next pair.
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The cursor is also advanced reflectively, by a two-argument method that
                    // receives the cursor twice; the loop ends when the position reaches the input
                    // length.
                    Object method = MethodCache.lookup(-1533046672);
                    if (method == null) {
                        method = MethodCache.resolve(Gravity.getAbsoluteGravity(0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14168),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, -1021855891, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the cause is rethrown when present and
                    // the throwable itself otherwise.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            // length may be shorter than the processed array, in which case trailing characters
            // are dropped.
            out[0] = new String(result, 0, length);
        }

        static void checkResponse(final CbpsSdkResponse result) {
            // A null result code, or any code other than the single accepted value, goes to the
            // failure path.
            final JsonValue resultCode = result.rawResult();
            if (resultCode != null && ((Integer) JsonValue.dispatch(new Object[]{resultCode}, 133283821, -133283820,
                    System.identityHashCode(resultCode))).intValue() == 660592555) {
                return;
            }
            // Before throwing, two decoded strings and the raw code are passed to SM1.
            final Object[] firstOut = new Object[1];
            decode("", 2 - Color.blue(0), firstOut);
            final String firstText = ((String) firstOut[0]).intern();
            final Object[] secondOut = new Object[1];
            decode("", View.MeasureSpec.getMode(0) + 26, secondOut);
            SM1.dispatch(new Object[]{firstText, ((String) secondOut[0]).intern(), resultCode}, -390657552,
                    390657553, (int) System.currentTimeMillis());
            // Callers therefore continue past checkResponse only with an accepted response.
            throw new CommunicationException();
        }

        boolean hasEnrolledLite() {
            // Defers to isReady, so only Enrolled and LoggedIn report true unless a subclass
            // overrides this.
            return HceLite.this.isReady();
        }

        /**
         * Only LoggedIn overrides this transition.
         */
        void advanceState() {
        }

        @Override
        public void init(final byte[] hceVersion, final CbpsSdkResponse response) throws UpgradeRequiredException {
            // Only NotInitializedState accepts an INIT response.
            throw new UnsupportedOperationException();
        }

        void provision(final CharSequence token, final byte[] keyMaterial, final int pinEntryMode) {
            // Enrolled overrides this and linkDevice; earlier states cannot start a session.
            throw new NotEnrolledException();
        }

        void linkDevice(final CharSequence other, final CharSequence uid) {
            throw new NotEnrolledException();
        }

        byte[] encryptData(final CharSequence pin, final byte[] data) {
            // InitializedState reports true here and so gets AlreadyInitializedException;
            // NotInitializedState overrides this method.
            if (hasEnrolledLite()) {
                throw new AlreadyInitializedException();
            } else {
                throw new IllegalStateException();
            }
        }

        final void persistState(final CharSequence pid,
                                final byte[] plainAuthData,
                                final boolean detach,
                                final CbpsSdkUpdate keyMaterialUpdate,
                                final CbpsSdkUpdate hceSetup) {
            // Detaching is allowed only together with new key material.
            if (detach && keyMaterialUpdate == null) {
                throw new InvalidResponseException();
            }

            // plainAuthData, hceSetup and pid must be all null or all set: a refresh passes none
            // of them and enrollment passes all three.
            if ((plainAuthData == null) ^ (hceSetup == null)) {
                throw new IllegalArgumentException();
            }

            if ((plainAuthData == null) ^ (pid == null)) {
                throw new IllegalArgumentException();
            }

            final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            // wbKey, and with it the white box replacement below, is present only when key
            // material was sent.
            byte[] wbKey = keyMaterialUpdate == null ? null : keyMaterialUpdate.getWb();
            byte[] newMsk = null;
            byte[] newMskCv = null;
            long newMskVer = 0;
            byte[] salt = null;

            // The MSK, its check value, its version and the salt come only from the setup update.
            if (hceSetup != null) {
                newMsk = hceSetup.getMsk();
                newMskCv = hceSetup.getMskCv();
                newMskVer = hceSetup.getMskVer();
                salt = hceSetup.getSalt();
            }

            try (Repository.Editor editor = repository.edit();
                 final ResourceScope scope = new ResourceScope()) {
                // The encrypted auth data is decrypted with the batch ivKey into the packed PIN
                // bytes, which feed every key derivation below.
                final byte[] pinData = plainAuthData == null ? null : (byte[]) ResourceScope.track(new Object[]{scope,
                        upd.ivKey.decrypt(plainAuthData)}, 1074955465, -1074955463, System.identityHashCode(scope));

                // Detach happens before the new white box is imported.
                if (detach) {
                    upd.detach();
                }

                byte[] mk = null;
                byte[] kek = null;
                byte[] dek = null;
                byte[] authDataUpdate = null;
                byte[] encAuthDataUpdate = null;

                // A white box the batch cannot import is treated as a bad response; kek and dek
                // are read only after a successful import.
                if (wbKey != null) {
                    mk = upd.importSessionKey(wbKey);
                    if (mk == null) {
                        throw new InvalidResponseException();
                    }

                    kek = upd.getKeyMaterial();
                    dek = upd.getOrCreateMaterial();
                }

                final HceProperties hcep = editor.properties().getHceProperties();

                // Login setup derives a key from pid, the PIN bytes, the salt and the fingerprint,
                // then builds the profile key from the PIN bytes and a fresh nonce.
                if (plainAuthData != null) {
                    upd.updateKey((byte[]) ResourceScope.track(new Object[]{scope,
                            (byte[]) HceKeystore.dispatch(new Object[]{pid, pinData, salt, fingerprint}, -2137403904,
                            2137403908, (int) System.currentTimeMillis())}, 1074955465, -1074955463,
                            System.identityHashCode(scope)));
                    HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd, newMsk, newMskCv}, -1517405553, 1517405556,
                            System.identityHashCode(upd));
                    // A fresh 16-byte nonce and IV are drawn for every enrollment and stored
                    // beside the profile, so linkDevice can rebuild the same cipher.
                    byte[] nonce = (byte[]) DecryptingStream.dispatch(new Object[]{upd.random(), 16}, 882920478,
                            -882920478, 16);
                    byte[] iv = (byte[]) DecryptingStream.dispatch(new Object[]{upd.random(), 16}, 882920478,
                            -882920478, 16);
                    byte[] encRef = (byte[]) ResourceScope.track(new Object[]{scope,
                            (byte[]) HceKeystore.dispatch(new Object[]{pinData, nonce, fingerprint}, -1615508355,
                            1615508356, (int) System.currentTimeMillis())}, 1074955465, -1074955463,
                            System.identityHashCode(scope));
                    // The profile holding the MSK, its version, the salt and the pid is stored
                    // encrypted with this cipher.
                    CipherSession crypto = (CipherSession) ResourceScope.track(new Object[]{scope,
                            HceKeystore.BatchUpdate.openKeyHandle(encRef).with(iv)}, -327507863, 327507864,
                            System.identityHashCode(scope));

                    HceProfile profile = (HceProfile) ResourceScope.track(new Object[]{scope, new HceProfile()},
                            -327507863, 327507864, System.identityHashCode(scope));
                    profile.setMsk(newMsk);
                    profile.setMskVer(newMskVer);
                    profile.setSalt(salt);
                    profile.setPaid(pid);
                    hcep.setProfileNonce(nonce);
                    hcep.setProfileIv(iv);
                    hcep.setProfile(profile, crypto);

                    authDataUpdate = (byte[]) CharDecoder.dispatch(new Object[]{pid}, 555660586, -555660582,
                            (int) System.currentTimeMillis());
                    // The pid bytes encrypted under encRef become the signature of the new
                    // LoggedIn state, paired with the plain pid bytes.
                    encAuthDataUpdate = upd.encryptToken(authDataUpdate, encRef);
                }

                // The old image blob is deleted before the new one is saved, and tek is cleared
                // together with the new mk, kek and dek.
                if (wbKey != null) {
                    final String id = hcep.optWbImageId();
                    if (id != null) {
                        editor.removeBlob(id);
                    }

                    hcep.setWbImageId(editor.saveBlob(wbKey));
                    hcep.setMk(mk);
                    hcep.setKek(kek);
                    hcep.setDek(dek);
                    hcep.setTek(null);
                }

                // The repository commit comes before the batch is closed; if the commit throws,
                // the batch close is skipped.
                editor.commit();
                HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd}, -1345599783, 1345599784,
                        System.identityHashCode(upd));

                // Only the enrollment path logs in, with a reset window of 3; a refresh keeps the
                // current state.
                if (encAuthDataUpdate != null) {
                    state = new LoggedIn(3, authDataUpdate, encAuthDataUpdate, newMsk, newMskVer);
                }
            }
        }

        final CbpsSdkRequest buildRequest(final CbpsSdkAction action, final CharSequence pin) {
            // The characters are converted to bytes for newRequest, and the byte copy is wiped
            // afterwards even if building fails.
            byte[] pPin = (byte[]) CharDecoder.dispatch(new Object[]{pin}, 555660586, -555660582,
                    (int) System.currentTimeMillis());
            try {
                return newRequest(action, pPin);
            } finally {
                BufferWiper.wipe(new Object[]{pPin}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
        }

        final CbpsSdkRequest newRequest(final CbpsSdkAction action, final byte[] pin) {
            // The given bytes become the app id of the device app id fetched from the fingerprint.
            final DeviceAppId initTime = fingerprint.getDeviceAppId();
            final DeviceInfo props = fingerprint.getDeviceInfo();
            initTime.setAppId(pin);
            final CbpsSdkRequest req = new CbpsSdkRequest();
            req.setAction(action);
            req.setDeviceAppId(initTime);
            req.setDeviceInfo(props);
            return req;
        }

        byte[] currentKey() {
            throw new AccessDeniedException();
        }

        byte[] signPushToken(final CharSequence tur, final int pushTokenType, final String pushToken) {
            throw new AccessDeniedException();
        }

        byte[] refreshTokens(final CharSequence pin,
                             final ChunkedFilter<TokenHistory> history,
                             final ErrorList errors,
                             final RefreshHandler handler) {
            throw new AccessDeniedException();
        }

        byte[] encryptPin(final CharSequence pin) {
            throw new AccessDeniedException();
        }

        void validatePin(final CharSequence pin) {
            // Accepts 4 to 16 ASCII digits: "1234" passes, "123" fails on length and "12a4" fails
            // at index 2; null throws NullPointerException.
            final int length = Objects.requireNonNull(pin).length();
            if (length < 4 || length > 16) {
                throw new IllegalArgumentException();
            }

            for (int i = 0; i < length; i++) {
                final char c = pin.charAt(i);
                if (c < '0' || c > '9') {
                    throw new IllegalArgumentException();
                }
            }
        }

        /**
         * Only Enrolled overrides this to return true.
         */
        boolean isEnrolled() {
            return false;
        }

        /**
         * Only LoggedIn holds a session.
         */
        CvmResetWindow getSession() {
            return null;
        }

        byte[] deriveKey(final CharSequence pid, final CharSequence uid, final CharSequence pin) {
            if (HceLite.this.isReady()) {
                throw new AlreadyEnrolledException();
            } else {
                throw new IllegalStateException();
            }
        }
    }

    interface RefreshHandler {
        void tokenDataUpdate(final List<TokenUpdate> history);
    }

    /**
     * Holds the plain pid bytes, the signature paired with them, the MSK with its version and a
     * CVM reset window; requests sent from here are keyed by this MSK.
     */
    class LoggedIn extends Enrolled {
        final byte[] authData;

        private CvmResetWindow session;
        private byte[] signature;
        private byte[] masterKey;
        private long    mskVersion;

        LoggedIn(final int window, final byte[] authData, final byte[] signature, final byte[] masterKey, final long mskVersion) {
            // The window size comes from the caller: 3 after enrollment or linkDevice, and the
            // caller's value after provision.
            this.session = CvmResetWindow.create(window);
            this.authData = authData;
            this.signature = signature;
            this.masterKey = masterKey;
            this.mskVersion = mskVersion;
        }

        @Override
        final void advanceState() {
            // Logging out discards all session fields along with this object and runs a keystore
            // operation.
            HceLite.this.state = new Enrolled();
            HceKeystore.dispatch(new Object[]{keystore}, 1011525312, -1011525302, System.identityHashCode(keystore));
        }

        @Override
        final CvmResetWindow getSession() {
            return session;
        }

        @Override
        final byte[] signPushToken(final CharSequence token, final int pushTokenType, final String pushToken) {
            // pushTokenType must equal one of two fixed codes, which map to FCM or HMS; any other
            // value throws IllegalArgumentException.
            Objects.requireNonNull(token);
            Objects.requireNonNull(pushToken);

            final CbpsSdkPushIdType pushIdType;
            if (pushTokenType == -2124013896) {
                pushIdType = CbpsSdkPushIdType.FCM;
            } else if (pushTokenType == -1541263599) {
                pushIdType = CbpsSdkPushIdType.HMS;
            } else {
                throw new IllegalArgumentException();
            }

            // token is sent as the app id of a REFRESH request carrying one PUSH_ID claim, with
            // this state as the response handler.
            final CbpsSdkRequest req = buildRequest(CbpsSdkAction.REFRESH, token);
            final CbpsSdkClaim pushIdClaim = new CbpsSdkClaim();
            pushIdClaim.setType(CbpsSdkClaimType.PUSH_ID);
            pushIdClaim.setPushIdType(pushIdType);
            pushIdClaim.setPushId(pushToken);
            req.getClaims().add(pushIdClaim);
            return sendWith(req, this);
        }

        @Override
        final byte[] currentKey() {
            // key and token are wiped in the finally block whether the method returns or throws.
            byte[] key = null;
            AuthToken token = null;
            try {
                try (final Repository.Editor editor = repository.edit()) {
                    final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(
                            new Object[]{keystore}, -1976666354, 1976666362, System.identityHashCode(keystore));
                    // authData and signature were set together by persistState, linkDevice or
                    // provision and are parsed back into a token here.
                    token = upd.parseToken(authData, signature);
                    key = (byte[]) AuthToken.dispatch(new Object[]{token}, -1727640509, 1727640510,
                            System.identityHashCode(token));
                    // When this keystore check fails, a new 24-byte tek is generated, saved in the
                    // properties and committed before the batch is closed.
                    if (!(Boolean) HceKeystore.dispatch(new Object[]{upd}, 191524789, -191524787,
                            System.identityHashCode(upd))) {
                        final byte[] tek = upd.generate24ByteKey();
                        editor.properties().getHceProperties().setTek(tek);
                        editor.commit();
                        HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd}, -1345599783, 1345599784,
                                System.identityHashCode(upd));
                    }
                    // The caller receives the key encrypted with the nonce key rather than the
                    // plain bytes.
                    return upd.nonceKey.encrypt(key);
                }
            } finally {
                BufferWiper.wipe(new Object[]{key}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.wipe(new Object[]{token}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            }
        }

        // Sends the REFRESH action with the provided parameters.
        @Override
        final byte[] refreshTokens(final CharSequence pin, final ChunkedFilter<TokenHistory> history, final ErrorList errors, final RefreshHandler handler) {
            // pin, history and handler must be non-null; errors is read only when history has at
            // least one entry.
            Objects.requireNonNull(pin);
            Objects.requireNonNull(history);
            Objects.requireNonNull(handler);

            final CbpsSdkRequest req = buildRequest(CbpsSdkAction.REFRESH, pin);
            final AbstractCollection claims = req.getClaims();

            // A version check is always requested as part of a refresh.
            final CbpsSdkClaim sessionClaim = new CbpsSdkClaim();
            sessionClaim.setType(CbpsSdkClaimType.CHECK_VERSION);
            claims.add(sessionClaim);

            // Example: two tokens, logs only on the first and one stored error give 1 + 4 + 3 = 8
            // claims, because the error dump is repeated for each token.
            if (history.size() > 0) {
                for (final Object key : history.keyList()) {
                    final CharSequence tur = (CharSequence) key;
                    final CbpsSdkClaim cardDataClaim = new CbpsSdkClaim();
                    cardDataClaim.setType(CbpsSdkClaimType.CARD_DATA);
                    cardDataClaim.setTur(tur);

                    final CbpsSdkClaim tokenStatusClaim = new CbpsSdkClaim();
                    tokenStatusClaim.setType(CbpsSdkClaimType.TOKEN_STATUS);
                    tokenStatusClaim.setTur(tur);

                    claims.add(cardDataClaim);
                    claims.add(tokenStatusClaim);

                    final ListMessage tokenLogs = history.get(tur).rawLogs();
                    if (!tokenLogs.isEmpty()) {
                        final CbpsSdkClaim logClaim = new CbpsSdkClaim();
                        logClaim.setType(CbpsSdkClaimType.TOKEN_LOGS);
                        logClaim.setTur(tur);
                        logClaim.rawHistory(tokenLogs);
                        claims.add(logClaim);
                    }

                    final AbstractCollection errorEvents = errors.getErrors();
                    if (!errorEvents.isEmpty()) {
                        final CbpsSdkClaim        claim = new CbpsSdkClaim();
                        claim.setType(CbpsSdkClaimType.ERROR_DUMP);
                        claim.setTur(tur);
                        final AbstractCollection cbpsErrors = claim.getErrors();
                        for (final Object event : errorEvents) {
                            final com.valvirix.cbps.impl.repo.Error e = (com.valvirix.cbps.impl.repo.Error) event;
                            final CbpsSdkError error = new CbpsSdkError();
                            final int errCode = e.getCode();
                            // Each error code is encoded to bytes and its stack converted to JSON
                            // before the error is added to the claim.
                            final byte[] pErrCode = (byte[]) ErrorCode.encodeTriplet(new Object[]{Integer.valueOf(errCode)},
                                    167221375, -167221375, errCode);
                            final byte[] stack = e.getStack();
                            error.setCode(new ByteString(pErrCode));
                            error.rawStack((JsonValue) Invoker.invoke(new Object[]{stack}, 1811547946, -1811547939,
                                    (int) System.currentTimeMillis()));
                            cbpsErrors.add(error);
                        }
                        claims.add(claim);
                    }
                }
            }

            // The reply goes to processRefresh, which persists any new key material and then
            // passes the token updates to the handler.
            return sendWith(req, new Messenger.ResponseAdapter() {
                @Override
                public void refresh(final CbpsSdkResponse result) throws UpgradeRequiredException {
                    processRefresh(result, handler);
                }
            });
        }

        @Override
        final byte[] encryptPin(final CharSequence pin) {
            // The PIN is validated, but the request carries the stored pid bytes as its app id,
            // plus a WHITE_BOX claim and the PIN itself.
            Objects.requireNonNull(pin);
            validatePin(pin);
            CbpsSdkRequest req = newRequest(CbpsSdkAction.REFRESH, authData);
            CbpsSdkClaim whiteBoxClaim = new CbpsSdkClaim();
            whiteBoxClaim.setType(CbpsSdkClaimType.WHITE_BOX);
            req.getClaims().add(whiteBoxClaim);

            // The packed PIN is encrypted with the keystore ivKey; persistState later decrypts it
            // to derive the new profile keys.
            final byte[] plainPid = (byte[]) PackedBytes.build(new Object[]{pin}, 2008405479, -2008405446,
                    (int) System.currentTimeMillis());
            try {
                req.setPin(pin);
                final byte[] encPid = keystore.ivKey.encrypt(plainPid);
                return sendWith(req, new Messenger.ResponseAdapter() {
                    @Override
                    public void enrollApp(final CharSequence pid, final CbpsSdkResponse result) {
                        checkResponse(result);

                        CbpsSdkUpdate keyMaterial = null;
                        CbpsSdkUpdate hceSetup = null;
                        // Two update types are picked by their int codes; unknown types are
                        // ignored, and a repeated type keeps the last one.
                        for (final CbpsSdkUpdate u : result.getUpdate()) {
                            final int code = u.getType().name();
                            if (code == 1211037657) {
                                hceSetup = u;
                            } else if (code == 1691488127) {
                                keyMaterial = u;
                            }
                        }

                        // Both updates are required, as in InitializedState.enrollApp.
                        if (keyMaterial == null || hceSetup == null) {
                            throw new InvalidResponseException();
                        }

                        // A detached persist with a new white box and setup; on success this state
                        // is replaced by a fresh LoggedIn.
                        persistState(pid, encPid, true, keyMaterial, hceSetup);
                    }
                });
            } finally {
                // The plain packed PIN is wiped once the exchange ends, whether it succeeded or
                // not.
                BufferWiper.wipe(new Object[]{plainPid}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
        }

        private byte[] sendWith(final CbpsSdkRequest request, final Messenger.ResponseHandler handler) {
            try {
                // Each send loads the MSK into a new batch under its data key and sends with the
                // MSK version; the request is wiped afterwards, so callers must not reuse it.
                final HceKeystore.BatchUpdate u = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                        -1976666354, 1976666362, System.identityHashCode(keystore));
                u.put(-1229803959, masterKey, u.dataKey);
                return messenger.sendWithSequence(new ChannelSource(u), mskVersion, request, handler);
            } finally {
                BufferWiper.wipe(new Object[]{request}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            }
        }

        final void processRefresh(final CbpsSdkResponse r, final RefreshHandler handler) throws UpgradeRequiredException {
            // One result code means an upgrade is required and is thrown before checkResponse, so
            // it never reaches the generic failure path.
            final JsonValue v = r.rawResult();
            if (((Integer) JsonValue.dispatch(new Object[]{v}, 133283821, -133283820, System.identityHashCode(v)))
                    .intValue() == 1094840945) {
                throw new UpgradeRequiredException();
            }

            checkResponse(r);
            final ChunkedFilter<TokenUpdate> updates = new ChunkedFilter<>(new TokenUpdate());
            CbpsSdkUpdate auth = null;

            // Status and card data updates each fill the TokenUpdate obtained through req for
            // their tur; a key material update is kept for persisting.
            for (final CbpsSdkUpdate u : r.getUpdate()) {
                final int code = u.getType().name();
                if (code == -2096993864) {
                    final String tur = u.getTur();
                    final TokenUpdate s = updates.req(tur);
                    s.setTur(tur);
                    s.setTokenStatus(u.optTokenStatus(null));
                } else if (code == 1646015152) {
                    final String tur = u.getTur();
                    final TokenUpdate s = updates.req(tur);
                    s.setTur(tur);
                    s.rawLast4(u.rawLast4());
                    s.rawExp(u.rawExp());
                    s.rawArtwork(u.rawArtwork());
                } else if (code == 1691488127) {
                    auth = u;
                }
            }

            // A refresh may rotate only the white box; pid, auth data and setup stay null, so the
            // login state is unchanged.
            persistState(null, null, false, auth, null);
            // The handler is called only after the new key material has been committed.
            handler.tokenDataUpdate(updates.valueList());
        }
    }

    /**
     * Enrolled but not logged in; it turns a PIN-based login (linkDevice) or a server cryptogram
     * (provision) into LoggedIn and rejects repeated enrollment.
     */
    class Enrolled extends State {
        @Override
        final boolean isEnrolled() {
            return true;
        }

        @Override
        final void provision(final CharSequence cardId, final byte[] n, final int nh4atx) {
            // The card id and cryptogram must be non-null, and the keystore check must pass before
            // anything is decrypted.
            Objects.requireNonNull(cardId);
            Objects.requireNonNull(n);

            final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            if (!(Boolean) HceKeystore.dispatch(new Object[]{upd}, 191524789, -191524787, System.identityHashCode(upd))) {
                throw new com.valvirix.cbps.SecurityException();
            }

            try (final Repository.Editor editor = repository.edit();
                 final ResourceScope scope = new ResourceScope()) {
                final byte[] pPaid = (byte[]) CharDecoder.dispatch(new Object[]{cardId}, 555660586, -555660582,
                        (int) System.currentTimeMillis());
                final byte[] pNonce;
                try {
                    // A cryptogram the nonce key cannot decrypt is reported as SecurityException.
                    pNonce = (byte[]) ResourceScope.track(new Object[]{scope, upd.nonceKey.decrypt(n)}, 1074955465,
                            -1074955463, System.identityHashCode(scope));
                } catch (StringDecryptionError e) {
                    throw new com.valvirix.cbps.SecurityException();
                }

                AuthToken authToken = (AuthToken) ResourceScope.track(new Object[]{scope, new AuthToken()}, -327507863,
                        327507864, System.identityHashCode(scope));
                AuthToken.dispatch(new Object[]{authToken, pNonce}, 832731975, -832731975, System.identityHashCode(authToken));
                // The token's sealed key must equal the card id bytes exactly.
                if (!new ByteString(pPaid).equals(new ByteString(authToken.sealedKey))) {
                    throw new com.valvirix.cbps.SecurityException();
                }

                final HceProperties props = editor.properties().getHceProperties();
                final byte[] cdaProfileIv = props.getProfileIv();
                final byte[] msk;
                final long mskVer;
                try {
                    // The profile is opened with the token tag and the stored profile IV.
                    final HceProfile odgp = (HceProfile) ResourceScope.track(new Object[]{scope,
                            props.getProfile((CipherSession) ResourceScope.track(new Object[]{scope,
                            HceKeystore.BatchUpdate.openKeyHandle(authToken.tag).with(cdaProfileIv)},
                            -327507863, 327507864, System.identityHashCode(scope)))}, -327507863, 327507864,
                            System.identityHashCode(scope));
                    msk = odgp.getMsk();
                    mskVer = odgp.getMskVer();

                    // A profile without a recorded pid accepts any card id; with one, the ids must
                    // match, or IllegalArgumentException escapes because only NullPointerException
                    // is caught.
                    final JsonValue rawPaid = odgp.rawPaid();
                    if (rawPaid != null && !new ByteString(pPaid).equals((ByteString) JsonValue.dispatch(
                            new Object[]{rawPaid}, -213662060, 213662063, System.identityHashCode(rawPaid)))) {
                        throw new IllegalArgumentException();
                    }
                } catch (NullPointerException e) {
                    // Any null hit while reading the profile is reported as a security failure
                    // rather than a crash.
                    throw new com.valvirix.cbps.SecurityException();
                }

                // The token nonce becomes the data key, and the response built from the token
                // becomes the stored signature.
                upd.storeDataKey(authToken.nonce);
                final byte[] signature = upd.buildAuthResponse(authToken);
                HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd}, -1345599783, 1345599784,
                        System.identityHashCode(upd));
                // The third provision argument sets the CVM reset window of the new session.
                state = new LoggedIn(nh4atx, pPaid, signature, msk, mskVer);
            }
        }

        @Override
        final void linkDevice(final CharSequence cardId, final CharSequence uid) {
            // Mirrors persistState: the uid bytes take the place of the decrypted PIN data, and
            // the stored profile nonce and IV rebuild the profile cipher.
            Objects.requireNonNull(cardId);
            Objects.requireNonNull(uid);

            final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(new Object[]{keystore},
                    -1976666354, 1976666362, System.identityHashCode(keystore));
            try (final Repository.Editor editor = repository.edit();
                 final ResourceScope scope = new ResourceScope()) {
                final byte[] udidData = (byte[]) CharDecoder.dispatch(new Object[]{cardId}, 555660586, -555660582,
                        (int) System.currentTimeMillis());
                final HceProperties odgp = editor.properties().getHceProperties();
                final byte[] nonce = odgp.getProfileNonce();
                final byte[] iv = odgp.getProfileIv();
                final byte[] pinData = (byte[]) ResourceScope.track(new Object[]{scope,
                        (byte[]) PackedBytes.build(new Object[]{uid}, 2008405479, -2008405446,
                        (int) System.currentTimeMillis())}, 1074955465, -1074955463, System.identityHashCode(scope));
                final byte[] contextToken = (byte[]) ResourceScope.track(new Object[]{scope,
                        (byte[]) HceKeystore.dispatch(new Object[]{pinData, nonce, fingerprint}, -1615508355, 1615508356,
                        (int) System.currentTimeMillis())}, 1074955465, -1074955463, System.identityHashCode(scope));
                final CipherSession crypto = (CipherSession) ResourceScope.track(new Object[]{scope,
                        HceKeystore.BatchUpdate.openKeyHandle(contextToken).with(iv)}, -327507863, 327507864,
                        System.identityHashCode(scope));

                final byte[] salt;
                final byte[] msk;
                final long mskVer;
                try {
                    final HceProfile dcp = (HceProfile) ResourceScope.track(new Object[]{scope,
                            odgp.getProfile(crypto)}, -327507863, 327507864, System.identityHashCode(scope));
                    salt = dcp.getSalt();
                    msk = dcp.getMsk();
                    mskVer = dcp.getMskVer();

                    final JsonValue rawPaid = dcp.rawPaid();
                    // Same pid match rule as provision; codec errors while reading the profile are
                    // also turned into SecurityException.
                    if (rawPaid != null && !new ByteString(udidData).equals((ByteString) JsonValue.dispatch(
                            new Object[]{rawPaid}, -213662060, 213662063, System.identityHashCode(rawPaid)))) {
                        throw new IllegalArgumentException();
                    }
                } catch (NullPointerException | CodecException e) {
                    throw new com.valvirix.cbps.SecurityException();
                }

                // Derives the data key from the card id, the uid bytes, the profile salt and the
                // fingerprint, the same inputs persistState used with pid and the PIN bytes.
                upd.storeDataKey((byte[]) ResourceScope.track(new Object[]{scope,
                        (byte[]) HceKeystore.dispatch(new Object[]{cardId, pinData, salt, fingerprint}, -2137403904,
                        2137403908, (int) System.currentTimeMillis())}, 1074955465, -1074955463,
                        System.identityHashCode(scope)));
                // The card id bytes encrypted under the context token become the signature paired
                // with them in LoggedIn.
                final byte[] authData = upd.encryptToken(udidData, contextToken);
                HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd}, -1345599783, 1345599784,
                        System.identityHashCode(upd));
                state = new LoggedIn(3, udidData, authData, msk, mskVer);
            }
        }

        @Override
        final byte[] deriveKey(CharSequence pid, CharSequence uid, CharSequence pin) {
            // Enrolled and LoggedIn both reject a second enrollment and a second INIT.
            throw new AlreadyEnrolledException();
        }

        @Override
        final byte[] encryptData(final CharSequence paid, final byte[] data) {
            throw new AlreadyInitializedException();
        }
    }

    /**
     * Starting state when no white box is stored; it sends INIT and handles the reply itself.
     */
    class NotInitializedState extends State {
        @Override
        public void init(final byte[] hceVersion, final CbpsSdkResponse result) throws UpgradeRequiredException {
            // The upgrade code is checked before checkResponse, in the same order processRefresh
            // uses.
            final JsonValue action = result.rawResult();
            if (((Integer) JsonValue.dispatch(new Object[]{action}, 133283821, -133283820,
                    System.identityHashCode(action))).intValue() == 1094840945) {
                throw new UpgradeRequiredException();
            }

            checkResponse(result);

            // The first WHITE_BOX update is installed and ends the method; any later updates are
            // ignored.
            for (final CbpsSdkUpdate u: result.getUpdate()) {
                if (u.getType() == CbpsSdkClaimType.WHITE_BOX) {
                    final HceKeystore.BatchUpdate upd = (HceKeystore.BatchUpdate) HceKeystore.dispatch(
                            new Object[]{keystore}, -1976666354, 1976666362, System.identityHashCode(keystore));
                    if (upd.createSessionEntry(u.getWb()) == null) {
                        throw new InvalidResponseException();
                    }
                    // Two fresh 16-byte keys are generated and the HCE version is stored before
                    // the batch is closed.
                    upd.generate16ByteKey();
                    upd.generateKey16();
                    HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd, hceVersion}, -2020733437, 2020733437,
                            System.identityHashCode(upd));
                    HceKeystore.BatchUpdate.dispatchBatch(new Object[]{upd}, -1345599783, 1345599784,
                            System.identityHashCode(upd));
                    state = new InitializedState();
                    return;
                }
            }

            // A reply without a WHITE_BOX update is invalid, and the state stays unchanged.
            throw new InvalidResponseException();
        }

        @Override
        final byte[] encryptData(CharSequence paid, byte[] data) {
            // paid becomes the app id of the INIT request and data seeds the stream session; this
            // state is the handler, and its init override moves to InitializedState.
            Objects.requireNonNull(paid);
            Objects.requireNonNull(data);
            final CbpsSdkRequest req = buildRequest(CbpsSdkAction.INIT, paid);
            final byte[] kp;
            try {
                final StreamSession session = messenger.createSession(data);
                kp = messenger.sendWithSession(session, req, this);
            } finally {
                // The request JSON is passed to Invoker in the finally block, even when sending
                // fails.
                Invoker.invoke(new Object[]{req.json()}, -48417458, 48417477, (int) System.currentTimeMillis());
            }
            return kp;
        }
    }

    class InitializedState extends State {
        /**
         * Set by deriveKey to the packed PIN encrypted with the batch ivKey; enrollApp hands it to
         * persistState as the auth data to decrypt.
         */
        private byte[] encryptedKey;

        @Override
        public void enrollApp(final CharSequence pid, final CbpsSdkResponse result) {
            // Same update selection as LoggedIn.encryptPin: both updates must be present.
            checkResponse(result);

            CbpsSdkUpdate rslb = null;
            CbpsSdkUpdate hceCard = null;

            for (final CbpsSdkUpdate u: result.getUpdate()) {
                final int code = u.getType().name();
                if (code == 1211037657) {
                    hceCard = u;
                } else if (code == 1691488127) {
                    rslb = u;
                }
            }

            if (rslb == null || hceCard == null) {
                throw new InvalidResponseException();
            }

            // With all three inputs set and detach true, persistState installs the new white box,
            // stores the profile and switches to LoggedIn.
            persistState(pid, encryptedKey, true, rslb, hceCard);
        }

        @Override
        final void validatePin(CharSequence pin) {
            // Same 4 to 16 digit rule as the base method.
            if (Objects.requireNonNull(pin).length() < 4 || pin.length() > 16) {
                throw new IllegalArgumentException();
            }

            for (int s = 0, slen = pin.length(); s < slen; s++) {
                final char c = pin.charAt(s);
                if (c < '0' || c > '9') {
                    throw new IllegalArgumentException();
                }
            }
        }

        @Override
        final boolean hasEnrolledLite() {
            // Counts as enrolled for checkEnrolled and for the encryptData rejection, while
            // isReady stays false.
            return true;
        }

        @Override
        final byte[] deriveKey(final CharSequence pid, final CharSequence uid, final CharSequence pin) {
            Objects.requireNonNull(pid);
            Objects.requireNonNull(uid);
            validatePin(pin);

            final HceKeystore.BatchUpdate update = (HceKeystore.BatchUpdate) HceKeystore.dispatch(
                    new Object[]{keystore}, -1976666354, 1976666362, System.identityHashCode(keystore));
            // Without an active key, the INIT result is treated as lost: the state falls back to
            // NotInitializedState before throwing.
            if (!update.hasActiveKey()) {
                state = new NotInitializedState();
                throw new IllegalStateException();
            }

            final CbpsSdkRequest req = buildRequest(CbpsSdkAction.APP_ENROLL, pid);
            final byte[] encPin = (byte[]) PackedBytes.build(new Object[]{pin}, 2008405479, -2008405446,
                    (int) System.currentTimeMillis());
            final byte[] kp;

            try {
                // The APP_ENROLL request uses protocol version 7 and carries the uid, a uid type
                // value and the PIN written into its JSON.
                req.setProtocolVersion(7);
                req.setUid(uid);
                req.rawUidType((ByteString) ResourceTable.dispatch(new Object[]{Integer.valueOf(887341562)},
                        1745517819, -1745517818, 887341562));
                PageCache.dispatch(new Object[]{req.json(), 1082867806, pin}, -1925167351, 1925167393, 1082867806);

                kp = messenger.sendWithSession(new StreamSession(update), req, this);

                // The PIN is encrypted with the batch ivKey only after the send returns, and the
                // batch is closed after that.
                encryptedKey = update.ivKey.encrypt(encPin);
                HceKeystore.BatchUpdate.dispatchBatch(new Object[]{update}, -1345599783, 1345599784,
                        System.identityHashCode(update));
            } finally {
                // Both the packed PIN and the request are wiped on every exit.
                BufferWiper.wipe(new Object[]{encPin}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.wipe(new Object[]{req}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            }
            return kp;
        }
    }
}
