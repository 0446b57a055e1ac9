/*
 * Maps a fixed set of six platform values to and from an ordinal index and an integer name code,
 * and dispatches each value to a matching visitor callback. The six constants are the only
 * instances, because the constructor is private. Lookups by index or code switch over them and
 * return null for an unknown key. Equality and hashing use the code alone. Almost every method
 * also reads and rewrites the shared static counters scrambleState and lastResult, each write
 * reduced modulo 128, and some branches throw depending on the parity of an intermediate value.
 */
package com.valvirix.cbps.impl.types.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class AppPlatform implements NamedIndex {

    /** No platform */
    public static final AppPlatform NONE = new AppPlatform(1111211758, 0);

    /** Android mobile phone */
    public static final AppPlatform ANDROID = new AppPlatform(358139063, 1);

    /** Apple mobile phone */
    public static final AppPlatform IOS = new AppPlatform(-1941789910, 2);

    /**
     * Ordinal 3. It has its own code, and byName, accept and the Codec constants match it by that
     * code.
     */
    public static final AppPlatform CARD = new AppPlatform(-968589250, 3);

    /** Pc */
    public static final AppPlatform PC = new AppPlatform(-615517421, 4);

    /** Web */
    public static final AppPlatform WEB = new AppPlatform(-247174460, 5);

    /** Get {@link AppPlatform} instance from enum list by ordinal index. */
    public static AppPlatform byIndex(int index) {
        int state = scrambleState;
        // For any ints a and b, (a & b) + (a | b) equals a + b, so next is state + 63. With
        // scrambleState still at its default 0, next is 63, which is odd, so the throw below is
        // skipped.
        int next = (state & 63) + (state | 63);
        int rest = next % 128;
        lastResult = rest;
        if (next % 2 == 0) {
            throw null;
        }
        // Each case from 0 to 5 returns the constant whose ordinal equals index. The default
        // branch returns null.
        switch (index) {
            case 0: {
                AppPlatform platform = NONE;
                // This is state + 105. With state 0 it gives 105, which is odd, so NONE is
                // returned without reaching the division.
                int n = ((state | 105) << 1) - (state ^ 105);
                lastResult = n % 128;
                if (n % 2 == 0) {
                    int trap = 42 / 0;
                }
                return platform;
            }
            case 1: {
                AppPlatform platform = ANDROID;
                int x = state ^ 103;
                int y = -(-((state & 103) << 1));
                lastResult = ((x ^ y) + ((y & x) << 1)) % 128;
                return platform;
            }
            case 2: {
                AppPlatform platform = IOS;
                int x = state & 31;
                int y = (state | 31) & ~x;
                int z = x << 1;
                lastResult = ((y ^ z) + ((y & z) << 1)) % 128;
                return platform;
            }
            case 3: {
                AppPlatform platform = CARD;
                // Adding the xor to the doubled and gives rest + 85. With rest 63 the sum is 148,
                // which is even, so CARD is returned and scrambleState becomes 20.
                int n = (rest ^ 85) + ((rest & 85) << 1);
                scrambleState = n % 128;
                if (n % 2 != 0) {
                    throw null;
                }
                return platform;
            }
            case 4: {
                AppPlatform platform = PC;
                state += 69;
                lastResult = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                return platform;
            }
            case 5: {
                AppPlatform platform = WEB;
                int n = (rest & 59) + (rest | 59);
                scrambleState = n % 128;
                if (n % 2 != 0) {
                    int trap = 41 / 0;
                }
                return platform;
            }
            default: {
                // Here x + y is state + 97. It is odd when state is even, and in that case null is
                // returned.
                int x = state & 97;
                int y = state ^ 97 | x;
                int n = (x ^ y) + ((x & y) << 1);
                lastResult = n % 128;
                if (n % 2 == 0) {
                    throw null;
                }
                return null;
            }
        }
    }

    /**
     * Scratch counter shared by all instances and static methods. It starts at 1 and is
     * overwritten by nearly every call.
     */
    private static int lastResult =1;
    private static int scrambleState ;

    static {
        // The field initialiser above runs before this block, and scrambleState is still 0 here.
        // So x is (0 | 7) << 1 = 14, y is -(0 ^ 7) = -7, and lastResult becomes 7.
        int state = scrambleState;
        int x = (state ^ 7 | state & 7) << 1;
        int y = -(~state & 7 | state & ~7);
        lastResult = ((x & y) + (y | x)) % 128;
    }

    /** Get {@link AppPlatform} instance from enum list by code value of name field. */
    public static AppPlatform byName(int code) {
        int a=scrambleState;
        int low=a&1;
        int x=(a^1|low)<<1;
        int y=-(~low&(a|1));
        // The two terms reduce to a + 1, so b is 1 when scrambleState is 0.
        int b=((x&y)+(x|y))%128;
        lastResult=b;
        // The codes are the same values given to the six constants. Any other code falls to the
        // default branch and returns null.
        switch (code) {
            case 1111211758: {
                AppPlatform platform =  NONE;
                // From b = 1 this gives 2, which is even, so NONE is returned with scrambleState
                // set to 2.
                b++;
                scrambleState=b%128;
                if (b%2!=0) {
                    int trap = 10 / 0;
                }
                return platform;
            }
            case 358139063: {
                AppPlatform platform =  ANDROID;
                a+=79;
                lastResult=a%128;
                if (a%2==0) {
                    int trap = 45 / 0;
                }
                return platform;
            }
            case -1941789910: {
                AppPlatform platform =  IOS;
                a+=105;
                lastResult=a%128;
                return platform;
            }
            case -968589250: {
                AppPlatform platform =  CARD;
                int c=(b^79|b&79)<<1;
                int d=-(b&~79|~b&79);
                scrambleState=((c&d)+(c|d))%128;
                return platform;
            }
            case -615517421: {
                AppPlatform platform =  PC;
                b+=69;
                scrambleState=b%128;
                return platform;
            }
            case -247174460: {
                AppPlatform platform =  WEB;
                int c=a&~19|~a&19;
                int d=(a&19)<<1;
                lastResult=((c^d)+((d&c)<<1))%128;
                return platform;
            }
            default:
                a+=53;
                lastResult=a%128;
                return null;
        }
    }

    /** Get count of the elements. */
    public static int count() {
        // -2 - ~v equals v - 1, so n is lastResult + 63. After the static block it is 70, which is
        // even. The constant 6 matches the six declared instances.
        int n =-2-~(lastResult+64);
        scrambleState=n%128;
        if (n%2!=0) {
            int trap = 28 / 0;
        }
        return 6;
    }

    /**
     * The name code. equals, hashCode, accept and name() all rely on this value alone.
     */
    private final int code;
    /**
     * Position from 0 to 5, the same number that byIndex maps back to this instance.
     */
    private final int ordinal;

    private AppPlatform(int c, int o) {
        code =  c;
        ordinal =  o;
    }

    /** Implementation of visitor pattern */
    public void accept(Visitor visitors) {
        // The code is the key for the dispatch, so exactly one visitor method runs per call. The
        // AssertionError default cannot be reached through the six constants.
        int state=scrambleState;
        int mixed=state|121;
        lastResult=((mixed<<1)-~-(~(state&121)&mixed)-1)%128;
        switch (code) {
            case -247174460: {
                // The visitor runs before the counter update, so an exception from the callback
                // propagates and leaves lastResult as set above.
                visitors.WEB();
                int a=scrambleState;
                int n=(a^75)-~-(-((a&75)<<1))-1;
                lastResult=n%128;
                if (n%2==0) {
                    throw null;
                }
                return;
            }
            case -615517421: {
                visitors.PC();
                int a=scrambleState;
                int n=(a&10)+(a|10)-1;
                lastResult=n%128;
                if (n%2==0) {
                    throw null;
                }
                return;
            }
            case -968589250: {
                visitors.CARD();
                int a=scrambleState;
                int a$0=(a^46)+((a&46)<<1);
                int n=~a$0+(a$0<<1);
                lastResult=n%128;
                if (n%2==0) {
                    throw null;
                }
                return;
            }
            case -1941789910: {
                visitors.IOS();
                int a=lastResult;
                scrambleState=(((a|85)<<1)-(a^85))%128;
                return;
            }
            case 358139063: {
                visitors.ANDROID();
                int a=scrambleState;
                lastResult=((a&~43|~a&43)+((a&43)<<1))%128;
                return;
            }
            case 1111211758: {
                visitors.NONE();
                int a=scrambleState;
                int a$0=a&13;
                int a$1=a^13|a$0;
                lastResult=((a$0^a$1)+((a$1&a$0)<<1))%128;
                return;
            }
            default: throw new AssertionError();
        }
    }

    @Override
    public boolean equals(Object obj) {
        int state  =scrambleState;
        // r combines the xor and the doubled and terms, so it equals state + 5.
        int r=((state&~5|~state&5)-~-(-((state&5)<<1))-1)%128;
        lastResult=r;
        // For the same reference, n below is state + 113. The result is therefore true while
        // scrambleState is even.
        if (this == obj) {
            int x=state&113;
            int y=state^113|x;
            int n=((x|y)<<1)-(x^y);
            lastResult=n%128;
            return n%2!=0;
        }
        if (obj != null) {
            int x=r&49;
            int y=(r|49)&~x;
            int z=-(-(x<<1));
            int n=((y|z)<<1)-(z^y);
            scrambleState=n%128;
            if (n%2!=0) {
                obj.getClass();
                throw null;
            }
            // An exact class comparison is used rather than instanceof. Instances are then equal
            // only when their codes match.
            Class<?> type=obj.getClass();
            if (AppPlatform.class == type) {
                if (code == ((AppPlatform) obj).code) {
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    int s=scrambleState;
                    int m=(s&74)+(s|74)-1;
                    lastResult=m%128;
                    if (m%2==0) {
                        throw null;
                    }
                    return true;
                }
                System.identityHashCode(this);
                System.identityHashCode(this);
                return false;
            }
        }
        // This path is reached for null or for an object of another class, and it returns false.
        int s=scrambleState;
        int x=s&71;
        int n=((s|71)&~x)-~(x<<1)-1;
        lastResult=n%128;
        if (n%2==0) {
            int trap = 1 / 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int a=scrambleState;
        // The code is returned as the hash, which keeps hashCode consistent with equals comparing
        // codes.
        int k=code;
        // The value is a + 73. The method throws when it is even, which happens when scrambleState
        // is odd.
        int n=((a|73)<<1)-(a^73);
        lastResult=n%128;
        if(n%2==0){
            throw null;
        }
        return k;
    }

    /** Get runtime ordinal/index number of the instance. */
    @Override
    public int index() {
        int state=scrambleState;
        int x=state&47;
        int y=state|47;
        // Here temp is state + 47. ordinal is read before the parity check and returned unchanged.
        int temp=(x&y)+(y|x);
        lastResult=temp%128;
        int parity=temp%2;
        int ordinal=this.ordinal;
        if(parity==0){
            int trap = 14 / 0;
        }
        return ordinal;
    }

    /** Get beforehand ordinal/number unique name of the instance. */
    @Override
    public int name() {
        int a=scrambleState;
        // This works out to a + 81 and is odd whenever scrambleState is even. The code is returned
        // after scrambleState is rewritten below.
        int n=(a&~81|~a&81)-~-(-((a&81)<<1))-1;
        int a$0=n%128;
        lastResult=a$0;
        if (n%2==0) {
            throw null;
        }
        int code$11=code;
        int x=(a$0^21|a$0&21)<<1;
        int y=-(~a$0&21|a$0&~21);
        scrambleState=(((x|y)<<1)-(y^x))%128;
        return code$11;
    }

    @Override
    public String toString(){
        // The text is looked up through ResourceTable.dispatch. The code is passed both boxed in
        // the argument array and as the last argument, and the result is cast to String.
        int w=lastResult+43;
        scrambleState=w%128;
        if(w%2!=0){
            int s=this.code;
            String text=(String) ResourceTable.dispatch(new Object[]{s}, 4186275, -4186272, s);
            int trap = 24 / 0;
            return text;
        }
        int s=this.code;
        return (String) ResourceTable.dispatch(new Object[]{s}, 4186275, -4186272, s);
    }

    /** Visitor interface to AppPlatform */
    public interface Visitor {

        void NONE();

        void ANDROID();

        void IOS();

        void CARD();

        void PC();

        void WEB();

    }

    /** Resolver is for read instance by index or by name code. */
    public static final class Codec implements NamedIndex.Resolver {

        /**
         * Compile-time constants equal to the instance codes. Because of that they can serve as
         * case labels in a switch on a name code.
         */
        public static final int NONE = 1111211758;

        public static final int ANDROID = 358139063;

        public static final int IOS = -1941789910;

        public static final int CARD = -968589250;

        public static final int PC = -615517421;

        public static final int WEB = -247174460;

        private static int cursor =1;
        private static int tempIndex;

        /** Get {@link AppPlatform} instance from enum list by ordinal index. */
        @Override
        public NamedIndex byIndex(int index){
            // The delegate overwrites cursor and tempIndex, and this method writes them again
            // after the lookup. A null result for an unknown index is passed through unchanged.
            tempIndex=(cursor+61)%128;
            AppPlatform n=platformByIndex(index);
            int a=tempIndex;
            int e=a&101;
            cursor=(e-~-(-(a^101|e))-1)%128;
            return n;
        }

        /** Get {@link AppPlatform} instance from enum list by code value of name field. */
        @Override
        public NamedIndex byName(int code){
            int a=cursor;
            int e=a&119;
            int f=-(-(a^119|e));
            tempIndex=((e&f)+(f|e))%128;
            // Unknown codes come back as null from AppPlatform.byName and are returned as is.
            AppPlatform n =platformByName(code);
            a=cursor;
            e=(a^126)+((a&126)<<1);
            tempIndex=(~e+(e<<1))%128;
            return n;
        }

        public AppPlatform platformByIndex(int index) {
            cursor=(tempIndex+49)%128;
            // The lookup also updates the counters of AppPlatform, independently of the ones in
            // Codec.
            AppPlatform v=AppPlatform.byIndex(index);
            int a=cursor;
            int n=((a|3)<<1)-(a^3);
            tempIndex=n%128;
            if (n%2!=0) {
                int trap = 87 / 0;
            }
            return v;
        }

        public AppPlatform platformByName(int code) {
            int a=cursor;
            int a1=a&57;
            int x=(a^57|a1)<<1;
            int y=-((a|57)&~a1);
            // The terms reduce to a + 57. When that is odd, the lookup still runs once before the
            // throw.
            int e=((x|y)<<1)-(y^x);
            tempIndex=e%128;
            if (e%2!=0) {
                AppPlatform.byName(code);
                throw null;
            }
            return AppPlatform.byName(code);
        }
    }

}
