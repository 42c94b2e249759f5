package com.valrelia.xtjonline

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dorlalio.BbbPenServiceController
import app.dorlalio.PenConnectionManager
import backend.BackendServer
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dalrilor.bpen.model.Pen
import com.dalrilor.bpen.model.PointData
import com.dalrilor.bpen.service.BluetoothLEService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.common.ext.getUser
import com.library.common.ext.setExamType
import com.library.common.ext.setShow
import com.library.common.base.bean.WriteExamUploadParamsBean
import com.library.common.base.bean.WriteExamUserAnswer
import com.library.widget.cling.dmc.DLNACastManager
import com.midera.tqlpencomm.PenCommAgent
import com.midera.tqlpencomm.bean.Dot
import com.telrarix.module_bean.written.QuestionContentDTO
import com.valrelia.xtjonline.repository.DataRepository
import com.valrelia.xtjonline.utils.UserInfoSaver
import com.valrelia.starway.app.device.AddPenMethodActivity
import com.valrelia.starway.room.SimpleMyDataBase
import com.valrelia.starway.app.device.PenConnectStatusDialog
import com.valrelia.starway.app.device.PenFloatingView
import com.valrelia.starway.app.device.SearchPenActivity
import com.valrelia.starway.app.ui.pen.SmartPenActivity
import com.valrelia.starway.app.ui.pen.SmartPenErrorListActivity
import com.valrelia.starway.app.ui.pen.SmartPenErrorListAdapter
import com.valrelia.starway.app.widgets.RichQuestionTextView
import com.valrelia.starway.app.ui.pen.details.HandoutPageCanvas
import com.valrelia.starway.app.ui.pen.details.SmartPenDetailsActivity
import com.valrelia.xtjonline.ui.fragment.LiveLessonCourseFragment
import com.valrelia.xtjonline.ui.activity.ClingSearchProjectionScreenNewActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.activity.MainActivity
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment
import com.valrelia.xtjonline.ui.activity.smartpen.dratavia.SmartPenLearningReportActivity
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.DeviceIdentity
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.meta.Service
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import pen.ActivityTracker
import pen.runtime.PenRuntimeProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Collections

/** The smart pen's screens and its learning report; casting a lesson video to a TV. */
@RunWith(RobolectricTestRunner::class)
class PenAndCastTest {

    @Before
    fun startBackend() = StartHost.startBackend()

    @After
    fun stopBackend() = StartHost.stopBackend()

