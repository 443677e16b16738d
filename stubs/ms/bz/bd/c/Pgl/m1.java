package ms.bz.bd.c.Pgl; /* placeholder */ public class m1 { public static m1 ad(android.content.Context c) { return new m1(); } public int ad() { return 0; } }
