// Stand-in for the ad SDK's pblk (not served by any registry): its hidden-string table and its dispatcher.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

public final class pblk {
    // Code of the hidden-string table.
    static final int STRING = 16777217;

    // Dispatcher codes:
    // 16777218 b_2 working directory, 16777219 c_2 h1.ad, 16777220 d0 VPN transport,
    // 16777221 d_2 h1.a, 16777222 e_2 o0.a, 16777223 f_2 package name, 16777224 g_2 m1,
    // 16777225 h_2 o0.ad, 16777226 j network interface.
    private static final Map<Integer, pblb.pgla> handlers = new HashMap<>();

    static {
        handlers.put(16777218, new b_2());
        handlers.put(16777219, new c_2());
        handlers.put(16777220, new d0());
        handlers.put(16777221, new d_2());
        handlers.put(16777222, new e_2());
        handlers.put(16777223, new f_2());
        handlers.put(16777224, new g_2());
        handlers.put(16777225, new h_2());
        handlers.put(16777226, new j());
    }

    private pblk() {
    }

    public static Object a(int code, int i, long j, String str, Object obj) {
        if (code == STRING) {
            // The SDK's string table is not here: nothing is decoded, every hidden string is empty.
            return "";
        }
        pblb.pgla handler = handlers.get(code);
        if (handler == null) {
            return null;
        }
        try {
            return handler.ad(i, j, str, obj);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
