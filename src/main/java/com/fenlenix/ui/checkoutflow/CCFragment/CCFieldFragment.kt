package com.fenlenix.ui.checkoutflow.CCFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.fenlenix.R

/**
 * One card entry page: a single field. A value set before the page has its view is kept and shown
 * when the view is made; without a view the kept value is read back.
 */
open class CCFieldFragment(private val hint: String, private val inputType: Int) : Fragment() {
    private var input: EditText? = null
    private var kept: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cc_field, container, false)
        input = view.findViewById(R.id.cc_input)
        input!!.hint = hint
        input!!.inputType = inputType
        input!!.setText(kept)
        return view
    }

    protected fun read(): String? = input?.text?.toString() ?: kept

    protected fun write(value: String?) {
        kept = value
        input?.setText(value)
    }
}
