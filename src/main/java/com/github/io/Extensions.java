package com.github.io;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

/**
 * Extensions are kept in two structures: the Hashtable gives lookup by OID, and the Vector keeps
 * insertion order for enumeration and encoding.
 */
public class Extensions extends Asn1Base
{
    private Hashtable               extensions = new Hashtable();
    private Vector                  ordering = new Vector();

    /**
     * Base constructor.
     */
    public Extensions(
            CrlExtensionOids oid)
    {
        // Holds exactly one extension.
        this.ordering.addElement(oid.getOid());
        this.extensions.put(oid.getOid(), oid);
    }
    
    /**
     * return an Enumeration of the extension field's object ids.
     */
    public Enumeration getOidEnumeration()
    {
        return ordering.elements();
    }
     
    private l[] toOidArray(
        Vector source)
    {
        int count = source.size();
        l[] result = new l[count];
        for (int i = 0; i != count; ++i)
        {
            result[i] = (l)source.elementAt(i);
        }
        return result;
    }
    
    /**
     * Compares by OID and value and ignores order. A key missing from pt makes get return null,
     * and equals then yields false.
     */
    public boolean hasSameExtensions(Extensions pt)
    {
        if (this.extensions.size() != pt.extensions.size())
        {
            return false;
        }
        Enumeration e1 = extensions.keys();

        while (e1.hasMoreElements())
        {
            Object key = e1.nextElement();
            if (!this.extensions.get(key).equals(pt.extensions.get(key)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * return the extension represented by the object identifier
     * passed in.
     *
     * @return the extension if it's present, null otherwise.
     */
    public CrlExtensionOids getExtension(l oid)
    {
        return (CrlExtensionOids)extensions.get(oid);
    }

    /**
     * Return the object identifiers of all the extensions present in
     * this collection.
     */
    public l[] getOids()
    {
        return toOidArray(ordering);
    }

    /**
     * Parses a sequence in order and rejects a repeated OID with IllegalArgumentException.
     */
    private Extensions(
      p seq)
    {
        Enumeration e = seq.B();
        while (e.hasMoreElements())
        {
        	CrlExtensionOids ext = CrlExtensionOids.getInstance(e.nextElement());

            if (extensions.containsKey(ext.getOid()))
            {
                throw new IllegalArgumentException("repeated extension found: " + ext.getOid());
            }
            extensions.put(ext.getOid(), ext);
            ordering.addElement(ext.getOid());
        }
    }

    /**
     * Keeps the result in encounter order, so a filtered list matches getOids order.
     */
    private l[] getOidsByCritical(boolean isCritical)
    {
        Vector v = new Vector();
        Object oid;
        for (int i = 0; i != ordering.size(); i++)
        {
            oid = this.ordering.elementAt(i);
            if (((CrlExtensionOids)this.extensions.get(oid)).isCritical() == isCritical)
            {
                v.addElement(oid);
            }
        }
        return toOidArray(v);
    }

    /**
     * Return the object identifiers for extensions marked as
     * critical.
     */
    public l[] getCriticalOids()
    {
        return getOidsByCritical(true);
    }

    /**
     * Return the object identifiers for extensions marked as
     * not critical.
     */
    public l[] getNonCriticalOids()
    {
        return getOidsByCritical(false);
    }

    /**
     * Constructor from an array of extensions, kept in the given order.
     */
    public Extensions(CrlExtensionOids[] termTag)
    {
        // This constructor performs no duplicate check. A repeated OID is added to ordering twice,
        // while the table keeps the last extension for it.
        for (int i = 0; i != termTag.length; i++)
        {
            CrlExtensionOids    term = termTag[i];
            
            this.ordering.addElement(term.getOid());
            this.extensions.put(term.getOid(), term);
        }
    }

    /**
     * Return the extension represented by the object identifier
     * passed in.
     *
     * @return the extension value if it's present, null otherwise.
     */
    public Asn1Encodable getExtensionValue(l oid)
    {
        CrlExtensionOids ext = getExtension(oid);

        if (ext != null)
        {
            return ext.getValue();
        }

        return null;
    }

    /**
     * Return the value of the extension with the given object identifier,
     * or null if exts is null or holds no such extension.
     */
    public static Asn1Encodable getExtensionValueFrom(Extensions exts, l oid) {
        if (exts == null)
            return null;
        return exts.getExtensionValue(oid);
    }    

    public static CrlExtensionOids getExtensionFrom(Extensions exts, l oid) {
        if (exts == null)
            return null;
        return exts.getExtension(oid);
    }

    @Override
    public o toAsn1Object2() {
        // Encodes entries in insertion order, not in table order.
        d_2       dv = new d_2(ordering.size());
        Enumeration     e = ordering.elements();

        while (e.hasMoreElements())
        {
            l       oid = (l)e.nextElement();
            CrlExtensionOids       ext = (CrlExtensionOids)extensions.get(oid);
            dv.a(ext);
        }

        return new b0(dv);
    }

    /**
     * Create an Extensions object from the given object.
     * <p/>
     * Accepted inputs:
     * <ul>
     * <li> null &rarr; null
     * <li> {@link Extensions} object
     * <li> any object that can be read as a sequence of extensions
     * </ul>
     *
     * @param obj the object we want converted.
     */
    public static Extensions getInstance(
            Object  obj)
    {
        // An existing instance is returned as is, not copied.
        if (obj instanceof Extensions)
        {
            return (Extensions)obj;
        }
        if (obj != null)
        {
            return new Extensions(p.y(obj));
        }

        return null;
    }
    
    /**
     * Create an Extensions object for the given tagged object.
     * <p>
     * @param obj the tagged object.
     * @param explicit true if the tagged object must have been explicitly tagged, false otherwise.
     * @return a Extensions instance.
     */
    public static Extensions getInstanceTagged(
    	s     obj,
        boolean                 explicit)
    {
        return getInstance(p.z(obj, explicit));
    }
}
