/*
 * Checks whether text is an IPv4 or IPv6 address, or one of these followed by a CIDR suffix, using
 * static methods with no shared state. isIpv4 and isIpv6 split the text on '.' or ':' and parse
 * each part, and isIpv6 calls isIpv4 for a dotted final group. The CIDR checks split at the first
 * slash, validate the address with the matching check, and accept a suffix that is a prefix length
 * in range or a full address of the same family.
 */
package com.github.io;

public class IpAddressValidator {

    /**
     * Accepts only a decimal integer from 0 to maxValue; text that does not parse gives false.
     */
    private static boolean isNumberInRange(String candidate, int maxValue) {
        try {
            int value = Integer.parseInt(candidate);
            return value >= 0 && value <= maxValue;

        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    public static boolean isIpAddress(String candidate) {
        return (isIpv4(candidate) || isIpv6(candidate));
    }

    public static boolean isIpv4(String candidate) {
        if (candidate.length() == 0) {
            return false;
        }

        candidate = candidate + ".";
        int position = 0;
        int partCount = 0;

        while (position < candidate.length()) {
            int location = candidate.indexOf('.', position);

            // A missing dot or an empty part, as in "1..2" or a trailing dot, makes the text
            // invalid.
            if (location <= position) {
                return false;
            }
            // A fifth part is rejected before it is parsed.
            if (partCount == 4) {
                return false;
            }

            try {
                int partValue = Integer.parseInt(candidate.substring(position, location));

                // parseInt accepts a sign, so "-1" parses and is caught by this range check.
                if (partValue < 0 || partValue > 255) {
                    return false;
                }
            } catch (NumberFormatException w) {
                return false;
            }

            position = location + 1;
            partCount++;
        }
        return partCount == 4;
    }

    public static boolean isIpv4Cidr(String candidate) {
        int lastSlashPosition = candidate.indexOf("/");
        String cidrNumberPart = candidate.substring(lastSlashPosition + 1);
        boolean isValidIp = lastSlashPosition > 0 && isIpv4(candidate.substring(0, lastSlashPosition));
        return isValidIp && (isIpv4(cidrNumberPart) || isNumberInRange(cidrNumberPart, 32));
    }

    public static boolean isIpv6(String candidate) {
        if (candidate.length() == 0) {
            return false;
        }

        candidate = candidate + ":";
        int position = 0;
        int partCount = 0;
        boolean isCompressed = false;

        while (position < candidate.length()) {
            int location = candidate.indexOf(':', position);

            if (location < position) {
                break;
            }

            if (partCount == 8) {
                return false;
            }

            if (position != location) {
                String part = candidate.substring(position, location);

                // handles the case where the address ends with an IPv4 part
                if (location == candidate.length() - 1 && part.indexOf('.') > 0) {

                    if (!isIpv4(part)) {
                        return false;
                    }
                    partCount++;

                } else {
                    try {
                        // Groups are hex, so "ffff" (65535) passes and "10000" (65536) fails.
                        int partValue = Integer.parseInt(candidate.substring(position, location), 16);
                        if (partValue < 0 || partValue > 0xffff) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            } else {
                // An empty group at either end must belong to a "::", so ":1" and "1:" fail.
                if ((location == 0 && candidate.charAt(1) != ':')
                        || (location == candidate.length() - 1
                        && (location < 2 || candidate.charAt(location - 2) != ':'))) {
                    return false;
                }
                // Only one "::" is allowed; a second empty group, as in "1::2::3", fails unless it
                // directly follows a leading "::" or is the trailing one.
                if ((location != 1 && location != candidate.length() - 1) && isCompressed) {
                    return false;
                }
                isCompressed = true;
            }

            position = location + 1;
            partCount++;
        }

        // Without "::" exactly eight groups are needed; with it fewer are enough.
        return (partCount == 8 || isCompressed);
    }

    public static boolean isIpv6Cidr(String candidate) {
        int lastSlashPosition = candidate.indexOf("/");
        String cidrNumberPart = candidate.substring(lastSlashPosition + 1);
        boolean isValidIp = lastSlashPosition > 0 && isIpv6(candidate.substring(0, lastSlashPosition));
        // The prefix length may reach 128, as in "2001:db8::/32".
        return isValidIp && (isIpv6(cidrNumberPart) || isNumberInRange(cidrNumberPart, 128));

    }

    public static boolean isCidr(String candidate) {
        return isIpv4Cidr(candidate) || isIpv6Cidr(candidate);
    }



}
