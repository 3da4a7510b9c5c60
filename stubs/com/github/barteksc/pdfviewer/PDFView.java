// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), which no registry
// serves: a working replacement written from the callers, showing the pages with Android's
// android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a PDF file: {@code fromFile(file).swipeVertical(true).load()} renders every page to a
 * bitmap (off the main thread) and shows the pages one below the other in a scroll view (side by
 * side when swipeVertical is false), each as wide as the view.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    private static final ExecutorService RENDERER = Executors.newSingleThreadExecutor();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mLoadCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Settings of one load. */
    public class Configurator {

        private final File mFile;
        private boolean mSwipeVertical;

        Configurator(File file) {
            mFile = file;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            mSwipeVertical = swipeVertical;
            return this;
        }

        /** Replaces what the view shows by the file's pages. */
        public void load() {
            show(mFile, mSwipeVertical);
        }
    }

    private void show(final File file, final boolean vertical) {
        removeAllViews();
        final int load = ++mLoadCount;
        final LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        final FrameLayout scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        scroller.addView(pages, new FrameLayout.LayoutParams(
                vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Unlike the library's PDFView, which draws through the Pdfium native library and renders
        // only the visible parts of pages as they scroll into view, this stub renders every page
        // up front into a full-width bitmap kept in memory, and offers no zoom.
        RENDERER.execute(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> bitmaps = render(file, width);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (load != mLoadCount) {
                            return;
                        }
                        for (Bitmap bitmap : bitmaps) {
                            final ImageView page = new ImageView(getContext());
                            page.setAdjustViewBounds(true);
                            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            page.setImageBitmap(bitmap);
                            pages.addView(page, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                });
            }
        });
    }

    /** Every page of the file as a bitmap of the given width; none when it cannot be rendered. */
    private static List<Bitmap> render(File file, int width) {
        final List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    final int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(1, page.getWidth())));
                    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: no native PDF renderer (e.g. a plain JVM)
            Log.w(TAG, "Cannot show " + file, e);
        }
        return bitmaps;
    }
}
