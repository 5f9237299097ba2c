/*
 * RecyclerView adapter that shows one row per CityGroup in items. Each row is inflated from
 * activity_area_item and shows the group's name in the holder's areaDetail1.
 */
package com.fenlenix.ui.Profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlenix.R
import com.fenlenix.network.model.ResponseUserDetailsModel

class AreaAdapter(val items : List<ResponseUserDetailsModel.CityGroup>, val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Passes attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_area_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is supplied by RecyclerView within 0 until getItemCount, so the index stays in
        // bounds while items is unchanged.
        items[position].let { area ->
            with(holder) {
                areaDetail1.text = area.name
            }
        }
    }
}
