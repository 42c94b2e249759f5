// Stand-in for the app's backend: what it keeps in memory while it runs (SMS codes, accounts and their
// tokens, and each user's own records). Nothing is kept between runs.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class BackendState {
    private val random = SecureRandom()

    /** One account, keyed by mobile; the lists hold what the user's requests stored. */
    class User(var mobile: String, val guid: String) {
        var password: String? = null
        var nickName = "学员" + mobile.takeLast(4)
        var avatar = ""
        var province = ""
        var city = ""
        var area = ""
        var adCode = 0
        val examTypes = mutableListOf<Int>()
        val stars = mutableListOf<JsonObject>()
        val noticeCollects = mutableSetOf<Int>()
        val myCourses = mutableListOf<Int>()
        val notes = mutableListOf<JsonObject>()
        val watchHistory = mutableListOf<JsonObject>()
        val checkIns = mutableListOf<String>()
        var points = 0
        val pointsLog = mutableListOf<JsonObject>()
        val draws = mutableListOf<JsonObject>()
        val cart = mutableListOf<JsonObject>()
        val addresses = mutableListOf<JsonObject>()
        val orders = mutableListOf<JsonObject>()
        val answerLogs = mutableMapOf<Int, JsonObject>()
        val quickAnswers = mutableListOf<JsonObject>()
        val quickLogs = mutableListOf<JsonObject>()
        val pens = mutableListOf<JsonObject>()
        val penEvents = mutableListOf<JsonObject>()
        val handoutLogs = mutableMapOf<String, String>()
        val questionCollects = linkedMapOf<String, String>()
        val paperCollects = linkedMapOf<String, String>()
        val questionNotes = mutableMapOf<String, JsonObject>()
        val analysisComments = mutableListOf<JsonObject>()
        val exports = mutableMapOf<String, JsonObject>()
        val examSettings = JsonObject()
        val readMessages = mutableSetOf<Int>()
        val likedVideos = mutableSetOf<Int>()
        val follows = mutableSetOf<Int>()
        val collectedVideos = mutableSetOf<Int>()
        val videoRecords = mutableMapOf<Int, String>()
        val searches = mutableListOf<String>()
        val hiddenCourses = mutableSetOf<Int>()
        val topCourses = mutableMapOf<Int, String>()
        val starredScores = mutableSetOf<Int>()
        val checkInJoins = mutableMapOf<Int, JsonObject>()
        val dataSelection = JsonObject()
        val jobCollects = mutableSetOf<Int>()
        val dataFolders = mutableListOf<JsonObject>()
        val dataViews = mutableListOf<JsonObject>()
        val resolvedFaq = mutableMapOf<Int, Int>()
        val printCart = mutableMapOf<Int, Int>()
        val groupOrders = mutableListOf<JsonObject>()
        var invitedBy: String? = null
        var pushToken: String? = null
        val examChoice = JsonObject()
        var nextId = 1
    }

    /** An issued access token: whose, until when (ms), and whether a refresh has replaced it. */
    private class Access(var mobile: String, val expiresAt: Long, var replaced: Boolean = false)

    val smsRandoms = ConcurrentHashMap<String, String>()
    val smsCodes = ConcurrentHashMap<String, String>()
    val users = ConcurrentHashMap<String, User>()
    val bought = ConcurrentHashMap<String, MutableSet<Int>>()
    val feedbacks = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())
    /** By every user: comments on teachers (newest first), countdown shares, reports the app sends, batch-download entries (link id n is entry n-1). */
    val teacherScores = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())
    val countdownShares = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())
    val reports = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())
    val downloadLinks = java.util.Collections.synchronizedList(mutableListOf<JsonArray>())
    /** Check-in posts on the square (all users'), uploaded files by name, rotation-captcha answers and WeChat login ids by key. */
    val squares = java.util.Collections.synchronizedList(mutableListOf<JsonObject>())
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val captchas = ConcurrentHashMap<String, Int>()
    val wxLogins = ConcurrentHashMap<String, Long>()
    private val access = ConcurrentHashMap<String, Access>()
    private val refresh = ConcurrentHashMap<String, String>()

    /** Access tokens last this long; system property `backend.tokenSeconds` shortens it for a test. */
    private val accessMillis get() = (System.getProperty("backend.tokenSeconds")?.toLong() ?: 7200L) * 1000

    fun reset() {
        smsRandoms.clear(); smsCodes.clear(); users.clear(); bought.clear(); feedbacks.clear(); teacherScores.clear(); countdownShares.clear(); reports.clear(); downloadLinks.clear(); access.clear(); refresh.clear()
        squares.clear(); uploads.clear(); captchas.clear(); wxLogins.clear()
    }

    fun digits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    private fun secret(): String = ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    /** The user for a valid access token, else "expired" (stale: out of date or refreshed away) or "invalid". */
    fun checkToken(token: String): Any {
        val a = access[token] ?: return "invalid"
        if (a.replaced || a.expiresAt <= System.currentTimeMillis()) return "expired"
        return users[a.mobile] ?: "invalid"
    }

    /** New access and refresh tokens for [mobile]; the access token is a JWT whose payload carries `exp`. */
    fun issueTokens(mobile: String): Pair<String, String> {
        val exp = System.currentTimeMillis() + accessMillis
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = enc.encodeToString("""{"sub":"${users[mobile]!!.guid}","exp":${exp / 1000}}""".toByteArray())
        val token = "$header.$payload.${secret()}"
        access[token] = Access(mobile, exp)
        val r = secret()
        refresh[r] = mobile
        return token to r
    }

    /** Swaps a refresh token for new tokens; the old access tokens of that user go stale. Null if unknown. */
    fun refresh(refreshToken: String): Pair<String, String>? {
        val mobile = refresh.remove(refreshToken) ?: return null
        access.values.filter { it.mobile == mobile }.forEach { it.replaced = true }
        return issueTokens(mobile)
    }

    /** Moves the account to [newMobile]; its tokens stay valid. */
    fun rebind(u: User, newMobile: String) {
        users.remove(u.mobile)
        access.values.filter { it.mobile == u.mobile }.forEach { it.mobile = newMobile }
        refresh.replaceAll { _, m -> if (m == u.mobile) newMobile else m }
        bought.remove(u.mobile)?.let { bought[newMobile] = it }
        u.mobile = newMobile
        users[newMobile] = u
    }

    /** Deletes the account; its tokens are no longer known. */
    fun delete(u: User) {
        users.remove(u.mobile)
        access.values.removeIf { it.mobile == u.mobile }
        refresh.values.removeIf { it == u.mobile }
    }

    fun user(mobile: String): User = users.getOrPut(mobile) { User(mobile, "u" + digits(10)) }
}
