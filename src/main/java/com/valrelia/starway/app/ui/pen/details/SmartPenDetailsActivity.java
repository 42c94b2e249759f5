/*
 * Shows a pen handout or notebook as a scrolling list of PDF pages with handwriting drawn over
 * them, and hosts the pen's reconnect, offline-sync and firmware dialogs. applyHandoutData takes
 * details from the static preload cache or the network and sets the page_id range, canvas size and
 * provider. It then opens the PDF and loads per-page handwriting, machine-review blocks, the menu
 * and locally stored strokes. Live dots map from page_id to a page number through firstPageId, and
 * are then scaled, drawn, cached and tested against question zones. A dot outside the range
 * switches handouts, guarded by switching and the pending ids, while EventBus handlers hold some
 * events back until the activity is resumed.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.permission.PermissionHelper;
import com.library.permission.PermissionInterceptor;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.blankj.utilcode.util.ToastUtils;
import com.telrarix.module_bean.pen.HandoutsDetailsData;
import com.telrarix.module_bean.pen.HandoutsMachineResult;
import com.telrarix.module_bean.pen.HandoutsMachineResultListData;
import com.telrarix.module_bean.pen.HandoutsMenuData;
import com.telrarix.module_bean.pen.HandoutsPageInfo;
import com.telrarix.module_bean.pen.HandoutsPageWritingData;
import com.telrarix.module_bean.pen.HandwritingNewDotData;
import com.telrarix.module_bean.pen.MachineReviewTimeData;
import com.telrarix.module_bean.pen.MenuBean;
import com.telrarix.module_bean.pen.PageInfo;
import com.telrarix.module_bean.pen.PageNewDotDataBeanItem;
import com.telrarix.module_bean.pen.QuestionMapItem;
import com.telrarix.module_bean.user.UserInfo;
import com.telrarix.module_http.base.BaseObserver;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import com.skydoves.androidveil.VeilLayout;
import com.valrelia.starway.R;
import com.valrelia.starway.app.device.FirmwareUpdateDialog;
import com.valrelia.starway.app.device.PenConnectStatusDialog;
import com.valrelia.starway.app.global.GlobalActivity;
import com.valrelia.starway.app.mqtt.MqttMessageEvent;
import com.valrelia.starway.app.mqtt.SmartPenPb;
import com.valrelia.starway.app.ui.pen.SmartPenErrorListActivity;
import com.valrelia.starway.app.ui.written.explanation.EssayExplanationActivity;
import com.valrelia.starway.app.widgets.ZoomableContainer;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.bean.MsgEvent;
import com.valrelia.starway.commonjetpackmvvm.util.EventBusUtils;
import com.valrelia.starway.room.PendingStrokeDao;
import com.valrelia.starway.room.SimpleMyDataBase;
import com.valrelia.starway.util.BluetoothLocationHelper;
import com.valrelia.starway.util.ToastUtil;
import com.valrelia.starway.util.ViewUtils;

import app.api.PenWrittenApi;
import app.dorlalio.PenConnectionManager;
import connection.PenIdleTimer;
import app.db.entity.HandoutPendingStrokeEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pen.runtime.ManufacturerRegistry;
import pen.runtime.PenRuntimeProvider;

import smartpen.LearningReportNavigator;
import navigation.QuestionNavigator;

import pdf.PaperFormats;
import pdf.PdfManager;

import ui.dialog.ConfirmDialog;
import ui.dialog.ConnectingDialog;

import account.AccountHolder;

/**
 * 智慧笔详情页面。
 */
public class SmartPenDetailsActivity extends GlobalActivity {
    private static final String TAG = "SmartPenDetailsActivity";
    /**
     * Pages per machine-review request, also used as the recycled-view pool limit in initView.
     * Sheet page n falls in review block (n - 1) / PAGE_SIZE + 1, so page 23 belongs to block 3.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Within this many milliseconds of the last hit, checkQuestionHit ignores a repeat of the same
     * question, and a miss does not schedule the close event.
     */
    private static final long QUESTION_HIT_WINDOW_MS = 1500;


    // UI 组件（页面特有）
    @Nullable
    private TextView titleView;
    /**
     * Shows the same text as the title bar; setTitleText updates both together.
     */
    private TextView drawerNameView;
    /**
     * Hidden for notes and at the start of every handout switch; only a successful loadMenu for
     * the current handout makes it visible again.
     */
    private ImageView menuButton;

    /**
     * initView locks it closed, so users cannot swipe it open; it opens only through the menu
     * button and closes on back.
     */
    private DrawerLayout drawerLayout;
    private RecyclerView drawerMenuView;
    private DrawerMenuAdapter drawerMenuAdapter;
    /**
     * True while a catalogue click is scrolling the list, so syncDrawerPosition does not overwrite
     * the selection the click just made; clearScrollFlagRunnable resets it 250 ms later.
     */
    private boolean programmaticScroll;

    /**
     * Holds the page list; it is reset on configuration changes, and its transform callback
     * refreshes the page indicator after zooming.
     */
    private ZoomableContainer zoomContainer;
    /**
     * Opened by loadPdfFile or the download callback, and released both when switching handouts
     * and in onDestroy; the page adapter reads its pages from it.
     */
    private PdfManager pdfDocument;
    /**
     * Fetches the PDF when no usable local copy exists; its callbacks are moved to the UI thread
     * in downloadPdf.
     */
    private PdfDownloadManager pdfDownloader;
    private LinearLayout errorLayout;

    /**
     * Defaults to 1 and is replaced by the details value; PaperFormats.isNoteType decides note
     * mode, and values 2 and 3 choose fallback titles in resolveTitle.
     */
    private int documentType = 1;
    /**
     * Canvas size from the handout details, in the unit that scaleX and scaleY map pen coordinates
     * into; both sizes must be positive or applyHandoutData shows the error state.
     */
    private float canvasWidth;
    private float canvasHeight;

    /**
     * Page id the activity was opened for or switched to; loadMenu compares it to drop a menu that
     * belongs to an earlier handout.
     */
    private Long pageId;
    /**
     * 当前讲义 page_id 起始值（对应第 1 页）
     */
    private Long firstPageId = 0L;
    /**
     * Read only when building the study-history link in openMiniProgram; 0 when the details carry
     * no sequence id.
     */
    private long sequenceId = 0L;

    /**
     * 1-based page to scroll to once page data arrives; scrollToPageDot also stores a page here
     * when its adapter item is not ready yet.
     */
    private int currentPage = 1;
    /**
     * Computed as page_id_end - page_id_start + 1; 0 means no handout is loaded, and most loaders
     * return early on it.
     */
    private int totalPages = 0;
    /**
     * Dot passed in through the launching intent; it is scrolled to and hit-tested each time
     * applyHandoutData completes.
     */
    private PointData startDot;

    /**
     * Set by switchHandoutOnUi and cleared when applyHandoutData finishes or fails. While it is
     * true, onReceiveDot queues dots in pendingDots and further switches are refused.
     */
    private boolean switching = false;
    /**
     * Tracks the resumed state; dialog-showing handlers check it, and some events are kept aside
     * until onResume.
     */
    private boolean resumed;

    /**
     * DAO for locally stored strokes, queried only on the worker thread that startPendingDotsLoad
     * starts.
     */
    private PendingStrokeDao database;
    /**
     * page_id whose details request is in flight, or Long.MIN_VALUE when none is.
     */
    private long pendingHandoutId = Long.MIN_VALUE;
    /**
     * Latest different target that arrived while a request was in flight; only one is kept, so
     * later arrivals overwrite earlier ones.
     */
    private long pendingPageId = Long.MIN_VALUE;

    /**
     * Dots received during a switch, replayed in arrival order by applyHandoutData; onReceiveDot
     * and the drain both synchronize on this list.
     */
    private final List<PendingDot> pendingDots = new ArrayList<>();
    /**
     * Page entries from the details; checkQuestionHit searches them by page number for the
     * question map.
     */
    private ArrayList<PageInfo> pages = null;
    /**
     * Reassigned on every hit check to the question map of the page being tested, or null.
     */
    private ArrayList<QuestionMapItem> questionMap = null;


    /**
     * Normalized manufacturer key of the handout, "bbb" when the details give an empty one;
     * isTmatrixProvider compares it to decide whether pen and page share a coordinate space.
     */
    private String codepointProvider = "bbb";


    /**
     * Derived from documentType. When true, the menu, action buttons, machine review and question
     * hits are skipped, and loadPage stops requiring handoutsId.
     */
    private boolean isNote = false;
    /**
     * Title from the launching intent; it is shown before details arrive and is used as the
     * fallback for notes that have no name.
     */
    private String noteTitle = "";

    /**
     * Created in initView; shown by checkBluetoothAndConnect and dismissed when the pen connects,
     * on resume while connected, or in onDestroy.
     */
    @Nullable
    private ConnectingDialog connectDialog = null;
    /**
     * Reused while it is showing, so showReconnectDialog never stacks two copies.
     */
    @Nullable
    private Dialog reconnectDialog;
    /**
     * Only one firmware dialog shows at a time; clearVersionDialogRef drops the field on dismiss.
     */
    @Nullable
    private FirmwareUpdateDialog versionDialog;
    /**
     * First prompt of the offline-sync flow; clearOfflineDialogRef drops the field on dismiss.
     */
    @Nullable
    private ConfirmDialog offlineDataDialog;
    /**
     * Second prompt, shown when the user declines the first one.
     */
    @Nullable
    private ConfirmDialog spaceWarningDialog;
    /**
     * Latest non-tmatrix offline event received while paused; onResume handles it and clears this
     * field.
     */
    @Nullable
    private Events.ReceiveOffline pendingOfflineEvent;
    /**
     * Latest firmware event received while paused; onResume handles it and clears this field.
     */
    @Nullable
    private Events.ReceiveNewVersion pendingVersionEvent;
    /**
     * True from startOfflineSync until the sync finishes, fails or the device disconnects;
     * progress events are ignored while it is false.
     */
    private boolean offlineSyncing;
    /**
     * Makes finishOfflineSync post at most once per flow; showOfflineDataDialog resets it when a
     * new prompt opens.
     */
    private boolean offlineSyncFinished;
    /**
     * Receive progress clamped to 0..100.
     */
    private int syncPercent;
    private int uploadedCount;
    private int uploadTotal;
    /**
     * Set once upload progress arrives; after that, receive-stage events are ignored as stale.
     */
    private boolean uploadStarted;
    /**
     * MAC of the pen being synced, captured when the prompt opens and again when the sync starts;
     * finishOfflineSync falls back to the current MAC when this is empty.
     */
    @Nullable
    private String syncMac;

