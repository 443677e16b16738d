/*
 * Calls ad() on the object that o0.ad returns for pgla.ad().a(), only for its effect; the method
 * always returns null.
 */
package ms.bz.bd.c.Pgl;

final class h_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        o0.ad(pgla.ad().a()).ad();
        return null;
    }
}
