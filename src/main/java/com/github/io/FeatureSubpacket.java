package com.github.io;

/**
 * The body is a list of feature bytes. A feature counts as present when any single byte equals it;
 * bits are not masked.
 */
public class FeatureSubpacket
    extends ApduMessage
{
    /**
     * Feature flag checked by supportsModificationDetection().
     */
    public static final byte   MODIFICATION_DETECTION = 1;

    public FeatureSubpacket(
        boolean          oldFormat,
        byte             data)
    {
        // Creates a non-critical tag-30 packet whose body holds exactly one feature byte.
        super(30, oldFormat, false, arrayOf(data));
    }

    private static final byte[] arrayOf(byte data)
    {
        byte[] bytes = new byte[1];

        bytes[0] = data;

        return bytes;
    }

    /**
     * Return true if the passed in feature byte flag is set.
     * 
     * @param feature the feature values we want to check.
     * @return true if set, false otherwise
     */
    public boolean hasFeature(byte feature)
    {
        // An empty body reports every feature as absent.
        for (int i = 0; i < body.length; i++)
        {
            if (body[i] == feature)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Return true if the MODIFICATION_DETECTION feature flag is set.
     *
     * @return true if the flag is set, false otherwise.
     */
    public boolean supportsModificationDetection()
    {
        return hasFeature(MODIFICATION_DETECTION);        
    }
    
    public FeatureSubpacket(
        boolean       oldFormat,
        boolean       critical,
        byte[]        data)
    {
        super(30, oldFormat, critical, data);
    }


    /**
     * Rejects 0 and does nothing if the feature is already in the requested state. Adding appends
     * the byte at the end, and removing drops only the first match.
     */
    private void setFeature(byte feature, boolean on)
    {
        if (feature == 0)
        {
            throw new IllegalArgumentException("feature == 0");
        }

        if (hasFeature(feature) != on)
        {
            if (on)
            {
                byte[] bytes = new byte[body.length + 1];

                System.arraycopy(body, 0, bytes, 0, body.length);

                bytes[bytes.length - 1] = feature;

                body = bytes;
                return;
            }

            for (int i = 0; i < body.length; i++)
            {
                if (body[i] == feature)
                {
                    byte[] bytes = new byte[body.length - 1];

                    System.arraycopy(body, 0, bytes, 0, i);
                    // Copies the tail after the removed index. For example, removing 2 from
                    // {1,2,3} gives i=1, bytes={1,3}, and copies body[2] into bytes[1].
                    System.arraycopy(body, i + 1, bytes, i, bytes.length - i);

                    body = bytes;
                    return;
                }
            }
        }
    }
}
