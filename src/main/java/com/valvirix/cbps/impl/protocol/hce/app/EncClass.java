/*
 * Defines a closed set of six constants, each pairing an int code taken from Codec with a distinct
 * position from 0 to 5, and resolves them by position or by code. Codec adapts both lookups to the
 * NamedIndex.Resolver interface by forwarding to the static methods. Visitor gives callers one
 * callback per constant, which accept selects by code. Nearly every method also reads and rewrites
 * the static phase and cursor values, so their contents depend on the order of all earlier calls,
 * and some branches raise an exception when a parity test on them fails.
 */
package com.valvirix.cbps.impl.protocol.hce.app;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final
class EncClass implements NamedIndex {
  /**
   * Shared by every instance and every static method. cursor starts at 0 because it has no
   * initializer; phase starts at 1.
   */
  private static int phase =1, cursor;
  /**
   * The second argument is the position that byIndex maps back to this constant; across the six
   * constants each value from 0 to 5 is used exactly once.
   */
  public static final EncClass CARD_INFO = new EncClass(Codec.CARD_INFO, 1);
  public static final EncClass CVV_2 = new EncClass(Codec.CVV_2, 2);
  public static final EncClass DEVICE_INFO = new EncClass(Codec.DEVICE_INFO, 0);
  public static final EncClass LAST_ATC = new EncClass(Codec.LAST_ATC, 5);
  public static final EncClass PROVISIONING_DATA = new EncClass(Codec.PROVISIONING_DATA, 3);
  public static final EncClass SUK_SET = new EncClass(Codec.SUK_SET, 4);
  /**
   * Identity value: equals compares it, hashCode and name return it, and accept switches on it.
   */
  private final int code;
  private final int index;

  static {
    // The arithmetic reduces to cursor + 0x6d. At class load cursor is 0, giving next = 218 - 109
    // = 109, which is odd, so initialization completes and phase becomes 109.
    int c = cursor;
    int x = c ^ 0x6d;
    int y = (c & 0x6d | x) << 1;
    int z = -x;
    int next = (y ^ z) + ((y & z) << 1);
    phase = next % 0x80;
    if (next % 2 == 0) {
      throw null;
    }
  }

  /**
   * Private, so the six constants above are the only instances; nothing else can produce a code
   * without a matching case.
   */
  private
  EncClass(int code, int index) {
    super();
    this.code = code;
    this.index = index;
  }

  /**
   * Returns the constant whose index field equals the argument, so byIndex(k.index()) gives back k
   * whenever no check throws. Values outside 0 to 5 reach the fallback below.
   */
  public static
  EncClass byIndex(int index) {
    int p = phase;
    int x = p & 0x3;
    int c = (((p ^ 0x3 | x) << 1) - (~x & (p | 0x3))) % 0x80;
    cursor = c;
    switch (index) {
      case 0:
        {
          int y = c ^ 0xB;
          int z = (c & 0xB | y) << 1;
          int w = -y;
          int next = (z ^ w) + ((w & z) << 1);
          phase = next % 0x80;
          if (next % 2 == 0) {
            // Integer division by zero raises ArithmeticException, so this case succeeds only when
            // next is odd.
            int trap = 74 / 0;
          }
          return DEVICE_INFO;
        }
      case 1:
        {
          int next = ((c | 0x31) << 1) - (~c & 0x31 | c & ~0x31);
          phase = next % 0x80;
          if (next % 2 == 0) {
            throw null;
          }
          return CARD_INFO;
        }
      case 2:
        {
          return CVV_2;
        }
      case 4:
        {
          int y = c & 0x45;
          int z = c ^ 0x45 | y;
          int next = (y ^ z) + ((y & z) << 1);
          phase = next % 0x80;
          if (next % 2 == 0) {
            throw null;
          }
          return SUK_SET;
        }
      case 5:
        {
          int y = ((c | 0x6A) << 1) - (c ^ 0x6A);
          phase = (~y + (y << 1)) % 0x80;
          return LAST_ATC;
        }
      case 3:
        {
          int y = p & 0x23;
          int z = (p ^ 0x23 | y) << 1;
          int w = -((p | 0x23) & ~y);
          cursor = (((z | w) << 1) - (w ^ z)) % 0x80;
          return PROVISIONING_DATA;
        }
    }
    // Fallback for an unknown position: next reduces to phase + 0x53, so null is returned only
    // when that sum is even; an odd sum makes the division below throw.
    int y = (p | 0x53) << 1;
    int z = -(~p & 0x53 | p & ~0x53);
    int next = ((y | z) << 1) - (y ^ z);
    cursor = next % 0x80;
    if (next % 2 != 0) {
      int trap = 6 / 0;
    }
    return null;
  }

