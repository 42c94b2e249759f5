/*
 * Binds handout pages to a RecyclerView: each row shows a PDF page bitmap under a canvas holding
 * history strokes, pending realtime strokes from the data store and machine-review markers. The
 * adapter keeps settings shared by all rows (paper size, document type, pen provider, results
 * map), and most setters trigger a full rebind when a value changes. Each bind sets the image's
 * ratio from the paper size, then the holder posts a render to run after the current frame. A
 * holder records page number, document type and a generation counter bumped on each bind, and
 * posted renders compare these before and after drawing so a reused holder does not receive
 * another page's bitmap. Small-format documents also pass through one adapter-wide posted task
 * guarded by the rendering flag.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.pen.HandoutsMachineResult;
import com.telrarix.module_bean.pen.HandoutsPageInfo;
import com.valrelia.starway.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pen.runtime.ManufacturerRegistry;
import pdf.PaperFormats;
import pdf.PdfManager;

/**
 * 功能描述: 题单 RecyclerView 适配器
 *
 * 尺寸语义:
 * - {@link #paperWidth}/{@link #paperHeight} 为当前纸张尺寸（单位 mm），非零时用于画布和页面比例。
 * - 两者为 0 时按 {@link #documentType} 回退到 A4 或小尺寸纸张的默认比例。
 */
public class HandoutPageAdapter extends RecyclerView.Adapter<HandoutPageAdapter.PageViewHolder> {
    
    /** 日志 TAG */
    public static final String TAG = "HandoutPageAdapter";

    /** A4 纸大尺寸比例：297 / 210 */
    public static final float A4_RATIO = 1.4142857f;
    /** 小尺寸纸张比例：170 / 121 */
    public static final float SMALL_PAPER_RATIO = 1.4049587f;
    /** A4 ConstraintLayout 比例 */
    public static final String A4_DIMENSION_RATIO = "H,210:297";
    /** 小尺寸纸张 ConstraintLayout 比例 */
    public static final String SMALL_PAPER_DIMENSION_RATIO = "H,121:170";

    /** 页面数据集合 */
    public final List<HandoutsPageInfo> pages = new ArrayList<>();
    /** PDF 渲染管理器 */
    public PdfManager pdfManager;
    /** 页面历史/实时数据仓库 */
    public HandoutDataStore dataSource;
    /** 按页码索引机器批改结果 */
    public Map<Integer, HandoutsMachineResult> machineResults;
    /** 当前笔供应商，决定顶层画布坐标语义 */
    public String provider = "bbb";
    /** 当前题单文档大类 */
    public int documentType = 1;
    /** 纸张宽度（mm），0 表示未设置 */
    public float paperWidth;
    /** 纸张高度（mm），0 表示未设置 */
    public float paperHeight;

    /** 当前正在主线程排队等待执行的任务，用于取消过期任务 */
    public Runnable pendingRender;
    /** pendingRender 关联的 ViewHolder，用于从主线程队列中撤销任务 */
    public PageViewHolder pendingHolder;
    /** 小尺寸文档是否已有调度中的任务，防止重复调度 */
    public boolean rendering;

