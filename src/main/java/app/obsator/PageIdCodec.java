/*
 * Packs owner, notebook and local page numbers into one long page id and back. encode range-checks
 * each part, joins them into a 26-bit body and adds the decimal prefix above the low eight decimal
 * digits. decode checks that prefix and splits the body with the same shifts and masks.
 */
package app.obsator;

/**
 * 十进制前缀页码与 ownerId、bookId、pageId 之间的编解码。
 */
public final class PageIdCodec {

    /**
     * 十进制固定前缀。
     */
    public static final long DECIMAL_PREFIX = 123456L;

    /**
     * 八位十进制后缀的模数。
     */
    public static final long PAGE_ID_MODULUS = 100_000_000L;

    /**
     * 解码后的 ownerId、bookId 和 pageId。
     */
    public static final class PageAddress {
        public final int ownerId;
        public final int bookId;
        public final int pageId;

        public PageAddress(int ownerId, int bookId, int pageId) {
            this.ownerId = ownerId;
            this.bookId = bookId;
            this.pageId = pageId;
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
    }

    /**
     * 把十进制页码拆回 ownerId、bookId 和 pageId。
     */
    public static PageAddress decode(long pageId) {
        // Integer division drops the eight-digit body. Any other value above it, including
        // anything from a negative id, fails the prefix check.
        long decimalPrefix = pageId / PAGE_ID_MODULUS;
        if (decimalPrefix != DECIMAL_PREFIX) {
            throw new IllegalArgumentException("pageId does not use the decimal-prefix scheme: " + pageId);
        }

        long bodyPageId = pageId % PAGE_ID_MODULUS;
        int ownerId = (int) ((bodyPageId >>> 18) & 0xFFL);
        int bookId = (int) ((bodyPageId >>> 8) & 0x3FFL);
        int localPageNo = (int) (bodyPageId & 0xFFL);

        return new PageAddress(ownerId, bookId, localPageNo);
    }

    /**
     * 按十进制前缀规则把属主、笔记本和本地页号编码成 page id。
     */
    public static long encode(int ownerId, int bookId, int localPageNo) {
        checkRange("ownerId", ownerId, 0, 0xFF);
        checkRange("bookId", bookId, 0, 0x3FF);
        checkRange("pageId", localPageNo, 0, 0xFF);

        // Owner takes bits 18–25, book takes bits 8–17 and page takes bits 0–7, so the largest
        // body is 2^26−1 = 67,108,863, which is below the modulus. Example: owner 1, book 2, page
        // 3 gives 262144 + 512 + 3 = 262659, so the id is 12345600262659.
        long bodyPageId = ((long) ownerId << 18)
                | ((long) bookId << 8)
                | localPageNo;
        return DECIMAL_PREFIX * PAGE_ID_MODULUS + bodyPageId;
    }

    /**
     * 把结构化纸码直接编码成 page id。
     */
    public static long encodePaperCode(PaperCode paperCode) {
        if (paperCode == null) {
            throw new IllegalArgumentException("paper code must not be null");
        }
        // sectionId is not part of the encoded id.
        return encode(paperCode.getOwnerId(), paperCode.getBookId(), paperCode.getPageId());
    }

    /**
     * 超出 [min, max] 范围时抛出异常，避免各字段的位段互相重叠。
     */
    public static void checkRange(String field, int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException(field + " out of range: " + value);
        }
    }
}
