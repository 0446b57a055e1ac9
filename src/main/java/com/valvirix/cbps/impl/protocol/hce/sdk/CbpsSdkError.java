package com.valvirix.cbps.impl.protocol.hce.sdk;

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
 * Error record with code, stack and text fields.
 * Field access goes through the static dispatch entry points;
 * the integer arguments select the operation and the field key.
 */
public final class CbpsSdkError
    implements Encodable2, Element
{

    /**
     * Scrambled call counters, updated on every access.
     * Some parity checks on them throw.
     */
    private static int sequenceA = 1;
    /**
     * Both counters stay within 0 to 127, because each update takes a non-negative sum modulo 128;
     * for example 120 + 121 = 241 becomes 113.
     */
    private static int sequenceB;

    /**
     * The backing state that stores the values.
     */
    private final PageCache state;

    /**
     * Constructs a new CbpsSdkError.
     */
    public CbpsSdkError()
    {
        this( new PageCache() );
    }

    /**
     * Wraps an existing state.
     */
    public CbpsSdkError(
        final PageCache state )
    {
        // The given state is kept by reference and null is rejected here. Records built on the
        // same state see each other's writes.
        this.state = Objects.requireNonNull( state );
    }

    @Override
    public void close()
    {
        CloseHelper.close( this );
    }

    @Override
    public final Element construct(
        final JsonValue value )
    {
        final int check = sequenceA + 121;
        sequenceB = check % 128;
        // Any value that is not a PageCache fails this cast with a ClassCastException.
        final PageCache source = ( PageCache ) value;
        if( check % 2 != 0 )
        {
            construct( source );
            throw null;
        }
        return construct( source );
    }

    @Override
    public final boolean equals(
        final Object object )
    {
        final int seed = sequenceB;
        final int check = seed + 115;
        sequenceA = check % 128;
        if( check % 2 == 0 )
        {
            throw null;
        }

        if( this == object )
        {
            final int next = sequenceA + 63;
            sequenceB = next % 128;
            if( next % 2 != 0 )
            {
                throw null;
            }
            return true;
        }

        if( object != null )
        {
            sequenceA = ( seed + 105 ) % 128;
            // Only an exact CbpsSdkError matches, and equality rests on the backing state alone.
            if( CbpsSdkError.class == object.getClass() )
            {
                final boolean output =
                    state.equals( ( ( CbpsSdkError )object ).state );
                sequenceB = ( sequenceA + 51 ) % 128;
                return output;
            }
        }

        sequenceB = ( sequenceA + 55 ) % 128;
        return false;
    }

    public final String getCode()
    {
        sequenceA = ( sequenceB + 81 ) % 128;
        final String output;
        // The code field is always addressed by 1853176582. The opt, raw and set variants,
        // readFrom key 1 and writeTo key 1 all use that same integer, so they must change
        // together.
        output = ( String )PageCache.dispatch( new Object[]{ state, 1853176582 }, -294506830, 294506862,
            1853176582 );
        final int check = sequenceB + 121;
        sequenceA = check % 128;
        if( check % 2 == 0 )
        {
            throw null;
        }
        return output;
    }

    public final String getStack()
    {
        final int check = sequenceB + 105;
        sequenceA = check % 128;
        final String output;
        // The stack field is always addressed by 3191576, which pairs with wire key 3 in readFrom
        // and writeTo.
        output = ( String )PageCache.dispatch( new Object[]{ state, 3191576 }, -294506830, 294506862,
            3191576 );
        if( check % 2 == 0 )
        {
            final int trap = 11 / 0;
        }
        sequenceA = ( sequenceB + 119 ) % 128;
        return output;
    }

    public final String getText()
    {
        sequenceA = ( sequenceB + 17 ) % 128;
        final String output;
        // The text field is always addressed by -970674652, which pairs with wire key 2 in
        // readFrom and writeTo.
        output = ( String )PageCache.dispatch( new Object[]{ state, -970674652 }, -294506830, 294506862,
            -970674652 );
        sequenceB = ( sequenceA + 83 ) % 128;
        return output;
    }

    @Override
    public final int hashCode()
    {
        sequenceA = ( sequenceB + 117 ) % 128;
        final int output;
        // The hash comes only from the state, so it agrees with equals.
        output = state.hashCode();
        final int check = sequenceA + 13;
        sequenceB = check % 128;
        if( check % 2 != 0 )
        {
            final int trap = 81 / 0;
        }
        return output;
    }

    @Override
    public final JsonValue json()
    {
        final int check = sequenceA + 31;
        sequenceB = check % 128;
        final PageCache output;
        output = jsonState();
        if( check % 2 != 0 )
        {
            final int trap = 33 / 0;
        }
        return output;
    }

    public final String optCode()
    {
        sequenceB = ( sequenceA + 59 ) % 128;
        final String output;
        // This reads the same key as getCode but through a different operation selector.
        output = ( String )PageCache.dispatch( new Object[]{ state, 1853176582 }, -113510719, 113510737,
            1853176582 );
        final int check = sequenceA + 121;
        sequenceB = check % 128;
        if( check % 2 != 0 )
        {
            throw null;
        }
        return output;
    }

    public final String optStack()
    {
        sequenceB = ( sequenceA + 37 ) % 128;
        final String output;
        output = ( String )PageCache.dispatch( new Object[]{ state, 3191576 }, -113510719, 113510737,
            3191576 );
        sequenceA = ( sequenceB + 15 ) % 128;
        return output;
    }

    public final String optText()
    {
        final int check = sequenceB + 49;
        sequenceA = check % 128;
        if( check % 2 == 0 )
        {
            PageCache.dispatch( new Object[]{ state, -970674652 }, -113510719, 113510737, -970674652 );
            throw null;
        }
        final String output;
        output = ( String )PageCache.dispatch( new Object[]{ state, -970674652 }, -113510719, 113510737,
            -970674652 );
        final int next = sequenceA + 123;
        sequenceB = next % 128;
        if( next % 2 != 0 )
        {
            throw null;
        }
        return output;
    }

    public final JsonValue rawCode()
    {
        sequenceA = ( sequenceB + 101 ) % 128;
        final JsonValue output;
        // This returns the stored JsonValue itself rather than a String.
        output = ( JsonValue )PageCache.dispatch( new Object[]{ state, 1853176582 }, -259198221, 259198234,
            1853176582 );
        sequenceA = ( sequenceB + 55 ) % 128;
        return output;
    }

    public final JsonValue rawStack()
    {
        sequenceB = ( sequenceA + 63 ) % 128;
        final JsonValue output;
        output = ( JsonValue )PageCache.dispatch( new Object[]{ state, 3191576 }, -259198221, 259198234,
            3191576 );
        sequenceA = ( sequenceB + 95 ) % 128;
        return output;
    }

    public final JsonValue rawText()
    {
        final int check = sequenceB + 97;
        sequenceA = check % 128;
        final JsonValue output;
        output = ( JsonValue )PageCache.dispatch( new Object[]{ state, -970674652 }, -259198221, 259198234,
            -970674652 );
        if( check % 2 == 0 )
        {
            final int trap = 57 / 0;
        }
        return output;
    }

    @Override
    public final void readFrom(
        final DataBuffer input )
    {
        sequenceA = ( sequenceB + 79 ) % 128;
        // The field count is read before any field. The loop below relies on it being known up
        // front.
        final int count = ( ( Integer )DataBuffer.dispatch( new Object[]{ input }, 815120687, -815120665,
            System.identityHashCode( input ) ) ).intValue();
        sequenceA = ( sequenceB + 1 ) % 128;
        int index = 0;
        while( true )
        {
            // A negative count means the fields run until the stream reports the end.
            if( count >= 0 )
            {
                sequenceB = ( sequenceA + 77 ) % 128;
                if( index >= count )
                {
                    break;
                }
                sequenceA = ( sequenceB + 47 ) % 128;
            }
            else if( ( Boolean )DataBuffer.dispatch( new Object[]{ input }, -1014706746, 1014706759,
                System.identityHashCode( input ) ) )
            {
                break;
            }

            // The wire key is read as a long and narrowed to int. Only 1, 2 and 3 are stored.
            final int hash = ( int )( ( Long )DataBuffer.dispatch( new Object[]{ input }, 1223668793,
                -1223668793, System.identityHashCode( input ) ) ).longValue();
            switch( hash )
            {
            // Wire key 1 is the code field, 2 is the text field and 3 is the stack field. This
            // mapping must match the one in writeTo.
            case 1:
            {
                final PageCache target = state;
                final JsonValue value = ( JsonValue )MessageCodec2.dispatch( new Object[]{ input }, -241019805,
                    241019823, ( int )System.currentTimeMillis() );
                // The decoded value replaces any earlier one under the same key, and the returned
                // previous value is not used.
                final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ target, 1853176582, value },
                    2116549048, -2116549025, 1853176582 );
                sequenceA = ( sequenceB + 109 ) % 128;
                break;
            }
            case 2:
            {
                final PageCache target = state;
                final JsonValue value = ( JsonValue )MessageCodec2.dispatch( new Object[]{ input }, -241019805,
                    241019823, ( int )System.currentTimeMillis() );
                final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ target, -970674652, value },
                    2116549048, -2116549025, -970674652 );
                sequenceA = ( sequenceB + 61 ) % 128;
                break;
            }
            case 3:
            {
                final PageCache target = state;
                final JsonValue value = ( JsonValue )MessageCodec2.dispatch( new Object[]{ input }, -241019805,
                    241019823, ( int )System.currentTimeMillis() );
                final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ target, 3191576, value },
                    2116549048, -2116549025, 3191576 );
                sequenceA = ( sequenceB + 103 ) % 128;
                break;
            }
            }

            // The index counts every key read, including keys that match no case.
            ++index;
            sequenceA = ( sequenceB + 99 ) % 128;
        }

        sequenceA = ( sequenceB + 67 ) % 128;
    }

    public final void setCode(
        final CharSequence code )
    {
        final int check = sequenceA + 3;
        sequenceB = check % 128;
        // A CharSequence is stored through its own operation. That operation differs from the one
        // used by the JsonValue and ByteString raw setters.
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 1853176582, code },
            -1925167351, 1925167393, 1853176582 );
        if( check % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setStack(
        final CharSequence stack )
    {
        sequenceB = ( sequenceA + 59 ) % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 3191576, stack },
            -1925167351, 1925167393, 3191576 );
        final int check = sequenceA + 93;
        sequenceB = check % 128;
        if( check % 2 != 0 )
        {
            final int trap = 62 / 0;
        }
    }

    public final void setText(
        final CharSequence text )
    {
        final int check = sequenceB + 25;
        sequenceA = check % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, -970674652, text },
            -1925167351, 1925167393, -970674652 );
        if( check % 2 == 0 )
        {
            throw null;
        }
        sequenceA = ( sequenceB + 3 ) % 128;
    }

    @Override
    public final String toString()
    {
        final int check = sequenceB + 23;
        sequenceA = check % 128;
        if( check % 2 == 0 )
        {
            state.toString();
            throw null;
        }
        return state.toString();
    }

    @Override
    public final void writeTo(
        final DataBuffer output )
    {
        sequenceA = ( sequenceB + 115 ) % 128;
        final PageCache source = state;
        // The number of stored pairs decides between the empty form and the framed form.
        final int size = ( ( Integer )PageCache.dispatch( new Object[]{ source }, 206574900, -206574866,
            System.identityHashCode( source ) ) ).intValue();
        if( size == 0 )
        {
            sequenceB = ( sequenceA + 1 ) % 128;
            // An empty record is written as a single call with 0, with no opening or closing call.
            DataBuffer.dispatch( new Object[]{ output, 0 }, 2027605755, -2027605748, 0 );
            final int check = sequenceA + 95;
            sequenceB = check % 128;
            if( check % 2 != 0 )
            {
                final int trap = 18 / 0;
            }
        }
        else
        {
            // A non-empty record is framed by this opening call and the closing call after the
            // loop.
            DataBuffer.dispatch( new Object[]{ output }, 1208310311, -1208310305,
                System.identityHashCode( output ) );
            sequenceA = ( sequenceB + 23 ) % 128;
            for( int i = 0; i < size; ++i )
            {
                sequenceA = ( sequenceB + 53 ) % 128;
                final TouchPair pair;
                // Pairs are fetched by position, from 0 to size - 1.
                pair = ( TouchPair )PageCache.dispatch( new Object[]{ state, i }, -476052109, 476052115, i );
                final int hash = pair.getHash();
                // Each field is written as its key followed by its value.
                switch( hash )
                {
                // A pair whose hash matches none of the three cases writes nothing.
                case -970674652:
                    // The text field goes out under wire key 2, which readFrom maps back to the
                    // same state key.
                    DataBuffer.dispatch( new Object[]{ output, 2L }, -1172939656, 1172939670,
                        System.identityHashCode( output ) );
                    MessageCodec2.dispatch( new Object[]{ ( JsonValue )TouchPair.dispatchValue( new Object[]{ pair },
                        307689326, -307689326, System.identityHashCode( pair ) ), output }, 1204756384,
                        -1204756363, ( int )System.currentTimeMillis() );
                    sequenceB = ( sequenceA + 103 ) % 128;
                    break;
                case 1853176582:
                    // The code field goes out under wire key 1.
                    DataBuffer.dispatch( new Object[]{ output, 1L }, -1172939656, 1172939670,
                        System.identityHashCode( output ) );
                    MessageCodec2.dispatch( new Object[]{ ( JsonValue )TouchPair.dispatchValue( new Object[]{ pair },
                        307689326, -307689326, System.identityHashCode( pair ) ), output }, 1204756384,
                        -1204756363, ( int )System.currentTimeMillis() );
                    sequenceA = ( sequenceB + 3 ) % 128;
                    break;
                case 3191576:
                    // The stack field goes out under wire key 3.
                    DataBuffer.dispatch( new Object[]{ output, 3L }, -1172939656, 1172939670,
                        System.identityHashCode( output ) );
                    MessageCodec2.dispatch( new Object[]{ ( JsonValue )TouchPair.dispatchValue( new Object[]{ pair },
                        307689326, -307689326, System.identityHashCode( pair ) ), output }, 1204756384,
                        -1204756363, ( int )System.currentTimeMillis() );
                    sequenceB = ( sequenceA + 119 ) % 128;
                    break;
                }

                sequenceA = ( sequenceB + 113 ) % 128;
            }

            // This closing call pairs with the opening call before the loop.
            DataBuffer.dispatch( new Object[]{ output }, -1564088360, 1564088362,
                System.identityHashCode( output ) );
            final int check = sequenceB + 123;
            sequenceA = check % 128;
            if( check % 2 == 0 )
            {
                final int trap = 16 / 0;
            }
        }
    }

    public final CbpsSdkError construct(
        final PageCache value )
    {
        // The new record wraps the given state, and this record is left unchanged.
        final CbpsSdkError output = new CbpsSdkError( value );
        sequenceB = ( sequenceA + 63 ) % 128;
        return output;
    }

    public final PageCache jsonState()
    {
        final int seed = sequenceB;
        // This returns the live state rather than a copy, so changes made through it show up in
        // this record.
        final PageCache output = state;
        sequenceA = ( seed + 85 ) % 128;
        return output;
    }

    public final void rawCode(
        final JsonValue input )
    {
        final int check = sequenceA + 97;
        sequenceB = check % 128;
        // This is the same operation readFrom uses to store a decoded value, so a raw set and a
        // read store values the same way.
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 1853176582, input },
            2116549048, -2116549025, 1853176582 );
        if( check % 2 != 0 )
        {
            throw null;
        }
        sequenceB = ( sequenceA + 27 ) % 128;
    }

    public final void rawStack(
        final JsonValue input )
    {
        final int check = sequenceA + 25;
        sequenceB = check % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 3191576, input },
            2116549048, -2116549025, 3191576 );
        if( check % 2 != 0 )
        {
            throw null;
        }
    }

    public final void rawText(
        final JsonValue input )
    {
        final int check = sequenceB + 47;
        sequenceA = check % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, -970674652, input },
            2116549048, -2116549025, -970674652 );
        if( check % 2 == 0 )
        {
            final int trap = 71 / 0;
        }
        sequenceB = ( sequenceA + 125 ) % 128;
    }

    public final void rawStack(
        final ByteString input )
    {
        final int check = sequenceB + 29;
        sequenceA = check % 128;
        // A ByteString is stored through yet another operation, distinct from the JsonValue form.
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 3191576, input },
            457508261, -457508246, 3191576 );
        if( check % 2 == 0 )
        {
            final int trap = 25 / 0;
        }
    }

    public final void rawCode(
        final ByteString input )
    {
        final int check = sequenceA + 53;
        sequenceB = check % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, 1853176582, input },
            457508261, -457508246, 1853176582 );
        if( check % 2 != 0 )
        {
            final int trap = 24 / 0;
        }
        sequenceA = ( sequenceB + 121 ) % 128;
    }

    public final void rawText(
        final ByteString input )
    {
        sequenceB = ( sequenceA + 63 ) % 128;
        final JsonValue previous = ( JsonValue )PageCache.dispatch( new Object[]{ state, -970674652, input },
            457508261, -457508246, -970674652 );
        sequenceB = ( sequenceA + 37 ) % 128;
    }

}
