// Stand-in for the ad SDK's pgla (not served by any registry): holds the app's Context.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pgla {
    private static final pgla ad = new pgla();
    private volatile Context a;

    private pgla() {
    }

    public static pgla ad() {
        return ad;
    }

    // The SDK sets this when it starts; the handlers read it.
    public void ad(Context context) {
        this.a = context == null ? null : context.getApplicationContext();
    }

    public Context a() {
        return a;
    }
}
