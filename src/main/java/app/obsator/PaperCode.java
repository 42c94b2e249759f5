/*
 * Immutable value holding section, owner, notebook and page numbers, with getters and a readable
 * toString.
 */
package app.obsator;

/**
 * 结构化纸码：分区、属主、笔记本和页号。
 */
public final class PaperCode {

    public final int sectionId;
    public final int ownerId;
    public final int bookId;
    public final int pageId;

    /**
     * No range checks happen here. PageIdCodec.encodePaperCode checks owner, book and page when
     * encoding and leaves sectionId out.
     */
    public PaperCode(int sectionId, int ownerId, int bookId, int pageId) {
        this.sectionId = sectionId;
        this.ownerId = ownerId;
        this.bookId = bookId;
        this.pageId = pageId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getBookId() {
        return bookId;
    }

    public int getPageId() {
        return pageId;
    }

    @Override
    public String toString() {
        return "PaperCode{sectionId=" + sectionId
                + ", ownerId=" + ownerId
                + ", bookId=" + bookId
                + ", pageId=" + pageId
                + "}";
    }
}
