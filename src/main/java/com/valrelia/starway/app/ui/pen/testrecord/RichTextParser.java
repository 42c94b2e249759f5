/*
 * Splits rich text into an ordered stream of text chunks and image URLs delivered to a
 * ChunkListener, using IMG_TAG_PATTERN to find img tags and their src values. Text between tags is
 * emitted as text, trimmed unless whitespace is preserved, and a trailing bare URL is emitted as
 * an image. The other helpers normalize protocol-relative URLs, recognise image URLs, strip img
 * tags, and test for non-LaTeX images by running the same parse.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 富文本按 HTML img 标签拆分文本与图片 URL */
public final class RichTextParser {

    /**
     * The src value may be double-quoted, single-quoted or unquoted, and each form fills a
     * different group. The match ends at the value, not at the tag's closing bracket.
     */
    public static final Pattern IMG_TAG_PATTERN = Pattern.compile(
            "<img[^>]*?\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
            Pattern.CASE_INSENSITIVE);

    public static final Pattern URL_PATTERN = Pattern.compile(
            "^https?://\\S+(\\.(png|jpg|jpeg|webp|gif|bmp)|/question/|/image/|/img/|oss-|xtjstatic)(\\?.*)?$",
            Pattern.CASE_INSENSITIVE);

    public interface ChunkListener {
        void onText(@NonNull String text);

        void onImage(@NonNull String src);
    }

    /**
     * Returns the first non-blank group, trimmed, or "" when the value is empty, as in src="".
     */
    public static String extractSrc(@NonNull Matcher matcher) {
        for (int i = 1; i <= matcher.groupCount(); i++) {
            String src = matcher.group(i);
            if (src != null && !src.trim().isEmpty()) {
                return src.trim();
            }
        }
        return "";
    }

    /**
     * Protocol-relative URLs get https first. Beyond URL_PATTERN, a path ending in svg or a URL
     * containing /upload also passes, so "//h/a.PNG?v=2" is accepted.
     */
    public static boolean isImageUrl(@Nullable String value) {
        if (value == null) {
            return false;
        }
        String src = value.trim();
        if (src.startsWith("//")) {
            src = "https:" + src;
        }
        if (!src.startsWith("http://") && !src.startsWith("https://")) {
            return false;
        }
        if (URL_PATTERN.matcher(src).matches()) {
            return true;
        }
        int q = src.indexOf('?');
        String path = q > 0 ? src.substring(0, q) : src;
        if (path.matches("(?i).+\\.(png|jpg|jpeg|webp|gif|bmp|svg)")) {
            return true;
        }
        String lower = src.toLowerCase(Locale.US);
        return lower.contains("/image/")
                || lower.contains("/img/")
                || lower.contains("/question/")
                || lower.contains("oss-")
                || lower.contains("xtjstatic")
                || lower.contains("/upload");
    }

    @NonNull
    public static String normalizeUrl(@Nullable String src) {
        if (src == null) {
            return "";
        }
        String url = src.trim();
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }

    /**
     * Returns the index just past the next '>' at or after fromPos, or fromPos itself when there
     * is none.
     */
    public static int findTagEnd(@NonNull String text, int fromPos) {
        int i = Math.max(0, Math.min(fromPos, text.length()));
        while (i < text.length() && text.charAt(i) != '>') {
            i++;
        }
        return i < text.length() ? i + 1 : fromPos;
    }

    @NonNull
    public static String stripImgTags(@Nullable String raw) {
        if (raw == null || raw.isEmpty()) {
            return "";
        }
        return raw.replaceAll("(?i)<img\\b[^>]*>", "").trim();
    }

    /**
     * True when the text holds an image that is not a LaTeX formula picture.
     */
    public static boolean containsImage(@Nullable String raw) {
        final boolean[] found = {false};
        parseRichText(raw, new ChunkListener() {
            @Override
            public void onText(@NonNull String text) {
            }

            @Override
            public void onImage(@NonNull String src) {
                if (!ImageUrlUtils.isLatexUrl(normalizeUrl(src))) {
                    found[0] = true;
                }
            }
        });
        return found[0];
    }

    /**
     * Merged text chunks are trimmed; null gives "".
     */
    @NonNull
    public static String normalizeText(@Nullable String text) {
        return text == null ? "" : text.trim();
    }

    public static void parseRichText(@Nullable String raw, @NonNull ChunkListener listener) {
        parseContent(raw, false, listener);
    }

    public static void parsePreservingWhitespace(@Nullable String raw, @NonNull ChunkListener listener) {
        parseContent(raw, true, listener);
    }

    public static void parseContent(@Nullable String raw, boolean preserveWhitespace, @NonNull ChunkListener listener) {
        String text = raw == null ? "" : raw.trim();
        if (text.isEmpty()) {
            return;
        }
        // last is where unconsumed text starts; handled records whether the listener received
        // anything.
        Matcher matcher = IMG_TAG_PATTERN.matcher(text);
        int last = 0;
        boolean handled = false;
        while (matcher.find()) {
            // Skips a match that begins inside a tag already consumed by findTagEnd.
            if (matcher.start() < last) {
                continue;
            }
            String before = text.substring(last, matcher.start());
            if (!preserveWhitespace) {
                before = before.trim();
            }
            if (!before.isEmpty()) {
                listener.onText(before);
                handled = true;
            }
            String src = extractSrc(matcher);
            if (!TextUtils.isEmpty(src)) {
                listener.onImage(src);
                handled = true;
            }
            // Consumes the attributes after src, up to '>', so they are not emitted as text.
            last = findTagEnd(text, matcher.end());
        }
        String tail = text.substring(last);
        if (!preserveWhitespace) {
            tail = tail.trim();
        }
        if (!tail.isEmpty()) {
            // With preserved whitespace, the tail is trimmed only for the URL test and the image
            // call.
            if (isImageUrl(tail.trim())) {
                listener.onImage(tail.trim());
            } else {
                listener.onText(tail);
            }
            handled = true;
        }
        // handled stays false only when tags matched but gave no text and no src, as with a lone
        // <img src="">; the whole input is then reported once.
        if (!handled) {
            if (isImageUrl(text)) {
                listener.onImage(text);
            } else {
                listener.onText(text);
            }
        }
    }
}
