package pdf;

/**
 * Paper kinds of the pen's printed documents by document type: 1 handout and 2 offline
 * wrong-question book on A4, 3 notebook on the smaller note paper.
 */
public final class PaperFormats {
    public static final int TYPE_NOTEBOOK = 3;

    private PaperFormats() {
    }

    public static boolean isNoteType(int documentType) {
        return documentType == TYPE_NOTEBOOK;
    }

    /** The note paper is the one smaller than A4. */
    public static boolean isSmallFormat(int documentType) {
        return isNoteType(documentType);
    }
}
