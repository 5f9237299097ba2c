/*
 * Shows a single image full screen from the intent extras. When order_status is REQUEST_TO_PAY,
 * image_url is loaded as given; for any other status it is first resampled through BitmapUtils.
 * Both paths use the logo as the placeholder and error image.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.utils.BitmapUtils

class ImgViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_imageview)
        val imgView = findViewById<ImageView>(R.id.img)
        val closeBtn = findViewById<Button>(R.id.closeBtn)


        if (intent.extras != null) {
            // The template turns each extra into a string, so a missing key becomes the text null
            // and falls through to the resample branch.
            val status = "${intent.extras!!.get("order_status")}"
            val img = "${intent.extras!!.get("image_url")}"
            if (status == "REQUEST_TO_PAY") {
                Glide.with(this)
                    .load(img)
                    .placeholder(R.drawable.pinch_logo)
                    .error(R.drawable.pinch_logo)
                    .centerCrop()
                    .into(imgView)
            }
            else{
                // Other statuses show a resampled bitmap decoded from the given path
                val uri = BitmapUtils.resamplePic(this,img)
                Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.pinch_logo)
                    .error(R.drawable.pinch_logo)
                    .centerCrop()
                    .into(imgView)
            }

            // The close listener is set only when extras exist.
            closeBtn.setOnClickListener {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
