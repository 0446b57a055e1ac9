package com.app.core.data.bytes;

import com.app.bytes.DataBuffer;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.NamedIndex;
import com.app.bytes.PageCache;
import com.app.bytes.ResourceTable;

/**
 * A list of NamedIndex values (DeviceInfo's capabilities) kept in a record's table as an
 * ElementList of their names, stored as PageCache stores a single one (the text whose hash is
 * name()). On the stream each value travels as its index(), as the records write their single
 * NamedIndex fields; resolver maps both back, and an unknown index is read and dropped.
 */
public final class CodecWrapper<C extends NamedIndex> {

    private final PageCache parent;
    private final int key;
    private ElementList list;
    private final NamedIndex.Resolver<C> resolver;

    /** The list stored under key in parent; it is made there on the first add or read. */
    public CodecWrapper(PageCache parent, int key, NamedIndex.Resolver<C> resolver) {
        this.parent = parent;
        this.key = key;
        this.resolver = resolver;
    }

    public CodecWrapper(ElementList list, NamedIndex.Resolver<C> resolver) {
        this(null, 0, resolver);
        this.list = list;
    }

    private ElementList list(boolean create) {
        if (list == null && parent != null) {
            JsonValue json = parent.getRecordAt(key);
            list = json == null ? null
                    : (ElementList) JsonValue.dispatch(new Object[]{json}, -1741918908, 1741918916, System.identityHashCode(json));
            if (list == null && create) {
                list = new ElementList();
                parent.put(key, list);
            }
        }
        return list;
    }

    public void add(C value) {
        ElementList.dispatch(new Object[]{list(true), new JsonValue(34, ResourceTable.slice(value.name()))}, -956620354,
                956620356, System.identityHashCode(this));
    }

    /** Keyed entry (sum of the two keys): 0 adds args[1] to the list args[0]. */
    public static Object invoke(Object[] args, int first, int second, int salt) {
        ((CodecWrapper) args[0]).add((NamedIndex) args[1]);
        return null;
    }

    public void readFrom(DataBuffer in) {
        ElementList els = list(true);
        int count = ((Integer) DataBuffer.dispatch(new Object[]{in}, 943995623, -943995618, System.identityHashCode(in))).intValue();
        for (int i = 0; count < 0 || i < count; i++) {
            if (count < 0 && (Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759, System.identityHashCode(in))) {
                break;
            }
            C value = resolver.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793,
                    System.identityHashCode(in))).longValue());
            if (value != null) {
                ElementList.dispatch(new Object[]{els, new JsonValue(34, ResourceTable.slice(value.name()))}, -956620354,
                        956620356, System.identityHashCode(els));
            }
        }
    }

    /** Values whose name resolves to nothing are left out. */
    public void writeTo(DataBuffer out) {
        ElementList els = list(false);
        int size = els == null ? 0
                : ((Integer) ElementList.dispatch(new Object[]{els}, -12238436, 12238441, System.identityHashCode(els))).intValue();
        if (size == 0) {
            DataBuffer.dispatch(new Object[]{out, 0}, 984540814, -984540795, 0);
            return;
        }
        DataBuffer.dispatch(new Object[]{out}, 17178695, -17178678, System.identityHashCode(out));
        for (int i = 0; i < size; i++) {
            JsonValue json = (JsonValue) ElementList.dispatch(new Object[]{els, i}, -690092357, 690092363, i);
            C value = resolver.byName(ResourceTable.knownHash((CharSequence) JsonValue.dispatch(new Object[]{json}, -213662060,
                    213662063, System.identityHashCode(json))));
            if (value != null) {
                DataBuffer.dispatch(new Object[]{out, (long) value.index()}, -1172939656, 1172939670, System.identityHashCode(out));
            }
        }
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
    }
}
