/*
 * Passes pgla.ad().a() to o0.ad and returns the result of calling a() on what comes back.
 */
package ms.bz.bd.c.Pgl;

final class e_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        return o0.ad(pgla.ad().a()).a();
    }
}
