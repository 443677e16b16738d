/*
 * Robolectric tests of the dispatcher pblk.a and of the constructor checks in a_2.pgla. Before
 * each test, the application Context is stored in the pgla singleton ahead of any handler call.
 * Each test then passes a handler code to pblk.a and checks the value it returns.
 */
package ms.bz.bd.c.Pgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PglTest {
    private Context context;

    static final class Config extends a_2.pgla<Config> {
        Config(String sdkId, String license, String licenseSec) {
            super(sdkId, license, licenseSec, 3000);
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        pgla.ad().ad(context);
    }

    @Test
    public void configWithoutSdkIdOrLicenseIsRefused() {
        // An sdkId of "0" is refused, and so is an empty license or licenseSec. Each call differs
        // from ("1", "l", "s") in just one argument.
        assertThrows(IllegalArgumentException.class, () -> new Config("0", "l", "s"));
        assertThrows(IllegalArgumentException.class, () -> new Config("1", "", "s"));
        assertThrows(IllegalArgumentException.class, () -> new Config("1", "l", ""));
    }

    @Test
    public void packageNameHandlerGivesTheAppsPackage() {
        assertEquals(context.getPackageName(), pblk.a(16777223, 0, 0L, "", null));
    }

    @Test
    public void directoryHandlerMakesTheSdkDirectory() {
        File dir = new File((String) pblk.a(16777218, 0, 0L, "", null));
        assertTrue(dir.isDirectory());
        assertEquals(com.bytedance.sdk.openadsdk.api.plugin.a_2.ad(context), dir);
    }

    @Test
    public void m1HandlerGivesMinusOneWhenM1Fails() {
        // The m1 under stubs throws from ad(). Code 16777224, which maps to g_2 in pblk's table,
        // therefore takes its failure path, and the test expects "-1".
        assertEquals("-1", pblk.a(16777224, 0, 0L, "", null));
    }
}
