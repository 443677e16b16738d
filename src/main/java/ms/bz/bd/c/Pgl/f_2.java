/*
 * Returns the package name of the context from pgla.ad().a(), or an empty string when that context
 * is null.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

final class f_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        Context context = pgla.ad().a();
        String pkgName = "";
        if (context != null) {
            pkgName = context.getPackageName();
        }
        return pkgName;
    }
}
