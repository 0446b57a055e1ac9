/*
 * Builds DeviceAppId and DeviceInfo records describing the installed app and the Android device,
 * caching each after the first build. getDeviceAppId combines the package name, its versionName
 * and a hex-decoded secure setting. getDeviceInfo records screen size class, model, OS release, a
 * signed time-zone offset, an NFC capability, manufacturer, serial, SIM state and serial, and a
 * subclass-supplied state from currentState. Setting keys, feature, permission and service names
 * come from decode, which rebuilds strings at run time through reflectively resolved methods.
 * Cache hits return a record wrapping a PageCache obtained from Invoker, not the cached object
 * itself.
 */
package com.valvirix.cbps.impl;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.stream.CipherState;
import com.app.bytes.PageCache;
import com.app.core.data.bytes.CodecWrapper;
import com.app.bytes.ByteString;
import com.app.bytes.Invoker;
import com.github.io.IntMath;
import com.github.io.HexCodec2;
import com.valvirix.cbps.impl.types.basic.AndroidInfo;
import com.valvirix.cbps.impl.types.basic.AppPlatform;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;
import com.valvirix.cbps.impl.types.basic.DeviceCapability;
import com.valvirix.cbps.impl.types.basic.DeviceId;
import com.valvirix.cbps.impl.types.basic.DeviceType;
import com.valvirix.cbps.impl.types.common.DeviceInfo;

import java.lang.reflect.Method;
import java.util.TimeZone;

import unnamed.MethodCache;

/**
 * Abstraction of device fingerprint. Subclass need to implement system-dependent methods to provide
 * data used to generate fingerprint.
 */
abstract class DeviceFingerprint implements Fingerprint {
    private Context context;
    private DeviceAppId cachedDeviceAppId;
    /**
     * Set on the first getDeviceInfo call; the fields are not guarded against concurrent callers.
     */
    private DeviceInfo cachedDeviceInfo;

    DeviceFingerprint(Context c) {
        context = c;
    }

