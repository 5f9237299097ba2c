/*
 * Hosts a WebView for Stripe account onboarding. It either loads the URL passed in the AUTH_URL
 * extra or asks StripePresenter for one, and closes itself with a confirmation once a page URL
 * contains the server_url string. When the extra is the literal "NULL", onLoad fetches the URL and
 * updateURL loads it. If that request fails, showErrorDialog falls back to getAuthUrl, whose
 * result goes through onAuthUrl into updateURL. The presenter is bound before any request, since
 * results reach this activity only through its bound view.
 */
package com.fenlenix.ui.Stripe

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityStripeBinding
import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseURLModel
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.showAlert

@Suppress("DEPRECATION")
class StripeActivity : AppCompatActivity(), StripeConstruct.View {
    private lateinit var binding: ActivityStripeBinding
    /**
     * A new HUD is assigned by each showProgressBar(true); the !! dismiss calls rely on a request
     * having shown one first.
     */
    private var myProgressDialog: KProgressHUD? = null
    private lateinit var presenter: StripePresenter
    private lateinit var webView: WebView
    /**
     * Nothing resets this flag, so the getAuthUrl fallback is tried at most once per activity
     * instance.
     */
    private var authUrlRequested = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stripe)
        presenter = StripePresenter()
        // Binding must come before onLoad below, because the presenter drops its results while its
        // view is null.
        presenter.bind(this)
        PinchPrefs.showAlertFromWebView = true
        webView = findViewById(R.id.stripe_column)
        webView.settings.javaScriptEnabled = true
        binding.helpSettingsImageView.setOnClickListener { finish() }

        // A missing AUTH_URL extra throws at the !!. The literal string "NULL" selects the server
        // lookup, and any other value is loaded directly as the onboarding URL.
        if (intent.getStringExtra("AUTH_URL")!! == "NULL") {
            presenter.onLoad(PinchPrefs.userID)
        } else {
            webView.webViewClient = object : WebViewClient() {
                // Returning false below lets the WebView load every URL itself; the server_url
                // check is only deferred. For example, a navigation to a URL containing server_url
                // shows the success dialog 2000 ms later.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Once the onboarding flow redirects back to our server, confirm and close
                    Handler().postDelayed({
                        if (url.contains(getString(R.string.server_url))) {
                            AlertDialog.Builder(this@StripeActivity).apply {
                                this.setTitle("Success")
                                setMessage("Your Stripe account has been created successfully!")
                                setPositiveButton(
                                    R.string.label_okay,
                                    DialogInterface.OnClickListener { dialog, which ->
                                        dialog.dismiss()
                                        // The OK button requests the redirect URL once more and
                                        // then finishes the activity.
                                        view.loadUrl(url)
                                        Log.e("REDIRECTED", url)
                                        finish()
                                    })
                                // Because the dialog cannot be cancelled, OK is the only way out,
                                // and it always ends the activity.
                                setCancelable(false)
                                show()
                            }
                        }
                    }, 2000)
                    return false
                }
            }
            // The extra cannot be null here, because the !! check above would already have thrown.
            webView.loadUrl(intent.getStringExtra("AUTH_URL").toString())
        }
    }

    /**
     * Both presenter requests report failures here. The first failure starts the getAuthUrl
     * request; a failure after that shows the error instead of asking again.
     */
    override fun showErrorDialog(localizedMessage: String?) {
        Log.e("ERROR", localizedMessage)
        // The HUD is dismissed before the fallback request starts, because that request's
        // showProgressBar(true) replaces myProgressDialog with a new HUD.
        myProgressDialog!!.dismiss()
        if (authUrlRequested) {
            showAlert(localizedMessage)
            return
        }
        authUrlRequested = true
        presenter.getAuthUrl(PinchPrefs.userID)
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog =
                KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.please_wait))
                    .setMaxProgress(100)
                    .setAutoDismiss(true)
                    .setCancellable(true).show()
        } else {
            // This dismisses whichever HUD was created last, and the !! requires
            // showProgressBar(true) to have run first.
            myProgressDialog!!.dismiss()
        }

    }

    /**
     * Each call installs a fresh WebViewClient before loading, so the redirect watcher is in place
     * for the first page. On this path the server_url check waits 3000 ms, not the 2000 ms used
     * for a directly passed AUTH_URL.
     */
    override fun updateURL(aModel: ResponseURLModel) {
        Log.e("value of url :", aModel.url)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Once the onboarding flow redirects back to our server, confirm and close
                Handler().postDelayed({
                    if (url.contains(getString(R.string.server_url))) {
                        AlertDialog.Builder(this@StripeActivity).apply {
                            this.setTitle("Success")
                            setMessage("Your Stripe account has been created successfully!")
                            setPositiveButton(
                                R.string.label_okay,
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    view.loadUrl(url)
                                    Log.e("REDIRECTED", url)
                                    finish()
                                })
                            setCancelable(false)
                            show()
                        }
                    }
                }, 3000)
                return false
            }
        }
        webView.loadUrl(aModel.url)
    }

    override fun onAuthUrl(aModel: ResponseAuthUrlModel) {
        // Loaded through updateURL, so the redirect back to the server is watched here too.
        updateURL(ResponseURLModel().also { it.url = aModel.url })
    }

}
