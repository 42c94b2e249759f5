/*
 * Runs a single app-wide download manager for chapter lessons. Tasks live in a list held by
 * taskListLiveData and are started through startTask. At most MAX_DOWNLOADING_TASKS run at once in
 * downloadingQueue, and the rest wait in waitingQueue. Each running download is an RxHttp
 * observable whose progress, success, error and finally callbacks update the lesson bean, write it
 * through the lesson DAO and post it to the LiveData observers. The finally callback removes the
 * task from downloadingQueue and polls waitingQueue, so any stop, including a dispose from pause
 * or cancel, frees a slot for the next waiting task. For that reason pauseAllTask,
 * pauseSingleCourseAllTask and cancelCourseTasks empty the affected waiting tasks before disposing
 * running ones.
 */
package com.valrelia.xtjonline.db.download

import androidx.lifecycle.MutableLiveData
import app.util.FileSizeUtil
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseDataBean.DataBean.ChapterListBean.ChapterBean
import com.library.common.ext.getStringById
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.utils.SrtUtil
import rxhttp.wrapper.entity.Progress
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.LinkedList
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.http2.StreamResetException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.exception.HttpStatusCodeException

object CourseTaskDownloader {

	/** 列表改变回调 **/
	private val taskListLiveData = MutableLiveData<ArrayList<ChapterBean.ChapterLessonBean>>()

	/** 当前下载章节回调 **/
	private val currentLessonLiveData = MutableLiveData<ChapterBean.ChapterLessonBean>()

	/** 下载状态 **/
	//空闲状态
	const val STATE_IDLE = 0

	//等待状态(表示当前已超过最大可下载数，排队等待中)
	const val STATE_WAITING = 1

	//下载中状态
	const val STATE_DOWNLOADING = 2

	//暂停状态
	const val STATE_PAUSED = 3

	//下载成功状态
	const val STATE_FINISHED = 4

	//下载出错状态
	const val STATE_ERROR = 5

	//已取消状态
	const val STATE_CANCELLED = 6


	//最大下载数
	const val MAX_DOWNLOADING_TASKS = 3

	/**
	 * 下载队列
	 */
	private val waitingQueue = LinkedList<ChapterBean.ChapterLessonBean>()
	/**
	 * Only startTask adds to it, after checking that its size is below MAX_DOWNLOADING_TASKS;
	 * onTaskStopped removes a task when its observable ends.
	 */
	val downloadingQueue = LinkedList<ChapterBean.ChapterLessonBean>()

	/** 获取当前任务列表 **/
	private val currentTaskList: ArrayList<ChapterBean.ChapterLessonBean>
		get() = taskListLiveData.value ?: arrayListOf()

	fun getCurrentLesson(): MutableLiveData<ChapterBean.ChapterLessonBean> {
		return currentLessonLiveData
	}

	@JvmStatic
	fun getTaskList(): MutableLiveData<ArrayList<ChapterBean.ChapterLessonBean>> {
		return taskListLiveData
	}

	/**
	 * 添加课程下载任务到缓存列表
	 * @param tasks 缓存的章节课程数据
	 */
	@JvmStatic
	suspend fun addTasks(tasks: ArrayList<ChapterBean.ChapterLessonBean>) {
		withContext(Dispatchers.IO) {
			try {
				// When the LiveData has no value this is a fresh empty list, which the assignment
				// below makes the held list; otherwise items go straight into the list the
				// LiveData already holds.
				val allTaskList = currentTaskList
				// Duplicates are skipped by id, so re-adding a lesson already in the list leaves
				// its existing entry and state untouched.
				tasks.forEach { item ->
					if (allTaskList.any { it.id == item.id }) return@forEach
					// State comes from saved progress: currentSize 30 of totalSize 100 gives
					// paused, which waits for an explicit start, while 100 of 100 or progress 100
					// gives finished; the second check runs last, so finished wins.
					if (item.currentSize > 0) item.state = STATE_PAUSED
					if (item.totalSize == item.currentSize || item.progress == 100) item.state = STATE_FINISHED

					allTaskList.add(item)
					if (item.state == STATE_FINISHED) {
						// 已完成的任务直接保存进度，不进入下载队列
						saveDownloadRecord(item)
						// Finished items are persisted and posted one at a time on the main
						// thread, where LiveData.value may be set; unfinished items are not
						// started here.
						withContext(Dispatchers.Main) { postCurrentLesson(item); refreshTaskList() }
					}
				}
				withContext(Dispatchers.Main) {
					taskListLiveData.value = allTaskList
				}
			} catch (e: Exception) {
			}
		}
	}