    /**
     * Decodes an encoded string constant and stores the result in {@code out[0]}.
     */
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] decoded = CipherState.prepare(decodeKey ^ 0x6f101d94ef99afd7L, chars, seed);
            state.position = 4;
            while (state.position < decoded.length) {
                int position = state.position;
                decodeStateIndex = (decodeCounter + 75) % 128;
                int offset = state.offset = position - 4;
                long value = decoded[position] ^ decoded[position % 4];
                try {
                    // Methods are cached by id in MethodCache and resolved only on a miss.
                    Object method = MethodCache.lookup(-950083369);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method = MethodCache.resolve((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                                (char) (14167 - TextUtils.indexOf("", "")),
                                16 - View.resolveSizeAndState(0, 0, 0), -1596536886, false, "",
                                new Class[]{long.class, long.class, long.class});
                    }
                    char charValue = (Character) ((Method) method).invoke(null, value, (long) offset, decodeKey);
                    decoded[position] = charValue;

                    // advances the decoding position
                    Object advance = MethodCache.lookup(402613615);
                    if (advance == null) {
                        advance = MethodCache.resolve(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) (AndroidCharacter.getMirror('0') + 14119),
                                15 - android.os.Process.getGidForName(""), 1886863986, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // present instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeCounter = (decodeStateIndex + 123) % 128;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // Passes any throwable, checked ones included, out of a method that declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceAppId getDeviceAppId() {
        stateIndexC = ((stateIndexD + 49) % 128);
        if (cachedDeviceAppId != null) {
            // Cache hit: a record is rebuilt from the PageCache that Invoker returns for the
            // cached record's delegate.
            PageCache copy = (PageCache) Invoker.invoke(new Object[]{cachedDeviceAppId.delegate()}, -529327140, 529327152,
                    (int) System.currentTimeMillis());
            return new DeviceAppId(copy);
        }
        String appId = context.getPackageName();
        String appVersion;
        try {
            // The app's own package must exist, so a lookup failure is treated as impossible and
            // becomes an AssertionError.
            appVersion = context.getPackageManager().getPackageInfo(appId, 0).versionName;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        stateIndexC = ((stateIndexD + 45) % 128);
        ContentResolver resolver = context.getContentResolver();
        Object[] name = new Object[1];
        decode("", ViewConfiguration.getTouchSlop() >> 8, name);
        // The setting value is parsed from hex into the DeviceId bytes.
        String devId = Settings.Secure.getString(resolver, ((String) name[0]).intern());
        DeviceId deviceId = new DeviceId();
        deviceId.setPlatform(AppPlatform.ANDROID);
        deviceId.setId(HexCodec2.hexToBytes(devId));
        DeviceAppId deviceAppId = new DeviceAppId();
        deviceAppId.setDeviceId(deviceId);
        deviceAppId.setAppType(appId);
        deviceAppId.setAppVersion(appVersion);
        // The caller gets the freshly built record, while the cache keeps one wrapping the Invoker
        // result.
        PageCache copy = (PageCache) Invoker.invoke(new Object[]{deviceAppId.delegate()}, -1296773578, 1296773591,
                (int) System.currentTimeMillis());
        cachedDeviceAppId = new DeviceAppId(copy);
        return deviceAppId;
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public DeviceInfo getDeviceInfo() {
        if (cachedDeviceInfo != null) {
            PageCache copy = (PageCache) Invoker.invoke(new Object[]{cachedDeviceInfo.getHandle()}, -529327140, 529327152,
                    (int) System.currentTimeMillis());
            return new DeviceInfo(copy);
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        // LARGE and XLARGE size classes count as tablets. Small, normal and undefined count as
        // phones.
        if ((context.getResources().getConfiguration().screenLayout & Configuration
                .SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            deviceInfo.setType(DeviceType.TABLET);
        } else {
            deviceInfo.setType(DeviceType.PHONE);
        }
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);

        // get time zone in millisecond
        int tz = TimeZone.getDefault().getOffset(System.currentTimeMillis());

        // get time zone in hh:mm format
        int tzMin = tz / (60 * 1000);
        // Example: +19800000 ms gives tzMin 330, tzHr 5, then tzMin 30. For -12600000 ms the sign
        // carries through: tzMin -210, tzHr -3, tzMin -30.
        int tzHr = tzMin / 60;
        tzMin -= tzHr * 60;

        // The five bytes are the sign at index 0, the hour at indexes 1 and 2, and the minutes at
        // indexes 3 and 4.
        byte[] tzBuf = new byte[5];
        tzBuf[0] = (byte) (tz < 0 ?
                 '-'
                :
                 '+');
        HexCodec2.writeLongHex(tzBuf, 1, ((Long) IntMath.invoke(new Object[]{tzHr, 2}, 962200406, -962200402, tzHr)).longValue(), 1);
        HexCodec2.writeLongHex(tzBuf, 3, ((Long) IntMath.invoke(new Object[]{tzMin, 2}, 962200406, -962200402, tzMin)).longValue(), 1);
        deviceInfo.rawTimeZone(new ByteString(tzBuf));

        CodecWrapper ht = deviceInfo.getDeviceCaps();
        PackageManager packageManager = context.getPackageManager();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] feature = new Object[1];
        decode("", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, feature);
        // The NFC capability is added only when the package manager reports the decoded feature.
        if (packageManager.hasSystemFeature(((String) feature[0]).intern())) {
            stateIndexD = (((stateIndexC + 117) % 128));
            CodecWrapper.invoke(new Object[]{ht, DeviceCapability.NFC}, 1510639333, -1510639333,
                    System.identityHashCode(ht));
            stateIndexD = (((stateIndexC + 115) % 128));
        }

        AndroidInfo androidInfo = new AndroidInfo();
        androidInfo.setMake(Build.MANUFACTURER);
        // Below O, Build.SERIAL is read directly. Above P, a decoded constant is used. From O to
        // P, Build.getSerial is used when the decoded permission is granted, otherwise the same
        // kind of constant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            int i = stateIndexD + 75;
            stateIndexC = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            androidInfo.setSerial(Build.SERIAL);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Object[] fallback = new Object[1];
            decode("", View.MeasureSpec.getMode(0), fallback);
            androidInfo.setSerial(((String) fallback[0]).intern());
        } else {
            Object[] permission = new Object[1];
            decode("", View.resolveSizeAndState(0, 0, 0), permission);
            if (context.checkPermission(((String) permission[0]).intern(), android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                androidInfo.setSerial(Build.getSerial());
            } else {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] fallback = new Object[1];
                decode("", groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1, fallback);
                androidInfo.setSerial(((String) fallback[0]).intern());
            }
        }
        Object[] service = new Object[1];
        decode("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, service);
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(((String) service[0]).intern());
        // getSystemService may return null, in which case no SIM fields are set.
        if (telMgr != null) {
            stateIndexD = ((((stateIndexC + 35) % 128)));
            androidInfo.rawSimState((ByteString) Invoker.invoke(new Object[] { (long) telMgr.getSimState() }, -403638090, 403638104, (int) System.currentTimeMillis()));
            // From M up to before Q, the SIM serial needs the decoded permission. Below M, it is
            // read unconditionally. From Q on, it is not read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stateIndexC = (((stateIndexD + 45) % 128));
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Object[] permission = new Object[1];
                    decode("", Color.blue(0), permission);
                    if (context.checkPermission(((String) permission[0]).intern(), android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                        androidInfo.setSimSerial(telMgr.getSimSerialNumber());
                    }
                }
            } else {
                androidInfo.setSimSerial(telMgr.getSimSerialNumber());
            }
        }

        // The subclass's currentState value is stored after conversion through Invoker.
        androidInfo.setState((ByteString) Invoker.invoke(new Object[] { currentState() }, -403638090, 403638104, (int) System.currentTimeMillis()));

        deviceInfo.setAndroidInfo(androidInfo);
        PageCache copy = (PageCache) Invoker.invoke(new Object[]{deviceInfo.getHandle()}, -1296773578, 1296773591,
                (int) System.currentTimeMillis());
        cachedDeviceInfo = new DeviceInfo(copy);
        return deviceInfo;
    }

    /**
     * Returns a long value representing current platform-specific state.
     * Subclass needs to override this method to provide the state information stored in the
     * device info.
     *
     * @return platform specific state represented in a long value
     */
    protected abstract long currentState();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int stateIndexC = 1;
    private static int stateIndexD;
    private static int decodeCounter;
    private static int decodeStateIndex = 1;
    /**
     * Key given to CipherState.prepare, after an XOR with a constant, and to each per-char method
     * call in decode.
     */
    private static long decodeKey = -5167138029533818149L;
}
