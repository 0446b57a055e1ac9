/*
 * Stores per-token data and an activity log as encrypted blobs in a repository, with a Tokens
 * table mapping each token id to a TokenDescriptor that records the blob ids. The package-private
 * methods pack their arguments into an Object array and pass it with a fixed integer pair to
 * dispatch, which computes a case number and calls a static worker. The inner Blob class routes
 * its own blob operations the same way. Token data is split into provisioning, scheme and
 * replenishment parts, which are encoded, encrypted together through a BlockCipher and written one
 * blob each; the log is a list of CbpsSdkLogItem encrypted with a CipherSession. Decrypted or
 * encoded buffers are handed to BufferWiper when a worker is done with them.
 */
package com.valvirix.cbps.impl;

import com.app.bytes.ByteString;
import com.app.bytes.ListCodec;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PersianDate;
import com.e.stream.BlockCipher;
import com.e.stream.CipherSession;
import com.github.io.BufferWiper;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.hce.CardScheme;
import com.valvirix.cbps.impl.protocol.hce.ReplenishmentData;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkLogItem;
import com.valvirix.cbps.impl.repo.Repository;
import com.valvirix.cbps.impl.repo.TokenData;
import com.valvirix.cbps.impl.repo.TokenDescriptor;
import com.valvirix.cbps.impl.repo.Tokens;

import java.util.List;

/**
 * Holds the token table and the four Blob accessors; workers that need repository or table state
 * receive this instance as args[0].
 */
class TokenRepo {

    // lookup tables
    final Tokens tokens;

    // blob manipulators
    private Blob infoBlob = new Blob(TokenDescriptor::optInfoFile, TokenDescriptor::setInfoFile);
    /**
     * Each Blob binds one descriptor field, read by its getter and written by its setter, that
     * names a repository blob. The info, scheme and subset blobs hold the three encrypted token
     * parts, and the log blob holds the encrypted log list.
     */
    private Blob schemeBlob = new Blob(TokenDescriptor::optSchemeFile, TokenDescriptor::setSchemeFile);
    private Blob subsetBlob = new Blob(TokenDescriptor::optSuksetFile, TokenDescriptor::setSuksetFile);
    private Blob logBlob = new Blob(TokenDescriptor::optLogFile, TokenDescriptor::setLogFile);

    // root repository
    final Repository repository;

    /**
     * Takes the token table from the repository's TSP properties once, so this instance keeps
     * using that table object afterwards.
     */
    TokenRepo(Repository repository) {
        this.repository = repository;
        this.tokens = repository.properties().getTspProperties().getTokens();
    }

    final void flush() {
        dispatch(new Object[]{this}, 2073731879, -2073731875, System.identityHashCode(this));
    }

    /**
     * Takes an editor and a descriptor rather than this instance. deleteToken and clearAll pass
     * the same pair with the same argument shape for each descriptor they drop.
     */
    private static void saveToken(Repository.Editor editor, TokenDescriptor desc) {
        dispatch(new Object[]{editor, desc}, 1250672028, -1250672019, (int) System.currentTimeMillis());
    }

    /**
     * appendLog and trimLog pass this same pair with the same argument shape to store a modified
     * log list back for a descriptor.
     */
    private void saveLog(TokenDescriptor desc, ListCodec<CbpsSdkLogItem> logItems, CipherSession logSession) {
        dispatch(new Object[]{this, desc, logItems, logSession}, -840227858, 840227865, System.identityHashCode(this));
    }

    /**
     * The time is boxed as a Long, and the log workers read args[2] back through Number.longValue.
     */
    final void purgeLog(String tokenId, long time, CipherSession logSession) {
        dispatch(new Object[]{this, tokenId, Long.valueOf(time), logSession}, 453684412, -453684412,
                System.identityHashCode(this));
    }

    /**
     * flags travels in the argument array and is also used as the seed; readToken reads bit 0 of
     * the array copy.
     */
    final TokenData getToken(CharSequence id, int flags, BlockCipher cipher) {
        return (TokenData) dispatch(new Object[]{this, id, Integer.valueOf(flags), cipher}, 134451636, -134451626,
                flags);
    }

