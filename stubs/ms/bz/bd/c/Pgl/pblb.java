// Stand-in for the ad SDK's pblb (not served by any registry): holds the handler base class.
package ms.bz.bd.c.Pgl;

public final class pblb {

    private pblb() {
    }

    // A handler that pblk's dispatcher calls with the arguments it was given.
    public abstract static class pgla {
        protected abstract Object ad(int i, long j, String str, Object obj) throws Throwable;
    }
}
