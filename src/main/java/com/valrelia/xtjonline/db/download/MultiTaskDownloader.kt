/*
 * Keeps a shared list of download tasks in LiveData and runs at most MAX_PARALLEL_TASKS RxHttp
 * downloads at once, queuing the rest in FIFO order. startDownload either subscribes, queues the
 * task, or marks it finished when the local file already covers totalSize. Each subscription's
 * doFinally calls onTaskFinished, which frees the slot and starts the next waiting task. Pause and
 * cancel dispose the subscription, which runs the same hook. Completion is judged from byte counts
 * in three places: when a task is added, before a request, and when the server answers 416.
 */
package com.valrelia.xtjonline.db.download

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.util.LinkedList
import java.util.HashMap
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * 多线程下载管理器
 */
object MultiTaskDownloader {

    const val STATE_IDLE = 0          // 空闲状态
    const val STATE_WAITING = 1       // 等待状态
    const val STATE_RUNNING = 2       // 正在下载
    const val STATE_PAUSED = 3        // 暂停
    const val STATE_COMPLETE = 4      // 完成
    const val STATE_ERROR = 5         // 错误
    const val STATE_CANCELLED = 6     // 取消
    const val PAUSED_STATE_DEFAULT = STATE_PAUSED      // 默认暂停状态

    /**
     * 最大同时下载的任务数量
     */
    private const val MAX_PARALLEL_TASKS = 3

    /**
     * MutableLiveData 对象，用于通知任务列表的变化
     */
    @JvmStatic
    val tasksLiveData: MutableLiveData<ArrayList<DownloadTask>> = MutableLiveData<ArrayList<DownloadTask>>()

    /**
     * 等待队列，存储等待下载的任务
     */
    private val waitingQueue = LinkedList<DownloadTask>()

    /**
     * 运行队列，存储正在下载的任务
     */
    private val runningQueue = LinkedList<DownloadTask>()

    // 当前未被使用
    private val longValueMap = HashMap<String, Long>()

    /**
     * 添加下载任务列表
     * @param tasks 要添加的任务列表
     */
    @JvmStatic
    fun addTasks(tasks: ArrayList<DownloadTask>) {
        val list = getTaskList()
        for (task in tasks) {
            // Duplicates are found with contains, that is, with the task type's equals; a task
            // already listed keeps its state.
            if (!list.contains(task)) {
                // 如果任务已下载部分，则将状态置为暂停
                if (task.currentSize > 0) {
                    task.state = PAUSED_STATE_DEFAULT
                }
                // 已下载大小等于总大小时置为完成
                if (task.totalSize > 0 && task.totalSize == task.currentSize) {
                    task.state = STATE_COMPLETE
                }
                list.add(task)
            }
        }
        // 更新任务列表
        tasksLiveData.value = list
    }

    /**
     * 取消所有任务
     */
    @JvmStatic
    fun cancelAll() {
        // 取消等待队列中的所有任务
        val waitIterator = waitingQueue.iterator()
        // The waiting queue is emptied first, so running tasks disposed below find nothing to
        // promote in onTaskFinished.
        while (waitIterator.hasNext()) {
            val task = waitIterator.next()
            task.state = STATE_CANCELLED
            waitIterator.remove()
        }

        // 取消运行队列中的所有任务
        val runningIterator = runningQueue.iterator()
        while (runningIterator.hasNext()) {
            val task = runningIterator.next()
            // The iterator removal comes before dispose, whose doFinally then finds the task
            // already gone from runningQueue.
            runningIterator.remove()
            task.state = STATE_CANCELLED
            task.mDisposable?.dispose()
        }
        notifyTasksChanged()
    }

    /**
     * 启动下载任务
     * @param task 要启动的任务
     */
    @JvmStatic
    fun startDownload(task: DownloadTask) {
        // This check comes first, so with three tasks running even a fully downloaded file is
        // queued as waiting; it gets the completeness check only when it is polled.
        if (runningQueue.size >= MAX_PARALLEL_TASKS) {
            task.state = STATE_WAITING
            waitingQueue.offer(task)
            return
        }

        // 如果本地文件已存在且完整，责直接置为完成，避免触发 416
        if (task.totalSize > 0 && FileUtils.isFileExists(task.localPath) && FileUtils.getFileLength(task.localPath) >= task.totalSize) {
            // Example: totalSize 1000 and a 1000-byte file call markFinished with no request; the
            // task never enters runningQueue and observers are not notified here.
            markFinished(task)
            return
        }

        // 创建下载任务
        val disposable = RxHttp.get(task.url)
            .toDownloadObservable(task.localPath, true) // 这里的true表示支持断点续传
            .onMainProgress { downloadProgress ->
                updateProgress(task, downloadProgress)
            }
            .doFinally {
                // doFinally also runs on dispose, so a paused or cancelled download frees its slot
                // too.
                onTaskFinished(task)
            }
            .subscribe({
                task.state = STATE_COMPLETE
            }, {
                // A 416 counts as complete only if the file is non-empty and at least totalSize
                // long; the length > 0 test stops an empty file with an unknown totalSize of 0
                // from passing 0 >= 0. Any other error sets STATE_ERROR and leaves the file on
                // disk.
                if (it is HttpStatusCodeException &&
                    it.localizedMessage == "416" &&
                    File(task.localPath).length() > 0 &&
                    File(task.localPath).length() >= task.totalSize) {
                    // 多半为已完整下载却继续请求，直接置为完成
                    markFinished(task)
                } else {
                    task.state = STATE_ERROR
                }
                // 处理下载错误的逻辑
            })
        // The state and the queue entry are set after subscribe returns; runningQueue.size is what
        // the capacity check reads.
        task.state = STATE_RUNNING
        runningQueue.add(task)
        task.mDisposable = disposable
    }

