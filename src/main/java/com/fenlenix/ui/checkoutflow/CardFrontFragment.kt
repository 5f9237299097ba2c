package com.fenlenix.ui.checkoutflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenlenix.R

/**
 * The front of the card above the card entry pages; CheckOutActivity flips to CardBackFragment for
 * the security code.
 */
class CardFrontFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_front, container, false)
}
