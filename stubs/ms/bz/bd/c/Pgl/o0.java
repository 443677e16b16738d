// Stand-in for the ad SDK's o0 (not served by any registry): one per app; it stands for the
// SDK's native side, which is not here, so ad() collects nothing and a() gives null.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class o0 {
    private static final o0 instance = new o0();

    private o0() {
    }

    public static o0 ad(Context context) {
        return instance;
    }

    public void ad() {
    }

    public String a() {
        return null;
    }
}
