package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

/**
 * Each setter passes its argument to the delegate through PageCache.dispatch with an id of its
 * own, given as both the first and the last key. The byte[] setters use a different key pair from
 * the CharSequence ones.
 */
public final class QrPayload implements Encodable2, Element
{
    // Control-flow counters; their values only decide which branch each call takes.
    private static int branchState = 1;
    /**
     * Both counters are static, so every instance and every thread advances the same pair. They
     * stay in 0 to 127 because only sums of non-negative values are reduced with % 128.
     */
    private static int branchParity;

    private final PageCache delegate;

    public final void setMerchantName( CharSequence merchantName )
    {
        int state = branchState;
        int common = state & 0x73;
        int either = state | 0x73;
        // The bit terms reduce to state + 0x73, since (a | b) * 2 - (a ^ b) equals a + b. From the
        // initial state of 1 this gives 116, which is even, so the odd branch is not taken.
        int next = ( ( common | either ) << 1 ) - ( either ^ common );
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -543904578, merchantName }, -1925167351,
                    1925167393, -543904578 );
            int trap = 29 / 0;
            return;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -543904578, merchantName }, -1925167351,
                1925167393, -543904578 );
    }

    public final void setPaymentAccountReference( CharSequence paymentAccountReference )
    {
        int state = branchState;
        // This is state + 9. A state of 1 gives 10, which is even, so only the unconditional call
        // runs.
        int next = ( state & 9 ) + ( state | 9 );
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -2021355022, paymentAccountReference }, -1925167351,
                    1925167393, -2021355022 );
            throw null;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -2021355022, paymentAccountReference }, -1925167351,
                1925167393, -2021355022 );
    }

    public final void setPosApplicationVersion( CharSequence posApplicationVersion )
    {
        int next = branchParity + 63;
        branchState = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 816211635, posApplicationVersion }, -1925167351,
                    1925167393, 816211635 );
            int trap = 10 / 0;
            return;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 816211635, posApplicationVersion }, -1925167351,
                1925167393, 816211635 );
    }

    public final void setPosSerialNumber( CharSequence posSerialNumber )
    {
        int state = branchState;
        int common = state & 0x25;
        int doubled = ( state ^ 0x25 | common ) << 1;
        int negated = -( ( state | 0x25 ) & ~common );
        // This collapses to state + 0x25. For a state of 3 it stores 40.
        branchParity = ( ( ( doubled | negated ) << 1 ) - ( negated ^ doubled ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 408069262, posSerialNumber }, -1925167351,
                1925167393, 408069262 );
        int parity = branchParity;
        branchState = ( ( parity & 0x2b ) + ( parity | 0x2b ) ) % 128;
    }

    public final void setQrNoOnlinePinLimit( CharSequence qrNoOnlinePinLimit )
    {
        int state = branchState;
        int common = state & 0x4f;
        // This equals state + 0x4f. The masked term is state ^ 0x4f, and subtracting ~(common <<
        // 1) and then 1 adds twice the common bits.
        branchParity = ( ( ( state | 0x4f ) & ~common ) - ~( common << 1 ) - 1 ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 1365372684, qrNoOnlinePinLimit }, -1925167351,
                1925167393, 1365372684 );
        System.identityHashCode( this );
        System.identityHashCode( this );
    }

    public final void setTerminalCode( CharSequence terminalCode )
    {
        int state = branchState;
        // This is state + 0x29. A state of 1 gives 42, which is even.
        int next = ( ( state | 0x29 ) << 1 ) - ( state ^ 0x29 );
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -231968504, terminalCode }, -1925167351,
                    1925167393, -231968504 );
            int trap = 76 / 0;
        }
        else
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -231968504, terminalCode }, -1925167351,
                    1925167393, -231968504 );
        }
        System.identityHashCode( this );
        System.identityHashCode( this );
    }

    public final void setTrack2( byte[] track2 )
    {
        int parity = branchParity;
        int common = parity & 0x2f;
        int rest = ( parity | 0x2f ) & ~common;
        int doubled = -( -( common << 1 ) );
        branchState = ( ( rest ^ doubled ) + ( ( rest & doubled ) << 1 ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 1262789974, track2 }, -2010918906, 2010918933,
                1262789974 );
        int state = branchState;
        int shifted = ( state ^ 0x25 | state & 0x25 ) << 1;
        int negated = -( ~state & 0x25 | state & ~0x25 );
        // Adding (x & y) and (x | y) gives x + y, so the result is branchState + 0x25.
        int next = ( shifted & negated ) + ( negated | shifted );
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setTransactionCurrencyCode( CharSequence transactionCurrencyCode )
    {
        int parity = branchParity;
        int common = parity & 0x19;
        // This equals parity + 0x19, and its parity alone picks the branch.
        int next = ( ( parity ^ 0x19 | common ) << 1 ) - ( ( parity | 0x19 ) & ~common );
        branchState = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 497662524, transactionCurrencyCode }, -1925167351,
                    1925167393, 497662524 );
            int trap = 50 / 0;
        }
        else
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 497662524, transactionCurrencyCode }, -1925167351,
                    1925167393, 497662524 );
        }
        int parityAfter = branchParity;
        int after = ( parityAfter & 0x79 ) + ( parityAfter | 0x79 );
        branchState = after % 128;
        if ( after % 2 == 0 )
        {
            throw null;
        }
    }

    public final void setTransactionDate( CharSequence transactionDate )
    {
        int parity = branchParity;
        int common = parity & 0x55;
        // common + (parity | 0x55) equals parity + 0x55, since a + b = (a | b) + (a & b).
        int next = common - ~-( -( parity ^ 0x55 | common ) ) - 1;
        branchState = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 1684012955, transactionDate }, -1925167351,
                    1925167393, 1684012955 );
            throw null;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 1684012955, transactionDate }, -1925167351,
                1925167393, 1684012955 );
        int after = branchState + 1;
        branchParity = after % 128;
        if ( after % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setTransactionTrace( CharSequence transactionTrace )
    {
        int state = branchState;
        int common = state & 0x49;
        // This reduces to state + 0x49 before the call.
        branchParity = ( ( ( state | 0x49 ) & ~common ) - ~-( -( common << 1 ) ) - 1 ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -1714243554, transactionTrace }, -1925167351,
                1925167393, -1714243554 );
        int parity = branchParity;
        int parityCommon = parity & 0x19;
        int shifted = ( parity ^ 0x19 | parityCommon ) << 1;
        int negated = -( ( parity | 0x19 ) & ~parityCommon );
        int next = ( shifted & negated ) + ( negated | shifted );
        branchState = next % 128;
        if ( next % 2 == 0 )
        {
            throw null;
        }
    }

    public final void setTransactionType( CharSequence transactionType )
    {
        int state = branchState;
        branchParity = ( ( state & 0x65 ) + ( state | 0x65 ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, 552246113, transactionType }, -1925167351,
                1925167393, 552246113 );
        int stateAfter = branchState;
        int either = stateAfter | 0x25;
        int shifted = either << 1;
        int negated = -( ~( stateAfter & 0x25 ) & either );
        int next = ( shifted & negated ) + ( negated | shifted );
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setUnpredictableNumber( byte[] unpredictableNumber )
    {
        int parity = branchParity;
        // This works out to parity + 0x12 - 1, because -2 - ~x equals x - 1. A parity of 0 yields
        // 17.
        branchState = ( -2 - ~( ( ( parity | 0x12 ) << 1 ) - ( parity ^ 0x12 ) ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ delegate, -1717167407, unpredictableNumber }, -2010918906, 2010918933,
                -1717167407 );
        int state = branchState;
        int common = state & 0x3b;
        int next = ( ( state | 0x3b ) & ~common ) - ~-( -( common << 1 ) ) - 1;
        branchParity = next % 128;
        if ( next % 2 != 0 )
        {
            int trap = 98 / 0;
        }
    }

    @Override
    public final String toString( )
    {
        int parity = branchParity;
        int shifted = ( parity ^ 0x1f | parity & 0x1f ) << 1;
        int negated = -( ~parity & 0x1f | parity & ~0x1f );
        // This is parity + 0x1f. It updates only the counters, never the returned text.
        branchState = ( ( shifted & negated ) + ( negated | shifted ) ) % 128;
        // The text comes only from the delegate, so it reflects whatever the setters have
        // forwarded to it.
        String text = delegate.toString( );
        branchParity = ( branchState + 109 ) % 128;
        return text;
    }
}
