/*
 * Turns tokens, URLs, header blocks and JSON bodies into log text where secret values become a
 * short preview, their length and a SHA-256 fingerprint. The redact functions find secrets by
 * regex or header name and pass each through maskAuthorization, which strips a Bearer prefix and
 * calls maskToken, which calls sha256Hex. describeBody reads the body's data object and hands its
 * token, refreshToken and sessionId to the describe functions. describeAccessToken and
 * isAccessTokenExpired decode the JWT payload and normalize its exp claim to milliseconds. No
 * mutable state is kept; the two regexes are built once.
 */
package auth

import android.util.Base64

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Debug-only token formatting helpers for safe troubleshooting.
 * 调试辅助工具：用于安全排障的 token/日志格式化。
 */
internal object TokenDebugFormatter {
    /**
     * Group 1 keeps the "?" or "&", the parameter name and "=", matched case-insensitively; group
     * 2 is the value up to the next "&" or "#".
     */
    private val QUERY_TOKEN_REGEX =
        Regex("(?i)([?&](?:token|access_token|refreshToken|refresh_token|authorization|id_token)=)([^&#]+)")
    /**
     * Group 1 is the quoted key, colon and opening quote, group 2 the value up to the next quote
     * character, group 3 the closing quote; only string values match, so numeric values stay as
     * they are.
     */
    private val JSON_TOKEN_REGEX =
        Regex("(?i)(\"(?:accessToken|refreshToken|token|sessionId|authorization|id_token)\"\\s*:\\s*\")([^\"]+)(\")")

    /**
     * Short fingerprint: hex of the first 6 bytes of the SHA-256 digest.
     */
    fun sha256Hex(raw: String): String {
        // Equal inputs give equal fingerprints, so the same token can be matched across log lines
        // without its text.
        val digest = MessageDigest.getInstance("SHA-256").digest(raw.toByteArray(Charsets.UTF_8))
        // Six bytes give 12 hex characters; a negative byte prints as its unsigned two-digit
        // value, e.g. -1 as "ff".
        return digest.take(6).joinToString("") { b -> "%02x".format(b) }
    }

    /**
     * Shows only the first 8 and last 4 characters of tokens longer than 12 characters.
     */
    fun maskToken(token: String): String {
        if (token.isEmpty()) return "<empty>"
        // A 20-character token "abcdefghijklmnopqrst" shows "abcdefgh...qrst"; at 12 characters or
        // fewer, 8 plus 4 would cover the whole token, so none of its text is shown.
        val preview = if (token.length > 12) "${token.take(8)}...${token.takeLast(4)}" else "<redacted>"
        return "$preview(len=${token.length},sha=${sha256Hex(token)})"
    }

    /**
     * Masks a token value, keeping a leading "Bearer " prefix readable.
     */
    fun maskAuthorization(value: String?): String {
        // Null and whitespace-only values both end up empty.
        val raw = value?.trim().orEmpty()
        if (raw.isEmpty()) return "<empty>"
        // The prefix matches in any case; substring(7) drops exactly "Bearer " and the rest is
        // trimmed, and the output always spells the prefix "Bearer ".
        return if (raw.startsWith("Bearer ", ignoreCase = true)) {
            "Bearer ${maskToken(raw.substring(7).trim())}"
        } else {
            maskToken(raw)
        }
    }

    /**
     * Keeps each sensitive parameter's name and separator and masks only its value, e.g.
     * "?token=abc&x=1" becomes "?token=<redacted>(len=3,sha=…)&x=1".
     */
    fun redactUrl(rawUrl: String): String {
        return rawUrl.replace(QUERY_TOKEN_REGEX) { match ->
            "${match.groupValues[1]}${maskAuthorization(match.groupValues[2])}"
        }
    }

    /**
     * Masks the values of sensitive "Name: value" lines in a header block.
     */
    fun redactHeaders(headerLines: String): String {
        if (headerLines.isEmpty()) return headerLines
        // Lines are split on any line break and rejoined with "\n".
        return headerLines.lineSequence().joinToString("\n") { line ->
            val idx = line.indexOf(':')
            // Lines with no colon, or with nothing before it, pass through unchanged.
            if (idx <= 0) {
                line
            } else {
                val name = line.substring(0, idx)
                // Only the first colon splits, so values containing colons stay whole; output
                // always uses a single space after the colon.
                val value = line.substring(idx + 1).trimStart()
                "$name: ${maskIfSensitive(name, value)}"
            }
        }
    }

    private fun maskIfSensitive(name: String, value: String): String {
        // Locale.US keeps lowercasing independent of the device locale.
        val key = name.lowercase(Locale.US)
        return when {
            // Cookie strings are masked as one token, not per cookie.
            key == "authorization" || key == "cookie" || key == "set-cookie" -> maskAuthorization(value)
            key == "token" || key == "access-token" || key == "refresh-token" || key == "x-token" -> maskAuthorization(value)
            // Also catches any name containing "authorization", such as "Proxy-Authorization".
            key.contains("authorization") -> maskAuthorization(value)
            else -> value
        }
    }

    fun redactJsonTokens(json: String?): String? {
        if (json.isNullOrEmpty()) return json
        // Only the quoted value is replaced, so the key and quotes keep the JSON shape.
        return JSON_TOKEN_REGEX.replace(json) { match ->
            "${match.groupValues[1]}${maskAuthorization(match.groupValues[2])}${match.groupValues[3]}"
        }
    }

