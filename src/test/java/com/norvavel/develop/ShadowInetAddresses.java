/*
 * Robolectric shadow that replaces one static method of android.net.InetAddresses with a pattern
 * test.
 */
package com.norvavel.develop;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric android.net.InetAddresses.isNumericAddress is true for any host, so the OSS client takes every
 * upload endpoint for a bare IP (and sends a null Host header). This answers as a device does: true only for IPv4
 * and IPv6 literals. Registered for all tests in robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        // Four dot-separated groups of one to three digits count as IPv4, and any colon counts as
        // IPv6; a host name like example.com gives false.
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
