// Stand-in for the ad SDK's h1 (not served by any registry): its values come from the SDK's
// native side, which is not here, so both give null.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class h1 {

    private h1() {
    }

    public static String ad(Context context) {
        return null;
    }

    public static String a(Context context) {
        return null;
    }
}
