/*
 * Checks whether the active network reports a VPN transport, using a ConnectivityManager looked up
 * from the context by a computed service name. It returns one of the strings produced by pblk.a
 * for each outcome.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

final class d0 extends pblb.pgla {

    @Override
    protected Object ad(int i, long j, String str, Object obj) {
        try {
            Context context = pgla.ad().a();
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService((String) pblk.a(16777217,0, 0L, "", new byte[]{}));
            // Any failure, such as having no active network so that getNetworkCapabilities returns
            // null, lands in the catch and yields the fallback string instead of throwing.
            if (mgr.getNetworkCapabilities(mgr.getActiveNetwork()).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return (String) pblk.a(16777217,0, 0L, "", new byte[]{});
            }
            return (String) pblk.a(16777217,0, 0L, "", new byte[]{});
        } catch (Throwable e) {
            return (String) pblk.a(16777217,0, 0L, "", new byte[]{});
        }
    }
}
