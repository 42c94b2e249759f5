/*
 * Models a handout response and the three-level tree it carries: a course's handout list, its
 * chapters, and the handout files in each chapter. The outer bean wraps the payload with presence,
 * error and extension fields. DataHandoutBean, HandoutListBean, HandoutListItem and HandoutBean
 * are each marked as Room entities, and list-valued fields are stored through the converter class
 * named on their owner. The two middle levels extend BaseExpandNode and hand their nodeList to the
 * tree through getChildNode, while HandoutBean reports no children and so forms the leaves.
 * Selection, edit and cache flags are plain stored values that nothing here recomputes.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.valrelia.xtjonline.db.converter.HandoutBeanConverter;
import com.valrelia.xtjonline.db.converter.HandoutListBeanConverter;
import com.valrelia.xtjonline.db.converter.HandoutListItemConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandoutDataBean {
    /**
     * Payload of the response; stays null until set, and dataPresent is a separate flag that
     * nothing here keeps in step with it.
     */
    private DataHandoutBean data;
    private boolean dataPresent;
    /**
     * Errors and extensions are untyped, so callers must cast or inspect the values themselves.
     */
    private List<?> errors;
    private Object extensions;

    /**
     * Rows are keyed by the pair courseCategoryId and courseId, so two rows may share a courseId
     * under different categories; the whole handoutList object is stored through
     * HandoutListBeanConverter.
     */
    @Entity(primaryKeys = {"courseCategoryId", "courseId"}, tableName = "dataHandoutBean")
    @TypeConverters({HandoutListBeanConverter.class})
    public static class DataHandoutBean {

        // Marked non-null because it is part of the composite key; setCourseCategoryId and
        // setCourseId do not check their argument.
        @NotNull
        private String courseCategoryId;

        @NotNull
        private String courseId;
        private HandoutListBean handoutList;

        // Its List<HandoutListItem> fields are stored through HandoutListItemConverter.
        @Entity(tableName = "handoutListBean")
        @TypeConverters({HandoutListItemConverter.class})
        public static class HandoutListBean extends BaseExpandNode {
            // beanCount and selectedNum are stored exactly as given; nothing in this class derives
            // them from the lists.
            private int beanCount;
            private String courseName;
            // handoutList and nodeList hold the same element type but are separate lists:
            // getChildNode reads only nodeList, so chapters in handoutList show up in the tree
            // only after being placed in nodeList.
            private List<HandoutListItem> handoutList;
            private int selectedNum;
            // Selection and edit flags start false and change only through their setters.
            private boolean isSelected = false;
            private boolean editState = false;
            // Starts as an empty list so getChildNode works before setNodeList is called; a null
            // passed to setNodeList would make the addAll in getChildNode throw
            // NullPointerException.
            private List<HandoutListItem> nodeList = new ArrayList();

            public int getBeanCount() {
                return this.beanCount;
            }

            @Override
            @Nullable
            public List<BaseNode> getChildNode() {
                // Copies nodeList into a new list on every call, so adding to or removing from the
                // result leaves nodeList unchanged, though the chapter objects themselves are
                // shared; three chapters give a fresh three-element list each time.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(this.nodeList);
                return arrayList;
            }

            public String getCourseName() {
                return this.courseName;
            }

            public List<HandoutListItem> getHandoutList() {
                return this.handoutList;
            }

            public List<HandoutListItem> getNodeList() {
                return this.nodeList;
            }

            public int getSelectedNum() {
                return this.selectedNum;
            }

            public boolean isEditState() {
                return this.editState;
            }

            public boolean isSelected() {
                return this.isSelected;
            }

            public void setBeanCount(int beanCount) {
                this.beanCount = beanCount;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setEditState(boolean editState) {
                this.editState = editState;
            }

            public void setHandoutList(List<HandoutListItem> handoutList) {
                this.handoutList = handoutList;
            }

            public void setNodeList(List<HandoutListItem> nodeList) {
                this.nodeList = nodeList;
            }

            public void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public void setSelectedNum(int selectedNum) {
                this.selectedNum = selectedNum;
            }

            // Prints only handoutList, but each chapter's own toString prints its handouts and
            // nodeList, so one call can walk the whole subtree.
            public String toString() {
                return "HandoutListBean{handoutList=" + this.handoutList + '}';
            }

            // Keyed by chapterName, so two chapters with the same name share one key; its
            // List<HandoutBean> fields are stored through HandoutBeanConverter.
            @Entity(tableName = "handoutListItem")
            @TypeConverters({HandoutBeanConverter.class})
            public static class HandoutListItem extends BaseExpandNode {

                @PrimaryKey
                private String chapterName;
                private boolean editState;
                // handout and nodeList follow the same split as one level up: only nodeList is
                // returned as children.
                private List<HandoutBean> handout;
                // isCache and editState are plain flags set by callers; the chapter's values are
                // not copied down to its handouts.
                private boolean isCache;
                private int selectedNum;
                private int sort;
                // Public, unlike the other flags, and read and written through isSelected and
                // setSelected; toString labels it isSelected.
                public boolean selected = false;
                private List<HandoutBean> nodeList = new ArrayList();

                // Leaf record for a single handout; implements Serializable, and its own fields
                // are primitives, Strings and boxed values.
                @Entity(tableName = "handoutBean")
                public static class HandoutBean extends BaseExpandNode implements Serializable {
                    private int chapterId;
                    /**
                     * courseId is an int here while DataHandoutBean keys on a String courseId, so
                     * comparing the two needs a conversion.
                     */
                    private int courseId;
                    private String createdAt;
                    private boolean editState;
                    private int handoutType;
                    private int id;
                    private boolean isCache;
                    private String name;
                    /**
                     * size is text as given, while sizeByte is a boxed Long that may be null;
                     * nothing here derives one from the other.
                     */
                    private String size;
                    private Long sizeByte;
                    /**
                     * Boxed and starts as FALSE; setSelected accepts null, after which getSelected
                     * returns null and unboxing that result would throw.
                     */
                    private Boolean isSelected = Boolean.FALSE;
                    private String updatedAt;
                    private String url;

                    public int getChapterId() {
                        return this.chapterId;
                    }

                    public int getCourseId() {
                        return this.courseId;
                    }

                    public String getCreatedAt() {
                        return this.createdAt;
                    }

                    public int getHandoutType() {
                        return this.handoutType;
                    }

                    public int getId() {
                        return this.id;
                    }

                    public String getName() {
                        return this.name;
                    }

                    public Boolean getSelected() {
                        return this.isSelected;
                    }

                    public String getSize() {
                        return this.size;
                    }

                    public Long getSizeByte() {
                        return this.sizeByte;
                    }

                    public String getUpdatedAt() {
                        return this.updatedAt;
                    }

                    public String getUrl() {
                        return this.url;
                    }

                    public boolean isCache() {
                        return this.isCache;
                    }

                    public boolean isEditState() {
                        return this.editState;
                    }

                    public void setCache(boolean isCache) {
                        this.isCache = isCache;
                    }

                    public void setChapterId(int chapterId) {
                        this.chapterId = chapterId;
                    }

                    public void setCourseId(int courseId) {
                        this.courseId = courseId;
                    }

                    public void setCreatedAt(String createdAt) {
                        this.createdAt = createdAt;
                    }

                    public void setEditState(boolean editState) {
                        this.editState = editState;
                    }

                    public void setHandoutType(int handoutType) {
                        this.handoutType = handoutType;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSelected(Boolean bool) {
                        this.isSelected = bool;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }

                    public void setSizeByte(Long sizeByte) {
                        this.sizeByte = sizeByte;
                    }

                    public void setUpdatedAt(String updatedAt) {
                        this.updatedAt = updatedAt;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String toString() {
                        // Leaves out createdAt, updatedAt, editState and isCache.
                        return "HandoutBean{chapterId=" + this.chapterId + ", courseId=" + this.courseId + ", handoutType=" + this.handoutType + ", id=" + this.id + ", name='" + this.name + "', size='" + this.size + "', url='" + this.url + "', sizeByte=" + this.sizeByte + ", isSelected=" + this.isSelected + '}';
                    }

                    @Override
                    @Nullable
                    public List<BaseNode> getChildNode() {
                        // Null children mark a handout as a leaf, so the tree has nothing to
                        // expand below it.
                        return null;
                    }
                }

                public String getChapterName() {
                    return this.chapterName;
                }

                @Override
                @Nullable
                public List<BaseNode> getChildNode() {
                    // Builds a fresh copy of nodeList on each call, as HandoutListBean does, so
                    // callers cannot change the stored list through the result.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(this.nodeList);
                    return arrayList;
                }

                public List<HandoutBean> getHandout() {
                    return this.handout;
                }

                public List<HandoutBean> getNodeList() {
                    return this.nodeList;
                }

                public int getSelectedNum() {
                    return this.selectedNum;
                }

                public int getSort() {
                    return this.sort;
                }

                public boolean isCache() {
                    return this.isCache;
                }

                public boolean isEditState() {
                    return this.editState;
                }

                public boolean isSelected() {
                    return this.selected;
                }

                public void setCache(boolean isCache) {
                    this.isCache = isCache;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public void setEditState(boolean editState) {
                    this.editState = editState;
                }

                public void setHandout(List<HandoutBean> handout) {
                    this.handout = handout;
                }

                public void setNodeList(List<HandoutBean> nodeList) {
                    this.nodeList = nodeList;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public void setSelectedNum(int selectedNum) {
                    this.selectedNum = selectedNum;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String toString() {
                    // Includes handout and nodeList, which print every HandoutBean through its own
                    // toString, so the output grows with the chapter's size.
                    return "HandoutListItem{chapterName='" + this.chapterName + "', handout=" + this.handout + ", sort=" + this.sort + ", selectedNum=" + this.selectedNum + ", isSelected=" + this.selected + ", nodeList=" + this.nodeList + '}';
                }
            }
        }

        public String getCourseCategoryId() {
            return this.courseCategoryId;
        }

        public String getCourseId() {
            return this.courseId;
        }

        public HandoutListBean getHandoutList() {
            return this.handoutList;
        }

        public void setCourseCategoryId(String courseCategoryId) {
            this.courseCategoryId = courseCategoryId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setHandoutList(HandoutListBean handoutListBean) {
            this.handoutList = handoutListBean;
        }

        // Nests handoutList's toString, so printing one DataHandoutBean can cover the whole tree.
        public String toString() {
            return "DataHandoutBean{courseCategoryId='" + this.courseCategoryId + "', courseId='" + this.courseId + "', handoutList=" + this.handoutList + '}';
        }
    }

    public DataHandoutBean getData() {
        return this.data;
    }

    public List<?> getErrors() {
        return this.errors;
    }

    public Object getExtensions() {
        return this.extensions;
    }

    public boolean isDataPresent() {
        return this.dataPresent;
    }

    public void setData(DataHandoutBean dataHandoutBean) {
        this.data = dataHandoutBean;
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
}
