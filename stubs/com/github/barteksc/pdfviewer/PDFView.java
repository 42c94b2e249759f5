// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served): shows the
// pages of a PDF file in a scrolling list, each page rendered to the view's width by Android's
// PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {

    private final RecyclerView pages;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public void recycle() {
        pages.setAdapter(null);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(Configurator config) {
        recycle();
        try {
            descriptor = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            recycle();
            return;
        }
        boolean swipe = config.enableSwipe;
        // The pages can be scrolled here but not zoomed; AndroidPdfViewer also zooms them by
        // pinching.
        pages.setLayoutManager(new LinearLayoutManager(getContext(),
                config.swipeHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return swipe && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return swipe && super.canScrollHorizontally();
            }
        });
        int spacing = (int) (config.spacing * getResources().getDisplayMetrics().density);
        while (pages.getItemDecorationCount() > 0) {
            pages.removeItemDecorationAt(0);
        }
        pages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, config.swipeHorizontal ? spacing : 0, config.swipeHorizontal ? 0 : spacing);
            }
        });
        pages.setAdapter(new PageAdapter(config.swipeHorizontal));
        if (config.defaultPage > 0 && config.defaultPage < getPageCount()) {
            pages.scrollToPosition(config.defaultPage);
        }
    }

    private Bitmap renderPage(int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            int targetWidth = width > 0 ? width : page.getWidth();
            int height = Math.max(1, Math.round((float) page.getHeight() * targetWidth / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(targetWidth, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean horizontal;

        PageAdapter(boolean horizontal) {
            this.horizontal = horizontal;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    horizontal ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each page is rendered on the main thread as it is bound, whereas AndroidPdfViewer
            // decodes and renders pages off the main thread.
            if (renderer != null) {
                ((ImageView) holder.itemView).setImageBitmap(renderPage(position, pages.getWidth()));
            }
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }

    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private int spacing;
        private String password;
        private Object scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * This flag is only kept, since no double-tap zoom exists here; in AndroidPdfViewer it
         * turns zooming by double tap on or off.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** PdfRenderer opens only unprotected files; a password is kept but not used. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** The page list scrolls by itself; no separate scroll handle is drawn. */
        public Configurator scrollHandle(Object scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