  /**
   * Looks up a constant by its Codec code and returns null for any other value, subject to the
   * same checks on shared state.
   */
  public static
  EncClass byName(int code) {
    // z reduces to cursor + 0x49. For an odd cursor, z is even and the lookup is abandoned with a
    // NullPointerException, because throwing null raises one.
    int c = cursor;
    int x = c ^ 0x49;
    int y = -(-((c & 0x49) << 1));
    int z = (x ^ y) + ((x & y) << 1);
    int p = z % 0x80;
    phase = p;
    if (z % 2 == 0) {
      throw null;
    }
    switch (code) {
      case Codec.SUK_SET:
        {
          int w = p & 0x2D;
          int next = ((p | 0x2D) & ~w) - ~(w << 1) - 1;
          cursor = next % 0x80;
          if (next % 2 != 0) {
            throw null;
          }
          return SUK_SET;
        }
      case Codec.CARD_INFO:
        {
          cursor = (((p ^ 1 | p & 1) << 1) - (~p & 1 | p & ~1)) % 0x80;
          return CARD_INFO;
        }
      case Codec.LAST_ATC:
        {
          int w = p ^ 0x5F;
          cursor = (((p & 0x5F | w) << 1) - w) % 0x80;
          return LAST_ATC;
        }
      case Codec.CVV_2:
        {
          int next = -2 - ~(((p | 0x20) << 1) - (p ^ 0x20));
          cursor = next % 0x80;
          if (next % 2 != 0) {
            throw null;
          }
          return CVV_2;
        }
      case Codec.PROVISIONING_DATA:
        {
          int w = c & 0x7B;
          int v = c | 0x7B;
          int next = ((w | v) << 1) - (v ^ w);
          phase = next % 0x80;
          if (next % 2 == 0) {
            throw null;
          }
          return PROVISIONING_DATA;
        }
      case Codec.DEVICE_INFO:
        {
          phase = (c + 0x2F) % 0x80;
          return DEVICE_INFO;
        }
    }
    int w = c ^ 0x4F;
    int v = (c & 0x4F) << 1;
    int next = (w ^ v) + ((w & v) << 1);
    phase = next % 0x80;
    if (next % 2 == 0) {
      int trap = 29 / 0;
    }
    return null;
  }

  /**
   * Returns 6, the number of constants and one more than the highest valid position for byIndex.
   */
  public static
  int count() {
    int p = phase;
    int x = p & 0x65;
    int y = (p | 0x65) & ~x;
    int z = -(-(x << 1));
    int c = ((y ^ z) + ((y & z) << 1)) % 0x80;
    cursor = c;
    int u = c & ~0x55 | ~c & 0x55;
    int v = -(-((c & 0x55) << 1));
    int next = ((u | v) << 1) - (u ^ v);
    phase = next % 0x80;
    if (next % 2 == 0) {
      throw null;
    }
    return 6;
  }

