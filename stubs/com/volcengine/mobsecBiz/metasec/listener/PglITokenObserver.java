package com.volcengine.mobsecBiz.metasec.listener; /* placeholder */ public interface PglITokenObserver { }
