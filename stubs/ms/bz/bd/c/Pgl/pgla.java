package ms.bz.bd.c.Pgl; /* placeholder */ public class pgla { public static pgla ad() { return new pgla(); } public android.content.Context a() { return null; } }
