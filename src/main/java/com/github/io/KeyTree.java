/*
 * Keeps one KeyNode per layer in a TreeMap keyed by layer number, with 0 as the leaf layer, and
 * advances those nodes one index at a time through updatePath. The index-replaying constructor
 * builds the state for a given index by calling updatePath for every earlier index. maxIndex is
 * transient and is serialized by hand after the default fields. copyWith and the copying
 * constructor each build a new tree holding a copy of every node.
 */
package com.github.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class KeyTree implements Serializable
{
    private static final long serialVersionUID = -3464451825208522308L;

    /**
     * Keys are layer numbers, and the TreeMap keeps them in ascending order, so copies walk the
     * layers in order.
     */
    private final Map<Integer, KeyNode> nodes = new TreeMap<>();

    private transient long maxIndex;

    KeyTree(long maxIndex)
    {
        this.maxIndex = maxIndex;
    }

    /**
     * Reads the trailing long only when bytes remain in the stream; a stream without it gives
     * maxIndex 0.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        if (in.available() != 0)
        {
            maxIndex = in.readLong();
        }
        else
        {
            maxIndex = 0;
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // The default fields are written first and maxIndex after them, matching the order
        // readObject reads them in.
        out.defaultWriteObject();
        out.writeLong(maxIndex);
    }

    KeyNode getNode(int nodeIndex)
    {
        return nodes.get(IntegerUtils.boxInt(nodeIndex));
    }

    public long getMaxIndex()
    {
        return maxIndex;
    }

    public boolean isEmpty()
    {
        return nodes.isEmpty();
    }

    void putNode(int nodeIndex, KeyNode node)
    {
        nodes.put(IntegerUtils.boxInt(nodeIndex), node);
    }

    /**
     * A node must already exist at nodeIndex, or get returns null and update throws
     * NullPointerException; the previous node is returned, as Map.put does.
     */
    KeyNode updateNode(int nodeIndex, byte[] data, byte[] privateK, TripleWordState statefulNodeIndex)
    {
        return nodes.put(IntegerUtils.boxInt(nodeIndex), nodes.get(IntegerUtils.boxInt(nodeIndex)).update(data, privateK, statefulNodeIndex));
    }

    void updatePath(TreeParameters treeDigest, long index, byte[] data, byte[] privateK)
    {

        jM1 digest = treeDigest.getHashAlgorithm();
        int digestSize = digest.b();
        long nodeIndex = TreeMath.parentIndex(index, digestSize);
        int offset = TreeMath.offset(index, digestSize);
        TripleWordState statefulNodeIndex = (TripleWordState) new TripleWordState.TripleWordBuilder()
                .withTree(nodeIndex)
                .withWord0(offset)
                .build();
        // For example, digestSize 2 gives half = 3; a node is only updated while its offset is
        // below this value.
        int half = (1 << digestSize) - 1;

        // When the leaf is missing, or a new group starts at offset 0, it is rebuilt first, so the
        // update that follows always finds a node.
        if (offset < half)
        {
            // Store leaf if required
            if (getNode(0) == null || offset == 0)
            {
                putNode(0, new KeyNode(digest, data, privateK, statefulNodeIndex));
            }
            // Update leaf
            updateNode(0, data, privateK, statefulNodeIndex);
        }
        // For each higher layer, sequence is the current node's offset within its parent before
        // nodeIndex climbs one level. The layer's node is rebuilt when missing or when
        // TreeMath.isRefreshNeeded says so.
        for (int h = 1; h < treeDigest.getLayers(); h++)
        {
            int sequence = TreeMath.offset(nodeIndex, digestSize);
            nodeIndex = TreeMath.parentIndex(nodeIndex, digestSize);
            statefulNodeIndex = (TripleWordState) new TripleWordState.TripleWordBuilder()
                    .withLayer(h)
                    .withTree(nodeIndex)
                    .withWord0(sequence)
                    .build();
            //
            // Store the node if required.
            //
            if (nodes.get(h) == null
                    || TreeMath.isRefreshNeeded(index, digestSize, h))
            {
                nodes.put(h, new KeyNode(digest, data, privateK, statefulNodeIndex));
            }

            // Update the node if required.
            if (sequence < half && TreeMath.shouldUpdate(index, digestSize, h))
            {
                this.updateNode(h, data, privateK, statefulNodeIndex);
            }
        }

    }

    /**
     * The copy keeps the same maxIndex and passes each node through KeyNode.copyWith with the
     * given cipher.
     */
    public KeyTree copyWith(org.bouncycastle.asn1.l cipher)
    {
        KeyTree tmp = new KeyTree(maxIndex);
        for (Integer i : nodes.keySet())
        {
            tmp.nodes.put(i, nodes.get(i).copyWith(cipher));
        }
        return tmp;
    }

    /**
     * Copies each node with KeyNode's copy constructor; maxIndex comes from the argument, not from
     * last.
     */
    KeyTree(KeyTree last, long maxIndex)
    {
        for (Integer integer : last.nodes.keySet())
        {
            nodes.put(integer, new KeyNode(last.nodes.get(integer)));
        }
        this.maxIndex = maxIndex;
    }

    KeyTree(TreeParameters range, long index, byte[] data, byte[] privateK)
    {
        // For example, height 4 gives maxIndex 15.
        this.maxIndex = (1L << range.getHeight()) - 1;

        // Replays indices 0 to index - 1, so index 0 leaves the tree empty, and the work grows in
        // step with index.
        for (long i = 0; i < index; i++)
        {
            updatePath(range, i, data, privateK);
        }
    }
}
