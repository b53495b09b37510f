/*
 * Keeps a per-installation id in RxSPTool's config file, creating it on first use. It also finds a
 * local IPv4 address by walking the network interfaces.
 */
package com.cylero.news.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The device's identity for licence requests and its network address for payments.
 */
public class Uuid {

    private static final String KEY = "device_uuid";

    private Uuid() {
    }

    /** This installation's id: 32 hex digits made once and kept in the settings. */
    public static String filter(Context context) {
        String id = RxSPTool.getString(context, KEY);
        // A missing key reads as "", so only then is a new id made; clearing the app's data yields
        // a different id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            RxSPTool.putString(context, KEY, id);
        }
        return id;
    }

    /** The device's first IPv4 address that is not the loopback, or "null" when it has none. */
    public static String getPhoneIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Interfaces are taken in the system's order, so when several are up, any of
                    // their addresses may come first; IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The text "null" comes back, not a null reference, also when listing the interfaces
        // throws.
        return "null";
    }
}
