/*
 * Holds configuration in one PageCache and reads and writes six entries in it: a tsp-mode flag, a
 * verify-access-token flag, and tech, css, clerk and admin group values. Each accessor passes the
 * same data object and a fixed int key to PageCache.dispatch. The method family picks the selector
 * pair: get, opt and set work with strings or booleans, while the raw methods pass JsonValue or
 * ByteString values through unchanged. readFrom and writeTo move these entries through a
 * DataBuffer as tag and value pairs, and equals, hashCode and toString defer to the data. Each
 * method also updates two static int fields, shared by all instances, with arithmetic reduced
 * modulo 128.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Wraps one PageCache and exposes its tsp mode, its verify-access-token flag and four
 * group fields through get, opt, set and raw accessors. Equality, hashing, text and stream form
 * all derive from that one data object.
 */
public final class CbpsRestConfiguration implements Encodable2, Element {
   /**
    * The single backing store. It is final and set only by the constructors, so every accessor on
    * one instance acts on the same PageCache. The construct methods build a new wrapper instead of
    * replacing this reference.
    */
   private final PageCache data;
   // Counters mixed on every call; their parity selects the branches below.
   private static int flowCounter;
   /**
    * Both counters are static, so a call on any instance changes the values that the next call on
    * every other instance reads. flowIndex starts at 1 and flowCounter at the int default of 0.
    */
   private static int flowIndex = 1;

   @Override
   public void close() {
      // Closing is handed to CloseHelper.closeDefault with this instance as the argument. The
      // method does nothing else.
      CloseHelper.closeDefault(this);
   }

