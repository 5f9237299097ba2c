/*
 * Shows the privacy policy by rendering privacy.pdf from the app's assets into pdfView, starting
 * at the first page. A page that fails to render raises a long toast naming that page. The header
 * image closes the screen.
 */
package com.fenlenix.ui.settings

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : Activity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)

        // This must come after setContentView, because showPdfFromAssets reads the binding.
        showPdfFromAssets("privacy.pdf")

        binding.helpSettingsImageView.setOnClickListener {
            finish()
        }
    }

    private fun showPdfFromAssets(pdfName: String) {
        // pdfName is looked up among the assets, and password(null) passes no password.
        binding.pdfView.fromAsset(pdfName)
            .password(null)
            .defaultPage(0) // open at the first page
            .onPageError { page, _ ->
                Toast.makeText(this, "Error at page: $page", Toast.LENGTH_LONG).show()
            }
            .load()
    }
}
