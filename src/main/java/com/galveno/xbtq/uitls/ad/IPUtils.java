/*
 * Returns the device's IP address as a string. When Wi-Fi is on and has an address, it formats the
 * Wi-Fi integer; otherwise it scans network interfaces for the first address that is neither
 * loopback nor link-local. It returns null if that scan finds nothing or fails.
 */
package com.galveno.xbtq.uitls.ad;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IPUtils {
    public static String getIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);//获取wifi服务
        boolean wifi = wifiManager.isWifiEnabled();//判断wifi是否开启
        if (!wifi) {
            return getIpAddress();
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int wifiIp = wifiInfo.getIpAddress();
            // A Wi-Fi address of 0 means none is assigned yet.
            if (wifiIp == 0) {
                // Wi-Fi 开着但没连上：用移动网络的地址
                return getIpAddress();
            }
            return intToIp(wifiIp);
        }
    }
    private static String intToIp( int i) {
        // The first octet sits in the low byte. For example, 0x0101A8C0 gives 192.168.1.1. The
        // mask after >>24 clears sign extension when the high byte is 128 or more.
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    private static String getIpAddress() {
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            NetworkInterface ni = null;
            InetAddress ia = null;
            while (en.hasMoreElements()) {
                ni = (NetworkInterface) en.nextElement();
                Enumeration<InetAddress> enumIpAddr = ni.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    ia = enumIpAddr.nextElement();
                    // Returns the first match in enumeration order. No address family is filtered,
                    // so the result can be an IPv6 string.
                    if (!ia.isLoopbackAddress() && !ia.isLinkLocalAddress()) {
                        return ia.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
