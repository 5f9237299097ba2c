/*
 * Shows the help menu. Four topic rows each open MenuContentActivity with a "CONTENT" extra naming
 * the topic. A fifth row opens PrivacyPolicyActivity, and the header image closes the screen. The
 * topic strings sent here must match the strings MenuContentActivity compares against character
 * for character, or that screen shows the title with an empty page.
 */
package com.fenlenix.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.ActivityHelpMenuBinding

class HelpMenuActivity : Activity() {

    private lateinit var binding: ActivityHelpMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_menu)

        // The same string becomes the title on the next screen and picks its HTML page. So
        // renaming a topic here also means changing its comparison in MenuContentActivity.
        binding.settingOpt1.setOnClickListener {
            val aContent="Home Cleaning"
            val intent=Intent(this,MenuContentActivity::class.java)
            intent.putExtra("CONTENT", aContent)
            startActivity(intent)
        }

        binding.settingOpt2.setOnClickListener {
            val aContent="Mow Blow & Go"
            val intent=Intent(this,MenuContentActivity::class.java)
            intent.putExtra("CONTENT", aContent)
            startActivity(intent)
        }

        binding.settingOpt3.setOnClickListener {
            val aContent="How It Works"
            val intent=Intent(this,MenuContentActivity::class.java)
            intent.putExtra("CONTENT", aContent)
            startActivity(intent)
        }

        binding.settingOpt4.setOnClickListener {
            val aContent="Contact Us"
            val intent=Intent(this,MenuContentActivity::class.java)
            intent.putExtra("CONTENT", aContent)
            startActivity(intent)
        }

        // No "CONTENT" extra is sent, because PrivacyPolicyActivity always shows the same bundled
        // PDF.
        binding.settingOpt5.setOnClickListener {
            val intent=Intent(this,PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }

        binding.helpSettingsImageView.setOnClickListener {
            finish()
        }
    }

    private fun showPdfFromAssets(pdfName: String) {

    }
}
