/*
 * Defines a closed set of eleven action values, each pairing a fixed integer name code with a
 * position from 0 to 10. byIndex and byName map either number back to its instance, and the nested
 * Codec resolver forwards to them. accept routes an instance to the one Visitor callback matching
 * its code, while equals and hashCode use that code alone. Every outer method except the
 * constructor also moves two shared static counters, scrambleState and scrambleCounter, by what
 * amounts to adding a fixed constant modulo 128. Many of these methods throw when the new value
 * has a given parity, so a call's outcome depends on earlier calls anywhere in the class.
 */
package com.valvirix.cbps.impl.protocol.hce.app;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * index() and name() meet NamedIndex by returning the position and the name code fixed at
 * construction.
 */
public final class HceAction implements NamedIndex {
  /**
   * Shared with scrambleCounter by the methods below. It starts at 1 and is read by the static
   * block, which runs after all eleven constants are built.
   */
  private static int scrambleState = 1;

  /**
   * Positions run from 0 to 10 in declaration order. That is the order byIndex switches on, and
   * count() reports it as 11.
   */
  public static final HceAction INIT = new HceAction(68653346, 0);
  
  public static final HceAction CHECK_VERSION = new HceAction(-1932010902, 1);
  
  public static final HceAction API_ENROLL = new HceAction(-1670060188, 2);
  
  public static final HceAction API_ADD_CARD = new HceAction(-371930118, 3);
  
  public static final HceAction END_ENROLL = new HceAction(50957744, 4);
  
  public static final HceAction REFRESH = new HceAction(1308518649, 5);
  
  public static final HceAction APP_ENROLL = new HceAction(1208617421, 6);
  
  public static final HceAction ADD_CARD = new HceAction(-1264435050, 7);
  
  public static final HceAction DEL_CARD = new HceAction(-1030947610, 8);
  
  public static final HceAction RESIGN = new HceAction(-1048270903, 9);
  
  public static final HceAction ADD_TOKEN = new HceAction(584624256, 10);
  
  /**
   * Forwards to resolveByName and resolveByIndex, which call the outer byName and byIndex. Between
   * steps it moves its own two counters, not the outer pair.
   */
  public static final class Codec implements NamedIndex.Resolver {
    /**
     * These repeat the instances' name codes as compile-time int constants, so they can serve as
     * switch labels or comparison values without an instance.
     */
    public static final int ADD_CARD = -1264435050;

    public static final int ADD_TOKEN = 584624256;

    public static final int API_ADD_CARD = -371930118;

    public static final int API_ENROLL = -1670060188;

    public static final int APP_ENROLL = 1208617421;

    public static final int CHECK_VERSION = -1932010902;

    public static final int DEL_CARD = -1030947610;

    public static final int END_ENROLL = 50957744;

    public static final int INIT = 68653346;

    public static final int REFRESH = 1308518649;

    public static final int RESIGN = -1048270903;

    /**
     * codecState starts at 1 and codecScramble at 0. The first call of byName or byIndex derives
     * its parity test from these.
     */
    private static int codecState = 1;
    
    private static int codecScramble;
    
    @Override
    public final NamedIndex byName(int name) {
      int scramble = codecScramble;
      // This amounts to codecScramble + 51. With the starting value 0 it gives 51, which is odd,
      // so the first call passes the check below.
      int next = ((scramble | 0x34) << 1) - (scramble ^ 0x34) - 1;
      codecState = next % 128;
      // On an even value the lookup still runs, but its result is dropped and a
      // NullPointerException is raised.
      if (next % 2 == 0) {
        resolveByName(name);
        throw null;
      }
      HceAction hceAction = resolveByName(name);
      // The result is already fixed at this point. This step only moves codecState on, to
      // codecScramble + 49.
      int current = codecScramble;
      int sum = (current ^ 0x32) + ((current & 0x32) << 1);
      codecState = (~sum + (sum << 1)) % 128;
      
      return hceAction;
    }
    
