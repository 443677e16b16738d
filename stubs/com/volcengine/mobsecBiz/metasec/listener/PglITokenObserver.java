// Stand-in for the ad SDK's PglITokenObserver (not served by any registry): the Pgl files only
// keep observers of this type, so it has no members here.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
}
