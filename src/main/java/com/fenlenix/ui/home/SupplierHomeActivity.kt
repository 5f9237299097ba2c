package com.fenlenix.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenlenix.R
import com.fenlenix.databinding.FragmentHomeBinding
import com.google.android.material.tabs.TabLayout

/**
 * The supplier's home: new pinches near the supplier as a list and on a map, one tab each, above
 * the supplier's bottom bar. The fragments load and refresh themselves.
 */
class SupplierHomeActivity : AppCompatActivity() {
    private lateinit var binding: FragmentHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home)
        listAndMapTabs(binding.tabLayout, binding.viewPager) { HomeTabAdapter(this, supportFragmentManager, it) }
    }
}

/**
 * Adds the List and Map tabs, gives the pager its adapter for that many pages and keeps tabs and
 * pages in step.
 */
fun listAndMapTabs(tabLayout: TabLayout, viewPager: ViewPager, adapter: (Int) -> PagerAdapter) {
    tabLayout.addTab(tabLayout.newTab().setText(R.string.label_list))
    tabLayout.addTab(tabLayout.newTab().setText(R.string.label_map))
    viewPager.adapter = adapter(tabLayout.tabCount)
    viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
}
