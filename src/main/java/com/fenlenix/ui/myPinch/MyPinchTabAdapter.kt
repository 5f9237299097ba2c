package com.fenlenix.ui.myPinch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of SupplierMyPinchActivity: the list (0) and the map (1). The one-argument constructor
 * keeps the fragments' setUserVisibleHint refresh working.
 */
class MyPinchTabAdapter(fm: FragmentManager, var totalTabs: Int) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MyPinchListViewFragment()
            1 -> MyPinchMapViewFragment()
            else -> throw IllegalStateException("$position is illegal")
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
