package com.fenlenix.ui.checkoutflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenlenix.R

/**
 * The back of the card, shown while the security code page is open.
 */
class CardBackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_back, container, false)
}
