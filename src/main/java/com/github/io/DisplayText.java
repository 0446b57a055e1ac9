package com.github.io;

/**
 * DisplayText class.
 * 
 * <pre>
 *  DisplayText ::= CHOICE {
 *       ia5String        IA5String      (SIZE (1..200)),
 *       visibleString    VisibleString  (SIZE (1..200)),
 *       bmpString        BMPString      (SIZE (1..200)),
 *       utf8String       UTF8String     (SIZE (1..200)) }
 * </pre>
 * 
 */
public class DisplayText
    extends Asn1Base
    implements Asn1Choice
{
    /**
     * Constant corresponding to ia5String encoding.
     * 
     */
    public static final int CONTENT_TYPE_IA5STRING = 0;
    /**
     * Constant corresponding to bmpString encoding.
     * 
     */
    public static final int CONTENT_TYPE_BMPSTRING = 1;
    /**
     * Constant corresponding to utf8String encoding.
     * 
     */
    public static final int CONTENT_TYPE_UTF8STRING = 2;
    /**
     * Constant corresponding to visibleString encoding.
     * 
     */
    public static final int CONTENT_TYPE_VISIBLESTRING = 3;
    
    /**
     * Maximum number of characters kept from the text.
     * 
     */
    public static final int MAX_LENGTH = 200;

    /**
     * The encoding type of the text.
     * 
     */
    int type;

    StringProvider value;

    /**
     * Creates a new <code>DisplayText</code> instance.
     * 
     * @param type
     *            the desired encoding type for the text.
     * @param text
     *            the text to store.
     */
    public DisplayText(int type, String text)
    {
        // Longer text is cut to the first 200 chars to meet the SIZE (1..200) limit. For example,
        // 250 chars keep indexes 0 to 199.
        if (text.length() > MAX_LENGTH)
        {
            text = text.substring(0, MAX_LENGTH);
        }

        this.type = type;
        // Each constant selects its own string constructor. Any unrecognised type value uses the
        // same constructor as CONTENT_TYPE_UTF8STRING.
        switch (type)
        {
        case CONTENT_TYPE_IA5STRING:
            value = new org.bouncycastle.asn1.S(text);
            break;
        case CONTENT_TYPE_BMPSTRING:
            value = new org.bouncycastle.asn1.K(text);
            break;
        case CONTENT_TYPE_UTF8STRING:
            value = new org.bouncycastle.asn1.j0(text);
            break;
        case CONTENT_TYPE_VISIBLESTRING:
            value = new org.bouncycastle.asn1.m0(text);
            break;
        default:
            value = new org.bouncycastle.asn1.j0(text);
            break;
        }
    }

    /**
     * Constructs a DisplayText from a supplied ASN.1 object.
     * 
     * @param value
     *            the ASN.1 object carrying the text.
     */
    private DisplayText(StringProvider value)
    {
        this.value = value;
        // The type is derived from the runtime class of value. Any other StringProvider is
        // rejected with IllegalArgumentException.
        if (value instanceof org.bouncycastle.asn1.j0)
        {
            type = CONTENT_TYPE_UTF8STRING;
        }
        else if (value instanceof org.bouncycastle.asn1.K)
        {
            type = CONTENT_TYPE_BMPSTRING;
        }
        else if (value instanceof org.bouncycastle.asn1.m0)
        {
            type = CONTENT_TYPE_VISIBLESTRING;
        }
        else if (value instanceof org.bouncycastle.asn1.S)
        {
            type = CONTENT_TYPE_IA5STRING;
        }
        else
        {
            throw new IllegalArgumentException("unknown STRING type in DisplayText");
        }
    }

    /**
     * Constructs a DisplayText from a supplied string. The default encoding
     * used for the string construction is utf8String.
     * 
     * @param text
     *            the text to encode.
     */
    public DisplayText(String text)
    {
        // by default use UTF8String
        if (text.length() > MAX_LENGTH)
        {
            text = text.substring(0, MAX_LENGTH);
        }

        type = CONTENT_TYPE_UTF8STRING;
        value = new org.bouncycastle.asn1.j0(text);
    }

    /**
     * Return a DisplayText object from a tagged object.
     * 
     * @param obj
     *            the tagged object holding the object we want
     * @param explicit
     *            true if the object is meant to be explicitly tagged false
     *            otherwise.
     * @exception IllegalArgumentException
     *                if the object held by the tagged object cannot be
     *                converted.
     */
    public static DisplayText getInstance(org.bouncycastle.asn1.s obj, boolean explicit)
    {
        // This unwraps the tagged object through A() and delegates to getInstance(Object).
        return getInstance(obj.A());
    }

    /**
     * Return a DisplayText object from the passed in object. The object can be
     * one of the following choices: DisplayText object. IA5String,
     * VisibleString, BMPString, or UTF8String object.
     * 
     * @param obj
     *            an object representing a DisplayText description.
     * 
     * @return a DisplayText instance.
     */
    public static DisplayText getInstance(Object obj)
    {
        // A StringProvider is wrapped in a new instance. A null argument returns null, and an
        // existing DisplayText is returned unchanged.
        if (obj instanceof StringProvider)
        {
            return new DisplayText((StringProvider)obj);
        }

        if (obj == null || obj instanceof DisplayText)
        {
            return (DisplayText)obj;
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getString()
    {
        return value.getString();
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * 
     * @return a Asn1Object
     */
    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive()
    {
        // The stored value itself is returned as the primitive, with no copy made.
        return (org.bouncycastle.asn1.o)value;
    }
}
