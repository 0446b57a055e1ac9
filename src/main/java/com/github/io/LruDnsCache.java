/*
 * A fixed-size DNS answer cache that evicts the least recently used entry and drops entries whose
 * TTL has passed when they are looked up. Every lookup counts as a hit or a miss, and a miss
 * caused by expiry also counts as an expire. lookup, store and clear are synchronized on the
 * instance.
 */
package com.github.io;

import java.util.LinkedHashMap;
import java.util.Map;

import org.minidns.dnsname.DnsName;

public class LruDnsCache extends BaseDnsCache {

    /**
     * Built in access order, so each get moves an entry to the end and the eldest entry is always
     * the least recently used.
     */
    protected LinkedHashMap<DnsPacket, CachedQueryResult> entries;

    protected int capacity;

    /**
     * Upper limit on any entry's lifetime, in seconds.
     */
    protected long maxTtl;

    protected long misses = 0;
    protected long expires = 0;
    protected long hits = 0;

    /**
     * @param maxTtl maximum time-to-live in seconds
     */
    public LruDnsCache(int capacity, long maxTtl) {
        this.capacity = capacity;
        this.maxTtl = maxTtl;
        // The initial table size is never more than 11. For capacity 512, (515/4)+512+2 gives 642,
        // so 11 is used and the map grows as needed.
        this.entries = new LinkedHashMap<DnsPacket, CachedQueryResult>(
                Math.min((capacity + 3) / 4 + capacity + 2, 11),
                0.75F,
                true
        ) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<DnsPacket, CachedQueryResult> eldest) {
                // An entry is evicted as soon as a put makes the size exceed capacity, so the map
                // never holds more than capacity entries after a put.
                return this.size() > capacity;
            }
        };
    }

    public LruDnsCache(int capacity) {
        this(capacity, Long.MAX_VALUE);
    }

    public LruDnsCache() {
        this(512);
    }

    @Override
    protected synchronized CachedQueryResult lookup(DnsPacket request) {
        final CachedQueryResult e = entries.get(request);
        if (e == null) {
            misses++;
            return null;
        } else {
            final DnsPacket q = e.message;
            // The entry expires after the smaller of its minimum TTL and maxTtl.
            final long ttl = Math.min(q.getMinTtl(), this.maxTtl);
            // The timestamp is in milliseconds and the TTL is in seconds. For example, a minimum
            // TTL of 300 with the default maxTtl expires 300000 ms after the timestamp.
            if (q.timestamp + ttl*1000L < System.currentTimeMillis()) {
                misses++;
                expires++;
                entries.remove(request);
                return null;
            } else {
                hits++;
                return e;
            }
        }
    }

    @Override
    public void onRecord(DnsPacket query, QueryResult response, DnsName name) {

    }

    @Override
    protected synchronized void store(DnsPacket question, QueryResult answer) {
        if (answer.message.timestamp <= 0) {
            // Responses without a valid timestamp are not cached.
            return;
        }
        entries.put(question, new StoredQueryResult(question, answer));
    }

    /**
     * Empties the cache and resets all three counters together.
     */
    public synchronized void clear() {
        entries.clear();
        misses = 0;
        hits = 0;
        expires = 0;
    }

    public long getExpiredCount() {
        return expires;
    }

    public long getHitCount() {
        return hits;
    }

    public long getMissCount() {
        return misses;
    }

    @Override
    public String toString() {
        return "LRUCache{" +
                "usage=" + entries.size() + '/' + capacity +
                ", hits=" + hits +
                ", misses=" + misses +
                ", expires=" + expires +
                '}';
    }
}
