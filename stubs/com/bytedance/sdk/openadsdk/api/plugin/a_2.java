package com.bytedance.sdk.openadsdk.api.plugin; /* placeholder */ public class a_2 { public static java.io.File ad(android.content.Context c) { return c.getFilesDir(); } }
