package com.fenlenix.ui.registration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.fenlenix.R
import com.fenlenix.databinding.ActivityTermsAndConditionsBinding
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.utils.PinchPrefs

/**
 * Shows the supplier or customer terms PDF from assets, picked by PinchPrefs.isSupplier each
 * time it loads.
 */
class TermsAndConditionsActivity : Activity(){
private lateinit var binding: ActivityTermsAndConditionsBinding
    var aRegister = RegistrationModel()

    private val REQUEST_CODE = 42
    val PERMISSION_CODE = 42042
    val SAMPLE_FILE = "sample.pdf"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        setHeader()
        // The PDF loads here if read storage permission is already held; otherwise loading waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (PinchPrefs.isSupplier)
              showPdfFromAssets("provider.pdf")
            else
                showPdfFromAssets("customer.pdf")
        } else
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CODE)
    }

    /**
     * The back arrow closes this screen.
     */
    fun setHeader(){
        findViewById<ImageView>(R.id.back_ImageView).setOnClickListener {
            finish()
        }
    }

    /**
     * Opens at page 0. A page that fails to render shows a toast with its page index instead of
     * stopping the rest.
     */
    private fun showPdfFromAssets(pdfName:String){
        binding.pdfView.fromAsset(pdfName)
                .password(null)
                .defaultPage(0)
                .onPageError { page, t ->
                    Toast.makeText(this@TermsAndConditionsActivity,
                            "Error at page: $page", Toast.LENGTH_LONG).show()
                }.load()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the request made in onCreate is handled. The PDF is a bundled asset that needs no
     * permission, so it loads whatever the answer, also when denied or interrupted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            if (PinchPrefs.isSupplier)
                showPdfFromAssets("provider.pdf")
            else
                showPdfFromAssets("customer.pdf")
        }
    }

}