  /**
   * Calls exactly one Visitor method, chosen by this constant's code, so visitors need no
   * instanceof checks.
   */
  public final
  void accept(Visitor visitor) {
    int c = cursor;
    int step = (c & 0x1B) - ~-(-(c | 0x1B)) - 1;
    phase = step % 0x80;
    if (step % 2 == 0) {
      int trap = 62 / 0;
    }
    switch (code) {
      case Codec.SUK_SET:
        {
          visitor.SukSet();
          int p = phase;
          cursor = ((p & 0x6B) + (p | 0x6B)) % 0x80;
          return;
        }
      case Codec.CARD_INFO:
        {
          visitor.CardInfo();
          int current = cursor;
          int next = (current & 0x2F) + (current | 0x2F);
          phase = next % 0x80;
          if (next % 2 == 0) {
            int trap = 96 / 0;
          }
          return;
        }
      case Codec.DEVICE_INFO:
        {
          visitor.DeviceInfo();
          int current = cursor;
          int x = current & ~1 | ~current & 1;
          int y = -(-((current & 1) << 1));
          phase = (((x | y) << 1) - (y ^ x)) % 0x80;
          return;
        }
      case Codec.LAST_ATC:
        {
          visitor.LastAtc();
          int p = phase;
          int x = p & 0x5B;
          cursor = (x - ~-(-(p ^ 0x5B | x)) - 1) % 0x80;
          return;
        }
      case Codec.CVV_2:
        {
          visitor.Cvv2();
          int current = cursor;
          int x = (current | 0x3) << 1;
          int y = -(~current & 0x3 | current & ~0x3);
          phase = ((x & y) + (y | x)) % 0x80;
          return;
        }
      case Codec.PROVISIONING_DATA:
        {
          visitor.ProvisioningData();
          int p = phase;
          int x = p | 1;
          int y = x << 1;
          int z = -(~(p & 1) & x);
          int next = ((y | z) << 1) - (z ^ y);
          cursor = next % 0x80;
          if (next % 2 != 0) {
            throw null;
          }
          return;
        }
    }
    // Reachable only if code matched none of the cases; each of the six instances has a code
    // covered above.
    throw new AssertionError();
  }

  /**
   * Two objects are equal when both are EncClass and carry the same code. Reference identity is
   * checked first as a shortcut; null and objects of other classes are unequal.
   */
  @Override
  public final
  boolean equals(Object o) {
    int c = cursor;
    int p = ((c & 0x61) + (c | 0x61)) % 0x80;
    phase = p;
    if (this == o)  {
      int current = ((p & ~0x3B | ~p & 0x3B) + ((p & 0x3B) << 1)) % 0x80;
      cursor = current;
      phase = ((current ^ 0x7D) + ((current & 0x7D) << 1)) % 0x80;
      return true;
    }
    if (o != null) {
      p += 0x2B;
      cursor = p % 0x80;
      if (EncClass. class == o.getClass()) {
        if (code == ((EncClass) o). code) {
          int current = cursor;
          int x = current & 0x4D;
          int y = current ^ 0x4D | x;
          phase = ((x ^ y) + ((y & x) << 1)) % 0x80;
          System.identityHashCode(this);
          System.identityHashCode(this);
          return true;
        }
        int currentPhase = phase;
        int x = currentPhase & 0x51;
        int y = (currentPhase | 0x51) & ~x;
        int z = x << 1;
        cursor = ((y & z) + (y | z)) % 0x80;
        return false;
      }
    }
    int current = cursor;
    int x = current & 0x27;
    int y = -(-(current ^ 0x27 | x));
    phase = ((x & y) + (y | x)) % 0x80;
    return false;
  }

  /**
   * Returns the code itself, which keeps it consistent with equals, since equal objects share a
   * code.
   */
  @Override
  public final
  int hashCode() {
    int p = phase;
    int next = ((p | 0x3E) << 1) - (p ^ 0x3E) - 1;
    cursor = next % 0x80;
    if (next % 2 != 0) {
      int trap = 7 / 0;
    }
    return code;
  }

  /**
   * Position used by byIndex, in the range 0 to 5.
   */
  @Override
  public final
  int index() {
    int c = cursor;
    int x = c & 0xF;
    int y = (c | 0xF) & ~x;
    int z = x << 1;
    int next = ((y | z) << 1) - (y ^ z);
    phase = next % 0x80;
    int result = index;
    if (next % 2 == 0) {
      int trap = 4 / 0;
    }
    return result;
  }

