/*
 * Activity that, when created, copies the bundled asset customer.pdf into the app's private files
 * directory and opens that copy in an external PDF viewer. onCreate sets the layout and calls
 * copyReadAssets, which streams the asset through copyFile and then builds the view intent.
 */
package com.fenlenix.ui.Login;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.fenlenix.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ImageView pdfImageView = findViewById(R.id.image_pdf);
        copyReadAssets();

    }

    private void copyReadAssets() {
        AssetManager assetManager = getAssets();

        // dest only names the path; openFileOutput below writes the same file, since it resolves
        // dest.getName() inside getFilesDir(), and MODE_PRIVATE replaces any earlier copy.
        final File dest = new File(getFilesDir(), "customer.pdf");
        try {
            final InputStream in = assetManager.open("customer.pdf");
            final OutputStream out = openFileOutput(dest.getName(), Context.MODE_PRIVATE);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (final Exception e) {
            Log.e("tag", e.getMessage());
        }

        // Runs even when the copy threw, because the catch only logs. The viewer reads the
        // private file through the app's FileProvider, with a read grant for this intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.fenlenix", dest), "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream; each write uses the count
     * actually read, so a final chunk of 300 bytes writes only 300. The caller closes both
     * streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException
    {
        final byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }
}
