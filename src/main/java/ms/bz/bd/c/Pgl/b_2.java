/*
 * Builds a subdirectory path under the base directory obtained for the current context, creates
 * the folder when absent and returns its absolute path.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.io.File;

final class b_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        Context context = pgla.ad().a();
        File baseDir = com.bytedance.sdk.openadsdk.api.plugin.a_2.ad(context);
        File file = new File(baseDir, (String) pblk.a(16777217,0, 0L, "", new byte[]{}));
        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
