package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.minidns.dnsname.DnsName;

/**
 * One resource record: owner name, type, class, TTL and typed payload. All public fields are
 * final, so the cached hash and bytes depend only on values fixed at construction.
 */
@SuppressWarnings("javadoc")
public final class DnsRecord<D extends RecordData> {

    public final DnsName name;
    public final RecordType type;
    public final DnsClass dnsClass;

    /**
     * Raw 16-bit value that writeTo emits as the CLASS field. It is the class value plus 0x8000
     * when response is set. For records built from a payload size it holds that size instead, with
     * dnsClass NONE.
     */
    public final int payloadSize;

    public final long ttl;
    public final D payload;
    /**
     * Taken from the top bit of the class field; see parse.
     */
    public final boolean response;

    /**
     * Cache for the serialized bytes of this record.
     * <p>
     * If non-null, these bytes are cloned and returned by {@link #toByteArray()}.
     * </p>
     */
    private transient byte[] cachedBytes;

    /**
     * Cache for the hash code of this record used by {@link #hashCode()}.
     */
    private transient Integer cachedHash;

    /**
     * Derives payloadSize from the class. For example, IN (1) with response true gives 0x8001 =
     * 32769, and with false gives 1.
     */
    public DnsRecord(DnsName name, RecordType type, DnsClass dnsClass, long ttl, D payload, boolean response) {
        this(name, type, dnsClass, dnsClass.getValue() + (response ? 0x8000 : 0), ttl, payload, response);
    }

    public DnsRecord(String name, RecordType type, DnsClass dnsClass, long ttl, D payload, boolean response) {
        this(DnsName.from(name), type, dnsClass, ttl, payload, response);
    }

    /**
     * The CLASS field carries payloadSize rather than a class here. dnsClass is NONE and response
     * is false.
     */
    public DnsRecord(String name, RecordType type, int payloadSize, long ttl, D payload) {
        this(DnsName.from(name), type, DnsClass.NONE, payloadSize, ttl, payload, false);
    }

    public DnsRecord(DnsName name, RecordType type, int payloadSize, long ttl, D payload) {
        this(name, type, DnsClass.NONE, payloadSize, ttl, payload, false);
    }

    private DnsRecord(DnsName name, RecordType type, DnsClass dnsClass, int payloadSize, long ttl, D payload, boolean response) {
        this.name = name;
        this.type = type;
        this.dnsClass = dnsClass;
        this.payloadSize = payloadSize;
        this.ttl = ttl;
        this.payload = payload;
        this.response = response;
    }

    public static <E extends RecordData> List<DnsRecord<E>> recordsOfType(final Class<E> type, final Collection<DnsRecord<? extends RecordData>> records) {
        final List<DnsRecord<E>> result = new ArrayList<>(records.size());
        addRecordsOfType(result, type, records);
        return result;
    }

    public static <E extends RecordData> void addRecordsOfType(final Collection<DnsRecord<E>> result, final Class<E> type, final Collection<DnsRecord<? extends RecordData>> records) {
        for (DnsRecord<? extends RecordData> record : records) {
            DnsRecord<E> rightRecord = record.narrowTo(type);
            if (rightRecord == null) continue;
            result.add(rightRecord);
        }
    }

