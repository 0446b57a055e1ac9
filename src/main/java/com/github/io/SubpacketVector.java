/*
 * Wraps an array of ApduMessage packets and answers queries by tag. getSubpacket returns the first
 * packet with a given tag and getSubpackets returns all of them in order. The typed getters build
 * on these two, either casting the found packet to a specific class or building a new object from
 * its flags and body. An absent packet yields null for object and array results and 0 for int and
 * long results. toArray hands out a copy of the array, while the constructor and getPacketArray
 * share it by reference.
 */
package com.github.io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.openpgp.PGPException;

public class SubpacketVector
{
    /**
     * This field is neither final nor private. The constructor stores the caller's array without
     * copying it, so later changes to that array show through here.
     */
    ApduMessage[]      packets;
    
    SubpacketVector(
        ApduMessage[]     packets)
    {
        this.packets = packets;
    }

    /**
     * Works in two passes. The first counts packets whose isOldFormat() is true so the array can
     * be sized exactly, and the second fills it with their tags in order. Example: for tags [2,
     * 16, 27] where only the first and third report true, count is 2 and the result is [2, 27].
     */
    public int[] getCriticalTypes()
    {
        int count = 0;
        for (int i = 0; i != packets.length; i++)
        {
            if (packets[i].isOldFormat())
            {
                count++;
            }
        }

        int[] list = new int[count];

        count = 0;
        for (int i = 0; i != packets.length; i++)
        {
            if (packets[i].isOldFormat())
            {
                list[count++] = packets[i].getTag();
            }
        }

        return list;
    }

    /**
     * Parses the body of each packet tagged 32 with SignatureParser.parse. The first IOException
     * stops the loop and is rethrown as a PGPException carrying its message and cause. With no
     * tag-32 packets, the result is an empty ItemList.
     */
    public ItemList getSignatures()
        throws PGPException
    {
        ApduMessage[]     packets = getSubpackets(32);
        List signatures = new ArrayList();

        for (int i = 0; i != packets.length; i++)
        {
            try
            {
                signatures.add(new PgpSignature(SignatureParser.parse(packets[i].getBody())));
            }
            catch (IOException e)
            {
                throw new PGPException("Unable to parse signature packet: " + e.getMessage(), e);
            }
        }

        return new ItemList((PgpSignature[])signatures.toArray(new PgpSignature[signatures.size()]));
    }

    /**
     * Only the first packet tagged 30 is used. The result is a new FeatureSubpacket built from
     * that packet's two flags and its body.
     */
    public FeatureSubpacket getFeatures()
    {
        ApduMessage p = getSubpacket(30);

        if (p == null)
        {
            return null;
        }

        return new FeatureSubpacket(p.isOldFormat(), p.isPartial(), p.getBody());
    }

    public ApplicationSpecific getKeyServerPreferences()
    {
        ApduMessage p = getSubpacket(35);

        if (p == null)
        {
            return null;
        }

        return new ApplicationSpecific(p.isOldFormat(), p.isPartial(), p.getBody());
    }


    public ApplicationSpecificObject getIssuerFingerprint()
    {
        ApduMessage p = getSubpacket(33);

        if (p == null)
        {
            return null;
        }

        return new ApplicationSpecificObject(p.isOldFormat(), p.isPartial(), p.getBody());
    }

    /**
     * Returns 0 when no packet tagged 16 exists, which a caller cannot tell apart from a real key
     * id of 0. If a tag-16 packet is not an IssuerKeyIdPacket, the cast throws ClassCastException.
     */
    public long getIssuerKeyId()
    {
        ApduMessage  p = getSubpacket(16);

        if (p == null)
        {
            return 0;
        }

        return ((IssuerKeyIdPacket)p).getKeyId();
    }

    public long getKeyExpirationTime()
    {
        ApduMessage    p = getSubpacket(9);

        if (p == null)
        {
            return 0;
        }

        return ((TimeStepCounter)p).getCounter();
    }

