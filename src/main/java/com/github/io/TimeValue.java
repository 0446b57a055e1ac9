/*
 * ASN.1 choice that holds a time either as a g value or as a TaggedKeyContentSequence. The
 * constructor used decides which field is set, and the other is left null. getInstance turns
 * arbitrary inputs into an instance. toASN1Primitive and toString forward to whichever alternative
 * is present.
 */
package com.github.io;

import org.bouncycastle.asn1.g;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.s;

import java.util.Date;

/**
 * Time value held either as a generalized time object or as a sequence.
 */
public class TimeValue
    extends Asn1Base
    implements ChoiceMarker
{
    private final g generalTime;

    private final TaggedKeyContentSequence utcTime;

    public static TimeValue getInstance(
        Object  obj)
    {
        // The order of checks matters. An existing TimeValue is returned unchanged, and a g is
        // caught before the general fallback so it is not parsed as a sequence. Null input yields
        // null.
        if (obj instanceof TimeValue)
        {
            return (TimeValue)obj;
        }
        if (obj instanceof g)
        {
            return new TimeValue(g.C(obj));
        }
        if (obj != null)
        {
            return new TimeValue(TaggedKeyContentSequence.fromObject(obj));
        }

        return null;
    }

    public static TimeValue getInstance(
        s obj,
        boolean        explicit)
    {
        // Passes the result of obj.A() to the Object overload, so the same three-way dispatch
        // applies.
        return TimeValue.getInstance(obj.A());
    }

    public TimeValue(
        g time)
    {
        generalTime = time;
        utcTime = null;
    }

    public TimeValue(
        TaggedKeyContentSequence time)
    {
         this.generalTime = null;
         this.utcTime = time;
    }

    public TimeValue(
        Date date)
    {
        // The Date is wrapped in a new g, so this constructor always produces the g alternative.
        this(new g(date));
    }

    @Override
    public o toASN1Primitive()
    {
         // The g field is returned as the primitive directly, while the sequence is asked for its
         // own primitive.
         return (generalTime != null) ? generalTime : utcTime.toASN1Primitive();
    }

    public g getGeneralTime()
    {
         return generalTime;
    }

    public TaggedKeyContentSequence getUtcTime()
    {
         return utcTime;
    }

    @Override
    public String toString()
    {
         return (generalTime != null) ? generalTime.toString() : utcTime.toString();
    }
}
