package com.cynorel.lib_api.Tools

/** The project's own sample keys and pages. */
object AppConfig {
    const val APP_PACKAGE_NAME = "com.weldafen.tianqi"

    /** Encrypts and decrypts the "param" of a request and the "data" of a reply. */
    const val DATA_DEC_KEY = "tqSampleDataKey1"

    /** Encrypts the "content" of getAppStarPost. */
    const val AES_KEY = "tqSampleAesKey01"

    /** The app's key, held as its ciphertext under APP_KEY_DEC_KEY. */
    const val APP_KEY = "pm1hb69pqEagEF/NlisZ6Mk74aX21/NLK1iJlZsaVVY="
    const val APP_KEY_DEC_KEY = "tqSampleKeyDec01"

    /** The appkey header carries the app's key encrypted under this one. */
    const val APP_KEY_ENC_KEY = "tqSampleKeyEnc01"

    const val USER_AGREEMENT_URL = "https://api.sample-host.example/page/user-agreement.html"
    const val PRIVACY_POLICY_URL = "https://api.sample-host.example/page/privacy-policy.html"
    const val TRIPARTITE_LISTING_URL = "https://api.sample-host.example/page/third-party-list.html"
}