    @Override
    public final NamedIndex byIndex(int index) {
        int state = codecState;
        // Sets codecScramble to codecState + 43, so the start state 1 gives 44. There is no parity
        // test here; any exception comes from resolveByIndex or the outer byIndex.
        int flipped = state & ~0x2b | ~state & 0x2b;
        int carry = -(-((state & 0x2b) << 1));
        codecScramble = ((flipped & carry) + (carry | flipped)) % 128;
        HceAction hceAction = resolveByIndex(index);
        // Adds 85 to the codecScramble value left by resolveByIndex. After a first call from the
        // start state that value is 24, which gives codecState 109.
        int scramble = codecScramble;
        int shared = scramble & 0x55;
        codecState = (shared + (scramble ^ 0x55 | shared)) % 128;
        
        return hceAction;
    }
    
    public final HceAction resolveByName(int name) {
        int scramble = codecScramble;
        // Amounts to codecScramble + 91. An even result raises NullPointerException after the
        // lookup has run. An odd one returns the outer byName result, which is null for an unknown
        // code.
        int next = ((scramble | 0x5b) << 1) - (scramble ^ 0x5b);
        codecState = next % 128;
        if (next % 2 == 0) {
          HceAction.byName(name);
          throw null;
        }
        return HceAction.byName(name);
    }
    
    public final HceAction resolveByIndex(int index) {
        int state = codecState;
        // Together with the next two lines this adds 23 to codecState, so the start state 1 gives
        // 24, which is even, and the division below is skipped. The lookup runs before the parity
        // test, so on an odd value its result is computed and then lost to the
        // ArithmeticException.
        int doubled = (state ^ 0x17 | state & 0x17) << 1;
        int flipped = -(~state & 0x17 | state & ~0x17);
        int next = (doubled ^ flipped) + ((flipped & doubled) << 1);
        codecScramble = next % 128;
        int parity = next % 2;
        HceAction hceAction = HceAction.byIndex(index);
        if (parity != 0) {
          int trap = 55 / 0;
        }
        
        return hceAction;
    }
  }
  
  /**
   * It has no initializer, so it is 0 until the static block sets it.
   */
  private static int scrambleCounter;
  
  /**
   * name() and hashCode() return this, equals compares it, accept switches on it and toString
   * passes it to ResourceTable.dispatch.
   */
  private final int code;
  
  /**
   * The position from 0 to 10, returned by index().
   */
  private final int indexValue;

