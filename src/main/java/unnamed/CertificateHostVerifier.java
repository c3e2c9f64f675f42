/*
 * Decides whether a TLS peer certificate covers the host name a connection asked for, acting as a
 * HostnameVerifier. verify takes the first peer certificate and passes it to verifyHostname. That
 * method sends IP literals to an exact comparison against IP address entries, and every other host
 * to matchDnsNames, which tries each DNS name entry as a pattern through matchHostPattern. Subject
 * alternative names are read through getSubjectAltNames, filtered by entry type, and the subject
 * common name is not consulted. The shared instance holds no state.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostVerifier implements HostnameVerifier {
    public static final CertificateHostVerifier instance = new CertificateHostVerifier();

    /**
     * Each entry from getSubjectAlternativeNames is a list whose first element is the integer name
     * type and whose second is the value. Entries shorter than two, with a null type, with another
     * type or with a null value are skipped. A certificate without the extension, or one that
     * fails to parse, gives an empty list rather than an exception.
     */
    public static List<String> getSubjectAltNames(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num == null || num.intValue() != i) {
                        continue;
                    } else {
                        // The cast holds for types 2 (DNS name) and 7 (IP address), the only types
                        // passed in here, which the X509Certificate API reports as strings.
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static List<String> getAllSubjectAltNames(X509Certificate x509Certificate) {
        // IP address entries come first in the combined list, then DNS names.
        List<String> subjectAltNames = getSubjectAltNames(x509Certificate, 7);
        List<String> subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        ArrayList arrayList = new ArrayList(subjectAltNames.size() + subjectAltNames2.size());
        arrayList.addAll(subjectAltNames);
        arrayList.addAll(subjectAltNames2);
        return arrayList;
    }

    public final boolean matchDnsNames(String str, X509Certificate x509Certificate) {
        // Only the host is lowercased here; matchHostPattern lowercases the pattern itself, so the
        // comparison there ignores case.
        String lowerCase = str.toLowerCase(Locale.US);
        for (String str2 : getSubjectAltNames(x509Certificate, 2)) {
            if (matchHostPattern(lowerCase, str2)) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchIpAddresses(String str, X509Certificate x509Certificate) {
        List<String> subjectAltNames = getSubjectAltNames(x509Certificate, 7);
        int size = subjectAltNames.size();
        for (int i = 0; i < size; i++) {
            // Ignoring case lets hexadecimal digits in IPv6 text match in either case.
            if (str.equalsIgnoreCase(subjectAltNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean verifyHostname(String str, X509Certificate x509Certificate) {
        if (Util.canParseAsIpAddress(str)) {
            return matchIpAddresses(str, x509Certificate);
        }
        return matchDnsNames(str, x509Certificate);
    }

    public boolean matchHostPattern(String hostname, String pattern) {
        // Empty names, and names with a leading dot or a trailing double dot, are rejected before
        // any matching.
        if (hostname == null || hostname.length() == 0) return false;
        if (hostname.startsWith(".") || hostname.endsWith("..")) return false;
        if (pattern == null || pattern.length() == 0) return false;
        if (pattern.startsWith(".") || pattern.endsWith("..")) return false;

        // 确保域名以点结尾，便于统一匹配
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }

        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // 通配符只能用于首个标签，且必须是 "*." 的形式
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        // A host shorter than the pattern cannot hold a label for the asterisk plus the suffix,
        // e.g. "example.com." (12 chars) against "*.example.com." (14 chars).
        if (hostname.length() < pattern.length()) {
            return false;
        }

        // A bare "*." would match every single-label host, so it is refused.
        if ("*.".equals(pattern)) {
            return false;
        }

        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }

        // The asterisk covers exactly one label. For "a.example.com." with suffix ".example.com."
        // the start index is 1 and no dot lies before index 1, so it matches. For
        // "b.a.example.com." the start is 3 and the dot at index 1 makes it fail.
        int suffixStartIndex = hostname.length() - suffix.length();
        return suffixStartIndex <= 0 || hostname.lastIndexOf('.', suffixStartIndex - 1) == -1;
    }

    @Override
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            // Index 0 is the peer's own certificate. SSLPeerUnverifiedException extends
            // SSLException, so an unverified peer yields false.
            return verifyHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
