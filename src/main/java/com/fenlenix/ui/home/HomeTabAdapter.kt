/*
 * Pages two tabs: position 0 builds a fresh ListViewFragment and 1 a MapViewFragment, while
 * getCount reports totalTabs, so any count above 2 makes the pager request a position that throws
 * IllegalStateException.
 */
package com.fenlenix.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeTabAdapter(c: Context, fm: FragmentManager?, var totalTabs: Int) :
    FragmentStatePagerAdapter(fm!!) {
    var context: Context = c

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ListViewFragment()
            1 -> MapViewFragment()
            else -> throw IllegalStateException("$position is illegal")
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }

}
