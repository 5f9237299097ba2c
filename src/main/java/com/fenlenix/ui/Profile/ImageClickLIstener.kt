package com.fenlenix.ui.Profile

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.fenlenix.network.model.ResponseUserDetailsModel

class ImageClickLIstener(var aUpdateProfile: () -> ResponseUserDetailsModel , var main: LinearLayout ,var view : View) : View.OnClickListener {

    /**
     * Removes this listener's view from `main` and the document at the row's current position, as
     * rows and documents are kept in the same order.
     */
    override fun onClick(v: View?) {
        val position = main.indexOfChild(view)
        Log.e("position Clicked",""+position)
        for (i in 0..aUpdateProfile().documents.size-1){
            if(i == position) {
                aUpdateProfile().documents.removeAt(i)
                main.removeView(view)
            }
        }
    }
}