  static {
    // The initial scrambleState of 1 gives 82, which is even, so class loading completes and
    // scrambleCounter starts at 82. An odd value here would make class initialization fail.
    int next = scrambleState + 81;
    scrambleCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * Private and used only for the eleven constants, so every instance carries one of their code
   * and position pairs, and no two share a code.
   */
  private HceAction(int code, int index) {
    this.code = code;
    this.indexValue = index;
  }
  
  /**
   * Returns the constant at a position, or null for a position outside 0 to 10 when the default
   * branch passes its parity test.
   */
  public static HceAction byIndex(int index) {
      // Obfuscated consistency check on the index
      int term1 = ~index;
      int term2 = ~index & (term1 | index);
      int term3 = 0x2d25431a & term2;
      int term4 = (term2 | 0x2d25431a) & ~term3;
      int term5 = term4 & term3 | term4 ^ term3;
      int term6 = 0x2fae634c & term5 | ~term5 & 0xd0519cb3;
      int term7 = term5 & 0xd0519cb3;
      int term8 = term7 & term6 | term6 ^ term7;
      int term9 = (term8 | ~term8) & ~term8;
      int term10 = 0xd2dbbcf7 & index | 0xd2dbbcf7 ^ index;
      int term11 = (term10 | ~term10) & ~term10;
      int term12 = term9 ^ term11;
      int term13 = term9 & term11;
      int term14 = -(-((term13 & term12 | term12 ^ term13) * -302));
      int term15 = (0xa0f05494 ^ term14) - ~-(-((term14 & 0xa0f05494) << 1)) - 1;
      int term16 = 0xfd75dfbb ^ index;
      int term17 = 0xfd75dfbb & index;
      int term18 = -(-(~(term17 & term16 | term16 ^ term17) * -604));
      int term19 = (term15 ^ term18) + ((term18 & term15) << 1);
      int term20 = 0xd0519cb3 ^ index | 0xd0519cb3 & index;
      int term21 = (term20 | ~term20) & ~term20;
      int term22 = -~((term21 & 0x10012 | 0x10012 ^ term21) * 302);
      int term23 = (term19 ^ term22) + ((term22 & term19) << 1) - 1;
      int term24 = 0xc4f8c9d3 ^ term1;
      int term25 = 0xc4f8c9d3 & term1;
      int term26 = term24 & term25 | term24 ^ term25;
      int term27 = (term26 | ~term26) & ~term26;
      int term28 = term27 ^ 0x30012400;
      int term29 = term27 & 0x30012400;
      int term30 = -2119855581 - ~-(-((term29 & term28 | term28 ^ term29) * -245));
      int term31 = 0xc4f8c9d3 & term1 | index & 0x3b07362c;
      int term32 = 0xc4f8c9d3 & index;
      int term33 = term31 & term32 | term31 ^ term32;
      int term34 = ((term33 | ~term33) & ~term33) * -245;
      int term35 = term30 & term34;
      int term36 = (term34 | term30) & ~term35;
      int term37 = -(-(term35 << 1));
      int term38 = (term36 & term37) + (term36 | term37);
      int term39 = term1 & 0xc4f8c9d3 | index & 0x3b07362c;
      int term40 = 0xc4f8c9d3 & index;
      int term41 = ~(term40 & term39 | term39 ^ term40);
      int term42 = ~term41 & 0xcff6dabd | 0x30092542 & term41;
      int term43 = term41 & 0xcff6dabd;
      int term44 = (term43 & term42 | term42 ^ term43) * 245;
      // Derives two values from index through masks, sums and multiplications, and raises
      // NullPointerException if the first is greater. The switch runs only when it is not.
      if (term23 > ((term38 ^ term44 | term38 & term44) << 1) - (term44 & ~term38 | ~term44 & term38)) {
        throw null;
      }
      
      // Each case returns its constant after moving one counter by a fixed amount. Several cases
      // throw when that sum has the wrong parity, so a valid index can still raise an exception
      // depending on the counters left by earlier calls.
      switch (index) {
        case 0: {
          HceAction hceAction = INIT;
          int counter = scrambleCounter;
          int low = counter & 1;
          // Amounts to scrambleCounter + 1. From the value 82 left by class loading this gives 83,
          // which is odd, so the division is skipped.
          int next = ((counter | 1) & ~low) - ~-(-(low << 1)) - 1;
          scrambleState = next % 128;
          if (next % 2 == 0) {
            int trap = 22 / 0;
          }
          
          return hceAction;
        }
        case 1: {
          HceAction hceAction = CHECK_VERSION;
          int counter = scrambleCounter;
          int flipped = counter ^ 0x4d;
          int carry = -(-((counter & 0x4d) << 1));
          int next = (flipped & carry) + (carry | flipped);
          scrambleState = next % 128;
          if (next % 2 == 0) {
            int trap = 67 / 0;
          }
          
          return hceAction;
        }
        case 2: {
          HceAction hceAction = API_ENROLL;
          int state = scrambleState;
          int shared = state & 0x47;
          int merged = state ^ 0x47 | shared;
          int next = (shared & merged) + (merged | shared);
          scrambleCounter = next % 128;
          if (next % 2 != 0) {
            throw null;
          }
          
          return hceAction;
        }
        case 3: {
          HceAction hceAction = API_ADD_CARD;
          int counter = scrambleCounter;
          // Adds 83 to scrambleCounter with no parity test, so this case always returns.
          scrambleState = ((counter & 0x53) + (counter | 0x53)) % 128;
          
          return hceAction;
        }
        case 4: {
          HceAction hceAction = END_ENROLL;
          int counter = scrambleCounter;
          int shared = counter & 0x1f;
          int merged = counter ^ 0x1f | shared;
          int next = (shared & merged) + (merged | shared);
          scrambleState = next % 128;
          if (next % 2 == 0) {
            throw null;
          }
          
          return hceAction;
        }
        case 5: {
          HceAction hceAction = REFRESH;
          int counter = scrambleCounter;
          // Adds 5 with no parity test, like the position 3 case.
          scrambleState = ((counter & 5) + (counter | 5)) % 128;
          
          return hceAction;
        }
        case 6: {
          HceAction hceAction = APP_ENROLL;
          int state = scrambleState;
          scrambleCounter = ((state ^ 0x5d) + ((state & 0x5d) << 1)) % 128;
          
          return hceAction;
        }
        case 7: {
          HceAction hceAction = ADD_CARD;
          // Unlike most cases, this one writes scrambleCounter from scrambleState. For example, a
          // state of 1 gives 90, which is even, and ADD_CARD is returned.
          int next = scrambleState + 89;
          scrambleCounter = next % 128;
          if (next % 2 != 0) {
            int trap = 40 / 0;
          }
          
          return hceAction;
        }
        case 8: {
          HceAction hceAction = DEL_CARD;
          int next = scrambleCounter + 23;
          scrambleState = next % 128;
          if (next % 2 == 0) {
            int trap = 76 / 0;
          }
          
          return hceAction;
        }
        case 9: {
          HceAction hceAction = RESIGN;
          int state = scrambleState;
          int flipped = state & ~0x19 | ~state & 0x19;
          int carry = (state & 0x19) << 1;
          int next = ((flipped | carry) << 1) - (carry ^ flipped);
          scrambleCounter = next % 128;
          if (next % 2 != 0) {
            throw null;
          }
          
          return hceAction;
        }
        case 10: {
          HceAction hceAction = ADD_TOKEN;
          int counter = scrambleCounter;
          int next = (counter ^ 0x6b) + ((counter & 0x6b) << 1);
          scrambleState = next % 128;
          if (next % 2 == 0) {
            throw null;
          }
          
          return hceAction;
        }
        default: {
          int state = scrambleState;
          // Positions outside 0 to 10 arrive here. scrambleCounter becomes scrambleState + 69, and
          // null is returned only when that sum is even.
          int next = (state & 0x45) + (state | 0x45);
          scrambleCounter = next % 128;
          if (next % 2 != 0) {
            throw null;
          }
          
          return null;
        }
      }
    }
  
  public static HceAction byName(int name) {
    // Stores scrambleCounter + 97 in scrambleState and throws on an even sum before any matching.
    // From the initial counter 82 this gives 179, stored as 51, so the call proceeds.
    int counter = scrambleCounter;
    int shared = counter & 0x61;
    int merged = -(-(counter | 0x61));
    int next = (shared & merged) + (shared | merged);
    int state = next % 128;
    scrambleState = state;
    if (next % 2 == 0) {
      throw null;
    }
    
    // The cases are ordered by code value, not by position. Each of the eleven codes yields the
    // constant that carries it.
    switch (name) {
      case -1932010902: {
        HceAction hceAction = CHECK_VERSION;
        int update = ((counter | 0x2a) << 1) - (counter ^ 0x2a) - 1;
        scrambleState = update % 128;
        if (update % 2 == 0) {
          throw null;
        }

        return hceAction;
      }
      case -1670060188: {
        HceAction hceAction = API_ENROLL;
        scrambleState = ((counter ^ 0x3f) + ((counter & 0x3f) << 1)) % 128;

        return hceAction;
      }
      case -1264435050: {
        HceAction hceAction = ADD_CARD;
        // This case uses the updated state, not the counter, making scrambleCounter state + 119.
        // From state 51 that is 170 mod 128, which is 42.
        int doubled = (state | 0x77) << 1;
        int flipped = -(~state & 0x77 | state & ~0x77);
        scrambleCounter = (((doubled | flipped) << 1) - (doubled ^ flipped)) % 128;

        return hceAction;
      }
      case -1048270903: {
        HceAction hceAction = RESIGN;
        int update = (counter ^ 0x6e) + ((counter & 0x6e) << 1) - 1;
        scrambleState = update % 128;
        if (update % 2 == 0) {
          int trap = 89 / 0;
        }

        return hceAction;
      }
      case -1030947610: {
        HceAction hceAction = DEL_CARD;
        int flipped = state ^ 0x55;
        int update = ((state & 0x55 | flipped) << 1) - ~-flipped - 1;
        scrambleCounter = update % 128;
        if (update % 2 != 0) {
          throw null;
        }

        return hceAction;
      }
      case -371930118: {
        HceAction hceAction = API_ADD_CARD;
        int low = counter & 0x77;
        int combined = -(-(counter ^ 0x77 | low));
        int update = ((low | combined) << 1) - (combined ^ low);
        scrambleState = update % 128;
        if (update % 2 == 0) {
          throw null;
        }

        return hceAction;
      }
      case 50957744: {
        HceAction hceAction = END_ENROLL;
        scrambleState = ((counter & 0x15) + (counter | 0x15)) % 128;

        return hceAction;
      }
      case 68653346: {
        HceAction hceAction = INIT;
        int low = counter & 0x19;
        int combined = counter ^ 0x19 | low;
        int update = ((low | combined) << 1) - (combined ^ low);
        scrambleState = update % 128;
        if (update % 2 == 0) {
          int trap = 55 / 0;
        }

        return hceAction;
      }
      case 584624256: {
        HceAction hceAction = ADD_TOKEN;
        int doubled = (counter ^ 0x35 | counter & 0x35) << 1;
        int flipped = -(~counter & 0x35 | counter & ~0x35);
        scrambleState = ((doubled ^ flipped) + ((flipped & doubled) << 1)) % 128;

        return hceAction;
      }
      case 1208617421: {
        HceAction hceAction = APP_ENROLL;
        scrambleState = ((counter ^ 0x5b) + ((counter & 0x5b) << 1)) % 128;

        return hceAction;
      }
      case 1308518649: {
        HceAction hceAction = REFRESH;
        int low = counter & 7;
        int combined = counter ^ 7 | low;
        int update = (low & combined) + (combined | low);
        scrambleState = update % 128;
        if (update % 2 == 0) {
          throw null;
        }

        return hceAction;
      }
      default:
        // This branch adds no parity test of its own: an unknown code that got past the first
        // check always yields null.
        state += 33;
        scrambleCounter = state % 128;
        
        return null;
    }
  }
  
  /**
   * Returns the number of constants, 11, matching positions 0 to 10. As a side effect,
   * scrambleState becomes scrambleCounter + 53, and scrambleCounter becomes that value plus 31,
   * both modulo 128.
   */
  public static int count() {
    int counter = scrambleCounter;
    scrambleCounter = ((scrambleState = ((counter & ~0x35 | ~counter & 0x35) + ((counter & 0x35) << 1)) % 128) + 31) % 128;
    return 11;
  }
  
  @Override
  public final int index() {
    int state = scrambleState;
    // Adds 59 to scrambleState. An odd result raises NullPointerException instead of returning the
    // position.
    int next = (state ^ 0x3b) + ((state & 0x3b) << 1);
    scrambleCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    
    return indexValue;
  }
  
  @Override
  public final int name() {
    int counter = scrambleCounter;
    int low = counter & 0x3f;
    // Adds 63 to scrambleCounter. An even sum ends in ArithmeticException after code is read, so
    // both branches read the same field.
    int sum = low + (counter ^ 0x3f | low);
    int state = sum % 128;
    scrambleState = state;
    
    int i;
    if (sum % 2 == 0) {
      i = code;
      int trap = 27 / 0;
    } else {
      i = code;
    }
    // Adds 71 to the new state. The state is odd whenever this line is reached, so the sum is even
    // and this second check passes whenever the first did.
    int next = (state ^ 0x48) + ((state & 0x48) << 1) - 1;
    scrambleCounter = next % 128;
    if (next % 2 != 0) {
      int trap = 30 / 0;
    }
    
    return i;
  }
  
  /**
   * Calls exactly one Visitor method, chosen by code, and then moves a counter. The callback runs
   * before any per-case parity test, so an exception from that test comes after the visitor has
   * already acted.
   */
  public final void accept(Visitor visitor) {
    int state = scrambleState;
    // Adds 23 to scrambleState and throws on an odd result before any callback runs.
    int next = ((state | 0x17) << 1) - (state ^ 0x17);
    scrambleCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
 
    switch (code) {
      case 68653346: {
        visitor.init();
        int current = scrambleState;
        int update = ((current ^ 0x69 | current & 0x69) << 1)
            - (~current & 0x69 | current & ~0x69);
        scrambleCounter = update % 128;
        if (update % 2 != 0) {
          throw null;
        }
        
        return;
      }
      case -1670060188: {
        visitor.ApiEnroll();
        int current = scrambleCounter;
        int low = current & 0x71;
        scrambleState = (low + (current ^ 0x71 | low)) % 128;
        
        return;
      }
      case 1308518649:
        visitor.Refresh();
        scrambleCounter = (scrambleState + 21) % 128;
        
        return;
      case -1932010902: {
        visitor.CheckVersion();
        int current = scrambleCounter;
        int update = (current ^ 0x44) + ((current & 0x44) << 1) - 1;
        scrambleState = update % 128;
        if (update % 2 == 0) {
          throw null;
        }
        
        return;
      }
      case -371930118: {
        visitor.ApiAddCard();
        int current = scrambleState;
        scrambleCounter = ((current & ~0x3d | ~current & 0x3d) + ((current & 0x3d) << 1)) % 128;
        
        return;
      }
      case -1048270903: {
        visitor.Resign();
        int current = scrambleState;
        int flipped = current & ~0x21 | ~current & 0x21;
        int carry = -(-((current & 0x21) << 1));
        int update = (flipped & carry) + (carry | flipped);
        scrambleCounter = update % 128;
        if (update % 2 != 0) {
          throw null;
        }
        
        return;
      }
      case -1264435050: {
        visitor.AddCard();
        int current = scrambleCounter;
        int update = ((current | 0x2b) << 1) - (current ^ 0x2b);
        scrambleState = update % 128;
        if (update % 2 == 0) {
          throw null;
        }
 
        return;
      }
      case 584624256: {
        visitor.AddToken();
        int current = scrambleState;
        int flipped = current & ~0x1b | ~current & 0x1b;
        int carry = -(-((current & 0x1b) << 1));
        int update = (flipped & carry) + (carry | flipped);
        scrambleCounter = update % 128;
        if (update % 2 != 0) {
          throw null;
        }
        
        return;
      }
      case 50957744: {
        visitor.EndEnroll();
        int current = scrambleCounter;
        scrambleState = ((current & 0x45) + (current | 0x45)) % 128;
        
        return;
      }
      case 1208617421: {
        visitor.AppEnroll();
        int update = scrambleCounter + 38;
        scrambleState = (~update + (update << 1)) % 128;
        
        return;
      }
      case -1030947610: {
        visitor.DelCard();
        int current = scrambleState;
        scrambleCounter = ((current & ~0x75 | ~current & 0x75) + ((current & 0x75) << 1)) % 128;
        
        return;
      }
      default:
        // Reached only for a code outside the eleven, which the constant declarations never
        // create.
        throw new AssertionError();
    }
  }
  
  @Override
  public final boolean equals(Object obj) {
    // Sets scrambleState to scrambleCounter + 15 before comparing. The result depends only on
    // class and code, and since the eleven codes differ, two values are equal only when they are
    // the same constant.
    int counter = scrambleCounter;
    int flipped = counter ^ 0xf;
    int doubled = (counter & 0xf | flipped) << 1;
    int negated = -flipped;
    int state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    scrambleState = state;
    
    if (this == obj) {
      state += 3;
      scrambleCounter = state % 128;
 
      return true;
    } 
    if (obj != null) {
      // For a non-null argument, adds 35 and raises NullPointerException on an even sum before the
      // class is compared.
      int mixed = counter & ~0x23 | ~counter & 0x23;
      int carry = (counter & 0x23) << 1;
      int next = (mixed ^ carry) + ((carry & mixed) << 1);
      scrambleState = next % 128;
      if (next % 2 == 0) {
        obj.getClass();
        throw null;
      }
      
      Class<?> clazz = obj.getClass();
      // An exact class match is required; because the class is final, no subclass instance can
      // reach the code comparison.
      if (HceAction.class == clazz) {
        if (code == ((HceAction)obj).code) {
          int current = (scrambleCounter + 47) % 128;
          scrambleState = current;
          int shifted = (current | 0x61) << 1;
          int inverse = -(~current & 0x61 | current & ~0x61);
          int update = (shifted & inverse) + (inverse | shifted);
          scrambleCounter = update % 128;
          if (update % 2 != 0) {
            throw null;
          }
          
          return true;
        } 
        int current = scrambleState;
        int update = (current & ~0x65 | ~current & 0x65) + ((current & 0x65) << 1);
        scrambleCounter = update % 128;
        if (update % 2 != 0) {
          throw null;
        }
        
        return false;
      } 
    } 
    // Null and other classes end here. The result is false unless counter + 1 is even, in which
    // case NullPointerException is raised.
    int current = scrambleCounter;
    int update = ((current | 2) << 1) - (current ^ 2) - 1;
    scrambleState = update % 128;
    if (update % 2 == 0) {
      throw null;
    }
    
    return false;
  }
  
  @Override
  public final int hashCode() {
    int counter = scrambleCounter;
    // The return value is code, which matches equals since that compares the same field. The
    // counter steps add 23 and then 53, and an odd final value throws.
    int state = (-2 - ~((counter ^ 0x18) + ((counter & 0x18) << 1))) % 128;
    scrambleState = state;
    
    int i = code;
    int flipped = state ^ 0x35;
    int doubled = (state & 0x35 | flipped) << 1;
    int negated = -flipped;
    int next = (doubled ^ negated) + ((doubled & negated) << 1);
    scrambleCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
   
    return i;
  }
  
  @Override
  public final String toString() {
    int counter = scrambleCounter;
    int shared = counter & 0x51;
    int doubled = (counter ^ 0x51 | shared) << 1;
    int negated = -((counter | 0x51) & ~shared);
    // Sets scrambleState to scrambleCounter + 81 before obtaining the text.
    scrambleState = ((doubled & negated) + (negated | doubled)) % 128;
    
    // The text comes from ResourceTable.dispatch, with code passed both inside the argument array
    // and as the last parameter; the two fixed integers are passed as given.
    String str = (String)ResourceTable.dispatch(new Object[] { Integer.valueOf(code) }, 4186275, -4186272, code);
    int state = scrambleState;
    int low = state & 1;
    // Adds 1 to the state with no parity test, so toString returns whatever dispatch produced.
    scrambleCounter = (((state ^ 1 | low) << 1) - ~-((state | 1) & ~low) - 1) % 128;
    
    return str;
  }
  
  /**
   * There is one callback per constant, and accept calls the one whose constant carries the same
   * code, with INIT mapped to init.
   */
  public static interface Visitor {
    void init();
    
    void CheckVersion();
    
    void ApiEnroll();
    
    void ApiAddCard();
    
    void EndEnroll();
    
    void Refresh();
    
    void AppEnroll();
    
    void AddCard();
    
    void DelCard();
    
    void Resign();
    
    void AddToken();
  }
}
