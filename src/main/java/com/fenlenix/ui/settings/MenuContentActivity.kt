/*
 * Shows one help topic. The "CONTENT" extra becomes the title and selects which bundled HTML page
 * under android_asset/demo the WebView loads. The header image finishes the screen and returns to
 * the help menu.
 */
package com.fenlenix.ui.settings

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.ActivityMenuContentBinding

class MenuContentActivity : Activity() {

    private lateinit var binding: ActivityMenuContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_content)

        binding.helpSettingsImageView.setOnClickListener {
            finish()
        }

        val webView= binding.htmlPart
        // This is null when the screen is started without the extra. The title is then empty, and
        // every comparison below is false, so nothing is loaded.
        val aContentDetail= intent.getStringExtra("CONTENT")
        binding.settingsTitle.text = aContentDetail
        // Kotlin == compares string contents exactly, including case and spacing. For example,
        // "Contact Us" loads contactus.html, while "contact us" loads nothing.
        if (aContentDetail=="Home Cleaning"){
            webView.loadUrl("file:///android_asset/demo/homecleaning.html")
        }else if (aContentDetail=="Mow Blow & Go"){
            webView.loadUrl("file:///android_asset/demo/mow.html")
        }else if (aContentDetail=="How It Works"){
            webView.loadUrl("file:///android_asset/demo/howitworks.html")
        }else if (aContentDetail=="Contact Us"){
            webView.loadUrl("file:///android_asset/demo/contactus.html")
        }
    }

    private fun showPdfFromAssets(pdfName: String) {

    }
}