  /**
   * The NamedIndex name is the int code, not text; byName maps it back to the constant.
   */
  @Override
  public final
  int name() {
    int p = phase;
    int x = p & 0x73;
    int c = (((p | 0x73) & ~x) - ~(x << 1) - 1) % 0x80;
    cursor = c;
    int next = ((c ^ 0x21 | c & 0x21) << 1) - (~c & 0x21 | c & ~0x21);
    phase = next % 0x80;
    if (next % 2 == 0) {
      throw null;
    }
    return code;
  }

  /**
   * Resolver that forwards to EncClass's static lookups. Its constants are the codes the outer
   * switches use as case labels. position and state are static and separate from the outer class's
   * state.
   */
  public static final
  class Codec implements NamedIndex.Resolver {
    public static final int CARD_INFO = 663713859;
    public static final int CVV_2 = 1806192443;
    public static final int DEVICE_INFO = -369908451;
    public static final int LAST_ATC = -1870635800;
    public static final int PROVISIONING_DATA = -865946139;
    public static final int SUK_SET = -564090374;
    private static int position =1, state;

    @Override
    public final
    NamedIndex byIndex(int index) {
      // next reduces to state + 0x77. The lookup runs first, but its result is returned only when
      // next is odd; otherwise the division throws.
      int s = state;
      int next = (s & 0x78) + (s | 0x78) - 1;
      position = next % 0x80;
      EncClass result = byIndex_2(index);
      if (next % 2 == 0) {
        int trap = 15 / 0;
      }
      return result;
    }

    @Override
    public final
    NamedIndex byName(int name) {
      int pos = position;
      // next reduces to position + 0x41. With the initial position of 1 this gives 66, which is
      // even, so the lookup proceeds; for an odd sum the lookup still runs but its result is
      // discarded and a NullPointerException follows.
      int next = (pos ^ 0x41) + ((pos & 0x41) << 1);
      state = next % 0x80;
      if (next % 2 != 0) {
        byName_2(name);
        throw null;
      }
      EncClass result = byName_2(name);
      // A second parity check: the result found above is returned only when after is odd.
      int s = state;
      int x = s & 0x75;
      int after = ((s ^ 0x75 | x) << 1) - ~-((s | 0x75) & ~x) - 1;
      position = after % 0x80;
      if (after % 2 == 0) {
        throw null;
      }
      return result;
    }

    /**
     * Thin wrapper around EncClass.byName that updates position before and after the call.
     */
    public final
    EncClass byName_2(int name) {
      position = (state + 9) % 0x80;
      EncClass result = EncClass.byName(name);
      int s = state;
      int x = s & 0x3D;
      position = (x - ~-(-(s ^ 0x3D | x)) - 1) % 0x80;
      return result;
    }

    /**
     * Thin wrapper around EncClass.byIndex; the result is dropped with an ArithmeticException when
     * next is even.
     */
    public final
    EncClass byIndex_2(int index) {
      int s = state;
      position = (((s | 0x5B) << 1) - (s ^ 0x5B)) % 0x80;
      EncClass result = EncClass.byIndex(index);
      int current = state;
      int x = (current & 0x68) + (current | 0x68);
      int next = ~x + (x << 1);
      position = next % 0x80;
      if (next % 2 == 0) {
        int trap = 10 / 0;
      }
      return result;
    }
  }

  /**
   * One callback per constant, invoked by accept with no arguments.
   */
  public
  interface Visitor {
    void CardInfo();
    void Cvv2();
    void DeviceInfo();
    void LastAtc();
    void ProvisioningData();
    void SukSet();
  }

  /**
   * Text comes from ResourceTable.dispatch, which receives the code both inside the argument array
   * and as the last argument; the result is cast to String.
   */
  @Override
  public final
  String toString() {
    int c = cursor;
    int x = (c ^ 0x6B | c & 0x6B) << 1;
    int y = -(~c & 0x6B | c & ~0x6B);
    int next = ((x | y) << 1) - (y ^ x);
    phase = next % 0x80;
    // On this branch the dispatch still runs, but its text is discarded and a NullPointerException
    // is thrown instead.
    if (next % 2 == 0) {
      String text = (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
      throw null;
    }
    return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
  }
}
