/*
 * ASN.1 user notice holding an optional explicit text and an optional notice reference.
 * getInstance returns an existing instance, or parses any other non-null object through the
 * private constructor. toAsn1Object2 writes the parts that are present back out through
 * org.bouncycastle.asn1.b0.
 */
package com.github.io;

import java.util.Enumeration;

public class UserNotice
    extends Asn1Base
{
    private DisplayText2 explicitText;
    private DisplayText noticeRef;

    public  UserNotice(DisplayText2 explicitText, DisplayText noticeRef) {
        this.explicitText = explicitText;
        this.noticeRef = noticeRef;
    }

    public static UserNotice getInstance(Object obj) {
        // An existing instance is returned as is; null gives null.
        if (obj instanceof UserNotice) {
            return (UserNotice)obj;
        }
        if (obj != null) {
            return new UserNotice(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object2() {
        // Explicit text is written before the notice reference, and a null part is left out, so
        // the output has zero to two elements.
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(2);
        if (explicitText != null) {
            vec.a(explicitText);
        }
        if (noticeRef != null) {
            vec.a(noticeRef);
        }
        return new org.bouncycastle.asn1.b0(vec);
    }

    public DisplayText getNoticeRef() {
        return noticeRef;
    }

    public DisplayText2 getExplicitText() {
        return explicitText;
    }


    private UserNotice(org.bouncycastle.asn1.p seq) {
        // Each element is sorted by its type: DisplayText or StringProvider becomes the notice
        // reference, and DisplayText2 or org.bouncycastle.asn1.p becomes the explicit text. Any
        // other type throws. A later element of the same kind replaces an earlier one.
        for (Enumeration e = seq.B(); e.hasMoreElements(); ) {
            Asn1Encodable element = (Asn1Encodable)e.nextElement();
            if (element instanceof DisplayText || element instanceof StringProvider) {
                noticeRef = DisplayText.getInstance(element);
            } else if (element instanceof DisplayText2 || element instanceof org.bouncycastle.asn1.p) {
                explicitText = DisplayText2.getInstance(element);
            } else {
                throw new IllegalArgumentException("Invalid element in 'SPUserNotice': " + element.getClass().getName());
            }
        }
    }
}
