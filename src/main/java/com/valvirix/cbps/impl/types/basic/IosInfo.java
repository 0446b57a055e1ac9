/*
 * IosInfo holds two keyed values in a PageCache and moves them to and from a DataBuffer as
 * numbered entries, with MessageCodec2 encoding each value. readFrom maps key 1 to the id
 * -1738333136 and key 2 to the id -625913420, and writeTo maps those ids back to the same keys.
 * The typed accessors read and write those two ids in the same shared PageCache. Equality, hashing
 * and text form all come from the wrapped cache.
 */
package com.valvirix.cbps.impl.types.basic;

public final
class IosInfo
    implements com.github.io.Encodable2, com.app.bytes.Element
{
    
    /**
     * Holds all of the object's state. The constructor rejects null, so it is never null, and
     * instances made by construct or json callers may share it.
     */
    private final com.app.bytes.PageCache delegate;
    
    
    ///
    //
    // Construction
    //
    //
    ///
    
    public IosInfo() {
        // The no-argument form wraps a newly created PageCache, so each default instance has its
        // own store.
        this(
            new com.app.bytes.PageCache()
        );
    }
    
    public IosInfo(com.app.bytes.PageCache delegate) {
        super();
        
        // Rejecting null here, with NullPointerException, lets every other method use delegate
        // without a check.
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }
    
    
    ///
    //
    // Data delegating
    //
    //
    ///
    
    @java.lang.Override
    public
    void readFrom(com.app.bytes.DataBuffer input)
    {
        // n is the entry count read from the input. A negative value switches the loop below to
        // end-marker mode.
        int n = ((java.lang.Integer) com.app.bytes.DataBuffer.dispatch(
            new java.lang.Object[]{input}, 815120687, -815120665, java.lang.System.identityHashCode(input)
        )).intValue();
        
        for(int i = 0; ; ++i) {
            // a negative count means the entries run until an end marker is read
            if(n >= 0) {
                // With a non-negative count, the loop stops after exactly n entries. For example,
                // n=2 reads entries at i=0 and i=1 and returns at i=2, while n=0 returns before
                // reading any key.
                if(i >= n) {
                    return;
                }
            } else if((java.lang.Boolean) com.app.bytes.DataBuffer.dispatch(
                new java.lang.Object[]{input}, -1014706746, 1014706759, java.lang.System.identityHashCode(input))) {
                return;
            }
            
            // The key is read as a long and narrowed to int. Only the values 1 and 2 are acted on
            // below.
            int key = (int) ((java.lang.Long) com.app.bytes.DataBuffer.dispatch(
                new java.lang.Object[]{input}, 1223668793, -1223668793, java.lang.System.identityHashCode(input)
            )).longValue();
            
            // Key 1: the value is decoded through MessageCodec2 and stored under id -1738333136,
            // the id the SystemLocale accessors pass. The store uses the same operation codes as
            // rawSystemLocale(JsonValue).
            if(key == 0x01) {
                com.app.bytes.PageCache.dispatch(
                    new java.lang.Object[]{
                        this.delegate,
                        -1738333136,
                        (com.app.bytes.JsonValue) com.app.bytes.MessageCodec2.dispatch(
                            new java.lang.Object[]{input}, -241019805, 241019823, (int) java.lang.System.currentTimeMillis()
                        )
                    },
                    2116549048, -2116549025, -1738333136
                );
            } else if(key == 0x02) {
                // Key 2 mirrors key 1 for id -625913420, the id the UserInterfaceIdiom accessors
                // pass.
                com.app.bytes.PageCache.dispatch(
                    new java.lang.Object[]{
                        this.delegate,
                        -625913420,
                        (com.app.bytes.JsonValue) com.app.bytes.MessageCodec2.dispatch(
                            new java.lang.Object[]{input}, -241019805, 241019823, (int) java.lang.System.currentTimeMillis()
                        )
                    },
                    2116549048, -2116549025, -625913420
                );
            }
        }
    }
    
    @java.lang.Override
    public
    void writeTo(com.app.bytes.DataBuffer output)
    {
        int n = ((java.lang.Integer) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate}, 206574900, -206574866, java.lang.System.identityHashCode(this.delegate)
        )).intValue();
        if(n == 0x00) {
            com.app.bytes.DataBuffer.dispatch(new java.lang.Object[]{output, 0}, 2027605755, -2027605748, 0);
        } else {
            com.app.bytes.DataBuffer.dispatch(
                new java.lang.Object[]{output}, 1208310311, -1208310305, java.lang.System.identityHashCode(output)
            );
            
            for(int i = 0x00; i < n; ++i) {
                com.app.bytes.TouchPair entry = (com.app.bytes.TouchPair) com.app.bytes.PageCache.dispatch(
                    new java.lang.Object[]{this.delegate, i}, -476052109, 476052115, i
                );
                
                // The entry's hash picks the wire key. Id -625913420 is written as 2 and id
                // -1738333136 as 1, the reverse of readFrom's mapping. An entry with any other
                // hash matches no case, so nothing is written for it.
                switch(entry.getHash()) {
                case -625913420:
                    // The key goes out as a long before the value, in the same order readFrom
                    // reads the key as a long and then decodes the value.
                    com.app.bytes.DataBuffer.dispatch(
                        new java.lang.Object[]{output, 2L}, -1172939656, 1172939670, java.lang.System.identityHashCode(output)
                    );
                    com.app.bytes.MessageCodec2.dispatch(
                        new java.lang.Object[]{
                            (com.app.bytes.JsonValue) com.app.bytes.TouchPair.dispatchValue(
                                new java.lang.Object[]{entry}, 307689326, -307689326, java.lang.System.identityHashCode(entry)
                            ),
                            output
                        },
                        1204756384, -1204756363, (int) java.lang.System.currentTimeMillis()
                    );
                    break;
                case -1738333136:
                    com.app.bytes.DataBuffer.dispatch(
                        new java.lang.Object[]{output, 1L}, -1172939656, 1172939670, java.lang.System.identityHashCode(output)
                    );
                    com.app.bytes.MessageCodec2.dispatch(
                        new java.lang.Object[]{
                            (com.app.bytes.JsonValue) com.app.bytes.TouchPair.dispatchValue(
                                new java.lang.Object[]{entry}, 307689326, -307689326, java.lang.System.identityHashCode(entry)
                            ),
                            output
                        },
                        1204756384, -1204756363, (int) java.lang.System.currentTimeMillis()
                    );
                    break;
                }
            }
            
            // This closing call after the last entry is made only in the non-empty branch.
            com.app.bytes.DataBuffer.dispatch(
                new java.lang.Object[]{output}, -1564088360, 1564088362, java.lang.System.identityHashCode(output)
            );
        }
    }
    
    @java.lang.Override
    public
    com.app.bytes.PageCache json()
    {
        // Returns the live delegate and not a copy, so changes made through the returned cache
        // show in this object.
        return this.delegate;
    }
    
    @java.lang.Override
    public
    boolean equals(java.lang.Object other)
    {
        // Two instances are equal when they have the same runtime class and equal delegates. The
        // class is final, so the getClass test admits only IosInfo.
        return this == other || other != null && this.getClass() == other.getClass()
            && this.delegate.equals(((com.valvirix.cbps.impl.types.basic.IosInfo)other).delegate);
    }
    
    @java.lang.Override
    public
    int hashCode()
    {
        // Uses the delegate's hash, which keeps hashCode consistent with equals.
        return this.delegate.hashCode();
    }
    
    @java.lang.Override
    public
    java.lang.String toString()
    {
        return this.delegate.toString();
    }
    
    @java.lang.Override
    public
    com.app.bytes.Element construct(com.app.bytes.JsonValue value)
    {
        // The cast throws ClassCastException when value is not a PageCache.
        return this.construct(
            (com.app.bytes.PageCache)value
        );
    }
    
    public
    com.valvirix.cbps.impl.types.basic.IosInfo construct(com.app.bytes.PageCache value)
    {
        // The new instance wraps the given cache itself, so it and the caller share state.
        return new com.valvirix.cbps.impl.types.basic.IosInfo(
            value
        );
    }
    
    @java.lang.Override
    public
    void close()
    {
        com.github.io.CloseHelper.close(this);
    }
    
    ///
    //
    // Access
    //
    //
    ///
    
    public
    java.lang.String getSystemLocale()
    {
        return (java.lang.String) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136}, -294506830, 294506862, -1738333136
        );
    }
    
    public
    java.lang.String optSystemLocale()
    {
        return (java.lang.String) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136}, -113510719, 113510737, -1738333136
        );
    }
    
    public
    void setSystemLocale(java.lang.CharSequence value)
    {
        // Accepts any CharSequence, passed on with the field id.
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136, value}, -1925167351, 1925167393, -1738333136
        );
    }
    
    public
    com.app.bytes.JsonValue rawSystemLocale()
    {
        // Returns the stored JsonValue form instead of a String.
        return (com.app.bytes.JsonValue) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136}, -259198221, 259198234, -1738333136
        );
    }
    
    public
    void rawSystemLocale(com.app.bytes.ByteString value)
    {
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136, value}, 457508261, -457508246, -1738333136
        );
    }
    
    public
    void rawSystemLocale(com.app.bytes.JsonValue value)
    {
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -1738333136, value}, 2116549048, -2116549025, -1738333136
        );
    }
    
    public
    java.lang.String getUserInterfaceIdiom()
    {
        // This group repeats the SystemLocale accessors for id -625913420, which writeTo encodes
        // as key 2.
        return (java.lang.String) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420}, -294506830, 294506862, -625913420
        );
    }
    
    public
    java.lang.String optUserInterfaceIdiom()
    {
        return (java.lang.String) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420}, -113510719, 113510737, -625913420
        );
    }
    
    public
    void setUserInterfaceIdiom(java.lang.CharSequence value)
    {
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420, value}, -1925167351, 1925167393, -625913420
        );
    }
    
    public
    com.app.bytes.JsonValue rawUserInterfaceIdiom()
    {
        return (com.app.bytes.JsonValue) com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420}, -259198221, 259198234, -625913420
        );
    }
    
    public
    void rawUserInterfaceIdiom(com.app.bytes.ByteString value)
    {
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420, value}, 457508261, -457508246, -625913420
        );
    }
    
    public
    void rawUserInterfaceIdiom(com.app.bytes.JsonValue value)
    {
        com.app.bytes.PageCache.dispatch(
            new java.lang.Object[]{this.delegate, -625913420, value}, 2116549048, -2116549025, -625913420
        );
    }
}