    @SuppressWarnings("unchecked")
    final List<ByteString> listKeys() {
        return (List<ByteString>) dispatch(new Object[]{this}, -1473883012, 1473883023, System.identityHashCode(this));
    }

    final boolean containsToken(CharSequence id) {
        return (Boolean) dispatch(new Object[]{this, id}, -222881070, 222881076, System.identityHashCode(this));
    }

    final boolean hasToken(CharSequence id) {
        return (Boolean) dispatch(new Object[]{this, id}, 958263735, -958263733, System.identityHashCode(this));
    }

    final void putToken(CharSequence id, TokenData token, BlockCipher cipher) {
        dispatch(new Object[]{this, id, token, cipher}, 1333365383, -1333365380, System.identityHashCode(this));
    }

    final void addLogItem(String id, CbpsSdkLogItem item, CipherSession logSession) {
        dispatch(new Object[]{this, id, item, logSession}, -753774884, 753774885, System.identityHashCode(this));
    }

    /**
     * appendLog reads the current log through this same pair, passing a time of 0.
     */
    @SuppressWarnings("unchecked")
    final ListCodec<CbpsSdkLogItem> readLogItems(String id, long time, CipherSession logSession) {
        return (ListCodec<CbpsSdkLogItem>) dispatch(new Object[]{this, id, Long.valueOf(time), logSession}, -692743938,
                692743943, System.identityHashCode(this));
    }

