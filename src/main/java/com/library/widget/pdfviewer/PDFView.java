/*
 * Shows a PDF as a vertical list of page images. Configurator collects options, and its load opens
 * the file with PdfRenderer, copies the options into this view's fields and posts a first bind
 * once the view has a width. The adapter renders each page as it is bound, at the list's width,
 * and the scroll listener derives the current page and passes it to the page listener and the
 * optional DefaultScrollHandle. Zoom scales the whole list as one view from its top centre, so
 * getPageRect and updateCurrentPage convert between unscaled child positions and screen positions.
 * The outline is read separately with PdfBox and cached until recycle.
 */
package com.library.widget.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.widget.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PDF 阅读视图：页面由 PdfRenderer 渲染，竖向滚动，支持缩放、夜间模式、跳页和目录
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnTapListener {
        boolean onTap(MotionEvent e);
    }

    /** 缩放变化回调，参数为新的缩放比例 */
    public Function1<Float, Unit> zoomChanged;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PageAdapter adapter = new PageAdapter();
    private final GestureDetector gestureDetector;

    /**
     * Kept only so getTableOfContents can reopen the document with PdfBox; PdfRenderer works from
     * fileDescriptor instead.
     */
    private File file;
    /**
     * Must stay open while renderer uses it; recycle closes renderer first, then this descriptor.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;
    private int pageCount;
    /**
     * Zero-based; load sets it to -1 before its first jumpTo so that page 0 still counts as a
     * change.
     */
    private int currentPage;
    private float zoom = 1f;
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private boolean nightMode;
    private boolean swipeEnabled = true;
    private boolean doubleTapEnabled = true;
    /**
     * Pixels, converted from the dp value in Configurator.load.
     */
    private int spacingPx;
    private DefaultScrollHandle scrollHandle;
    private OnPageChangeListener onPageChangeListener;
    private OnTapListener onTapListener;
    /**
     * Filled lazily by getTableOfContents; null means the outline has not been read since the last
     * recycle.
     */
    private List<PdfDocument.Bookmark> tableOfContents;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Reads swipeEnabled on every call, so a later load can turn scrolling off or on without a
        // new layout manager; double-tap zoom still works when it is off.
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return swipeEnabled && super.canScrollVertically();
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Adds spacingPx below every page, the last one included; the field is read on each
        // layout, so a new load's spacing applies without a new decoration.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, spacingPx);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateCurrentPage();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps reach onTapListener only after the double-tap window has passed, so
                // a double tap never also counts as a tap.
                return onTapListener != null && onTapListener.onTap(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapEnabled) {
                    return false;
                }
                // A double tap zooms in from the minimum and back out from anywhere else.
                zoomTo(zoom > minZoom ? minZoom : Math.min(maxZoom, minZoom * 2f));
                // With minZoom 1 and maxZoom 3, taps alternate 1, 2, 1; with minZoom 2 the doubled
                // 4 is capped, giving 2, 3, 2. The event is consumed even when zoomTo changes
                // nothing.
                return true;
            }
        });
    }

    /**
     * Starts a new configuration; nothing in the view changes until Configurator.load is called.
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event first, but the return value comes only from normal
        // dispatch, so the list still scrolls on the same events that make up taps.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        // With no pages there is nothing to scroll to, and the clamp below would yield -1.
        if (pageCount == 0) {
            return;
        }
        // Clamps into the page range: with 10 pages, 15 becomes page 9 and -3 becomes page 0. The
        // page's top is placed at the list's top edge, and currentPage is set directly rather than
        // waiting for a scroll callback.
        int target = Math.max(0, Math.min(page, pageCount - 1));
        layoutManager.scrollToPositionWithOffset(target, 0);
        setCurrentPage(target);
    }

    public float getZoom() {
        return zoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    /**
     * Neither limit setter re-clamps the current zoom; the new range applies from the next zoomTo
     * or double tap.
     */
    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** Scales the page column around its top centre, clamped to the zoom limits. */
    public void zoomTo(float newZoom) {
        // With limits 1 and 3, zoomTo(5) gives 3 and zoomTo(0.5) gives 1; zoomChanged receives the
        // clamped value.
        zoom = Math.max(minZoom, Math.min(newZoom, maxZoom));
        // The pivot is set again on each call because the list's width can change between calls.
        recyclerView.setPivotX(recyclerView.getWidth() / 2f);
        recyclerView.setPivotY(0f);
        // Only the drawn list is scaled; its children keep unscaled layout positions, which
        // getPageRect and updateCurrentPage scale back.
        recyclerView.setScaleX(zoom);
        recyclerView.setScaleY(zoom);
        if (zoomChanged != null) {
            zoomChanged.invoke(zoom);
        }
    }

    public void setNightMode(boolean nightMode) {
        // Takes effect only when pages are bound again, for example through redraw.
        this.nightMode = nightMode;
    }

    /** Draws the visible pages again, e.g. after the night mode changed. */
    public void redraw() {
        adapter.notifyDataSetChanged();
    }

    /**
     * On-screen bounds of a page in this view's coordinates, or null when the page is not laid
     * out.
     */
    public RectF getPageRect(int page) {
        // findViewByPosition returns only children that are currently laid out, so pages that are
        // scrolled away yield null.
        View child = layoutManager.findViewByPosition(page);
        if (child == null) {
            return null;
        }
        // Scaling keeps the pivot fixed and stretches distances from it by zoom: with the list at
        // left 0, 1000 px wide, pivot 500 and zoom 2, a child at left 0 lands at 500 + (0 − 500) ×
        // 2 = −500. The vertical pivot is 0, so top is the child's top times zoom plus the list's
        // offset.
        float left = recyclerView.getLeft() + recyclerView.getPivotX() + (child.getLeft() - recyclerView.getPivotX()) * zoom;
        float top = recyclerView.getTop() + child.getTop() * zoom;
        return new RectF(left, top, left + child.getWidth() * zoom, top + child.getHeight() * zoom);
    }

    /** Bookmarks of the document outline, read with PdfBox. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        // The result is cached even when reading failed and the list stayed empty or partial;
        // recycle clears it so the next call reads the file again.
        if (tableOfContents == null) {
            tableOfContents = new ArrayList<>();
            if (file != null) {
                PDDocument document = null;
                try {
                    // PdfBox on Android needs its resources initialised with a Context before a
                    // document is loaded.
                    PDFBoxResourceLoader.init(getContext().getApplicationContext());
                    // The whole file is parsed here apart from the PdfRenderer session, and the
                    // document is closed in finally whatever happens.
                    document = PDDocument.load(file);
                    PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
                    if (outline != null) {
                        readOutline(document, outline, tableOfContents);
                    }
                } catch (Exception e) {
                    // Any failure, including a missing Bookmark field in setField, is logged and
                    // leaves the bookmarks gathered so far.
                    Log.e(TAG, "read outline failed", e);
                } finally {
                    if (document != null) {
                        try {
                            document.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        return tableOfContents;
    }

    private static void readOutline(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> out) throws Exception {
        // Walks the outline depth first: each item becomes a Bookmark whose children list is
        // filled by recursing into the item before the bookmark is added.
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            PDPage page = item.findDestinationPage(document);
            // Bookmark's fields are only set by the Pdfium reader, so they are filled in directly.
            setField(bookmark, "title", item.getTitle());
            // An item without a destination page, or whose page is not found among the document's
            // pages (indexOf gives -1), points to page 0; the index is passed as a long.
            setField(bookmark, "pageIdx", (long) (page == null ? 0 : Math.max(0, document.getPages().indexOf(page))));
            List<PdfDocument.Bookmark> children = new ArrayList<>();
            readOutline(document, item, children);
            setField(bookmark, "children", children);
            out.add(bookmark);
        }
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        // The field is looked up on PdfDocument.Bookmark whatever the target's class, and a
        // missing name throws NoSuchFieldException up to getTableOfContents.
        Field field = PdfDocument.Bookmark.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Releases the current document: the renderer before its descriptor, the scroll handle removed
     * from the layout, and the page count and cached outline reset. Because getItemCount returns 0
     * once renderer is null, the final notify empties the list; file, zoom and currentPage keep
     * their values.
     */
    public void recycle() {
        adapter.notifyDataSetChanged();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (Exception ignored) {
            }
            fileDescriptor = null;
        }
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
            scrollHandle = null;
        }
        pageCount = 0;
        tableOfContents = null;
        adapter.notifyDataSetChanged();
    }

    private void updateCurrentPage() {
        // NO_POSITION comes when no page is laid out, as before load or after recycle.
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // The page covering the middle of the view counts as the current one.
        int page = first;
        View child = layoutManager.findViewByPosition(first);
        // Child positions are unscaled while the list is scaled from its top, so the view's middle
        // sits at height / 2 / zoom in child coordinates. With height 1000 and zoom 2 that is 250;
        // if the first page ends at 200, it lies above the middle and the next page becomes
        // current. The pageCount check keeps the result on the last page.
        if (child != null && child.getBottom() < recyclerView.getHeight() / 2f / zoom && first + 1 < pageCount) {
            page = first + 1;
        }
        setCurrentPage(page);
        if (scrollHandle != null) {
            // The handle shows one-based numbers.
            scrollHandle.setPageNum(page + 1);
        }
    }

    private void setCurrentPage(int page) {
        // Listeners hear only real changes, so repeated scroll callbacks on the same page stay
        // silent.
        boolean changed = page != currentPage;
        currentPage = page;
        if (changed && onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    private Bitmap renderPage(int index, int width) {
        // Null before layout, while the width is still 0, or after recycle; the ImageView then
        // shows no bitmap.
        if (renderer == null || width <= 0) {
            return null;
        }
        // PdfRenderer allows one open page at a time, so opening, rendering and closing stay
        // together under this lock.
        synchronized (this) {
            PdfRenderer.Page page = renderer.openPage(index);
            // The page's aspect ratio fixes the height: width 1080 on a 612 × 792 page gives 1080
            // × 792 / 612 ≈ 1397 px; the minimum of 1 keeps createBitmap from getting 0.
            int height = Math.max(1, (int) ((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Rendering leaves unpainted areas transparent, so the bitmap starts white to act as
            // paper, which the night filter then turns black.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            return bitmap;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setAdjustViewBounds(true);
            // FIT_XY with adjustViewBounds and a wrap-content height makes each row as tall as its
            // bitmap scaled to the full width.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Renders synchronously during binding at the list's current width, so every bind,
            // including each redraw, renders the page again.
            imageView.setImageBitmap(renderPage(position, recyclerView.getWidth()));
            if (nightMode) {
                // Inverts the page colours: white paper turns black, black text turns white.
                ColorMatrix invert = new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                // Each colour channel becomes 255 minus itself and alpha stays the same: a grey of
                // 100 becomes 155.
                imageView.setColorFilter(new ColorMatrixColorFilter(invert));
            } else {
                // Rows are reused, so a filter left from an earlier night-mode bind must be
                // cleared.
                imageView.clearColorFilter();
            }
        }

        @Override
        public int getItemCount() {
            // Zero without an open renderer, so no bind reaches renderPage once the document is
            // closed.
            return renderer == null ? 0 : pageCount;
        }
    }

    /**
     * Collects options until load; each setter returns this for chaining, and nothing reaches the
     * view before load.
     */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean highlightScroll;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private DefaultScrollHandle scrollHandle;
        private String password;
        private boolean nightMode;
        private int spacing;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnTapListener onTapListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Keeps the page handle shown instead of only while scrolling. */
        public Configurator highlightScroll(boolean highlightScroll) {
            this.highlightScroll = highlightScroll;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** PdfRenderer opens no encrypted file, so a password is kept but cannot be used. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Gap between pages in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        public void load() {
            // A previous document is released first, so its renderer and descriptor are closed
            // before new ones open.
            recycle();
            PDFView.this.file = file;
            swipeEnabled = enableSwipe;
            doubleTapEnabled = enableDoubletap;
            PDFView.this.nightMode = nightMode;
            // Converts dp to px, truncated: 8 dp at density 2.75 gives 22 px.
            spacingPx = (int) (spacing * getResources().getDisplayMetrics().density);
            PDFView.this.onPageChangeListener = onPageChangeListener;
            PDFView.this.onTapListener = onTapListener;
            try {
                fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                // An unreadable path or a file PdfRenderer cannot open throws here.
                renderer = new PdfRenderer(fileDescriptor);
                pageCount = renderer.getPageCount();
            } catch (Exception e) {
                // Releases whatever opened before the failure, such as the descriptor when
                // PdfRenderer threw, and leaves the view empty; options and listeners already
                // copied stay set.
                recycle();
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                } else {
                    Log.e(TAG, "load pdf failed", e);
                }
                return;
            }
            // The new handle joins the layout only after the file opened; any earlier one was
            // removed by recycle.
            if (scrollHandle != null) {
                PDFView.this.scrollHandle = scrollHandle;
                scrollHandle.setupLayout(PDFView.this);
                scrollHandle.setKeepShown(highlightScroll);
            }
            // Every new document starts at the minimum zoom.
            zoomTo(minZoom);
            adapter.notifyDataSetChanged();
            // Pages are rendered at the view's width, so the first pass waits for the layout.
            recyclerView.post(() -> {
                adapter.notifyDataSetChanged();
                // With -1 the jump always counts as a change, so onPageChangeListener hears the
                // starting page even when it is 0.
                currentPage = -1;
                // jumpTo clamps defaultPage; with zero pages it does nothing, though loadComplete
                // still fires with 0.
                jumpTo(defaultPage);
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pageCount);
                }
            });
        }
    }
}
