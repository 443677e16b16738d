// Stand-in for the ad SDK's plugin a_2 (not served by any registry): the SDK's private directory.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class a_2 {

    private a_2() {
    }

    public static File ad(Context context) {
        return context.getDir("plugin", Context.MODE_PRIVATE);
    }
}
