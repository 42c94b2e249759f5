/*
 * Prints OkHttp requests and responses to the Android debug log, masking secrets in header values,
 * URL query parameters and JSON string fields. Each masking path goes through maskAuthorization
 * and maskValue, which keep a short prefix and suffix and the length. Bodies are logged only for
 * text-like media types: they are pretty-printed first and then redacted. All output goes through
 * printLines and logLine, which split on newlines and chunk long lines. As an interceptor it
 * passes the request on unchanged; logRequest and logResponse are separate entry points.
 */
package app.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HttpLogInterceptor implements Interceptor {
    public static final String TAG = "RxHttp";
    /**
     * logLine cuts longer lines into pieces of this size. For example, an 8000-character line is
     * logged as 3500, 3500 and 1000 characters.
     */
    public static final int MAX_LOG_LINE_LENGTH = 3500;

    public static final long MAX_BODY_SIZE = 1024 * 1024; // 1MB

    /**
     * Case-insensitive. Group 1 is the quoted key, the colon and the opening quote, group 2 is the
     * value up to the next quote, and group 3 is the closing quote. Only string values are
     * matched, and an escaped quote inside a value ends the match early.
     */
    public static final java.util.regex.Pattern JSON_TOKEN_PATTERN =
            java.util.regex.Pattern.compile("(?i)(\"(?:accessToken|refreshToken|token|sessionId|authorization|id_token)\"\\s*:\\s*\")([^\"]+)(\")");

    /**
     * Group 1 is the "?" or "&" together with the parameter name and "=", and group 2 is the value
     * up to the next "&" or "#".
     */
    public static final java.util.regex.Pattern URL_TOKEN_PATTERN =
            java.util.regex.Pattern.compile("(?i)([?&](?:token|access_token|refreshToken|refresh_token|authorization|id_token)=)([^&#]+)");

    /**
     * Returns true for any image type, and for application types whose subtype contains
     * octet-stream or protobuf. The type is compared as given, while the subtype is lowercased. A
     * null media type gives false.
     */
    public static boolean isBinaryMediaType(MediaType mediaType) {
        if (mediaType == null) return false;
        String type = mediaType.type();
        String subtype = mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase(Locale.getDefault());
        if ("image".equals(type)) return true;
        return "application".equals(type) && (subtype.contains("octet-stream") || subtype.contains("protobuf"));
    }

    /**
     * The subtype check ignores the main type, so application/vnd.api+json or image/svg+xml also
     * count as text. A null media type or a null type gives false.
     */
    public static boolean isTextMediaType(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) return false;
        String type = mediaType.type().toLowerCase(Locale.getDefault());
        String subtype = mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase(Locale.getDefault());
        if ("text".equals(type)) return true;
        return subtype.contains("json") || subtype.contains("xml") || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    /**
     * Pretty-prints with a 2-space indent only when the trimmed body starts with "{" or "[" and
     * parses. On a parse failure, the original untrimmed body is returned.
     */
    public static String formatJson(String body) {
        if (TextUtils.isEmpty(body)) return "Empty/Null body";
        String clean = body.trim();
        try {
            if (clean.startsWith("{")) return new org.json.JSONObject(clean).toString(2);
            if (clean.startsWith("[")) return new org.json.JSONArray(clean).toString(2);
        } catch (Exception ignore) {
        }
        return body;
    }

    /**
     * Works like maskToken but does not trim, so the reported length includes any surrounding
     * whitespace.
     */
    public static String maskValue(String value) {
        if (TextUtils.isEmpty(value)) return "<empty>";
        String masked = value.length() <= 12
                ? "<redacted>"
                : value.substring(0, 8) + "..." + value.substring(value.length() - 4);
        return masked + "(len=" + value.length() + ")";
    }

    /**
     * For example, "token":"abcdefghijklmnop" becomes "token":"abcdefgh...mnop(len=16)".
     * quoteReplacement stops any "$" or "\" in the rebuilt text from being read as group
     * references.
     */
    public static String redactJsonTokens(String body) {
        if (TextUtils.isEmpty(body)) return body;
        java.util.regex.Matcher matcher = JSON_TOKEN_PATTERN.matcher(body);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String value = maskAuthorization(matcher.group(2));
            matcher.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(matcher.group(1) + value + matcher.group(3)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Header names are matched lowercased, and a null name becomes "". Any name containing
     * "authorization", such as Proxy-Authorization, is also masked. All other values are returned
     * unchanged.
     */
    public static String redactHeaderValue(String name, String value) {
        String key = name == null ? "" : name.toLowerCase(Locale.US);
        if ("authorization".equals(key)) return maskAuthorization(value);
        if ("cookie".equals(key)
                || "set-cookie".equals(key)
                || "token".equals(key)
                || "access-token".equals(key)
                || "refresh-token".equals(key)
                || "x-token".equals(key)
                || key.contains("authorization")) {
            return maskAuthorization(value);
        }
        return value;
    }

    /**
     * For example, "?token=abc&x=1" becomes "?token=<redacted>(len=3)&x=1", because a value of 12
     * characters or fewer is fully hidden.
     */
    public static String redactUrlTokens(String url) {
        if (TextUtils.isEmpty(url)) return url;
        java.util.regex.Matcher matcher = URL_TOKEN_PATTERN.matcher(url);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String value = maskAuthorization(matcher.group(2));
            matcher.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(matcher.group(1) + value));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * The "Bearer " prefix, including its space, is matched case-insensitively and re-emitted as
     * "Bearer ", so only the credential is masked. For example, "bearer 123" becomes "Bearer
     * <redacted>(len=3)".
     */
    public static String maskAuthorization(String value) {
        if (TextUtils.isEmpty(value)) return "<empty>";
        String trimmed = value.trim();
        if (trimmed.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return "Bearer " + maskValue(trimmed.substring(7).trim());
        }
        return maskValue(trimmed);
    }

    public final void printLines(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // A limit of -1 keeps trailing empty strings, so blank lines in pretty-printed JSON are
        // still logged.
        String[] lines = msg.split("\n", -1);
        for (String line : lines) logLine(line);
    }

    public final void logBody(String bodyText) {
        printLines("Body:");
        // Formatting runs before redaction. The JSON pattern allows whitespace after the colon, so
        // the indented "key": "value" output still matches.
        printLines(redactJsonTokens(formatJson(bodyText)));
    }

    public final void logLine(String line) {
        if (line.length() <= MAX_LOG_LINE_LENGTH) {
            Log.d(TAG, line);
            return;
        }
        int pos = 0;
        while (pos < line.length()) {
            int end = Math.min(pos + MAX_LOG_LINE_LENGTH, line.length());
            Log.d(TAG, line.substring(pos, end));
            pos = end;
        }
    }

    public final void logHeaders(Headers headers) {
        if (headers == null || headers.size() == 0) return;
        for (int i = 0; i < headers.size(); i++) {
            printLines(headers.name(i) + ": " + redactHeaderValue(headers.name(i), headers.value(i)));
        }
    }

    public final void logRequest(Request request) {
        printLines("<------ smartpen okhttp request start ------>");
        printLines(request.method() + " " + redactUrlTokens(request.url().toString()));
        // Header values are masked by redactHeaderValue before printing.
        logHeaders(request.headers());
        RequestBody body = request.body();
        if (body == null) {
            printLines("<------ smartpen okhttp request end ------>");
            return;
        }
        MediaType contentType = body.contentType();
        // Bodies of non-text or unknown media types are not read; only the "(omitted)" marker is
        // printed.
        if (isTextMediaType(contentType)) {
            logBody(readBody(body));
        } else {
            printLines("Body: (omitted)");
        }
        printLines("<------ smartpen okhttp request end ------>");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Passes the request through untouched; nothing is logged here.
        return chain.proceed(chain.request());
    }

    /**
     * tookMs comes from the caller. Only the status line and headers are printed, not the response
     * body.
     */
    public final void logResponse(Response response, long tookMs) {
        Request request = response.request();
        printLines("<------ smartpen okhttp response start ------>");
        printLines(request.method() + " " + redactUrlTokens(request.url().toString()));
        printLines("is success: " + response.isSuccessful() + " - Received in: " + tookMs + "ms");
        printLines("Status Code: " + response.code() + " / " + response.message());
        logHeaders(response.headers());
    }

    public final String readBody(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // UTF-8 is used unless the body's content type declares a charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null && contentType.charset() != null) {
                charset = contentType.charset();
            }
            return buffer.readString(charset);
        } catch (Exception e) {
            // A failure returns a small JSON-like error string, which logBody then formats and
            // logs in place of the body.
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }
}