    @Test
    fun penConnectsAndHandoutOpensAtItsFirstPage() {
        StartHost.signIn("13800000026")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // A Tmatrix pen advertising its 16-byte maker data, registered with the backend under its MAC.
        val mac = "C0:5A:10:00:26:01"
        val pen = BleDevice(adapter.getRemoteDevice(mac), -50, byteArrayOf(17, -1) + ByteArray(16) + byteArrayOf(0), 0L)
        PenCommAgent.attachPen(mac)
        try {
            // 我的 → the pen entrance → the pen screen, whose floating pen opens the pen centre → 添加 → 蓝牙连接.
            // ActivityTracker registers once per process; each test here has an Application of its own.
            app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
            val main = StartHost.launchMain()
            StartHost.click("我的")
            main.supportFragmentManager.fragments.filterIsInstance<MainPersonFragment>().single().binding.ivSmartPenEntrance.performClick()
            val files = Robolectric.buildActivity(SmartPenActivity::class.java, StartHost.nextStarted()).setup().get()
            // A finger on 搜索 opens the keyboard on the search box.
            StartHost.tap("搜索")
            assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
            floatingPen(files.window.decorView)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_add_new).performClick()
            val add = Robolectric.buildActivity(AddPenMethodActivity::class.java, StartHost.nextStarted()).setup().get()
            add.findViewById<View>(R.id.cv_ble_connect).performClick()
            val activity = Robolectric.buildActivity(SearchPenActivity::class.java, StartHost.nextStarted()).setup().get()
            // No pen in range yet: the page searches, then says that no pen was found; 重新搜索 finds the pen.
            val search = activity.window.decorView
            StartHost.waitFor { textView(search, "正在搜索附近的智慧笔…") }
            assertNull(textView(search, "未搜索到智慧笔"))
            StartHost.idle(Duration.ofSeconds(25))
            assertNull(textView(search, "正在搜索附近的智慧笔…"))
            assertTrue(textView(search, "未搜索到智慧笔") != null)
            BleManager.getInstance().addDeviceInRange(pen)
            StartHost.click("重新搜索", activity)
            val connect = StartHost.waitFor { textView(activity.window.decorView, "连接") }
            connect.performClick()
            StartHost.waitFor { PenConnectionManager.getInstance().isConnected.takeIf { it } }
            assertEquals(mac, PenConnectionManager.getInstance().connectedMac)
            assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().contains("已连接"))
            // 我的文件: the pen's handouts from the backend; one opens at its first page.
            val title = StartHost.waitFor { textView(files.window.decorView, "行测言语理解点阵讲义") }
            var row: View = title
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(SmartPenDetailsActivity::class.java.name, next.component?.className)
            // The handout starts on no page; its first page in the list is opened, with its pages and contents.
            // A tmatrix page id: 123456·10^8 plus the paper address (owner 1, book 2, page 1).
            assertEquals(12345600262657L, next.getLongExtra("page_id", 0))
            val details = Robolectric.buildActivity(SmartPenDetailsActivity::class.java, next).setup().get()
            StartHost.waitFor { StartHost.visibleTexts().takeIf { "行测言语理解点阵讲义" in it } }
            // The handout's PDF is fetched and its page shown.
            StartHost.waitFor { details.findViewById<View>(R.id.zoomableContainer).takeIf { it.isShown } }
            // The PDF as the app keeps it has a picture for each of the handout's pages (1/2 页).
            val pdf = app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("handout_") }!!.single()
            assertEquals(2, PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)).pageCount)
            // The pen writes on paper of no handout (book 3), which leaves the handout open, then a stroke on its first page.
            fun stroke(book: Int) = listOf(40 to 60, 100 to 70, 160 to 90).forEachIndexed { i, (x, y) ->
                PenCommAgent.GetInstance(app).writeDot(Dot(i, 0, 1, book, 1, i * 10L, x, y, 0, 0, 300, 0,
                    if (i == 0) Dot.DotType.PEN_DOWN else if (i == 2) Dot.DotType.PEN_UP else Dot.DotType.PEN_MOVE))
            }
            stroke(3)
            repeat(20) { StartHost.idle(); Thread.sleep(50) }
            stroke(2)
            val page = details.findViewById<HandoutPageCanvas>(R.id.pageCanvas)
            StartHost.waitFor { page.liveStrokes.takeIf { it.isNotEmpty() } }
        } finally {
            PenRuntimeProvider.disconnect(app)
            BleManager.getInstance().removeDeviceInRange(pen)
            PenCommAgent.detachPen(mac)
        }
    }

    @Test
    fun bbbPenSavesWhatItWritesAfterASyncCutByADisconnect() {
        val user = StartHost.signIn("13800000029")
        UserInfoSaver.INSTANCE.saveUserInfo(getUser())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        PenConnectionManager.getInstance().setManufacturer("bbb")
        val bbb = Robolectric.buildService(BluetoothLEService::class.java).create()
        val service = bbb.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLEService::class.java), service.onBind(null))
        val controller = BbbPenServiceController()
        controller.start(app)
        StartHost.idle()
        fun points(page: Long) = listOf(40f to 60f, 100f to 70f).mapIndexed { i, (x, y) ->
            PointData().apply { setPage_id(page); setX(x); setY(y); setLinewidth(1f); setStroke_start(i == 0); setStroke_end(i == 1) }
        }
        val pen = service.blueDelegate
        try {
            // The pen hands over a page of its offline notes, then drops out before the sync ends; back again, it writes on page 2.
            pen.notifyOfflineBatchPointData(points(1), 0)
            pen.didDisconnect(Pen("BBB", "C0:5A:10:00:27:01"), 0, 0)
            pen.notifyRealTimePointData(points(2), 1)
            StartHost.waitFor {
                runBlocking(Dispatchers.IO) { SimpleMyDataBase.instance.pendingStrokeDao.getStrokeIdsInRange(user.guid, 2, 3) }.takeIf { it.isNotEmpty() }
            }
        } finally {
            controller.stop()
            bbb.destroy()
        }
    }

    @Test
    fun penSearchGoesOnWhenThePageComesBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val page = Robolectric.buildActivity(SearchPenActivity::class.java).setup()
        val search = page.get().window.decorView
        StartHost.waitFor { textView(search, "正在搜索附近的智慧笔…") }
        // The user leaves the page mid-search and comes back: the search goes on and ends.
        page.pause().stop().restart().start().resume()
        StartHost.idle(Duration.ofSeconds(25))
        assertTrue(textView(search, "未搜索到智慧笔") != null)
    }

    @Test
    fun cancellingAPenConnectShowsOneFailure() {
        val page = Robolectric.buildActivity(SearchPenActivity::class.java).setup().get()
        SearchPenActivity.showConnectDialog(page)
        SearchPenActivity.getConnectDialog(page).findViewById<View>(R.id.tv_cancel).performClick()
        StartHost.idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is PenConnectStatusDialog })
    }

    @Test
    fun learningReportCountsSubmittedAnswers() {
        // One paper of three questions handed in: by another user with 90011 wrong, 90012 and 90013 right, then by
        // this user with 90011 right, 90012 wrong, 90013 unanswered.
        for ((mobile, answers) in listOf("13800000028" to listOf("B", "C", "ABD"), "13800000027" to listOf("A", "B"))) {
            StartHost.signIn(mobile)
            runBlocking {
                val log = DataRepository.getExamWriteNewsWeekTestLog("9001").await().data.log_id
                DataRepository.submitWriteExamAnswer(WriteExamUploadParamsBean(3, log, "", 5, 1, 0,
                    answers.mapIndexed { i, a -> WriteExamUserAnswer(a, "", "9001${i + 1}", 0) })).await()
            }
        }
        val report = Robolectric.buildActivity(SmartPenLearningReportActivity::class.java).setup().get()
        val texts = StartHost.waitFor { StartHost.visibleTexts().takeIf { "50%" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("学习报告", "2", "1", "做题数：", "错题数：")))
        // The radar of the keypoints answered takes its height.
        assertTrue(report.findViewById<View>(R.id.chart_radar).height > 0)
        // The first keypoint's rows list under the chart.
        StartHost.waitFor { report.findViewById<RecyclerView>(R.id.rv_keypoints).adapter!!.itemCount.takeIf { it > 0 } }
        // 平均 is over both users' answers: 言语理解's row 100% against 50%; 回顾 shows the papers handed in in place of
        // the 综合 charts, the paper's row 66.7% against 60.0% (3 of 5 right).
        StartHost.waitFor { Collections.indexOfSubList(StartHost.visibleTexts(), listOf("言语理解", "1", "0", "100%", "50%")).takeIf { it >= 0 } }
        assertFalse(report.findViewById<View>(R.id.rv_review).isShown)
        StartHost.click("回顾")
        StartHost.waitFor { Collections.indexOfSubList(StartHost.visibleTexts(), listOf("3", "1", "66.7%", "60.0%")).takeIf { it >= 0 } }
        assertTrue("国考行测每日一练" in StartHost.visibleTexts())
        assertFalse(report.findViewById<View>(R.id.chart_radar).isShown)
    }

    @Test
    fun videoCastsToTheTvFound() {
        setShow(false)
        setExamType(true)
        StartHost.signIn("13800000008")
        val av = Service(DLNACastManager.SERVICE_AV_TRANSPORT)
        val tv = RemoteDevice(DeviceIdentity("uuid:tv-1"), DeviceDetails("客厅电视"), av)
        ControlPoint.attachToNetwork(tv)
        try {
            val url = BackendServer.baseUrl() + "/files/" + BackendServer.LESSON_FILE
            // From the launcher, the recommended course 国考行测入门公开课 (101, 李老师) in the 课程 tab.
            StartHost.launchLauncher()
            Robolectric.buildActivity(MainActivity::class.java, StartHost.nextStarted()).setup()
            StartHost.click("国考行测入门公开课")
            val lesson = Robolectric.buildActivity(LiveLessonActivity::class.java, StartHost.nextStarted()).setup().get()
            StartHost.waitFor { StartHost.visibleTexts().takeIf { "免费" in it } }
            val chapters = StartHost.waitFor { lesson.supportFragmentManager.fragments.filterIsInstance<LiveLessonCourseFragment>().firstOrNull() }
            StartHost.waitFor { chapters.binding.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
            // 开始学习 on the cover opens the first lesson; its video, as the course page's video info sets it up.
            StartHost.click("开始学习")
            StartHost.waitFor { lesson.subBinding.videoPlayer.url?.takeIf { it == url } }
            // The player's cast button opens the device search with the lesson's video.
            lesson.findViewById<View>(R.id.video_projection_screen).performClick()
            val intent = StartHost.nextStarted()
            assertEquals(ClingSearchProjectionScreenNewActivity::class.java.name, intent.component!!.className)
            val name = intent.getStringExtra("name")!!
            assertTrue(name, name.startsWith("国考行测入门公开课\n"))
            val activity = Robolectric.buildActivity(ClingSearchProjectionScreenNewActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            StartHost.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            assertEquals(listOf("SetAVTransportURI", "Play"), av.receivedActions.map { it.actionName })
            assertEquals(url, av.receivedActions[0].getInput("CurrentURI"))
            assertTrue(StartHost.visibleTexts().toString(), StartHost.visibleTexts().containsAll(listOf("客厅电视", name)))
            // The casting page takes the screen: the device list no longer shows under it.
            assertFalse(list.isShown)
        } finally {
            ControlPoint.detachFromNetwork(tv)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wrongQuestionsPictureLineTakesThePicturesHeight() {
        // The offline wrong-question book shows a question whose stem holds a picture of no given size: a 100 dp
        // placeholder until the picture (375 × 160 px) comes in.
        val page = Robolectric.buildActivity(SmartPenErrorListActivity::class.java).setup().get()
        val picture = BackendServer.baseUrl() + "/files/img_illustration1.png"
        page.adapter.setData(listOf(JsonParser.parseString("""{"question_content": {"question_content": {"type": 3, "content": [
            {"type": 1, "text": "下图中阴影部分的面积是多少？"}, {"type": 2, "text": "$picture"}]}}}""").asJsonObject))
        page.showRecyclerView()
        StartHost.idle()
        val stem = (page.recyclerView.findViewHolderForAdapterPosition(0) as SmartPenErrorListAdapter.QuestionViewHolder).questionText
        // Drawing the screen starts the picture's load; once it is in, its line is as high as the picture.
        StartHost.writeScreen(File("target/error-list.png"))
        val image = (stem.text as Spanned).getSpans(0, stem.text.length, RichQuestionTextView.InlineImageSpan::class.java).single()
        StartHost.waitFor { image.drawable }
        StartHost.idle()
        assertEquals(160, image.height)
        assertEquals(-160, stem.layout.getLineAscent(stem.layout.getLineForOffset(stem.text.indexOf('\uFFFC'))))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wrongQuestionsPictureKeepsWithinANarrowStem() {
        // No screen has a stem narrower than the screen less 32 dp, so here a stem sits in a 300 px column and
        // gets its question before its first layout; the picture (375 px wide) keeps to the column's width.
        val page = Robolectric.buildActivity(SmartPenErrorListActivity::class.java).setup().get()
        val stem = RichQuestionTextView(page)
        page.setContentView(FrameLayout(page).apply { addView(stem, 300, ViewGroup.LayoutParams.WRAP_CONTENT) })
        stem.setData(Gson().fromJson("""{"type": 3, "content": [
            {"type": 2, "text": "${BackendServer.baseUrl()}/files/img_illustration1.png"}]}""", QuestionContentDTO::class.java))
        StartHost.idle()
        StartHost.writeScreen(File("target/error-list-narrow.png"))
        val image = (stem.text as Spanned).getSpans(0, stem.text.length, RichQuestionTextView.InlineImageSpan::class.java).single()
        StartHost.waitFor { image.drawable }
        StartHost.idle()
        assertEquals(300, image.width)
        assertEquals(300, image.drawable.bounds.width())
    }

    private fun floatingPen(view: View): PenFloatingView? = when (view) {
        is PenFloatingView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { floatingPen(view.getChildAt(it)) }
        else -> null
    }

    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
