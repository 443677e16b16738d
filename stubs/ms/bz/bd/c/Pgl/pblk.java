package ms.bz.bd.c.Pgl; /* placeholder */ public class pblk { public static Object a(int a, int b, long c, String d, Object e) { return ""; } }
