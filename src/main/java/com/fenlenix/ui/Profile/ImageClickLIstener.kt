package com.fenlenix.ui.Profile

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.fenlenix.network.model.ResponseUserDetailsModel

class ImageClickLIstener(var position : Int , var aUpdateProfile: ResponseUserDetailsModel , var main: LinearLayout ,var view : View) : View.OnClickListener {

    /**
     * Removes the document at `position` and this listener's view from `main`. A position outside
     * the documents list changes nothing.
     */
    override fun onClick(v: View?) {
        Log.e("position Clicked",""+position)
        for (i in 0..aUpdateProfile.documents.size-1){
            if(i == position) {
                aUpdateProfile.documents.removeAt(i)
                main.removeView(view)
            }
        }
    }
}
