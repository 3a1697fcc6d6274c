// Stands in for AndroidPdfViewer (com.github.barteksc.pdfviewer), written from the project's calls.
package com.github.barteksc.pdfviewer.scroll;

/** The handle shown beside a document to scroll it; the project passes none. */
public interface ScrollHandle {
}
