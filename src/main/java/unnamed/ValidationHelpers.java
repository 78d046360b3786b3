/*
 * Checks on values the user types in settings. isValidDnsValue tells whether a DNS override's
 * value is an IP literal that a hosts entry can map to: a dotted IPv4 address (four numbers 0 to
 * 255) or an IPv6 address (up to eight groups of one to four hex digits, one "::" standing for
 * the missing ones, an IPv4 address allowed as the last two groups). Nothing is resolved.
 */
package unnamed;

public final class ValidationHelpers {
    private ValidationHelpers() {
    }

    public static boolean isValidDnsValue(String value) {
        return value.indexOf(':') >= 0 ? isIpv6(value) : isIpv4(value);
    }

    private static boolean isIpv4(String value) {
        String[] parts = value.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    private static boolean isIpv6(String value) {
        int gap = value.indexOf("::");
        if (gap >= 0 && value.indexOf("::", gap + 1) >= 0) {
            return false;
        }
        int groups = 0;
        String[] halves = gap >= 0 ? new String[]{value.substring(0, gap), value.substring(gap + 2)} : new String[]{value};
        for (int h = 0; h < halves.length; h++) {
            if (halves[h].isEmpty()) {
                continue;
            }
            String[] parts = halves[h].split(":", -1);
            for (int i = 0; i < parts.length; i++) {
                boolean last = h == halves.length - 1 && i == parts.length - 1;
                if (last && parts[i].indexOf('.') >= 0) {
                    if (!isIpv4(parts[i])) {
                        return false;
                    }
                    groups += 2;
                } else if (parts[i].matches("[0-9a-fA-F]{1,4}")) {
                    groups++;
                } else {
                    return false;
                }
            }
        }
        return gap >= 0 ? groups < 8 : groups == 8;
    }
}