   @Override
   public final boolean equals(Object o) {
      int counter = flowCounter;
      // i is counter ^ 0x79 and i1 is twice counter & 0x79, so (i & i1) + (i1 | i) equals their
      // sum, counter + 121. With counter 10, i is 115 and i1 is 16, which gives 131, and 131 % 128
      // is 3.
      int i = counter & ~0x79 | ~counter & 0x79;
      int i1 = -(-((counter & 0x79) << 1));
      int i2 = ((i & i1) + (i1 | i)) % 128;
      flowIndex = i2;
      // Identity is checked first, so comparing an instance with itself returns true without
      // reading data.
      if (this == o) {
         i2 += 69;
         flowCounter = i2 % 128;
         return true;
      }
      // A null argument skips the class test and ends at the false result at the bottom.
      if (o != null) {
         int i3 = i2 & 0x6f;
         int i4 = i3 - ~-(-(i2 ^ 0x6f | i3)) - 1;
         flowCounter = i4 % 128;
         if (i4 % 2 != 0) {
            o.getClass();
            throw null;
         }
         Class<?> type = o.getClass();
         // The class must match exactly. Because CbpsRestConfiguration is final, only instances of
         // this type pass.
         if (CbpsRestConfiguration.class == type) {
            // Two wrappers are equal when their PageCache objects are equal, which keeps equals
            // consistent with hashCode.
            boolean equals = this.data.equals(((CbpsRestConfiguration) o).data);
            int counter2 = flowCounter;
            int i5 = counter2 & 0x33;
            flowIndex = (((counter2 ^ 0x33 | i5) << 1) - ((counter2 | 0x33) & ~i5)) % 128;
            return equals;
         }
      }
      int counter2 = flowCounter;
      int i3 = counter2 & 3;
      // ((counter | 3) & ~i3) is counter ^ 3 and i3 << 1 is twice counter & 3, so the sum is
      // counter + 3. For example, counter 126 gives 129, stored as 1.
      int i4 = ((counter2 | 3) & ~i3) + (i3 << 1);
      flowIndex = i4 % 128;
      if (i4 % 2 == 0) {
         int i5 = 93 / 0;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int counter = flowCounter;
      int i = counter & 0x1d;
      int i1 = counter ^ 0x1d | i;
      // i is counter & 0x1d and i1 works out to counter | 0x1d. Twice their OR minus their XOR is
      // counter + 29, so counter 100 gives 129, which becomes 1.
      int i2 = ((i | i1) << 1) - (i1 ^ i);
      flowIndex = i2 % 128;
      int i3 = i2 % 2;
      PageCache configurationData = this.data;
      if (i3 == 0) {
         configurationData.hashCode();
         throw null;
      }
      // The hash is exactly the data's hash, so wrappers that are equal under equals also hash
      // alike.
      int hashCode = configurationData.hashCode();
      flowIndex = (flowCounter + 121) % 128;
      return hashCode;
   }

   @Override
   public final String toString() {
      int i = flowIndex;
      int i1 = i & 0x47;
      int i2 = (i | 0x47) & ~i1;
      int i3 = i1 << 1;
      // i2 is i ^ 0x47 and i3 is twice i & 0x47, so (i2 & i3) + (i2 | i3) is i + 71. For example,
      // i = 60 gives 131, stored as 3. This method reads flowIndex and writes flowCounter, the
      // opposite direction from hashCode.
      int i4 = (i2 & i3) + (i2 | i3);
      flowCounter = i4 % 128;
      int i5 = i4 % 2;
      // The text form is the data's own toString; no field labels or wrapper name are added.
      String s = this.data.toString();
      if (i5 != 0) {
         int i6 = 80 / 0;
      }
      int i6 = flowIndex;
      // (i6 & 0x1e) + (i6 | 0x1e) - 1 is i6 + 29. With i6 = 1, that gives 0 + 31 - 1 = 30.
      flowCounter = ((i6 & 0x1e) + (i6 | 0x1e) - 1) % 128;
      return s;
   }

   @Override
   public final Element construct(JsonValue value) {
      int counter = flowCounter;
      int i = counter ^ 0x7b;
      int i1 = (counter & 0x7b | i) << 1;
      int i2 = -i;
      int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
      flowIndex = i3 % 128;
      int i4 = i3 % 2;
      // Any JsonValue other than a PageCache fails here with ClassCastException. Null
      // passes the cast and is then rejected by requireNonNull in the constructor.
      PageCache configurationData = (PageCache) value;
      if (i4 == 0) {
         this.construct(configurationData);
         throw null;
      }
      // Delegates to construct(PageCache), so the result is a new wrapper around the given value
      // and this instance is left as it is.
      return this.construct(configurationData);
   }

   public final boolean isTspMode() {
      int counter = flowCounter;
      int i = counter & 0x17;
      int i1 = (counter | 0x17) & ~i;
      int i2 = i << 1;
      int i3 = (i1 & i2) + (i1 | i2);
      flowIndex = i3 % 128;
      int i4 = i3 % 2;
      // Passes false as defaultValue, so apart from the counter update this method returns exactly
      // what optTspMode(false) returns.
      return this.optTspMode(false);
   }

   public final boolean isVerifyAccessToken() {
      // -2 - ~x equals x - 1, so this stores (flowCounter + 33) % 128. With flowCounter at 100,
      // that is 133, then 5.
      flowIndex = (-2 - ~(flowCounter + 34)) % 128;
      // The default passed here is true, the opposite of the false that isTspMode passes for its
      // flag.
      boolean verifyAccessToken = this.optVerifyAccessToken(true);
      int counter = flowCounter;
      int i = counter & ~0x61 | ~counter & 0x61;
      int i1 = (counter & 0x61) << 1;
      int i2 = (i ^ i1) + ((i1 & i) << 1);
      flowIndex = i2 % 128;
      if (i2 % 2 == 0) {
         throw null;
      }
      return verifyAccessToken;
   }

   public final String getTechGroup() {
      int counter = flowCounter;
      flowIndex = ((counter & ~9 | ~counter & 9) - ~-(-((counter & 9) << 1)) - 1) % 128;
      // String getters call PageCache.dispatch with the data, the field key, and the selector pair
      // -294506830 and 294506862. Key -901712024 is the one writeTo emits with tag 5 and readFrom
      // maps back from tag 5.
      String s = (String)PageCache.dispatch(new Object[]{this.data, -901712024}, -294506830, 294506862, -901712024);
      int counter2 = flowCounter;
      int i = (counter2 & 0x11) - ~-(-(counter2 | 0x11)) - 1;
      flowIndex = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return s;
   }

   public final String getCssGroup() {
      // This is plain addition: flowCounter 75 gives 128, which is stored as 0.
      int i = flowCounter + 53;
      flowIndex = i % 128;
      if (i % 2 == 0) {
         String s = (String)PageCache.dispatch(new Object[]{this.data, 2064225063}, -294506830, 294506862, 2064225063);
         throw null;
      }
      // Uses the same selector pair as getTechGroup; only the key differs. Key 2064225063 is
      // carried as tag 3 in the stream.
      String s = (String)PageCache.dispatch(new Object[]{this.data, 2064225063}, -294506830, 294506862, 2064225063);
      int i1 = flowIndex;
      int i2 = i1 & 0x19;
      int i3 = (i1 ^ 0x19 | i2) << 1;
      int i4 = -((i1 | 0x19) & ~i2);
      flowCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
      return s;
   }

   public final String getClerkGroup() {
      int counter = flowCounter;
      int i = counter & 0x4f;
      int i1 = (counter ^ 0x4f | i) << 1;
      int i2 = -((counter | 0x4f) & ~i);
      flowIndex = ((i1 & i2) + (i2 | i1)) % 128;
      // Key 706814243 is the clerk entry, written and read with tag 2.
      String s = (String)PageCache.dispatch(new Object[]{this.data, 706814243}, -294506830, 294506862, 706814243);
      int counter2 = flowCounter;
      int i3 = (counter2 ^ 0xf) + ((counter2 & 0xf) << 1);
      flowIndex = i3 % 128;
      if (i3 % 2 == 0) {
         int i4 = 78 / 0;
      }
      return s;
   }

   public final String getAdminGroup() {
      int i = flowIndex;
      int i1 = i ^ 0x23;
      int i2 = (i & 0x23) << 1;
      flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
      // Key 1027422946 is the admin entry, tag 6 in the stream. This getter starts by reading
      // flowIndex and writing flowCounter, while the other three getters start the opposite way.
      String s = (String)PageCache.dispatch(new Object[]{this.data, 1027422946}, -294506830, 294506862, 1027422946);
      // With -2 - ~x equal to x - 1, this stores flowIndex + 29 modulo 128.
      flowCounter = (-2 - ~(flowIndex + 30)) % 128;
      return s;
   }

   public final String optTechGroup() {
      int counter = flowCounter;
      int i = counter & ~0x3f | ~counter & 0x3f;
      int i1 = -(-((counter & 0x3f) << 1));
      int i2 = (i ^ i1) + ((i1 & i) << 1);
      flowIndex = i2 % 128;
      if (i2 % 2 == 0) {
         // The opt string methods differ from the get methods only in the selector pair,
         // -113510719 and 113510737. They use the same four keys.
         String s = (String)PageCache.dispatch(new Object[]{this.data, -901712024}, -113510719, 113510737, -901712024);
         throw null;
      }
      String s = (String)PageCache.dispatch(new Object[]{this.data, -901712024}, -113510719, 113510737, -901712024);
      int i3 = flowIndex;
      int i4 = (i3 ^ 0x29 | i3 & 0x29) << 1;
      int i5 = -(~i3 & 0x29 | i3 & ~0x29);
      // i4 is twice i3 | 0x29 and i5 is the negated i3 ^ 0x29, so their sum is i3 + 41. For
      // example, i3 = 90 gives 131, stored as 3.
      int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
      flowCounter = i6 % 128;
      if (i6 % 2 != 0) {
         throw null;
      }
      return s;
   }

   public final String optCssGroup() {
      int counter = flowCounter;
      int i = counter & 0x6d;
      flowIndex = (((counter ^ 0x6d | i) << 1) - ((counter | 0x6d) & ~i)) % 128;
      // Key 2064225063 with the opt pair, the css counterpart of getCssGroup.
      String s = (String)PageCache.dispatch(new Object[]{this.data, 2064225063}, -113510719, 113510737, 2064225063);
      int counter2 = flowCounter;
      int i1 = counter2 & 0x71;
      flowIndex = (((counter2 | 0x71) & ~i1) + (i1 << 1)) % 128;
      return s;
   }

   public final String optClerkGroup() {
      int i = flowIndex;
      int i1 = i & 0x3d;
      int i2 = -(-(i ^ 0x3d | i1));
      // i1 is i & 0x3d and i2 works out to i | 0x3d. Their AND plus OR is i1 + i2, which is i +
      // 61.
      flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
      String s = (String)PageCache.dispatch(new Object[]{this.data, 706814243}, -113510719, 113510737, 706814243);
      int i3 = flowIndex;
      // (i3 & 0x17) + (i3 | 0x17) is i3 + 23.
      int i4 = (i3 & 0x17) + (i3 | 0x17);
      flowCounter = i4 % 128;
      if (i4 % 2 != 0) {
         int i5 = 76 / 0;
      }
      return s;
   }

   public final String optAdminGroup() {
      int counter = flowCounter;
      int i = counter & 5;
      // counter & 5 plus counter | 5 is counter + 5. Counter 4 gives 9, so the parity test at the
      // next step sees an odd value.
      int i1 = i + (counter ^ 5 | i);
      flowIndex = i1 % 128;
      if (i1 % 2 == 0) {
         String s = (String)PageCache.dispatch(new Object[]{this.data, 1027422946}, -113510719, 113510737, 1027422946);
         throw null;
      }
      // Admin key with the opt pair.
      String s = (String)PageCache.dispatch(new Object[]{this.data, 1027422946}, -113510719, 113510737, 1027422946);
      int i2 = flowIndex;
      int i3 = ((i2 | 0x4b) << 1) - (i2 ^ 0x4b);
      flowCounter = i3 % 128;
      if (i3 % 2 != 0) {
         int i4 = 49 / 0;
      }
      return s;
   }

   public final boolean optTspMode(boolean defaultValue) {
      int counter = flowCounter;
      // -(-x) is x and ~x is -x - 1, so the expression reduces to (counter & 7) + (counter | 7),
      // which is counter + 7.
      flowIndex = ((counter & 7) - ~-(-(counter | 7)) - 1) % 128;
      // Boolean opt calls use the pair -266217537 and 266217573, with defaultValue as a third
      // array element after the data and the key.
      boolean tspMode = (Boolean)PageCache.dispatch(new Object[]{this.data, -1984318407, defaultValue}, -266217537, 266217573, -1984318407);
      int i = flowCounter + 11;
      flowIndex = i % 128;
      if (i % 2 == 0) {
         int i1 = 48 / 0;
      }
      return tspMode;
   }

   public final boolean optVerifyAccessToken(boolean defaultValue) {
      int counter = flowCounter;
      int i = counter ^ 0x3b;
      // ~(-i) is i - 1, so subtracting it and then 1 removes i. This leaves twice counter | 0x3b
      // minus counter ^ 0x3b, which is counter + 59.
      int i1 = ((counter & 0x3b | i) << 1) - ~-i - 1;
      flowIndex = i1 % 128;
      if (i1 % 2 == 0) {
         ((Boolean)PageCache.dispatch(new Object[]{this.data, 2083580577, defaultValue}, -266217537, 266217573, 2083580577)).booleanValue();
         throw null;
      }
      // Key 2083580577 with the boolean opt pair; isVerifyAccessToken calls this with true.
      return (Boolean)PageCache.dispatch(new Object[]{this.data, 2083580577, defaultValue}, -266217537, 266217573, 2083580577);
   }

   public final void setAdminGroup(CharSequence sequence) {
      int i = flowIndex;
      // Twice i | 0x7b minus i ^ 0x7b is i + 123. For example, i = 10 gives 133, stored as 5.
      flowCounter = (((i ^ 0x7b | i & 0x7b) << 1) - (~i & 0x7b | i & ~0x7b)) % 128;
      // The returned JsonValue is not used, so the call matters only for its effect on data.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 1027422946, sequence}, -1925167351, 1925167393, 1027422946);
      flowIndex = (-2 - ~(flowCounter + 48)) % 128;
   }

   public final void setClerkGroup(CharSequence sequence) {
      flowIndex = (flowCounter + 123) % 128;
      // String setters share the pair -1925167351 and 1925167393. The CharSequence goes in as the
      // third array element after the data and the clerk key.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243, sequence}, -1925167351, 1925167393, 706814243);
      int counter = flowCounter;
      flowIndex = ((counter & ~0x37 | ~counter & 0x37) + ((counter & 0x37) << 1)) % 128;
   }

   public final void setCssGroup(CharSequence sequence) {
      int counter = flowCounter;
      int i = counter ^ 0x1b;
      flowIndex = (((counter & 0x1b | i) << 1) - ~-i - 1) % 128;
      // Same setter pair, with the css key.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063, sequence}, -1925167351, 1925167393, 2064225063);
      int i1 = flowIndex;
      int i2 = i1 & 0x63;
      flowCounter = (i2 + (i1 ^ 0x63 | i2)) % 128;
   }

   public final void setTechGroup(CharSequence sequence) {
      flowCounter = (flowIndex + 107) % 128;
      // Same setter pair, with the tech key.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024, sequence}, -1925167351, 1925167393, -901712024);
      int i = flowIndex;
      int i1 = (i | 0xb) << 1;
      int i2 = -(i ^ 0xb);
      flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
   }

   public final void setTspMode(boolean enabled) {
      int i = flowIndex;
      int i1 = i & 0x1f;
      int i2 = i ^ 0x1f | i1;
      int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
      flowCounter = i3 % 128;
      if (i3 % 2 != 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407, enabled}, -998178901, 998178941, -1984318407);
         throw null;
      }
      // Boolean setters use the pair -998178901 and 998178941, with the boxed flag as the third
      // element. readFrom makes this same call for stream tag 4, so a tsp flag set here and one
      // loaded from a stream are stored the same way.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407, enabled}, -998178901, 998178941, -1984318407);
   }

   public final void setVerifyAccessToken(boolean enabled) {
      flowCounter = (flowIndex + 123) % 128;
      // Stores the verify-access-token flag under key 2083580577 through the boolean setter pair.
      // readFrom uses the same call for tag 1.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577, enabled}, -998178901, 998178941, 2083580577);
      int identityHashCode = System.identityHashCode(this);
      int i = ~identityHashCode;
      int i1 = ~i & 0xcdbaeba0 | 0x3245145f & i;
      int i2 = 0xcdbaeba0 & i;
      int i3 = i1 & i2 | i1 ^ i2;
      int i4 = (i3 | ~i3) & ~i3;
      int i5 = -(-((i4 & 0x46de2dd8 | 0x46de2dd8 ^ i4) * -235));
      int i6 = (0xba751ffc ^ i5) + ((i5 & 0xba751ffc) << 1);
      int i7 = 0xcdbaeba0 & identityHashCode;
      int i8 = (0xcdbaeba0 | identityHashCode) & ~i7;
      int i9 = i7 & i8 | i8 ^ i7;
      int i10 = (i9 | ~i9) & ~i9;
      int i11 = ~i10 & 0x46de2dd8 | 0xb921d227 & i10;
      int i12 = i10 & 0x46de2dd8;
      int i13 = -(-((i12 & i11 | i11 ^ i12) * -470));
      int i14 = (i6 | i13) << 1;
      int i15 = -(i13 & ~i6 | ~i13 & i6);
      int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
      int i17 = ~(identityHashCode & 0xcffeeff8 | (i & 0xcffeeff8 | 0x30011007 & identityHashCode));
      int i18 = (i17 & 0x449a2980 | (~i17 & 0x449a2980 | 0xbb65d67f & i17)) * 235;
      int i19 = (i16 ^ i18 | i16 & i18) << 1;
      int i20 = -(i18 & ~i16 | ~i18 & i16);
      int i21 = (i19 ^ i20) + ((i20 & i19) << 1);
      int identityHashCode1 = System.identityHashCode(this);
      int i22 = ~identityHashCode1;
      int i23 = 0xe41f2432 & i22;
      int i24 = ~((0xe41f2432 | i22) & ~i23 | i23);
      int i25 = 0x7528dd67 & i24;
      int i26 = (i24 | 0x7528dd67) & ~i25;
      int i27 = -~((i26 & i25 | i26 ^ i25) * -865);
      int i28 = ((0xb892ca7a | i27) << 1) - (i27 ^ 0xb892ca7a) - 1;
      int i29 = -(-(~(0x1be0dbcd ^ identityHashCode1 | 0x1be0dbcd & identityHashCode1) * 865));
      int i30 = i28 & i29;
      int i31 = i28 | i29;
      int i32 = ~(0x7528dd67 ^ i22 | 0x7528dd67 & i22);
      int i33 = (identityHashCode1 | i22) & ~identityHashCode1;
      int i34 = ~(i33 & 0x1be0dbcd | i33 ^ 0x1be0dbcd);
      int i35 = ~i34 & i32 | ~i32 & i34;
      int i36 = i34 & i32;
      if (i21 <= (i30 & i31) + (i31 | i30) + (i36 & i35 | i35 ^ i36) * 865) {
         throw null;
      }
   }

   public final JsonValue rawTspMode() {
      int counter = flowCounter;
      int i = counter & 0x2d;
      int i1 = (counter ^ 0x2d | i) << 1;
      int i2 = -((counter | 0x2d) & ~i);
      int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
      flowIndex = i3 % 128;
      JsonValue value;
      if (i3 % 2 == 0) {
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407}, -259198221, 259198234, -1984318407);
         int i4 = 48 / 0;
      } else {
         // Raw getters use the pair -259198221 and 259198234 and return the JsonValue from
         // dispatch as is, without the String or Boolean conversion that the typed getters apply.
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407}, -259198221, 259198234, -1984318407);
      }
      int i4 = flowIndex;
      int i5 = i4 & 0x67;
      int i6 = i4 ^ 0x67 | i5;
      // i5 is i4 & 0x67 and i6 works out to i4 | 0x67, so their XOR plus twice their AND is i4 +
      // 103.
      flowCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
      return value;
   }

   public final JsonValue rawClerkGroup() {
      int i = flowIndex;
      // (i & 0x26) + (i | 0x26) - 1 is i + 37.
      int i1 = (i & 0x26) + (i | 0x26) - 1;
      flowCounter = i1 % 128;
      if (i1 % 2 != 0) {
         JsonValue value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243}, -259198221, 259198234, 706814243);
         int i2 = 46 / 0;
         return value;
      }
      // Clerk key with the raw getter pair.
      return (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243}, -259198221, 259198234, 706814243);
   }

   public final JsonValue rawTechGroup() {
      int i = flowIndex;
      // (i & 0xb) + (i | 0xb) is i + 11.
      int i1 = (i & 0xb) + (i | 0xb);
      flowCounter = i1 % 128;
      JsonValue value;
      if (i1 % 2 != 0) {
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024}, -259198221, 259198234, -901712024);
         int i2 = 73 / 0;
      } else {
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024}, -259198221, 259198234, -901712024);
      }
      int i2 = flowIndex;
      // Twice i2 | 0x35 minus i2 ^ 0x35 is i2 + 53.
      int i3 = ((i2 | 0x35) << 1) - (i2 ^ 0x35);
      flowCounter = i3 % 128;
      if (i3 % 2 != 0) {
         throw null;
      }
      return value;
   }

   public final JsonValue rawAdminGroup() {
      int counter = flowCounter;
      int i = counter & 0x11;
      int i1 = (counter ^ 0x11 | i) << 1;
      int i2 = -((counter | 0x11) & ~i);
      flowIndex = ((i1 & i2) + (i2 | i1)) % 128;
      // Admin key with the raw getter pair.
      JsonValue value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 1027422946}, -259198221, 259198234, 1027422946);
      int i3 = flowIndex;
      // (i3 & 0x23) + (i3 | 0x23) is i3 + 35.
      flowCounter = ((i3 & 0x23) + (i3 | 0x23)) % 128;
      return value;
   }

   public final JsonValue rawCssGroup() {
      int counter = flowCounter;
      int i = counter ^ 0x71;
      int i1 = (counter & 0x71 | i) << 1;
      int i2 = -i;
      // i1 is twice counter | 0x71 and i2 is minus counter ^ 0x71, so i3 is counter + 113. Counter
      // 20 gives 133, stored as 5.
      int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
      flowIndex = i3 % 128;
      JsonValue value;
      if (i3 % 2 == 0) {
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063}, -259198221, 259198234, 2064225063);
         int i4 = 44 / 0;
      } else {
         value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063}, -259198221, 259198234, 2064225063);
      }
      int i4 = flowIndex + 89;
      flowCounter = i4 % 128;
      if (i4 % 2 != 0) {
         int i5 = 10 / 0;
      }
      return value;
   }

   public final JsonValue rawVerifyAccessToken() {
      int counter = flowCounter;
      flowIndex = ((counter & 0x14) + (counter | 0x14) - 1) % 128;
      // Verify key with the raw getter pair. The index step before it is counter + 19, because
      // (counter & 0x14) + (counter | 0x14) - 1 equals counter + 20 - 1.
      JsonValue value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577}, -259198221, 259198234, 2083580577);
      int counter2 = flowCounter;
      int i = counter2 & 0x51;
      // counter & 0x51 plus counter | 0x51 is counter + 81.
      flowIndex = (i + (counter2 ^ 0x51 | i)) % 128;
      return value;
   }

   public final void rawTspMode(JsonValue value) {
      int i = flowIndex;
      int i1 = i & 0x19;
      int i2 = i ^ 0x19 | i1;
      flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
      // The JsonValue overloads of the raw setters use one selector pair, and the ByteString
      // overloads use another, with the same field keys.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407, value}, 2116549048, -2116549025, -1984318407);
      int counter = flowCounter;
      int i3 = counter ^ 0x67;
      int i4 = -(-((counter & 0x67) << 1));
      // i3 is counter ^ 0x67 and i4 is twice counter & 0x67. Twice their OR minus their XOR is
      // their sum, counter + 103.
      int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
      flowIndex = i5 % 128;
      if (i5 % 2 == 0) {
         int i6 = 48 / 0;
      }
   }

   public final void rawTechGroup(JsonValue value) {
      int i = flowIndex;
      int i1 = i & 0x53;
      int i2 = i1 + (i ^ 0x53 | i1);
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024, value}, 2116549048, -2116549025, -901712024);
         throw null;
      }
      // readFrom stores each decoded group value through this same pair 2116549048 and
      // -2116549025. A stream tag 5 therefore changes data the same way rawTechGroup(JsonValue)
      // does.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024, value}, 2116549048, -2116549025, -901712024);
      int counter = flowCounter;
      int i3 = counter & 0x55;
      int i4 = counter | 0x55;
      flowIndex = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
   }

   public final void rawCssGroup(JsonValue value) {
      int i = flowIndex;
      // (i ^ 0x1f) + 2(i & 0x1f) is i + 31.
      flowCounter = ((i ^ 0x1f) + ((i & 0x1f) << 1)) % 128;
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063, value}, 2116549048, -2116549025, 2064225063);
      int i1 = flowIndex;
      // (i1 & 0x3f) + (i1 | 0x3f) is i1 + 63.
      int i2 = (i1 & 0x3f) + (i1 | 0x3f);
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         throw null;
      }
   }

   public final void rawAdminGroup(JsonValue value) {
      int counter = flowCounter;
      // Twice counter | 0x11 minus counter ^ 0x11 is counter + 17.
      flowIndex = (((counter | 0x11) << 1) - (counter ^ 0x11)) % 128;
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 1027422946, value}, 2116549048, -2116549025, 1027422946);
      int counter2 = flowCounter;
      // Subtracting ~x and then 1 adds x, so this is (counter ^ 0xd) + 2(counter & 0xd), which is
      // counter + 13.
      flowIndex = ((counter2 & ~0xd | ~counter2 & 0xd) - ~((counter2 & 0xd) << 1) - 1) % 128;
   }

   public final void rawClerkGroup(JsonValue value) {
      int counter = flowCounter;
      // (counter & 0x7e) + (counter | 0x7e) - 1 is counter + 125.
      int i = (counter & 0x7e) + (counter | 0x7e) - 1;
      flowIndex = i % 128;
      if (i % 2 == 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243, value}, 2116549048, -2116549025, 706814243);
         throw null;
      }
      // Clerk key with the JsonValue raw setter pair, matching readFrom's tag 2 path.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243, value}, 2116549048, -2116549025, 706814243);
   }

   public final void rawVerifyAccessToken(JsonValue value) {
      int counter = flowCounter;
      // Twice counter | 0x14 minus counter ^ 0x14, minus 1, is counter + 19.
      flowIndex = (((counter | 0x14) << 1) - (counter ^ 0x14) - 1) % 128;
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577, value}, 2116549048, -2116549025, 2083580577);
      int counter2 = flowCounter;
      int i = counter2 & 0x23;
      int i1 = (counter2 ^ 0x23 | i) << 1;
      int i2 = -((counter2 | 0x23) & ~i);
      // i1 is twice counter | 0x23 and i2 is minus counter ^ 0x23, so i3 is their sum, counter +
      // 35.
      int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
      flowIndex = i3 % 128;
      if (i3 % 2 == 0) {
         throw null;
      }
   }

   public final void rawAdminGroup(ByteString source) {
      int i = flowIndex;
      // The expression reduces to (i ^ 0x71) + 2(i & 0x71), which is i + 113.
      flowCounter = ((i & ~0x71 | ~i & 0x71) - ~-(-((i & 0x71) << 1)) - 1) % 128;
      // ByteString raw setters pass the source as the third element with the pair 457508261 and
      // -457508246. Neither readFrom nor writeTo uses this pair.
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 1027422946, source}, 457508261, -457508246, 1027422946);
      int i1 = flowIndex;
      // (i1 & 0x33) + (i1 | 0x33) is i1 + 51.
      int i2 = (i1 & 0x33) + (i1 | 0x33);
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         int i3 = 57 / 0;
      }
   }

   public final void rawClerkGroup(ByteString source) {
      int i = flowIndex;
      int i1 = i & 0xd;
      // ((i | 0xd) & ~i1) is i ^ 0xd, and the rest adds twice i & 0xd, giving i + 13.
      int i2 = ((i | 0xd) & ~i1) - ~-(-(i1 << 1)) - 1;
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243, source}, 457508261, -457508246, 706814243);
         throw null;
      }
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 706814243, source}, 457508261, -457508246, 706814243);
      int counter = flowCounter;
      int i3 = counter & 0x53;
      // The expression reduces to (counter & 0x53) + (counter | 0x53), which is counter + 83.
      flowIndex = (i3 - ~-(-(counter ^ 0x53 | i3)) - 1) % 128;
   }

   public final void rawCssGroup(ByteString source) {
      int i = flowIndex;
      int i1 = i & 0x13;
      // i1 + (i | 0x13) is i + 19.
      int i2 = i1 + (i ^ 0x13 | i1);
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063, source}, 457508261, -457508246, 2064225063);
         int i3 = 37 / 0;
         return;
      }
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2064225063, source}, 457508261, -457508246, 2064225063);
   }

   public final void rawTspMode(ByteString source) {
      int counter = flowCounter;
      // Twice counter | 0x78 minus counter ^ 0x78, minus 1, is counter + 119.
      flowIndex = (((counter | 0x78) << 1) - (counter ^ 0x78) - 1) % 128;
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407, source}, 457508261, -457508246, -1984318407);
      // Since -2 - ~x is x - 1, this stores flowIndex + 37 modulo 128.
      flowCounter = (-2 - ~(flowIndex + 38)) % 128;
   }

   public final void rawVerifyAccessToken(ByteString source) {
      int i = flowIndex;
      int i1 = i & 0x3b;
      // Adding i & 0x3b and i | 0x3b gives i + 59.
      int i2 = i1 - ~-(-(i ^ 0x3b | i1)) - 1;
      flowCounter = i2 % 128;
      if (i2 % 2 != 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577, source}, 457508261, -457508246, 2083580577);
         throw null;
      }
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577, source}, 457508261, -457508246, 2083580577);
   }

   public final void rawTechGroup(ByteString source) {
      // Plain addition; flowCounter 25 gives 128, stored as 0.
      int i = flowCounter + 103;
      flowIndex = i % 128;
      if (i % 2 == 0) {
         JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024, source}, 457508261, -457508246, -901712024);
         int i1 = 60 / 0;
         return;
      }
      JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{this.data, -901712024, source}, 457508261, -457508246, -901712024);
   }

   @Override
   public final JsonValue json() {
      int i = flowIndex;
      int i1 = i & 0xd;
      flowCounter = (((i | 0xd) & ~i1) + (i1 << 1)) % 128;
      // Returns what json_2 returns, which is the wrapped PageCache reference itself. Edits made
      // through the returned value show up in this configuration, and the reverse is also true.
      PageCache configurationData = this.json_2();
      int counter = flowCounter;
      // (counter & 0x6d) + (counter | 0x6d) is counter + 109.
      flowIndex = ((counter & 0x6d) + (counter | 0x6d)) % 128;
      return configurationData;
   }

   public final PageCache json_2() {
      int counter = flowCounter;
      // (counter & 0x45) + (counter | 0x45) is counter + 69.
      flowIndex = ((counter & 0x45) + (counter | 0x45)) % 128;
      PageCache configurationData = this.data;
      int identityHashCode = System.identityHashCode(this);
      int i = ~identityHashCode;
      int i1 = 0x2418887e & i;
      int i2 = (i | 0x2418887e) & ~i1;
      int i3 = i2 & i1 | i2 ^ i1;
      int i4 = (i3 | ~i3) & ~i3;
      int i5 = 0x88832580 ^ i4;
      int i6 = i4 & 0x88832580;
      int i7 = -~-(-((i6 & i5 | i5 ^ i6) * -241));
      int i8 = ((0x147b7e3 | i7) << 1) - (i7 ^ 0x147b7e3) - 1;
      int i9 = i8 ^ 0x1f11769e;
      int i10 = (0x1f11769e & i8) << 1;
      int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
      int i12 = ~identityHashCode;
      int i13 = i12 & 0x2418887e | 0x2418887e ^ i12 | 0xac8b2dc0;
      int i14 = (i13 | ~i13) & ~i13;
      int i15 = 0x24080840 & i14;
      int i16 = (i14 | 0x24080840) & ~i15;
      int i17 = -(-((i16 & i15 | i16 ^ i15) * 241));
      int i18 = i11 & i17;
      int i19 = i17 | i11;
      int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
      int identityHashCode1 = System.identityHashCode(this);
      int i21 = 0x118b28b3 & identityHashCode1;
      int i22 = (identityHashCode1 | 0x118b28b3) & ~i21;
      int i23 = ~(i22 & i21 | i22 ^ i21);
      int i24 = ~i23 & 0x30090 | ~0x30090 & i23;
      int i25 = 0x30090 & i23;
      int i26 = -2 - ~(299406301 - ~-~-(-((i24 & i25 | i24 ^ i25) * -196)));
      int i27 = i26 & 0x27790478;
      int i28 = (i26 ^ 0x27790478 | i27) << 1;
      int i29 = -((i26 | 0x27790478) & ~i27);
      int i30 = ((i28 | i29) << 1) - (i29 ^ i28);
      int i31 = ~i23 & 0x11882823 | 0xee77d7dc & i23;
      int i32 = i23 & 0x11882823;
      int i33 = -(-((i32 & i31 | i31 ^ i32) * 196));
      int i34 = i30 & i33;
      if (i20 > i34 + (i33 ^ i30 | i34)) {
         throw null;
      }
      return configurationData;
   }

   public final CbpsRestConfiguration construct(PageCache configurationData) {
      // Builds a new wrapper around the argument and does not read this.data. The receiver shares
      // nothing with the result unless the same PageCache was passed in.
      CbpsRestConfiguration configuration = new CbpsRestConfiguration(configurationData);
      flowCounter = (flowIndex + 73) % 128;
      return configuration;
   }

   public CbpsRestConfiguration() {
      // Each wrapper built this way gets its own new PageCache, so no two such instances share
      // data.
      this.data = new PageCache();
   }

   public CbpsRestConfiguration(PageCache configurationData) {
      // A null argument fails at once with NullPointerException from requireNonNull. Together with
      // the no-argument constructor, this means data is non-null in every instance.
      this.data = Objects.requireNonNull(configurationData);
   }

   @Override
   public final void readFrom(DataBuffer stream) {
      int i = flowIndex;
      int i1 = i & 0x39;
      // Twice i | 0x39 minus i ^ 0x39 is i + 57.
      int i2 = ((i ^ 0x39 | i1) << 1) - ((i | 0x39) & ~i1);
      flowCounter = i2 % 128;
      // Reads the entry count from the stream; both arms of the ternary make the same call. A
      // negative result switches the loop below from counting entries to asking the stream before
      // each one.
      int fieldCount = ((Integer)(i2 % 2 != 0
            ? DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))
            : DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream)))).intValue();
      int index = 0;
      while (true) {
         // Each pass either breaks out of readEntry to decode one tagged entry or falls through to
         // the return. With a count of 2, entries are read at index 0 and 1 and the third pass
         // returns. With a negative count, entries are read while the stream call with -1014706746
         // and 1014706759 returns false, and reading stops at the first true.
         readEntry: {
            if (fieldCount >= 0) {
               int counter = flowCounter;
               int i4 = counter & 0x3f;
               // (~i4 & (counter | 0x3f)) is counter ^ 0x3f, and the rest adds twice counter &
               // 0x3f, giving counter + 63.
               flowIndex = ((~i4 & (counter | 0x3f)) - ~(i4 << 1) - 1) % 128;
               if (index < fieldCount) {
                  // (counter & 0x65) + (counter | 0x65) is counter + 101.
                  flowIndex = ((counter & 0x65) + (counter | 0x65)) % 128;
                  break readEntry;
               }
            } else if (!(Boolean)DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759, System.identityHashCode(stream))) {
               break readEntry;
            }
            int counter = flowCounter;
            int i4 = counter & 0x25;
            // The subtracted ~-x term minus 1 removes x, which is counter ^ 0x25. This leaves
            // twice counter | 0x25 minus that XOR, which is counter + 37.
            int i5 = ((counter ^ 0x25 | i4) << 1) - ~-((counter | 0x25) & ~i4) - 1;
            flowIndex = i5 % 128;
            if (i5 % 2 == 0) {
               throw null;
            }
            return;
         }
         int i4;
         // The tag is read as a long and narrowed to int, so only its low 32 bits pick the case.
         // Tags 1 and 4 carry a single boolean, and tags 2, 3, 5 and 6 carry a value decoded by
         // MessageCodec2. Tag 1 goes to key 2083580577, 2 to 706814243, 3 to 2064225063, 4 to
         // -1984318407, 5 to -901712024 and 6 to 1027422946. These pairs must stay identical to
         // the ones writeTo emits.
         switch ((int)((Long)DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue()) {
            case 1: {
               // Tag 1 reads a boolean from the stream and stores it with the same call
               // setVerifyAccessToken uses for the same flag.
               Boolean flag = (Boolean)DataBuffer.dispatch(new Object[]{stream}, -1733313076, 1733313094, System.identityHashCode(stream));
               flag.booleanValue();
               JsonValue value = (JsonValue)PageCache.dispatch(new Object[]{this.data, 2083580577, flag}, -998178901, 998178941, 2083580577);
               int i5 = flowIndex;
               int i6 = i5 & 0x2d;
               i4 = ((i5 ^ 0x2d | i6) << 1) - ((i5 | 0x2d) & ~i6);
               flowCounter = i4 % 128;
               break;
            }
            case 2: {
               PageCache configurationData = this.data;
               // The clerk value is decoded from the stream by MessageCodec2 and stored with the
               // JsonValue raw setter pair, the same call as rawClerkGroup(JsonValue).
               JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int)System.currentTimeMillis());
               JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{configurationData, 706814243, value}, 2116549048, -2116549025, 706814243);
               int counter = flowCounter;
               flowIndex = (((counter | 0x2d) << 1) - (counter ^ 0x2d)) % 128;
               break;
            }
            case 3: {
               PageCache configurationData = this.data;
               // Same decode and store path, under the css key, as rawCssGroup(JsonValue).
               JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int)System.currentTimeMillis());
               JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{configurationData, 2064225063, value}, 2116549048, -2116549025, 2064225063);
               int i5 = flowIndex;
               i4 = (i5 ^ 0x62) + ((i5 & 0x62) << 1) - 1;
               flowCounter = i4 % 128;
               break;
            }
            case 4: {
               Boolean flag = (Boolean)DataBuffer.dispatch(new Object[]{stream}, -1733313076, 1733313094, System.identityHashCode(stream));
               flag.booleanValue();
               // Tag 4 is the tsp flag and is stored through the boolean setter pair, as
               // setTspMode does.
               JsonValue value = (JsonValue)PageCache.dispatch(new Object[]{this.data, -1984318407, flag}, -998178901, 998178941, -1984318407);
               int i5 = flowIndex;
               int i6 = i5 & 0x71;
               int i7 = (i5 | 0x71) & ~i6;
               int i8 = -(-(i6 << 1));
               flowCounter = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
               break;
            }
            case 5: {
               PageCache configurationData = this.data;
               // Tech value, decoded and stored as rawTechGroup(JsonValue) would store it.
               JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int)System.currentTimeMillis());
               JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{configurationData, -901712024, value}, 2116549048, -2116549025, -901712024);
               int counter = flowCounter;
               flowIndex = (((counter | 0x33) << 1) - (counter ^ 0x33)) % 128;
               break;
            }
            case 6: {
               PageCache configurationData = this.data;
               // Admin value, decoded and stored as rawAdminGroup(JsonValue) would store it.
               JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int)System.currentTimeMillis());
               JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{configurationData, 1027422946, value}, 2116549048, -2116549025, 1027422946);
               int i5 = flowIndex;
               int i6 = i5 & 0x39;
               int i7 = -(-(i5 ^ 0x39 | i6));
               flowCounter = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
               break;
            }
            // An unknown tag stores nothing and reads no value after the tag, but it still counts
            // toward fieldCount through the index step that follows.
            default:
               break;
         }
         int i5 = index & 1;
         int i6 = (index | 1) & ~i5;
         int i7 = -(-(i5 << 1));
         // This bit step is index + 1: i6 is index ^ 1 and i7 is twice index & 1. For example,
         // index 3 gives i6 = 2 and i7 = 2, so (2 & 2) << 1 is 4, 2 ^ 2 is 0, and the result is 4.
         index = ((i6 & i7) << 1) + (i6 ^ i7);
         int i8 = flowIndex;
         int i9 = i8 ^ 0x51;
         int i10 = (i8 & 0x51 | i9) << 1;
         int i11 = -i9;
         // i10 is twice i8 | 0x51 and i11 is minus i8 ^ 0x51, so the result is i8 + 81.
         flowCounter = (((i10 | i11) << 1) - (i10 ^ i11)) % 128;
      }
   }

   @Override
   public final void writeTo(DataBuffer stream) {
      int i = flowIndex;
      // (i & 0x56) + (i | 0x56) - 1 is i + 85.
      int i1 = (i & 0x56) + (i | 0x56) - 1;
      flowCounter = i1 % 128;
      if (i1 % 2 != 0) {
         PageCache configurationData = this.data;
         ((Integer)PageCache.dispatch(new Object[]{configurationData}, 206574900, -206574866, System.identityHashCode(configurationData))).intValue();
         throw null;
      }
      PageCache configurationData = this.data;
      // Gets the entry count from data with the selectors 206574900 and -206574866. The same count
      // bounds the write loop below.
      int fieldCount = ((Integer)PageCache.dispatch(new Object[]{configurationData}, 206574900, -206574866, System.identityHashCode(configurationData))).intValue();
      if (fieldCount == 0) {
         // An empty configuration writes just 0 through the call with 2027605755 and -2027605748
         // and returns. It never reaches the entry loop or the closing call.
         DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
         int i2 = flowCounter + 94;
         // ~i2 + 2·i2 is i2 - 1, so this is flowCounter + 93.
         int i3 = ~i2 + (i2 << 1);
         flowIndex = i3 % 128;
         if (i3 % 2 == 0) {
            int i4 = 93 / 0;
         }
         return;
      }
      // For a nonzero count, fieldCount itself is not passed to the stream. Only this call, the
      // tagged entries and the closing call after the loop are written.
      DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
      flowIndex = (flowCounter + 79) % 128;
      int index = 0;
      while (index < fieldCount) {
         int counter = flowCounter;
         // (counter & 0x25) + (counter | 0x25) is counter + 37.
         int i3 = (counter & 0x25) + (counter | 0x25);
         flowIndex = i3 % 128;
         if (i3 % 2 == 0) {
            ((TouchPair)PageCache.dispatch(new Object[]{this.data, index}, -476052109, 476052115, index)).getHash();
            throw null;
         }
         // Entries are fetched from data by position with -476052109 and 476052115, with the index
         // repeated as the last argument. The entry's getHash value picks the tag.
         TouchPair entry = (TouchPair)PageCache.dispatch(new Object[]{this.data, index}, -476052109, 476052115, index);
         int i4;
         int i5;
         int i6;
         // Each known key writes its tag as a long, then its value. The two boolean keys pull a
         // Boolean out of the entry's JsonValue and write that. The four group keys hand the
         // JsonValue to MessageCodec2 to encode. These tag numbers mirror readFrom's switch, so
         // changing one side alone would load values under the wrong key.
         switch (entry.getHash()) {
            case -1984318407: {
               JsonValue value = (JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
               Boolean flag = (Boolean)JsonValue.dispatch(new Object[]{value}, -142015533, 142015547, System.identityHashCode(value));
               flag.booleanValue();
               // The tsp key -1984318407 goes out as tag 4, which readFrom routes back to the same
               // key.
               DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670, System.identityHashCode(stream));
               DataBuffer.dispatch(new Object[]{stream, flag}, -279122820, 279122829, System.identityHashCode(stream));
               i4 = flowCounter + 55;
               flowIndex = i4 % 128;
               break;
            }
            case -901712024: {
               // The tech key goes out as tag 5.
               DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670, System.identityHashCode(stream));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                     System.identityHashCode(entry)), stream}, 1204756384, -1204756363, (int)System.currentTimeMillis());
               int counter2 = flowCounter;
               int i7 = counter2 & 0x5d;
               int i8 = counter2 ^ 0x5d | i7;
               i5 = i7 & i8;
               i6 = i8 | i7;
               flowIndex = (i5 + i6) % 128;
               break;
            }
            case 706814243: {
               // The clerk key goes out as tag 2.
               DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670, System.identityHashCode(stream));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                     System.identityHashCode(entry)), stream}, 1204756384, -1204756363, (int)System.currentTimeMillis());
               int counter2 = flowCounter;
               int i7 = counter2 ^ 0x79;
               int i8 = (counter2 & 0x79) << 1;
               i5 = i7 ^ i8;
               i6 = (i8 & i7) << 1;
               flowIndex = (i5 + i6) % 128;
               break;
            }
            case 1027422946: {
               // The admin key goes out as tag 6.
               DataBuffer.dispatch(new Object[]{stream, 6L}, -1172939656, 1172939670, System.identityHashCode(stream));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                     System.identityHashCode(entry)), stream}, 1204756384, -1204756363, (int)System.currentTimeMillis());
               i4 = flowCounter + 73;
               flowIndex = i4 % 128;
               break;
            }
            case 2064225063: {
               // The css key goes out as tag 3.
               DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670, System.identityHashCode(stream));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                     System.identityHashCode(entry)), stream}, 1204756384, -1204756363, (int)System.currentTimeMillis());
               int counter2 = flowCounter;
               flowIndex = (((counter2 ^ 0x6f | counter2 & 0x6f) << 1)
                     - (~counter2 & 0x6f | counter2 & ~0x6f)) % 128;
               break;
            }
            case 2083580577: {
               JsonValue value = (JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
               Boolean flag = (Boolean)JsonValue.dispatch(new Object[]{value}, -142015533, 142015547, System.identityHashCode(value));
               flag.booleanValue();
               // The verify key goes out as tag 1, with its flag written through the same boolean
               // stream call used for tag 4.
               DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670, System.identityHashCode(stream));
               DataBuffer.dispatch(new Object[]{stream, flag}, -279122820, 279122829, System.identityHashCode(stream));
               int counter2 = flowCounter;
               flowIndex = ((counter2 & ~0x51 | ~counter2 & 0x51) + ((counter2 & 0x51) << 1)) % 128;
               break;
            }
            // An entry whose hash matches none of the six keys is not written and leaves no tag in
            // the stream.
            default:
               break;
         }
         // This is a plain increment, unlike the bitwise step in readFrom.
         index++;
         int i7 = flowIndex;
         // (i7 ^ 0x37) + 2(i7 & 0x37) is i7 + 55.
         flowCounter = ((i7 ^ 0x37) + ((i7 & 0x37) << 1)) % 128;
      }
      // Called once after the last entry, and only on the nonzero-count path.
      DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
      int i3 = flowIndex;
      // (i3 & 0x55) + (i3 | 0x55) is i3 + 85. For example, i3 = 50 gives 135, stored as 7.
      int i4 = (i3 & 0x55) + (i3 | 0x55);
      flowCounter = i4 % 128;
      if (i4 % 2 != 0) {
         throw null;
      }
   }
}
