/*
 * Holds a parsed course-chapter response as plain objects: CourseDataBean wraps a DataBean
 * alongside dataPresent, errors and extensions, DataBean holds one ChapterListBean, and that holds
 * the list of ChapterBean. Each ChapterBean is an expandable tree node whose children, returned by
 * getChildNode, are a copy of its nodeList of ChapterLessonBean lessons. ChapterLessonBean is a
 * leaf node and also a Room entity in table chapterLessonBean keyed by id. It carries lesson
 * details together with local download and playback state such as sizes, progress, state and a
 * Disposable that Room skips. VideoDownload nests inside a lesson and gives a URL and a size per
 * quality level.
 */
package com.library.common.core.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

/**
 * data, errors and extensions start null and dataPresent starts false until set. The four setters
 * are independent, so dataPresent need not agree with whether data is null; callers reading data
 * must handle null themselves.
 */
public class CourseDataBean {
    private DataBean data;
    private boolean dataPresent;
    /**
     * errors is typed only by wildcard, so its elements read back as Object, and extensions is a
     * bare Object; callers must cast to whatever the values actually hold.
     */
    private List<?> errors;
    private Object extensions;

    public DataBean getData() {
        return data;
    }

    public List<?> getErrors() {
        return errors;
    }

    public Object getExtensions() {
        return extensions;
    }

