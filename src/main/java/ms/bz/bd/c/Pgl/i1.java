/*
 * Copies the asset named by the static field ad into the base directory for the context and
 * reports the outcome as a status code. Any file already at the target path is deleted first. The
 * asset is then read fully into memory in 4096-byte chunks before one write to the target path.
 * result records whether an old copy existed and serves as the failure code. status stays 0 unless
 * the asset is empty, the copy is missing afterwards or an exception occurs.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class i1 {
    private static final String ad = (String)pblk.a(16777217,0, 0L, "", new byte[]{});

    // Returns 0 on success and 3 for an empty asset; on failure 255, or 2 once an older copy was deleted.
    public static int ad(Context context) {
        int result = 255;
        int status = 0;
        InputStream input = null;
        ByteArrayOutputStream byteOut = null;
        try {
            String target = com.bytedance.sdk.openadsdk.api.plugin.a_2.ad(context).getAbsolutePath()
                    + (String) pblk.a(16777217,0, 0L, "", new byte[]{106}) + ad;
            File targetFile = new File(target);
            // Deleting first means a failed copy leaves no older file behind, and result becomes 2
            // so that any later failure reports this case.
            if (targetFile.exists()) {
                result = 2;
                targetFile.delete();
            }
            input = context.getResources().getAssets().open(ad);
            byteOut = new ByteArrayOutputStream();
            byte[] buff = new byte[4096];
            while (true) {
                int len = input.read(buff, 0, 4096);
                if (len == -1) {
                    break;
                }
                byteOut.write(buff, 0, len);
            }
            try (FileOutputStream output = new FileOutputStream(target)) {
                output.write(byteOut.toByteArray());
            }
            // Checked after writing, so an empty asset still creates an empty target file but
            // reports 3.
            if (byteOut.size() <= 0) {
                status = 3;
            } else if (!new File(target).exists()) {
                status = result;
            }
        } catch (Throwable th) {
            String str = (String)pblk.a(16777217,0, 0L, "", new byte[]{});
            // status takes result here: 255 when there was no prior file, and 2 when one was
            // deleted before the exception, for example when opening the asset fails.
            status = result;
        } finally {
            // Close errors are ignored so they cannot change the returned status.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable th2) {
                }
            }
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (Throwable th3) {
                }
            }
        }
        return status;
    }
}
