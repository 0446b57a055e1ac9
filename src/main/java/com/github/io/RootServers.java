/*
 * Holds fixed IPv4 and IPv6 addresses for lettered root-servers.net hosts, built once during class
 * initialisation, and offers lookup by letter or a random pick. The array initialisers call
 * createIpv4Root and createIpv6Root, which build each address and also record it in the matching
 * letter map, so each array and its map hold the same entries. No name resolution happens at run
 * time.
 */
package com.github.io;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RootServers
{
    /**
     * These maps must be declared above the arrays: static initialisers run top to bottom, and the
     * create methods write into the maps while the arrays are being built.
     */
    private static final Map<Character, Inet4Address> ipv4RootsByLetter = new HashMap<Character, Inet4Address>();
    private static final Map<Character, Inet6Address> ipv6RootsByLetter = new HashMap<Character, Inet6Address>();

    /**
     * Returns null for any letter that has no entry, including upper-case letters, since the keys
     * are the lower-case characters used below.
     */
    public static Inet4Address getIpv4Root(char c)
    {
        return ipv4RootsByLetter.get(c);
    }

    /**
     * The IPv6 table has no entries for 'e', 'g' or 'k', so those letters return null here even
     * though getIpv4Root has them.
     */
    public static Inet6Address getIpv6Root(char c)
    {
        return ipv6RootsByLetter.get(c);
    }

    protected static final Inet4Address[] ipv4Roots = new Inet4Address[]
        {
            /* a.root-servers.net */
            createIpv4Root('a', 198, 41, 0, 4),
            /* b.root-servers.net */
            createIpv4Root('b', 192, 228, 79, 201),
            /* c.root-servers.net */
            createIpv4Root('c', 192, 33, 4, 12),
            /* d.root-servers.net */
            createIpv4Root('d', 199, 7, 91, 13),
            /* e.root-servers.net */
            createIpv4Root('e', 192, 203, 230, 10),
            /* f.root-servers.net */
            createIpv4Root('f', 192, 5, 5, 241),
            /* g.root-servers.net */
            createIpv4Root('g', 192, 112, 36, 4),
            /* h.root-servers.net */
            createIpv4Root('h', 198, 97, 190, 53),
            /* i.root-servers.net */
            createIpv4Root('i', 192, 36, 148, 17),
            /* j.root-servers.net */
            createIpv4Root('j', 192, 58, 128, 30),
            /* k.root-servers.net */
            createIpv4Root('k', 193, 0, 14, 129),
            /* l.root-servers.net */
            createIpv4Root('l', 199, 7, 83, 42),
            /* m.root-servers.net */
            createIpv4Root('m', 202, 12, 27, 33) };

    protected static final Inet6Address[] ipv6Roots = new Inet6Address[]
        {
            /* a.root-servers.net */
            createIpv6Root('a', 0x2001, 0x0503, 0xBA3E, 0, 0, 0, 2, 0x30),
            /* b.root-servers.net */
            createIpv6Root('b', 0x2001, 0x0500, 0x0084, 0, 0, 0, 0, 0x0B),
            /* c.root-servers.net */
            createIpv6Root('c', 0x2001, 0x0500, 0x0002, 0, 0, 0, 0, 0x0C),
            /* d.root-servers.net */
            createIpv6Root('d', 0x2001, 0x0500, 0x002D, 0, 0, 0, 0, 0x0D),
            /* f.root-servers.net */
            createIpv6Root('f', 0x2001, 0x0500, 0x002F, 0, 0, 0, 0, 0x0F),
            /* h.root-servers.net */
            createIpv6Root('h', 0x2001, 0x0500, 0x0001, 0, 0, 0, 0, 0x53),
            /* i.root-servers.net */
            createIpv6Root('i', 0x2001, 0x07FE, 0, 0, 0, 0, 0, 0x53),
            /* j.root-servers.net */
            createIpv6Root('j', 0x2001, 0x0503, 0x0C27, 0, 0, 0, 2, 0x30),
            /* l.root-servers.net */
            createIpv6Root('l', 0x2001, 0x0500, 0x0003, 0, 0, 0, 0, 0x42),
            /* m.root-servers.net */
            createIpv6Root('m', 0x2001, 0x0DC3, 0, 0, 0, 0, 0, 0x35) };

    /**
     * nextInt(length) yields an index in [0, length), so each of the 13 IPv4 entries, or each of
     * the 10 IPv6 entries below, is equally likely.
     */
    public static Inet4Address randomIpv4Root(Random r)
    {
        return ipv4Roots[r.nextInt(ipv4Roots.length)];
    }

    public static Inet6Address randomIpv6Root(Random r)
    {
        return ipv6Roots[r.nextInt(ipv6Roots.length)];
    }

    private static Inet4Address createIpv4Root(char letter, int b0, int b1, int b2, int b3)
    {
        String name = letter + ".root-servers.net";
        // Casting to byte keeps the low eight bits, so octets above 127 still fit: 198 becomes
        // -58, which has the same bit pattern 0xC6.
        byte[] bs = new byte[] { (byte)b0, (byte)b1, (byte)b2, (byte)b3 };
        try
        {
            // getByAddress with a host name attaches the name without any DNS lookup, and a
            // four-byte array yields an Inet4Address, so the cast holds.
            Inet4Address addr = (Inet4Address)InetAddress.getByAddress(name, bs);
            ipv4RootsByLetter.put(Character.valueOf(letter), addr);
            return addr;
        }
        catch (UnknownHostException e)
        {
            // Thrown during static initialisation, this surfaces as ExceptionInInitializerError
            // and leaves the class unusable.
            throw new RuntimeException(e);
        }
    }

    private static Inet6Address createIpv6Root(char letter, int addr0, int addr1, int addr2, int addr3,
        int addr4, int addr5, int addr6, int addr7)
    {
        String name = letter + ".root-servers.net";
        // Each 16-bit group becomes two bytes, high byte first: 0x2001 gives 0x20 then 0x01. This
        // produces the 16-byte network-order array that getByAddress needs.
        byte[] bs = new byte[] {
            (byte)(addr0 >> 8), (byte)addr0,
            (byte)(addr1 >> 8), (byte)addr1,
            (byte)(addr2 >> 8), (byte)addr2,
            (byte)(addr3 >> 8), (byte)addr3,
            (byte)(addr4 >> 8), (byte)addr4,
            (byte)(addr5 >> 8), (byte)addr5,
            (byte)(addr6 >> 8), (byte)addr6,
            (byte)(addr7 >> 8), (byte)addr7
        };
        try
        {
            Inet6Address addr = (Inet6Address)InetAddress.getByAddress(name, bs);
            ipv6RootsByLetter.put(Character.valueOf(letter), addr);
            return addr;
        }
        catch (UnknownHostException e)
        {
            throw new RuntimeException(e);
        }
    }
}
