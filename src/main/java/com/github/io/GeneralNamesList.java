/*
 * Holds an array of GeneralName entries as an ASN.1 sequence. It can be built from one name, from
 * an array, or from a parsed sequence, which may come from a tagged object or an extension value.
 * Encoding wraps the array in a sequence. The array constructor and getNames both go through
 * copyNames, so neither the caller's array nor the returned one aliases the stored field.
 */
package com.github.io;

public class GeneralNamesList
    extends Asn1Base
{
    private final GeneralName[] names;
    public GeneralNamesList(GeneralName name)
    {
        this.names = new GeneralName[] { name };
    }
    /**
     * Pulls the extension value for extOID out of extensions and parses it through the Object
     * overload.
     */
    public static GeneralNamesList getInstance(
        Extensions  extensions,
        org.bouncycastle.asn1.l  extOID)
    {
        return getInstance(Extensions.getExtensionValueFrom(extensions, extOID));
    }
    public static GeneralNamesList getInstance(
        Object  obj)
    {
        if (obj instanceof GeneralNamesList)
        {
            return (GeneralNamesList)obj;
        }
        else if (obj != null)
        {
            return new GeneralNamesList(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }
    /**
     * Skips the instance and null checks of the Object overload and always wraps the parsed
     * sequence in a new object.
     */
    public static GeneralNamesList getInstance(
        org.bouncycastle.asn1.s    obj,
        boolean     explicit)
    {
        return new GeneralNamesList(org.bouncycastle.asn1.p.z(obj, explicit));
    }
    /**
     * Shallow copy: the new array is separate, but its GeneralName elements are shared.
     */
    private static GeneralName[] copyNames(GeneralName[] names)
    {
        GeneralName[] tmp = new GeneralName[names.length];
        System.arraycopy(names, 0, tmp, 0, names.length);
        return tmp;
    }
    public GeneralNamesList(GeneralName[] names)
    {
        this.names = copyNames(names);
    }
    @Override
    public org.bouncycastle.asn1.o toASN1Primitive()
    {
        return new org.bouncycastle.asn1.b0(this.names);
    }
    public GeneralName[] getNames()
    {
        return copyNames(this.names);
    }
    @Override
    public String toString()
    {
        // Output is a "GeneralNames:" line followed by each name on its own line, indented four
        // spaces.
        StringBuffer  buf = new StringBuffer();
        String        sep = LineSeparatorProvider.lineSeparator();
        buf.append("GeneralNames:");
        buf.append(sep);
        for (int i = 0; i != names.length; i++)
        {
            buf.append("    ");
            buf.append(names[i]);
            buf.append(sep);
        }
        return buf.toString();
    }
    /**
     * Converts each element with GeneralName.getInstance. An empty sequence yields an empty array.
     */
    private GeneralNamesList(org.bouncycastle.asn1.p seq)
    {
        this.names = new GeneralName[seq.size()];
        for (int i = 0; i != seq.size(); i++)
        {
            names[i] = GeneralName.getInstance(seq.A(i));
        }
    }
}
