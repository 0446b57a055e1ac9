/*
 * ListMessage adapts an ElementList to the Element interface, converting values between JsonValue
 * and ByteString forms and handing buffer reads and writes to MessageCodec2. Every conversion goes
 * through the static dispatch, which picks a case from context + sign. For example, wrap passes
 * -539559041 and 539559045, which sum to 4, so the call reaches toElement, which in turn
 * dispatches to case 2 to build a JsonValue. Two static counters, sequence and toggle, are stepped
 * around each call. They feed only each other and the parity tests in toElement and createWrapper,
 * and the returned values never depend on them.
 */
package com.app.bytes;

public class ListMessage extends BaseCodec implements Element {

    // Counters that are mixed on every call.
    private static int sequence = 0;
    private static int toggle = 1;

    public ListMessage() {
        super(new ElementList());
    }

    public ListMessage (ElementList elements) {
        super(elements);
    }

    public ListMessage (PageCache pageCache, int index) {
        super(pageCache, index);
    }

    /**
     * The fourth argument, a timestamp or identity hash at the call sites, never enters the
     * selector, so only context and sign choose the case. A sum of 1 or 3 yields a ByteString, 2
     * builds a JsonValue, 4 goes to toElement, and any other sum goes to createWrapper.
     */
    @SuppressWarnings( "SwitchIntDef" )
    public static Object dispatch( Object[] caller, int context, int sign , int code ) {
        int i4 = ~sign;
        int i5 = ~(sign | (~code | context));
        // The selector evaluates to context + sign.
        switch ( context * 471 + sign * 471 + (context | sign) * -470 + (~(~context | i4) | ~(i4 | code) | i5) * -470 + (~(context | i4 | code) | i5) * 470 ) {
            case 1 : {
                ListMessage listMessage = (ListMessage) caller[0];
                JsonValue jsonValue = (JsonValue) caller[1];
                int i7 = sequence;
                int i8 = (i7 | 0x77) << 1;
                int i9 = -(~i7 & 0x77 | i7 & ~0x77);
                // The masked arithmetic reduces to sequence + 0x77, so a sequence of 0 makes
                // toggle 119.
                toggle = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                // Context and sign sum to 3, which reaches the case that pulls the ByteString out
                // of the JsonValue.
                ByteString byteString = (ByteString) dispatch(new Object[]{ jsonValue }, -1799116040, 1799116043, (int) System.currentTimeMillis());
                int i10 = toggle;
                // This reduces to toggle + 0x3b.
                sequence = ((i10 & ~0x3b | ~i10 & 0x3b) - ~((i10 & 0x3b) << 1) - 1) % 128;
                return byteString;
            }
            case 2 : {
                ByteString byteString = (ByteString) caller[0];
                JsonValue jsonValue = new JsonValue(34, byteString);
                int i7 = toggle;
                int i8 = (i7 | 0x37) << 1;
                int i9 = -(~i7 & 0x37 | i7 & ~0x37);
                sequence = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                return jsonValue;
            }
            case 3 : {
                JsonValue jsonValue = (JsonValue) caller[0];
                int i7 = toggle;
                int i8 = i7 & 0x2b;
                int i9 = (i7 | 0x2b) & ~i8;
                int i10 = i8 << 1;
                sequence = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
                // Case 3 leaves the actual extraction to JsonValue's own dispatch.
                ByteString byteString = (ByteString) JsonValue.dispatch(new Object[]{ jsonValue }, -213662060, 213662063,
                        System.identityHashCode(jsonValue));
                int i11 = sequence;
                int i12 = i11 ^ 0x73;
                toggle = (((i11 & 0x73 | i12) << 1) - i12) % 128;
                return byteString;
            }
            case 4 : return toElement(caller);
            default: return createWrapper(caller);
        }
    }

    private static Object toElement(Object[] caller) {
          ListMessage listMessage = (ListMessage)caller[0];
          Object obj = caller[1];
          int i2 = toggle;
          int i3 = i2 ^ 0x43;
          // i4 is toggle + 0x43. With toggle at 1 it is 68, which is even, so the path at the
          // bottom runs.
          int i4 = ((i2 & 0x43 | i3) << 1) - i3;
          sequence = i4 % 128;
          int i5 = i4 % 2;
          ByteString byteString = (ByteString) obj;
          if (i5 != 0) {
              JsonValue node = (JsonValue) ListMessage.dispatch( new Object[]{ byteString }, 1736223937, -1736223935, (int)System.currentTimeMillis() );
              throw null;
          }
          // Context and sign sum to 2, which selects the case that wraps the ByteString as new
          // JsonValue(34, byteString).
          JsonValue node = (JsonValue) ListMessage.dispatch( new Object[]{ byteString }, 1736223937, -1736223935, (int)System.currentTimeMillis() );
          int i6 = toggle;
          int i7 = i6 & 0x61;
          int i8 = i6 ^ 0x61 | i7;
          sequence = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
          return node;
    }