    /**
     * 更新任务进度
     * @param task 要更新的任务
     * @param downloadProgress 下载进度信息
     */
    @JvmStatic
    private fun updateProgress(task: DownloadTask, downloadProgress: Progress) {
        // totalSize is overwritten from the server's progress, and the 416 and pre-request checks
        // compare against this value.
        task.progress = downloadProgress.progress
        task.currentSize = downloadProgress.currentSize
        task.totalSize = downloadProgress.totalSize
        notifyTasksChanged()
    }

    /**
     * 任务完成时的回调
     * @param task 完成的任务
     */
    @JvmStatic
    private fun onTaskFinished(task: DownloadTask) {
        notifyTasksChanged()
        // 从运行队列中移除完成的任务
        runningQueue.remove(task)
        // 从等待队列中获取下一个任务并启动下载
        waitingQueue.poll()?.also {
            // A slot has just been freed, so the polled task goes through startDownload again,
            // including the file-length check.
            startDownload(it)
        }
    }

    /**
     * 释放资源（当前无操作）
     */
    @JvmStatic
    fun release() {
    }

    /**
     * 检查是否有等待或正在下载的任务
     * @return 是否有等待或正在下载的任务
     */
    @JvmStatic
    fun hasPending(): Boolean {
        return waitingQueue.isNotEmpty() || runningQueue.isNotEmpty()
    }

    /**
     * 暂停任务
     * @param task 要暂停的任务
     */
    @JvmStatic
    fun pauseTask(task: DownloadTask) {
        // Disposing calls neither subscribe callback, so PAUSED stays, and doFinally still frees
        // the running slot.
        task.state = PAUSED_STATE_DEFAULT
        task.mDisposable?.dispose()
        notifyTasksChanged()
    }

    /**
     * 取消任务
     * @param task 要取消的任务
     */
    @JvmStatic
    fun cancelTask(task: DownloadTask) {
        // Only the waiting queue is edited here; a running task leaves runningQueue through
        // doFinally on dispose.
        waitingQueue.remove(task)
        task.state = STATE_CANCELLED
        task.mDisposable?.dispose()
        notifyTasksChanged()
    }

    /**
     * 恢复未完成的任务
     */
    @JvmStatic
    fun resumeUnfinished() {
        for (task in getTaskList()) {
            // Tasks are chosen by state, so idle, paused, error and cancelled tasks all restart.
            // Example: with five such tasks, none running and none complete on disk, the first
            // three run and the other two wait in list order.
            if (task.state != STATE_COMPLETE && task.state != STATE_RUNNING && task.state != STATE_WAITING) {
                startDownload(task)
            }
        }
    }

    /**
     * 根据下载链接取消任务
     */
    fun cancelByUrl(downloadUrl: String) {
        // Three passes cancel matches in the waiting queue, the running queue and the shown list,
        // where matches are also removed; an exception is printed and skips the rest, including
        // the notify.
        try {
            val waitIterator = waitingQueue.iterator()
            while (waitIterator.hasNext()) {
                val task = waitIterator.next()
                if (downloadUrl == task.url) {
                    task.state = STATE_CANCELLED
                    waitIterator.remove()
                    task.mDisposable?.dispose()
                }
            }
            val runningIterator = runningQueue.iterator()
            while (runningIterator.hasNext()) {
                val task = runningIterator.next()
                if (downloadUrl == task.url) {
                    task.state = STATE_CANCELLED
                    runningIterator.remove()
                    task.mDisposable?.dispose()
                }
            }
            getTaskList().iterator().also {
                while (it.hasNext()) {
                    val task = it.next()
                    if (downloadUrl == task.url) {
                        task.state = STATE_CANCELLED
                        it.remove()
                        task.mDisposable?.dispose()
                    }
                }
            }
            notifyTasksChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets progress to 100 and the state to complete; it does not touch the queues or notify
     * observers.
     */
    private fun markFinished(task: DownloadTask) {
        task.progress = 100
        task.state = STATE_COMPLETE
    }


    /**
     * 获取任务列表
     * @return 任务列表
     */
    private fun getTaskList(): ArrayList<DownloadTask> {
        // Returns a new unstored empty list when LiveData has no value yet.
        return tasksLiveData.value ?: ArrayList()
    }

    /**
     * 通知任务列表发生变化
     */
    private fun notifyTasksChanged() {
        getTaskList().also {
            // Setting the same instance again still dispatches to observers, which is how in-place
            // field changes become visible.
            tasksLiveData.value = it
        }
    }
}
