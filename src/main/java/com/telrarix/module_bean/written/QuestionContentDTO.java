/*
 * Describes one block of question content that can hold several forms at once: plain text, LaTeX
 * and an HTML layout, with a type code, string width and height, style entries and an optional
 * list of sub-blocks. StyleDTO pairs a style_type with an AttrDTO of size and value strings.
 * ContentDTO repeats the display fields without key or a sub-list. The @SerializedName annotation
 * ties one JSON key to a field for Gson, which otherwise uses field names as written.
 */
package com.telrarix.module_bean.written;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on the nested classes, so changing any of their fields
 * alters the derived id and breaks reading older serialized copies.
 */
public class QuestionContentDTO implements Serializable {
    /**
     * height :
     * html_layout :
     * key :
     * latex :
     * text :
     * type : 1
     * width :
     */

    private String height;
    /**
     * The text forms are separate fields, and nothing here chooses among text, latex and
     * html_layout. The reader decides which to render and must cope with any of them being null.
     */
    private String html_layout;
    private String key;
    private String latex;
    private List<StyleDTO> style;
    private String text;
    /**
     * This is a primitive int, so a block without a type reads 0.
     */
    private int type;
    /**
     * Width and height are strings, so layout code must parse them and handle values that are not
     * numbers.
     */
    private String width;
    /**
     * Sub-blocks of this block. ContentDTO has no content field of its own, so nesting stops one
     * level below.
     */
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() {
        return content;
    }

    public String getHeight() {
        return height;
    }

    public String getHtml_layout() {
        return html_layout;
    }

    public String getKey() {
        return key;
    }

    public String getLatex() {
        return latex;
    }

    public List<StyleDTO> getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHtml_layout(String html_layout) {
        this.html_layout = html_layout;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLatex(String latex) {
        this.latex = latex;
    }

    public void setStyle(List<StyleDTO> style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public static class ContentDTO implements Serializable {
        private String height;
        private String html_layout;
        private String latex;
        private List<StyleDTO> style;

        public String getHeight() {
            return height;
        }

        public String getHtml_layout() {
            return html_layout;
        }

        public String getLatex() {
            return latex;
        }

        public List<StyleDTO> getStyle() {
            return style;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHtml_layout(String html_layout) {
            this.html_layout = html_layout;
        }

        public void setLatex(String latex) {
            this.latex = latex;
        }

        public void setStyle(List<StyleDTO> style) {
            this.style = style;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * These three fields are declared after the methods. Declaration order does not change
         * Gson's key mapping or what the getters return.
         */
        private String text;
        private int type;
        private String width;
    }

    /**
     * The JSON key for attr is capitalised, so the annotation is what lets Gson fill it; without
     * the annotation the field stays null.
     */
    public static class StyleDTO implements Serializable {
        /**
         * Attr : {"height":"36","val_attr":"Math/MJX/Fonts/HTML-CSS/TeX/png/Main/Regular/email.png","width":"22"}
         * style_type : image
         */

        @SerializedName("Attr")
        private AttrDTO attr;
        /**
         * style_type and attr are set independently, so a StyleDTO may have either one null.
         */
        private String style_type;

        public AttrDTO getAttr() {
            return attr;
        }

        public String getStyle_type() {
            return style_type;
        }

        public void setAttr(AttrDTO attr) {
            this.attr = attr;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }
    }

    /**
     * Size and value are strings stored exactly as received, so any numeric use of height or width
     * needs parsing.
     */
    public static class AttrDTO implements Serializable {
        /**
         * height : 36
         * val_attr : Math/MJX/Fonts/HTML-CSS/TeX/png/Main/Regular/email.png
         * width : 22
         */

        private String height;
        private String val_attr;
        private String width;

        public String getHeight() {
            return height;
        }

        public String getVal_attr() {
            return val_attr;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setVal_attr(String val_attr) {
            this.val_attr = val_attr;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
