package pdf.signature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import vd.h_2;
import vd.i;
import vd.p;

/**
 * Wraps one dictionary; every setter and getter reads or writes that dictionary, and this class
 * keeps no other state.
 */
public class CmsSignature implements be.c_2 {
    public final vd.d_2 dictionary;

    public static final i typeKey = i.o;
    public static final i contentsKey = i.X9;
    public static final i filterKey = i.W7;
    public static final i byteRangeKey = i.fg;
    public static final i lengthKey = i.n;
    public static final i rootKey = i.l;
    public static final i cadesDetachedKey = i.d0("ETSI.CAdES.detached");
    public static final i versionKey = i.m;

    public CmsSignature() {
        this.dictionary = new vd.d_2();
        this.dictionary.a2(i.Qf, i.Ge);
    }

    public CmsSignature(vd.d_2 dictionary) {
        this.dictionary = dictionary;
    }

    public void setByteRange(int[] ranges) {
        // Any length other than four is ignored without error, and an existing entry stays as it
        // was.
        if (ranges.length != 4) return;

        vd.a_2 byteRangeArray = new vd.a_2();
        for (int range : ranges) byteRangeArray.c0(h_2.h0(range));

        dictionary.a2(i.v2, byteRangeArray);
        byteRangeArray.W(true);
    }

    public int[] getByteRange() {
        vd.a_2 array = dictionary.m0(i.v2);
        // A missing entry gives an empty array, so the extract methods below fail when they index
        // into it.
        if (array == null) return new int[0];

        int size = array.size();
        int[] ranges = new int[size];
        for (int i = 0; i < size; i++) ranges[i] = array.getInt(i);
        return ranges;
    }

    public void setContents(byte[] contentBytes) {
        p pdString = new p(contentBytes);
        pdString.f0(true);
        dictionary.a2(i.z8, pdString);
    }

    public byte[] getContents() {
        vd.b_2 object = dictionary.H0(i.z8);
        if (object instanceof p) return ((p) object).Y();
        return new byte[0];
    }

    public void setFilter(i filter) {
        dictionary.a2(i.Qf, filter);
    }

    public void setSignerName(String name) {
        dictionary.g2(i.y8, name);
    }

    public String getSignerName() {
        return dictionary.C1(i.y8);
    }

    public void setSignatureInfo(QuestionFooter info) {
        dictionary.Z1(i.Rd, info);
    }

    public QuestionFooter getSignatureInfo() {
        vd.d_2 cert = dictionary.n0(i.Rd);
        return cert != null ? new QuestionFooter(cert) : null;
    }

    public void setContactName(String contact) {
        dictionary.g2(i.be, contact);
    }

    public String getContactName() {
        return dictionary.C1(i.be);
    }

    public void setLocation(String location) {
        dictionary.g2(i.Wb, location);
    }

    public String getLocation() {
        return dictionary.C1(i.Wb);
    }

    public void setReason(String reason) {
        dictionary.g2(i.yc, reason);
    }

    public String getReason() {
        return dictionary.C1(i.yc);
    }

    public void setSigningTime(Calendar calendar) {
        dictionary.L1(i.bc, calendar);
    }

    public Calendar getSigningTime() {
        return dictionary.A0(i.bc);
    }

    public void setAlgorithm(i algorithm) {
        dictionary.a2(i.gf, algorithm);
    }

    public String getAlgorithm() {
        return dictionary.x1(i.gf);
    }

    public void setSubFilter(i subFilter) {
        dictionary.a2(i.ka, subFilter);
    }

    public String getSubFilter() {
        return dictionary.x1(i.ka);
    }

    @Override
    public vd.d_2 s() {
        return this.dictionary;
    }

    public byte[] extractContent(InputStream in) throws IOException {
        int[] ranges = getByteRange();
        // the gap between the first and the second byte range
        int offset = ranges[0] + ranges[1] + 1;
        int length = ranges[2] - offset;

        ByteRangeStream contentStream = new ByteRangeStream(in, new int[]{offset, length});
        return readStream(contentStream);
    }

    public byte[] extractContentFromBytes(byte[] pdfBytes) throws IOException {
        int[] ranges = getByteRange();
        int offset = ranges[0] + ranges[1] + 1;
        int length = ranges[2] - offset;

        // If pdfBytes is shorter than offset + length, the stream stops at the end of the array.
        InputStream in = new ByteArrayInputStream(pdfBytes, offset, length);
        return readStream(in);
    }

    /**
     * Reads the stream to its end, drops the delimiter characters and decodes the rest as hex. The
     * strip check runs on each 1024-byte chunk, so a '<' or '(' at the start of any chunk is
     * dropped, not only at the start of the data.
     */
    public final byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int read;

        while ((read = in.read(temp)) != -1) {
            int start = 0;
            int end = read;

            if (temp[0] == '<' || temp[0] == '(') start = 1;
            // read is at least 1 inside the loop because temp is not empty, so temp[read - 1] is
            // in range.
            if (temp[read - 1] == '>' || temp[read - 1] == ')') end--;

            buffer.write(temp, start, end - start);
        }
        // Closes the stream it was given, including one the caller passed in.
        in.close();
        // ISO-8859-1 maps each byte to exactly one char, so the character count equals the byte
        // count.
        String hex = buffer.toString("ISO-8859-1");
        return p.e0(hex).Y();
    }

    public byte[] extractFromStream(InputStream inputStream) throws IOException {
        // Uses all four byte range entries, unlike extractContent, which reads the gap between
        // them.
        try (ByteRangeStream rangeStream = new ByteRangeStream(inputStream, getByteRange())) {
            return rangeStream.toByteArray();
        }
    }

    public byte[] extractFromBytes(byte[] pdfBytes) throws IOException {
        try (ByteRangeStream rangeStream = new ByteRangeStream(pdfBytes, getByteRange())) {
            return rangeStream.toByteArray();
        }
    }
}
