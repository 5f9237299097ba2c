/*
 * Holds the single image view each thumbnail row uses, looked up once when created.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenlenix.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val serviceIMG = view.findViewById<ImageView>(R.id.uploaded_IMG)
}
