/*
 * Turns an SRV lookup into ordered lists of target host addresses. getResults sorts the SRV
 * answers with SrvSorter and resolves each target's A and AAAA records through the shared
 * Resolver, following the IP-version setting read at construction. It drops targets that have no
 * usable address and caches the resulting AddressEntry list. merge combines several such lists and
 * sorts them again by their SRV records, mapping each sorted record back to its entry.
 */
package com.github.io;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.minidns.AbstractDnsClient;
import org.minidns.MiniDnsException;
import org.minidns.dnsname.DnsName;

public class DnsLookupResult extends LookupResult<SrvRecord> {
    /**
     * Read once from the resolver's client in the constructor, so later changes to the client's
     * preference do not affect this instance.
     */
    private final AbstractDnsClient.IpVersionSetting config;
    private final Resolver resolver;
    private final SrvService source;
    /**
     * Stays null until getResults first succeeds with a list; every later call returns that same
     * list.
     */
    private List<AddressEntry> cachedResults;

    DnsLookupResult(LookupResult<SrvRecord> srvResult, SrvService source, Resolver resolver) throws MiniDnsException.NullResultException {
        super(srvResult.question, srvResult.response, srvResult.reasons);

        this.resolver = resolver;
        this.config = resolver.getClient().getPreferedIpVersion();

        this.source = source;
    }

    @SafeVarargs
    public static List<AddressEntry> merge(Collection<AddressEntry>... inputCollection) {
        // Null collections are skipped here and in the fill loop, so merge(a, null) gives the same
        // result as merge(a). The summed size presizes the list and the map.
        int insertCount = 0;
        for (Collection<AddressEntry> i : inputCollection) {
            if (i == null) continue;
            insertCount += i.size();
        }

        List<SrvRecord> records = new ArrayList<>(insertCount);
        // An IdentityHashMap keys by reference, so SrvRecords that are equal but distinct objects
        // still map back to their own entries. If two entries share one SrvRecord instance, the
        // later put wins and both sorted slots get the later entry.
        Map<SrvRecord, AddressEntry> entriesByQuestion = new IdentityHashMap<>(insertCount);

        for (Collection<AddressEntry> input : inputCollection) {
            if (input == null) continue;
            for (AddressEntry entry : input) {
                records.add(entry.question);
                entriesByQuestion.put(entry.question, entry);
            }
        }

        List<SrvRecord> sortedRecords = SrvSorter.sort(records);

        List<AddressEntry> entries = new ArrayList<>(insertCount);

        for (SrvRecord record : sortedRecords) {
            entries.add(entriesByQuestion.get(record));
        }

        return entries;
    }

    public List<AddressEntry> getResults() throws IOException {
        // Only a non-null list is cached. A null result for a single unresolved record, or a
        // thrown exception, leaves the cache empty, so the next call does the work again.
        if (cachedResults != null) {
            return cachedResults;
        }

        checkResponse();

        // A lone SRV answer whose isAvailable is false yields null rather than an empty list.
        if (isSingleUnresolved()) {
            return null;
        }

        List<SrvRecord> records = SrvSorter.sort(getAnswers());

        List<AddressEntry> results = new ArrayList<>(records.size());

        for (SrvRecord record : records) {
            LookupResult<Ipv4Address> ipv4Result = null;
            LookupResult<AaaaRecord> ipv6Result = null;

            Set<Ipv4Address> ipv4Addresses = Collections.emptySet();

            // Only a result that succeeded and is not unverified contributes addresses. Otherwise
            // the set stays empty, but the raw result is still stored in the entry.
            if (config.v4) {
                ipv4Result = resolver.resolve(record.target, Ipv4Address.class);
                if (ipv4Result.isSuccessful() && !ipv4Result.isUnverified())
                    ipv4Addresses = ipv4Result.getAnswers();
            }

            Set<AaaaRecord> ipv6Addresses = Collections.emptySet();

            if (config.v6) {
                ipv6Result = resolver.resolve(record.target, AaaaRecord.class);
                if (ipv6Result.isSuccessful() && !ipv6Result.isUnverified())
                    ipv6Addresses = ipv6Result.getAnswers();
            }

            // A target with no usable address in either family is left out, so the list can be
            // shorter than the SRV answers, or even empty.
            if (ipv4Addresses.isEmpty() && ipv6Addresses.isEmpty()) {
                continue;
            }

            List<IpAddress<? extends InetAddress>> addresses = new ArrayList<>(ipv4Addresses.size() + ipv6Addresses.size());

            // Order the addresses by the client's preferred IP version
            switch (config) {
                case v4only:
                    addresses.addAll(ipv4Addresses);
                    break;
                case v6only:
                    addresses.addAll(ipv6Addresses);
                    break;
                case v4v6:
                    addresses.addAll(ipv4Addresses);
                    addresses.addAll(ipv6Addresses);
                    break;
                // Example: with v6v4, one A and two AAAA answers give [aaaa1, aaaa2, a1].
                case v6v4:
                    addresses.addAll(ipv6Addresses);
                    addresses.addAll(ipv4Addresses);
                    break;
            }

            // A raw result stays null when its IP version was not queried.
            results.add(new AddressEntry(question.name, source, record, addresses, ipv4Result, ipv6Result));
        }

        cachedResults = results;
        return results;
    }

    /**
     * True only with exactly one SRV answer whose isAvailable is false. Zero answers or several
     * answers give false.
     */
    public boolean isSingleUnresolved() {
        Set<SrvRecord> srvRecords = getAnswers();
        if (srvRecords.size() != 1)
            return false;

        SrvRecord srvRecord = srvRecords.iterator().next();
        return !srvRecord.isAvailable();
    }

    /**
     * Instances are made only by DnsLookupResult, because the constructor is private.
     */
    public static final class AddressEntry {
        public final int ttl;

        private AddressEntry(DnsName name, SrvService source, SrvRecord question, List<IpAddress<? extends InetAddress>> addresses,
                             LookupResult<Ipv4Address> ipv4Result, LookupResult<AaaaRecord> ipv6Result) {
            this.name = name;
            this.source = source;
            this.question = question;
            // Wraps the caller's list in a read-only view rather than copying it.
            this.addresses = Collections.unmodifiableList(addresses);

            // The TTL comes from the SRV record, not from the A or AAAA results.
            this.ttl = question.ttl;
            this.ipv4Result = ipv4Result;
            this.ipv6Result = ipv6Result;
        }

        public final DnsName name;
        public final SrvService source;
        public final SrvRecord question;
        public final List<IpAddress<? extends InetAddress>> addresses;

        public final LookupResult<Ipv4Address> ipv4Result;
        public final LookupResult<AaaaRecord> ipv6Result;
    }
}
