package ms.bz.bd.c.Pgl;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's run of the device-information module: does the SDK's part (gives pgla the app's
 * Context), calls each handler through pblk's dispatcher and i1.ad, builds a config with no key,
 * and prints what each gave. The hidden strings stay hidden (the stand-in's table gives "").
 */
@RunWith(RobolectricTestRunner.class)
public class PglExample {

    static final class Config extends a_2.pgla<Config> {
        Config(String sdkId, String license, String licenseSec) {
            super(sdkId, license, licenseSec, 3000);
        }
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        pgla.ad().ad(context);
        String[] names = {"b_2 working directory", "c_2 h1.ad", "d0 VPN answer", "d_2 h1.a", "e_2 o0.a",
                "f_2 package name", "g_2 m1", "h_2 o0.ad", "j network interface"};
        for (int k = 0; k < names.length; k++) {
            Object result = pblk.a(16777218 + k, 0, 0L, "", null);
            System.out.println(names[k] + ": " + (result instanceof String ? "\"" + result + "\"" : result));
        }
        System.out.println("i1 copy status: " + i1.ad(context));
        try {
            new Config("", "", "");
            System.out.println("config: built");
        } catch (IllegalArgumentException e) {
            System.out.println("config without a key: " + e.getMessage());
        }
    }
}