	@JvmStatic
	suspend fun pauseAllTask() {
		try {
			withContext(Dispatchers.IO) {
				// The waiting queue is emptied first so that disposing a running download, whose
				// finally callback polls waitingQueue, has nothing left to start.
				val iterator = waitingQueue.iterator()
				while (iterator.hasNext()) {
					val item = iterator.next()
					item.state = STATE_PAUSED
					App.instance.chapterLessonDao().setLessonStateThree(item.id)
					iterator.remove()
				}
				val downloadingIterator = downloadingQueue.iterator()
				while (downloadingIterator.hasNext()) {
					val item = downloadingIterator.next()
					downloadingIterator.remove()
					// Disposing runs onTaskStopped through doFinally, which saves the record and
					// polls the now empty waiting queue; the paused state is then written to the
					// row.
					withContext(Dispatchers.Main) { item.getmDisposable()?.dispose() }
					item.state = STATE_PAUSED
					App.instance.chapterLessonDao().setLessonStateThree(item.id)
				}
				// 同时处理任务列表中非完成状态的任务
				taskListLiveData.value?.iterator()?.let { taskIterator ->
					while (taskIterator.hasNext()) {
						val item = taskIterator.next()
						// Every list item is disposed, finished ones included, but only unfinished
						// ones are marked and stored as paused.
						withContext(Dispatchers.Main) { item.getmDisposable()?.dispose() }
						if (item.state != STATE_FINISHED) {
							item.state = STATE_PAUSED
							App.instance.chapterLessonDao().setLessonStateThree(item.id)
						}
					}
				}
				withContext(Dispatchers.Main) { refreshTaskList() }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


	/**
	 * 暂停课程所有任务
	 * @param courseId 课程id
	 */
	@JvmStatic
	suspend fun pauseSingleCourseAllTask(courseId: String) {
		try {
			withContext(Dispatchers.IO) {
				// Only this course's waiting tasks are removed, so disposing its running downloads
				// below can still start waiting tasks of other courses.
				val iterator = waitingQueue.iterator()
				while (iterator.hasNext()) {
					val item = iterator.next()
					if (item.courseId == courseId) {
						item.state = STATE_PAUSED
						App.instance.chapterLessonDao().setLessonStateThree(item.id)
						iterator.remove()
					}
				}
				// The loop walks a copy because disposing runs onTaskStopped, which removes from
				// downloadingQueue and may add a newly started task to it.
				val downloadingIterator = ArrayList(downloadingQueue).iterator()
				while (downloadingIterator.hasNext()) {
					val item = downloadingIterator.next()
					if (item.courseId == courseId) {
						downloadingQueue.remove(item)
						withContext(Dispatchers.Main) { item.getmDisposable()?.dispose() }
						item.state = STATE_PAUSED
						App.instance.chapterLessonDao().setLessonStateThree(item.id)
					}
				}
				// 同时处理任务列表中非完成状态的任务
				taskListLiveData.value?.iterator()?.let { taskIterator ->
					while (taskIterator.hasNext()) {
						val item = taskIterator.next()
						if (item.courseId == courseId) {
							withContext(Dispatchers.Main) { item.getmDisposable()?.dispose() }
							if (item.state != STATE_FINISHED) {
								item.state = STATE_PAUSED
								App.instance.chapterLessonDao().setLessonStateThree(item.id)
							}
						}
					}
				}
				withContext(Dispatchers.Main) { refreshTaskList() }
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 暂停某一任务
	 * @param pauseChapterLessonBean 单个课程
	 */
	fun pauseTask(pauseChapterLessonBean: ChapterBean.ChapterLessonBean) {
		try {
			val iterator = downloadingQueue.iterator()
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (pauseChapterLessonBean.id == item.id) {
					iterator.remove()
					// Disposing runs onTaskStopped, which may start a waiting task and add it to
					// downloadingQueue, so the loop must break before touching the iterator again;
					// the save below then overwrites the record with the paused state.
					item.getmDisposable()?.dispose()
					item.state = STATE_PAUSED
					saveDownloadRecord(item)
					postCurrentLesson(item)
					break
				}
			}
			// removeAll reports whether any entry matched, so the row is written as paused only
			// when the task was actually waiting.
			if (waitingQueue.removeAll { it.id == pauseChapterLessonBean.id }) {
				App.instance.chapterLessonDao().setLessonStateThree(pauseChapterLessonBean.id)
			}
			// 同时处理任务列表中对应的任务
			taskListLiveData.value?.iterator()?.let { taskIterator ->
				while (taskIterator.hasNext()) {
					val item = taskIterator.next()
					// This pass changes state in memory only. The database is written only for a
					// task found in downloadingQueue or waitingQueue above.
					if (pauseChapterLessonBean.id == item.id) {
						item.getmDisposable()?.dispose()
						if (item.state != STATE_FINISHED) {
							item.state = STATE_PAUSED
						}
						break
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 *恢复单个任务
	 *@param bean 单个课程
	 */
	fun resumeTask(bean: ChapterBean.ChapterLessonBean) {
		// 数据库中唯一匹配的课程才恢复
		val chapterLessonBean = App.instance.chapterLessonDao().getAllLessons().singleOrNull { lesson ->
			lesson.courseId == bean.courseId && lesson.id == bean.id
		}
		// The list's own item is resumed, not the database's copy, so the row shows its state.
		if (chapterLessonBean != null) bean.let { lesson ->
			if (lesson.state != STATE_FINISHED && lesson.state != STATE_DOWNLOADING) {
				// The capacity check is repeated here so that a resume that has to wait is also
				// posted to currentLessonLiveData, which startTask's own queuing path does not do.
				if (downloadingQueue.size >= MAX_DOWNLOADING_TASKS) {
					lesson.state = STATE_WAITING
					App.instance.chapterLessonDao().setLessonStateOne(lesson.id)
					waitingQueue.offer(lesson)
					postCurrentLesson(lesson)
				} else {
					startTask(lesson)
				}
			}
		}
	}

	/**
	 * 开始课程全部下载
	 */
	suspend fun startSingleCourseAllDownloadTask(courseId: String) {
		withContext(Dispatchers.IO) {
			try {
				val taskList = currentTaskList
				taskList.forEach { item ->
					if (item.state != STATE_FINISHED && item.state != STATE_DOWNLOADING && item.courseId == courseId) {
						withContext(Dispatchers.Main) {
							// Each start runs on the main thread; the first starts fill
							// downloadingQueue and later ones are queued by startTask, so five
							// eligible lessons give three downloading and two waiting.
							startTask(item)
						}
					}
				}
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * 开始所有任务下载
	 */
	suspend fun startAllDownloadTask() {
		withContext(Dispatchers.IO) {
			try {
				val taskList = currentTaskList
				taskList.forEach { item ->
					if (item.state != STATE_FINISHED && item.state != STATE_DOWNLOADING) {
						withContext(Dispatchers.Main) {
							// Works the same as startSingleCourseAllDownloadTask, but across every
							// course in the list.
							startTask(item)
						}
					}
				}
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * Passes the bean's url, size, path, progress and state to its lesson row; startTask reads the
	 * stored url back before each download.
	 */
	private fun saveDownloadRecord(chapterLessonBean: ChapterBean.ChapterLessonBean) {
		App.instance.chapterLessonDao().updateLessonProgress(
			chapterLessonBean.url, chapterLessonBean.currentSize, chapterLessonBean.localPath,
			chapterLessonBean.progress, chapterLessonBean.state, chapterLessonBean.categoryId, chapterLessonBean.id
		)
	}

	private fun postCurrentLesson(chapterLessonBean: ChapterBean.ChapterLessonBean) {
		currentLessonLiveData.value = chapterLessonBean
	}

	/**
	 * Reassigns the same list so observers are notified after in-place changes to its items.
	 */
	private fun refreshTaskList() {
		taskListLiveData.value = currentTaskList
	}

	/**
	 *开始等待队列中下一个课的下载
	 */
	fun startNextQueuedTask() {
		// poll returns null on an empty queue, which ends the chain; otherwise startTask may skip
		// a stale task and poll again.
		val next = waitingQueue.poll()
		if (next != null) {
			startTask(next)
		}
	}


	/**
	 * 取消课程下载
	 * @param courseId 课程id
	 */
	fun cancelCourseTasks(courseId: String) {
		try {
			val waitingIterator = waitingQueue.iterator()
			while (waitingIterator.hasNext()) {
				val item = waitingIterator.next()
				if (courseId == item.courseId.toString()) {
					item.state = STATE_CANCELLED
					waitingIterator.remove()
				}
			}
			val iterator = ArrayList(downloadingQueue).iterator()
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (courseId == item.courseId.toString()) {
					// State is set to cancelled before the dispose, so the save in onTaskStopped
					// writes cancelled to the row; waiting tasks cancelled above get no database
					// write here.
					item.state = STATE_CANCELLED
					downloadingQueue.remove(item)
					item.getmDisposable()?.dispose()
				}
			}
			taskListLiveData.value?.iterator()?.let { taskIterator ->
				while (taskIterator.hasNext()) {
					val item = taskIterator.next()
					if (courseId == item.courseId.toString()) {
						item.state = STATE_CANCELLED
						// Cancelled tasks also leave the task list itself, unlike paused ones.
						taskIterator.remove()
						item.getmDisposable()?.dispose()
					}
				}
			}
			refreshTaskList()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 取消单个课程下载
	 * @param lessonId 课程id
	 */
	fun cancelLessonTask(lessonId: String) {
		try {
			val waitingIterator = waitingQueue.iterator()
			while (waitingIterator.hasNext()) {
				val item = waitingIterator.next()
				if (lessonId == item.id.toString()) {
					item.state = STATE_CANCELLED
					waitingIterator.remove()
					break
				}
			}
			val iterator = downloadingQueue.iterator()
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (lessonId == item.id.toString()) {
					item.state = STATE_CANCELLED
					iterator.remove()
					item.getmDisposable()?.dispose()
					break
				}
			}
			taskListLiveData.value?.iterator()?.let { taskIterator ->
				while (taskIterator.hasNext()) {
					val item = taskIterator.next()
					if (lessonId == item.id.toString()) {
						item.state = STATE_CANCELLED
						taskIterator.remove()
						item.getmDisposable()?.dispose()
						break
					}
				}
			}

			refreshTaskList()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun startTask(task: ChapterBean.ChapterLessonBean) {
		// While MAX_DOWNLOADING_TASKS downloads are running, the task is queued and stored as
		// waiting; it starts when a running task stops and onTaskStopped polls it.
		if (downloadingQueue.size >= MAX_DOWNLOADING_TASKS) {
			task.state = STATE_WAITING
			App.instance.chapterLessonDao().setLessonStateOne(task.id)
			waitingQueue.offer(task)
			return
		}

		// A task already running or finished is skipped and the next waiting task is tried, so a
		// chain of polls from onTaskStopped does not stall on such an entry.
		if (task.state == STATE_DOWNLOADING || task.state == STATE_FINISHED) {
			startNextQueuedTask()
			return
		}

		downloadSubtitleIfMissing(task)

		task.state = STATE_DOWNLOADING
		downloadingQueue.add(task)
		postCurrentLesson(task)

		// 获取最新的下载地址
		val chapterList = App.instance.chapterLessonDao().getAllLessons()
		ArrayList<ChapterBean.ChapterLessonBean>().apply {
			chapterList.forEach {
				if (it.courseId == task.courseId) {
					if (it.id == task.id) {
						add(it)
					}
				}
			}
		}.also { list ->
			if (list.isNotEmpty()) {
				// The url from the lesson's database row replaces the bean's url, so a url changed
				// after a stream reset and saved by onTaskStopped is the one used on retry.
				task.url = list[0].url
			}
		}
		// The true flag makes RxHttp append to the file at localPath, resuming from its length; a
		// complete file draws a 416 reply, handled in DownloadErrorConsumer. doFinally runs after
		// success, error or dispose.
		val disposable = RxHttp.get(task.url).toDownloadObservable(task.localPath, true)
			.onMainProgress { progress ->
				onDownloadProgress(task, progress)
			}.doFinally {
				onTaskStopped(task)
			}.subscribe(
				DownloadSuccessConsumer(task),
				DownloadErrorConsumer(task)
			)
		task.setmDisposable(disposable)
	}

	fun downloadSubtitleIfMissing(task: ChapterBean.ChapterLessonBean) {
		if (task.subtitleState == 1 && task.subtitleUrl.isNotEmpty()) {
			val srtName =
				task.subtitleUrl.substring(task.subtitleUrl.lastIndexOf("/") + 1).let {
					if (!it.endsWith(".srt")) "$it.srt" else it
				}
			if (!FileUtils.isFileExists(
					AppGlobals.application.getExternalFilesDir("Download/srt")?.path + "/" + srtName
				)
			) {
				SrtUtil.srtDownload(task.subtitleUrl)
			}
		}
	}

	/** 注册下载进度 **/
	private fun onDownloadProgress(task: ChapterBean.ChapterLessonBean, progress: Progress) {
		// Runs on the main thread through onMainProgress and writes to the database on every
		// progress tick.
		task.progress = progress.progress
		task.currentSize = progress.currentSize
		task.state = STATE_DOWNLOADING
		saveDownloadRecord(task)
		postCurrentLesson(task)
		refreshTaskList()
		AppGlobals.getEventViewModel().updateNetSpeedEvent.value = true
	}

	/** 注册下载停止 **/
	private fun onTaskStopped(task: ChapterBean.ChapterLessonBean) {
		// Because doFinally follows success, error and dispose, this save stores whichever
		// finished, error, paused or cancelled state those paths set before the slot is freed.
		saveDownloadRecord(task)
		postCurrentLesson(task)
		refreshTaskList()
		downloadingQueue.remove(task)
		startNextQueuedTask()
	}

	/** 注册下载成功 **/
	private class DownloadSuccessConsumer(private val bean: ChapterBean.ChapterLessonBean) : Consumer<String> {
		override fun accept(t: String) {
			// Runs when the download observable emits; onTaskStopped follows, saves again and
			// starts the next waiting task.
			bean.state = STATE_FINISHED
			saveDownloadRecord(bean)
			postCurrentLesson(bean)
			AppGlobals.getEventViewModel().updateNetSpeedEvent.value = true
		}
	}

	/** 注册下载错误 **/
	private class DownloadErrorConsumer(private val bean: ChapterBean.ChapterLessonBean) : Consumer<Throwable> {
		override fun accept(error: Throwable) {
			// A 416 reply to the resumed request counts as done when the local file size from
			// FileSizeUtil.toMegabytes is above zero and at least totalSize: a size of 120 against
			// totalSize 120 completes, while 80 falls through to the error state.
			if (error is HttpStatusCodeException && error.localizedMessage == "416" && bean.totalSize > 0) {
				// 本地文件已达到总大小，则视为下载完成
				if (FileSizeUtil.toMegabytes(File(bean.localPath).length()) > 0 &&
					FileSizeUtil.toMegabytes(File(bean.localPath).length()) >= bean.totalSize
				) {
					completeTask(bean)
					return
				}
			}
			// 连接超时、连接失败、流重置或SSL错误时提示网络异常
			if (error is SocketTimeoutException || error is ConnectException ||
				error is StreamResetException || error is SSLException
			) {
				ToastUtils.showShort(getStringById(R.string.string_download_net_error))
			}
			// 流重置时切换下载地址并清除已下载的文件，从头重新下载
			if (error is StreamResetException) {
				// The replacement ignores case, and onTaskStopped then saves the new url, which
				// startTask reads back on the next start.
				bean.url = bean.url.replace("https://video.cdn.example", "https://video5.cdn.example", true)
				bean.progress = 0
				bean.currentSize = 0
				FileUtils.delete(bean.localPath)
			}
			// This state is saved by onTaskStopped, which runs right after; the task is not
			// retried automatically.
			bean.state = STATE_ERROR
		}
	}

	/** 任务完成 **/
	private fun completeTask(bean: ChapterBean.ChapterLessonBean) {
		// Progress is set to 100 here because this path reaches completion through a 416 reply,
		// not through a progress tick.
		bean.progress = 100
		bean.state = STATE_FINISHED
		saveDownloadRecord(bean)
		postCurrentLesson(bean)
		AppGlobals.getEventViewModel().updateNetSpeedEvent.value = true
	}
}