    /**
     * Reads one record from the current stream position. data is the whole message buffer, passed
     * on to the parsers that read domain names. Throws IOException when the stream ends early.
     */
    public static DnsRecord<RecordData> parse(DataInputStream dis, byte[] data) throws IOException {
        DnsName name = DnsName.parse(dis, data);
        RecordType type = RecordType.fromValue(dis.readUnsignedShort());

        // DnsClass.fromValue returns null for class values absent from the enum, e.g. 2, so a
        // parsed record's dnsClass can be null.
        int dnsClassValue = dis.readUnsignedShort();
        // the top bit of the class field is a flag, the lower 15 bits are the class
        DnsClass dnsClass = DnsClass.fromValue(dnsClassValue & 0x7fff);
        boolean response = (dnsClassValue & 0x8000) > 0;

        // The TTL is an unsigned 32-bit value built from two unsigned shorts and kept in a long so
        // it never turns negative. For example, 0x0001 and 0x2C00 give 65536 + 11264 = 76800.
        long ttl = ((long) dis.readUnsignedShort()) << 16;
        ttl += dis.readUnsignedShort();

        // rdLength is always read, but only variable-length payload parsers receive it. The others
        // get only the stream and, where needed, the message buffer.
        final int rdLength = dis.readUnsignedShort();
        RecordData payload;
        switch (type) {
        case SOA:
            payload = SoaRecord.parse(dis, data);
            break;
        case SRV:
            payload = SrvRecord.parse(dis, data);
            break;
        case MX:
            payload = MxRecord.parse(dis, data);
            break;
        case AAAA:
            payload = AaaaRecord.parse(dis);
            break;
        case A:
            payload = Ipv4Address.readFrom(dis);
            break;
        case NS:
            payload = NsRecord.parse(dis, data);
            break;
        case CNAME:
            payload = CnameRecord.parse(dis, data);
            break;
        case DNAME:
            payload = DnameRecord.parse(dis, data);
            break;
        case PTR:
            payload = PtrRecord.parse(dis, data);
            break;
        case TXT:
            payload = TxtRecord.readFrom(dis, rdLength);
            break;
        case OPT:
            payload = OptRecord.parse(dis, rdLength);
            break;
        case DNSKEY:
            payload = DnskeyRecord.parse(dis, rdLength);
            break;
        case RRSIG:
            payload = RrsigRecord.parse(dis, data, rdLength);
            break;
        case DS:
            payload = EncodedBlock.read(dis, rdLength);
            break;
        case NSEC:
            payload = NsecRecord.parse(dis, data, rdLength);
            break;
        case NSEC3:
            payload = Nsec3Record.parse(dis, rdLength);
            break;
        case NSEC3PARAM:
            payload = Nsec3ParamRecord.parse(dis);
            break;
        case TLSA:
            payload = TlsaRecord.parse(dis, rdLength);
            break;
        case OPENPGPKEY:
            payload = OpenPgpKeyRecord.parse(dis, rdLength);
            break;
        case DLV:
            payload = DlvRecord.read(dis, rdLength);
            break;
        // Covers UNKNOWN and every listed type without a dedicated parser, such as CAA.
        default:
            payload = UnknownRecord.parse(dis, rdLength, type);
            break;
        }
        // The raw class value, flag bit included, becomes payloadSize, so writeTo emits the class
        // field exactly as read.
        return new DnsRecord<>(name, type, dnsClass, dnsClassValue, ttl, payload, response);
    }

    /**
     * Same check as narrowTo, but throws IllegalArgumentException instead of returning null.
     */
    public <E extends RecordData> DnsRecord<E> cast(Class<E> type) {
        DnsRecord<E> res = narrowTo(type);
        if (res == null) {
            throw new IllegalArgumentException("The instance " + this + " can not be cast to a Record with" + type);
        }
        return res;
    }

    public D getPayload() {
        return payload;
    }

    /**
     * Returns null for OPT. For RRSIG the question uses the covered type, so a signature maps to
     * the same question as the records it signs.
     */
    public Question toQuestion() {
        switch (type) {
        case OPT:
            return null;
        case RRSIG:
            RrsigRecord rrsig = (RrsigRecord) payload;
            return new Question(name, rrsig.typeCovered, dnsClass);
        default:
            return new Question(name, type, dnsClass);
        }
    }

    /**
     * Check for equality between this record and the given object.
     */
    @Override
    public boolean equals(Object other) {
        // Only name, type, dnsClass and payload are compared. ttl, response and payloadSize are
        // ignored, so records differing only in TTL are equal. hashCode uses the same four fields.
        if (!(other instanceof DnsRecord))
            return false;

        if (other == this)
            return true;

        DnsRecord<?> otherRecord = (DnsRecord<?>) other;

        if (!name.equals(otherRecord.name))
            return false;

        if (type != otherRecord.type)
            return false;

        if (dnsClass != otherRecord.dnsClass)
            return false;

        if (!payload.equals(otherRecord.payload))
            return false;

        return true;
    }

