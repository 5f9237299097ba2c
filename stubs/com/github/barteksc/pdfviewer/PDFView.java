// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), whose pdfium renderer
// cannot load on this JVM. It opens the named asset and shows each page's text on a plain white
// page, one under the other in a scrolling column; an asset that cannot be read, or holds no page,
// goes to the page-error callback. Text is read from the page content streams (plain or
// FlateDecode); encrypted files are not read. Only the members the app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

public class PDFView extends ScrollView {

    private static final Pattern STREAM = Pattern.compile("stream\r?\n(.*?)endstream", Pattern.DOTALL);

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.LTGRAY);
        addView(pages);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageErrorListener onPageError;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public void load() {
            pages.removeAllViews();
            try (InputStream in = getContext().getAssets().open(assetName)) {
                List<String> texts = pageTexts(in.readAllBytes());
                if (texts.isEmpty()) throw new IOException("No page in " + assetName);
                for (String text : texts) {
                    TextView page = new TextView(getContext());
                    page.setBackgroundColor(Color.WHITE);
                    page.setTextColor(Color.BLACK);
                    page.setPadding(32, 32, 32, 32);
                    page.setText(text);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(8, 8, 8, 8);
                    pages.addView(page, lp);
                }
                int first = Math.min(defaultPage, texts.size() - 1);
                post(() -> scrollTo(0, pages.getChildAt(first).getTop()));
            } catch (IOException e) {
                if (onPageError != null) onPageError.onPageError(defaultPage, e);
            }
        }
    }

    /** The text of each content stream that shows any, one entry a page, in file order. */
    private static List<String> pageTexts(byte[] pdf) throws IOException {
        String file = new String(pdf, StandardCharsets.ISO_8859_1);
        List<String> texts = new ArrayList<>();
        Matcher m = STREAM.matcher(file);
        while (m.find()) {
            String content = m.group(1);
            String dict = file.substring(Math.max(0, file.lastIndexOf("<<", m.start())), m.start());
            if (dict.contains("/FlateDecode")) {
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                new InflaterInputStream(new ByteArrayInputStream(raw)).transferTo(out);
                content = out.toString(StandardCharsets.ISO_8859_1.name());
            }
            String text = showText(content).trim();
            if (content.contains("BT") && !text.isEmpty()) texts.add(text);
        }
        return texts;
    }

    /** Literal strings shown in a content stream; a line move or a new text block starts a line. */
    private static String showText(String content) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c == '(') {
                int depth = 1;
                for (i++; i < content.length() && depth > 0; i++) {
                    char s = content.charAt(i);
                    if (s == '\\' && i + 1 < content.length()) {
                        char e = content.charAt(++i);
                        text.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
                        continue;
                    }
                    if (s == '(') depth++;
                    if (s == ')' && --depth == 0) break;
                    text.append(s);
                }
            } else if (content.startsWith("T*", i) || content.startsWith("Td", i)
                    || content.startsWith("TD", i) || content.startsWith("ET", i) || c == '\'') {
                if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') text.append('\n');
            }
        }
        return text.toString();
    }
}