    /**
     * findViewHolderForPage — 根据页码在 RecyclerView 中查找并返回对应的 ViewHolder。
     */
    public PageViewHolder findViewHolderForPage(RecyclerView rv, int pageNum) {
        // Finds the page's list position, then asks the RecyclerView for the holder there; null
        // when the page is absent or its row is not currently laid out.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPage_num() == pageNum) {
                return (PageViewHolder) rv.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_smart_pen_handout_page, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // setProvider normalizes the key first, so only the exact value "tmatrix" switches the
        // canvas coordinate mode.
        holder.pageCanvas.setUseTmatrixCoordinates("tmatrix".equals(provider));
        // 把当前纸张尺寸传给画布
        holder.pageCanvas.setCodeSize(paperWidth, paperHeight);
        HandoutsPageInfo currentPageInfo = null;
        // Row position p shows the page numbered p + 1, not pages.get(p), so page numbers are
        // taken as 1-based. When none matches, setPage is skipped, bindPage returns at once and no
        // render is scheduled.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPage_num() == position + 1) {
                currentPageInfo = pages.get(i);
                break;
            }
        }
        
        // 记录当前页码和文档类型，推进绑定代际
        if (currentPageInfo != null) {
            // Bumping the generation before bindPage reads it is what lets tasks posted by an
            // earlier bind recognize themselves as stale.
            holder.setPage(currentPageInfo.getPage_num(), documentType);
        }
        holder.setDimensionRatio(getDimensionRatio());
        HandoutsMachineResult machineResult = null;
        if (machineResults != null && currentPageInfo != null) {
            // Results are keyed by page number, not by list position.
            machineResult = machineResults.get(currentPageInfo.getPage_num());
        }
        holder.bindPage(currentPageInfo, pdfManager, dataSource, machineResult, getPaperAspectRatio());
        if (currentPageInfo != null) {
            scheduleRender(holder);
        }
    }

    /**
     * 纸张高宽比；未设置纸张尺寸时按文档类型取 A4 或小尺寸纸张的默认比例。
     */
    public final float getPaperAspectRatio() {
        // Example: 210 by 297 mm gives 297 / 210 ≈ 1.414, so a 1080 px wide image is rendered 1527
        // px tall.
        if (paperWidth > 0f && paperHeight > 0f) {
            return paperHeight / paperWidth;
        }
        return usesSmallFormat() ? SMALL_PAPER_RATIO : A4_RATIO;
    }

    public final boolean usesSmallFormat() {
        return PaperFormats.isSmallFormat(documentType);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    // ========================================================
    // 尺寸设置
    // ========================================================

    /**
     * 更新纸张尺寸（单位 mm），尺寸变化时刷新列表。
     *
     * <p>约束：
     * <ul>
     *   <li>任一值 <= 0 表示"未就绪" → 清零并回退到默认比例</li>
     * </ul>
     *
     * @param paperWidthMm  纸张宽度（mm），0 表示未就绪
     * @param paperHeightMm 纸张高度（mm），0 表示未就绪
     */
    public void setPaperSize(float paperWidthMm, float paperHeightMm) {
        // Both values must be positive; otherwise both are zeroed together so the ratio getters
        // fall back to document-type defaults, and the list refreshes only if a size had been set.
        if (paperWidthMm <= 0f || paperHeightMm <= 0f) {
            if (paperWidth != 0f || paperHeight != 0f) {
                paperWidth = 0f;
                paperHeight = 0f;
                notifyDataSetChanged();
            }
            return;
        }
        // An identical size causes no rebind.
        if (paperWidth != paperWidthMm || paperHeight != paperHeightMm) {
            paperWidth = paperWidthMm;
            paperHeight = paperHeightMm;
            notifyDataSetChanged();
        }
    }

    /** 设置笔供应商，决定画布如何解释顶层 canvas 坐标 */
    public void setProvider(String deviceProvider) {
        String normalized = ManufacturerRegistry.normalizeKey(deviceProvider);
        // An empty key falls back to the default "bbb"; an unchanged provider skips the rebind.
        if (normalized.isEmpty()) normalized = "bbb";
        if (provider.equals(normalized)) return;
        provider = normalized;
        notifyDataSetChanged();
    }

    /**
     * 设置题单文档大类；类型变化时取消待执行任务并刷新列表。
     *
     * @param type 题单文档大类
     */
    public void setDocumentType(int type) {
        if (documentType == type) {
            return;
        }
        // The queued task belongs to the old type, so it is withdrawn and the flag reset before
        // rows rebind with the new type.
        cancelPendingRender();
        documentType = type;
        rendering = false;
        notifyDataSetChanged();
    }

    /** 接入机器批改结果映射，通知刷新画布标记 */
    public void setMachineResults(Map<Integer, HandoutsMachineResult> machineResults) {
        this.machineResults = machineResults;
        notifyDataSetChanged();
    }

    /** 初始化 PDF 管理器与数据共享仓库 */
    public void setDataSources(PdfManager pdfManager, HandoutDataStore dataSource) {
        // No refresh: rows already bound keep the previous manager and store until they are bound
        // again.
        this.pdfManager = pdfManager;
        this.dataSource = dataSource;
    }

    /** 设置页面数据列表 */
    public void setPages(List<HandoutsPageInfo> pageList) {
        // Entries are copied into the adapter's own list, so later changes to pageList are not
        // seen; null leaves the adapter empty.
        pages.clear();
        if (pageList != null) {
            pages.addAll(pageList);
        }
        notifyDataSetChanged();
    }
 
    /**
     * 小尺寸文档：向主线程投递一个任务，任务执行前不再重复调度；
     * 执行时若文档类型或 holder 绑定已变化，则清除调度标记。
     */
    public final void scheduleRender(PageViewHolder holder) {
        // 仅小尺寸文档需要
        if (!usesSmallFormat()) {
            return;
        }

        // 已有待执行的任务时先撤销，再用最新 holder 重新调度
        if (pendingRender != null) {
            // Withdrawing a queued task and resetting the flag lets a newer bind always replace
            // it, so the flag check below only blocks after an earlier task has run and left
            // rendering set.
            cancelPendingRender();
            rendering = false;
        }
        // 已有调度中的任务，跳过
        if (rendering) return;
        rendering = true;

        // The document type serves as this task's generation; the holder's page number and own
        // generation are read now so the task can tell whether the holder was rebound before it
        // ran.
        final int generation = documentType;
        final int pageNum = PageViewHolder.getPageNum(holder);
        final int holderGeneration = PageViewHolder.getGeneration(holder);

        pendingHolder = holder;
        pendingRender = new Runnable() {
            @Override
            public void run() {
                // A task that is no longer the current one exits without touching shared state.
                if (pendingRender != this) return;
                pendingRender = null;
                pendingHolder = null;

                // 文档类型和 holder 绑定都未变化时保持调度标记
                if (documentType == generation && usesSmallFormat()
                        && PageViewHolder.matchesRender(holder, pageNum, generation, holderGeneration)) {
                    return;
                }
                // Reached only when type, format or holder binding changed, so the next bind may
                // schedule again. When nothing changed the flag stays true, and later calls return
                // early until setDocumentType or onDetachedFromRecyclerView resets it.
                rendering = false;
            }
        };
        // Posted on the holder's image view, which is why cancellation goes through pendingHolder.
        holder.pageImage.post(pendingRender);
    }

    /**
     * 取消主线程上待执行但尚未执行到的任务。
     */
    public final void cancelPendingRender() {
        // removeCallbacks needs the same view the task was posted on; the references are cleared
        // even when there was nothing to remove.
        if (pendingRender != null && pendingHolder != null) {
            pendingHolder.pageImage.removeCallbacks(pendingRender);
        }
        pendingRender = null;
        pendingHolder = null;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Keeps the queued task from running for a detached list and resets the flag for a later
        // attach.
        cancelPendingRender();
        rendering = false;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull PageViewHolder holder) {
        super.onViewRecycled(holder);
        // Only the adapter-wide task tied to this holder is withdrawn; the holder's own tasks are
        // handled next.
        if (holder == pendingHolder) {
            cancelPendingRender();
            rendering = false;
        }
        // Removes the holder's render and retry tasks and clears its bitmap and strokes so a
        // reused holder shows nothing from its last page before the next bind.
        holder.cancelPendingCallbacks();
        holder.pageImage.setImageBitmap(null);
        holder.pageCanvas.clearStrokes();
    }

    /**
     * 页面图片的 ConstraintLayout 比例：有纸张尺寸时按尺寸，否则按文档类型取默认值。
     *
     * @return ConstraintLayout dimensionRatio 字符串
     */
    public final String getDimensionRatio() {
        if (paperWidth > 0f && paperHeight > 0f) {
            // Floats print with a decimal part, e.g. 210 by 297 mm gives "H,210.0:297.0"; the
            // leading H makes the height follow from the width.
            return "H," + paperWidth + ":" + paperHeight;
        }
        return usesSmallFormat() ? SMALL_PAPER_DIMENSION_RATIO : A4_DIMENSION_RATIO;
    }

    /**
     * 返回列表位置对应的页码，位置越界时返回 -1。
     */
    public int getPageNumAt(int position) {
        // Out-of-range positions, including any position in an empty list, give -1.
        if (position < 0 || position >= pages.size()) {
            return -1;
        }
        return pages.get(position).getPage_num();
    }

    /**
     * 单页 ViewHolder：管理 ImageView（PDF 渲染）+ HandoutPageCanvas（笔迹），
     * 并记录绑定的页码、文档类型和代际号。
     */
    public static class PageViewHolder extends RecyclerView.ViewHolder {

        /** PDF 渲染图 */
        public ImageView pageImage;
        /** 批注绘制画布；手写、机器叠加都直接统一进这里 */
        public HandoutPageCanvas pageCanvas;

        /** 当前页码 */
        public int pageNum = -1;
        /** 当前文档类型，用于在异步渲染回调前确认绑定未变化 */
        public int documentType = -1;
        /** 绑定代际号，每次 setPage 自增，
         *  使已投递但未执行的 post Runnable 可以识别 holder 已被重绑定而跳过执行 */
        public int generation = 0;

        /** 已投递的首次渲染任务 */
        public Runnable pendingRender;

        /** 宽度为 0 时延迟重试的渲染任务 */
        public Runnable pendingDelayedRender;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.ivPageImage);
            pageCanvas = itemView.findViewById(R.id.pageCanvas);
            // 画布始终在图片之上
            pageCanvas.setElevation(1f);
            pageCanvas.bringToFront();
        }

        /** 设置单页渲染约束比例 */
        public void setDimensionRatio(String dimensionRatio) {
            // Only ConstraintLayout params carry a ratio; other parents leave the layout
            // untouched. Reassigning only on change avoids requesting a layout on every bind.
            ViewGroup.LayoutParams currentLayoutParams = pageImage.getLayoutParams();
            if (currentLayoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) currentLayoutParams;
                if (!dimensionRatio.equals(params.dimensionRatio)) {
                    params.dimensionRatio = dimensionRatio;
                    pageImage.setLayoutParams(params);
                }
            }
        }

        /** 绑定页面数据 */
        public void bindPage(HandoutsPageInfo page, PdfManager pdfManager, HandoutDataStore dataSource,
                             HandoutsMachineResult machineResult, float paperAspectRatio) {
            // A null page changes nothing, including tasks queued by an earlier bind.
            if (page == null) return;

            int pageNum = page.getPage_num();
            // Read before posting so the task can detect a later setPage.
            int gen = generation;
            int docType = documentType;
            pageCanvas.bringToFront();

            // Withdraws earlier tasks so each holder has at most one render and one retry queued.
            cancelPendingCallbacks();

            if (pdfManager != null && pdfManager.isReady()) {
                // Runs after the current frame; renderPage's width check covers the case where the
                // view still has no width.
                pendingRender = () -> renderPage(pageNum, docType, gen, paperAspectRatio, pdfManager);
                // 投递到主线程队列后再渲染
                pageImage.post(pendingRender);
            } else {
                Log.w("HandoutPageAdapter", "PDF Manager 未就绪，页码: " + pageNum);
                // Cleared so a reused holder does not keep another page's bitmap; strokes and
                // markers below are still applied.
                pageImage.setImageBitmap(null);
            }

            // Strokes and markers are set synchronously on every bind, whether or not the PDF
            // could be rendered.
            pageCanvas.setHistoryData(page.getHandwriting_data());

            if (dataSource != null) {
                pageCanvas.setPendingRealtimeData(dataSource.getWritingData(pageNum));
            }

            if (machineResult != null) {
                pageCanvas.setMachineMarkers(machineResult.getMachine_review());
            } else {
                pageCanvas.setMachineMarkers(null);
            }
        }

        /** 更新当前页用于点读的页码和文档类型 */
        public void setPage(int pageNum, int documentType) {
            // Incremented on every call, so binding the same page and type again still yields a
            // new generation.
            this.generation++;
            this.pageNum = pageNum;
            this.documentType = documentType;
        }

        /** 绑定新页面前先取消上一次的渲染和延迟重试任务，避免旧任务覆盖新内容 */
        public void cancelPendingCallbacks() {
            if (pendingRender != null) {
                pageImage.removeCallbacks(pendingRender);
                pendingRender = null;
            }
            if (pendingDelayedRender != null) {
                pageImage.removeCallbacks(pendingDelayedRender);
                pendingDelayedRender = null;
            }
        }

        /** 校验异步渲染请求仍对应当前 holder 状态 */
        public final boolean matchesRequest(int hRequest, int hType, int hGen) {
            // Page and type catch a switch to other content; the generation also catches a rebind
            // to the same page.
            return this.pageNum == hRequest
                    && this.documentType == hType && this.generation == hGen;
        }

        /** 宽度为 0 时的延迟重试渲染 */
        public final void renderBitmap(int hRequest, int hType, int hGen,
                                         float paperAspectRatio, PdfManager mgr) {
            // Runs once after the 100 ms delay; if the width is still zero or rendering returns
            // null, nothing is drawn and no further retry is queued.
            if (!matchesRequest(hRequest, hType, hGen)) {
                return;
            }
            int imageViewWidth = pageImage.getWidth();
            if (imageViewWidth > 0) {
                int imageViewHeight = Math.max(1, Math.round(imageViewWidth * paperAspectRatio));
                Bitmap bitmap = mgr.render(
                        hRequest - 1, imageViewWidth, imageViewHeight);
                // 渲染完成后再次校验 ViewHolder 未被重新绑定到其他页面
                if (!matchesRequest(hRequest, hType, hGen)) {
                    return;
                }
                if (bitmap != null) {
                    pageImage.setImageBitmap(bitmap);
                }
            }
        }

        /** 单页首次渲染；宽度为 0 时延迟 100ms 重试 */
        public final void renderPage(int hRequest, int hType, int hGen,
                                         float paperAspectRatio, PdfManager mgr) {
            if (!matchesRequest(hRequest, hType, hGen)) {
                return;
            }
            int imageViewWidth = pageImage.getWidth();
            // 仅在宽度有效时渲染
            if (imageViewWidth > 0) {
                // Height is width times the paper ratio, never below 1 px.
                int imageViewHeight = Math.max(1, Math.round(imageViewWidth * paperAspectRatio));
                // The page number is 1-based, so page 1 is requested as index 0.
                Bitmap bitmap = mgr.render(
                        hRequest - 1, imageViewWidth, imageViewHeight);
                if (!matchesRequest(hRequest, hType, hGen)) {
                    return;
                }
                if (bitmap != null) {
                    pageImage.setImageBitmap(bitmap);
                } else {
                    Log.w("HandoutPageAdapter", "PDF 渲染失败，页码: " + hRequest);
                    // A failed render clears the image instead of leaving an older page visible.
                    pageImage.setImageBitmap(null);
                }
            } else {
                Log.w("HandoutPageAdapter", "ImageView 宽度为0，延迟渲染页码: " + hRequest);
                // The retry carries the same request values, so it is dropped if the holder is
                // rebound during the delay; cancelPendingCallbacks also removes it by reference.
                pendingDelayedRender = () -> renderBitmap(hRequest, hType, hGen, paperAspectRatio, mgr);
                // 延迟重试时复用 PageViewHolder 的代际号和页码信息，防止被回收复用后渲染内容错位
                pageImage.postDelayed(pendingDelayedRender, 100);
            }
        }

        /** 返回当前 ViewHolder 绑定的页码 */
        public static int getPageNum(PageViewHolder holder) {
            // These static accessors let scheduleRender record holder state at scheduling time and
            // check it again when its task runs.
            return holder.pageNum;
        }

        /** 返回当前 ViewHolder 绑定的代际号 */
        public static int getGeneration(PageViewHolder holder) {
            return holder.generation;
        }

        /** 判断延迟渲染请求是否仍对应当前绑定状态 */
        public static boolean matchesRender(PageViewHolder holder, int hRequest, int hType, int hGen) {
            return holder.matchesRequest(hRequest, hType, hGen);
        }
    }
}
