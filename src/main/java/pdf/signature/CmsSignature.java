/*
 * Wraps a PDF signature dictionary and reads or writes its entries, such as byte range, hex
 * contents, filter, sub-filter, signer details and signing time, directly in the held
 * COSDictionary. The extraction methods apply the stored byte range to the raw PDF bytes.
 * extractContent and extractContentFromBytes pull out the gap between the two signed ranges and
 * decode it from hex through readStream. extractFromStream and extractFromBytes return the signed
 * ranges themselves. The byte range must therefore be set, with four entries, before any
 * extraction call.
 */
package pdf.signature;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.COSFilterInputStream;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.PDPropBuild;

public class CmsSignature implements COSObjectable {
    /**
     * Held by reference: every setter writes into this dictionary, and getCOSObject hands out the
     * same instance.
     */
    public final COSDictionary dictionary;

    public static final COSName typeKey = COSName.ADOBE_PPKLITE;
    public static final COSName contentsKey = COSName.ENTRUST_PPKEF;
    public static final COSName filterKey = COSName.CICI_SIGNIT;
    public static final COSName byteRangeKey = COSName.VERISIGN_PPKVS;
    public static final COSName lengthKey = COSName.ADBE_X509_RSA_SHA1;
    public static final COSName rootKey = COSName.ADBE_PKCS7_DETACHED;
    public static final COSName cadesDetachedKey = COSName.getPDFName("ETSI.CAdES.detached");
    public static final COSName versionKey = COSName.ADBE_PKCS7_SHA1;

    public CmsSignature() {
        // A new dictionary starts with /Type /Sig, while the wrapping constructor adds nothing to
        // the dictionary it receives.
        this.dictionary = new COSDictionary();
        this.dictionary.setItem(COSName.TYPE, COSName.SIG);
    }

