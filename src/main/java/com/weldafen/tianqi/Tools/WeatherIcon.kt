/*
 * Maps a weather code string to a drawable resource ID, returning a no-data icon when the code is
 * not listed.
 */
package com.weldafen.tianqi.Tools

import com.weldafen.tianqi.R

class WeatherIcon {
    fun WeatherIconChack(code: String): Int {
        // Codes must match exactly, so "3" does not match "03"; "20" and "53" share one icon, and
        // "undefined" gives the same result as else.
        return when (code) {
            "00" -> R.drawable.weatger_icon_a_big
            "01" -> R.drawable.weatger_icon_b_big
            "02" -> R.drawable.weatger_icon_c_big
            "03", "07", "08", "09", "10", "11", "301" -> R.drawable.weatger_icon_d_big
            "04" -> R.drawable.weatger_icon_f_big
            "14" -> R.drawable.weatger_icon_m_big
            "18" -> R.drawable.weatger_icon_g_big
            "20" -> R.drawable.weatger_icon_i_big
            "29", "30" -> R.drawable.weatger_icon_j_big
            "31" -> R.drawable.weatger_icon_k_big
            "53" -> R.drawable.weatger_icon_i_big
            "undefined" -> R.drawable.icon_no_data
            else -> R.drawable.icon_no_data
        }
    }
}
