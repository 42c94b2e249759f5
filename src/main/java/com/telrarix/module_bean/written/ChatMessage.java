/*
 * Represents one message in a chat-style exchange: a type label, a numeric role and the message
 * text, all kept as plain mutable fields.
 */
package com.telrarix.module_bean.written;

import java.io.Serializable;

public class ChatMessage implements Serializable {

    /**
     * <p>
     * 消息类型：
     * ：核心素养直接使用 core
     * 分析总结：analysisSummary
     * 知识点：keyPoint
     * 得分点：pointsOfScore
     * 标准解答：standardAnswer
     * 解题思路：solutionIdea
     * 标准解答步骤：solutionSteps
     * 智能批阅完全得分示例：scoringExample
     * 介绍批阅标准：scoringCriteria
     * 按顺序依次是：核心素养、分析总结、知识点、得分点、标准解答、解题思路、标准解答步骤、智能批阅、介绍批阅标准
     */
    private String type;

    /**
     * 角色：
     * 1 大模型
     * 2/（<=0） 用户
     */
    private int role;

    /**
     * 内容
     */
    private String content;

    /**
     * This is the only constructor, so every instance starts with all three values. Neither type
     * nor role is validated here, so any string or int is stored as given and can be replaced
     * later through the setters.
     */
    public ChatMessage(String type, int role, String content) {
        this.type = type;
        this.role = role;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setType(String type) {
        this.type = type;
    }
}