    /**
     * Null for OPT records, which have no question.
     */
    public DnsMessage.QuestionKey getQuestionKey() {
        Question question = toQuestion();
        if (question == null) {
            return null;
        }
        return question.getKey();
    }

    public long getTtl() {
        return ttl;
    }

    @SuppressWarnings("unchecked")
    public <E extends RecordData> DnsRecord<E> narrowTo(Class<E> recordDataType) {
        // Requires an exact class match. A subclass of the type's data class does not match, and
        // types declared without a data class never match.
        if (type.dataClass != recordDataType) {
            return null;
        }
        return (DnsRecord<E>) this;
    }

    private static final int HASH_CODE_ADDEND = 37;

    @Override
    public int hashCode() {
        if (cachedHash == null) {
            // Uses the same fields as equals, so equal records share a hash. The value is computed
            // on the first call and then reused.
            int hash = name.hashCode() + HASH_CODE_ADDEND;
            hash = hash * HASH_CODE_ADDEND + type.hashCode();
            hash = hash * HASH_CODE_ADDEND + dnsClass.hashCode();
            hash = hash * HASH_CODE_ADDEND + payload.hashCode();
            cachedHash = Integer.valueOf(hash);
        }
        return cachedHash;
    }

    /**
     * Type and class must each equal the question's, or the question must use ANY. The name must
     * always be equal.
     */
    public boolean matchesQuestion(Question question) {
        // Check if type matches, if not return.
        if (!(question.type == type || question.type == RecordType.ANY))
            return false;

        // Check if class matches, if not return.
        if (!(question.dnsClass == dnsClass || question.dnsClass == DnsClass.ANY)) {
            return false;
        }

        // Check if name matches.
        if (!question.name.equals(name))
            return false;

        return true;
    }

    public boolean isResponse() {
        return response;
    }

