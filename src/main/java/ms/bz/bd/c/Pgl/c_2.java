/*
 * Returns whatever h1.ad yields for the object from pgla.ad().a(), unchanged.
 */
package ms.bz.bd.c.Pgl;

final class c_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        return h1.ad(pgla.ad().a());
    }
}
