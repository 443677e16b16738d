/*
 * Holds configuration state shared by builder subclasses. Its strings default to empty, kk and l
 * default to -1 and hy to 99999, and it also keeps two string maps and a set of PglITokenObserver.
 * The nested abstract pgla class fills these fields through chained setters that return this cast
 * to the type parameter T, so a concrete subclass can chain calls and keep its own type. Its
 * constructor rejects missing id or license values before any setter can run.
 */
package ms.bz.bd.c.Pgl;

import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class a_2 {
    protected String ad = "";
    protected String a = "";
    protected String u = "";
    protected String ip = "";
    protected String m = "";
    protected String mw = "";
    protected String f = "";
    protected String fm = "";
    protected String dx = "";
    protected int kk = -1;
    protected int l = -1;
    protected int hy = 99999;
    protected Map<String, String> wo = new HashMap<>();
    protected Map<String, String> da = new HashMap<>();
    protected Set<PglITokenObserver> yd = new HashSet<>();

    protected a_2() {
    }

    /**
     * Returns the trimmed string for a String argument and an empty string for null or any other
     * type; for example "  x " gives "x" and an Integer gives "".
     */
    String ad(Object obj) {
        if (obj instanceof String) {
            return ((String) obj).trim();
        }
        return "";
    }

    public abstract static class pgla<T extends a_2.pblb> extends a_2 implements a_2.pblb {

        public pgla(String sdkId, String license, String licenseSec, int timeout) {
            this.f = sdkId;
            this.fm = license;
            this.dx = licenseSec;
            this.hy = timeout;
            // The fields are assigned before this check, but the throw means no instance escapes.
            // An sdkId of "0" counts as unset, just like null or empty.
            if (TextUtils.isEmpty(sdkId) || "0".equals(sdkId) || TextUtils.isEmpty(license) || TextUtils.isEmpty(licenseSec)) {
                throw new IllegalArgumentException("sdkID or license must be set.");
            }
        }

        public T a(int flag) {
            this.kk = flag;
            // The unchecked cast relies on T being the concrete subclass; chaining keeps the
            // subclass type only when that holds.
            return (T) this;
        }

        public T a(String urls) {
            this.u = urls;
            return (T) this;
        }

        public T a(String key, String value) {
            // A repeated key overwrites the earlier value, since da is a HashMap.
            this.da.put(key, value);
            return (T) this;
        }

        protected a_2 a() {
            // Unlike a(int), this forces kk to 1 and returns the base type, so it ends a chain
            // rather than continuing it.
            this.kk = 1;
            return this;
        }

        public T ad(PglITokenObserver observer) {
            // Null observers are skipped, and the HashSet drops an observer that was already
            // added.
            if (observer != null) {
                yd.add(observer);
            }
            return (T) this;
        }
    }

    public interface pblb {
    }
}