    // Activity Result API (替代 startActivityForResult)
    private ActivityResultLauncher<Intent> bluetoothLauncher;
    /**
     * Runs the bluetooth check again only when the enable request returns RESULT_OK; a refusal
     * ends the flow without feedback.
     */
    private final ActivityResultCallback<ActivityResult> bluetoothResultCallback =
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // 蓝牙已开启，继续检查位置服务
                        checkBluetoothAndConnect();
                    }
                }
            };

    // ==================== 缓存优化：按需加载 ====================
    private final Set<Integer> loadingPages = new HashSet<>();
    // =========================================================

    /**
     * 正在请求机审结果的分页
     */
    private final Set<Integer> reviewingPages = new HashSet<>();
    /**
     * 新写入的笔迹点，按 page_id 存储
     */
    private final Map<Long, List<HandwritingNewDotData>> handwritingByPage = new LinkedHashMap<>();

    /**
     * 防抖标记，机审请求进行中时忽略重复点击
     */
    private boolean machineReviewLoading = false;
    // =========================================================

    private static final long REPOST_DELAY_MS = 400;
    /**
     * elapsedRealtime of the last question hit; together with lastQuestionId it suppresses
     * repeated opens of the same question.
     */
    private long lastQuestionHitMs = 0;
    private String lastQuestionId = null;
    /**
     * Pending delayed close event from scheduleExplainCheck; while it is non-null no second one is
     * queued.
     */
    private Runnable explainTimer = null;

    private String userMac = "";
    /**
     * Maps a page_id that failed with code 1002 to the elapsedRealtime of that failure, so
     * loadHandoutByPageId skips it for RECENT_FETCH_WINDOW_MS.
     */
    private final Map<Long, Long> recentFetches = new HashMap<>();

    private VeilLayout loadingVeil;
    /**
     * 3 000 ms; isRecentlyFetched drops entries older than this lazily, and recordRecentFetch
     * purges them before inserting.
     */
    private static final long RECENT_FETCH_WINDOW_MS = 3 * 1000;
    /**
     * Upper bound on recentFetches; recordRecentFetch evicts the entry with the smallest timestamp
     * when the map is full.
     */
    private static final int MAX_RECENT_FETCHES = 16;
    /**
     * Pages that failed MAX_LOAD_RETRIES times; loadPage skips them until a handout switch clears
     * the set.
     */
    private final Set<Integer> failedPages = new HashSet<>();
    private static final int MAX_LOAD_RETRIES = 3;
    /**
     * Capacity of the static preloadedHandouts map, not of the page window.
     */
    private static final int MAX_CACHED_PAGES = 16;

    /** 当前数据窗口：按 page_num 缓存的页面数据 */
    private HandoutDataStore pageWindow;

    /**
     * Last adapter range seen by onScrolledBy, used to skip reloads when the range is unchanged;
     * -1 forces the next scroll to reload and is restored on every switch.
     */
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition = -1;

    /**
     * Failure count per page number, cleared for a page on success and for all pages on switch.
     */
    private final Map<Integer, Integer> loadFailures = new HashMap<>();


    /**
     * Count of consecutive title taps whose gaps are each under TAP_WINDOW_MS.
     */
    private int tapCount = 0;
    private long lastTapMs = 0;
    /**
     * On the eighth such tap, onTitleTapped copies the debug text and restarts the count at 0.
     */
    private static final int MAX_TAP_COUNT = 8;
    private static final long TAP_WINDOW_MS = 1000L;

    // 全局缓存：外部可提前放入讲义详情，这里命中即跳过一次重复请求
    private static final long CACHE_TTL_MS = 30_000L;
    /**
     * Static and shared by all instances of the activity, keyed by page id; every access
     * synchronizes on the map itself.
     */
    private static final Map<Long, CachedHandout> preloadedHandouts = new HashMap<>();
    /**
     * Pairs details with the elapsedRealtime of insertion; that clock does not follow wall-clock
     * changes, so the TTL holds across time adjustments.
     */
    private static final class CachedHandout {
        final HandoutsDetailsData data;
        final long cachedAtMs;
        CachedHandout(HandoutsDetailsData data) {
            this.data = data;
            this.cachedAtMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * 取出并移除缓存中未过期的详情 data
     */
    @Nullable
    public static HandoutsDetailsData takePreloadedDetails(long pageId) {
        // The entry is removed before its age is checked, so each preload is returned at most once
        // and an expired one is discarded, leaving the caller to use the network.
        CachedHandout cached;
        synchronized (preloadedHandouts) {
            cached = preloadedHandouts.remove(pageId);
        }
        if (cached == null) return null;
        // Example: cached at 10 000 ms and read at 39 000 ms gives an age of 29 000 and returns
        // the data; read at 41 000 ms the age exceeds 30 000 and null is returned.
        if (SystemClock.elapsedRealtime() - cached.cachedAtMs > CACHE_TTL_MS) return null;
        return cached.data;
    }

    /**
     * 预先放入讲义详情；清理过期项，超出容量时淘汰最早的一项
     */
    public static void preloadHandoutDetails(long pageId, HandoutsDetailsData data) {
        // Non-positive ids and null data are ignored, so a preload can never make a page id of 0
        // look valid.
        if (pageId <= 0 || data == null) return;
        synchronized (preloadedHandouts) {
            long now = SystemClock.elapsedRealtime();
            // Expired entries are purged first so they do not count against the capacity check
            // below.
            Iterator<Map.Entry<Long, CachedHandout>> it = preloadedHandouts.entrySet().iterator();
            while (it.hasNext()) {
                if (now - it.next().getValue().cachedAtMs >= CACHE_TTL_MS) {
                    it.remove();
                }
            }
            // Eviction happens only when a new key would be added to a full map; replacing an
            // existing key keeps the size. With 16 live entries, a new key removes the one with
            // the smallest cachedAtMs, leaving 16 after the put.
            if (!preloadedHandouts.containsKey(pageId) && preloadedHandouts.size() >= MAX_CACHED_PAGES) {
                Long oldestKey = null;
                long oldest = Long.MAX_VALUE;
                for (Map.Entry<Long, CachedHandout> e : preloadedHandouts.entrySet()) {
                    if (e.getValue().cachedAtMs < oldest) {
                        oldest = e.getValue().cachedAtMs;
                        oldestKey = e.getKey();
                    }
                }
                if (oldestKey != null) preloadedHandouts.remove(oldestKey);
            }
            preloadedHandouts.put(pageId, new CachedHandout(data));
        }
    }

    /**
     * Reads the intent, builds views and the data layer, registers for events, then shows details
     * from the preload cache or requests them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_pen_details);

        userMac = PenConnectionManager.getInstance().getConnectedMac();
        // A missing page_id gives 0, which leads to the error state below.
        pageId = getIntent().getLongExtra("page_id", 0);
        noteTitle = getIntent().getStringExtra("note_title");
        startDot = (PointData) getIntent().getSerializableExtra("start_dot");
        database = SimpleMyDataBase.Companion.getInstance().getPendingStrokeDao();

        // 先初始化视图，其次请求数据
        initView();
        // Must run after initView, because initAdapters hands pdfDocument and pageWindow to the
        // pageAdapter created there; bindTitleBar needs noteTitle, which is read above.
        initAdapters();
        bindTitleBar();

        // 未连接时提示重新连接
        showConnectDialogIfNeeded();

        // Registered before any details arrive. Until then firstPageId and totalPages are 0, so
        // handleDot computes a page number above totalPages and drops every dot.
        EventBus.getDefault().register(this);

        if (pageId == null || pageId <= 0) {
            // pageId 无效，进入错误状态
            Z1();
        } else {
            // 优先使用预加载的详情，否则请求接口
            HandoutsDetailsData preloaded = takePreloadedDetails(pageId);
            // The loading skeleton is shown first; the content appears once the PDF opens, either
            // immediately or after the download finishes.
            if (preloaded != null) {
                a2();
                applyHandoutData(preloaded);
            } else {
                loadDetailsFromNetwork();
            }
        }

        // 注册蓝牙开启结果回调
        bluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                bluetoothResultCallback);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the deferred events are handled, because receiveOfflineNumber,
        // receiveReceiveNewVersion and the sync dialogs return early while not resumed.
        resumed = true;
        // 页面回到前台时则刷新设备连接状态
        refreshOnResume();

        // Offline events with the tmatrix flag are read here as the sticky event. The handler
        // removes the sticky copy only after its device checks pass, or when the pen is charging.
        Events.ReceiveOffline stickyOffline = EventBus.getDefault().getStickyEvent(Events.ReceiveOffline.class);
        if (stickyOffline != null && stickyOffline.tmatrix) {
            receiveOfflineNumber(stickyOffline);
        }

        // The field is cleared before dispatch so the event is handled once.
        Events.ReceiveOffline pendingOffline = pendingOfflineEvent;
        if (pendingOffline != null) {
            pendingOfflineEvent = null;
            receiveOfflineNumber(pendingOffline);
        }

        // Same pattern for the firmware event kept aside while paused.
        Events.ReceiveNewVersion pendingVersion = pendingVersionEvent;
        if (pendingVersion != null) {
            pendingVersionEvent = null;
            receiveReceiveNewVersion(pendingVersion);
        }
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so handlers fired during pausing already see the activity
        // as not resumed.
        resumed = false;
        super.onPause();
    }

    /**
     * 设备配置变化
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing needs rebuilding before initView has run.
        if (scrollingView == null || pageAdapter == null) return;
        // Zoom is reset because scale and offsets from the old size would no longer fit.
        if (zoomContainer != null) zoomContainer.reset();
        // Posted so the cache rebuild runs after the new configuration's layout pass.
        scrollingView.post(this::refreshAfterConfigChange);
    }

    @Override
    public void onDestroy() {
        resumed = false;
        // Pending posts on scrollingView (the scroll-flag reset and the close timer) are removed
        // so they cannot run after destruction.
        clearScrollFlag();
        cancelExplainTimer();

        // Every dialog that is still showing is dismissed so no window outlives the activity.
        if (reconnectDialog != null) {
            if (reconnectDialog.isShowing()) reconnectDialog.dismiss();
            reconnectDialog = null;
        }
        if (connectDialog != null) {
            if (connectDialog.isShowing()) connectDialog.dismiss();
            connectDialog = null;
        }
        if (versionDialog != null) {
            if (versionDialog.isShowing()) versionDialog.dismiss();
            versionDialog = null;
        }
        if (offlineDataDialog != null) {
            if (offlineDataDialog.isShowing()) offlineDataDialog.dismiss();
            offlineDataDialog = null;
        }
        if (spaceWarningDialog != null) {
            if (spaceWarningDialog.isShowing()) spaceWarningDialog.dismiss();
            spaceWarningDialog = null;
        }
        pendingOfflineEvent = null;
        pendingVersionEvent = null;

        hideLoadingDialog();

        // Drops the transform listener, which refers back to this activity.
        if (zoomContainer != null) zoomContainer.setOnTransformChangedListener(null);
        super.onDestroy();

        // Events stop only after super.onDestroy, so a handler on the main thread can still run
        // during super.onDestroy.
        EventBus.getDefault().unregister(this);

        // Releases the open PDF; switchHandoutOnUi releases it too before opening another one.
        if (pdfDocument != null) pdfDocument.release();
    }

    /**
     * Layouts without a titleBar leave titleView and menuButton null, which is why later code
     * null-checks both.
     */
    private void bindTitleBar() {
        View mobileTitleBar = findViewById(R.id.titleBar);
        if (mobileTitleBar == null) return;

        titleView = mobileTitleBar.findViewById(R.id.tvTitle);
        menuButton = mobileTitleBar.findViewById(R.id.ivMenu);

        if (titleView != null) {
            // The intent's note title, if any, is shown until details replace it through
            // setTitleText.
            titleView.setText(TextUtils.isEmpty(noteTitle) ? getString(R.string.pen_writing_test_title) : noteTitle);
            titleView.setOnClickListener(this::onTitleClick);
        }

        View back = mobileTitleBar.findViewById(R.id.ivBack);

        if (back != null) {
            back.setOnClickListener(this::onBackClick);
        }

        if (menuButton != null) {
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears a pending catalogue-scroll flag so the sync below is not skipped.
                    clearScrollFlag();
                    drawerLayout.openDrawer(GravityCompat.START);
                    // Posted so the drawer's open request is processed before the list syncs its
                    // selection to the visible page.
                    drawerLayout.post(this::scrollSyncAfterOpen);
                }

                private void scrollSyncAfterOpen() {
                    syncDrawerPosition();
                }
            });
        }
    }

    /**
     * Hides the skeleton and error layouts; it is reached only after the PDF opens successfully.
     */
    private void showContent() {
        loadingVeil.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        zoomContainer.setVisibility(View.VISIBLE);
        ViewUtils.hideSkeleton(loadingVeil);
        // Runs on every content show, so the buttons follow the isNote and subjectCategory values
        // of the handout just applied.
        setupActionButtons();
    }

    private void applyHandoutData(HandoutsDetailsData data) {
        // Null details give the same cleanup as a failed request: switching is released so later
        // switches can run, and queued dots are discarded.
        if (data == null) {
            showErrorState();
            switching = false;
            pendingDots.clear();
            return;
        }

        // A missing sequence id becomes 0.
        sequenceId = data.getSequence_id() != null ? data.getSequence_id() : 0L;
        // May be null when the details lack it; loadPage, startPendingDotsLoad and the MQTT
        // handler all check for null or 0.
        firstPageId = data.getPage_id_start();
        pages = data.getPages();
        subjectCategory = data.getSubject_category(); // 学科
        handoutsId = data.getHandouts_id(); //课程id


        // 厂商识别字段：为空时默认 BBB
        String provider = data.getCodepoint_provider();
        // The normalized key is what adapter drawing and isTmatrixProvider compare against.
        codepointProvider = ManufacturerRegistry.normalizeKey(provider);
        if (codepointProvider.isEmpty()) {
            codepointProvider = "bbb";
        }

        // A missing document type falls back to 1.
        documentType = data.getDocument_type() != null ? data.getDocument_type() : 1;

        canvasWidth = data.getCanvas_size_width() != null ? data.getCanvas_size_width() : 0;
        canvasHeight = data.getCanvas_size_height() != null ? data.getCanvas_size_height() : 0;
        // A missing or non-positive width or height makes every coordinate scale meaningless, so
        // the handout is abandoned with the error state.
        if (canvasWidth <= 0 || canvasHeight <= 0) {
            Log.e(TAG, "讲义画布尺寸无效: " + canvasWidth + "x" + canvasHeight);
            showErrorState();
            switching = false;
            pendingDots.clear();
            return;
        }

        // Must be set before the menu, title and action-button steps below, which all branch on
        // it.
        isNote = PaperFormats.isNoteType(documentType);
        // The adapter is configured before any page is loaded so the first bind already uses the
        // right provider, type and paper size.
        pageAdapter.setProvider(codepointProvider);
        pageAdapter.setDocumentType(documentType);
        pageAdapter.setPaperSize(canvasWidth, canvasHeight);
        if (isNote) {
            hideMenuForNote();
        }
        // Notes pass their document name; handouts pass null so resolveTitle picks a fallback
        // until loadMenu sets the handout name.
        setTitleText(isNote ? data.getName() : null);

        if (!isNote) {
            // Stores the current handout id under the key "handoutsId" in account storage.
            AccountHolder.getInstance().putString("handoutsId", handoutsId);  // 保存当前讲义 ID
        }

        // Example: page_id_start 1000 and page_id_end 1015 give 16 pages. If either bound is
        // missing, totalPages keeps its previous value, which is 0 after a switch.
        if (data.getPage_id_start() != null && data.getPage_id_end() != null) {
            totalPages = (int) (data.getPage_id_end() - data.getPage_id_start()) + 1;
        }

        // The page window is sized before the start page is chosen and any page is requested.
        pageWindow.initPages(totalPages);
        // Example: opened with page_id 1003 on a handout starting at 1000 gives page 4.
        currentPage = computeStartPage(data, pageId);
        // May show the content synchronously when a local PDF opens, or later from the download
        // callback.
        loadPdfFile(data);
        // Loads the start page plus its neighbours and the machine-review block that contains it.
        loadPageRange(currentPage, currentPage);
        // Locally stored strokes are replayed in the background once the range is known.
        startPendingDotsLoad();
        // Notes never request a catalogue.
        if (!isNote) loadMenu();
        // Cleared before the queued dots are replayed, otherwise handleDot would be reached with
        // switching still true while new dots keep queuing.
        switching = false;

        List<PendingDot> pending;
        // The queue is copied and cleared under the lock, and the dots are handled outside it, so
        // onReceiveDot is never blocked for the whole replay.
        synchronized (pendingDots) {
            pending = new ArrayList<>(pendingDots);
            pendingDots.clear();
        }
        if (!pending.isEmpty()) {
            for (PendingDot dot : pending) {
                handleDot(dot.dot, dot.online);
            }
        }

        // Runs last so the page range and question data are already in place when the intent's dot
        // is located and hit-tested.
        if (startDot != null) handleStartDot(startDot);

    }

    /**
     * 加载本地 PDF，不存在或初始化失败时重新下载
     */
    private void loadPdfFile(HandoutsDetailsData data) {
        // Example: a handout from 1000 to 1015 is cached as handout_1000_1015.pdf in the app's
        // external files directory, so the next visit opens it without a download.
        String fileName = (isNote ? "note_" : "handout_") + data.getPage_id_start() + "_" + data.getPage_id_end() + ".pdf";
        File file = new File(getExternalFilesDir(null), fileName);
        if (file.exists()) {
            // A file that exists but fails to open is deleted and downloaded again, so a damaged
            // copy is not reused.
            if (pdfDocument.open(file)) {
                pageAdapter.notifyDataSetChanged();
                showContent();
            } else {
                Log.e(TAG, "PDF 初始化失败，尝试重新下载: " + file.getAbsolutePath());
                file.delete();
                downloadPdf(data, file);
            }
        } else {
            downloadPdf(data, file);
        }
    }

    private void downloadPdf(HandoutsDetailsData data, File pdfFile) {
        // Downloads to the same file path that loadPdfFile checks.
        pdfDownloader.downloadFileAsync(data.getRaw_file_url(), pdfFile, new PdfDownloadManager.DownloadCallback() {
            @Override
            public void onFailure(Exception e) {
                // Both outcomes are moved to the UI thread before views are touched.
                runOnUiThread(() -> handleFailure(e));
            }

            @Override
            public void onSuccess(File file) {
                runOnUiThread(() -> handleSuccess(file));
            }

            private void handleFailure(Exception e) {
                Log.e(TAG, "PDF 下载失败", e);
                showErrorState();
            }

            private void handleSuccess(File file) {
                // After a download, a failed open goes straight to the error state with no second
                // attempt.
                if (pdfDocument.open(file)) {
                    pageAdapter.notifyDataSetChanged();
                    showContent();
                } else {
                    Log.e(TAG, "PDF 下载后初始化失败");
                    showErrorState();
                }
            }
        });
    }

    private void startPendingDotsLoad() {
        // Nothing is replayed before a range is known.
        if (firstPageId == null || firstPageId == 0 || totalPages == 0) return;
        // Exclusive upper bound: firstPageId 1000 and 16 pages give 1016, so pages 1000..1015 are
        // read.
        long rangeUpperBound = firstPageId + totalPages;
        // The guid is read on the main thread before the worker thread starts.
        String guid = getUserGuid();
        // Runs on a plain thread because it queries the database.
        new Thread(() -> replayPendingDots(guid, rangeUpperBound)).start();
    }

    /**
     * 请求讲义详情
     */
    private void loadDetailsFromNetwork() {
        // Also reached from the retry button, so a bad page id lands in the error state again.
        if (pageId == null || pageId <= 0) {
            Z1();
            return;
        }

        // Shows the skeleton for the whole request.
        a2();

        PenWrittenApi.fetchHandoutsDetails(this, pageId, new BaseObserver<HandoutsDetailsData>() {
            @Override
            public void onSuccess(HandoutsDetailsData data) {
                // A null body is handled by applyHandoutData as an error.
                applyHandoutData(data);
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                // Also releases switching and drops queued dots, because this method is the
                // fallback of a switch without data.
                showErrorState();
                switching = false;
                pendingDots.clear();
            }
        });
    }

    /**
     * 根据 page_id 计算初始页码
     */
    private int computeStartPage(HandoutsDetailsData response, Long incomingPageId) {
        // Returns 1 when there is no start id or the incoming id lies below it; there is no upper
        // clamp.
        Long start = response.getPage_id_start();
        if (start == null) return 1;
        // Example: start 1000 and incoming 1003 give (1003 - 1000) + 1 = 4.
        if (incomingPageId >= start) return (int) (incomingPageId - start) + 1;
        return 1;
    }

    /**
     * 滚动到起始笔迹点所在页，并检查是否点中题目
     */
    private void handleStartDot(@NonNull PointData dot) {
        // Maps the dot's page_id to a page number and checks it against the page range before
        // scrolling and hit-testing.
        long dotPageId = dot.getPage_id();
        // Example: page_id 1002 with firstPageId 1000 gives page 3; page_id 999 gives 0 and is
        // ignored below.
        int pageNum = (int) (dotPageId - firstPageId) + 1;
        if (pageNum < 1 || pageNum > totalPages) return;

        // Raw pen coordinates are divided by 1.524 and then scaled to the canvas, the same way
        // handleDot does it.
        scrollToPageDot(pageNum, toPageY(dot.get_y() / 1.524f));

        // Unlike handleDot, this hit test does not wait for a stroke end.
        checkQuestionHit(dotPageId, pageNum, toPageX(dot.get_x() / 1.524f), toPageY(dot.get_y() / 1.524f));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second back leaves the page.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            //通知更新讲义列表记录信息
            EventBusUtils.INSTANCE.postStickyEvent(new MsgEvent("", false, -1, "", "通知更新讲义列表记录信息", null));
            finish();
        }
    }

    private HandoutPageAdapter pageAdapter;
    private VerticalSmoothScrollingView scrollingView;

    /**
     * 初始化视图组件（页面特有）
     */
    private void initView() {
        loadingVeil = findViewById(R.id.veilLayout);
        errorLayout = findViewById(R.id.ll_error);
        errorLayout.findViewById(R.id.btn_refresh).setOnClickListener(this::onRetryClick);
        scrollingView = findViewById(R.id.scrollingView);
        zoomContainer = findViewById(R.id.zoomableContainer);

        // All pages share one size, so adapter changes do not force the list to measure itself
        // again.
        scrollingView.setHasFixedSize(true);
        // Up to 20 bound page views are kept off-screen; refreshAfterConfigChange clears them
        // temporarily.
        scrollingView.setItemViewCacheSize(20);
        // The pool for view type 0 is capped at PAGE_SIZE views.
        scrollingView.getRecycledViewPool().setMaxRecycledViews(0, PAGE_SIZE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setItemPrefetchEnabled(true);
        // Prefetches four pages ahead of the visible ones.
        layoutManager.setInitialPrefetchItemCount(4);
        scrollingView.setLayoutManager(layoutManager);

        drawerLayout = findViewById(R.id.drawerLayout);
        drawerMenuView = findViewById(R.id.rvDrawerMenu);
        drawerNameView = findViewById(R.id.tvDrawerName);
        initDrawer();
        // Locked closed so only the menu button opens the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Transparent scrim, so the page list is not darkened while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);

        pageAdapter = new HandoutPageAdapter();
        scrollingView.setAdapter(pageAdapter);


        // Scroll order matters: data for the new range is requested first, then the indicator and
        // drawer read the visible page.
        scrollingView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onScrolledBy(dy);
                updatePageIndicatorText();
                // syncDrawerPosition 内部会忽略程序触发的滚动
                if (drawerLayout != null) syncDrawerPosition();
            }
        });


        // Zooming changes which page covers most of the screen, so the indicator is recomputed.
        zoomContainer.setOnTransformChangedListener(() -> {
            // 缩放后刷新页码
            updatePageIndicatorText();
        });

        // Created eagerly; its callback disconnects the pen and shows the connect-failed dialog.
        connectDialog = new ConnectingDialog(this, () -> openConnectSettings());
    }

    /**
     * 滚动到笔迹点所在页；平板横屏时让笔迹点保持在可视范围内
     *
     * @param pageNum 定位页码
     * @param dotY    笔迹点的页面纵坐标
     */
    private void scrollToPageDot(int pageNum, float dotY) {
        // Scrolls the list so the dot being written stays visible, and requests the data of the
        // target page.
        LinearLayoutManager lm = (LinearLayoutManager) scrollingView.getLayoutManager();
        if (lm == null) return;

        int position = -1;
        // Searches for the adapter position that holds pageNum instead of assuming it equals
        // pageNum - 1.
        for (int i = 0; i < pageAdapter.getItemCount(); i++) {
            if (pageAdapter.getPageNumAt(i) == pageNum) {
                position = i;
                break;
            }
        }
        // The page is not in the adapter yet, so its number is kept for scrollToCurrentPage once
        // data arrives.
        if (position == -1) {
            // 页面数据还未就绪，记录页码，稍后再跳转
            currentPage = pageNum;
            return;
        }

        // On tablets in landscape the page is taller than the screen, so only enough scrolling to
        // keep the dot in view is done, not a jump to the page top.
        if (isTabletLandscape()) {
            // Target band runs from 100 dp below the top to 150 dp above the bottom.
            int paddingTopPx = dpToPx(100);
            int paddingBottomPx = dpToPx(150);
            HandoutPageAdapter.PageViewHolder vh = pageAdapter.findViewHolderForPage(scrollingView, pageNum);
            if (vh != null) {
                int rvHeight = scrollingView.getHeight();
                int itemScreenTop = vh.itemView.getTop();
                int canvasLocalTop = vh.pageCanvas.getTop();
                int dotInCanvasY = (int) vh.pageCanvas.toViewY(dotY);
                // Dot position on screen is the item's top, plus the canvas's offset inside the
                // item, plus the dot's y inside the canvas.
                int dotScreenY = itemScreenTop + canvasLocalTop + dotInCanvasY;

                int targetMin = paddingTopPx;
                int targetMax = rvHeight - paddingBottomPx;
                int scrollNeeded = 0;
                // Example: height 1600 px at density 2 gives a band of 200..1300; a dot at 1500
                // scrolls by 200, and a dot at 150 scrolls by -50.
                if (dotScreenY < targetMin) {
                    scrollNeeded = dotScreenY - targetMin;
                } else if (dotScreenY > targetMax) {
                    scrollNeeded = dotScreenY - targetMax;
                }

                if (scrollNeeded != 0) {
                    scrollingView.scrollBy(0, scrollNeeded);
                    // Loads data only when a scroll actually happened.
                    loadPageAtPosition(position);
                }
            } else {
                // The page is not laid out, so there is no dot position to measure and the page is
                // brought to the top instead.
                lm.scrollToPositionWithOffset(position, 0);
                loadPageAtPosition(position);
            }
            return;
        }

        // 如果目标页已是第一个完全可见项则不需要处理
        int firstCompleteVisible = lm.findFirstCompletelyVisibleItemPosition();
        if (position != firstCompleteVisible) {
            lm.scrollToPositionWithOffset(position, 0);
            loadPageAtPosition(position);
        }
    }

    /**
     * 批量加载指定的页码
     */
    private void loadPageRange(int firstPage, int lastPage) {
        // Non-positive page numbers are ignored, and a reversed range collapses to its first page.
        if (firstPage <= 0) return;
        if (lastPage < firstPage) lastPage = firstPage;

        // 加载可见页及前后各一页的笔迹
        for (int page = firstPage - 1; page <= lastPage + 1; page++) {
            // Example: loadPageRange(5, 7) requests pages 4 through 8; loadPage drops numbers
            // outside 1..totalPages, such as 0 or totalPages + 1.
            loadPage(page);
        }
        // Machine review is requested for the blocks of both ends; when both ends share a block,
        // the second request is skipped by the in-flight or loaded check.
        loadPageAround(firstPage);
        if (lastPage != firstPage) {
            loadPageAround(lastPage);
        }
    }

    /**
     * page_id 分页：pageId = firstPageId + (pageNum - 1)
     * 失败累计 3 次后不再重试
     */
    private void loadPage(int pageNum) {
        // Handouts need handoutsId and a positive range; notes need only the range.
        if ((!isNote && TextUtils.isEmpty(handoutsId))
                || firstPageId == null
                || firstPageId <= 0
                || totalPages <= 0) return;
        // Neighbour requests past either end of the handout stop here.
        if (pageNum < 1 || pageNum > totalPages) return;

        // Skips pages that already have data, are in flight, or have failed MAX_LOAD_RETRIES
        // times.
        if (pageWindow.isRealDataLoaded(pageNum)) return;
        if (loadingPages.contains(pageNum)) return;
        if (failedPages.contains(pageNum)) return;

        // Marked as in flight before the request so overlapping scroll callbacks do not send it
        // twice.
        loadingPages.add(pageNum);
        // Example: firstPageId 1000 and page 3 give page_id 1002; this local value shadows the
        // field.
        long pageId = firstPageId + pageNum - 1;

        String userGuid = getUserGuid();
        PenWrittenApi.fetchPageResource(this, pageId, userGuid, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // The body is read fully into memory before parsing.
                    byte[] bytes = responseBody.bytes();
                    SmartPenPb.SinglePageHandwritingData parsed = SmartPenPb.SinglePageHandwritingData.parseBytes(bytes);
                    // 诊断日志：检查原始数据中的颜色
                    String raw = new String(bytes, StandardCharsets.ISO_8859_1);
                    boolean hasRed = raw.contains("#FF0000");
                    boolean hasBlack = raw.contains("#000000");
                    Log.d("SmartPenDetailsActivity",
                            "[历史笔迹下载] page " + pageNum + " bytes=" + bytes.length + ", rawContainsFF0000=" + hasRed + ", rawContains000000=" + hasBlack);

                    // Drop a result that belongs to a handout which is no longer loaded.
                    if (firstPageId == null || firstPageId + pageNum - 1 != pageId) return;
                    // When parsing yields null, an empty list is still handed to pageWindow for
                    // the page.
                    List<HandoutsPageInfo> practiceZoneData =
                            (parsed != null) ? convertHandwritingPage(parsed, pageNum, pageId) : new ArrayList<>();
                    Log.d("loadHandwritingForPage", "page " + pageNum + " (pageId=" + pageId + ") boby size:" + (parsed != null && parsed.boby != null ? parsed.boby.size() : 0));
                    // Passes the page's strokes to the data window, whose listener updates the
                    // adapter.
                    pageWindow.onPageInfos(pageNum, practiceZoneData);
                    // A success clears the page's failure count and its in-flight mark.
                    loadFailures.remove(pageNum);
                    loadingPages.remove(pageNum);
                } catch (Exception e) {
                    // Parse and conversion errors count as failures, the same as network errors.
                    recordFailure(pageNum, e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Network errors share the same retry accounting.
                recordFailure(pageNum, e);
            }

            @Override
            public void onComplete() {
            }

            /**
             * 累计失败次数，达到 MAX_LOAD_RETRIES 次后移入 failedPages 不再重试
             */
            private void recordFailure(int pageNum, @NonNull Throwable e) {
                // Example: the first and second failures only raise the count, so a later scroll
                // retries the page; the third adds it to failedPages.
                loadingPages.remove(pageNum);
                int retryCount = loadFailures.getOrDefault(pageNum, 0) + 1;
                loadFailures.put(pageNum, retryCount);
                Log.e(TAG, "page " + pageNum + " load failed (" + retryCount + "/" + MAX_LOAD_RETRIES + "): " + e.getMessage());
                if (retryCount >= MAX_LOAD_RETRIES) {
                    failedPages.add(pageNum);
                }
            }
        });
    }

    /**
     * 将单页笔迹 protobuf 数据转换为页面笔迹列表
     */
    private List<HandoutsPageInfo> convertHandwritingPage(SmartPenPb.SinglePageHandwritingData pbData, int pageNum, long pageId) {
        // Builds one page entry whose handwriting list holds every point of every stroke in order,
        // so stroke boundaries survive only through each point's t value.
        List<HandoutsPageInfo> result = new ArrayList<>();
        if (pbData == null) {
            return result;
        }
        HandoutsPageInfo info = new HandoutsPageInfo();
        info.setPage_num(pageNum);
        info.setPage_id(pageId);
        List<HandoutsPageWritingData> points = new ArrayList<>();
        // Strokes are read from the parsed field named boby.
        List<SmartPenPb.HandwritingHeaderPoint> strokes = pbData.boby;
        int nonBlackCount = 0;
        if (strokes != null) {
            int strokeIndex = 0;
            for (SmartPenPb.HandwritingHeaderPoint stroke : strokes) {
                if (stroke.points != null) {
                    // 笔画未指定颜色时使用整页颜色
                    String color = !TextUtils.isEmpty(stroke.color) ? stroke.color : pbData.color;
                    StringBuilder pointLog = new StringBuilder();
                    int pointIndex = 0;
                    for (SmartPenPb.HandwritingPoint point : stroke.points) {
                        // Each point keeps its t, x and y unchanged, and takes the stroke's colour
                        // or, when the stroke has none, the page colour.
                        points.add(new HandoutsPageWritingData(point.t, point.x, point.y, color));
                        // Counts points whose colour is not black; the count is used only in the
                        // log line.
                        if (!"#000000".equalsIgnoreCase(color)) {
                            nonBlackCount++;
                        }
                        if (pointIndex > 0) {
                            pointLog.append(", ");
                        }
                        pointLog.append("p").append(pointIndex).append("[t=").append(point.t)
                                .append(" x=").append(point.x).append(" y=").append(point.y).append("]");
                        pointIndex++;
                    }
                    Log.d(TAG, "[历史笔迹下载] page " + pageNum + " stroke " + strokeIndex + " (ts="
                            + stroke.ts + ", points=" + pointIndex + ", color=" + color + "): " + pointLog);
                }
                // Counted for every stroke, including those with no points, so the log's stroke
                // index matches its position in boby.
                strokeIndex++;
            }
        }
        info.setHandwriting_data(points);
        Log.d(TAG, "[历史笔迹下载] page " + pageNum + ", pageId=" + pageId + ", converted "
                + points.size() + " points, nonBlackColor=" + nonBlackCount);
        // The list always holds exactly one entry.
        result.add(info);
        return result;
    }


    /**
     * 加载该位置对应页及前后页
     */
    private void loadPageAtPosition(int position) {
        // A position with no page maps to -1 and loads nothing.
        int pageNum = pageAdapter.getPageNumAt(position);
        if (pageNum == -1) return;
        loadPageRange(pageNum, pageNum);
    }

    /**
     * Splits the topic on "/" and returns 0 when no numeric id can be read; 0 is below every valid
     * range, so callers ignore it.
     */
    private Long parsePageIdFromTopic(String topic) {
        if (topic == null || topic.isEmpty()) return 0L;
        try {
            String[] parts = topic.split("/");
            // Example: for a/offline/b/c/1002 the id is the fifth part, 1002; for a/b/c/1002 it is
            // the fourth part.
            if (parts.length >= 5 && "offline".equals(parts[1])) {
                return Long.parseLong(parts[4]);
            }
            if (parts.length >= 4) {
                return Long.parseLong(parts[3]);
            }
        } catch (Exception e) {
            // A non-numeric segment is logged and treated as 0.
            Log.e(TAG, "Failed to parse pageId from topic: " + topic, e);
        }
        return 0L;
    }

    /**
     * Keeps a dot received during a switch together with whether it arrived online, so the replay
     * can treat it as handleDot would have.
     */
    private static class PendingDot {
        private final PointData dot;
        private final boolean online;

        PendingDot(@NonNull PointData dot, boolean online) {
            this.dot = dot;
            this.online = online;
        }
    }

    private void handleDot(@Nullable PointData dot, boolean online) {
        // Dots without a positive page id are dropped.
        if (dot == null || dot.getPage_id() <= 0) return;
        long pageId = dot.getPage_id();

        // The range check applies only once a handout is loaded. Example: firstPageId 1000 with 16
        // pages accepts 1000..1015, while 1016 either switches handouts (online) or is dropped
        // (offline).
        if (firstPageId != 0 && (pageId < firstPageId || pageId >= firstPageId + totalPages)) {
            if (!online) {
                Log.i(TAG, "忽略当前讲义范围外的离线点迹: " + pageId);
                return;
            }
            Log.i(TAG, "检测到当前文档范围外的点迹，正在切换文档: " + pageId);
            // Only live dots trigger a switch, so stored offline data never moves the view to
            // another handout.
            loadHandoutByPageId(pageId);
            return;
        }

        // Before any handout is loaded, firstPageId is 0 and totalPages 0, so this number is
        // always too large and the dot is dropped here.
        int pageNum = (int) (pageId - firstPageId) + 1;
        if (pageNum < 1 || pageNum > totalPages) return;

        // The view follows the pen before the point is drawn.
        scrollToPageDot(pageNum, toPageY(dot.get_y() / 1.524f));

        // Raw pen units are divided by 1.524 and then scaled to the canvas by the current pen's
        // manufacturer.
        float scaledX = toPageX(dot.get_x() / 1.524f);
        float scaledY = toPageY(dot.get_y() / 1.524f);
        boolean isStart = dot.isStroke_start();
        boolean isEnd = dot.isStroke_end();
        // linewidth 保留 4 位小数
        float linewidth = Math.round(dot.getlinewidth() * 10000f) / 10000f;
        // The colour is read once so drawing and cache use the same value.
        String penColor = getPenColor();
        // Drawing is posted so it runs after the scroll above has been laid out and the page's
        // view holder can be found.
        scrollingView.post(() -> applyDotWithColor(pageNum, penColor, isStart, scaledX, scaledY, isEnd));

        // 笔迹写入缓存：先写 pageWindow，再累积到 handwritingByPage
        int mappedType = isStart ? 0 : (isEnd ? 2 : 1);
        // Stroke type is 0 for a start, 2 for an end, 1 otherwise; a dot flagged as both start and
        // end becomes 0.
        pageWindow.addWritingData(
                pageNum,
                new HandoutsPageWritingData(mappedType, scaledX, scaledY, penColor));

        // Keyed by page_id rather than page number; access synchronizes on the map, as the clear
        // in switchHandoutOnUi does.
        synchronized (handwritingByPage) {
            List<HandwritingNewDotData> list = handwritingByPage.get(pageId);
            if (list == null) {
                list = new ArrayList<>();
                handwritingByPage.put(pageId, list);
            }
            list.add(new HandwritingNewDotData(mappedType, scaledX, scaledY, linewidth));
        }

        // Only the end of a live stroke is hit-tested, so each stroke gives at most one hit check.
        if (online && isEnd) {
            checkQuestionHit(pageId, pageNum, scaledX, scaledY);
        }
    }

    /**
     * 遍历所有可见 item，选可见面积最大的为当前页
     */
    private int getVisiblePageNumber() {
        // Picks the child with the largest on-screen area, then maps its adapter position to a
        // page number; returns -1 when nothing is laid out.
        LinearLayoutManager lm = (LinearLayoutManager) scrollingView.getLayoutManager();
        if (lm == null || totalPages <= 0) return -1;

        // Example: a child showing 1080×300 px and another showing 1080×1500 px yield the second
        // one.
        long bestArea = 0;
        int bestPos = -1;
        for (int i = 0; i < scrollingView.getChildCount(); i++) {
            View child = scrollingView.getChildAt(i);
            int pos = scrollingView.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) continue;
            // visibleRect is reused on every call, so this must stay on the main thread.
            if (child.getGlobalVisibleRect(visibleRect)) {
                long area = (long) visibleRect.width() * visibleRect.height();
                if (area > bestArea) {
                    bestArea = area;
                    bestPos = pos;
                }
            }
        }

        // When no child reports a visible rectangle, the first visible position is used instead.
        if (bestPos == -1) {
            bestPos = lm.findFirstVisibleItemPosition();
        }
        if (bestPos == -1) return -1;
        return pageAdapter.getPageNumAt(bestPos);
    }

    private int getCurrentPageNumber() {
        return getVisiblePageNumber();
    }

    /**
     * Shared scratch rectangle for getVisiblePageNumber.
     */
    private final Rect visibleRect = new Rect();


    /**
     * 可见范围变化时加载对应页的数据
     */
    private void onScrolledBy(int dy) {
        LinearLayoutManager lm = (LinearLayoutManager) scrollingView.getLayoutManager();
        if (lm == null) return;
        if (totalPages <= 0) return;
        // The list also calls onScrolled with zero deltas after layout changes; those callbacks
        // are ignored here.
        if (dy == 0) return;

        int firstVisible = lm.findFirstVisibleItemPosition();
        int lastVisible = lm.findLastVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return;
        }
        // Scrolling inside the same visible range requests nothing new.
        if (firstVisible == firstVisiblePosition && lastVisible == lastVisiblePosition) {
            return;
        }

        firstVisiblePosition = firstVisible;
        lastVisiblePosition = lastVisible;
        int firstPage = pageAdapter.getPageNumAt(firstVisible);
        int lastPage = pageAdapter.getPageNumAt(lastVisible);

        // A missing last page number falls back to the first, so at least the first visible page
        // and its neighbours load.
        if (firstPage != -1) {
            loadPageRange(firstPage, lastPage == -1 ? firstPage : lastPage);
        }
    }

    /**
     * Forces every page view to be rebuilt at the new size after a rotation or resize.
     */
    private void refreshAfterConfigChange() {
        if (pdfDocument != null) pdfDocument.refresh();
        // Setting the cache size to 0 evicts the cached views; the pool is then cleared and the
        // normal size restored before rebinding.
        scrollingView.setItemViewCacheSize(0);
        scrollingView.getRecycledViewPool().clear();
        scrollingView.setItemViewCacheSize(20);
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * True only for a smallest width of at least 600 dp with the display wider than it is tall.
     */
    private boolean isTabletLandscape() {
        boolean landscape = false;
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            Point p = new Point();
            getWindowManager().getDefaultDisplay().getSize(p);
            if (p.x > p.y) {
                landscape = true;
            }
        }
        return landscape;
    }

    /**
     * Rounds to the nearest pixel; 100 dp at density 2.625 gives 262.5 + 0.5, truncated to 263.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pen colour is stored in account storage under the connected MAC and defaults to black.
     */
    private String getPenColor() {
        String mac = PenConnectionManager.getInstance().getConnectedMac();
        return AccountHolder.getInstance().getString(mac, "#000000");
    }

    // ==================== 笔坐标 -> 页面坐标 ====================

    private float toPageX(float value) {
        // Uses the device type of the pen that is connected right now.
        String deviceType = PenConnectionManager.getInstance().getDeviceType();
        return scaleX(value, deviceType);
    }

    private float toPageY(float value) {
        String deviceType = PenConnectionManager.getInstance().getDeviceType();
        return scaleY(value, deviceType);
    }

    /**
     * Scales by canvasWidth / playbackWidth. When the pen's manufacturer matches the handout's
     * provider, playbackWidth equals canvasWidth and the value is unchanged.
     */
    private float scaleX(float value, @Nullable String manufacturerType) {
        boolean isTmatrix = PenRuntimeProvider.isTmatrixManufacturer(manufacturerType);
        float playbackWidth = getCanvasWidthFor(isTmatrix);
        // Without a usable width the value passes through unscaled.
        if (playbackWidth <= 0 || canvasWidth <= 0) return value;
        // Example: a handout with canvas width 184 and a non-tmatrix provider, written with a
        // tmatrix pen, has a playback width of 92, so x = 46 becomes 92.
        return value * canvasWidth / playbackWidth;
    }

    private float scaleY(float value, @Nullable String manufacturerType) {
        boolean isTmatrix = PenRuntimeProvider.isTmatrixManufacturer(manufacturerType);
        float playbackHeight = getCanvasHeightFor(isTmatrix);
        if (playbackHeight <= 0 || canvasHeight <= 0) return value;
        return value * canvasHeight / playbackHeight;
    }

    /**
     * Returns the handout's own canvas width when the pen side matches the provider; otherwise
     * returns a fixed width chosen by pen side and by note versus handout paper.
     */
    private float getCanvasWidthFor(boolean isTmatrix) {
        if (isTmatrix == isTmatrixProvider() && canvasWidth > 0) {
            return canvasWidth;
        } else if (PaperFormats.isNoteType(documentType)) {
            return isTmatrix ? 81f : 121f;
        } else {
            return isTmatrix ? 92f : 137.79527f;
        }
    }

    private float getCanvasHeightFor(boolean isTmatrix) {
        if (isTmatrix == isTmatrixProvider() && canvasHeight > 0) {
            return canvasHeight;
        } else if (PaperFormats.isNoteType(documentType)) {
            return isTmatrix ? 113f : 170f;
        } else {
            return isTmatrix ? 130f : 194.88188f;
        }
    }

    /**
     * The provider is normalized again here before comparison.
     */
    private boolean isTmatrixProvider() {
        return "tmatrix".equals(ManufacturerRegistry.normalizeKey(codepointProvider));
    }

    /**
     * 根据可见窗口宽度计算弹窗宽度，不超过 dp_249
     */
    private int calcPopupWidth() {
        // Dialog width is the smaller of the dp_249 dimension and the visible frame width minus 16
        // dp on each side, never below 0.
        float density = getResources().getDisplayMetrics().density;
        int parentWidth = getResources().getDimensionPixelSize(R.dimen.dp_249);
        int radiusEatPx = Math.round(16f * density);
        Rect availableFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(availableFrame);
        // Uses the full display width when the visible frame is not yet measured.
        int safePadding = availableFrame.width() > 0 ? availableFrame.width() : getResources().getDisplayMetrics().widthPixels;
        int safeWidth = safePadding - radiusEatPx * 2;
        // Example: a 400 px frame at density 2 gives 400 - 64 = 336; if dp_249 resolves to 498 px
        // the dialog is 336 px wide.
        return Math.min(parentWidth, Math.max(0, safeWidth));
    }

    /**
     * 在指定页的画布上用给定颜色绘制一个点。
     *
     * @param startDot true 表示笔画起点
     * @param endDot   true 表示笔画终点
     */
    private void applyDotWithColor(int pageNum, String color, boolean startDot, float x, float y, boolean endDot) {
        // Draws only when the page is bound to a view; callers store the same point in pageWindow
        // separately.
        HandoutPageAdapter.PageViewHolder vh = pageAdapter.findViewHolderForPage(scrollingView, pageNum);
        if (vh == null) return;
        vh.pageCanvas.setStrokeColor(color);
        // A start dot begins a new stroke; other dots extend it, and an end dot also closes it, so
        // a dot flagged both start and end only starts a stroke.
        if (startDot) {
            vh.pageCanvas.startStroke(x, y);
        } else {
            vh.pageCanvas.continueStroke(x, y);
            if (endDot) vh.pageCanvas.endStroke();
        }
    }

    /**
     * Same drawing as applyDotWithColor, but the pen colour is read on the UI thread when the post
     * runs.
     */
    private void applyDotDefaultColor(int pageNum, boolean startDot, float x, float y, boolean endDot) {
        HandoutPageAdapter.PageViewHolder vh = pageAdapter.findViewHolderForPage(scrollingView, pageNum);
        if (vh == null) return;
        vh.pageCanvas.setStrokeColor(getPenColor());
        if (startDot) {
            vh.pageCanvas.startStroke(x, y);
        } else {
            vh.pageCanvas.continueStroke(x, y);
            if (endDot) vh.pageCanvas.endStroke();
        }
    }

    // ==================== 回放本地暂存笔迹 ====================

    /**
     * 读取本地暂存的当前讲义范围内的笔迹并绘制
     */
    private void replayPendingDots(String guid, long rangeUpperBound) {
        // Runs on the worker thread from startPendingDotsLoad; any exception is only logged, so a
        // bad record stops the replay of the rest.
        try {
            // Queries stored strokes of the user from firstPageId up to the exclusive bound.
            List<HandoutPendingStrokeEntity> list = database.getStrokesInRange(guid, firstPageId, rangeUpperBound);
            if (list == null || list.isEmpty()) return;

            for (HandoutPendingStrokeEntity stroke : list) {
                PageNewDotDataBeanItem data = stroke.getStrokeData();
                // Records without handwriting are skipped.
                if (data.getHandwriting_data() == null) continue;

                long pageId = data.getPage_id();
                // 只处理当前讲义范围内的页
                if (firstPageId <= 0 || pageId < firstPageId || pageId >= firstPageId + totalPages) continue;
                // Records are filtered to the current range again before their page_id is mapped
                // to a page number.
                int pageNum = (int) (pageId - firstPageId + 1);

                for (HandwritingNewDotData dot : data.getHandwriting_data()) {
                    // Points at (0, 0) are skipped.
                    if (dot.getX() == 0 && dot.getY() == 0) continue;
                    // Scales by the manufacturer recorded with the stroke rather than the pen
                    // connected now.
                    float scaledX = scaleX(dot.getX(), stroke.getSourceManufacturer());
                    float scaledY = scaleY(dot.getY(), stroke.getSourceManufacturer());
                    // Stored t values use the same encoding as live dots: 0 starts a stroke and 2
                    // ends it.
                    boolean isStart = dot.getT() == 0;
                    boolean isEnd = dot.getT() == 2;
                    // Drawing is posted to the UI thread; the point is also added to the page
                    // window below.
                    scrollingView.post(() -> applyDotDefaultColor(pageNum, isStart, scaledX, scaledY, isEnd));
                    int mappedType = isStart ? 0 : (isEnd ? 2 : 1);
                    pageWindow.addWritingData(
                            pageNum,
                            new HandoutsPageWritingData(mappedType, scaledX, scaledY, getPenColor()));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Resume pending error", e);
        }
    }

    // ==================== 机审结果 ====================

    /**
     * 按分页请求机审结果（每页 PAGE_SIZE 条）。
     *
     * @param isManual 是否由用户点击触发
     */
    private void loadMachineReview(int pageNum, boolean isManual) {
        // Every early return of a manual request clears the button's loading state so the spinner
        // does not keep turning.
        if (isNote) {
            if (isManual) setMachineReviewLoading(false);
            return;
        }
        // Handouts without an id have no review results to request.
        if (TextUtils.isEmpty(handoutsId)) {
            if (isManual) setMachineReviewLoading(false);
            return;
        }

        // 已加载且非手动触发，或正在请求时不重复请求
        if ((pageWindow.isMachineLoaded(pageNum) && !isManual) || reviewingPages.contains(pageNum)) {
            // A manual click on a block that is already loaded or in flight reports completion
            // without sending a request.
            if (isManual) {
                setMachineReviewLoading(false);
                ToastUtils.showShort("批改完成！可以用智慧笔点击题目括号后【AI】图标，查看答案与解析");
            }
            return;
        }

        // Marked as in flight before the request; success and failure both remove the mark.
        reviewingPages.add(pageNum);
        // The id is captured so a result that arrives after a switch can be recognised and
        // dropped.
        final String requestHandoutsId = handoutsId;

        PenWrittenApi.fetchMachineResults(this, handoutsId, PAGE_SIZE, pageNum, new BaseObserver<HandoutsMachineResultListData>() {
            @Override
            public void onSuccess(HandoutsMachineResultListData data) {
                // Results for a handout that is no longer shown are dropped.
                if (!TextUtils.equals(requestHandoutsId, handoutsId)) {
                    // A stale result only resets the button state of a manual request.
                    if (isManual) setMachineReviewLoading(false);
                    return;
                }
                reviewingPages.remove(pageNum);
                if (data != null && data.getList() != null) {
                    // Hands the block's list to the page window, whose listener passes the results
                    // to the adapter.
                    pageWindow.onMachineResults(pageNum, data.getList());

                    if (isManual) {
                        ToastUtils.showShort("批改完成！可以用智慧笔点击题目括号后【AI】图标，查看答案与解析");
                    }
                }
                if (isManual) {
                    setMachineReviewLoading(false);
                    // After a manual success the button stays disabled until an MQTT message for
                    // this handout enables it again.
                    setMachineSetEnabled(false);
                }

            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                reviewingPages.remove(pageNum);
                if (isManual) {
                    setMachineReviewLoading(false);
                    // After a manual failure the button is enabled so the user can try again, and
                    // the server message is shown.
                    setMachineSetEnabled(true);
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    /**
     * 加载页码所在分页的机审结果（申论不加载）
     */
    private void loadPageAround(int pageNum) {
        // Notes and the essay subject never load machine review.
        if (isNote) return;

        if ("申论".equals(subjectCategory)){
            return;
        }

        // Example: page 23 lies in block (23 - 1) / 10 + 1 = 3.
        int reviewPage = (pageNum - 1) / PAGE_SIZE + 1;
        loadMachineReview(reviewPage, false);
    }

    /**
     * 初始化数据窗口、PDF 管理与下载组件
     */
    private void initAdapters() {
        // The page window's listener feeds page data and review results to the adapter.
        pageWindow = new HandoutDataStore();
        pageWindow.setListener(new HandoutDataStore.DataListener() {
            @Override
            public void onPageInfosChanged(List<HandoutsPageInfo> currentWindow) {
                // Each change replaces the adapter's page list with the current window.
                pageAdapter.setPages(currentWindow);
                // 首次有数据时延迟跳转到目标页
                if (!scrolledToCurrent && !currentWindow.isEmpty()) {
                    // Until the first successful jump, every non-empty update schedules one 200 ms
                    // later so the adapter has laid out the new items.
                    scrollingView.postDelayed(this::scrollToCurrentPageDelayed, 200);
                }
                updatePageIndicatorText();
            }

            private void scrollToCurrentPageDelayed() {
                scrollToCurrentPage();
            }

            @Override
            public void onMachineResultsChanged(Map<Integer, HandoutsMachineResult> results) {
                // Notes ignore review results even if some arrive.
                if (isNote) return;
                pageAdapter.setMachineResults(results);
            }
        });


        // Created here and opened later by loadPdfFile; the adapter receives it before any handout
        // data is applied.
        pdfDocument = new PdfManager();
        pageAdapter.setDataSources(pdfDocument, pageWindow);

        pdfDownloader = new PdfDownloadManager();
    }

    /**
     * 是否已跳转到目标页
     */
    private boolean scrolledToCurrent = false;

    /**
     * Jumps to currentPage once its adapter item exists; if it does not exist yet,
     * scrolledToCurrent stays false and the next data update tries again.
     */
    private void scrollToCurrentPage() {
        int position = -1;
        for (int i = 0; i < pageAdapter.getItemCount(); i++) {
            if (pageAdapter.getPageNumAt(i) == currentPage) {
                position = i;
                break;
            }
        }
        LinearLayoutManager lm = (LinearLayoutManager) scrollingView.getLayoutManager();
        if (position != -1 && lm != null) {
            Log.d(TAG, "执行精准跳转到位置: " + position);
            lm.scrollToPositionWithOffset(position, 0);
            scrolledToCurrent = true;
            loadPageAtPosition(position);
        }
    }

    /**
     * 设置机审按钮是否可用
     */
    private void setMachineSetEnabled(boolean enabled) {
        // A disabled button is drawn at half opacity.
        View machineSet = findViewById(R.id.ll_machine_set);
        if (machineSet != null) {
            machineSet.setEnabled(enabled);
            machineSet.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    /**
     * 切换机审按钮的加载状态
     */
    private void setMachineReviewLoading(boolean loading) {
        // Turning loading off restores only the icon and label; enabled state and opacity are left
        // to setMachineSetEnabled, which manual requests call afterwards.
        machineReviewLoading = loading;
        View machineSetView = findViewById(R.id.ll_machine_set);
        if (machineSetView == null) return;

        LinearLayoutCompat layout = (LinearLayoutCompat) machineSetView;
        // Relies on the button layout holding the icon as its first child and the label as its
        // second.
        ImageView icon = (ImageView) layout.getChildAt(0);
        TextView label = (TextView) layout.getChildAt(1);

        if (loading) {
            icon.setImageResource(R.mipmap.loading_gray);
            Animation rotateAnim = new RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn every 3 s, repeated until the animation is cleared.
            rotateAnim.setDuration(3000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setInterpolator(new LinearInterpolator());
            icon.startAnimation(rotateAnim);
            label.setText("批改中...");
            machineSetView.setEnabled(false);
            machineSetView.setAlpha(0.7f);
        } else {
            // Clearing the animation stops the spinner before the normal icon is restored.
            icon.clearAnimation();
            icon.setImageResource(R.mipmap.machine_set);
            label.setText(R.string.machine_set);
        }
    }

    /**
     * 更新页码指示
     */
    private void updatePageIndicatorText() {
        // Nothing is shown until a page is visible.
        int pageNum = getVisiblePageNumber();
        if (pageNum <= 0) return;
        TextView indicator = findViewById(R.id.tvPageIndicator);
        if (indicator == null) return;
        // Shows the visible page over the total, for example 3/16.
        indicator.setText(pageNum + "/" + totalPages + " 页");
    }

    // ==================== 目录菜单 ====================

    private String subjectCategory = "";
    private String handoutsId = "";

    private void initDrawer() {
        List<MenuBean> emptyItems = new ArrayList<>();
        // The adapter starts empty; loadMenu fills it once the catalogue arrives.
        drawerMenuAdapter = new DrawerMenuAdapter(emptyItems, (position, item) -> {
            onDrawerItemClick(position, item);
        });
        drawerMenuView.setLayoutManager(new LinearLayoutManager(this));
        drawerMenuView.setAdapter(drawerMenuAdapter);
    }

    /**
     * 一级且有子项时展开/收起，否则跳转到对应页
     */
    private void onDrawerItemClick(int position, MenuBean item) {
        // Top-level entries with children only expand or collapse; every other entry navigates.
        if (item.getLevel() == 0 && item.hasChildren()) {
            drawerMenuAdapter.toggleExpanded(position);
            // Toggling shifts the list rows, so the current-page highlight is applied again.
            int currentPageNum = getCurrentPageNumber();
            if (currentPageNum > 0 && totalPages > 0) {
                drawerMenuAdapter.updateCurrentPage(currentPageNum, totalPages);
            }
        } else {
            onMenuItemClick(item);
        }
    }

    /**
     * 将目录数据转换为菜单项
     */
    private List<MenuBean> buildMenuItems(HandoutsMenuData menuData) {
        Log.e("MENU","menuData:::"+menuData.toString());
        // Each top-level table becomes a level-0 node with its children built recursively.
        List<MenuBean> result = new ArrayList<>();
        if (menuData.getContent_tables() != null) {
            for (HandoutsMenuData.ContentTable table : menuData.getContent_tables()) {
                MenuBean parentBean = buildMenuNode(table, 0);
                result.add(parentBean);
            }
        }
        return result;
    }
    /**
     * Depth grows by one per nesting level; a node without children gets null instead of an empty
     * list.
     */
    private MenuBean buildMenuNode(HandoutsMenuData.ContentTable table, int level) {
        List<MenuBean> childItems = new ArrayList<>();
        if (table.getChild() != null) {
            for (HandoutsMenuData.ContentTable child : table.getChild()) {
                childItems.add(buildMenuNode(child, level + 1));
            }
        }
        MenuBean bean = new MenuBean(
                table.getCatalogue_id(),
                table.getCatalogue_name(),
                table.getStart_page_num(),
                childItems.isEmpty() ? null : childItems
        );
        bean.setLevel(level);
        return bean;
    }

    private void onMenuItemClick(MenuBean item) {
        // Compares the entry's start page with the page that is visible now.
        int startPageNum = item.getStartPageNum();
        int currentNum = getCurrentPageNumber();

        // 已在目标页时只更新选中状态，不滚动
        if (item.getLevel() == 0) {
            // A top-level leaf on the current page only updates the selection; top-level entries
            // with children always scroll.
            if (!item.hasChildren() && currentNum == startPageNum) {
                drawerMenuAdapter.expandToPage(startPageNum, totalPages);
                drawerMenuAdapter.setSelectedCatalogue(item.getCatalogueId());
                return;
            }
        } else {
            // Child entries also skip scrolling when their page is already visible.
            if (currentNum == startPageNum) {
                drawerMenuAdapter.expandToPage(startPageNum, totalPages);
                drawerMenuAdapter.setSelectedCatalogue(item.getCatalogueId());
                return;
            }
        }

        // 标记为程序滚动，避免滚动回调覆盖选中状态
        scrollingView.removeCallbacks(clearScrollFlagRunnable);
        // Any earlier pending reset is removed first so it cannot clear this new flag before the
        // 250 ms window ends.
        programmaticScroll = true;

        // Uses page number minus one as the adapter position.
        scrollToPage(startPageNum);
        drawerMenuAdapter.expandToPage(startPageNum, totalPages);
        // Selection is set directly because syncDrawerPosition is suppressed while the flag is
        // set.
        drawerMenuAdapter.updateCurrentPage(startPageNum, totalPages);
        String catId = item.getCatalogueId();
        drawerMenuAdapter.setSelectedCatalogue(catId);

        // The selection is applied again after the scroll's layout pass.
        scrollingView.post(() -> updateDrawerSelection(catId));
        // Scroll callbacks may update the drawer again after 250 ms.
        scrollingView.postDelayed(clearScrollFlagRunnable, 250);
    }

    /**
     * Jumps without any data load; the resulting scroll callbacks request the pages.
     */
    private void scrollToPage(int pageNum) {
        if (pageNum <= 0 || pageNum > totalPages) return;
        // Example: page 5 maps to position 4, which assumes the adapter holds every page in order.
        int targetPosition = pageNum - 1;
        LinearLayoutManager lm = (LinearLayoutManager) scrollingView.getLayoutManager();
        if (lm != null) {
            lm.scrollToPositionWithOffset(targetPosition, 0);
        }
    }

    private void updateDrawerSelection(String catalogueId) {
        if (drawerMenuAdapter != null) {
            drawerMenuAdapter.setSelectedCatalogue(catalogueId);
        }
    }

    /**
     * Kept in a field so removeCallbacks matches the same instance that was posted.
     */
    private final Runnable clearScrollFlagRunnable = this::resetScrollFlag;

    private void resetScrollFlag() {
        programmaticScroll = false;
    }

    /**
     * Clears the flag at once and cancels the delayed reset.
     */
    private void clearScrollFlag() {
        programmaticScroll = false;
        if (scrollingView != null) {
            scrollingView.removeCallbacks(clearScrollFlagRunnable);
        }
    }

    private void syncDrawerPosition() {
        if (drawerMenuAdapter == null) return;
        // 程序触发的滚动期间不同步
        if (programmaticScroll) return;

        // Only a page inside 1..totalPages updates the drawer.
        int currentPageNum = getVisiblePageNumber();
        if (currentPageNum > 0 && currentPageNum <= totalPages) {
            // Expands the catalogue branch that contains the page and marks the page as current.
            drawerMenuAdapter.expandToPage(currentPageNum, totalPages);
            drawerMenuAdapter.updateCurrentPage(currentPageNum, totalPages);

            // 抽屉打开时滚动到选中项
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                // With the drawer open, its list is scrolled so the selected row is visible.
                int selectedIndex = drawerMenuAdapter.getSelectedIndex();
                if (selectedIndex >= 0) {
                    LinearLayoutManager lm = (LinearLayoutManager) drawerMenuView.getLayoutManager();
                    if (lm != null) {
                        lm.scrollToPosition(selectedIndex);
                    }
                }
            }
        }
    }

    /**
     * Used for notes and at the start of every switch, so a new handout shows no menu until its
     * catalogue loads.
     */
    private void hideMenuForNote() {
        if (menuButton != null) menuButton.setVisibility(View.GONE);
        // Closes without animation.
        if (drawerLayout != null)
            drawerLayout.closeDrawer(GravityCompat.START, false);
        // Empties the catalogue so entries of an earlier handout cannot be clicked.
        if (drawerMenuAdapter != null) drawerMenuAdapter.setMenuItems(new ArrayList<>());
    }

    // ==================== 题目热区命中检测 ====================

    /**
     * 坐标为已换算到页面的坐标
     */
    private void checkQuestionHit(long incomingPageId, int pageNum, float x, float y) {
        // Coordinates are already scaled into canvas units. A hit opens the question, while a miss
        // may schedule the close event.
        PageInfo pageInfo = null;
        if (isNote) return;
        if (pages != null) {
            for (PageInfo p : pages) {
                if (p.getPage_num() == pageNum) {
                    pageInfo = p;
                    break;
                }
            }
        }
        // The question map is looked up by page number in the details' pages list.
        questionMap = pageInfo != null ? pageInfo.getQuestion_map() : null;

        long now = SystemClock.elapsedRealtime();
        // Measured from the last hit on any question.
        boolean recentHit = (now - lastQuestionHitMs) < QUESTION_HIT_WINDOW_MS;
        if (questionMap == null || questionMap.isEmpty()) {
            Log.w(TAG, "当前页(Page:" + pageNum + ")没有题目数据");
            // A page without questions schedules the close event only when no hit happened
            // recently.
            if (recentHit) return;
            scheduleExplainCheck();
            return;
        }

        Log.i(TAG, "成功获取当前页(Page:" + pageNum + ")的题目映射，题目数量: " + questionMap.size());
        Log.d(TAG, "当前点位 (x:" + x + ", y:" + y + ")");

        QuestionMapItem hitQuestion = null;
        // The first zone that contains the point wins, in the order of the question map.
        for (QuestionMapItem question : questionMap) {
            if (hitTest(question, x, y)) {
                hitQuestion = question;
                break;
            }
        }

        if (hitQuestion == null) {
            // A miss right after a hit is ignored; otherwise the close event is scheduled.
            if (recentHit) return;
            Log.d(TAG, "点位 (x:" + x + ", y:" + y + ") 未命中任何题目区域");
            scheduleExplainCheck();
            return;
        }

        String qid = hitQuestion.getQuestion_id();
        // 短时间内重复点中同一题目时忽略
        if (recentHit && qid != null && qid.equals(lastQuestionId)) {
            // Repeats of the same question refresh the timestamp and cancel any pending close
            // without opening it again. Example: a hit at 0 s opens; repeats at 1.0 s and 2.2 s
            // are both ignored, since each is within 1.5 s of the previous one.
            lastQuestionHitMs = now;
            cancelExplainTimer();
            return;
        }
        // A hit on a different question, or after the window, opens it.
        lastQuestionHitMs = now;
        lastQuestionId = qid;

        // A hit cancels a close event scheduled by an earlier miss.
        cancelExplainTimer();
        Log.i(TAG, "点位命中题目区域！QuestionID: " + qid + ", 题号: " + hitQuestion.getQuestion_number());

        // Extends the pen idle timer by 3000 ms.
        PenIdleTimer.getInstance().extendFor(3000);

        // Essay questions go to the essay explanation page and are not reported as a review view.
        if ("申论".equals(subjectCategory)) {
            //申论跳转到问答界面
            EssayExplanationActivity.start(this, qid, handoutsId);
            return;
        }
        // The view is reported before navigating; the report's result is only logged.
        reportMachineReviewTime(incomingPageId, qid);


        // Navigation is skipped when no navigator instance exists or the question id is null.
        QuestionNavigator navigator = LearningReportNavigator.getInstance();
        if (navigator != null && qid != null) {
            navigator.openQuestion(this, qid);
        }
    }

    /**
     * 延迟 REPOST_DELAY_MS 后发送关闭前台详情页的事件
     */
    private void scheduleExplainCheck() {
        // Only one close event can be pending at a time.
        if (explainTimer != null) return;
        // After REPOST_DELAY_MS, posts a map whose "event" entry is "CloseActivityFrontPenDetail".
        explainTimer = () -> {
            explainTimer = null;
            Map<String, Object> event = new HashMap<>();
            event.put("event", "CloseActivityFrontPenDetail");
            EventBus.getDefault().post(event);
        };
        // Posted on scrollingView so cancelExplainTimer and onDestroy can remove it.
        scrollingView.postDelayed(explainTimer, REPOST_DELAY_MS);
    }

    private void cancelExplainTimer() {
        if (explainTimer != null) {
            scrollingView.removeCallbacks(explainTimer);
            explainTimer = null;
        }
    }

    private boolean hitTest(@NonNull QuestionMapItem item, float px, float py) {
        // Bounds are inclusive on all four sides and assume x1 ≤ x2 and y1 ≤ y2.
        return px >= item.getAi_x1() && px <= item.getAi_x2()
                && py >= item.getAi_y1() && py <= item.getAi_y2();
    }

    // ==================== 机审查看时间上报 ====================

    private void reportMachineReviewTime(long pageId, String questionId) {
        // Notes and empty question ids are not reported.
        if (isNote) return;
        if (questionId == null || questionId.isEmpty()) {
            return;
        }

        // Sent as a JSON object with page_id and question_id.
        Map<String, Object> body = new HashMap<>();
        body.put("page_id", pageId);
        body.put("question_id", questionId);

        // Success and failure are only logged.
        PenWrittenApi.fetchMachineReviewTime(this, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)), new BaseObserver<MachineReviewTimeData>() {
            @Override
            public void onSuccess(MachineReviewTimeData data) {
                Log.d(TAG, "机审查看时间上报成功: " + (data != null ? data.getReview_time() : "null"));
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                Log.w(TAG, "机审查看时间上报失败: code=" + code + ", msg=" + message);
            }
        });
    }

    // ==================== 切换到另一份讲义 ====================

    /**
     * 点迹不属于当前讲义时，请求其所属讲义的详情并切换
     */
    private void loadHandoutByPageId(long targetPageId) {
        // Requests the details of the handout that owns targetPageId and switches to it.
        if (targetPageId <= 0) return;
        // A switch already running refuses new targets.
        if (switching) return;

        // Targets that recently failed with code 1002 are skipped.
        if (isRecentlyFetched(targetPageId)) return;

        // While a request is in flight, only a different target is kept, and later ones overwrite
        // it. Example: with A in flight, dots for B then C leave C pending; when A completes, C is
        // requested and A's result is discarded.
        if (pendingHandoutId != Long.MIN_VALUE) {
            if (targetPageId != pendingHandoutId) {
                pendingPageId = targetPageId;
            }
            return;
        }

        // Marks the target as in flight.
        pendingHandoutId = targetPageId;
        PenWrittenApi.fetchHandoutsDetails(this, targetPageId, new BaseObserver<HandoutsDetailsData>() {
            @Override
            public void onSuccess(HandoutsDetailsData data) {
                // Cleared before the pending target is consumed so the follow-up request passes
                // the in-flight check.
                pendingHandoutId = Long.MIN_VALUE;
                // A newer target replaces this result.
                if (consumePendingHandoutFlag()) return;
                switchHandoutOnUi(targetPageId, data);
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                pendingHandoutId = Long.MIN_VALUE;
                // Failure code 1002 is remembered so the same page_id is not requested again for
                // three seconds, and no switch happens.
                if (code == 1002) {
                    recordRecentFetch(targetPageId);
                    Log.i(TAG, "忽略不存在的讲义 page_id=" + targetPageId + ", message=" + message);
                    consumePendingHandoutFlag();
                    return;
                }
                // Other failures still switch, with null data, so the new page_id is requested
                // again through loadDetailsFromNetwork.
                if (consumePendingHandoutFlag()) return;
                switchHandoutOnUi(targetPageId, null);
            }
        });
    }

    /**
     * 记录最近请求过的 page_id，清理过期项，超出容量时淘汰最早的一项
     */
    private void recordRecentFetch(long targetPageId) {
        // Same pruning and eviction scheme as preloadHandoutDetails, applied to recentFetches.
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<Long, Long>> it = recentFetches.entrySet().iterator();
        while (it.hasNext()) {
            if (now - it.next().getValue() >= RECENT_FETCH_WINDOW_MS) {
                it.remove();
            }
        }
        // Example: 16 live entries evict the one with the smallest timestamp before the new id is
        // stored.
        if (recentFetches.size() >= MAX_RECENT_FETCHES) {
            Long oldestKey = null;
            long oldest = Long.MAX_VALUE;
            for (Map.Entry<Long, Long> e : recentFetches.entrySet()) {
                if (e.getValue() < oldest) {
                    oldest = e.getValue();
                    oldestKey = e.getKey();
                }
            }
            if (oldestKey != null) recentFetches.remove(oldestKey);
        }
        recentFetches.put(targetPageId, now);
    }

    /**
     * 判断 targetPageId 是否在 recentFetches 中且未过期
     */
    private boolean isRecentlyFetched(long targetPageId) {
        // Expiry is lazy: an old entry is removed when looked up.
        Long fetchedAt = recentFetches.get(targetPageId);
        if (fetchedAt == null) return false;
        // Example: recorded at 10 000 ms, a lookup at 12 000 ms returns true; at 13 000 ms the
        // entry is removed and false returned.
        if (SystemClock.elapsedRealtime() - fetchedAt < RECENT_FETCH_WINDOW_MS) return true;
        recentFetches.remove(targetPageId);
        return false;
    }

    private boolean consumePendingHandoutFlag() {
        // Returns true when a newer target was waiting and has been requested, so the caller drops
        // its own result.
        if (pendingPageId == Long.MIN_VALUE) return false;
        long nextPageId = pendingPageId;
        pendingPageId = Long.MIN_VALUE;
        // May itself be refused if that target failed recently or a switch is already running.
        loadHandoutByPageId(nextPageId);
        return true;
    }

    private void switchHandoutOnUi(long newPageId, @Nullable HandoutsDetailsData data) {
        // Ignored while a switch is running; switching stays set until applyHandoutData finishes
        // or fails.
        if (switching) return;
        switching = true;

        a2();
        // The menu of the previous handout is hidden at once.
        hideMenuForNote();
        Log.i(TAG, "switchToNewHandout: " + newPageId);

        pageId = newPageId;
        // Assumes a handout until the details say otherwise.
        isNote = false;

        // With firstPageId 0 and totalPages 0, loaders return early and handleDot skips its range
        // check until the new data is applied.
        firstPageId = 0L;
        totalPages = 0;
        scrolledToCurrent = false;
        // Per-handout load bookkeeping is reset so the new pages are requested from scratch.
        loadingPages.clear();
        reviewingPages.clear();
        failedPages.clear();
        loadFailures.clear();
        firstVisiblePosition = -1;
        lastVisiblePosition = -1;
        pageWindow.clear();
        // Synchronized like the writer in handleDot.
        synchronized (handwritingByPage) {
            handwritingByPage.clear();
        }
        // Dots queued before this point belong to the old handout.
        pendingDots.clear();

        // The adapter is emptied so pages of the old handout are no longer shown.
        pageAdapter.setPages(new ArrayList<>());
        pageAdapter.setMachineResults(new HashMap<>());

        // Recycled views of the old handout are dropped.
        scrollingView.getRecycledViewPool().clear();
        // The old PDF is released before the new one is opened.
        if (pdfDocument != null) pdfDocument.release();

        // Details that came with the switch are applied directly; otherwise they are requested.
        if (data != null) {
            applyHandoutData(data);
        } else {
            loadDetailsFromNetwork();
        }
    }

    private void refreshOnResume() {
        // While connected, pages are rebound and any connection dialogs are closed; otherwise a
        // loading dialog is hidden and the reconnect prompt shown.
        if (PenConnectionManager.getInstance().isConnected()) {
            if (pageAdapter != null) {
                pageAdapter.notifyDataSetChanged();
            }
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                reconnectDialog.dismiss();
            }
            if (connectDialog != null && connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
        } else {
            hideLoadingDialog();
            showConnectDialogIfNeeded();
        }
    }

    // ==================== 页面状态 ====================

    private void Z1() {
        // Delegates to showErrorState; used when pageId is not positive.
        showErrorState();
    }

    private void showErrorState() {
        loadingVeil.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        zoomContainer.setVisibility(View.GONE);
        ViewUtils.hideSkeleton(loadingVeil);
        View refreshBtn = errorLayout.findViewById(R.id.btn_refresh);
        // Enables the retry button.
        if (refreshBtn != null) refreshBtn.setEnabled(true);
    }

    private void a2() {
        // Delegates to showLoading.
        showLoading();
    }

    private void showLoading() {
        loadingVeil.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        zoomContainer.setVisibility(View.GONE);
        // The skeleton is attached with a 500 ms value.
        ViewUtils.attachSkeleton(loadingVeil, 500L);
    }

    /**
     * 收到属于当前讲义的 MQTT 消息时启用机审按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {

        // Ignored until a handout range is known.
        if (firstPageId == null || firstPageId == 0 || totalPages == 0) return;
        // Exclusive upper bound, as in the other range checks.
        long maxPageId = firstPageId + totalPages;

        // A topic that cannot be parsed gives 0, which lies below the range.
        long dotPageId = parsePageIdFromTopic(event.getTopic());
        if (dotPageId < firstPageId || dotPageId >= maxPageId) return;

        // A message for a page of this handout enables the machine-review button.
        setMachineSetEnabled(true);
    }

    private void onTitleClick(View view) {
        onTitleTapped();
    }

    /**
     * Same exit path as a back press with the drawer closed.
     */
    private void onBackClick(View view) {
        //通知更新讲义列表记录信息
        EventBusUtils.INSTANCE.postStickyEvent(new MsgEvent("", false, -1, "", "通知更新讲义列表记录信息", null));
        finish();
    }

    /**
     * 连续快速点击标题 MAX_TAP_COUNT 次后复制调试信息
     */
    private void onTitleTapped() {
        // Uses wall-clock time, unlike the elapsedRealtime-based windows elsewhere.
        long now = System.currentTimeMillis();
        // A gap under TAP_WINDOW_MS adds to the count; a longer gap restarts it at 1.
        if (now - lastTapMs < TAP_WINDOW_MS) {
            tapCount++;
        } else {
            tapCount = 1;
        }
        lastTapMs = now;

        // The count restarts at 0 after copying.
        if (tapCount == MAX_TAP_COUNT) {
            tapCount = 0;
            copyDebugInfo();
        }
    }

    private void onRetryClick(View view) {
        // Requests the details again for the current pageId.
        loadDetailsFromNetwork();
    }

    // ==================== 调试信息 ====================

    private String getUserGuid() {
        // Any exception while reading the user gives an empty guid.
        try {
            return AccountHolder.getInstance().getUserInfo().getGuid();
        } catch (Exception e) {
            return "";
        }
    }

    private String buildUserInfo() {
        // Mobile, token and guid each fall back to a placeholder text when null.
        UserInfo info = AccountHolder.getInstance().getUserInfo();
        String mobile = info.getMobile();
        String token = info.getToken();
        String guid = info.getGuid();

        return "手机号: " + (mobile != null ? mobile : "未登录") + "\n"
                + "Token: " + (token != null ? token : "未获取") + "\n"
                + "GUID: " + (guid != null ? guid : "未获取");
    }

    private String buildHandoutInfo() {
        return "讲义ID: " + (handoutsId != null ? handoutsId : "未获取") + "\n"
                + "当前页码ID: " + (pageId != null ? pageId : "未获取");
    }

    private String buildSystemInfo() {
        StringBuilder sb = new StringBuilder();
        // Model, brand, release and API level are always included; memory and storage lines follow
        // when available.
        sb.append("设备型号: ").append(Build.MODEL).append("\n");
        sb.append("设备品牌: ").append(Build.BRAND).append("\n");
        sb.append("Android版本: ").append(Build.VERSION.RELEASE).append("\n");
        sb.append("API级别: ").append(Build.VERSION.SDK_INT);

        try {
            // Without the activity service only a fallback line is added.
            android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                sb.append("\n内存/存储: 无法获取");
                return sb.toString();
            }

            android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // Bytes are divided by 1 048 576 to get MB; 8 589 934 592 bytes give 8192 MB.
            long totalMemMb = mi.totalMem / 1048576L;
            long availMemMb = mi.availMem / 1048576L;
            // Clamped so the estimate is never negative.
            long usedMemMb = Math.max(0, totalMemMb - availMemMb);

            // 应用实际占用 PSS
            android.os.Debug.MemoryInfo[] processMemory = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            // The process's total PSS is reported in KB, so dividing by 1024 gives MB.
            int appPssMb = 0;
            if (processMemory != null && processMemory.length > 0 && processMemory[0] != null) {
                appPssMb = processMemory[0].getTotalPss() / 1024;
            }

            // Storage figures come from the data partition, shown in GB with two decimals.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            double totalStorageGb = statFs.getTotalBytes() / 1024d / 1024d / 1024d;
            double availStorageGb = statFs.getAvailableBytes() / 1024d / 1024d / 1024d;

            sb.append("\n总运行内存(RAM): ").append(totalMemMb).append(" MB");
            sb.append("\nRAM当前可用: ").append(availMemMb).append(" MB");
            sb.append("\nRAM已用(估算): ").append(usedMemMb).append(" MB");
            sb.append("\n低内存状态: ").append(mi.lowMemory ? "是" : "否");
            sb.append("\n本应用占用(PSS): ").append(appPssMb).append(" MB");
            sb.append("\n机身存储(ROM)总量: ").append(String.format(Locale.getDefault(), "%.2f", totalStorageGb)).append(" GB");
            sb.append("\n机身存储可用: ").append(String.format(Locale.getDefault(), "%.2f", availStorageGb)).append(" GB");
        } catch (Exception e) {
            Log.w(TAG, "getSystemInfo: 内存或存储信息获取失败", e);
            String msg = e.getMessage();
            // Exceptions without a message are reported by their class name.
            if (msg == null || msg.isEmpty()) {
                msg = e.getClass().getSimpleName();
            }
            sb.append("\n内存/存储获取失败: ").append(msg);
        }
        return sb.toString();
    }

    private String getAppVersionText() {
        try {
            // Any lookup failure yields an unknown-version line.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return "版本号: " + info.versionName;
        } catch (Exception e) {
            return "版本号: 未知";
        }
    }

    private void copyDebugInfo() {
        // Builds four labelled sections: user, handout, system and app.
        String userInfo = buildUserInfo();
        String systemInfo = buildSystemInfo();
        String versionInfo = getAppVersionText();

        StringBuilder clipboardContent = new StringBuilder();
        clipboardContent.append("用户信息:\n").append(userInfo).append("\n\n");
        clipboardContent.append("讲义信息:\n").append(buildHandoutInfo()).append("\n\n");
        clipboardContent.append("系统信息:\n").append(systemInfo).append("\n\n");
        clipboardContent.append("应用信息:\n").append(versionInfo);

        // The text is placed on the clipboard, and a toast confirms it.
        copyToClipboard(clipboardContent.toString());
        ToastUtil.showShortCenterToast("调试信息已复制到剪切板");
    }

    private void copyToClipboard(String text) {
        // Replaces the current primary clip.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("调试信息", text);
        clipboard.setPrimaryClip(clip);
    }

    // ==================== 读取字节 ====================

    private byte[] readAssetBytes(String fileName) throws IOException {
        // Reads an asset into a byte array sized by available() and closes the stream in finally.
        InputStream stream = null;
        try {
            stream = getAssets().open(fileName);
            byte[] bytes = new byte[stream.available()];
            // Logs the count returned by the single read call.
            Log.d(TAG, "Read " + stream.read(bytes) + " bytes from " + fileName);
            return bytes;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Takes ownership of the stream and closes it, so callers must not use it afterwards.
     */
    private byte[] readStreamBytes(InputStream inputStream) throws IOException {
        try {
            // Sized by available() and filled with one read call.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            return bytes;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    private byte[] readBodyBytes(ResponseBody body) throws IOException {
        // Drains the body's source into an okio Buffer and returns all of its bytes.
        BufferedSource source = body.source();
        Buffer buffer = new Buffer();
        source.readAll(buffer);
        return buffer.readByteArray();
    }

    // ==================== 连接 ====================

    private void onOfflineDialogCancel(DialogInterface dialog) {
        // Cancelling the first prompt (for example with back) ends the flow as canceled.
        finishOfflineSync(true);
    }

    private void clearOfflineDialogRef(DialogInterface dialog) {
        // The field is cleared only if it still refers to this dialog, so a newer dialog is not
        // forgotten.
        if (offlineDataDialog == dialog) offlineDataDialog = null;
    }

    private void showReconnectDialog() {
        // An open dialog is reused.
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            return;
        }

        // A new dialog is built each time one is needed.
        reconnectDialog = new Dialog(this, R.style.customDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reconnect, null);
        TextView titleText = dialogView.findViewById(R.id.tv_title);
        TextView msgText = dialogView.findViewById(R.id.tv_msg);
        TextView cancelBtn = dialogView.findViewById(R.id.tv_cancel);
        TextView okBtn = dialogView.findViewById(R.id.tv_ok);

        titleText.setText("蓝牙智慧笔断开连接");
        msgText.setText("是否需要重新连接设备？");
        cancelBtn.setText("取消");
        okBtn.setText("重新连接");

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog.
                reconnectDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reconnectDialog.dismiss();
                // Reconnecting first requests permissions; any denied permission ends the flow
                // silently, and a full grant goes on to the bluetooth check.
                PermissionHelper.buildPermissionRequest(SmartPenDetailsActivity.this)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onResult(@NonNull List<IPermission> allGrantedList, @NonNull List<IPermission> deniedList) {
                                if (!deniedList.isEmpty()) {
                                    return;
                                }
                                checkBluetoothAndConnect();
                            }
                        });
            }
        });

        // Width comes from the visible window, and is applied to both the content and the window.
        int width = calcPopupWidth();
        reconnectDialog.setContentView(dialogView,
                new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The user must pick one of the two buttons.
        reconnectDialog.setCancelable(false);
        reconnectDialog.setCanceledOnTouchOutside(false);
        // Window attributes are set after show.
        reconnectDialog.show();

        Window window = reconnectDialog.getWindow();
        if (window != null) {
            // Transparent background with zero padding, centred with no offset.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    private void showConnectDialogIfNeeded() {
        // Skipped while finishing or destroyed, and when a pen is connected.
        if (!isFinishing() && !isDestroyed() && !PenConnectionManager.getInstance().isConnected()) {
            showReconnectDialog();
        }
    }

    private void openConnectSettings() {
        // Disconnects before showing the connect-failed dialog.
        PenRuntimeProvider.disconnect(this);
        new PenConnectStatusDialog(this).showConnectFailed();
    }

    private void checkBluetoothAndConnect() {
        // Checks run in order: bluetooth support, bluetooth enabled, then location on older
        // Android versions, before the connecting dialog appears.
        BluetoothLocationHelper helper = BluetoothLocationHelper.INSTANCE;

        // 检查设备是否支持蓝牙
        if (!helper.isBluetoothSupported(this)) {
            // Devices without bluetooth get a toast and nothing else.
            ToastUtil.showShortCenterToast("设备不支持蓝牙");
            return;
        }

        // 检查蓝牙是否开启，未开启时通过 ActivityResultLauncher 请求开启
        if (!helper.isBluetoothEnabled(this)) {
            // Enabling bluetooth goes through the launcher, whose callback calls this method again
            // on RESULT_OK.
            helper.requestBluetoothEnableForResult(this, bluetoothLauncher);
            return;
        }

        // Android 12+ 不需要位置服务，直接显示连接对话框
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and above the connecting dialog is shown and the pen idle timer cancelled
            // without checking location.
            if (connectDialog != null && !connectDialog.isShowing()) {
                connectDialog.showWithTimeout();
            }
            PenIdleTimer.getInstance().cancel();
            return;
        }

        // Android 11 及以下需要位置服务
        if (helper.isLocationEnabled(this)) {
            // On older versions location must be on; otherwise the location settings open and the
            // flow stops here.
            if (connectDialog != null && !connectDialog.isShowing()) {
                connectDialog.showWithTimeout();
            }
            PenIdleTimer.getInstance().cancel();
        } else {
            helper.openLocationSettings(this);
        }
    }

    // ==================== 底部操作按钮 ====================

    /**
     * 根据讲义类型与学科设置底部按钮的显示与点击事件
     */
    private void setupActionButtons() {
        // Sets the visibility and click handler of the three bottom buttons for the current
        // document type and subject, then spaces the visible ones.
        View machineSet = findViewById(R.id.ll_machine_set);
        View studyHistory = findViewById(R.id.ll_study_history);
        View myNote = findViewById(R.id.ll_my_note);
        // Notes hide all three buttons and drop their listeners.
        if (isNote) {
            if (machineSet != null) {
                machineSet.setVisibility(View.GONE);
                machineSet.setOnClickListener(null);
            }
            if (studyHistory != null) {
                studyHistory.setVisibility(View.GONE);
                studyHistory.setOnClickListener(null);
            }
            if (myNote != null) {
                myNote.setVisibility(View.GONE);
                myNote.setOnClickListener(null);
            }
            return;
        }
        // The essay subject hides machine review; other subjects start with the button disabled
        // until an MQTT message for this handout arrives.
        if (machineSet != null && !"申论".equals(subjectCategory)) {
            machineSet.setVisibility(View.VISIBLE);
            machineSet.setOnClickListener(this::onMachineSetClick);
            setMachineSetEnabled(false);
        } else if (machineSet != null) {
            machineSet.setVisibility(View.GONE);
        }
        if (studyHistory != null) {
            studyHistory.setVisibility(View.VISIBLE);
            studyHistory.setOnClickListener(this::onStudyHistoryClick);
        }
        if (myNote != null) {
            myNote.setVisibility(View.VISIBLE);
            myNote.setOnClickListener(this::onMyNoteClick);
        }
        // The essay subject also hides the error-book button.
        if ("申论".equals(subjectCategory) && myNote != null) {
            myNote.setVisibility(View.GONE);
            myNote.setOnClickListener(null);
        }
        // Widths are computed again after visibility has changed.
        layoutActionButtons();
    }

    private void onMachineSetClick(View view) {
        // Clicks during a running review are ignored.
        if (machineReviewLoading) return;
        setMachineReviewLoading(true);
        int pageNum = getVisiblePageNumber();
        // Requests the block of the visible page, or block 1 when no page is visible; example:
        // page 14 gives block 2.
        loadMachineReview(pageNum != -1 ? (pageNum - 1) / PAGE_SIZE + 1 : 1, true);
    }

    private void onStudyHistoryClick(View view) {
        // Opens the study history in a mini program.
        openMiniProgram();
    }

    private void onMyNoteClick(View view) { //错题本
        // Opens the error list for the current handout id.
        SmartPenErrorListActivity.start(this, handoutsId);
    }

    /**
     * 更新标题栏与抽屉中的名称
     */
    private void setTitleText(@Nullable String documentName) {
        // Title bar and drawer name always show the same title.
        String title = resolveTitle(documentName);
        if (titleView != null) {
            titleView.setText(title);
        }
        if (drawerNameView != null) {
            drawerNameView.setText(title);
        }
    }

    private String resolveTitle(@Nullable String documentName) {
        // Priority: given name, then the note title for notes, then a title by document type, then
        // the default string.
        if (!TextUtils.isEmpty(documentName)) {
            return documentName;
        }
        if (isNote && !TextUtils.isEmpty(noteTitle)) {
            return noteTitle;
        }

        // Fixed titles for document types 3 and 2.
        if (documentType == 3) {
            return "笔记本";
        }
        if (documentType == 2) {
            return "线下错题本";
        }
        return getString(R.string.pen_writing_test_title);
    }

    private void openMiniProgram() {

        try {
            // The link carries sequenceId and the current time in seconds.
            String url = "https://web.handouts.example/Q/W?h=" + sequenceId + "=m==n=869&scancode_time=" + System.currentTimeMillis() / 1000;
            // The whole link is URL-encoded so it can travel as the q parameter of the path.
            String encoder = URLEncoder.encode(url, "UTF-8");
            String path = "/myMistake/handoutSheet/handoutSheet?q=" + encoder + "&isFromApp=1";
            // A false return shows a toast saying the mini program cannot be opened.
            boolean ok = LearningReportNavigator.openMiniProgram("YOUR_MINI_PROGRAM_ID", path);
            if (!ok) {
                Toast.makeText(this, "暂无法打开微信小程序", Toast.LENGTH_SHORT).show();
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this branch only prints the trace.
            e.printStackTrace();
        }


    }

    private void loadMenu() {
        // Notes get a hidden, empty menu instead of a request.
        if (isNote) {
            hideMenuForNote();
            return;
        }
        // Handout id and page id are captured to tell whether a result still belongs to the shown
        // handout.
        final String handouts = handoutsId;
        final Long id = pageId;
        PenWrittenApi.fetchHandoutsMenu(this, handouts, new BaseObserver<HandoutsMenuData>() {
            @Override
            public void onSuccess(HandoutsMenuData data) {
                // 仅在讲义未切换时应用结果
                if (data == null || isNote || !TextUtils.equals(handouts, handoutsId)) {
                    return;
                }
                // A switch changes pageId, so a menu for an earlier page id is discarded.
                if (id == null || !id.equals(pageId)) {
                    return;
                }
                // Builds the tree and shows the menu button, and the drawer then follows the
                // visible page.
                List<MenuBean> items = buildMenuItems(data);
                drawerMenuAdapter.setMenuItems(items);
                setTitleText(data.getHandouts_name());
                if (menuButton != null) menuButton.setVisibility(View.VISIBLE);
                syncDrawerPosition();
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
            }
        });

    }

    private void layoutActionButtons() {
        // Recomputes widths and margins of the visible bottom buttons.
        LinearLayoutCompat container = findViewById(R.id.action_button_container);
        if (container == null) return;

        List<View> visibleChildren = new ArrayList<>();
        // Collects the visible buttons first, because the last one's margin depends on their
        // order.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                visibleChildren.add(child);
            }
        }
        int visibleCount = visibleChildren.size();
        // Gap between buttons comes from the dp_10 dimension.
        int paddingPx = getResources().getDimensionPixelSize(R.dimen.dp_10);

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();

            // A single visible button fills the row with no weight or margin.
            if (visibleCount == 1 && child.getVisibility() == View.VISIBLE) {
                // 只有一个可见按钮时，填满宽度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.weight = 0;
                params.setMarginEnd(0);
            } else if (child.getVisibility() == View.VISIBLE) {
                // 多个按钮均分宽度
                params.width = 0;
                params.weight = 1;
                // 最后一个按钮不设置右 margin，其他按钮添加 paddingPx 的右 margin
                boolean isLast = (visibleChildren.indexOf(child) == visibleCount - 1);
                // Example: with three visible buttons the first two get the dp_10 end margin and
                // the last gets 0; all share the width equally.
                params.setMarginEnd(isLast ? 0 : paddingPx);
            }

            // Hidden buttons are written back with their params unchanged.
            child.setLayoutParams(params);
        }
        // Applies the new params in one layout pass.
        container.requestLayout();
    }

    private void clearVersionDialogRef(DialogInterface dialog) {
        // Cleared only if it still refers to this dialog.
        if (versionDialog == dialog) versionDialog = null;
    }

    // ==================== 离线数据同步 ====================

    /**
     * 显示离线数据同步对话框
     */
    private void showOfflineDataDialog() {
        // Shown only while resumed; an open prompt is not duplicated.
        if (!resumed) return;
        if (offlineDataDialog != null && offlineDataDialog.isShowing()) return;

        // Resetting the finished flag lets this flow post its own finish event.
        offlineSyncFinished = false;
        offlineSyncing = false;
        // The MAC is captured when the prompt appears, in case the pen disconnects before
        // confirmation.
        syncMac = PenConnectionManager.getInstance().getConnectedMac();
        offlineDataDialog = new ConfirmDialog(this,
                "发现离线数据",
                "您连接的智慧笔中发现有离线笔记数据，\n是否同步到线上存储？",
                "暂不同步", "立即同步",
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirmation starts the sync only if the pen is still connected;
                        // otherwise the flow ends as not canceled.
                        if (PenConnectionManager.getInstance().isConnected()) {
                            startOfflineSync();
                        } else {
                            finishOfflineSync(false);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining shows a warning with a second chance to sync.
                        showSpaceWarning();
                    }
                }
        );
        // Dismissing with back counts as a cancel; every dismissal clears the field.
        offlineDataDialog.setOnCancelListener(this::onOfflineDialogCancel);
        offlineDataDialog.setOnDismissListener(this::clearOfflineDialogRef);
        offlineDataDialog.showDialog();
    }

    private void startOfflineSync() {
        // Resets progress and upload state for a fresh sync.
        offlineSyncing = true;
        syncPercent = 0;
        uploadedCount = 0;
        uploadTotal = 0;
        uploadStarted = false;
        // The MAC is captured again at start.
        syncMac = PenConnectionManager.getInstance().getConnectedMac();
        Log.i(TAG, "offline sync loading dialog started: mac=" + syncMac);
        // The loading dialog starts at 0%.
        showLoadingDialog(this, "接收中：0%");
        // Announces the start of the receiving stage on EventBus.
        EventBus.getDefault().post(Events.OfflineSyncProgress.receivingStarted());
        try {
            // A runtime exception at start hides the loading dialog and ends the flow as failed.
            PenRuntimeProvider.syncOffline(this);
        } catch (RuntimeException exception) {
            Log.e(TAG, "启动离线数据同步失败", exception);
            // The failure toast appears only while resumed.
            hideLoadingDialog();
            if (resumed) ToastUtil.showShortCenterToast("数据同步失败");
            finishOfflineSync(false);
        }
    }

    /**
     * 展示未同步风险提示对话框
     */
    private void showSpaceWarning() {
        // Shown only while resumed; an open warning is not duplicated.
        if (!resumed) return;
        if (spaceWarningDialog != null && spaceWarningDialog.isShowing()) return;

        spaceWarningDialog = new ConfirmDialog(this,
                "温馨提示",
                "如果不及时同步，智慧笔内存不足，\n会丢失笔记",
                "关闭", "立即同步",
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Same start rule as the first prompt.
                        if (PenConnectionManager.getInstance().isConnected()) {
                            startOfflineSync();
                        } else {
                            finishOfflineSync(false);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Closing the warning ends the flow as canceled.
                        finishOfflineSync(true);
                    }
                }
        );
        // Dismissing with back also counts as a cancel.
        spaceWarningDialog.setOnCancelListener(this::onSpaceWarningCancel);
        spaceWarningDialog.setOnDismissListener(this::clearSpaceWarningRef);
        spaceWarningDialog.showDialog();
    }

    private void onSpaceWarningCancel(DialogInterface dialog) {
        // Same result as the warning's close button.
        finishOfflineSync(true);
    }

    private void clearSpaceWarningRef(DialogInterface dialog) {
        // Cleared only if it still refers to this dialog.
        if (spaceWarningDialog == dialog) spaceWarningDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveOfflineNumber(Events.ReceiveOffline event) {
        // Decides whether an offline-data event should open the sync prompt.
        if (event == null) return;
        Log.i(TAG, "receiveOfflineNumber : " + event.offlineNum);
        // 不在前台时暂存事件，回到前台再处理
        if (!resumed) {
            // While paused, a non-tmatrix event is kept (the latest one wins); a tmatrix event is
            // not kept because onResume reads it from the sticky store.
            if (!event.tmatrix) {
                pendingOfflineEvent = event;
            }
            return;
        }
        // Events with the tmatrix flag need a connected pen of that manufacturer.
        if (event.tmatrix) {
            if (!PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType()))
                return;
            if (!PenConnectionManager.getInstance().isConnected()) return;
            // While the pen charges, the sticky event is removed and no prompt is shown.
            if (PenConnectionManager.getInstance().isCharging()) {
                if (EventBus.getDefault().getStickyEvent(Events.ReceiveOffline.class) == event) {
                    EventBus.getDefault().removeStickyEvent(event);
                }
                return;
            }
            // The sticky event is removed only if it is this instance, so a newer one stays.
            if (EventBus.getDefault().getStickyEvent(Events.ReceiveOffline.class) == event) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }

        // Only a positive count opens the prompt.
        if (event.offlineNum > 0f) {
            showOfflineDataDialog();
        }
    }

    /**
     * 收到固件新版本时弹出升级对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveReceiveNewVersion(Events.ReceiveNewVersion event) {
        // While paused, the latest event is kept for onResume.
        if (!resumed) {
            pendingVersionEvent = event;
            return;
        }
        // No prompt without a connected pen, and none while one is showing.
        if (!PenConnectionManager.getInstance().isConnected()) {
            return;
        }
        if (versionDialog != null && versionDialog.isShowing()) {
            return;
        }
        // Every outcome marks the pen as checked; failure and cancel also send
        // askPenToUpdateReminingDataBytes to the pen.
        versionDialog = new FirmwareUpdateDialog(this,
                event.versionName, event.versionUrl,
                PenConnectionManager.getInstance().getConnectedMac(),
                new FirmwareUpdateDialog.StatusListener() {
                    @Override
                    public void onSuccess() {
                        PenConnectionManager.getInstance().setChecked(true);
                    }

                    @Override
                    public void onFailure(String message) {
                        PenConnectionManager.getInstance().setChecked(true);
                        BiBiCommand.askPenToUpdateReminingDataBytes(getApplicationContext());
                    }

                    @Override
                    public void onCancel() {
                        PenConnectionManager.getInstance().setChecked(true);
                        BiBiCommand.askPenToUpdateReminingDataBytes(getApplicationContext());
                    }
                });
        // The field is cleared on dismiss so a later event can show a new dialog.
        versionDialog.setOnDismissListener(this::clearVersionDialogRef);
        versionDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveOfflineProgress(Events.ReceiveOfflineProgress event) {
        // Tmatrix devices report through onOfflineSyncProgress instead of here.
        if (PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType()))
            return;
        // Ignored outside a running sync and once upload has started.
        if (!offlineSyncing || event == null) return;
        if (uploadStarted) return;
        Log.i(TAG, "receiveOfflineProgress : " + event.progress + "," + event.finished);

        // Unfinished progress is only logged.
        if (!event.finished) {
            Log.i(TAG, "离线数据获取进度进行中:" + event.progress);
            return;
        }

        // A finished receive below 100 counts as failure; at 100 the dialog shows 100% and waits
        // for upload events.
        if (event.progress != 100) {
            offlineSyncing = false;
            hideLoadingDialog();
            if (resumed) {
                ToastUtil.showShortCenterToast("数据同步失败");
            }
            finishOfflineSync(false);
        } else {
            syncPercent = 100;
            showLoadingDialog(this, "接收中：100%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineSyncProgress(Events.OfflineSyncProgress event) {
        // Handles both stages: receiving percentages and page-based upload progress.
        Log.i(TAG, "OfflineSyncProgress receive: thread=" + Thread.currentThread().getName()
                + ", stage=" + (event == null ? "null" : event.stage)
                + ", current=" + (event == null ? "-" : event.current)
                + ", total=" + (event == null ? "-" : event.total)
                + ", finished=" + (event == null ? "-" : event.finished)
                + ", syncInProgress=" + offlineSyncing);
        // Events outside a running sync are ignored.
        if (event == null || !offlineSyncing) {
            Log.w(TAG, "OfflineSyncProgress ignored");
            return;
        }
        if (event.stage == Events.OfflineSyncProgress.STAGE_RECEIVING) {
            // Receive events that arrive after upload has started are stale.
            if (uploadStarted) {
                Log.i(TAG, "OfflineSyncProgress ignored stale receive event after upload started");
                return;
            }
            // Clamped to 0..100.
            syncPercent = Math.max(0, Math.min(100, event.current));
            // A finished receive below 100% fails the sync.
            if (event.finished && syncPercent < 100) {
                Log.e(TAG, "OfflineSyncProgress receive failed: progress=" + syncPercent);
                offlineSyncing = false;
                hideLoadingDialog();
                if (resumed) ToastUtil.showShortCenterToast("数据同步失败");
                finishOfflineSync(false);
            } else {
                Log.i(TAG, "OfflineSyncProgress UI message=接收中：" + event.current + "%");
                updateLoadingDialogMessage("接收中：" + syncPercent + "%");
            }
            return;
        }
        int total = event.total;
        // An upload with no pages finishes as a success; an unfinished one only marks upload as
        // started.
        if (total <= 0) {
            Log.w(TAG, "OfflineSyncProgress ignored invalid upload total=" + event.total + ", finished=" + event.finished);
            if (event.finished) {
                Log.i(TAG, "OfflineSyncProgress empty upload completed, hiding dialog");
                offlineSyncing = false;
                hideLoadingDialog();
                if (resumed) ToastUtil.showShortCenterToast("数据同步成功");
                finishOfflineSync(false);
            } else {
                uploadStarted = true;
                updateLoadingDialogMessage("上传中：" + Math.max(0, Math.min(100, event.current)) + "%");
            }
            return;
        }
        // Example: 3 of 8 pages gives 37.5, rounded to 38%.
        int percent = Math.max(0, Math.min(100, Math.round(event.current * 100f / total)));
        String message = "上传中：" + percent + "%";
        Log.i(TAG, "OfflineSyncProgress UI message=" + message + " (" + event.current + "/" + event.total + "页)");
        // Receive events are ignored from now on.
        uploadStarted = true;
        uploadedCount = Math.max(0, event.current);
        uploadTotal = event.total;
        updateLoadingDialogMessage(message);
        // The final upload event hides the dialog and ends the flow as a success.
        if (event.finished) {
            Log.i(TAG, "OfflineSyncProgress finished, hiding dialog");
            offlineSyncing = false;
            hideLoadingDialog();
            if (resumed) ToastUtil.showShortCenterToast("数据同步成功");
            finishOfflineSync(false);
        }
    }

    private void finishOfflineSync(boolean canceled) {
        // Posts OfflineSyncFlowFinished at most once per flow.
        if (offlineSyncFinished) return;
        offlineSyncFinished = true;
        offlineSyncing = false;
        // Falls back to the current MAC when none was captured.
        String mac = TextUtils.isEmpty(syncMac) ? PenConnectionManager.getInstance().getConnectedMac()
                : syncMac;
        EventBus.getDefault().post(new Events.OfflineSyncFlowFinished(canceled, mac));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveStatus(Events.ReceiveStatus event) {
        // Status events only prompt for reconnecting while resumed and disconnected.
        if (!resumed) return;
        showConnectDialogIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisconnected(Events.DeviceDisconnected event) {
        // A sync running at disconnect fails, even while paused; the toast is shown only when
        // resumed.
        boolean syncWasRunning = offlineSyncing;
        offlineSyncing = false;
        hideLoadingDialog();
        if (syncWasRunning) {
            if (resumed) {
                ToastUtil.showShortCenterToast("数据同步失败");
            }
            finishOfflineSync(false);
        }
        // The reconnect prompt is shown only while resumed.
        if (!resumed) return;
        showConnectDialogIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        // Ignored while paused; onResume refreshes the state instead.
        if (!resumed) return;
        // Pages are rebound and connection dialogs closed once the pen is connected.
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
        // A new status dialog confirms the connection.
        new PenConnectStatusDialog(this).showConnected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDot(Events.ReceiveDot event) {
        // Posts this sticky MsgEvent for every dot event, before validation.
        EventBusUtils.INSTANCE.postStickyEvent(new MsgEvent("", false, -1, "", "智慧笔详情页面初始化完成", null));

        // Events without a dot or with a non-positive page id are dropped.
        if (event == null || event.dot == null || event.dot.getPage_id() <= 0) return;
        PointData dot = event.dot;
        // 切换讲义期间暂存点迹，加载完成后再处理
        if (switching) {
            // Synchronized with the drain in applyHandoutData.
            synchronized (pendingDots) {
                pendingDots.add(new PendingDot(dot, event.online));
            }
            return;
        }
        // Outside a switch the dot is handled at once, including drawing and the hit check.
        handleDot(dot, event.online);
    }


}
