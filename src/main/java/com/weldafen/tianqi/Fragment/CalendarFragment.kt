package com.weldafen.tianqi.Fragment
// placeholder until the calendar tab lands
class CalendarFragment : androidx.fragment.app.Fragment()
