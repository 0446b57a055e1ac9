/*
 * Models a closed set of three token states as fixed singleton instances. Each instance carries a
 * sequential index (0–2) and a distinct integer code. Lookups by index or by code return the
 * matching singleton, or null when nothing matches. The nested Codec offers the same two lookups
 * through NamedIndex.Resolver by delegating to them. Every method also reads and rewrites the
 * static pair opCounter and lastOpValue (Codec keeps its own pair), so the state after a call
 * depends on the sequence of earlier calls; equality and hashing rest on the code alone.
 */
package com.valvirix.cbps.impl.protocol.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class TokenStatus implements NamedIndex
{
    /**
     * Position in the fixed set; index() returns it and byIndex matches it.
     */
    private final int ordinal;
    /**
     * Integer code that name() returns, byName and accept switch on, and equals and hashCode rely
     * on exclusively.
     */
    private final int value;

    // Rolling state stirred on every call; some parities make a call throw
    private static int opCounter = 1;

    /**
     * Second half of the shared state; each write takes a value modulo 128, so it stays within
     * 0–127 whenever that value is non-negative.
     */
    private static int lastOpValue;

    /**
     * The constructor takes the code first and the index second, so this instance has code
     * -454639353 and index 0.
     */
    public static final TokenStatus BLOCKED_BY_ISSUER = new TokenStatus
        (-454639353, 0);

    public static final TokenStatus UNBLOCKED = new TokenStatus(634376924, 1);

    public static final TokenStatus TERMINATED = new TokenStatus(1097822658, 
        2);

    /**
     * Runs once at class load. With the initial opCounter of 1, next is 56, so lastOpValue becomes
     * 56 and the parity branch is skipped.
     */
    static
    {
        int next = opCounter + 0x37;
        lastOpValue = next % 128;
        if (next % 2 != 0)
        {
            int trap = 97 / 0;
        }
    }

    /**
     * Private, so the three constants are the only instances and identity matches value equality
     * for them.
     */
    private TokenStatus(int _value, int _ordinal)
    {
        value = _value;
        ordinal = _ordinal;
    }

    /**
     * Callback with one method per constant; accept calls exactly the one matching the receiver's
     * code.
     */
    public interface Visitor
    {
        void BLOCKED_BY_ISSUER();

        void UNBLOCKED();

        void TERMINATED();
    }

    /**
     * Maps 0, 1 and 2 to the constants in declaration order, so byIndex(x.index()) yields x again;
     * any other index yields null.
     */
    public static TokenStatus byIndex(int _index)
    {
        int counter = opCounter;
        int next = counter + 0x37;
        int state = next % 128;
        lastOpValue = state;
        if (next % 2 != 0)
        {
            throw null;
        }
        switch(_index)
        {
            case 0:
                opCounter = (state + 0x49) % 128;
                return BLOCKED_BY_ISSUER;
            case 1:
                state += 105;
                opCounter = state % 128;
                if (state % 2 == 0)
                {
                    throw null;
                }
                return UNBLOCKED;
            case 2:
                next = counter + 0xf;
                lastOpValue = next % 128;
                if (next % 2 != 0)
                {
                    throw null;
                }
                return TERMINATED;
            default:
                next = counter + 0x15;
                lastOpValue = next % 128;
                if (next % 2 != 0)
                {
                    throw null;
                }
                return null;
        }
    }

    /**
     * Reverse of name(): a code equal to one of the three constants returns that constant, and any
     * other code returns null.
     */
    public static TokenStatus byName(int _name)
    {
        int state = lastOpValue;
        opCounter = (state + 0x79) % 128;
        int next;
        switch(_name)
        {
            case -454639353:
                opCounter = (state + 0x43) % 128;
                return BLOCKED_BY_ISSUER;
            case 634376924:
                next = state + 0x35;
                opCounter = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                return UNBLOCKED;
            case 1097822658:
                next = state + 0x4b;
                opCounter = next % 128;
                if (next % 2 == 0)
                {
                    int trap = 83 / 0;
                }
                return TERMINATED;
            default:
                next = state + 0x3;
                opCounter = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                return null;
        }
    }

    public static int count()
    {
        int next = opCounter + 0x3b;
        lastOpValue = next % 128;
        int result = next % 2 != 0 ? 4 : 3;
        opCounter = (lastOpValue + 0x45) % 128;
        return result;
    }

    /**
     * Dispatches on the stored code rather than on identity. An unknown code raises
     * AssertionError, but the private constructor gives no instance such a code.
     */
    public final void accept(Visitor _visitor)
    {
        lastOpValue = (opCounter + 0x2b) % 128;
        int next;
        switch(value)
        {
            case -454639353:
                _visitor.BLOCKED_BY_ISSUER();
                next = opCounter + 0x5f;
                lastOpValue = next % 128;
                if (next % 2 != 0)
                {
                    int trap = 78 / 0;
                }
                return;
            case 634376924:
                _visitor.UNBLOCKED();
                next = lastOpValue + 0x1b;
                opCounter = next % 128;
                if (next % 2 == 0)
                {
                    int trap = 70 / 0;
                }
                return;
            case 1097822658:
                _visitor.TERMINATED();
                next = lastOpValue + 0x55;
                opCounter = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                return;
            default:
                throw new AssertionError();
        }
    }

    /**
     * The ordinal is read into r before the state checks, so the return value does not depend on
     * them.
     */
    @Override
    public final int index()
    {
        int next = opCounter + 0x31;
        int state = next % 128;
        lastOpValue = state;
        int r = ordinal;
        if (next % 2 != 0)
        {
            int trap = 62 / 0;
        }
        next = state + 0x5b;
        opCounter = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
        return r;
    }

    @Override
    public final int name()
    {
        int state = (lastOpValue + 0x4d) % 128;
        opCounter = state;
        int r = value;
        int next = state + 0x25;
        lastOpValue = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        }
        return r;
    }

    /**
     * The text comes from ResourceTable.dispatch, which receives the code both inside the argument
     * array and as the last parameter; its numeric arguments are passed as they stand.
     */
    @Override
    public final String toString()
    {
        lastOpValue = (opCounter + 0x79) % 128;
        String r = (String)ResourceTable.dispatch
            (new Object[]{value}, 4186275, -4186272, value);
        lastOpValue = (opCounter + 0x4d) % 128;
        return r;
    }

    /**
     * Identity is checked first. Otherwise the object must be non-null, its runtime class must be
     * exactly TokenStatus, and its code must be equal; null and other types fall through to false.
     */
    @Override
    public final boolean equals(Object _other)
    {
        int state = (lastOpValue + 0x45) % 128;
        opCounter = state;
        if (this == _other)
        {
            lastOpValue = (state + 0x5b) % 128;
            return true;
        }
        int next;
        if (_other != null)
        {
            next = state + 7;
            lastOpValue = next % 128;
            Class<?> otherClass = _other.getClass();
            if (next % 2 != 0)
            {
                int trap = 16 / 0;
            }
            if (TokenStatus.class == otherClass)
            {
                if (value == ((TokenStatus)_other).value)
                {
                    lastOpValue = (opCounter + 0x29) % 128;
                    opCounter = (lastOpValue + 85) % 128;
                    return true;
                }
                opCounter = (lastOpValue + 0x6d) % 128;
                return false;
            }
        }
        next = lastOpValue + 0x23;
        opCounter = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
        return false;
    }

    /**
     * Returns the code itself, which keeps hashing consistent with equals comparing codes only.
     */
    @Override
    public final int hashCode()
    {
        int next = opCounter + 0x1f;
        lastOpValue = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        }
        return value;
    }

    /**
     * Adapts the static lookups to NamedIndex.Resolver. byIndex and byName forward to the typed
     * byIndex_2 and byName_2, which call TokenStatus.byIndex and TokenStatus.byName. The int
     * constants repeat the three instances' codes for places that need a plain int.
     */
    public static final class Codec implements NamedIndex.Resolver
    {
        public static final int BLOCKED_BY_ISSUER = -454639353;
        public static final int UNBLOCKED = 634376924;
        public static final int TERMINATED = 1097822658;

	/**
	 * Codec's own counter pair, independent of TokenStatus's fields; every lookup through the
	 * Codec methods rewrites one or both of them.
	 */
	private static int codecCounter = 1;
        private static int codecState;

	@Override
	public final NamedIndex byIndex(int _index)
	{
            int next = codecState + 0x41;
            codecCounter = next % 128;
            if (next % 2 == 0)
            {
                byIndex_2(_index);
                throw null;
            }
            NamedIndex r = byIndex_2(_index);
            codecState = (codecCounter + 37) % 128;
            return r;
	}

	@Override
	public final NamedIndex byName(int _name)
	{
            codecCounter = (codecState + 0x15) % 128;
            NamedIndex r = byName_2(_name);
            int next = codecState + 0x1d;
            codecCounter = next % 128;
            if (next % 2 == 0)
            {
                throw null;
            }
            return r;
	}

	/**
	 * Typed form that returns TokenStatus, so callers that know the concrete type need no cast.
	 */
	public final TokenStatus byIndex_2(int _index)
	{
            int next = codecCounter + 0x21;
            codecState = next % 128;
            if (next % 2 != 0)
            {
                TokenStatus.byIndex(_index);
                throw null;
            }
            TokenStatus r = TokenStatus.byIndex(_index);
            next = codecState + 0x33;
            codecCounter = next % 128;
            if (next % 2 == 0)
            {
                int trap = 12 / 0;
            }
            return r;
	}

	/**
	 * Typed counterpart of byName; an unknown code still yields null from TokenStatus.byName.
	 */
	public final TokenStatus byName_2(int _name)
	{
            int next = codecState + 0x55;
            codecCounter = next % 128;
            if (next % 2 == 0)
            {
                TokenStatus.byName(_name);
                throw null;
            }
            TokenStatus r = TokenStatus.byName(_name);
            codecState = (codecCounter + 0x2f) % 128;
            return r;
	}
    }
}