    /**
     * Formats only the allow-listed headers.
     */
    fun describeHeaders(headers: Map<String, List<String>>): String {
        if (headers.isEmpty()) return "{}"
        // Names are compared in lowercase; headers outside this set are dropped, not masked.
        val allow = setOf(
            "date",
            "content-type",
            "guid",
            "token-expired",
            "token-invalid",
            "x-app-code",
            "x-xtj-uid",
            "server",
            "x-envoy-upstream-service-time"
        )
        // Keeps the input's order and original name casing.
        val filtered = linkedMapOf<String, List<String>>()
        headers.forEach { (k, v) ->
            val lower = k.lowercase(Locale.US)
            if (lower in allow) filtered[k] = v
        }
        // Multiple values join with "|"; with these allowed names maskIfSensitive returns each
        // value unchanged.
        return filtered.entries.joinToString(prefix = "{", postfix = "}") { (k, v) ->
            "$k=${v.joinToString("|") { vv -> maskIfSensitive(k, vv) }}"
        }
    }

    /**
     * Summarizes a JSON response body without exposing token values.
     */
    fun describeBody(raw: String?): String {
        if (raw.isNullOrEmpty()) return "<empty body>"
        return try {
            // A body that is not a JSON object, such as an HTML page, throws here and reaches the
            // catch.
            val root = JSONObject(raw)
            val data = root.optJSONObject("data")
            buildString {
                append("body{")
                // opt gives null for a missing key, printed as "null", while optString gives an
                // empty string.
                append("code=").append(root.opt("code"))
                append(",success=").append(root.opt("success"))
                append(",msg=").append(root.optString("msg"))
                append(",error=").append(root.optString("error"))
                if (data != null) {
                    append(",dataToken=").append(describeAccessToken(data.optString("token")))
                    append(",dataRefresh=").append(describeRefreshToken(data.optString("refreshToken")))
                    append(",dataSession=").append(describeSession(data.optString("sessionId")))
                    // A missing or non-numeric expiry prints as 0.
                    append(",accessExpireIn=").append(data.optLong("accessExpireIn", 0))
                    append(",refreshExpireIn=").append(data.optLong("refreshExpireIn", 0))
                } else {
                    append(",data=<null>")
                }
                append("}")
            }
        } catch (e: Exception) {
            "body{parseFail=${e.javaClass.simpleName},len=${raw.length},sha=${sha256Hex(raw)}}"
        }
    }

    /**
     * Summarizes an access token using claims from its JWT payload.
     */
    fun describeAccessToken(token: String?): String {
        if (token.isNullOrEmpty()) return "<empty>"
        // Null when there is no second dot-separated segment or it does not decode to a JSON
        // object.
        val payload = decodeJwtPayload(token)
        val expEpochMs = normalizeEpochMillis(payload?.optLong("exp", 0L) ?: 0L)
        // Negative once expired, e.g. exp 30 seconds ago gives ttl=-30s; integer division
        // truncates toward zero.
        val ttlSec = if (expEpochMs > 0L) ((expEpochMs - System.currentTimeMillis()) / 1000) else null
        val expire = if (expEpochMs > 0L) formatExpiry(expEpochMs) else "unknown"
        val guid = payload?.optString("guid").orEmpty()
        val sessionId = payload?.optString("session_id").orEmpty()
        // opt reads app_code whether it is a number or a string.
        val appCode = payload?.opt("app_code")?.toString().orEmpty()
        return buildString {
            append("access{")
            append("len=").append(token.length)
            append(",sha=").append(sha256Hex(token))
            append(",exp=").append(expire)
            if (ttlSec != null) append(",ttl=").append(ttlSec).append("s")
            if (guid.isNotEmpty()) append(",guid=").append(guid)
            if (appCode.isNotEmpty()) append(",app=").append(appCode)
            if (sessionId.isNotEmpty()) append(",sessionSha=").append(sha256Hex(sessionId))
            append("}")
        }
    }

    /**
     * Null, empty or undecodable tokens and a missing or zero exp all count as not expired.
     */
    fun isAccessTokenExpired(token: String?): Boolean {
        if (token.isNullOrEmpty()) return false
        val payload = decodeJwtPayload(token) ?: return false
        val expEpochMs = normalizeEpochMillis(payload.optLong("exp", 0L))
        if (expEpochMs <= 0L) return false
        // An exp equal to the current millisecond counts as expired.
        return expEpochMs <= System.currentTimeMillis()
    }

    /**
     * Values from 1 to 9,999,999,999 become milliseconds, e.g. 1,700,000,000 turns into
     * 1,700,000,000,000; larger values are kept, and zero or negative pass unchanged so callers
     * treat them as unknown.
     */
    private fun normalizeEpochMillis(value: Long): Long {
        // JWT exp is seconds. Some services may already return milliseconds.
        // JWT exp 多为秒级；若上游返回毫秒则直接使用。
        return if (value in 1L..9_999_999_999L) value * 1000L else value
    }

    /**
     * Refresh tokens and session ids are not parsed, only measured and fingerprinted.
     */
    fun describeRefreshToken(token: String?): String {
        if (token.isNullOrEmpty()) return "<empty>"
        return "refresh{len=${token.length},sha=${sha256Hex(token)}}"
    }

    fun describeSession(sessionId: String?): String {
        if (sessionId.isNullOrEmpty()) return "<empty>"
        return "session{len=${sessionId.length},sha=${sha256Hex(sessionId)}}"
    }

    /**
     * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it uses
     * the default time zone.
     */
    private fun formatExpiry(epochMs: Long): String {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        return fmt.format(Date(epochMs))
    }

    private fun decodeJwtPayload(token: String): JSONObject? {
        return try {
            val parts = token.split(".")
            val payloadPart = parts.getOrNull(1) ?: return null
            // JWT segments use the URL-safe alphabet without padding; bad input throws and is
            // caught below.
            val decoded = Base64.decode(payloadPart, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            JSONObject(String(decoded, Charsets.UTF_8))
        } catch (_: Exception) {
            // Any failure yields null, so callers treat the token as having no claims.
            null
        }
    }
}