    public byte[] toByteArray() {
        if (cachedBytes == null) {
            // The 10 bytes of fixed fields after the name are type 2, class 2, TTL 4 and data
            // length 2.
            int capacity = name.a0() + 10 + payload.length();
            ByteArrayOutputStream bos = new ByteArrayOutputStream(capacity);
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                writeTo(dos);
            } catch (IOException e) {
                // Writing to a ByteArrayOutputStream does not throw IOException, so this path is
                // not expected to run.
                throw new AssertionError(e);
            }
            cachedBytes = bos.toByteArray();
        }
        // A copy is returned so callers cannot alter the cached bytes.
        return cachedBytes.clone();
    }

    public void writeTo(OutputStream outputStream) throws IOException {
        if (payload == null)
            throw new IllegalStateException("Empty Record has no byte representation");

        DataOutputStream dos = new DataOutputStream(outputStream);
        name.writeToStream(dos);
        dos.writeShort(type.getValue());
        // payloadSize, not dnsClass, fills the class field.
        dos.writeShort(payloadSize);
        // Writes the low 32 bits of ttl. Values produced by parse always fit.
        dos.writeInt((int) ttl);
        // This length prefix must match the number of bytes payload.writeTo writes next.
        dos.writeShort(payload.length());
        payload.writeTo(dos);
    }

    @Override
    public String toString() {
        return name.I() + ".\t" + ttl + "\t" + dnsClass + "\t" + type + "\t" + payload;
    }

    /**
     * The CLASS field of a DNS record.
     */
    public enum DnsClass {
        /**
         * Internet
         */
        IN(1),

        /**
         * CHAOS
         */
        CH(3),

        /**
         * Hesiod
         */
        HS(4),

        /**
         * QCLASS NONE
         */
        NONE(254),

        /**
         * QCLASS * (ANY)
         */
        ANY(255);

        /**
         * Filled once from values(). fromValue returns null for any value not stored here.
         */
        private static final HashMap <Integer, DnsClass> valueMap = new HashMap<>();

        static {
            DnsClass[] classes = DnsClass.values();
            for (DnsClass dnsClass : classes) {
                valueMap.put(dnsClass.getValue(), dnsClass);
            }
        }

        private final int value;

        private DnsClass(int value) {
            this.value = value;
        }

        public static DnsClass fromValue(int value) {
            return valueMap.get(value);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The TYPE field of a DNS record.
     * <p>
     * Note that this enumeration does not contain all possible types.
     * </p>
     */
    public enum RecordType {
        /**
         * Fallback for type values not listed here.
         */
        UNKNOWN(-1),

        /**
         * a host address
         */
        A(1, Ipv4Address.class),

        /**
         * an authoritative nameserver
         */
        NS(2, NsRecord.class),

        /**
         * a mail destination
         * <p>
         * OBSOLETE - use MX
         * </p>
         */
        MD(3),

        /**
         * a mail forwarder
         * <p>
         * OBSOLETE - use MX
         * </p>
         */
        MF(4),

        /**
         * the canonical name for an alias
         */
        CNAME(5, CnameRecord.class),

        /**
         * marks the start of a zone of authority
         */
        SOA(6, SoaRecord.class),

        /**
         * a mailbox domain name.
         * <p>
         * EXPERIMENTAL
         * </p>
         */
        MB(7),

        /**
         * a mailgroup member
         * <p>
         * EXPERIMENTAL
         * </p>
         */
        MG(8),

        /**
         * the mailbox name of the renamed mailbox
         * <p>
         * EXPERIMENTAL
         * </p>
         */
        MR(9),

        /**
         * a null RR
         * <p>
         * EXPERIMENTAL
         * </p>
         */
        NULL(10),

        /**
         * a well known service description
         */
        WKS(11),

        /**
         * a domain name pointer
         */
        PTR(12, PtrRecord.class),

        /**
         * host information
         */
        HINFO(13),

        /**
         * mailbox or mail list information
         */
        MINFO(14),

        /**
         * mail exchange
         */
        MX(15, MxRecord.class),

        /**
         * text strings
         */
        TXT(16, TxtRecord.class),

        /**
         * for Responsible Person
         */
        RP(17),

        /**
         * for AFS Data Base location
         */
        AFSDB(18),

        /**
         * for X.25 PSDN address
         */
        X25(19),

        /**
         * for ISDN address
         */
        ISDN(20),

        /**
         * for Route Through
         */
        RT(21),

        /**
         * for NSAP address, NSAP style A record
         */
        NSAP(22),

        /**
         * for domain name pointer, NSAP style
         */
        NSAP_PTR(23),

        /**
         * for security signature
         */
        SIG(24),

        /**
         * for security key
         */
        KEY(25),

        /**
         * X.400 mail mapping information
         */
        PX(26),

        /**
         * Geographical Position
         */
        GPOS(27),

        /**
         * for IPv6 address
         */
        AAAA(28, AaaaRecord.class),

        /**
         * for Location Information
         */
        LOC(29),

        /**
         * historic
         */
        NXT(30),

        /**
         * non-published
         */
        EID(31),

        /**
         * non-published
         */
        NIMLOC(32),

        /**
         * Server Selection
         */
        SRV(33, SrvRecord.class),

        /**
         * non-published
         */
        ATMA(34),

        /**
         * Naming Authority Pointer
         */
        NAPTR(35),

        /**
         * Key Exchanger
         */
        KX(36),

        CERT(37),

        A6(38),

        DNAME(39, DnameRecord.class),

        /**
         * SINK
         * <p>
         * non-published
         * </p>
         */
        SINK(40),

        OPT(41, OptRecord.class),

        APL(42),

        /**
         * Delegation signer
         */
        DS(43, EncodedBlock.class),

        /**
         * SSH Key Fingerprint
         */
        SSHFP(44),

        IPSECKEY(45),

        RRSIG(46, RrsigRecord.class),

        NSEC(47, NsecRecord.class),

        DNSKEY(48, DnskeyRecord.class),

        DHCID(49),

        NSEC3(50, Nsec3Record.class),

        NSEC3PARAM(51, Nsec3ParamRecord.class),

        TLSA(52, TlsaRecord.class),

        /**
         * Host Identity Protocol
         */
        HIP(55),

        /**
         * NINFO
         * <p>
         * non-published
         * </p>
         */
        NINFO(56),

        /**
         * RKEY
         * <p>
         * non-published
         * </p>
         */
        RKEY(57),

        /**
         * Trust Anchor LINK
         * <p>
         * non-published
         * </p>
         */
        TALINK(58),

        /**
         * Child DS
         */
        CDS(59),

        /**
         * Child DNSKEY
         */
        CDNSKEY(60),

        /**
         * OpenPGP Key
         */
        OPENPGPKEY(61, OpenPgpKeyRecord.class),

        /**
         * Child-To-Parent Synchronization
         */
        CSYNC(62),

        SPF(99),

        /**
         * UINFO
         * <p>
         * non-published
         * </p>
         */
        UINFO(100),

        /**
         * UID
         * <p>
         * non-published
         * </p>
         */
        UID(101),

        /**
         * GID
         * <p>
         * non-published
         * </p>
         */
        GID(102),

        /**
         * UNSPEC
         * <p>
         * non-published
         * </p>
         */
        UNSPEC(103),

        NID(104),

        L32(105),

        L64(106),

        LP(107),

        EUI48(108),

        EUI64(109),

        /**
         * Transaction Key
         */
        TKEY(249),

        /**
         * Transaction Signature
         */
        TSIG(250),

        /**
         * incremental transfer (QTYPE)
         */
        IXFR(251),

        /**
         * transfer of an entire zone (QTYPE)
         */
        AXFR(252),

        /**
         * mailbox-related records (QTYPE) MB, MG or MR
         */
        MAILB(253),

        /**
         * (OBSOLETE - see MX)
         * mail agent RRs (QTYPE)
         */
        MAILA(254),

        /**
         * A request for all records (QTYPE)
         */
        ANY(255),

        /**
         * Uniform Resource Identifier
         */
        URI(256),

        CAA(257),

        /**
         * DNSSEC Trust Authorities
         */
        TA(32768),

        /**
         * DNSSEC Lookaside Validation
         */
        DLV(32769, DlvRecord.class);

        /**
         * Built once at class load. typeByClass holds only types that have a data class, and each
         * data class here belongs to exactly one type.
         */
        private static final Map<Integer, RecordType> typeByValue = new HashMap<Integer, RecordType>();
        private static final Map<Class<?>, RecordType> typeByClass = new HashMap<Class<?>, RecordType>();
        static {
            for (RecordType t : values()) {
                typeByValue.put(t.getValue(), t);
                if (t.dataClass != null) {
                    typeByClass.put(t.dataClass, t);
                }
            }
        }

        private final int value;

        private final Class<?> dataClass;

        private RecordType(int value) {
            this(value, null);
        }

        private <D extends RecordData> RecordType(int value, Class<D> dataClass) {
            this.value = value;
            this.dataClass = dataClass;
        }

        /**
         * Any value not listed maps to UNKNOWN. UNKNOWN's own -1 can never come from an unsigned
         * 16-bit wire value.
         */
        public static RecordType fromValue(int value) {
            RecordType t = typeByValue.get(value);
            if (t == null)
                return UNKNOWN;
            return t;
        }

        /**
         * Returns null for a class not bound to any type.
         */
        public static <D extends RecordData> RecordType fromClass(Class<D> dataClass) {
            return typeByClass.get(dataClass);
        }

        @SuppressWarnings("unchecked")
        public <D extends RecordData> Class<D> getDataClass() {
            return (Class<D>) dataClass;
        }

        public int getValue() {
            return value;
        }

    }
}
