package ms.bz.bd.c.Pgl; /* placeholder */ public class h1 { public static Object ad(android.content.Context c) { return null; } public static Object a(android.content.Context c) { return null; } }
