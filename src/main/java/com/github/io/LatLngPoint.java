/*
 * Message type holding a latitude and longitude. A shared default instance is created and
 * registered with zzeh when the class loads, and zzg dispatches the per-operation requests.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class LatLngPoint extends zzeh implements zzfn {
    private int bitField;
    private double latitude;
    private double longitude;
    static final LatLngPoint DEFAULT_INSTANCE;
    /**
     * Starts at 2 until zzg records 0 or 1.
     */
    private byte memoizedIsInitialized;

    private LatLngPoint() {
        this.memoizedIsInitialized = (byte)2;
    }

    public static LatLngPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    protected final Object zzg(int method, Object arg0, Object arg1) {
        Object result;
        switch (method - 1) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                result = zzS(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new LatLngPoint();
                break;
            case 4:
                result = new LatLngPointBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                result = null;
                break;
        }

        return result;
    }

    static {
        LatLngPoint instance = new LatLngPoint();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(LatLngPoint.class, instance);
    }
}
