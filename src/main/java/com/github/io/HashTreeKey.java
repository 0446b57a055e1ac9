/*
 * Holds a versioned key made of a PublicKeyParam, a SecurityLevel and a fixed number of
 * equal-length byte nodes, and converts it to and from bytes. parse accepts several source types
 * and routes each of them to one DataInputStream read. getEncoded writes the fields in the order
 * parse reads them. equals and hashCode cover all four fields, and nodes are compared by content.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class HashTreeKey
        implements ByteEncodable
{
    private final int version;
    private final PublicKeyParam publicKey;
    private final SecurityLevel params;
    private final byte[][] nodes;

    public HashTreeKey(int version, PublicKeyParam publicKey, SecurityLevel params, byte[][] nodes)
    {
        this.version = version;
        this.publicKey = publicKey;
        this.params = params;
        this.nodes = nodes;
    }

    public static HashTreeKey parse(Object source)
            throws IOException {
        // An existing key is returned as it is.
        if (source instanceof HashTreeKey) {
            return (HashTreeKey) source;
        } else if (source instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) source;
            int version = input.readInt();
            // PublicKeyParam.getInstance gets the same stream, so whatever it reads sits between
            // the version and the parameter id.
            PublicKeyParam key = PublicKeyParam.getInstance(source);
            SecurityLevel params = SecurityLevel.fromId(input.readInt());
            // The parameter id fixes the node layout: getStep() arrays of getKeySize() bytes each,
            // so a step of 4 and a size of 32 read 128 bytes; readFully throws EOFException if the
            // stream ends early.
            byte[][] nodes = new byte[params.getStep()][];
            for (int t = 0; t < nodes.length; t++) {
                nodes[t] = new byte[params.getKeySize()];
                input.readFully(nodes[t]);
            }
            return new HashTreeKey(version, key, params, nodes);
        } else if (source instanceof byte[]) {
            InputStream input = null;
            try {
                input = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                // The byte array is wrapped and parsed by the DataInputStream branch, and finally
                // closes the wrapper whether parsing succeeds or throws.
                return parse(input);
            } finally {
                if (input != null) {
                    input.close();
                }
            }
        } else if (source instanceof InputStream) {
            // Any other InputStream is first read into a byte array; DataInputStream is checked
            // earlier, so it is read in place rather than buffered whole.
            return parse(StreamUtil.readAll((InputStream) source));
        }
        // Null and unsupported types end here.
        throw new IllegalArgumentException("cannot parse " + source);
    }

    public PublicKeyParam getKey()
    {
        return publicKey;
    }

    public SecurityLevel getParams()
    {
        return params;
    }

    public int getVersion()
    {
        return version;
    }

    public byte[][] getNodes()
    {
        return nodes;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        HashTreeKey that = (HashTreeKey)o;

        if (version != that.version)
        {
            return false;
        }
        if (publicKey != null ? !publicKey.equals(that.publicKey) : that.publicKey != null)
        {
            return false;
        }
        if (params != null ? !params.equals(that.params) : that.params != null)
        {
            return false;
        }
        // deepEquals compares the contents of the node arrays, not their identity.
        return Arrays.deepEquals(nodes, that.nodes);

    }

    @Override
    public int hashCode()
    {
        int result = version;
        result = 31 * result + (publicKey != null ? publicKey.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        // deepHashCode matches the deepEquals test in equals, so equal keys hash alike.
        result = 31 * result + Arrays.deepHashCode(nodes);
        return result;
    }

    @Override
    public byte[] getEncoded()
            throws IOException {
        ByteWriter buffer = ByteWriter.create();
        buffer.writeInt(version);
        buffer.writeBytes(publicKey.getEncoded());
        buffer.writeInt(params.getId());
        buffer.writeAllBytes(nodes);
        return buffer.toByteArray();
    }
}
