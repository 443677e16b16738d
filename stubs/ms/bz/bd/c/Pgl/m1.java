// Stand-in for the ad SDK's m1 (not served by any registry): one per app; it stands for the
// SDK's native side, which is not here, so ad() reports that it is unavailable.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class m1 {
    private static final m1 instance = new m1();

    private m1() {
    }

    public static m1 ad(Context context) {
        return instance;
    }

    public int ad() throws Exception {
        throw new UnsupportedOperationException("the SDK's native side is not present");
    }
}