    /**
     * dispatch returns a boxed Integer, which is unboxed here.
     */
    final int tokenCount() {
        return ((Integer) dispatch(new Object[]{this}, -1589294847, 1589294855, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Method references to TokenDescriptor accessors fill these two interfaces, so one Blob class
     * serves every descriptor field.
     */
    interface IdGetter {
        String getId(TokenDescriptor desc);
    }

    interface IdSetter {
        void setId(TokenDescriptor desc, String value);
    }

    // routes to the operation selected by the key pair
    public static Object dispatch(Object[] args, int selector, int offset, int seed) {
        // Combines the selector, offset and seed into a case number. Each wrapper passes a fixed
        // selector/offset pair, and any result outside 1 to 11 falls to the default case, trimLog.
        int notSelector = ~selector;
        int notSeedOrOffset = ~(seed | offset);
        switch (selector * -109 + offset * 111 + (notSelector | notSeedOrOffset) * -220
                + (notSeedOrOffset | ~(selector | offset)) * 220
                + (~(selector | ~offset) | ~(notSelector | offset)) * 110) {
            case 1:
                return appendLog(args);
            case 2:
                return deleteToken(args);
            case 3:
                return removeToken(args);
            case 4:
                return clearAll(args);
            case 5:
                return readLog(args);
            case 6:
                return containsKey(args);
            case 7:
                return writeLog(args);
            case 8:
                return size(args);
            case 9:
                return deleteBlobs(args);
            case 10:
                return readToken(args);
            case 11:
                return keyList(args);
            default:
                return trimLog(args);
        }
    }

    /**
     * Stores a log list for a descriptor. An empty list clears the log blob instead of saving an
     * encrypted empty list; otherwise the list is encoded, encrypted with the session and written.
     * The plaintext is wiped in finally, including when encryption or writing throws, and on the
     * empty path log is still null when it is wiped.
     */
    private static Object writeLog(Object[] args) {
        try {
            TokenRepo tokens = (TokenRepo) args[0];
            TokenDescriptor desc = (TokenDescriptor) args[1];
            @SuppressWarnings("unchecked")
            ListCodec<CbpsSdkLogItem> items = (ListCodec<CbpsSdkLogItem>) args[2];
            CipherSession session = (CipherSession) args[3];
            byte[] log = null;
            try {
                if (items.isEmpty()) {
                    Blob blob = tokens.logBlob;
                    Blob.dispatch(new Object[]{blob, desc}, -1072402702, 1072402704, System.identityHashCode(blob));
                } else {
                    log = (byte[]) MessageCodec2.dispatch(new Object[]{items}, 30084472, -30084467,
                            (int) System.currentTimeMillis());
                    byte[] encrypted = session.encrypt(log);
                    Blob blob = tokens.logBlob;
                    Blob.dispatch(new Object[]{blob, desc, encrypted}, 27438461, -27438460,
                            System.identityHashCode(blob));
                }
            } finally {
                BufferWiper.dispatch(new Object[]{log}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
            return null;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Removes, through the editor, each blob the descriptor names, skipping null ids so a token
     * with only some parts stored is handled. The descriptor's fields keep their old ids, since
     * nothing here calls a setter.
     */
    private static Object deleteBlobs(Object[] args) {
        Repository.Editor editor = (Repository.Editor) args[0];
        TokenDescriptor desc = (TokenDescriptor) args[1];
        String refInfo = desc.optInfoFile();
        String refScheme = desc.optSchemeFile();
        String refSubset = desc.optSuksetFile();
        String refLog = desc.optLogFile();

        // removes the descriptor's blobs if any
        if (refInfo != null) {
            editor.removeBlob(refInfo);
        }
        if (refScheme != null) {
            editor.removeBlob(refScheme);
        }
        if (refSubset != null) {
            editor.removeBlob(refSubset);
        }
        if (refLog != null) {
            editor.removeBlob(refLog);
        }
        return null;
    }

    private static Object keyList(Object[] args) {
        TokenRepo tokens = (TokenRepo) args[0];
        return tokens.tokens.keyList();
    }

    /**
     * Returns null for an unknown id. Otherwise it reads the encrypted info, scheme and subset
     * blobs and packs the ones present into a dense array in that fixed order. It decrypts them in
     * one decryptAll call and unpacks them in the same order. Example: with info and subset
     * present but no scheme, enc has length 2, subset sits at index 1, and next is 1 when it is
     * decoded.
     */
    private static Object readToken(Object[] args) {
        try {
            TokenRepo repo = (TokenRepo) args[0];
            CharSequence id = (CharSequence) args[1];
            int flags = ((Number) args[2]).intValue();
            BlockCipher cipher = (BlockCipher) args[3];
            byte[][] decBlobs = null;

            TokenDescriptor desc = repo.tokens.get(id);
            if (desc == null) {
                return null;
            }

            TokenData data;
            try {
                Blob info = repo.infoBlob;
                byte[] encInfo = (byte[]) Blob.dispatch(new Object[]{info, desc}, -559844891, 559844891,
                        System.identityHashCode(info));
                Blob scheme = repo.schemeBlob;
                byte[] encScheme = (byte[]) Blob.dispatch(new Object[]{scheme, desc}, -559844891, 559844891,
                        System.identityHashCode(scheme));
                Blob subset = repo.subsetBlob;
                byte[] encSubset = (byte[]) Blob.dispatch(new Object[]{subset, desc}, -559844891, 559844891,
                        System.identityHashCode(subset));

                // Counts the parts present so the array has no null slots for decryptAll.
                int len = 0;
                if (encInfo != null) {
                    len++;
                }
                if (encScheme != null) {
                    len++;
                }
                if (encSubset != null) {
                    len++;
                }

                byte[][] enc = new byte[len][];
                int idx = 0;
                if (encInfo != null) {
                    enc[0] = encInfo;
                    idx = 1;
                }
                if (encScheme != null) {
                    enc[idx] = encScheme;
                    idx++;
                }
                if (encSubset != null) {
                    enc[idx] = encSubset;
                }

                // The indices used below assume decryptAll returns results in input order.
                decBlobs = cipher.decryptAll(enc);
                data = new TokenData();

                int next = 0;
                if (encInfo != null) {
                    data.setProvisioningData((ProvisioningData) MessageCodec2.dispatch(
                            new Object[]{decBlobs[0], new ProvisioningData()}, -841510832, 841510854,
                            (int) System.currentTimeMillis()));
                    next = 1;
                }

                if (encScheme != null) {
                    data.setScheme((CardScheme) MessageCodec2.dispatch(
                            new Object[]{decBlobs[next], new CardScheme()}, -841510832, 841510854,
                            (int) System.currentTimeMillis()));
                    next++;
                }

                if (encSubset != null) {
                    data.setReplenishmentData((ReplenishmentData) MessageCodec2.dispatch(
                            new Object[]{decBlobs[next], new ReplenishmentData()}, -841510832, 841510854,
                            (int) System.currentTimeMillis()));
                }

                if ((flags & 1) != 0) {
                    // bit 0 drops the stored replenishment data once it has been read
                    Blob.dispatch(new Object[]{subset, id}, -53293358, 53293361, System.identityHashCode(subset));
                }
            } catch (Throwable err) {
                // Wipes the decrypted parts before rethrowing, and the line after the block wipes
                // them on success, so the plaintext buffers are wiped on both paths.
                BufferWiper.dispatch(new Object[]{decBlobs}, 1487654343, -1487654339,
                        (int) System.currentTimeMillis());
                throw err;
            }
            BufferWiper.dispatch(new Object[]{decBlobs}, 1487654343, -1487654339, (int) System.currentTimeMillis());
            return data;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    private static Object size(Object[] args) {
        return ((TokenRepo) args[0]).tokens.size();
    }

    private static Object containsKey(Object[] args) {
        return ((TokenRepo) args[0]).tokens.containsKey((CharSequence) args[1]);
    }

    /**
     * Removes the descriptor from the table first and returns FALSE if there was none. Otherwise
     * it passes the descriptor, with the repository cast to an editor, along the pair saveToken
     * uses, and returns TRUE.
     */
    private static Object deleteToken(Object[] args) {
        TokenRepo repo = (TokenRepo) args[0];
        CharSequence tokenId = (CharSequence) args[1];
        Repository.Editor editor = (Repository.Editor) repo.repository;
        TokenDescriptor desc = repo.tokens.remove(tokenId);
        if (desc == null) {
            return Boolean.FALSE;
        }
        dispatch(new Object[]{editor, desc}, 1250672028, -1250672019, (int) System.currentTimeMillis());
        return Boolean.TRUE;
    }

    /**
     * With null data it drops the descriptor from the table and clears its info, scheme and subset
     * blobs, leaving the log blob untouched. With data it looks the descriptor up with req and
     * rewrites all three blobs.
     */
    private static Object removeToken(Object[] args) {
        try {
            TokenRepo repo = (TokenRepo) args[0];
            CharSequence tokenId = (CharSequence) args[1];
            TokenData data = (TokenData) args[2];
            BlockCipher cipher = (BlockCipher) args[3];
            byte[][] encoded = null;

            if (data == null) {
                TokenDescriptor desc = repo.tokens.remove(tokenId);
                if (desc == null) {
                    return null;
                }

                // remove token data files
                Blob info = repo.infoBlob;
                Blob.dispatch(new Object[]{info, desc}, -1072402702, 1072402704, System.identityHashCode(info));
                Blob scheme = repo.schemeBlob;
                Blob.dispatch(new Object[]{scheme, desc}, -1072402702, 1072402704, System.identityHashCode(scheme));
                Blob subset = repo.subsetBlob;
                Blob.dispatch(new Object[]{subset, desc}, -1072402702, 1072402704, System.identityHashCode(subset));
                return null;
            }

            // create token data blobs and update repo
            TokenDescriptor desc = repo.tokens.req(tokenId);

            try {
                // encode data objects and allocate blobs
                ProvisioningData pd = data.optProvisioningData();
                CardScheme scheme = data.optScheme();
                ReplenishmentData rd = data.optReplenishmentData();

                // Only non-null parts are encoded and encrypted, in the order provisioning,
                // scheme, replenishment, and the write steps below walk encrypted in the same
                // order. Example: provisioning and replenishment only gives two entries, next
                // becomes 1 and subsetIndex stays 1.
                int len = 0;
                if (pd != null) {
                    len++;
                }
                if (scheme != null) {
                    len++;
                }
                if (rd != null) {
                    len++;
                }

                encoded = new byte[len][];
                int i = 0;
                if (pd != null) {
                    encoded[0] = (byte[]) MessageCodec2.dispatch(new Object[]{pd}, 30084472, -30084467,
                            (int) System.currentTimeMillis());
                    i = 1;
                }
                if (scheme != null) {
                    encoded[i] = (byte[]) MessageCodec2.dispatch(new Object[]{scheme}, 30084472, -30084467,
                            (int) System.currentTimeMillis());
                    i++;
                }
                if (rd != null) {
                    encoded[i] = (byte[]) MessageCodec2.dispatch(new Object[]{rd}, 30084472, -30084467,
                            (int) System.currentTimeMillis());
                }

                byte[][] encrypted = cipher.encryptAll(encoded);

                // save new data
                Blob info = repo.infoBlob;
                byte[] encProv;
                int next;
                if (pd != null) {
                    encProv = encrypted[0];
                    next = 1;
                } else {
                    encProv = null;
                    next = 0;
                }
                // Each of the three Blob writes runs even for an absent part, passing null for it.
                Blob.dispatch(new Object[]{info, desc, encProv}, 27438461, -27438460, System.identityHashCode(info));

                Blob schemeFile = repo.schemeBlob;
                byte[] encScheme;
                int subsetIndex;
                if (scheme != null) {
                    encScheme = encrypted[next];
                    subsetIndex = next + 1;
                } else {
                    encScheme = null;
                    subsetIndex = next;
                }
                Blob.dispatch(new Object[]{schemeFile, desc, encScheme}, 27438461, -27438460,
                        System.identityHashCode(schemeFile));

                Blob subset = repo.subsetBlob;
                byte[] encSubset;
                if (rd != null) {
                    encSubset = encrypted[subsetIndex];
                } else {
                    encSubset = null;
                }
                Blob.dispatch(new Object[]{subset, desc, encSubset}, 27438461, -27438460,
                        System.identityHashCode(subset));
            } finally {
                // Wipes the encoded plaintext parts whether or not a step failed; encoded is still
                // null if the failure came before allocation.
                BufferWiper.dispatch(new Object[]{encoded}, 1487654343, -1487654339,
                        (int) System.currentTimeMillis());
            }
            return null;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Ignores a null item. Reads the existing log by passing a time of 0 along the readLogItems
     * pair; a missing log starts an empty list. When the list holds more than 20 entries, the
     * oldest is dropped before appending, so a list of 21 stays at 21: index 0 goes and the new
     * item is added. The result is stored with the descriptor from req, and the list is handed to
     * BufferWiper in finally.
     */
    @SuppressWarnings("unchecked")
    private static Object appendLog(Object[] args) {
        try {
            TokenRepo tokens = (TokenRepo) args[0];
            String tokenId = (String) args[1];
            CbpsSdkLogItem logItem = (CbpsSdkLogItem) args[2];
            CipherSession logSession = (CipherSession) args[3];

            if (logItem == null) {
                return null;
            }

            ListCodec<CbpsSdkLogItem> items = (ListCodec<CbpsSdkLogItem>) dispatch(
                    new Object[]{tokens, tokenId, Long.valueOf(0L), logSession}, -692743938, 692743943,
                    System.identityHashCode(tokens));
            try {
                if (items == null) {
                    items = new ListCodec<>(new CbpsSdkLogItem());
                } else if (items.size() > 20) {
                    // drop the oldest entry once the log is full
                    items.remove(0);
                }

                items.add(logItem);
                dispatch(new Object[]{tokens, tokens.tokens.req(tokenId), items, logSession}, -840227858,
                        840227865, System.identityHashCode(tokens));
            } finally {
                BufferWiper.dispatch(new Object[]{items}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            }
            return null;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Deletes log entries whose start time is at or before mark. A mark of 0 or less clears the
     * whole log blob, and a missing descriptor or log returns null. Example: mark 1000 with starts
     * 500 and 1500 keeps only the 1500 entry before the list is stored back.
     */
    @SuppressWarnings("unchecked")
    private static Object trimLog(Object[] args) {
        try {
            TokenRepo tokens = (TokenRepo) args[0];
            String tokenId = (String) args[1];
            long mark = ((Number) args[2]).longValue();
            CipherSession logSession = (CipherSession) args[3];

            TokenDescriptor desc = tokens.tokens.get(tokenId);
            if (desc == null) {
                return null;
            }

            if (mark <= 0L) {
                Blob blob = tokens.logBlob;
                Blob.dispatch(new Object[]{blob, desc}, -1072402702, 1072402704, System.identityHashCode(blob));
                return null;
            }

            Blob blob = tokens.logBlob;
            byte[] log = (byte[]) Blob.dispatch(new Object[]{blob, desc}, -559844891, 559844891,
                    System.identityHashCode(blob));
            if (log == null) {
                return null;
            }

            byte[] plain = logSession.decrypt(log);
            try {
                ListCodec<CbpsSdkLogItem> items = (ListCodec<CbpsSdkLogItem>) MessageCodec2.dispatch(
                        new Object[]{plain, new ListCodec<>(new CbpsSdkLogItem())}, -841510832, 841510854,
                        (int) System.currentTimeMillis());

                // Walks backwards so that removing index i doesn't shift entries not yet visited.
                for (int i = items.size() - 1; i >= 0; i--) {
                    // try-with-resources closes each start date once it has been compared.
                    try (PersianDate start = items.get(i).getStart()) {
                        if (start.toMillis() <= mark) {
                            items.remove(i);
                        }
                    }
                }

                dispatch(new Object[]{tokens, desc, items, logSession}, -840227858, 840227865,
                        System.identityHashCode(tokens));
            } finally {
                BufferWiper.dispatch(new Object[]{plain}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
            return null;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Returns the decrypted log for a token, or null when the descriptor or the log blob is
     * missing. A positive mark keeps only entries starting at or before mark, the reverse of
     * trimLog's filter, so the two split the log at the same point. A mark of 0 or less returns
     * every entry.
     */
    @SuppressWarnings("unchecked")
    private static Object readLog(Object[] args) {
        try {
            TokenRepo tokens = (TokenRepo) args[0];
            String tokenId = (String) args[1];
            long mark = ((Number) args[2]).longValue();
            CipherSession logSession = (CipherSession) args[3];

            TokenDescriptor desc = tokens.tokens.get(tokenId);
            if (desc == null) {
                return null;
            }

            Blob blob = tokens.logBlob;
            byte[] log = (byte[]) Blob.dispatch(new Object[]{blob, desc}, -559844891, 559844891,
                    System.identityHashCode(blob));
            if (log == null) {
                return null;
            }

            byte[] plain = logSession.decrypt(log);
            ListCodec<CbpsSdkLogItem> items;
            try {
                items = (ListCodec<CbpsSdkLogItem>) MessageCodec2.dispatch(
                        new Object[]{plain, new ListCodec<>(new CbpsSdkLogItem())}, -841510832, 841510854,
                        (int) System.currentTimeMillis());

                // trim log
                if (mark > 0L) {
                    // Walks backwards for the same reason as trimLog; with mark 1000, starts 500
                    // and 1500 leave only 500.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        try (PersianDate start = items.get(i).getStart()) {
                            if (start.toMillis() > mark) {
                                items.remove(i);
                            }
                        }
                    }
                }
            } catch (Throwable err) {
                BufferWiper.dispatch(new Object[]{plain}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                throw err;
            }
            // the decrypted buffer is wiped on every path
            BufferWiper.dispatch(new Object[]{plain}, -1821864722, 1821864723,
                    (int) System.currentTimeMillis());
            return items;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Copies the descriptors before clearing the table so the loop still has them, then sends each
     * one along the saveToken pair with the repository as editor.
     */
    private static Object clearAll(Object[] args) {
        TokenRepo repo = (TokenRepo) args[0];
        Repository.Editor editor = (Repository.Editor) repo.repository;
        List<TokenDescriptor> list = repo.tokens.valueList();
        repo.tokens.clear();

        for (TokenDescriptor desc : list) {
            dispatch(new Object[]{editor, desc}, 1250672028, -1250672019, (int) System.currentTimeMillis());
        }
        return null;
    }

    /**
     * Throws err unchanged, checked or not; the generic cast lets it pass without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(err), so that branch
     * counts as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }

    /**
     * Reads, writes and deletes one blob per descriptor through its getter and setter. owner links
     * it to the outer TokenRepo for the repository and the token table.
     */
    class Blob {
        private TokenRepo owner = TokenRepo.this;
        private IdGetter getter;
        private IdSetter setter;

        Blob(IdGetter getter, IdSetter setter) {
            this.getter = getter;
            this.setter = setter;
        }

        // routes to the operation selected by the key pair
        public static Object dispatch(Object[] args, int selector, int offset, int seed) {
            // Computes a target from the three ints; 1, 2 and 3 select write, delete and
            // clearEntry, and any other value reads.
            int notOffset = ~offset;
            int notSeed = ~seed;
            int target = selector * -830 + offset * 832
                    + (~(notOffset | notSeed) | ~(selector | offset | seed)) * -831
                    + ~(notOffset | selector | seed) * -1662
                    + (~(selector | seed) | ~(~selector | notSeed) | ~(offset | seed)) * 831;
            if (target != 1) {
                if (target != 2) {
                    if (target != 3) {
                        return readBlob(args);
                    }
                    return clearEntry(args);
                }
                return deleteBlob(args);
            }
            return writeBlob(args);
        }

        /**
         * Returns null when the descriptor has no id in this field, otherwise the repository's
         * stored bytes for that id. The assert runs only when assertions are enabled.
         */
        private static Object readBlob(Object[] args) {
            Blob blob = (Blob) args[0];
            TokenDescriptor desc = (TokenDescriptor) args[1];
            assert desc != null;
            Repository repo = blob.owner.repository;
            String id = blob.getter.getId(desc);
            if (id == null) {
                return null;
            }
            return repo.readBlob(id);
        }

        /**
         * Saves the new data first, then removes the previous blob, then records the new id, so
         * the old blob still exists if saving throws. Null data saves nothing and sets the field
         * to null after removing the old blob.
         */
        private static Object writeBlob(Object[] args) {
            Blob blob = (Blob) args[0];
            TokenDescriptor desc = (TokenDescriptor) args[1];
            byte[] data = (byte[]) args[2];
            Repository.Editor editor = (Repository.Editor) blob.owner.repository;
            String previous = blob.getter.getId(desc);
            String id;

            if (data == null) {
                id = null;
            } else {
                id = editor.saveBlob(data);
            }

            if (previous != null) {
                editor.removeBlob(previous);
            }
            blob.setter.setId(desc, id);
            return null;
        }

        /**
         * A null descriptor does nothing. Otherwise the field is set to null before its blob is
         * removed.
         */
        private static Object deleteBlob(Object[] args) {
            Blob blob = (Blob) args[0];
            TokenDescriptor desc = (TokenDescriptor) args[1];

            if (desc == null) {
                return null;
            }
            Repository.Editor editor = (Repository.Editor) blob.owner.repository;
            String previous = blob.getter.getId(desc);
            if (previous != null) {
                blob.setter.setId(desc, null);
                editor.removeBlob(previous);
            }
            return null;
        }

        /**
         * Looks the descriptor up by token id and passes it with the pair clearBlob uses; for an
         * unknown id that descriptor is whatever get returns.
         */
        private static Object clearEntry(Object[] args) {
            Blob blob = (Blob) args[0];
            CharSequence tokenId = (CharSequence) args[1];
            dispatch(new Object[]{blob, blob.owner.tokens.get(tokenId)}, -1072402702, 1072402704,
                    System.identityHashCode(blob));
            return null;
        }

        /**
         * readToken uses this pair with a token id when bit 0 of flags is set.
         */
        final void removeEntry(CharSequence tokenId) {
            dispatch(new Object[]{this, tokenId}, -53293358, 53293361, System.identityHashCode(this));
        }

        /**
         * removeToken, writeLog and trimLog pass this pair to Blob.dispatch directly to drop a
         * blob.
         */
        final void clearBlob(TokenDescriptor desc) {
            dispatch(new Object[]{this, desc}, -1072402702, 1072402704, System.identityHashCode(this));
        }

        /**
         * readToken, readLog and trimLog pass this same pair to Blob.dispatch directly instead of
         * calling readBytes.
         */
        final byte[] readBytes(TokenDescriptor desc) {
            return (byte[]) dispatch(new Object[]{this, desc}, -559844891, 559844891, System.identityHashCode(this));
        }

        /**
         * removeToken and writeLog pass this pair directly, with a null array for an absent token
         * part in removeToken.
         */
        final void writeBytes(TokenDescriptor desc, byte[] data) {
            dispatch(new Object[]{this, desc, data}, 27438461, -27438460, System.identityHashCode(this));
        }
    }
}