    public int getTrustLevel()
    {
        ApduMessage    p = getSubpacket(27);

        if (p == null)
        {
            return 0;
        }

        return ((BitFlagsCipher)p).asInt();
    }

    public NoticeExtension[] getNotations()
    {
        return getNotationData();
    }

    /**
     * Every tag-20 packet is cast, so each one must be a NoticeExtension. When there are no such
     * packets, the result is an empty array, not null.
     */
    public NoticeExtension[] getNotationData()
    {
        ApduMessage[] notations = getSubpackets(20);
        NoticeExtension[]    vals = new NoticeExtension[notations.length];

        for (int i = 0; i < notations.length; i++)
        {
            vals[i] = (NoticeExtension)notations[i];
        }

        return vals;
    }

    /**
     * null, not an empty array, signals that no tag-22 packet exists.
     */
    public int[] getPreferredCompressionAlgorithms()
    {
        ApduMessage  p = getSubpacket(22);

        if (p == null)
        {
            return null;
        }

        return ((AlgorithmListSubpacket)p).getValues();
    }

    public int[] getPreferredHashAlgorithms()
    {
        ApduMessage  p = getSubpacket(21);

        if (p == null)
        {
            return null;
        }

        return ((AlgorithmListSubpacket)p).getValues();
    }

    public int[] getPreferredSymmetricAlgorithms()
    {
        ApduMessage  p = getSubpacket(11);

        if (p == null)
        {
            return null;
        }

        return ((AlgorithmListSubpacket)p).getValues();
    }

    public Date getCreationTime()
    {
        ApduMessage  p = getSubpacket(2);

        if (p == null)
        {
            return null;
        }

        return ((DateAttribute)p).getDate();
    }

    public long getSignatureExpirationTime()
    {
        ApduMessage  p = getSubpacket(3);

        if (p == null)
        {
            return 0;
        }

        return ((UnsignedIntField)p).getUnsignedValue();
    }

    public SignatureTargetSubpacket getSignatureTarget()
    {
        ApduMessage  p = getSubpacket(31);

        if (p == null)
        {
            return null;
        }

        return new SignatureTargetSubpacket(p.isOldFormat(), p.isPartial(), p.getBody());
    }

    public String getSignerUserId()
    {
        ApduMessage  p = getSubpacket(28);

        if (p == null)
        {
            return null;
        }
        else
        {
            return ((StringSubpacket)p).getValue();
        }
    }

    /**
     * Scans the array in order and returns the first packet whose tag matches, or null if none
     * does.
     */
    public ApduMessage getSubpacket(
        int                type)
    {
        for (int i = 0; i != packets.length; i++)
        {
            if (packets[i].getTag() == type)
            {
                return packets[i];
            }
        }

        return null;
    }

    /**
     * Keeps the packets' order and returns an empty array rather than null when none match.
     */
    public ApduMessage[] getSubpackets(
        int      type)
    {
        List ps = new ArrayList();
        
        for (int i = 0; i != packets.length; i++)
        {
            if (packets[i].getTag() == type)
            {
                ps.add(packets[i]);
            }
        }
        
        return (ApduMessage[])ps.toArray(new ApduMessage[ps.size()]);
    }

    public boolean hasSubpacket(
        int       type)
    {
        return (getSubpacket(type) != null);
    }

    public boolean isPrimaryUserId()
    {
        // Casting a null result is allowed, so a missing tag-25 packet reaches the null check and
        // yields false.
        FlagParameterSpec    primaryId = (FlagParameterSpec)getSubpacket(25);

        if (primaryId != null)
        {
            return primaryId.isFlagSet();
        }

        return false;
    }

    /**
     * Return the number of packets this vector contains.
     */
    public int size()
    {
        return packets.length;
    }

    public ApduMessage[] toArray()
    {
        // Copies only the array: the returned array is new but holds the same packet objects.
        ApduMessage[] rv = new ApduMessage[packets.length];

        System.arraycopy(packets, 0, rv, 0, rv.length);
        
        return rv;
    }

    // returns the backing array itself, without copying
    ApduMessage[] getPacketArray()
    {
        return packets;
    }
}
