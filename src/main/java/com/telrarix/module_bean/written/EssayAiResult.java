/*
 * Carries one step of a streamed AI analysis: its type code, content, id, index and score, plus a
 * flag that marks the final step. Consumers read steps one by one and use end to know when the
 * sequence is over.
 */
package com.telrarix.module_bean.written;

import java.io.Serializable;

public class EssayAiResult implements Serializable {

    /**
     * AI解析结果的 类型：
     * 0 分析 （讲解这道题目想要测试学生什么核心素养）
     * 1 知识点
     * 2 知识点分析
     * 3 得分点
     * 4 标准答案
     * 5 解题思路
     * 6 解题步骤
     * 7 解析结束的文字信息
     * 9 智能批阅完全得分的示例
     * 10 介绍批阅标准
     */
    private int msg_type;

    /**
     * AI解析的最后一个步骤
     */
    private boolean end;
    /**
     * 解析步骤的内容
     */
    private String content;

    /**
     * 解析步骤的 ID
     */
    private String id;
    /**
     * 解析步骤的索引
     */
    private int index;

    /**
     * 分数
     */
    private float score;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public float getScore() {
        return score;
    }

    /**
     * end is a primitive that starts false, so a result read before any value is set, or parsed
     * from data without it, never counts as the last step.
     */
    public boolean isEnd() {
        return end;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Any int is accepted, and codes outside the documented set are stored as given without a
     * check.
     */
    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
