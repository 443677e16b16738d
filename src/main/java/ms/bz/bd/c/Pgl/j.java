/*
 * Scans every network interface and its addresses for a non-loopback IPv4 address on an interface
 * whose name starts with a computed prefix. The search stops at the first match. A caught
 * SocketException falls through to return interfaceName, which is still empty on every path that
 * has not matched.
 */
package ms.bz.bd.c.Pgl;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

final class j extends pblb.pgla {

    // Name of the first non-loopback IPv4 interface whose name has the expected prefix, else "".
    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        String interfaceName = "";
        try {
            Enumeration<NetworkInterface> intf = NetworkInterface.getNetworkInterfaces();

            while (intf.hasMoreElements()) {
                NetworkInterface iface = intf.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // The name is checked inside the address loop, so an interface with no
                    // addresses is never considered.
                    String name = iface.getName();
                    if (!TextUtils.isEmpty(name) && !inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address) {
                            if (name.startsWith((String)pblk.a(16777217,0, 0L, "", new byte[]{}))) {
                                interfaceName = (String)pblk.a(16777217,0, 0L, "", new byte[]{}) + iface.getName();
                                // Returns the bare interface name, not the prefixed value just
                                // stored in interfaceName.
                                return iface.getName();
                            }
                        }
                    }
                }
            }

        } catch (SocketException e) {
            String text = (String)pblk.a(16777217,0, 0L, "", new byte[]{}) + e.toString();
        }
        return interfaceName;
    }
}
