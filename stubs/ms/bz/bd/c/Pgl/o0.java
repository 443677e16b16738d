package ms.bz.bd.c.Pgl; /* placeholder */ public class o0 { public static o0 ad(android.content.Context c) { return new o0(); } public Object a() { return null; } public void ad() { } }
