/*
 * Shows one row per service line of a property being edited, either a spinner or a numeric text
 * box chosen by the line's fieldType, and writes what the user picks or types back into that
 * line's value. getItemViewType picks the layout that onCreateViewHolder inflates, and
 * onBindViewHolder fills the image, name and input while replacing the listeners a recycled row
 * still carries. After each selection or text change, the whole list is passed to
 * OnPropertyFetchListener.onEditItemCheck, so the host always sees current values. hideLawn swaps
 * in a new list and rebinds every row.
 */
package com.fenlenix.ui.customer.addProperty

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseInitUpdateModel

class EditPropertyAdapter(
    private val myContext: Context,
    private var mServiceLine: ArrayList<ResponseInitUpdateModel.ServiceLine>,
    private val onPropertyFetchListener: OnPropertyFetchListener
) : RecyclerView.Adapter<EditPropertyAdapter.ViewHolder>() {

    companion object {
        const val TYPE_DROP_DOWN = 0
        const val TYPE_TEXT_BOX = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId: Int = when (viewType) {
            TYPE_DROP_DOWN -> R.layout.layout_drop_down
            TYPE_TEXT_BOX -> R.layout.layout_text_box
            else -> -1
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NonConstantResourceId")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mServiceImg: ImageView = itemView.findViewById(R.id.service_ImageView)
        val mServiceName: TextView = itemView.findViewById(R.id.service_request_txt)
        val mServiceSpinner: Spinner = itemView.findViewById(R.id.service_spinner)
        val mServiceEDT: EditText = itemView.findViewById(R.id.notes_EDT)
    }

    override fun getItemCount(): Int {
        return mServiceLine.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") pos : Int) {

        val serviceLine = mServiceLine[pos]

        // The image URL is the server_url string with fileLocation appended; the logo shows while
        // loading and on failure, and the image is scaled to 300 by 300 and then centre-cropped.
        Glide.with(myContext)
            .load(myContext.getString(R.string.server_url)+serviceLine.fileLocation)
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .override(300, 300)
            .centerCrop()
            .into(viewHolder.mServiceImg)

        viewHolder.mServiceName.text = serviceLine.serviceLineName

        if (serviceLine.fieldType.equals("drop-down")) {
            // Drop-down options are stored pipe-separated in the default value
            val items = serviceLine.defaultValue.split("|")
            // For a defaultValue of "Small|Medium|Large", the spinner offers those three options
            // in that order.
            val adapter = ArrayAdapter(myContext, R.layout.spinner_text, items)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            // The listener of the line this recycled row showed before goes first, as setting the
            // options reports a selection.
            viewHolder.mServiceSpinner.onItemSelectedListener = null
            viewHolder.mServiceSpinner.adapter = adapter

            viewHolder.mServiceSpinner
                .onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {
                        // pos is the position at bind time, captured by this listener; the chosen
                        // text becomes the line's value before the whole list goes to the host.
                        serviceLine.value = viewHolder.mServiceSpinner.selectedItem.toString()
                        Log.e(
                            "DYNAMIC_SPINNER",
                            viewHolder.mServiceSpinner.selectedItem.toString() + "::" + position
                        )
                        mServiceLine[pos] = serviceLine
                        onPropertyFetchListener.onEditItemCheck(mServiceLine)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // A saved value reselects its option, so a value of "Medium" in the example gives
            // index 1; a value that is not among the options selects index 0.
            if (serviceLine.value != null && serviceLine.value != "") {
                val index = selectSpinnerValue(items, serviceLine.value)
                viewHolder.mServiceSpinner.setSelection(index, true)
            }

        } else if (serviceLine.fieldType.equals("int-text-box")) {
            // The watcher of the line this recycled row showed before goes, so typing reaches only
            // this line.
            viewHolder.mServiceEDT.removeTextChangedListener(viewHolder.mServiceEDT.tag as? TextWatcher)
            // A saved value takes priority over the default, and setText runs before the new
            // watcher is added, so filling the box neither writes back nor notifies the host.
            if (serviceLine.value != null && serviceLine.value != "") {
                viewHolder.mServiceEDT.setText(serviceLine.value)
            } else {
                viewHolder.mServiceEDT.setText(serviceLine.defaultValue)
            }

            // The watcher is stored in the view's tag so that the next bind of this recycled row
            // can find it and remove it.
            viewHolder.mServiceEDT.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Here s is the old text, so value briefly holds the previous text until
                    // onTextChanged stores the new one.
                    if (s.isNotEmpty()) {
                        serviceLine.value = viewHolder.mServiceEDT.text.toString()
                    }
                    mServiceLine[pos] = serviceLine
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // When the box is cleared, s is empty and value keeps the last non-empty text:
                    // deleting a lone "5" leaves value as "5", yet the host is still notified.
                    if (s.isNotEmpty()) {
                        serviceLine.value = viewHolder.mServiceEDT.text.toString()
                    }
                    mServiceLine[pos] = serviceLine
                    onPropertyFetchListener.onEditItemCheck(mServiceLine)
                }

                override fun afterTextChanged(s: Editable) {
                }
            }.also { viewHolder.mServiceEDT.tag = it })
        }
    }

    /**
     * RecyclerView's default view type is 0, so any other fieldType gets the drop-down layout but
     * is left unfilled by onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mServiceLine[position].fieldType) {
            "drop-down" -> TYPE_DROP_DOWN
            "int-text-box" -> TYPE_TEXT_BOX
            else -> super.getItemViewType(position)
        }
    }

    // Index of the first matching option, or 0 when none matches
    private fun selectSpinnerValue(list: List<String?>, myString: String?): Int {
        var index = 0
        // Matching is exact string equality, so "medium" does not match the option "Medium".
        for (i in list.indices) if (list[i] == myString) {
            index = i
            break
        }
        return index
    }

    /**
     * The given list is kept by reference, not copied, so later edits in the rows change the
     * caller's list directly; notifyDataSetChanged then rebinds all rows.
     */
    fun hideLawn(aServiceLine: ArrayList<ResponseInitUpdateModel.ServiceLine>) {
        mServiceLine = aServiceLine
        notifyDataSetChanged()

    }
    /**
     * Receives the adapter's own list after each edit; the adapter's calls here always pass a
     * non-null list.
     */
    interface OnPropertyFetchListener {

        fun onEditItemCheck(item: ArrayList<ResponseInitUpdateModel.ServiceLine>?)
    }
}
