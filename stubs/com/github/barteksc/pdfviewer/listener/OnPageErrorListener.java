// Stand-in for AndroidPdfViewer's (com.github.barteksc.pdfviewer) page-error callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
