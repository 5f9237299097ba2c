/*
 * Shows service lines as RecyclerView rows. Each row has an image loaded from the server and a
 * name, plus either a spinner or a numeric text box, chosen by the line's field type. Input is
 * written straight back into the ServiceLine objects the adapter holds, so the list itself carries
 * the user's answers. After each change the whole list goes to the listener, which lets the owner
 * read every current value. Replacing the list redraws all rows.
 */
package com.fenlenix.ui.customer.addProperty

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
import com.fenlenix.network.model.ResponseServiceLinesModel

/**
 * mServiceLine holds the caller's list by reference, so its ServiceLine objects are edited in
 * place.
 */
class CreatePropertyAdapter(private val myContext: Context, private var mServiceLine: ArrayList<ResponseServiceLinesModel.ServiceLine>,
                            private val onPropertyFetchListener:OnPropertyFetchListener):RecyclerView.Adapter<CreatePropertyAdapter.ViewHolder>(){

    companion object {
        const val TYPE_DROP_DOWN = 0
        const val TYPE_TEXT_BOX = 1
    }

    /**
     * Receives the full list after any spinner selection or text change, not just the changed
     * line.
     */
    interface OnPropertyFetchListener {
        fun onItemCheck(item: ArrayList<ResponseServiceLinesModel.ServiceLine>)
    }

    /**
     * The type from getItemViewType picks which of the two row layouts is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val i = when (viewType) {
            TYPE_DROP_DOWN -> R.layout.layout_drop_down
            TYPE_TEXT_BOX -> R.layout.layout_text_box
            else -> -1
        }
        val v = LayoutInflater.from(parent.context).inflate(i, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mServiceLine.size
    }

    /**
     * Swaps in a new list reference and rebinds every row; later edits go into the new list's
     * objects.
     */
    fun updateServiceLines(serviceLines: ArrayList<ResponseServiceLinesModel.ServiceLine>) {
        mServiceLine = serviceLines
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val aServiceLine = mServiceLine[position]
        // The image URL is the server_url string resource followed by the line's fileLocation. The
        // logo shows while loading and on failure, and the image is sized to 300 by 300 and
        // center-cropped.
        Glide.with(myContext)
                .load(myContext.getString(R.string.server_url) + aServiceLine.fileLocation)
                .placeholder(R.drawable.pinch_logo)
                .error(R.drawable.pinch_logo)
                .override(300, 300)
                .centerCrop()
                .into(holder.mServiceImg)

        holder.mServiceName.text=aServiceLine.serviceLineName

        // Field types are matched by exact string. A line of any other type gets only its image
        // and name.
        if (aServiceLine.fieldType=="drop-down"){
            // The spinner options are stored in the default value, separated by '|'
            val mDefaultVal=aServiceLine.defaultValue
            // Kotlin's split with a String delimiter treats '|' literally, not as a regex. For
            // example, "Small|Medium|Large" gives three options.
            val mServiceSpinnerVal=mDefaultVal.split("|")
            val spinnerAdapter = ArrayAdapter(myContext, R.layout.spinner_text, mServiceSpinnerVal)
            spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            // The listener of the line this recycled row showed before goes first, as setting the
            // options reports a selection; a redrawn row shows the option already chosen.
            holder.mServiceSpinner.onItemSelectedListener = null
            holder.mServiceSpinner.adapter = spinnerAdapter
            // indexOf returns -1 when the stored value is null or not among the options, and
            // coerceAtLeast turns that into 0, the first option.
            holder.mServiceSpinner.setSelection(mServiceSpinnerVal.indexOf(aServiceLine.value).coerceAtLeast(0))
            holder.mServiceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, arg2: Int, arg3: Long) {
                    // The spinner also reports its selection when it is laid out, so the first
                    // option (or the one already chosen) becomes the value without user input.
                    aServiceLine.value=holder.mServiceSpinner.selectedItem.toString()
                    Log.e("DYNAMIC_SPINNER",holder.mServiceSpinner.selectedItem.toString())
                    onPropertyFetchListener.onItemCheck(mServiceLine)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }else if (aServiceLine.fieldType=="int-text-box"){
            // The watcher of the line this recycled row showed before goes, so typing reaches only
            // this line.
            holder.mServiceEDT.removeTextChangedListener(holder.mServiceEDT.tag as? TextWatcher)
            // An untouched field still submits its default value; a redrawn row keeps what was typed.
            if (aServiceLine.value.isNullOrEmpty()) aServiceLine.value = aServiceLine.defaultValue
            // The text is set before the new watcher is added, so filling the field does not count
            // as a user change.
            holder.mServiceEDT.setText(aServiceLine.value)
            // The watcher is stored in the EditText's tag, so the next bind of this row can find
            // it and remove it.
            holder.mServiceEDT.addTextChangedListener(object:TextWatcher{
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the box leaves the last non-empty value on the line, but the
                    // listener is still notified.
                    if (s.isNotEmpty()){
                        aServiceLine.value = holder.mServiceEDT.text.toString()
                    }
                    onPropertyFetchListener.onItemCheck(mServiceLine)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}
            }.also { holder.mServiceEDT.tag = it })
        }
    }

    /**
     * Any other field type falls back to the base adapter's default of 0, which equals
     * TYPE_DROP_DOWN, so it gets the drop-down layout.
     */
    override fun getItemViewType(position: Int): Int {
        when(mServiceLine[position].fieldType){
            "drop-down"->return TYPE_DROP_DOWN
            "int-text-box"->return TYPE_TEXT_BOX
        }
        return super.getItemViewType(position)
    }

    /**
     * Replaces the list and redraws all rows, the same way updateServiceLines does.
     */
    fun hideLawn(aServiceLine1: ArrayList<ResponseServiceLinesModel.ServiceLine>) {
        mServiceLine=aServiceLine1
        notifyDataSetChanged()
    }

    /**
     * Both row layouts must contain all four views, since each lookup ends in !!, which throws
     * when an id is missing.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val mServiceImg=itemView.findViewById<ImageView>(R.id.service_ImageView)!!
        val mServiceName=itemView.findViewById<TextView>(R.id.service_request_txt)!!
        val mServiceSpinner=itemView.findViewById<Spinner>(R.id.service_spinner)!!
        val mServiceEDT=itemView.findViewById<EditText>(R.id.notes_EDT)!!
    }
}
