/*
 * Protobuf-lite message with four repeated fields, three string fields and an optional config
 * message. The static block creates a default instance and registers it with the runtime. zzg
 * answers the runtime's numbered requests, either by returning one of these objects or by
 * recording the initialized flag.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

/**
 * Protobuf-lite message.
 */
public final class ProtoMessageData extends zzeh implements zzfn {
    private ProtoMessageData() {
    }

    private zzeo itemsE = zzeh.zzP();

    private int bitFlags;
    private zzeo itemsD = zzeh.zzP();
    /**
     * Starts at 2; the default branch of zzg later overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    private zzeo itemsF = zzeh.zzP();
    /**
     * Strings start empty rather than null, so the getters never return null.
     */
    private String label = "";

    private String lastName = "";
    private String firstName = "";

    public String getFirstName() {
        return firstName;
    }

    private zzck config;

    public List getItemsD() {
        return itemsD;
    }

    public String getLastName() {
        return lastName;
    }
    public List getItemsC(){
        return itemsC;
    }
    static final ProtoMessageData DEFAULT_INSTANCE;

    private zzeo itemsC = zzeh.zzP();
    public List getItemsE() {
        return itemsE;
    }
    public zzck getConfig() {
        zzck value;
        // When config is unset, this returns zzck.zzb() instead of null.
        if (config == null) {
            return zzck.zzb();
        }
        value = config;
        return value;
    }

    static {
        // Runs once at class load, before getDefaultInstance or case 5 of zzg can return
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ProtoMessageData();
        zzeh.zzV(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    public List getItemsF() {
        return itemsF;
    }

    // Answers the protobuf-lite runtime's requests by method index.
    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        int i2 = 1;
        // The index is shifted down by one: i = 1 returns the flag, i = 4 creates a new empty
        // message and i = 6 returns the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", zzco.class, "", ProtoSubMessage.class, "", "", zzci.class, ""});
            case 3:
                return new ProtoMessageData();
            case 4:
                return new MessageBuilderImpl(null);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // For example, i = 2 with a non-null obj stores 1; a null obj stores 0.
                if (obj == null) {
                    i2 = 0;
                }
                memoizedIsInitialized = (byte) i2;
                return null;
        }
    }

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
