/*
 * Calls ad() on the m1 instance for the current context while holding that instance's lock, and
 * returns the int as a string.
 */
package ms.bz.bd.c.Pgl;

final class g_2 extends pblb.pgla {

    @Override
    public Object ad(int i, long j, String str, Object obj) throws Throwable {
        m1 instance = m1.ad(pgla.ad().a());
        int result = -1;
        try {
            synchronized (instance) {
                result = instance.ad();
            }
        } catch (Exception e) {
            // result stays -1
        }
        // Concatenation turns an int such as 3 into "3". Only Exception is caught, so an Error
        // from ad() still propagates.
        return result + "";
    }
}
