/*
 * Holds an ASN.1 sequence as three Asn1Element values. The values are either passed in directly or
 * parsed through getInstance, and toAsn1Object writes them back in the same order.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.b0;

public class TripleSequence extends Asn1Base {
    private Asn1Element first ;
    private Asn1Element second ;
    private Asn1Element third ;

    public TripleSequence ( Asn1Element p1 , Asn1Element p2 , Asn1Element p3 ) {
        this.first = p1 ;
        this.second = p2 ;
        this.third = p3 ;
    }

    /**
     * Returns the argument itself when it is already a TripleSequence and null for null; anything
     * else is parsed with ASN1Sequence.getInstance.
     */
    public static TripleSequence getInstance ( Object obj ) {
        if ( obj instanceof TripleSequence ) {
            return ( TripleSequence ) obj ;
        } else if ( obj != null ) {
            return new TripleSequence ( ASN1Sequence.getInstance ( obj ) ) ;
        }

        return null ;
    }

    @Override
    public ASN1Primitive toAsn1Object () {
        ASN1EncodableVector v = new ASN1EncodableVector ( 3 ) ;
        v.add ( this.first ) ;
        v.add ( this.second ) ;
        v.add ( this.third ) ;

        // Wraps the vector in b0. The order first, second, third matches indexes 0, 1 and 2 read
        // by the private constructor, so a parse followed by a re-encode keeps each position.
        return new b0 ( v ) ;
    }

    public Asn1Element getThird () {
        return this.third ;
    }

    public Asn1Element getSecond () {
        return this.second ;
    }

    public Asn1Element getFirst () {
        return this.first ;
    }

    /**
     * Reads only indexes 0 to 2: further elements are ignored, and a sequence with fewer than
     * three elements makes getObjectAt fail.
     */
    private TripleSequence ( ASN1Sequence seq ) {
        this.first = Asn1Element.getInstance ( seq.getObjectAt ( 0 ) ) ;
        this.second = Asn1Element.getInstance ( seq.getObjectAt ( 1 ) ) ;
        this.third = Asn1Element.getInstance ( seq.getObjectAt ( 2 ) ) ;
    }
}