    public boolean isDataPresent() {
        return dataPresent;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDataPresent(boolean dataPresent) {
        this.dataPresent = dataPresent;
    }

    public void setErrors(List<?> errors) {
        this.errors = errors;
    }

    public void setExtensions(Object extensions) {
        this.extensions = extensions;
    }

    /**
     * Adds one level between the response and the chapter list. A missing chapterList leaves
     * getChapterList returning null, so code walking from data to chapters must check each level
     * for null.
     */
    public static class DataBean {
        private ChapterListBean chapterList;

        public ChapterListBean getChapterList() {
            return chapterList;
        }

        public void setChapterList(ChapterListBean chapterList) {
            this.chapterList = chapterList;
        }

        public static class ChapterListBean {
            /**
             * The ordered list of top-level chapter nodes. It stays null until setChapter, and the
             * list passed in is stored by reference, so later changes to that list are seen here.
             */
            private List<ChapterBean> chapter;

            public List<ChapterBean> getChapter() {
                return chapter;
            }

            public void setChapter(List<ChapterBean> chapter) {
                this.chapter = chapter;
            }

            /**
             * Expandable parent node in the chapter tree; its child lessons come from
             * getChildNode, and it inherits an expanded flag from BaseExpandNode.
             */
            public static class ChapterBean extends BaseExpandNode {
                private String createdAt;
                private String deletedAt;
                private int hasHandout;
                private int id;
                private int isAudition;
                private String parentChapterTag;
                private String showProvinces;
                private int sort;
                private String updatedAt;
                private String chapterName;
                private String chapterTag;
                private int courseId;
                /**
                 * isEditState is the one wrapper flag the constructor never sets, so getEditState
                 * returns null on a new chapter and unboxing that into a boolean throws
                 * NullPointerException. The other wrappers start with values, but their setters
                 * also accept null.
                 */
                private Boolean isEditState;
                /**
                 * selectedNum starts at 0 and no code here ties it to isSelected or to the lessons
                 * in nodeList; callers keep it in step.
                 */
                private int selectedNum;
                private Boolean isSelected;
                private Boolean hasLivingLesson;
                private Boolean isCache;
                private Boolean isShowChapterTag;
                /**
                 * The lessons shown as this node's children. setNodeList replaces the reference,
                 * so the caller's list becomes the live backing list from then on.
                 */
                private List<ChapterLessonBean> nodeList;

                /**
                 * A new chapter is unselected, not cached, without a live lesson, with its tag
                 * shown, isAudition 0 and an empty nodeList; isEditState, chapterLesson and every
                 * String field stay null.
                 */
                public ChapterBean() {
                    this.hasLivingLesson = false;
                    this.isShowChapterTag = true;
                    this.isAudition = 0;
                    this.isCache = false;
                    this.isSelected = false;
                    this.nodeList = new ArrayList<>();
                    // Every new chapter begins with expanded set to false, whatever BaseExpandNode
                    // would otherwise default to.
                    this.setExpanded(false);
                }

                public Boolean getCache() {
                    return isCache;
                }

                /**
                 * A second lesson list kept apart from nodeList: nothing here copies between the
                 * two, and getChildNode reads only nodeList, so lessons placed here do not appear
                 * as tree children. It stays null until setChapterLesson is called.
                 */
                private List<ChapterLessonBean> chapterLesson;

                public List<ChapterLessonBean> getChapterLesson() {
                    return chapterLesson;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public String getChapterTag() {
                    return chapterTag;
                }

                /**
                 * Builds a fresh ArrayList from nodeList on every call, which also widens
                 * List<ChapterLessonBean> to List<BaseNode> since each lesson is a BaseExpandNode.
                 * Adding or removing through the returned list leaves nodeList unchanged, but the
                 * lesson objects are shared. nodeList must be non-null: after setNodeList(null)
                 * the ArrayList copy constructor throws NullPointerException. Example: with three
                 * lessons in nodeList, each call returns a new three-element list holding those
                 * same three lessons.
                 */
                @Nullable
                @Override
                public List<BaseNode> getChildNode() {
                    return new ArrayList<>(nodeList);
                }

                /**
                 * courseId is an int here, while ChapterLessonBean stores its courseId as a
                 * String, so matching a chapter with its lessons needs a conversion.
                 */
                public int getCourseId() {
                    return courseId;
                }

                public String getCreatedAt() {
                    return createdAt;
                }

                public String getDeletedAt() {
                    return deletedAt;
                }

                public Boolean getEditState() {
                    return isEditState;
                }

                public int getHasHandout() {
                    return hasHandout;
                }

                public Boolean getHasLivingLesson() {
                    return hasLivingLesson;
                }

                public int getId() {
                    return id;
                }

                public int getIsAudition() {
                    return isAudition;
                }

                /**
                 * Returns the backing list itself, unlike getChildNode, so edits through it change
                 * the node's children.
                 */
                public List<ChapterLessonBean> getNodeList() {
                    return nodeList;
                }

                public String getParentChapterTag() {
                    return parentChapterTag;
                }

                public Boolean getSelected() {
                    return isSelected;
                }

                public int getSelectedNum() {
                    return selectedNum;
                }

                public Boolean getShowChapterTag() {
                    return isShowChapterTag;
                }

                public String getShowProvinces() {
                    return showProvinces;
                }

                public int getSort() {
                    return sort;
                }

                public String getUpdatedAt() {
                    return updatedAt;
                }

                public void setCache(Boolean cache) {
                    isCache = cache;
                }

                public void setChapterLesson(List<ChapterLessonBean> chapterLesson) {
                    this.chapterLesson = chapterLesson;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public void setChapterTag(String chapterTag) {
                    this.chapterTag = chapterTag;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                public void setCreatedAt(String createdAt) {
                    this.createdAt = createdAt;
                }

                public void setDeletedAt(String deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setEditState(Boolean editState) {
                    isEditState = editState;
                }

                public void setHasHandout(int hasHandout) {
                    this.hasHandout = hasHandout;
                }

                public void setHasLivingLesson(Boolean hasLivingLesson) {
                    this.hasLivingLesson = hasLivingLesson;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsAudition(int isAudition) {
                    this.isAudition = isAudition;
                }

                public void setNodeList(List<ChapterLessonBean> nodeList) {
                    this.nodeList = nodeList;
                }

                public void setParentChapterTag(String parentChapterTag) {
                    this.parentChapterTag = parentChapterTag;
                }

                public void setSelected(Boolean selected) {
                    isSelected = selected;
                }

                public void setSelectedNum(int selectedNum) {
                    this.selectedNum = selectedNum;
                }

                public void setShowChapterTag(Boolean showChapterTag) {
                    isShowChapterTag = showChapterTag;
                }

                public void setShowProvinces(String showProvinces) {
                    this.showProvinces = showProvinces;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setUpdatedAt(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                @TypeConverters(VideoDownloadConverter.class)
                @Entity(tableName = "chapterLessonBean")
                public static class ChapterLessonBean extends BaseExpandNode {
                    @Ignore
                    private Disposable mDisposable;
                    /**
                     * categoryId and chapterId are ints, while courseId is a String, unlike the
                     * int courseId on ChapterBean.
                     */
                    private int categoryId;
                    private String courseId;
                    private int chapterId;
                    private String createdAt;
                    private String deletedAt;
                    private int subtitleState;
                    private String subtitleUrl;
                    private String courseName;
                    private String courseImg;
                    private String chapterName;
                    @PrimaryKey
                    private int id;
                    private int liveStatus;
                    private String name;
                    private String openTime;
                    private int sort;
                    private int teacherId;
                    private String updatedAt;
                    private String chatHistory;  // 聊天记录
                    private boolean isDeleteSelected;  // 批量删除的时候所用
                    private boolean isEditState;  // 是否是编辑状态
                    private String url;
                    private long totalSize;  // 课件的大小
                    private String localPath;  // 本地下载路径
                    private long currentSize;  // 已经下载了多少
                    /**
                     * progress is stored as given; nothing here derives it from currentSize and
                     * totalSize, so callers must update it alongside them.
                     */
                    private int progress;  // 下载进度
                    /**
                     * Starts at -1 and the constructor leaves it there, so a new lesson reports -1
                     * until setState is called; lessons loaded by Room get the stored value.
                     */
                    private int state = -1;  // 下载的状态
                    /**
                     * Starts false from the constructor, but setCache accepts null, so getCache
                     * can still return null.
                     */
                    private Boolean isCache;
                    private String teacherName;
                    private String duration;  // 课件时长
                    private VideoDownload videoDownload;  // 视频下载数据
                    private int point;
                    private int price;  // 课件价格
                    private String auditionEndTime;  // 试听时间
                    private String allDuration;  // 课件完整的时长
                    private String auditionDuration;  // 试听时长
                    private String teacherIds;  // 老师id
                    private String teacherImgs;  // 老师头像
                    private boolean isBuy;  // 用户是否购买课程
                    private int progressNum;  // 用户观看到的进度
                    private String lessonTag;  // 课件的标签
                    private String netSpeed;  // 网速
                    /**
                     * preSizeTime and currentPreSize form a pair: setCurrentPreSize stamps
                     * preSizeTime with the current time whenever it records a size.
                     */
                    private long preSizeTime;  // 用于计时
                    private long currentPreSize;
                    private Boolean isPlaying;  // 是否正在播放
                    private float videoSize = 1.0f;
                    private int isAudition;
                    /**
                     * isCache, isPlaying and isSelected are Boolean wrappers; the constructor
                     * makes them false, yet their setters take null, so unboxing a getter result
                     * can throw.
                     */
                    private Boolean isSelected;
                    private int showTeacher;
                    private int hasHandout; // 是否含有课件

                    /**
                     * Sets isCache, isPlaying and isSelected to false so their getters return
                     * false rather than null on a new lesson. isBuy, progressNum and videoSize
                     * receive the same values that their type defaults or field initializer
                     * already give.
                     */
                    public ChapterLessonBean() {
                        this.isCache = false;
                        this.isBuy = false;
                        this.progressNum = 0;
                        this.isPlaying = false;
                        this.videoSize = 1.0f;
                        this.isSelected = false;
                    }

                    public String getAllDuration() {
                        return allDuration;
                    }

                    public String getAuditionDuration() {
                        return auditionDuration;
                    }

                    public String getAuditionEndTime() {
                        return auditionEndTime;
                    }

                    public Boolean getCache() {
                        return isCache;
                    }

                    public int getCategoryId() {
                        return categoryId;
                    }

                    public int getChapterId() {
                        return chapterId;
                    }

                    public String getChapterName() {
                        return chapterName;
                    }

                    public String getChatHistory() {
                        return chatHistory;
                    }

                    public String getCourseId() {
                        return courseId;
                    }

                    public String getCourseImg() {
                        return courseImg;
                    }

                    public String getCourseName() {
                        return courseName;
                    }

                    public String getCreatedAt() {
                        return createdAt;
                    }

                    public long getCurrentPreSize() {
                        return currentPreSize;
                    }

                    public long getCurrentSize() {
                        return currentSize;
                    }

                    public String getDeletedAt() {
                        return deletedAt;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public int getHasHandout() {
                        return hasHandout;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getIsAudition() {
                        return isAudition;
                    }

                    public String getLessonTag() {
                        return lessonTag;
                    }

                    public int getLiveStatus() {
                        return liveStatus;
                    }

                    public String getLocalPath() {
                        return localPath;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getNetSpeed() {
                        return netSpeed;
                    }

                    public String getOpenTime() {
                        return openTime;
                    }

                    public Boolean getPlaying() {
                        return isPlaying;
                    }

                    public int getPoint() {
                        return point;
                    }

                    public long getPreSizeTime() {
                        return preSizeTime;
                    }

                    public int getPrice() {
                        return price;
                    }

                    public int getProgress() {
                        return progress;
                    }

                    public int getProgressNum() {
                        return progressNum;
                    }

                    public Boolean getSelected() {
                        return isSelected;
                    }

                    public int getShowTeacher() {
                        return showTeacher;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public int getState() {
                        return state;
                    }

                    public int getSubtitleState() {
                        return subtitleState;
                    }

                    public String getSubtitleUrl() {
                        return subtitleUrl;
                    }

                    public int getTeacherId() {
                        return teacherId;
                    }

                    public String getTeacherIds() {
                        return teacherIds;
                    }

                    public String getTeacherImgs() {
                        return teacherImgs;
                    }

                    public String getTeacherName() {
                        return teacherName;
                    }

                    public long getTotalSize() {
                        return totalSize;
                    }

                    public String getUpdatedAt() {
                        return updatedAt;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public VideoDownload getVideoDownload() {
                        return videoDownload;
                    }

                    public float getVideoSize() {
                        return videoSize;
                    }

                    /**
                     * Returns null unless setmDisposable was called on this same instance, because
                     * the handle is never written to or restored from the database.
                     */
                    public Disposable getmDisposable() {
                        return mDisposable;
                    }

                    public boolean isBuy() {
                        return isBuy;
                    }

                    public boolean isDeleteSelected() {
                        return isDeleteSelected;
                    }

                    public boolean isEditState() {
                        return isEditState;
                    }

                    public void setAllDuration(String allDuration) {
                        this.allDuration = allDuration;
                    }

                    public void setAuditionDuration(String auditionDuration) {
                        this.auditionDuration = auditionDuration;
                    }

                    public void setAuditionEndTime(String auditionEndTime) {
                        this.auditionEndTime = auditionEndTime;
                    }

                    public void setBuy(boolean buy) {
                        isBuy = buy;
                    }

                    public void setCache(Boolean cache) {
                        isCache = cache;
                    }

                    public void setCategoryId(int categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setChapterId(int chapterId) {
                        this.chapterId = chapterId;
                    }

                    public void setChapterName(String chapterName) {
                        this.chapterName = chapterName;
                    }

                    public void setChatHistory(String chatHistory) {
                        this.chatHistory = chatHistory;
                    }

                    public void setCourseId(String courseId) {
                        this.courseId = courseId;
                    }

                    public void setCourseImg(String courseImg) {
                        this.courseImg = courseImg;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
                    }

                    public void setCreatedAt(String createdAt) {
                        this.createdAt = createdAt;
                    }

                    /**
                     * Records the size together with the moment it was taken, by stamping
                     * preSizeTime with System.currentTimeMillis(). Calling setPreSizeTime
                     * afterwards overrides that stamp, while calling it beforehand is overwritten
                     * here. Example: setCurrentPreSize(2048) while the clock reads 1000000 ms
                     * leaves currentPreSize 2048 and preSizeTime 1000000.
                     */
                    public void setCurrentPreSize(long currentPreSize) {
                        this.currentPreSize = currentPreSize;
                        setPreSizeTime(System.currentTimeMillis());
                    }

                    /**
                     * Unlike setCurrentPreSize, this setter leaves preSizeTime untouched.
                     */
                    public void setCurrentSize(long currentSize) {
                        this.currentSize = currentSize;
                    }

                    public void setDeleteSelected(boolean deleteSelected) {
                        isDeleteSelected = deleteSelected;
                    }

                    public void setDeletedAt(String deletedAt) {
                        this.deletedAt = deletedAt;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    /**
                     * Takes a primitive boolean here, whereas ChapterBean keeps its edit state as
                     * a nullable Boolean.
                     */
                    public void setEditState(boolean editState) {
                        isEditState = editState;
                    }

                    public void setHasHandout(int hasHandout) {
                        this.hasHandout = hasHandout;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIsAudition(int isAudition) {
                        this.isAudition = isAudition;
                    }

                    public void setLessonTag(String lessonTag) {
                        this.lessonTag = lessonTag;
                    }

                    public void setLiveStatus(int liveStatus) {
                        this.liveStatus = liveStatus;
                    }

                    public void setLocalPath(String localPath) {
                        this.localPath = localPath;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setNetSpeed(String netSpeed) {
                        this.netSpeed = netSpeed;
                    }

                    public void setOpenTime(String openTime) {
                        this.openTime = openTime;
                    }

                    public void setPlaying(Boolean playing) {
                        isPlaying = playing;
                    }

                    public void setPoint(int point) {
                        this.point = point;
                    }

                    public void setPreSizeTime(long preSizeTime) {
                        this.preSizeTime = preSizeTime;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public void setProgress(int progress) {
                        this.progress = progress;
                    }

                    public void setProgressNum(int progressNum) {
                        this.progressNum = progressNum;
                    }

                    public void setSelected(Boolean selected) {
                        isSelected = selected;
                    }

                    public void setShowTeacher(int showTeacher) {
                        this.showTeacher = showTeacher;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public void setSubtitleState(int subtitleState) {
                        this.subtitleState = subtitleState;
                    }

                    public void setSubtitleUrl(String subtitleUrl) {
                        this.subtitleUrl = subtitleUrl;
                    }

                    public void setTeacherId(int teacherId) {
                        this.teacherId = teacherId;
                    }

                    public void setTeacherIds(String teacherIds) {
                        this.teacherIds = teacherIds;
                    }

                    public void setTeacherImgs(String teacherImgs) {
                        this.teacherImgs = teacherImgs;
                    }

                    public void setTeacherName(String teacherName) {
                        this.teacherName = teacherName;
                    }

                    public void setTotalSize(long totalSize) {
                        this.totalSize = totalSize;
                    }

                    public void setUpdatedAt(String updatedAt) {
                        this.updatedAt = updatedAt;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setVideoDownload(VideoDownload videoDownload) {
                        this.videoDownload = videoDownload;
                    }

                    /**
                     * Stored as given; nothing here checks its range.
                     */
                    public void setVideoSize(float videoSize) {
                        this.videoSize = videoSize;
                    }

                    public void setmDisposable(Disposable mDisposable) {
                        this.mDisposable = mDisposable;
                    }

                    /**
                     * Lists most fields, including the Disposable, for logging. deletedAt,
                     * auditionEndTime, auditionDuration, teacherIds, teacherImgs, lessonTag,
                     * netSpeed, preSizeTime, currentPreSize, isAudition, showTeacher and
                     * hasHandout are not printed. subtitleState appears in quotes although it is
                     * an int. videoDownload prints in Object's default form, since VideoDownload
                     * has no toString of its own.
                     */
                    @Override
                    public String toString() {
                        return "ChapterLessonBean{" +
                                "mDisposable=" + mDisposable +
                                ", categoryId=" + categoryId +
                                ", courseId='" + courseId + '\'' +
                                ", chapterId=" + chapterId +
                                ", createdAt='" + createdAt + '\'' +
                                ", subtitleState='" + subtitleState + '\'' +
                                ", subtitleUrl='" + subtitleUrl + '\'' +
                                ", courseName='" + courseName + '\'' +
                                ", courseImg='" + courseImg + '\'' +
                                ", chapterName='" + chapterName + '\'' +
                                ", id=" + id +
                                ", liveStatus=" + liveStatus +
                                ", name='" + name + '\'' +
                                ", openTime='" + openTime + '\'' +
                                ", sort=" + sort +
                                ", teacherId=" + teacherId +
                                ", updatedAt='" + updatedAt + '\'' +
                                ", chatHistory='" + chatHistory + '\'' +
                                ", isDeleteSelected=" + isDeleteSelected +
                                ", isEditState=" + isEditState +
                                ", url='" + url + '\'' +
                                ", totalSize=" + totalSize +
                                ", localPath='" + localPath + '\'' +
                                ", currentSize=" + currentSize +
                                ", progress=" + progress +
                                ", state=" + state +
                                ", isCache=" + isCache +
                                ", teacherName='" + teacherName + '\'' +
                                ", duration='" + duration + '\'' +
                                ", videoDownload=" + videoDownload +
                                ", point=" + point +
                                ", price=" + price +
                                ", allDuration='" + allDuration + '\'' +
                                ", isBuy=" + isBuy +
                                ", progressNum=" + progressNum +
                                ", isPlaying=" + isPlaying +
                                ", videoSize=" + videoSize +
                                ", isSelected=" + isSelected +
                                '}';
                    }

                    /**
                     * Returns null: a lesson is a leaf with no child nodes, so the tree stops here
                     * even though the class extends BaseExpandNode.
                     */
                    @Nullable
                    @Override
                    public List<BaseNode> getChildNode() {
                        return null;
                    }

                    /**
                     * Download choices for a lesson, with a URL and a size for each of high,
                     * normal and low quality. Sizes are boxed Long, so an absent quality can read
                     * null, and unboxing such a value into a long throws NullPointerException.
                     */
                    public static class VideoDownload {
                        private Long highQualitySize;
                        private String highQualityUrl;
                        private Long lowQualitySize;
                        private String lowQualityUrl;
                        private Long normalQualitySize;
                        private String normalQualityUrl;

                        public Long getHighQualitySize() {
                            return highQualitySize;
                        }

                        public String getHighQualityUrl() {
                            return highQualityUrl;
                        }

                        public Long getLowQualitySize() {
                            return lowQualitySize;
                        }

                        public String getLowQualityUrl() {
                            return lowQualityUrl;
                        }

                        public Long getNormalQualitySize() {
                            return normalQualitySize;
                        }

                        public String getNormalQualityUrl() {
                            return normalQualityUrl;
                        }

                        /**
                         * Each setter stores its value unchecked and independently, so a URL can
                         * exist without its size or the reverse; callers should check both before
                         * offering a quality.
                         */
                        public void setHighQualitySize(Long highQualitySize) {
                            this.highQualitySize = highQualitySize;
                        }

                        public void setHighQualityUrl(String highQualityUrl) {
                            this.highQualityUrl = highQualityUrl;
                        }

                        public void setLowQualitySize(Long lowQualitySize) {
                            this.lowQualitySize = lowQualitySize;
                        }

                        public void setLowQualityUrl(String lowQualityUrl) {
                            this.lowQualityUrl = lowQualityUrl;
                        }

                        public void setNormalQualitySize(Long normalQualitySize) {
                            this.normalQualitySize = normalQualitySize;
                        }

                        public void setNormalQualityUrl(String normalQualityUrl) {
                            this.normalQualityUrl = normalQualityUrl;
                        }
                    }
                }
            }
        }
    }
}
