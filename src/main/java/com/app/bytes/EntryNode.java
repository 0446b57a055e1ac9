/*
 * Produces the Map.Entry objects an iteration hands out. Both newEntry and entryAt pass the
 * EntryNode, the PageCache and the position to dispatch. There, one branch re-calls dispatch with
 * entryAt's selector triple and the other reads the TouchPair at position i and wraps it in an
 * AbstractCodec.NodeEntry bound to owner. The static guardA and guardB are shared by all instances
 * and updated on each pass.
 */
package com.app.bytes;

import java.util.Map;

/**
 * Builds iteration entries: the pair at position i becomes a AbstractCodec.NodeEntry of owner.
 */
final class EntryNode extends AbstractCodec.NodeBase
{

    /**
     * owner is the AbstractCodec whose inner NodeEntry class builds every entry this node returns.
     */
    private AbstractCodec owner;

    EntryNode(AbstractCodec outer)
    {
        // NodeBase is an inner class of AbstractCodec, so outer supplies its enclosing instance.
        outer.super((byte) 0);
        owner = outer;
    }

    @Override
    final Object newEntry(PageCache node, int i)
    {
        // This is the hook NodeIterator.next calls, passing the position it had before advancing.
        return dispatch(new Object[]{this, node, i}, 1330081232, -1330081232, i);
    }

    private Map.Entry entryAt(PageCache node, int i)
    {
        return (Map.Entry) dispatch(new Object[]{this, node, i}, -1636682982, 1636682983, i);
    }

    public static Object dispatch(final Object[] args, final int code, final int offset, final int seed) {
        int notOffset = ~offset;
        int notSeed = ~seed;
        if(code * 934 + offset * -932 + (~(~code | notSeed) | notOffset) * -933+
                (~(notSeed | notOffset) | ~(notOffset | code)) * 933+ ~(code | offset) * 933 != 1){
            // This branch keeps the three-element argument layout and the same i when it re-enters
            // dispatch, so the callee unpacks args exactly as below.
            EntryNode entryNode = (EntryNode) args[0];
            PageCache node = (PageCache) args[1];
            int i = ((Number) args[2]).intValue();
            int current = guardB;
            guardA = (((current ^ 0x2b | current & 0x2b) << 1) - (0x2b & ~current | current & ~0x2b)) % 128;
            Map.Entry entry = (Map.Entry) dispatch(
                    new Object[]{entryNode, node, i},
                    -1636682982, 1636682983, i
            );
            int latest = guardA;
            guardB = (((latest | 0xb) << 1) - ~-(~latest & 0xb | latest & ~0xb) - 1) % 128;
            return entry;
        }
        EntryNode entryNode = (EntryNode) args[0];
        PageCache node = (PageCache) args[1];
        int i = ((Number) args[2]).intValue();
        AbstractCodec m = entryNode.owner;
        // The pair is read with the same PageCache selector pair BackedList.get uses for reading
        // by index.
        TouchPair pair = (TouchPair) PageCache.dispatch(new Object[]{node, i}, -476052109, 476052115, i);
        // The qualified new binds the entry to the same AbstractCodec that owns this node.
        AbstractCodec.NodeEntry entry = m.new NodeEntry(pair);
        int current = guardB;
        int doubled = (current ^ 0xf | current & 0xf) << 1;
        int negated = -(~current & 0xf | current & ~0xf);
        guardA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return entry;
    }

    private static int guardA = 0;
    private static int guardB = 1;

}
