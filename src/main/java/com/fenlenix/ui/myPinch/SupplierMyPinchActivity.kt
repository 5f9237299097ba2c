package com.fenlenix.ui.myPinch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.FragmentMypinchBinding
import com.fenlenix.ui.home.listAndMapTabs

/**
 * The pinches the supplier has taken, as a list and on a map, above the supplier's bottom bar.
 */
class SupplierMyPinchActivity : AppCompatActivity() {
    private lateinit var binding: FragmentMypinchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_mypinch)
        listAndMapTabs(binding.tabLayout, binding.viewPager) { MyPinchTabAdapter(supportFragmentManager, it) }
    }
}