    /**
     * This follows the same route as the normal path of toElement, without the counter steps.
     */
    private static JsonValue createNode(ByteString byteString) {
        return (JsonValue) dispatch(new Object[]{ byteString }, 1736223937, -1736223935, (int) System.currentTimeMillis());
    }

    private static Object createWrapper(Object[] caller){
          ElementList elementList = (ElementList)caller[0];
          ListMessage listMessage = new ListMessage(elementList);
         // The expression simplifies to sequence + 29.
         int i2 = -2 - ~(sequence + 30);
         toggle = i2 % 128;
         if (i2 % 2 == 0) {
             throw null;
         }
         return listMessage;
    }

    private static ListMessage wrap(ElementList elementList) {
        // Context and sign sum to 0, which matches no case, so the default createWrapper builds
        // the ListMessage.
        return (ListMessage) dispatch(new Object[]{ elementList }, 1888570787, -1888570787, (int) System.currentTimeMillis());
    }

    private static ByteString extractBuffer(JsonValue jsonValue) {
        return (ByteString) dispatch(new Object[]{ jsonValue }, -1799116040, 1799116043, (int) System.currentTimeMillis());
    }

    @Override
    public Element  construct(JsonValue jsonValue) {
        toggle = (sequence + 79) % 128;
        // The cast requires the given JsonValue to be an ElementList; any other subtype raises
        // ClassCastException.
        ElementList eles = (ElementList)jsonValue;
        ListMessage listMessage =(ListMessage) ListMessage.dispatch( new Object[]{ eles },1888570787, -1888570787,(int)System.currentTimeMillis())  ;
        int i2 = sequence;
        // (i2 & 61) + (i2 | 61) always equals i2 + 61.
        toggle = ( (i2 & 61) + (i2 | 61) )%128;
        return listMessage;
    }

    @Override
    public void writeTo(DataBuffer dataBuffer) {
        int j2 = sequence;
        int j3 = j2 & 0x7d;
        toggle = (((j2 | 0x7d) & ~j3) - ~(j3 << 1) - 1) % 128;
        // Writing serializes the list from holder.get(), whereas readFrom passes holder.mutable()
        // to its MessageCodec2 call.
        MessageCodec2.dispatch(new Object[]{ (ElementList) holder.get() , dataBuffer}, 79371702, -79371682, (int)System.currentTimeMillis());
        int j4 = sequence;
        toggle = ((((j4 ^ 0x71) | (j4 & 0x71)) << 1) - ((~j4 & 0x71) | (j4 & ~0x71))) % 128;
    }

      @Override
    public void readFrom(DataBuffer dataBuffer) {
        int i3 = sequence;
        int i4 = i3 & 0x77;
        // i5 equals i3 | 0x77, so the sum on the next line is i3 + 119.
        int i5 = -(-(i3 ^ 0x77 | i4));
        toggle = ((i4 & i5) + (i5 | i4)) % 128;
        MessageCodec2.dispatch( new Object[]{ (ElementList) holder.mutable() , dataBuffer} ,-641749352 , 641749358, (int)System.currentTimeMillis());
        int i6 = sequence;
        toggle = ( (i6 & 0x71) + ( i6 | 0x71 ))%128;
    }

    @Override
    protected final JsonValue wrap(Object obj) {
        // Context and sign sum to 4, which routes to toElement, and that method requires obj to be
        // a ByteString.
        return(JsonValue) dispatch(new Object[] { this,  obj }, -539559041, 539559045, System.identityHashCode(this));
    }

    @Override
    protected final Object unwrap(JsonValue jVal) {
        // Context and sign sum to 1, and case 1 re-dispatches to case 3 to obtain the ByteString
        // held by jVal.
        return dispatch(new Object[] { this,  jVal }, -2122836406, 2122836407, System.identityHashCode(this));
    }


}