    public CmsSignature(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public void setByteRange(int[] ranges) {
        // Any array that does not have exactly four values is dropped silently, so an earlier byte
        // range stays in place.
        if (ranges.length != 4) return;

        COSArray byteRangeArray = new COSArray();
        for (int range : ranges) byteRangeArray.add(COSInteger.get(range));

        dictionary.setItem(COSName.BYTERANGE, byteRangeArray);
        // Marked direct so the array is written inline in the signature dictionary rather than as
        // a separate indirect object.
        byteRangeArray.setDirect(true);
    }

    public int[] getByteRange() {
        COSArray array = dictionary.getCOSArray(COSName.BYTERANGE);
        // An absent entry yields an empty array, not null, so callers that index into the result
        // need the entry to exist.
        if (array == null) return new int[0];

        int size = array.size();
        int[] ranges = new int[size];
        for (int i = 0; i < size; i++) ranges[i] = array.getInt(i);
        return ranges;
    }

    public void setContents(byte[] contentBytes) {
        COSString pdString = new COSString(contentBytes);
        // Forcing hex form writes the value as <...>, which is the bracketed hex that readStream
        // strips and decodes.
        pdString.setForceHexForm(true);
        dictionary.setItem(COSName.CONTENTS, pdString);
    }

    public byte[] getContents() {
        COSBase object = dictionary.getDictionaryObject(COSName.CONTENTS);
        if (object instanceof COSString) return ((COSString) object).getBytes();
        return new byte[0];
    }

    public void setFilter(COSName filter) {
        // Uses the same key as setAlgorithm, so whichever of the two runs last wins.
        dictionary.setItem(COSName.FILTER, filter);
    }

    public void setSignerName(String name) {
        dictionary.setString(COSName.NAME, name);
    }

    public String getSignerName() {
        return dictionary.getString(COSName.NAME);
    }

    public void setSignatureInfo(PDPropBuild info) {
        dictionary.setItem(COSName.PROP_BUILD, info);
    }

    public PDPropBuild getSignatureInfo() {
        COSDictionary cert = dictionary.getCOSDictionary(COSName.PROP_BUILD);
        // Builds a fresh wrapper over the nested dictionary on each call, or returns null when
        // /Prop_Build is absent.
        return cert != null ? new PDPropBuild(cert) : null;
    }

    public void setContactName(String contact) {
        dictionary.setString(COSName.CONTACT_INFO, contact);
    }

    public String getContactName() {
        return dictionary.getString(COSName.CONTACT_INFO);
    }

    public void setLocation(String location) {
        dictionary.setString(COSName.LOCATION, location);
    }

    public String getLocation() {
        return dictionary.getString(COSName.LOCATION);
    }

    public void setReason(String reason) {
        dictionary.setString(COSName.REASON, reason);
    }

    public String getReason() {
        return dictionary.getString(COSName.REASON);
    }

    public void setSigningTime(Calendar calendar) {
        dictionary.setDate(COSName.M, calendar);
    }

    public Calendar getSigningTime() {
        return dictionary.getDate(COSName.M);
    }

    public void setAlgorithm(COSName algorithm) {
        dictionary.setItem(COSName.FILTER, algorithm);
    }

    public String getAlgorithm() {
        return dictionary.getNameAsString(COSName.FILTER);
    }

    public void setSubFilter(COSName subFilter) {
        dictionary.setItem(COSName.SUB_FILTER, subFilter);
    }

    public String getSubFilter() {
        return dictionary.getNameAsString(COSName.SUB_FILTER);
    }

    @Override
    public COSDictionary getCOSObject() {
        return this.dictionary;
    }

    public byte[] extractContent(InputStream in) throws IOException {
        int[] ranges = getByteRange();
        // the gap between the first and the second byte range
        int offset = ranges[0] + ranges[1] + 1;
        // Example: byte range {0, 840, 960, 240} gives offset 841 and length 119. This skips the
        // gap's first byte at 840 and ends at byte 959, just before the second range starts at
        // 960.
        int length = ranges[2] - offset;

        // The filter stream exposes only this one offset and length pair of the input.
        COSFilterInputStream contentStream = new COSFilterInputStream(in, new int[]{offset, length});
        return readStream(contentStream);
    }

    public byte[] extractContentFromBytes(byte[] pdfBytes) throws IOException {
        int[] ranges = getByteRange();
        int offset = ranges[0] + ranges[1] + 1;
        int length = ranges[2] - offset;

        // Reads the same gap as extractContent, but directly from the in-memory PDF bytes.
        InputStream in = new ByteArrayInputStream(pdfBytes, offset, length);
        return readStream(in);
    }

    public final byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int read;

        // Works in 1024-byte chunks. In each chunk a leading '<' or '(' and a trailing '>' or ')'
        // are dropped, so the delimiters around the hex string never reach the decoder.
        while ((read = in.read(temp)) != -1) {
            int start = 0;
            int end = read;

            if (temp[0] == '<' || temp[0] == '(') start = 1;
            if (temp[read - 1] == '>' || temp[read - 1] == ')') end--;

            buffer.write(temp, start, end - start);
        }
        // Closes the stream it was given, so callers must not reuse that stream afterwards.
        in.close();
        // ISO-8859-1 maps each byte to one char, which keeps the hex digits unchanged for
        // parseHex.
        String hex = buffer.toString("ISO-8859-1");
        return COSString.parseHex(hex).getBytes();
    }

    public byte[] extractFromStream(InputStream inputStream) throws IOException {
        // Passes the whole four-value byte range, so the result is the two signed ranges joined
        // with the gap left out. The filter stream is closed afterwards.
        try (COSFilterInputStream rangeStream = new COSFilterInputStream(inputStream, getByteRange())) {
            return rangeStream.toByteArray();
        }
    }

    public byte[] extractFromBytes(byte[] pdfBytes) throws IOException {
        // Same as extractFromStream, but over an in-memory PDF.
        try (COSFilterInputStream rangeStream = new COSFilterInputStream(pdfBytes, getByteRange())) {
            return rangeStream.toByteArray();
        }
    }
}
