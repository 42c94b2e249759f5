// Stand-in for the app's backend: the route table (path -> handler) and the handlers. Catalogue data
// comes from data/*.json; what a user changes lives in BackendState. Purchases, unlocks, VIP and
// payments answer unpaid: only BackendServer.markCourseBought (a test's own call) marks a course bought.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BackendRoutes {
    private val gson = Gson()
    private val routes = LinkedHashMap<String, (Req) -> Res?>()

    private fun on(vararg keys: String, h: (Req) -> Res?) = keys.forEach { routes[it] = h }

    /** The handler for "METHOD path" or "path" (`*` matching one segment); null when there is none. */
    fun handle(key: String, req: Req): Res? {
        val m = req.method.uppercase()
        val h = routes["$m $key"] ?: routes[key]
            ?: routes.entries.firstOrNull { (k, _) -> k.contains('*') && matches(k.substringAfter(' '), key) && (!k.contains(' ') || k.startsWith("$m ")) }?.value
        return h?.invoke(req)
    }

    fun matches(pattern: String, key: String): Boolean {
        val a = pattern.split('/')
        val b = key.split('/')
        return a.size == b.size && a.indices.all { a[it] == "*" || a[it] == b[it] }
    }

    private val files = HashMap<String, JsonObject>()

    /** A data file (read once), with `{base}` standing for this server's base URL (served files live under /files/). */
    private fun data(name: String): JsonObject = synchronized(files) {
        files.getOrPut(name + BackendServer.baseUrl()) {
            JsonParser.parseString(File(BackendServer.dir, "data/$name.json").readText().replace("{base}", BackendServer.baseUrl())).asJsonObject
        }
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
        pairs.forEach { (k, v) -> o.add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    }

    private fun ok(data: Any?) = Res(data ?: JsonObject())
    private fun fail(msg: String, code: Int = 400) = Res(null, code, msg)
    private val needLogin get() = fail("请先登录", 401)
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    private fun today() = now().substring(0, 10)
    /** Now as the app parses its dates (`yyyy-MM-dd'T'HH:mm:ss`). */
    private fun iso() = now().replace(' ', 'T')
    private val state get() = BackendServer.state

    /** A [w]x[h] PNG drawn here, as base64: an upright arrow on a disc turned by [angle]°, or with [pattern] a grid of cells from its digits. */
    private fun png(w: Int, h: Int, angle: Int, pattern: String = ""): String {
        val img = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(0xE8EEF9)
        g.fillRect(0, 0, w, h)
        g.color = java.awt.Color(0x3A7BFF)
        if (pattern.isNotEmpty()) pattern.repeat(4).forEachIndexed { i, c -> if (c.digitToInt() % 2 == 0) g.fillRect(i % 8 * w / 8, i / 8 * h / 8, w / 8, h / 8) }
        else {
            g.rotate(Math.toRadians(angle.toDouble()), w / 2.0, h / 2.0)
            g.fillOval(w / 2 - h / 2, 0, h, h)
            g.color = java.awt.Color.WHITE
            g.fillPolygon(intArrayOf(w / 2, w / 2 - h / 4, w / 2 + h / 4), intArrayOf(h / 8, h / 2, h / 2), 3)
        }
        g.dispose()
        return java.util.Base64.getEncoder().encodeToString(java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray())
    }

    // ---- catalogue ----

    private fun courses(): List<JsonObject> = data("catalog").getAsJsonArray("courses").map { it.asJsonObject }
    private fun course(id: Int?): JsonObject? = courses().firstOrNull { it["id"].asInt == id }

    private fun bought(u: BackendState.User?, c: JsonObject): Boolean =
        c["price"].asInt == 0 || (u != null && state.bought[u.mobile]?.contains(c["id"].asInt) == true)

    /** The user's courses: the free ones added, and the bought ones. */
    private fun mine(u: BackendState.User?): List<Int> = if (u == null) emptyList() else (u.myCourses + (state.bought[u.mobile] ?: emptySet())).distinct()

    /** A course as the app's CourseInfo: the catalogue entry without its chapters. */
    private fun courseInfo(c: JsonObject, u: BackendState.User?): JsonObject = c.deepCopy().apply {
        remove("chapters")
        remove("recommend")
        addProperty("isUnlock", if (bought(u, c)) 1 else 0)
        // Recorded courses have ended (liveStatus 3), a state the course row shows its title in.
        addProperty("liveStatus", 3)
    }

    /** Lessons carry their video and handout; a paid course's lessons play only when bought or marked audition. */
    private fun lessons(c: JsonObject, chapter: JsonObject, u: BackendState.User?): JsonArray = JsonArray().also { out ->
        val open = bought(u, c)
        for (l in chapter.getAsJsonArray("lessons")) {
            val o = l.asJsonObject.deepCopy()
            val playable = open || o["isAudition"]?.asInt == 1
            val url = if (playable) BackendServer.baseUrl() + "/files/" + BackendServer.LESSON_FILE else ""
            o.addProperty("courseId", c["id"].asString)
            o.addProperty("courseName", c["courseName"].asString)
            o.addProperty("chapterId", chapter["id"].asInt)
            o.addProperty("chapterName", chapter["chapterName"].asString)
            o.addProperty("isBuy", open)
            o.addProperty("hasHandout", 1)
            // Recorded lessons are replays (liveStatus 3), the state the lesson row shows its title in.
            o.addProperty("liveStatus", 3)
            for (k in listOf("url", "highQualityUrl", "normalQualityUrl", "lowQualityUrl")) o.addProperty(k, url)
            out.add(o)
        }
    }

    private fun chapters(c: JsonObject, u: BackendState.User?): JsonArray = JsonArray().also { out ->
        for (ch in c.getAsJsonArray("chapters")) {
            val chapter = ch.asJsonObject
            val ls = lessons(c, chapter, u)
            out.add(obj("id" to chapter["id"], "chapterName" to chapter["chapterName"], "courseId" to c["id"].asString,
                "hasHandout" to 1, "nodeList" to ls, "chapterLesson" to ls))
        }
    }

    private fun handouts(c: JsonObject): JsonArray = JsonArray().also { out ->
        for (ch in c.getAsJsonArray("chapters")) {
            val chapter = ch.asJsonObject
            val file = obj("id" to chapter["id"], "chapterId" to chapter["id"], "courseId" to c["id"], "name" to chapter["chapterName"].asString + "讲义",
                "url" to BackendServer.baseUrl() + "/files/handout.pdf", "size" to "1KB", "sizeByte" to File(BackendServer.dir, "files/handout.pdf").length())
            out.add(obj("chapterId" to chapter["id"], "chapterName" to chapter["chapterName"], "courseId" to c["id"], "handout" to JsonArray().apply { add(file) }, "nodeList" to JsonArray().apply { add(file) }))
        }
    }

    /** One page of [list], by the request's page number and size (first page, 20 items if not given). */
    private fun <T> page(list: List<T>, r: Req): List<T> {
        val page = r.int("page", "page_index", "pageNum") ?: 1
        val size = r.int("size", "page_size", "pageSize")?.takeIf { it > 0 } ?: 20
        return list.drop((page - 1).coerceAtLeast(0) * size).take(size)
    }

    /** The chapter and lesson of [lessonId] in [c], as {chapterId, chapterName, id, name}; empty when there is none. */
    private fun lessonOf(c: JsonObject?, lessonId: Int?): JsonObject = c?.getAsJsonArray("chapters")?.firstNotNullOfOrNull { ch ->
        ch.asJsonObject.getAsJsonArray("lessons").firstOrNull { it.asJsonObject["id"].asInt == lessonId }?.let {
            obj("chapterId" to ch.asJsonObject["id"], "chapterName" to ch.asJsonObject["chapterName"], "id" to lessonId, "name" to it.asJsonObject["name"])
        }
    } ?: JsonObject()

    /** A lesson's length (`hh:mm:ss` in the catalogue) in whole minutes, rounded up: the unit the unlock sheet shows. */
    private fun minutes(lesson: JsonObject): Int = (lesson["duration"].asString.split(':').fold(0) { s, p -> s * 60 + p.toInt() } + 59) / 60

    /** Exam-type ids under [id] (itself included). */
    private fun categoryIds(id: Int): Set<Int> {
        val out = mutableSetOf(id)
        for (t in data("catalog").getAsJsonArray("examTypes")) {
            val top = t.asJsonObject
            val children = top.getAsJsonArray("cateList")?.map { it.asJsonObject["id"].asInt } ?: emptyList()
            if (top["id"].asInt == id) out += children
        }
        return out
    }

    /** A GraphQL answer: the operation's field under `data`. */
    private fun gql(name: String, v: Any?) = obj("data" to obj(name to v), "dataPresent" to true)

    /** The integer arguments written in a GraphQL query (`page: 1`, `teacherId: 7`), as a request's parameters. */
    private fun args(r: Req) = Req(r.method, r.path, JsonObject().also { o ->
        Regex("(\\w+):\\s*(-?\\d+)").findAll(r.str("query") ?: "").forEach { o.addProperty(it.groupValues[1], it.groupValues[2]) }
    }, r.user)

    private fun papers(): List<JsonObject> = data("questions").getAsJsonArray("papers").map { it.asJsonObject }
    private fun paper(reviewId: String?): JsonObject? = papers().firstOrNull { it["review_id"].asString == reviewId }

    private fun text(s: String) = obj("type" to 1, "text" to s)

    /** A question as the app's paper question; the user's answer and its status once submitted. */
    private fun question(q: JsonObject, answer: String?, index: Int): JsonObject = obj(
        "question_id" to q["question_id"], "question_type" to q["question_type"], "question_type_str" to q["question_type_str"],
        "question_content" to text(q["content"].asString), "question_analysis" to text(q["analysis"].asString),
        "question_options" to JsonArray().also { a -> q.getAsJsonArray("options").forEach { o -> a.add(text(o.asJsonObject["text"].asString).apply { add("key", o.asJsonObject["key"]) }) } },
        "standard_answer" to q["answer"], "score" to q["score"], "question_keypoints" to listOf(q["keypoint"].asString),
        "user_answer" to (answer ?: ""), "user_answer_status" to status(q, answer), "global_index" to index,
        "answer_limit_max" to q["answer_limit_max"],
    )

    /** 0 not answered, 1 right, 3 wrong, as the app reads them (2 is its 半对); worked out from the stored right answer. */
    private fun status(q: JsonObject, answer: String?): Int = when {
        answer.isNullOrEmpty() -> 0
        answer.replace(",", "").toCharArray().sorted() == q["answer"].asString.replace(",", "").toCharArray().sorted() -> 1
        else -> 3
    }

    private fun log(u: BackendState.User, logId: String?): JsonObject? = logId?.toIntOrNull()?.let { u.answerLogs[it] }

    /** Whether the user deleted question [id] from the wrong-question book of the hand-in [l] (mistake/del keeps it on that log alone). */
    private fun deleted(l: JsonObject, id: String): Boolean = l.getAsJsonArray("deleted_mistakes")?.any { it.asString == id } == true

    /** The wrong answers of a log once handed in (status 5) that the user has not deleted; none before. */
    private fun wrongCount(l: JsonObject): Int = if (l["status"].asInt != 5) 0 else paper(l["review_id"].asString)!!.getAsJsonArray("questions")
        .count { q -> !deleted(l, q.asJsonObject["question_id"].asString) && status(q.asJsonObject, l.getAsJsonObject("answers").get(q.asJsonObject["question_id"].asString)?.asString) == 3 }

    /** A log's questions: those it was made of (a key point's, 考场模式's, one picked), else its paper's. */
    private fun questions(l: JsonObject): List<JsonObject> = l.getAsJsonArray("question_ids")?.map { id -> papers().flatMap { it.getAsJsonArray("questions") }.first { it.asJsonObject["question_id"] == id }.asJsonObject }
        ?: paper(l["review_id"].asString)!!.getAsJsonArray("questions").map { it.asJsonObject }

    init {
        // ---- SMS login and tokens ----
        on("user-center/sms-verification/sms/random") { r ->
            val mobile = r.str("mobile", "phone") ?: return@on fail("mobile is required")
            val random = state.digits(16)
            state.smsRandoms[mobile] = random
            ok(obj("random" to random, "captcha_required" to false, "expires_in" to 300))
        }
        on("user-center/sms-verification/sms/send", "third_part/sms/send") { r ->
            val mobile = r.str("mobile", "phone") ?: return@on fail("mobile is required")
            if (r.path.startsWith("user-center") && state.smsRandoms.remove(mobile) != r.str("random")) return@on fail("random does not match mobile")
            val code = state.digits(6)
            state.smsCodes[mobile] = code
            println("backend stand-in: SMS code for $mobile is $code")
            ok("")
        }
        // A code is good once, for the mobile it was sent to.
        fun codeOk(mobile: String, code: String?) = !code.isNullOrEmpty() && state.smsCodes.remove(mobile, code)
        fun loginData(u: BackendState.User): JsonObject {
            val (token, refresh) = state.issueTokens(u.mobile)
            return obj("adCode" to u.adCode, "area" to u.area, "avatar" to u.avatar, "city" to u.city, "guid" to u.guid, "mobile" to u.mobile,
                "nickName" to u.nickName, "province" to u.province, "token" to token, "userType" to 1, "refreshToken" to refresh, "sessionId" to "s" + u.guid)
        }
        on("xtjLogin/smsLogin", "userLogin/smsLogin") { r ->
            val mobile = r.str("mobile", "phone", "userName") ?: ""
            if (!codeOk(mobile, r.str("smsCode", "code", "verificationCode"))) return@on fail("验证码错误")
            val u = state.user(mobile)
            r.str("pwd")?.takeIf { it.isNotEmpty() }?.let { u.password = it }
            ok(loginData(u))
        }
        on("xtjLogin/resetPwd") { r ->
            val mobile = r.str("mobile") ?: ""
            if (!codeOk(mobile, r.str("smsCode"))) return@on fail("验证码错误")
            val u = state.user(mobile)
            u.password = r.str("pwd")
            ok(loginData(u))
        }
        on("xtjLogin/pwdLogin", "xtjLogin/pwdCaptchaLogin") { r ->
            if (r.path.endsWith("pwdCaptchaLogin")) {
                val angle = state.captchas.remove(r.str("captchaKey") ?: "")
                val sent = runCatching { JsonParser.parseString(r.str("captchaValue")).asJsonObject["angle"].asInt }.getOrNull()
                if (angle == null || sent == null || Math.abs(sent - angle) > 10) return@on fail("验证失败，请重试！")
            }
            val u = state.users[r.str("mobile") ?: ""]
            if (u?.password == null || u.password != r.str("pwd")) return@on fail("账号或密码错误")
            ok(loginData(u))
        }
        // One-key login needs the carrier's token, which only the real service can check.
        on("xtjLogin/identifyMobile") { fail("一键登录不可用，请使用验证码登录") }
        on("xtjUser/account/myUnbindSmsCode") { r ->
            val u = r.user ?: return@on needLogin
            state.smsCodes[u.mobile] = state.digits(6).also { println("backend stand-in: SMS code for ${u.mobile} is $it") }
            ok("")
        }
        on("xtjUser/account/checkUnbindSmsCode") { r ->
            val u = r.user ?: return@on needLogin
            if (!codeOk(u.mobile, r.str("smsCode"))) return@on fail("验证码错误")
            ok("")
        }
        on("xtjUser/account/bindNewMobile") { r ->
            val u = r.user ?: return@on needLogin
            val mobile = r.str("phoneNum") ?: ""
            if (!codeOk(mobile, r.str("smsCode"))) return@on fail("验证码错误")
            if (state.users.containsKey(mobile)) return@on fail("该手机号已绑定其他账号")
            state.rebind(u, mobile)
            ok(obj("code" to 200, "mobile" to mobile))
        }
        on("xtjUser/deleteAccount") { r ->
            val u = r.user ?: return@on needLogin
            if (!codeOk(u.mobile, r.str("smsCode"))) return@on fail("验证码错误")
            state.delete(u)
            ok(obj("code" to 200))
        }
        // The older account page deletes on confirm, without an SMS code.
        on("xtjUser/logout") { r ->
            state.delete(r.user ?: return@on needLogin)
            ok("")
        }
        on("xtjLogin/refreshToken") { r ->
            val (token, refresh) = state.refresh(r.str("refreshToken") ?: "") ?: return@on fail("refresh token invalid")
            val u = state.checkToken(token) as BackendState.User
            ok(obj("token" to token, "refreshToken" to refresh, "sessionId" to "s" + u.guid,
                "accessExpireIn" to 7200, "refreshExpireIn" to 2592000))
        }

        // Rotation captcha of the password login: the piece is drawn turned back by a random angle, which the login's captchaValue must undo (±10°).
        on("xtjLogin/captcha") {
            val key = state.digits(12)
            val angle = 30 + state.digits(3).toInt() % 300
            state.captchas[key] = angle
            ok(obj("code" to 200, "data" to obj("captcha_key" to key, "master_width" to "220", "master_height" to "220", "master_image_base64" to png(220, 220, 0),
                "thumb_width" to "100", "thumb_height" to "100", "thumb_size" to "100", "thumb_image_base64" to png(100, 100, -angle))))
        }
        // WeChat QR login: an id and its image (a pattern drawn from the id; no QR encoder here). Only WeChat confirms
        // a scan, which this stand-in never sees: an id waits (201) for ten minutes, then it is expired (204).
        on("userLogin/miniLogin/genLoginId") {
            val id = state.digits(16)
            state.wxLogins[id] = System.currentTimeMillis()
            ok(obj("code" to "0", "data" to obj("login_id" to id, "login_img" to "data:image/png;base64," + png(120, 120, 0, id))))
        }
        on("userLogin/miniLogin/checkLogin") { r ->
            val at = state.wxLogins[r.str("login_id") ?: ""]
            ok(obj("code" to if (at != null && System.currentTimeMillis() - at < 600_000) "201" else "204", "data" to null))
        }
        on("xtjUser/sendAccountDeletionVerificationCode") { r ->
            val u = r.user ?: return@on needLogin
            if (r.str("phoneNum") != u.mobile) return@on fail("手机号与当前账号不一致")
            state.smsCodes[u.mobile] = state.digits(6).also { println("backend stand-in: SMS code for ${u.mobile} is $it") }
            ok(obj("code" to 200))
        }
        on("xtjUser/shortenSGuid") { r -> ok(obj("sguid" to (r.user ?: return@on needLogin).guid.takeLast(6))) }
        // The avatar file is kept and served; xtjUser/update then stores its URL.
        on("upload/avatar") { r -> ok(obj("status" to "success", "data" to obj("url" to (r.str("file") ?: return@on fail("file is required"))))) }

        // ---- profile, exam type, province ----
        fun profile(u: BackendState.User) =
            obj("adCode" to u.adCode.toString(), "area" to u.area, "avatar" to u.avatar, "city" to u.city, "nickname" to u.nickName, "province" to u.province)
        on("xtjUser/info") { r -> ok(profile(r.user ?: return@on needLogin)) }
        on("xtjUser/update") { r ->
            // A guest's choice stays with the app; a user's is kept here.
            val u = r.user ?: BackendState.User("", "")
            r.str("nickname", "nickName")?.let { u.nickName = it }
            r.str("avatar")?.let { u.avatar = it }
            r.str("province")?.let { u.province = it }
            r.str("city")?.let { u.city = it }
            r.str("area")?.let { u.area = it }
            r.int("adCode")?.let { u.adCode = it }
            ok(profile(u))
        }
        on("customer/api/user/category/list") { r ->
            ok(obj("courseCategoryList" to obj("courseCategoryId" to (r.user?.examTypes ?: emptyList()).map { it.toString() })))
        }
        on("customer/api/user/category/add") { r ->
            r.user?.examTypes?.apply { clear(); addAll(r.ints("courseCategoryId")) }
            ok(obj("addCourseCategory" to obj()))
        }
        // The written-exam type and area last picked on the question screens.
        on("GET question-bank/app/u/v1/index/last_category") { r -> ok(r.user?.examChoice) }
        on("POST question-bank/app/u/v1/index/last_category") { r ->
            val u = r.user ?: return@on needLogin
            for (k in listOf("exam_category", "exam_child_category", "province", "subject_category")) r.params.get(k)?.let { u.examChoice.add(k, it) }
            ok(null)
        }
        on("category/list.json") { ok(obj("courseCategory" to obj("cateList" to data("catalog")["examTypes"]))) }
        on("third_part/map/city_list") { ok(data("catalog")["provinces"]) }
        on("examhub/n/notice/areas") {
            ok(JsonArray().also { a -> data("catalog").getAsJsonArray("provinces").forEach { p ->
                a.add(obj("name" to p.asJsonObject["Name"], "citys" to p.asJsonObject.getAsJsonArray("Cits").map { obj("name" to it.asJsonObject["Name"]) }))
            } })
        }

        // ---- courses ----
        // Static course-list pages index/<area>/<category>/<page>.json: one page, then 404 (the app's end of paging).
        on("index/*/*/*") { r ->
            val (_, _, category, page) = r.path.split('/')
            if (page != "1.json") return@on Res(obj("code" to 404), status = 404)
            // Category 3 is the app's "推荐课" tab: the courses the catalogue marks recommended.
            val ids = category.toIntOrNull()?.let { categoryIds(it) } ?: emptySet()
            val list = courses().filter { if (category == "3") it["recommend"]?.asBoolean == true else it["categoryId"].asInt in ids }.map { courseInfo(it, r.user) }
            ok(obj("data" to obj("courseList" to obj("count" to list.size, "courseInfoList" to list)), "dataPresent" to true))
        }
        on("course/*/info.json") { r ->
            val c = course(r.path.split('/')[1].toIntOrNull()) ?: return@on Res(obj("code" to 404), status = 404)
            ok(obj("data" to obj("courseInfoSearch" to courseInfo(c, r.user)), "dataPresent" to true))
        }
        on("course/*/chapter.json") { r ->
            val c = course(r.path.split('/')[1].toIntOrNull()) ?: return@on Res(obj("code" to 404), status = 404)
            ok(obj("data" to obj("chapterListCached" to obj("chapter" to chapters(c, r.user))), "dataPresent" to true))
        }
        on("course/*/handout.json") { r ->
            val c = course(r.path.split('/')[1].toIntOrNull()) ?: return@on Res(obj("code" to 404), status = 404)
            ok(obj("data" to obj("courseId" to c["id"], "courseCategoryId" to c["categoryId"], "handoutList" to obj("courseName" to c["courseName"], "handoutList" to handouts(c)))))
        }
        // Each lesson's video by lesson id; a lesson the user may not play (not free, bought or audition) has no URL.
        // Sizes go in whole megabytes (rounded up), the unit the app shows and counts against free space.
        on("course/*/video.json", "course/*/videoDownload.json") { r ->
            val c = course(r.path.split('/')[1].toIntOrNull()) ?: return@on Res(obj("code" to 404), status = 404)
            val size = (BackendServer.lesson.size + 1048575) / 1048576
            val map = JsonObject()
            for (ch in c.getAsJsonArray("chapters")) for (l in lessons(c, ch.asJsonObject, r.user).map { it.asJsonObject }) {
                map.add(l["id"].asString, obj("courseLive" to obj("id" to l["id"], "name" to l["name"], "avChatRoomId" to "", "channelId" to "", "playUrl" to ""),
                    "courseVideo" to obj("lessonId" to l["id"], "lowQualityUrl" to l["url"], "normalQualityUrl" to l["url"], "highQualityUrl" to l["url"],
                        "lowQualitySize" to size, "normalQualitySize" to size, "highQualitySize" to size)))
            }
            ok(obj("data" to map, "dataPresent" to true))
        }
        // Course search: the keyword in the course name, the picked area (its courses and the nationwide ones, as byArea; 0 any),
        // the picked filters (any of a type, each type), a page.
        on("course_online/api/course/info/search") { r ->
            val key = r.str("keyword") ?: ""
            val area = r.int("areaCode") ?: 0
            val picked = data("catalog").getAsJsonArray("searchFilters").map { it.asJsonObject }.filter { it["id"].asInt in r.ints("filterIds") }.groupBy { it["filterType"].asInt }.values
            val list = courses().filter { c -> key in c["courseName"].asString && (c["area"]?.asInt ?: 0).let { a -> area == 0 || a == 0 || a == area } && picked.all { fs -> fs.any { f -> f.getAsJsonArray("values").any { c[f["field"].asString].asString.startsWith(it.asString) } } } }
            ok(gql("courseSearchByKeywordBetter", obj("count" to list.size, "courseInfoList" to page(list, r).map { courseInfo(it, r.user) })))
        }
        on("index/#CourseHotSearch") { ok(gql("CourseHotSearch", obj("content" to data("catalog")["hotSearch"]))) }
        on("index/#CourseSearchFilter") { ok(gql("courseSearchFilter", obj("searchFilter" to data("catalog").getAsJsonArray("searchFilters").map { obj("id" to it.asJsonObject["id"], "filterName" to it.asJsonObject["filterName"], "filterType" to it.asJsonObject["filterType"]) }))) }
        // The search words a user sent, newest first.
        on("online/#addSearchHistory") { r ->
            val word = Regex("search:\"((?:\\\\.|[^\"\\\\])*)\"").find(r.str("query") ?: "")?.groupValues?.get(1)?.replace("\\\"", "\"")?.replace("\\\\", "\\") ?: return@on fail("search is required")
            r.user?.searches?.apply { remove(word); add(0, word) }
            ok(gql("addSearchHistory", obj("status" to obj("code" to "0", "msg" to ""))))
        }
        // The watch history by the query's page and size, newest first.
        on("online/#SearchWatchCourseHistoryList") { r ->
            val list = r.user?.watchHistory?.map { h ->
                h.deepCopy().apply { course(h["courseId"].asInt)?.let { c -> add("courseInfo", courseInfo(c, r.user)); add("lessonInfo", lessonOf(c, h["lessonId"].asInt)) } }
            } ?: emptyList()
            ok(obj("data" to gql("SearchWatchCourseHistoryList", obj("watchCourseHistory" to page(list, args(r))))))
        }
        // Group buying and gift books: none on any course.
        on("index/#CourseGroupInfo") { ok(obj("data" to gql("CourseGroupInfo", obj("status" to obj("code" to "0"), "groupInfo" to JsonNull.INSTANCE)))) }
        on("course_online/api/discount/info") { ok(JsonArray()) }
        on("index/#BuyCourseGiftBook") { r -> ok(obj("data" to gql("BuyCourseGiftBook", obj("isGift" to (course(args(r).int("id"))?.get("giftBook")?.asBoolean == true), "status" to obj("code" to "0"))))) }
        // A course's notice: its rolling notice, or none (empty).
        on("course_online/api/course/notice") { r ->
            val n = data("catalog").getAsJsonArray("rollingNotices").map { it.asJsonObject }.firstOrNull { it["course_id"].asInt == r.int("id") }
            ok(obj("CourseNoticeInfo" to obj("noticeInfo" to obj("content" to (n?.get("content")?.asString ?: ""), "courseId" to r.int("id")))))
        }
        // The catalogue's courses have no homework, live lessons, similar-course notes or pop-ups.
        on("course_online/api/course/homework") { ok(obj("data" to gql("CourseHomework", obj("homework" to JsonArray(), "homeworkName" to JsonArray(), "status" to obj("code" to "0"))))) }
        on("live/list.json") { ok(gql("courseLiveList", obj("courseInfoList" to JsonArray()))) }
        on("course_online/api/course/new/version", "course_manager/api/pop-up/list", "jump-page/api/list") { ok(JsonArray()) }
        // The catalogue's courses of the asked province and the nationwide ones (no area), by id: the app takes their names and areas from here.
        on("course_online/api/course/info/byArea") { r ->
            val names = data("catalog").getAsJsonArray("provinces").associate { it.asJsonObject["Code"].asInt to it.asJsonObject["Name"].asString }
            ok(obj(*courses().filter { (it["area"]?.asInt ?: 0).let { a -> a == 0 || a == r.int("area_code") } }.map { c -> val area = c["area"]?.asInt ?: 0
                c["id"].asString to obj("courseId" to c["id"], "courseName" to c["courseName"], "intro" to c["intro"], "area" to area, "cityName" to (names[area] ?: "全国")) }.toTypedArray()))
        }
        on("customer/api/user/course/unlock/info") { r ->
            ok(obj("MyCourseUnlockInfo" to obj("status" to obj("code" to "0", "msg" to ""),
                "unlockInfoList" to r.ints("ids").mapNotNull { id -> course(id)?.let { obj("key" to id, "value" to obj("isUnlock" to if (bought(r.user, it)) 1 else 0)) } })))
        }
        on("customer/api/user/course/chapter/buy/log") { r ->
            val c = course(r.int("courseId")) ?: return@on fail("课程不存在")
            val ch = c.getAsJsonArray("chapters").map { it.asJsonObject }.firstOrNull { it["id"].asInt == r.int("chapterId") } ?: return@on fail("章节不存在")
            ok(obj("UserCourseChapterBuyLog" to obj("chapterBuyInfo" to lessons(c, ch, r.user).map { it.asJsonObject }.map { l ->
                obj("lessonId" to l["id"], "isBuy" to l["isBuy"], "needPoint" to (l["point"]?.asInt ?: 0), "needPrice" to 0, "realDuration" to minutes(l).toString()) })))
        }
        // How far the user watched the course's lessons (one lesson's when lessonId is given), from the watch history.
        on("customer/api/user/course/watch/schedule") { r ->
            val list = r.user?.watchHistory?.filter { h -> h["courseId"].asInt == r.int("courseId") && (r.int("lessonId") ?: 0).let { it == 0 || it == h["lessonId"].asInt } } ?: emptyList()
            ok(obj("WatchCourseScheduleReq" to obj("scheduleList" to list.map { h -> obj(*listOf("courseId", "chapterId", "lessonId", "duration", "totalDuration").map { it to h[it] }.toTypedArray()) })))
        }
        on("customer/api/user/course/hide/save") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("id")?.takeIf { it in mine(u) } ?: return@on fail("课程不存在")
            if (r.str("isHide") == "true") u.hiddenCourses += id else u.hiddenCourses -= id
            ok(obj("HideMyCourseNew" to obj("status" to obj("code" to "0", "msg" to ""))))
        }
        on("customer/api/user/course/top") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("id")?.takeIf { it in mine(u) } ?: return@on fail("课程不存在")
            if (r.str("isTop") == "true") u.topCourses[id] = now() else u.topCourses.remove(id)
            ok(obj("MyCourseTop" to obj("status" to obj("code" to "0", "msg" to ""))))
        }
        fun hidden(u: BackendState.User?) = mine(u).filter { u?.hiddenCourses?.contains(it) == true }.mapNotNull { course(it) }
        on("customer/api/user/course/hide/list") { r ->
            val list = hidden(r.user).map { c -> obj("id" to c["id"], "courseId" to c["id"], "courseInfo" to courseInfo(c, r.user)) }
            ok(obj("MyHideCourseListNew" to obj("hideCourseList" to page(list, Req(r.method, r.path, obj("page" to r.str("cursorPrev"), "size" to r.str("size")), r.user)))))
        }
        on("customer/api/user/course/hide/category/ids") { r -> ok(obj("MyHideCourseCategoryIds" to obj("courseCategoryId" to hidden(r.user).map { it["categoryId"].asInt }.distinct()))) }
        // The national exam countdown: its date and the courses it recommends.
        on("customer/api/user/exam/countdown") {
            val e = data("catalog").getAsJsonObject("examCountdown")
            val list = e.getAsJsonArray("course_index").mapNotNull { course(it.asInt) }.map { c -> obj("course_id" to c["id"], "tags" to listOf(c["courseHour"].asString + "课时"),
                "course_info" to obj("id" to c["id"], "course_name" to c["courseName"], "course_hour" to c["courseHour"], "fee_type" to c["feeType"], "price" to c["price"])) }
            ok(obj("data" to e.deepCopy().apply { add("data", gson.toJsonTree(listOf(obj("category" to "课程", "course_list" to list)))) }))
        }
        // Shares at the countdown's end, by every user, shown as a comment stream.
        on("POST customer/api/user/exam/countdown/share") { r ->
            val u = r.user ?: return@on needLogin
            state.countdownShares += obj("guid" to u.guid, "avatar" to (r.str("avatar") ?: ""), "nick_name" to (r.str("nick_name") ?: ""), "time" to now())
            ok("")
        }
        on("GET customer/api/user/exam/countdown/share") { ok(state.countdownShares.toList()) }
        // Reports the app sends and never reads back (page views, watch beacons, IP records) are kept as sent.
        on("a/*", "w/*", "data-service/ds-view-course/view", "xtj_ip_/put_one") { r ->
            state.reports += r.params.deepCopy().apply { addProperty("path", r.path) }
            ok("")
        }
        // No client is asked to look its IP up.
        on("xtj_ip_/cfg") { ok(obj("ip" to "", "percent" to 0)) }
        // A course's study group (catalog.json's studyGroup, its QR picture served from files/), for the area asked; none where the course has none.
        on("course_manager/api/course/study/group") { r ->
            val group = course(r.int("course_id"))?.getAsJsonObject("studyGroup")?.deepCopy()?.apply { addProperty("course_id", r.int("course_id")); addProperty("ad_code", r.int("ad_code") ?: 0) }
            ok(obj("data" to (group ?: JsonNull.INSTANCE), "dataT" to (group ?: JsonNull.INSTANCE)))
        }
        // The courses a test marked bought, as the user's course orders.
        on("unlock_course/api/course/order/list") { r ->
            val list = r.user?.let { u -> state.bought[u.mobile]?.mapNotNull { course(it) }?.map { c ->
                obj("id" to c["id"], "order_id" to "c" + c["id"].asString, "course_id" to c["id"], "course_name" to c["courseName"], "pay_price" to c["price"], "guid" to u.guid) } } ?: emptyList()
            ok(obj("count" to list.size, "data" to page(list, r)))
        }
        // Batch downloads: the entries (file URL and name) are kept under a link id.
        on("batch_download/create_download_link") { r ->
            state.downloadLinks += r.params.getAsJsonArray("entries") ?: return@on fail("entries is required")
            ok(obj("link_id" to state.downloadLinks.size.toString(), "status" to "ok"))
        }
        // A link's download: a zip of its entries (each served file under its ZipPath), kept with the uploads.
        on("batch_download/download_link/*") { r ->
            val entries = state.downloadLinks.getOrNull((r.path.substringAfterLast('/').toIntOrNull() ?: 0) - 1) ?: return@on fail("下载链接不存在", 404)
            val out = java.io.ByteArrayOutputStream()
            java.util.zip.ZipOutputStream(out).use { z -> entries.map { it.asJsonObject }.forEach { e ->
                z.putNextEntry(java.util.zip.ZipEntry(e["ZipPath"].asString))
                File(BackendServer.dir, "files/" + e["Url"].asString.substringAfterLast('/')).takeIf { it.isFile }?.let { z.write(it.readBytes()) }
            } }
            state.uploads["batch" + r.path.substringAfterLast('/') + ".zip"] = out.toByteArray()
            Res(null, file = "batch" + r.path.substringAfterLast('/') + ".zip")
        }
        // Share links: the long link comes back as it is (nothing is shortened), with the code 200 the share dialog tests.
        on("short-link/api/gen") { r -> ok(obj("code" to 200, "data" to obj("link" to (r.str("url") ?: return@on fail("url is required"))))) }
        // Mini-program codes: a picture drawn from the page and res_id asked (no WeChat scan reads it), kept and served with the uploads; code "200" as the poster tests.
        on("grow/code/gen") { r ->
            val name = "code" + state.digits(8) + ".png"
            state.uploads[name] = java.util.Base64.getDecoder().decode(png(120, 120, 0, ((r.str("page") ?: "") + (r.str("res_id") ?: "")).hashCode().toUInt().toString()))
            ok(obj("code" to "200", "data" to obj("url" to BackendServer.baseUrl() + "/files/" + name)))
        }
        // Lesson summaries: the catalogue has none.
        on("course/*/summary.json") { ok(obj("data" to gql("summaryListData", obj("summaryList" to JsonArray())))) }
        // VIP and distribution stay off: no route sells them here.
        on("platform-core/api/v1/payment/distribution/course") { r -> ok(obj("course_id" to (r.int("course_id", "courseId") ?: 0), "distributable" to false)) }
        on("customer/api/user/vip/info") { ok(obj("is_vip" to false, "data" to JsonNull.INSTANCE)) }
        on("distribution_system/api/user/isDistributor") { ok(obj("is_distributor" to false)) }
        on("group-buying/api/auth/group/order/list") { ok(JsonArray()) }
        on("group-buying/api/auth/group/order/del") { fail("订单不存在") }
        // ---- teachers: details, courses, comments ----
        fun teacher(id: Int?) = data("catalog").getAsJsonArray("teachers").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }
        on("xtj_teacher/api/teacher/info") { r -> ok(gql("teacherInfo", teacher(r.int("id")) ?: return@on fail("老师不存在"))) }
        on("index/#TeacherCourseList") { r ->
            val a = args(r)
            val list = courses().filter { c -> c.getAsJsonArray("teacherInfos").any { it.asJsonObject["id"].asInt == a.int("teacherId") } }.map { courseInfo(it, r.user) }
            ok(gql("TeacherCourseList", obj("courseInfoList" to page(list, a), "status" to obj("code" to "0"))))
        }
        // Comments by every user on a teacher, newest first; the app asks page by page (cursorPrev is the page).
        fun scores(tId: Int?) = state.teacherScores.filter { it["tId"].asInt == tId }
        on("xtj_teacher/api/teacher/score/list") { r ->
            val list = scores(r.int("tId")).map { s -> s.deepCopy().apply { addProperty("isStar", r.user?.starredScores?.contains(s["id"].asInt) == true) } }
            ok(gql("teacherScoreList", obj("teacherScore" to page(list, Req(r.method, r.path, obj("page" to r.str("cursorPrev"), "size" to 10), r.user)))))
        }
        on("xtj_teacher/api/teacher/score/average") { r ->
            val list = scores(r.int("tId"))
            ok(obj("data" to gql("teacherAverageScore", obj("score" to (if (list.isEmpty()) 0 else list.sumOf { it["score"].asInt } / list.size).toString(), "total" to list.size.toString()))))
        }
        on("xtj_teacher/api/teacher/score/add") { r ->
            val u = r.user ?: return@on needLogin
            val t = teacher(r.int("tId")) ?: return@on fail("老师不存在")
            val s = obj("id" to (state.teacherScores.maxOfOrNull { it["id"].asInt } ?: 0) + 1, "tId" to t["id"], "courseId" to (r.int("courseId") ?: 0), "chapterId" to (r.int("chapterId") ?: 0),
                "lessonId" to (r.int("lessonId") ?: 0), "comment" to (r.str("comment") ?: ""), "score" to (r.int("score") ?: 0), "guid" to u.guid, "nickname" to u.nickName,
                "avatar" to u.avatar, "reply" to "", "starCount" to 0, "createdAt" to now(), "status" to obj("code" to "0", "msg" to ""))
            state.teacherScores.add(0, s)
            ok(gql("teacherScore", s))
        }
        // A user removes only a comment of their own.
        on("xtj_teacher/api/teacher/score/remove") { r ->
            val u = r.user ?: return@on needLogin
            if (!state.teacherScores.removeIf { it["id"].asInt == r.int("sId") && it["guid"].asString == u.guid }) return@on fail("评价不存在")
            ok(obj("data" to gql("RemoveTeacherScore", obj("status" to obj("code" to "0", "msg" to "")))))
        }
        // A star on a comment: a second star takes it back.
        on("xtj_teacher/api/teacher/score/star") { r ->
            val u = r.user ?: return@on needLogin
            val s = state.teacherScores.firstOrNull { it["id"].asInt == r.int("sId") } ?: return@on fail("评价不存在")
            s.addProperty("starCount", s["starCount"].asInt + if (u.starredScores.add(s["id"].asInt)) 1 else { u.starredScores.remove(s["id"].asInt); -1 })
            ok(obj("data" to gql("starTeacherScore", obj("status" to obj("code" to "0", "msg" to "")))))
        }
        on("index/#TeacherCommentLabel") { ok(obj("data" to obj("TeacherCommentLabel" to obj("labelList" to data("info")["teacherCommentLabels"])), "dataPresent" to true)) }
        on("course_manager/api/course/categorys") { r -> ok(listOfNotNull(course(r.int("course_id"))?.get("categoryId")?.asInt)) }
        // The rolling notices of the course sent (course_id); the course tab's bar (course_id 0) has them all.
        on("course_manager/api/course/rolling/notice") { r ->
            ok(data("catalog").getAsJsonArray("rollingNotices").filter { (r.int("course_id") ?: 0) == 0 || it.asJsonObject["course_id"].asInt == r.int("course_id") })
        }
        on("customer/api/user/course/is/my") { r -> ok(obj("IsMyCourse" to obj("isAdd" to (r.int("courseId") in mine(r.user))))) }
        on("customer/api/user/course/add") { r ->
            val u = r.user ?: return@on needLogin
            val c = course(r.int("courseId")) ?: return@on fail("课程不存在")
            if (!bought(u, c)) return@on fail("请先购买课程")
            if (c["id"].asInt !in u.myCourses) u.myCourses += c["id"].asInt
            ok(obj("addMyCourse" to obj()))
        }
        on("customer/api/user/course/list") { r ->
            val u = r.user
            // Hidden courses left out, the topped ones first.
            val list = mine(u).filter { u?.hiddenCourses?.contains(it) != true }.sortedByDescending { u?.topCourses?.get(it) ?: "" }
                .mapNotNull { id -> course(id)?.let { obj("id" to id, "courseId" to id, "topAt" to (u?.topCourses?.get(id) ?: ""), "courseInfo" to courseInfo(it, u)) } }
            ok(obj("MyCourseListNew" to obj("course" to list)))
        }
        on("customer/api/user/course/search/list") { r ->
            val u = r.user
            val key = r.str("search") ?: ""
            val list = mine(u).mapNotNull { id -> course(id)?.takeIf { key in it["courseName"].asString }?.let { obj("id" to id, "courseId" to id, "courseInfo" to courseInfo(it, u)) } }
            ok(obj("MyCourseSearch" to obj("course" to list)))
        }
        on("customer/api/user/course/category/ids") { r ->
            ok(obj("MyCourseCategoryList" to obj("courseCategoryId" to mine(r.user).mapNotNull { course(it)?.get("categoryId")?.asInt }.distinct())))
        }
        // What unlocking the whole course takes: its lessons but the audition ones, with their minutes and points; none left once it is bought.
        on("customer/api/user/course/buy/log") { r ->
            val c = course(r.int("courseId"))
            val all = c?.getAsJsonArray("chapters")?.flatMap { ch -> ch.asJsonObject.getAsJsonArray("lessons").map { it.asJsonObject } }?.filter { it["isAudition"]?.asInt != 1 } ?: emptyList()
            val left = if (c != null && bought(r.user, c)) emptyList() else all
            ok(obj("UserCourseBuyLog" to obj("buyInfo" to obj("isBuy" to (c != null && bought(r.user, c)), "needPrice" to (c?.get("price")?.asInt ?: 0), "totalPrice" to (c?.get("price")?.asInt ?: 0),
                "needPoint" to left.sumOf { it["point"]?.asInt ?: 0 }, "totalPoint" to all.sumOf { it["point"]?.asInt ?: 0 }, "remainingLessonNum" to left.size,
                "remainingDuration" to left.sumOf { minutes(it) }.toString(), "totalDuration" to all.sumOf { minutes(it) }.toString()))))
        }
        // Purchases, unlocks, redeem codes, VIP and payments: unpaid.
        on("unlock_course/api/course/pay", "online/#UnlockCourseByPoint", "online/#UnlockCourseByVoucher", "points/api/v1/coupon/c",
            "shop/api/v2/order/pay", "shop/api/v2/order/pay/callback") { fail("未支付", 1) }
        on("customer/api/redeem/apply") { fail("兑换码无效", 1) }

        // ---- collections, watch history, notes ----
        // A star is on a course (lessonId 0) or on one of its lessons; a lesson's star names only the lesson, whose course the catalogue gives.
        fun starred(r: Req) = course(r.int("courseId")) ?: courses().firstOrNull { lessonOf(it, r.int("lessonId")).size() > 0 }
        fun star(u: BackendState.User?, r: Req) = u?.stars?.firstOrNull { it["courseId"].asInt == (starred(r)?.get("id")?.asInt ?: 0) && it["lessonId"].asInt == (r.int("lessonId") ?: 0) }
        // The app flips its icon on each answer: adding a star that is there takes it away.
        on("customer/api/user/course/star/add") { r ->
            val u = r.user ?: return@on needLogin
            val c = starred(r) ?: return@on fail("课程不存在")
            val lessonId = r.int("lessonId") ?: 0
            star(u, r)?.let { u.stars.remove(it) }
                ?: u.stars.add(obj("id" to u.nextId++, "courseId" to c["id"], "lessonId" to lessonId, "chapterId" to (r.int("chapterId") ?: lessonOf(c, lessonId)["chapterId"]?.asInt ?: 0)))
            ok(obj("starCourse" to obj()))
        }
        on("customer/api/user/course/star/is") { r -> ok(obj("isStarCourse" to obj("isStar" to (star(r.user, r) != null)))) }
        on("customer/api/user/course/star/remove") { r ->
            val u = r.user ?: return@on needLogin
            val ids = r.ints("ids").toSet()
            u.stars.removeAll { it["id"].asInt in ids || it == star(u, r) }
            ok(obj("unStarCourse" to obj()))
        }
        // starType 1 (the 收藏课程 tab) lists the course stars; the 收藏章节 tab's query names no type and lists the lesson stars.
        on("online/#starCourseList") { r ->
            val courseStars = Regex("starType:\\s*(\\d+)").find(r.str("query") ?: "")?.groupValues?.get(1) == "1"
            val list = r.user?.stars?.filter { (it["lessonId"].asInt == 0) == courseStars }?.mapNotNull { s -> course(s["courseId"].asInt)?.let { c -> s.deepCopy().apply { add("courseInfo", courseInfo(c, r.user)); add("lessonInfo", lessonOf(c, s["lessonId"].asInt).apply { add("teacherInfo", c.getAsJsonArray("teacherInfos").firstOrNull()) })
                // The lesson's watch record, as the course page's schedule route sends it.
                add("schedule", obj("scheduleList" to r.user!!.watchHistory.filter { h -> h["courseId"] == s["courseId"] && h["lessonId"] == s["lessonId"] }.map { h -> obj(*listOf("courseId", "chapterId", "lessonId", "duration", "totalDuration").map { it to h[it] }.toTypedArray()) })) } } } ?: emptyList()
            ok(obj("data" to obj("starCourseList" to obj("starCourseList" to list)), "dataPresent" to true))
        }
        on("customer/api/user/course/watch/history/add") { r ->
            val u = r.user ?: return@on needLogin
            val courseId = r.int("courseId") ?: return@on fail("courseId is required")
            u.watchHistory.removeAll { it["lessonId"].asInt == (r.int("lessonId") ?: 0) && it["courseId"].asInt == courseId }
            u.watchHistory.add(0, obj("id" to u.nextId++, "courseId" to courseId, "chapterId" to (r.int("chapterId") ?: 0), "lessonId" to (r.int("lessonId") ?: 0),
                "duration" to (r.int("duration") ?: 0), "totalDuration" to (r.int("totalDuration") ?: 0), "updatedAt" to now()))
            ok(obj("addWatchCourseHistory" to obj()))
        }
        // The watched lessons of the asked category (0: all), a page of them (cursorPrev); the app puts the 今天/昨天/更早 rows between them itself.
        on("customer/api/user/course/watch/history/list") { r ->
            val ids = r.int("courseCategoryId")?.takeIf { it != 0 }?.let { categoryIds(it) }
            val list = r.user?.watchHistory?.filter { h -> ids == null || course(h["courseId"].asInt)?.get("categoryId")?.asInt in ids }?.map { h ->
                h.deepCopy().apply { course(h["courseId"].asInt)?.let { c -> add("courseInfo", courseInfo(c, r.user)); add("lessonInfo", lessonOf(c, h["lessonId"].asInt)) } }
            } ?: emptyList()
            ok(obj("watchCourseHistoryList" to obj("watchCourseHistory" to page(list, Req(r.method, r.path, obj("page" to r.str("cursorPrev"), "size" to r.str("size")), r.user)))))
        }
        on("customer/api/user/course/watch/history/category") { r ->
            ok(obj("watchCourseCategoryList" to obj("courseCategoryId" to (r.user?.watchHistory?.mapNotNull { course(it["courseId"].asInt)?.get("categoryId")?.asInt }?.distinct() ?: emptyList()))))
        }
        on("customer/api/user/course/watch/history/remove") { r ->
            val u = r.user ?: return@on needLogin
            val ids = r.ints("historyIds").toSet()
            u.watchHistory.removeAll { it["id"].asInt in ids }
            ok(obj("RemoveWatchCourseHistory" to obj()))
        }
        on("customer/api/notes/save") { r ->
            val u = r.user ?: return@on needLogin
            val c = course(r.int("course_id")) ?: return@on fail("课程不存在")
            val l = lessonOf(c, r.int("lesson_id"))
            u.notes += obj("id" to u.nextId++, "course_id" to c["id"], "course_name" to c["courseName"], "chapter_id" to (r.int("chapter_id") ?: 0),
                "chapter_name" to l?.get("chapterName"), "lesson_id" to (r.int("lesson_id") ?: 0), "lesson_name" to l?.get("name"),
                "title_name" to (r.str("title_name") ?: ""), "content" to (r.str("content") ?: ""), "img_url" to (r.str("file") ?: ""),
                "guid" to u.guid, "created_at" to now())
            ok(null)
        }
        on("customer/api/notes/list") { r ->
            val list = r.user?.notes?.groupBy { it["course_id"].asInt }?.map { (id, ns) ->
                obj("course_id" to id, "course_name" to ns[0]["course_name"], "course_count" to ns.size)
            } ?: emptyList()
            Res(obj("data" to page(list, r), "count" to list.size))
        }
        on("customer/api/notes/info/*") { r ->
            val id = r.path.substringAfterLast('/').toIntOrNull()
            val notes = r.user?.notes?.filter { it["course_id"].asInt == id } ?: emptyList()
            ok(notes.groupBy { it["chapter_id"].asInt }.map { (chapter, ns) ->
                obj("chapter_id" to chapter, "chapter_name" to ns[0]["chapter_name"], "chapter_count" to ns.size, "lesson_list" to ns.groupBy { it["lesson_id"].asInt }.map { (lesson, ls) ->
                    obj("lesson_id" to lesson, "lesson_name" to ls[0]["lesson_name"], "lesson_count" to ls.size, "notes_list" to ls)
                })
            })
        }
        on("customer/api/notes/remove") { r ->
            val u = r.user ?: return@on needLogin
            u.notes.removeAll { it["id"].asInt == r.int("id") }
            ok(null)
        }

        // ---- materials and exam notices ----
        on("data_pack/api/category/list/v3", "data_pack/api/data/box/category/v2") { ok(data("info")["dataCategories"]) }
        on("data_pack/api/banner/list") { ok(data("info")["banners"]) }
        on("data_pack/api/data/list/v3") { r ->
            val ids = r.int("category_id")?.let { id -> setOf(id) + data("info").getAsJsonArray("dataCategories").map { it.asJsonObject }
                .filter { it["Id"].asInt == id }.flatMap { p -> p.getAsJsonArray("SonCategoryList").map { it.asJsonObject["Id"].asInt } } }
            val list = data("info").getAsJsonArray("materials").map { it.asJsonObject }.filter { ids == null || it["category_ids"].asString.toInt() in ids }
            Res(obj("data" to page(list, r), "count" to list.size))
        }
        // Search hints: the names of the materials (of the category, if given) that hold the keyword.
        on("data_pack/api/auth/data/serach") { r ->
            val list = data("info").getAsJsonArray("materials").map { it.asJsonObject }.filter { it["title_name"].asString.contains(r.str("keyword").orEmpty()) &&
                (r.int("category_id") == null || it["category_ids"].asString == r.str("category_id")) }
            Res(obj("data" to list.map { obj("title_name" to it["title_name"]) }, "count" to list.size))
        }
        on("data_pack/api/auth/data/serach/list") { r ->
            val list = data("info").getAsJsonArray("materials").filter { it.asJsonObject["title_name"].asString.contains(r.str("keyword") ?: "") }
            Res(obj("data" to page(list, r), "count" to list.size))
        }
        on("data_pack/api/auth/v1/favorite/user/select/get") { r -> Res(obj("data" to (r.user?.dataSelection ?: JsonObject()))) }
        on("data_pack/api/auth/v1/favorite/user/select/create") { r ->
            val u = r.user ?: return@on needLogin
            r.params.entrySet().filter { it.key != "from_platform" }.forEach { u.dataSelection.add(it.key, it.value) }
            ok(null)
        }
        // Materials (data) and their boxes (合集); views and favourite folders are the user's.
        fun materials() = data("info").getAsJsonArray("materials").map { it.asJsonObject }
        fun boxes() = data("info").getAsJsonArray("boxes").map { it.asJsonObject }
        fun folders(u: BackendState.User): MutableList<JsonObject> = u.dataFolders.also { f -> if (f.isEmpty()) {
            f += obj("id" to 1, "favorite_name" to "我的合集", "type_code" to 1, "can_amend" to 1, "favorite_sort" to 1, "items" to JsonArray())
            f += obj("id" to 2, "favorite_name" to "默认收藏夹", "type_code" to 2, "can_amend" to 1, "favorite_sort" to 2, "items" to JsonArray())
        } }
        fun isCollected(u: BackendState.User?, id: Int?) = u != null && folders(u).any { f -> f.getAsJsonArray("items").any { it.asJsonObject["data_id"].asInt == id } }
        fun views(id: Int) = state.users.values.sumOf { u -> u.dataViews.count { it["data_id"].asInt == id } }
        fun material(m: JsonObject, u: BackendState.User?) = m.deepCopy().apply {
            addProperty("is_collect", isCollected(u, m["id"].asInt)); addProperty("view_count", m["view_count"].asInt + views(m["id"].asInt)); addProperty("is_print", 1)
        }
        fun box(b: JsonObject, u: BackendState.User?) = b.deepCopy().apply {
            val items = materials().filter { it["id"].asInt in b.getAsJsonArray("data_ids").map { i -> i.asInt } }.map { material(it, u).apply { addProperty("box_id", b["id"].asInt); addProperty("data_id", get("id").asInt) } }
            add("Box", gson.toJsonTree(items)); addProperty("total_count", items.size); addProperty("is_collect", isCollected(u, b["id"].asInt))
            addProperty("view_count", views(b["id"].asInt)); addProperty("title_name", b["title"].asString); addProperty("res_url", items.firstOrNull()?.get("res_url")?.asString ?: "")
            // The recommended 合集 cards read the cover as `cover` (数资速算 report, 实词) and `share_url` (成语).
            addProperty("cover", b["cover_img"].asString); addProperty("share_url", b["cover_img"].asString)
        }
        fun categoriesUnder(id: Int?) = id?.let { c -> setOf(c) + data("info").getAsJsonArray("dataCategories").map { it.asJsonObject }.filter { it["Id"].asInt == c }
            .flatMap { p -> p.getAsJsonArray("SonCategoryList").map { it.asJsonObject["Id"].asInt } } }
        on("data_pack/api/auth/data/box/list") { r ->
            val key = r.str("keyword") ?: ""
            val cats = categoriesUnder(r.int("box_category"))
            val list = boxes().filter { b -> (r.int("box_id") == null || b["id"].asInt == r.int("box_id")) && (cats == null || b["box_category_id"].asInt in cats) }
                .map { box(it, r.user) }.filter { b -> key in b["title"].asString || b.getAsJsonArray("Box").any { key in it.asJsonObject["title_name"].asString } }
            ok(obj("count" to list.size, "data" to page(list, r)))
        }
        on("data_pack/api/data/boxs/my/v2") { r -> ok(obj("count" to 1, "data" to listOf(box(boxes().firstOrNull { it["id"].asInt == r.int("box_id") } ?: return@on fail("合集不存在"), r.user)))) }
        // Its beans (the 数资速算 report's and the 成语/实词 records') take 1 for success.
        on("data_pack/api/data/box/recommend") { r -> val list = boxes().filter { it["recommend_type"].asInt == r.int("recommend_type") }.map { box(it, r.user) }; ok(obj("code" to 1, "count" to list.size, "data" to list)) }
        fun info(r: Req, code: Int) = materials().firstOrNull { it["id"].asInt == r.int("id") }?.let { m ->
            ok(obj("code" to code, "info" to material(m, r.user), "top_cid" to categoriesUnder(m["category_ids"].asInt)?.take(1), "top_cname" to listOf<String>()))
        } ?: fail("资料不存在")
        on("data_pack/api/res/info") { r -> info(r, 1) }
        on("data_pack/api/auth/res/info") { r -> info(r, 1) }
        on("data_pack/api/res/info/map") { r ->
            val ids = (r.str("ids") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }
            ok(obj("list" to materials().filter { it["id"].asInt in ids }.associate { it["id"].asString to material(it, r.user) }))
        }
        on("data_pack/api/res/is_print") { r -> ok(obj("data" to r.ints("res_id_list").map { id -> obj("res_id" to id, "is_print" to if (materials().any { it["res_id"].asInt == id }) 1 else 0) })) }
        // A material is one PDF, so unpacking lists that one file.
        on("data_pack/api/data/decompress/v1") { r ->
            val m = materials().firstOrNull { it["res_id"].asInt == r.int("res_id") } ?: return@on fail("资料不存在")
            ok(obj("data" to listOf(obj("file_name" to m["title_name"].asString + ".pdf", "res_id" to m["res_id"], "url" to m["res_url"]))))
        }
        // Ranking: materials by views.
        on("data_pack/api/pb/v1/rank/top") { r ->
            val list = materials().map { material(it, r.user) }.sortedByDescending { it["view_count"].asInt }.map { m ->
                obj("data_id" to m["id"], "data_name" to m["title_name"], "res_id" to m["res_id"], "res_url" to m["res_url"], "show_count" to m["view_count"], "scene_code" to r.int("scene_code"), "date_type" to r.int("date_type"), "date_time" to today()) }
            ok(obj("list" to list.take(r.int("page_size") ?: 20)))
        }
        on("data_pack/api/view/add", "data_pack/api/view/box/add") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("data_id", "box_id") ?: return@on fail("data_id is required")
            u.dataViews.removeAll { it["data_id"].asInt == id }
            u.dataViews.add(0, obj("data_id" to id, "view_date" to iso(), "created_at" to iso()))
            ok(null)
        }
        on("data_pack/api/view/log") { r ->
            val list = r.user?.dataViews?.mapNotNull { v -> materials().firstOrNull { it["id"].asInt == v["data_id"].asInt }?.let { material(it, r.user).apply { add("view_date", v["view_date"]); add("created_at", v["created_at"]) } } } ?: emptyList()
            ok(obj("count" to list.size, "data" to page(list, r)))
        }
        on("data_pack/api/banner/config/join_group_qr_config/get") { r -> ok(obj("data" to if (categoriesUnder(r.int("category_id"))!!.size > 1) BackendServer.baseUrl() + "/files/cover.png" else "")) }
        // Favourite folders (the two fixed ones, ids 1 and 2, and the user's own); their beans take 0 for success.
        on("data_pack/api/auth/v1/favorite/list") { r ->
            ok(obj("code" to 0, "data" to folders(r.user ?: return@on needLogin).map { f -> f.deepCopy().apply { addProperty("total_count", getAsJsonArray("items").size()); remove("items") } }))
        }
        on("data_pack/api/auth/v1/favorite/create") { r ->
            val u = r.user ?: return@on needLogin
            val name = r.str("favorite_name")?.takeIf { it.isNotBlank() } ?: return@on fail("请输入收藏夹名称")
            if (folders(u).any { it["favorite_name"].asString == name }) return@on fail("收藏夹已存在")
            folders(u) += obj("id" to 100 + u.nextId++, "favorite_name" to name, "type_code" to 2, "can_amend" to 1, "favorite_sort" to folders(u).size + 1, "items" to JsonArray())
            ok(obj("code" to 0))
        }
        fun folder(u: BackendState.User, id: Int?) = folders(u).firstOrNull { it["id"].asInt == id }
        on("data_pack/api/auth/v1/favorite/delete") { r ->
            val u = r.user ?: return@on needLogin
            val f = folder(u, r.int("id"))?.takeIf { it["id"].asInt > 2 } ?: return@on fail("该收藏夹不能删除")
            folders(u) -= f
            ok(obj("code" to 0))
        }
        on("data_pack/api/auth/v1/favorite/rename") { r ->
            val u = r.user ?: return@on needLogin
            val f = folder(u, r.int("id"))?.takeIf { it["id"].asInt > 2 } ?: return@on fail("该收藏夹不能重命名")
            f.addProperty("favorite_name", r.str("favorite_name")?.takeIf { it.isNotBlank() } ?: return@on fail("请输入收藏夹名称"))
            ok(obj("code" to 0))
        }
        on("data_pack/api/auth/v1/favorite/my/add") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("data_id") ?: return@on fail("data_id is required")
            val f = folder(u, r.int("favorite_id")) ?: folders(u).first { it["type_code"].asInt == if (boxes().any { it["id"].asInt == id }) 1 else 2 }
            if (f.getAsJsonArray("items").none { it.asJsonObject["data_id"].asInt == id }) f.getAsJsonArray("items").add(obj("data_id" to id, "type_code" to r.int("type_code"), "is_top" to 0))
            ok(obj("code" to 0))
        }
        on("data_pack/api/auth/v1/favorite/my/remove") { r ->
            val u = r.user ?: return@on needLogin
            val ids = r.ints("data_ids").ifEmpty { listOfNotNull(r.int("data_ids")) }.toSet()
            (folder(u, r.int("favorite_id"))?.let { listOf(it) } ?: folders(u)).forEach { f -> f.getAsJsonArray("items").removeAll { it.asJsonObject["data_id"].asInt in ids } }
            ok(obj("code" to 0))
        }
        on("data_pack/api/auth/v1/favorite/my/top") { r ->
            val items = folder(r.user ?: return@on needLogin, r.int("favorite_id"))?.getAsJsonArray("items") ?: return@on fail("收藏夹不存在")
            val item = items.firstOrNull { it.asJsonObject["data_id"].asInt == r.int("data_id") }?.asJsonObject ?: return@on fail("资料不在收藏夹中")
            items.remove(item)
            item.addProperty("is_top", 1)
            val rest = items.toList()
            items.removeAll { true }
            (listOf(item) + rest).forEach { items.add(it) }
            ok(obj("code" to 0))
        }
        on("data_pack/api/auth/v1/favorite/my/is/collect") { r -> ok(obj("code" to 0, "data" to isCollected(r.user, r.int("data_id")))) }
        on("data_pack/api/auth/v1/favorite/my/list") { r ->
            val items = folder(r.user ?: return@on needLogin, r.int("favorite_id"))?.getAsJsonArray("items")?.map { it.asJsonObject } ?: return@on fail("收藏夹不存在")
            val list = items.mapNotNull { i -> (materials().firstOrNull { it["id"].asInt == i["data_id"].asInt }?.let { material(it, r.user) } ?: boxes().firstOrNull { it["id"].asInt == i["data_id"].asInt }?.let { box(it, r.user) })
                ?.apply { add("is_top", i["is_top"]) } }
            ok(obj("code" to 0, "data" to obj("list" to page(list, r), "total" to list.size)))
        }
        fun notices() = data("info").getAsJsonArray("notices").map { it.asJsonObject }
        // Notices by keyword, exam types, notice type (info_type_name), province (national ones too) and city (where a position of the notice lies); sort_type 1 puts the newest first.
        on("examhub/n/notice/list") { r ->
            val keyword = r.str("keyword") ?: ""
            val types = r.params.getAsJsonArray("exam_types")?.map { it.asString }?.filter { it.isNotEmpty() } ?: emptyList()
            val jobs = data("info").getAsJsonArray("positions").map { it.asJsonObject }
            val list = notices().filter { n -> n["notice_title"].asString.contains(keyword) && (types.isEmpty() || n["exam_type_name"].asString in types) &&
                (r.str("info_type_name").isNullOrEmpty() || n["info_type_name"].asString == r.str("info_type_name")) &&
                (r.str("province_name").isNullOrEmpty() || n["area_name"].asString in listOf("全国", r.str("province_name"))) &&
                (r.str("city_name").isNullOrEmpty() || jobs.any { it["notice_id"].asInt == n["id"].asInt && it["city_name"].asString == r.str("city_name") }) }
                .let { if (r.int("sort_type") == 1) it.sortedByDescending { n -> n["update_time"].asString } else it }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("examhub/u/notice/collect") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("notice_id") ?: return@on fail("notice_id is required")
            if (r.int("state") == 1) u.noticeCollects += id else u.noticeCollects -= id
            ok(null)
        }
        on("examhub/u/notice/iscollected") { r ->
            ok(obj("id" to r.int("notice_id"), "is_collected" to if (r.user?.noticeCollects?.contains(r.int("notice_id")) == true) 1 else 0))
        }
        // The user's collected notices, of the exam types (none sent: all) and the notice type sent (info_type_name; empty all).
        on("examhub/u/notice/collect-list") { r ->
            val types = r.params.getAsJsonArray("exam_types")?.map { it.asString }?.filter { it.isNotEmpty() } ?: emptyList()
            val list = notices().filter { r.user?.noticeCollects?.contains(it["id"].asInt) == true && (types.isEmpty() || it["exam_type_name"].asString in types) && (r.str("info_type_name").isNullOrEmpty() || it["info_type_name"].asString == r.str("info_type_name")) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("examhub/u/notice/job/list") { r ->
            val list = data("info").getAsJsonArray("positions").map { it.asJsonObject }.filter { r.int("notice_id") == null || it["notice_id"].asInt == r.int("notice_id") }
            ok(obj("list" to page(list, r), "total_count" to list.size, "filter_count" to list.size))
        }

        // Notice and position details are encrypted with the app's placeholder key, which AES refuses: a known notice answers with no details.
        on("examhub/u/notice/info") { r -> notices().firstOrNull { it["id"].asInt == r.int("notice_id") }?.let { ok(obj("encrypt" to 1, "data" to "")) } ?: fail("公告不存在") }
        on("examhub/u/job/info") { r -> data("info").getAsJsonArray("positions").firstOrNull { it.asJsonObject["job_id"].asInt == r.int("job_id") }?.let { ok(obj("encrypt" to 1, "data" to "")) } ?: fail("职位不存在") }
        on("examhub/u/notice/areas") { r ->
            val jobs = data("info").getAsJsonArray("positions").map { it.asJsonObject }.filter { it["notice_id"].asInt == r.int("notice_id") }
            ok(obj("level1" to jobs.groupBy { it["province_name"].asString }.map { (p, js) ->
                obj("name" to p, "code" to 0, "cid" to 0, "level2" to js.map { it["city_name"].asString }.distinct().map { obj("name" to it, "code" to 0, "cid" to 0, "level3" to JsonArray()) }) }))
        }
        on("examhub/u/notice/job/filters") { ok(data("info")["jobFilters"]) }
        on("examhub/u/job/collect") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("job_id") ?: return@on fail("job_id is required")
            if (r.int("state") == 1) u.jobCollects += id else u.jobCollects -= id
            ok(obj("jobId" to id, "state" to r.int("state")))
        }
        fun collectedJobs(u: BackendState.User?) = data("info").getAsJsonArray("positions").map { it.asJsonObject }.filter { u?.jobCollects?.contains(it["job_id"].asInt) == true }
        on("examhub/u/job/collect-list") { r ->
            val list = collectedJobs(r.user).filter { (r.int("notice_id") ?: 0) <= 0 || it["notice_id"].asInt == r.int("notice_id") }.map { it.deepCopy().apply { addProperty("is_collected", true) } }
            ok(obj("list" to page(list, r), "total_count" to list.size, "filter_count" to list.size))
        }
        on("examhub/u/job/collect-notices") { r ->
            val ids = collectedJobs(r.user).map { it["notice_id"].asInt }.toSet()
            ok(notices().filter { it["id"].asInt in ids }.map { obj("id" to it["id"], "notice_title" to it["notice_title"], "status" to 1) })
        }
        on("examhub/pri/exam/major/list") { r ->
            val key = r.str("keywords") ?: ""
            val majors = data("info").getAsJsonArray("majors").map { it.asJsonObject }.filter { m -> key in m["major_name"].asString || m.getAsJsonArray("child").any { key in it.asJsonObject["major_name"].asString } }
            ok(obj("major_lib_id" to r.int("major_lib_id"), "education_name" to r.str("education_name"), "list" to majors))
        }
        // The exam calendar: notices by the date the filter names (sign-up start or end, exam day), for the exam type and province asked.
        fun calendarNotices(r: Req) = notices().filter { n ->
            (r.str("exam_type_name").isNullOrEmpty() || r.str("exam_type_name") == "全部" || n["exam_type_name"].asString == r.str("exam_type_name")) &&
                (r.str("province_name").isNullOrEmpty() || n["area_name"].asString in listOf("全国", r.str("province_name")))
        }
        fun calendarFields(r: Req) = data("info").getAsJsonArray("calendarFilters").map { it.asJsonObject }.filter { (r.int("filter_type_code") ?: -1) <= 0 || it["code"].asInt == r.int("filter_type_code") }.map { it["field"].asString }
        on("examhub/pub/exam/calendar/filter/package") { ok(data("info")["calendarFilters"]) }
        on("examhub/pub/exam/calendar/exam-type/list") { ok(notices().map { it["exam_type_name"].asString }.distinct()) }
        on("examhub/pub/exam/calendar") { r ->
            val dates = calendarNotices(r).flatMap { n -> calendarFields(r).map { n[it].asString }.distinct() }.filter { it.startsWith(r.str("year_month") ?: "") }
            ok(dates.groupingBy { it }.eachCount().toSortedMap().map { (d, n) -> obj("date" to d, "num" to n) })
        }
        on("examhub/pub/exam/calendar/notices/list") { r ->
            val list = calendarNotices(r).filter { n -> calendarFields(r).any { n[it].asString == r.str("filter_date") } }.map { n ->
                obj("id" to n["id"], "notice_title" to n["notice_title"], "publish_date" to n["update_time"], "tags" to n["tags"], "job_people_num" to n["job_people_num"],
                    "sign_title" to "报名时间", "sign_value" to n["sign_start"].asString + "至" + n["sign_end"].asString, "deadline_time_title" to "考试时间", "deadline_time_value" to n["exam_date"])
            }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // Notices updated today and in the last seven days, by area.
        on("examhub/n/notice/statistics") {
            val week = java.time.LocalDate.now().minusDays(6).toString()
            val areas = notices().groupBy { it["area_name"].asString }.map { (a, ns) ->
                obj("name" to a, "today_count" to ns.count { it["update_time"].asString == today() }, "seven_day_count" to ns.count { it["update_time"].asString >= week }) }
            ok(obj("CityData" to areas, "today_total_count" to areas.sumOf { it["today_count"].asInt }, "seven_day_total_count" to areas.sumOf { it["seven_day_count"].asInt }))
        }
        on("examhub/n/notice/exam/guide-list") { r ->
            val type = notices().firstOrNull { it["id"].asInt == r.int("notice_id") }?.get("exam_type_name")?.asString
            ok(data("info").getAsJsonArray("guides").filter { type == null || it.asJsonObject["exam_type_name"].asString == type })
        }
        // Hot exams: the notices, most recently updated first.
        on("examhub/pub/recommend/exams/list") { r ->
            val list = notices().sortedByDescending { it["update_time"].asString }.map { obj("id" to it["id"], "title" to it["notice_title"], "content" to it["area_name"],
                "resource_type" to "notice", "resource_data" to obj("id" to it["id"]), "pv_count" to 0) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // Albums gather notices; listed by type, province, exam type and keyword.
        fun albums() = data("info").getAsJsonArray("albums").map { it.asJsonObject }
        on("examhub/pub/album/type-list") { ok(albums().map { it["album_type"].asString }.distinct()) }
        on("examhub/pub/album/list") { r ->
            val types = r.params.getAsJsonArray("exam_type_name")?.map { it.asString }?.filter { it.isNotEmpty() } ?: emptyList()
            val list = albums().filter { a -> (r.str("album_type").isNullOrEmpty() || a["album_type"].asString == r.str("album_type")) && (r.str("keywords") ?: "") in a["title"].asString &&
                (types.isEmpty() || a["exam_type_name"].asString in types) && (r.str("province_name").isNullOrEmpty() || a["area_name"].asString in listOf("全国", r.str("province_name"))) }
                .map { a -> a.deepCopy().apply { addProperty("notice_count", getAsJsonArray("notice_ids").size()); addProperty("created_at", a["updated_at"].asString) } }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("examhub/pri/album/detail") { r ->
            val a = albums().firstOrNull { it["id"].asInt == r.int("album_id") } ?: return@on fail("合集不存在")
            val ids = a.getAsJsonArray("notice_ids").map { it.asInt }
            val list = notices().filter { it["id"].asInt in ids }.map { n -> n.deepCopy().apply { addProperty("publish_at", n["update_time"].asString + " 00:00:00"); addProperty("type", 1); addProperty("time_show", n["update_time"].asString) } }
            ok(obj("album_info" to a.deepCopy().apply { addProperty("update_at", a["updated_at"].asString) }, "list" to page(list, r), "total_count" to list.size, "filter_count" to list.size))
        }

        // ---- questions: papers, answering, report ----
        // The papers a request's exam type, subject and area pick (a parameter not given picks all).
        fun matching(r: Req, byArea: Boolean = true) = papers().filter { p -> (r.str("tag_name").isNullOrEmpty() || p["tag"].asString == r.str("tag_name")) &&
            listOf("exam_category", "exam_child_category", "subject_category", "province").all { k -> (k == "province" && !byArea) || r.str(k).isNullOrEmpty() || p[k].asString == r.str(k) }
        }
        // The paper collections (tags), with how many papers each holds (of the kind paper_type names, as review/list's review_category); the mock-exam tabs are the same tags.
        on("question-bank/app/n/v1/review/tag/list", "question-bank/app/n/v1/review/extra_tag/list") { r ->
            ok(papers().groupBy { it["tag"].asString }.entries.mapIndexed { i, (t, all) -> Triple(i, t, all.filter { r.int("paper_type") == null || it["review_category"].asInt == r.int("paper_type") }) }
                .filter { it.third.isNotEmpty() }.map { (i, t, ps) -> obj("id" to "${i + 1}", "tag_name" to t, "not_show" to 0, "relation_reviews" to listOf(obj("count" to ps.size, "paper_type" to 1))) })
        }
        // 每日一练 task lines: one per tag of the papers of an exam type and subject, numbered over all of them (info is asked by id alone);
        // the list holds the lines of the papers the request picks. A task is a paper, complete once the user handed it in.
        fun taglines() = papers().groupBy { p -> listOf("exam_category", "exam_child_category", "subject_category", "tag").map { p[it].asString } }.entries.toList()
        on("question-bank/app/n/v1/taskline/list") { r ->
            val list = taglines().withIndex().filter { (_, e) -> e.value[0] in matching(r, false) }.map { (i, e) -> obj("id" to "${i + 1}", "name" to e.key[3]) }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        on("question-bank/app/u/v1/taskline/info") { r ->
            val (t, ps) = taglines().getOrNull((r.int("id") ?: 0) - 1)?.let { it.key[3] to it.value } ?: return@on fail("任务不存在")
            val done = r.user?.answerLogs?.values?.filter { it["status"].asInt == 5 }?.map { it["review_id"].asString }?.toSet() ?: emptySet()
            ok(obj("id" to r.str("id"), "name" to t, "categories" to ps.map { obj("exam_category" to it["exam_category"], "exam_child_category" to it["exam_child_category"], "subject_category" to it["subject_category"]) }.distinct(), "completed_count" to ps.count { it["review_id"].asString in done },
                "tasks" to ps.map { p -> obj("name" to p["review_name"], "is_complete" to if (p["review_id"].asString in done) 1 else 0,
                    "detail" to listOf(obj("detail_id" to p["review_id"], "detail_name" to p["review_name"], "task_type" to 1))) }))
        }
        // Essay (申论) questions to pick from, by keypoint.
        on("question-bank/app/u/v1/question/list") { r ->
            val list = matching(r, false).flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }
                .filter { q -> r.params.getAsJsonArray("question_keypoints")?.takeIf { it.size() > 0 }?.any { it.toString().contains(q["keypoint"].asString) } ?: true }
                .map { q -> obj("id" to q["question_id"], "question_keypoints" to q["keypoint"], "question_content" to text(q["content"].asString)) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // 申论 hot materials by status, and the standard wording (规范表述) by category and group status.
        on("question-bank/app/u/v1/hot_material/list") { r ->
            val list = data("info").getAsJsonArray("hotMaterials").map { it.asJsonObject }.filter { r.int("status") == null || it["status"].asInt == r.int("status") }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("question-bank/app/u/v1/specification_word/list") { r ->
            val list = data("info").getAsJsonArray("specificationWords").map { it.asJsonObject }.filter { r.int("category_status") == null || it["category_status"].asInt == r.int("category_status") }
                .map { c -> c.deepCopy().apply { add("groups", gson.toJsonTree(c.getAsJsonArray("groups").filter { r.int("group_status") == null || it.asJsonObject["group_status"].asInt == r.int("group_status") })) } }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // The exam types the first-start picker offers (category/list.json), with their child categories.
        on("question-bank/app/n/v1/exam/category/list", "question-bank/app/n/v1/exam/category/list/limit") {
            ok(data("catalog").getAsJsonArray("examTypes").map { it.asJsonObject }.mapIndexed { i, t -> obj("id" to t["id"].asString, "int_id" to t["id"], "sort" to i + 1, "title" to t["categoryName"],
                "child_category" to (t.getAsJsonArray("cateList") ?: JsonArray()).map { c -> obj("int_id" to c.asJsonObject["id"], "title" to c.asJsonObject["categoryName"]) }) })
        }
        // The subjects (笔试 tabs) of an exam type (catalog's examTypes), whether or not it has papers; every child category and area has them all.
        on("question-bank/app/n/v1/subject/category/list") { r ->
            ok(data("catalog").getAsJsonArray("examTypes").map { it.asJsonObject }.filter { r.str("exam_category").isNullOrEmpty() || it["categoryName"].asString == r.str("exam_category") }
                .flatMap { it.getAsJsonArray("subjects").map { s -> s.asString } }.distinct().mapIndexed { i, t -> obj("int_id" to i + 1, "title" to t) })
        }
        // The areas that have papers of the exam type and subject, with their paper counts.
        on("question-bank/app/u/v1/review/areas", "question-bank/app/n/v1/review/areas", "question-bank/app/u/v1/mock/review/areas") { r ->
            ok(matching(r, false).groupBy { it["province"].asString }.map { (a, ps) -> obj("name" to a, "count" to ps.size, "type" to 1) })
        }
        // The user's latest log of a paper (review_id) or of a made set (its made_id).
        fun latest(u: BackendState.User?, id: String) = u?.answerLogs?.entries?.lastOrNull { (it.value["made_id"] ?: it.value["review_id"]).asString == id }
        // A row marked with that log: 0 open (the exam goes on), 5 handed in (its report).
        fun withLog(row: JsonObject, last: Map.Entry<Int, JsonObject>?) = row.apply { last?.let { (id, l) -> addProperty("log_id", id.toString()); add("log_status", l["status"]) } }
        // The papers picked, by name (keywords), collection (extra_tag_ids, the tag list's ids) and kind (review_category; 0 or -1 takes all).
        on("question-bank/app/u/v1/review/list") { r ->
            val tags = papers().map { it["tag"].asString }.distinct()
            val kind = r.int("review_category") ?: 0
            val list = matching(r).filter { p -> p["review_name"].asString.contains(r.str("keywords") ?: "") && (kind <= 0 || p["review_category"].asInt == kind) &&
                (r.ints("extra_tag_ids").isEmpty() || tags.indexOf(p["tag"].asString) + 1 in r.ints("extra_tag_ids")) }
                .map { p -> withLog(obj("review_id" to p["review_id"], "review_name" to p["review_name"], "exam_category" to p["exam_category"],
                "exam_child_category" to p["exam_child_category"], "subject_category" to p["subject_category"],
                "question_count" to p.getAsJsonArray("questions").size(), "answer_time_minute" to p["answer_time_minute"], "created_time" to p["created_time"]), latest(r.user, p["review_id"].asString)) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // 重新开始: a new log of the same questions, time, kind and name as the log restarted (a paper's, a key point's, a 考场模式 set's, a 套题 section's).
        fun again(u: BackendState.User, id: Int): Int = (u.nextId++).also { n ->
            u.answerLogs[n] = obj("answers" to JsonObject(), "status" to 0, "created_time" to now()).apply {
                for (k in listOf("review_id", "question_ids", "answer_time", "keypoint", "name", "made_id")) u.answerLogs[id]!![k]?.let { add(k, it.deepCopy()) } }
            u.handoutLogs.entries.filter { it.value == id.toString() }.forEach { it.setValue(n.toString()) }
        }
        // The papers a request picks (any area) of the last limit_year years the user set through question/set (0 or unset all).
        fun recent(r: Req) = (r.user?.examSettings?.get("limit_year")?.asInt ?: 0).let { years -> matching(r, false).filter { years <= 0 || it["year"].asInt > now().take(4).toInt() - years } }
        on("question-bank/app/u/test/log/v2/make", "question-bank/app/u/v1/make/testlog") { r ->
            val u = r.user ?: return@on needLogin
            // A made set collected (收藏) comes back by its made_id (重新开始 from 我的试卷): its latest log again.
            r.str("review_id")?.let { id -> u.answerLogs.entries.lastOrNull { it.value["made_id"]?.asString == id } }?.let { return@on ok(obj("log_id" to again(u, it.key).toString(), "log_status" to 0)) }
            // 题量年份: key points and 考场模式 take at most question_count questions (10 unset, as question/get answers), from the papers
            // of the last limit_year years (recent).
            val count = u.examSettings["question_count"]?.asInt ?: 10
            // The exam type and subject's questions whose keypoint is a key point path's last entry (the path runs top level first).
            fun of(path: JsonElement?) = recent(r).flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.filter { it["keypoint"] == path?.asJsonArray?.lastOrNull() }
            // A paper (review_id) whole; else a question picked from the essay list (自选题目) alone; 考场模式 the count asked of each
            // key point (exam_question_keypoint_list) in the time asked (exercises_time, minutes); else the tapped key point's questions.
            val room = r.params.getAsJsonArray("exam_question_keypoint_list")
            val qs = when {
                paper(r.str("review_id")) != null -> null
                !r.str("question_id").isNullOrEmpty() -> papers().flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.filter { it["question_id"].asString == r.str("question_id") }
                room != null -> room.flatMap { k -> of(k.asJsonObject["exercises_keypoint_list"]).take(k.asJsonObject["exercises_question_count"].asInt) }.take(count)
                else -> of(r.params["question_keypoint_list"]).take(count)
            }
            val p = paper(r.str("review_id")) ?: qs?.firstOrNull()?.let { q -> papers().first { q in it.getAsJsonArray("questions") } } ?: return@on fail("试卷不存在")
            val id = u.nextId++
            u.answerLogs[id] = obj("review_id" to p["review_id"], "answers" to JsonObject(), "status" to 0, "created_time" to now()).apply {
                qs?.let { add("question_ids", gson.toJsonTree(it.map { q -> q["question_id"] })) }
                // A key point's log is its open practice (继续做题) until handed in. Both are named after what they are made of, and collected by their made_id.
                if (room != null) addProperty("answer_time", (r.int("exercises_time") ?: 0) * 60)
                else if (qs != null && r.str("question_id").isNullOrEmpty()) add("keypoint", r.params.getAsJsonArray("question_keypoint_list").last())
                if (room != null) addProperty("name", "考场模式·" + room.joinToString("、") { it.asJsonObject["exercises_keypoint_list"].asJsonArray.last().asString })
                else if (has("keypoint")) add("name", get("keypoint"))
                if (has("name")) addProperty("made_id", "m$id")
            }
            ok(obj("log_id" to id.toString(), "log_status" to 0))
        }
        on("question-bank/app/u/v1/review/info") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id"))
            val p = paper(l?.get("review_id")?.asString ?: r.str("review_id")) ?: return@on fail("试卷不存在")
            val answers = l?.getAsJsonObject("answers")
            val qs = (l?.let { questions(it) } ?: p.getAsJsonArray("questions").map { it.asJsonObject }).mapIndexed { i, q -> question(q, answers?.get(q["question_id"].asString)?.asString, i).apply {
                addProperty("is_collected", if (q["question_id"].asString in u.questionCollects) 1 else 0)
                addProperty("user_answer_img", l?.getAsJsonObject("answer_imgs")?.get(q["question_id"].asString)?.asString ?: "")
                // A continued log goes on from the time kept: each question's, and the whole (the countdown runs from answer_time − timed).
                addProperty("timed", l?.getAsJsonObject("answer_timeds")?.get(q["question_id"].asString)?.asInt ?: 0) } }
            ok(obj("log_id" to (r.str("log_id") ?: ""), "log_status" to (l?.get("status")?.asInt ?: 0), "review_id" to p["review_id"], "review_name" to (l?.get("name") ?: p["review_name"]),
                "paper_name" to (l?.get("name") ?: p["review_name"]), "exam_category" to p["exam_category"], "exam_child_category" to p["exam_child_category"],
                "subject_category" to p["subject_category"], "questions_count" to qs.size, "question_ids" to qs.map { it["question_id"].asString },
                "answer_time" to (l?.get("answer_time")?.asInt ?: (p["answer_time_minute"].asInt * 60)), "timed" to (l?.get("timed")?.asInt ?: 0), "all_question_materials" to (p["materials"]?.asJsonArray ?: JsonArray()).map { text(it.asString) },
                "paper_structs" to listOf(obj("struct_title" to (l?.get("name") ?: p["review_name"]), "question_num" to qs.size, "start_number" to 1, "paper_questions" to qs))))
        }
        on("question-bank/app/u/v1/answer/submit", "question-bank/app/u/v1/answer/process_submit") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id")) ?: return@on fail("答题记录不存在")
            // An answer written off-line comes as its pictures (answer_img) alone.
            r.params.getAsJsonArray("user_answer")?.forEach { a -> l.getAsJsonObject("answers").add(a.asJsonObject["question_id"].asString, a.asJsonObject["answer"])
                (l.getAsJsonObject("answer_imgs") ?: JsonObject().also { l.add("answer_imgs", it) }).addProperty(a.asJsonObject["question_id"].asString, a.asJsonObject["answer_img"]?.asString ?: "")
                (l.getAsJsonObject("answer_timeds") ?: JsonObject().also { l.add("answer_timeds", it) }).addProperty(a.asJsonObject["question_id"].asString, a.asJsonObject["timed"]?.asInt ?: 0) }
            r.params.get("timed")?.let { l.add("timed", it) }
            if (r.path.endsWith("/submit")) { l.addProperty("status", 5); l.addProperty("finish_time", now()) }
            ok(obj("log_id" to r.str("log_id")))
        }
        on("question-bank/app/u/v1/review/result") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id")) ?: return@on fail("答题记录不存在")
            val p = paper(l["review_id"].asString)!!
            val answers = l.getAsJsonObject("answers")
            val qs = questions(l)
            val st = qs.map { status(it, answers.get(it["question_id"].asString)?.asString) }
            val offline = qs.count { status(it, answers.get(it["question_id"].asString)?.asString) == 0 && !l.getAsJsonObject("answer_imgs")?.get(it["question_id"].asString)?.asString.isNullOrEmpty() }
            val score = qs.indices.filter { st[it] == 1 }.sumOf { qs[it]["score"].asInt }
            // A made log (key points, 考场模式, a 套题 section) answers its own name, and is collected by its made_id.
            val id = l["made_id"] ?: p["review_id"]
            ok(obj("log_id" to r.str("log_id"), "review_id" to id, "review_name" to (l["name"] ?: p["review_name"]), "paper_name" to (l["name"] ?: p["review_name"]), "is_collected" to if (id.asString in u.paperCollects) 1 else 0,
                "question_count" to qs.size, "answer_right_count" to st.count { it == 1 }, "answer_error_count" to st.count { it == 3 },
                "not_answered_count" to offline, "unanswered_count" to st.count { it == 0 } - offline,
                "user_score" to score, "score" to score, "paper_score" to qs.sumOf { it["score"].asInt }, "finish_time" to (l["finish_time"]?.asString ?: now()),
                "timed_str" to (l["timed"]?.asInt ?: 0).let { "${it / 60}分${it % 60}秒" },
                "answer_struct" to listOf(obj("struct_title" to (l["name"] ?: p["review_name"]), "start_number" to 1, "paper_questions" to qs.mapIndexed { i, q ->
                    obj("question_id" to q["question_id"], "question_type" to q["question_type"], "user_answer_status" to st[i], "global_index" to i) })),
                "mistakes" to qs.indices.filter { st[it] == 3 }.map { i -> obj("question_id" to qs[i]["question_id"], "question_index" to i,
                    "standard_answer" to qs[i]["answer"], "user_answer" to answers.get(qs[i]["question_id"].asString), "user_answer_status" to 3) }))
        }
        // The user's practice records (newest first, each with its own log's question count) and the paper types they fall under; status 5 is handed in.
        on("question-bank/app/u/v1/user/review/log/categorys") { r ->
            ok(papers().map { obj("ExamCategory" to it["exam_category"], "ExamChildCategory" to it["exam_child_category"], "SubjectCategory" to it["subject_category"]) }.distinct())
        }
        on("question-bank/app/u/v1/user/review/log/list") { r ->
            val u = r.user ?: return@on needLogin
            val list = u.answerLogs.entries.reversed().map { (id, l) -> Triple(id, l, paper(l["review_id"].asString)!!) }
                .filter { (_, _, p) -> r.str("subject_category").isNullOrEmpty() || p["subject_category"].asString == r.str("subject_category") }
                .map { (id, l, p) -> obj("log_id" to id.toString(), "review_id" to p["review_id"], "review_name" to (l["name"] ?: p["review_name"]), "exam_category" to p["exam_category"],
                    "exam_child_category" to p["exam_child_category"], "subject_category" to p["subject_category"], "created_time" to l["created_time"],
                    "question_count" to questions(l).size, "answered_count" to l.getAsJsonObject("answers").entrySet().count { it.value.asString.isNotEmpty() }, "status" to l["status"]) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // The wrong-question book by paper: handed-in logs with a wrong answer, and the paper types among them.
        on("question-bank/app/u/v1/mistakes/paper/categroy/list") { r ->
            val u = r.user ?: return@on needLogin
            ok(u.answerLogs.values.filter { wrongCount(it) > 0 }.map { paper(it["review_id"].asString)!! }
                .map { obj("_id" to obj("exam_category" to it["exam_category"], "subject_category" to it["subject_category"])) }.distinct())
        }
        // A range (`stime`, `etime`: a day, or a day and time), when given, keeps the logs handed in within it.
        fun within(r: Req, l: JsonObject) = l["finish_time"].asString.let { t -> (r.str("stime").isNullOrEmpty() || t >= r.str("stime")!!) && (r.str("etime").isNullOrEmpty() || t.take(r.str("etime")!!.length) <= r.str("etime")!!) }
        on("question-bank/app/u/v1/mistakes/paper/list") { r ->
            val u = r.user ?: return@on needLogin
            val list = u.answerLogs.entries.reversed().filter { wrongCount(it.value) > 0 && within(r, it.value) }.mapNotNull { (id, l) ->
                val p = paper(l["review_id"].asString)!!
                if (p["exam_category"].asString != r.str("exam_category") || p["subject_category"].asString != r.str("subject_category")) null
                else obj("_id" to id.toString(), "paper_name" to (l["name"] ?: p["review_name"]), "exam_category" to p["exam_category"], "exam_child_category" to p["exam_child_category"],
                    "subject_category" to p["subject_category"], "question_count" to questions(l).size, "answer_error_count" to wrongCount(l), "finish_time" to l["finish_time"])
            }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        on("question-bank/app/u/v1/mistakes/paper/question/list") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("_id"))?.takeIf { wrongCount(it) > 0 } ?: return@on fail("答题记录不存在")
            val answers = l.getAsJsonObject("answers")
            val list = paper(l["review_id"].asString)!!.getAsJsonArray("questions").map { it.asJsonObject }
                .filter { !deleted(l, it["question_id"].asString) && status(it, answers.get(it["question_id"].asString)?.asString) == 3 }
                .map { q -> obj("question_id" to q["question_id"], "question_content" to q["content"], "key_point" to q["keypoint"], "user_answer" to answers.get(q["question_id"].asString),
                    "mistakes_log_id" to r.str("_id"), "exercise_time" to l["finish_time"], "test_time" to l["finish_time"]) }
            ok(obj("list" to list, "total_count" to list.size))
        }

        on("question-bank/app/n/v1/search/question") { r ->
            val key = r.str("keyword") ?: ""
            val hits = papers().flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.filter { key.isNotEmpty() && key in it["content"].asString }
            ok(obj("list" to page(hits, r).map { q -> obj("id" to q["question_id"], "question_content" to q["content"], "question_type" to q["question_type"],
                "question_type_str" to q["question_type_str"], "question_keypoints" to q["keypoint"]) }, "total" to hits.size.toString()))
        }

        // ---- question collections, the wrong-question book, notes, comments, exports ----
        fun allQuestions() = papers().flatMap { p -> p.getAsJsonArray("questions").map { p to it.asJsonObject } }
        fun paperOf(questionId: String?) = allQuestions().firstOrNull { it.second["question_id"].asString == questionId }
        // A paper picked by the request's exam type and subject (an empty one picks all).
        fun picks(r: Req, p: JsonObject) = listOf("exam_category", "exam_child_category", "subject_category").all { k -> r.str(k).isNullOrEmpty() || p[k].asString == r.str(k) }
        fun categories(ps: List<JsonObject>) = ps.map { obj("exam_category" to it["exam_category"], "exam_child_category" to it["exam_child_category"], "subject_category" to it["subject_category"]) }.distinct()
        // The wrong answers of the user's handed-in papers that the user has not deleted: (log id, log, paper, question).
        class Mistake(val logId: Int, val log: JsonObject, val paper: JsonObject, val q: JsonObject)
        fun mistakes(u: BackendState.User) = u.answerLogs.entries.filter { it.value["status"].asInt == 5 }.flatMap { (id, l) ->
            val p = paper(l["review_id"].asString)!!
            p.getAsJsonArray("questions").map { it.asJsonObject }.filter { q -> !deleted(l, q["question_id"].asString) &&
                status(q, l.getAsJsonObject("answers").get(q["question_id"].asString)?.asString) == 3 }.map { Mistake(id, l, p, it) }
        }
        // A keypoint list (`question_keypoints`), when given, keeps the questions of those keypoints.
        fun byKeypoint(r: Req, q: JsonObject) = r.params.getAsJsonArray("question_keypoints")?.takeIf { it.size() > 0 }?.any { it.toString().contains(q["keypoint"].asString) } ?: true
        on("question-bank/app/u/v1/collect/question") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.str("question_id")?.takeIf { paperOf(it) != null } ?: return@on fail("题目不存在")
            if (r.int("state") == 1) u.questionCollects.putIfAbsent(id, now()) else u.questionCollects.remove(id)
            ok(null)
        }
        on("question-bank/app/u/v1/collect/question/list") { r ->
            val list = (r.user?.questionCollects ?: emptyMap()).mapNotNull { (id, t) -> paperOf(id)?.takeIf { (p, q) -> picks(r, p) && byKeypoint(r, q) }?.let { (_, q) ->
                obj("question_id" to id, "question_content" to q["content"], "question_key_points" to listOf(q["keypoint"].asString), "question_keypoints_new" to listOf(q["keypoint"].asString), "created_time" to t) } }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("question-bank/app/u/v1/collect/question/statistics") { r ->
            val qs = (r.user?.questionCollects?.keys ?: emptySet<String>()).mapNotNull { paperOf(it) }
            ok(qs.groupBy { it.first["exam_category"].asString + "/" + it.first["subject_category"].asString }.values.map { g -> categories(listOf(g[0].first))[0].apply {
                add("keypoints_analyse", gson.toJsonTree(g.groupBy { it.second["keypoint"].asString }.map { (k, kq) -> obj("keypoints_title" to k, "question_count" to kq.size, "child_keypoints" to JsonArray()) }))
            } })
        }
        // A collected id: a paper's, or a made set's made_id (its paper the one of its questions).
        fun collected(u: BackendState.User, id: String) = paper(id) ?: latest(u, id)?.let { paper(it.value["review_id"].asString) }
        on("question-bank/app/u/v1/collect/review") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.str("review_id")?.takeIf { collected(u, it) != null } ?: return@on fail("试卷不存在")
            if (r.int("state") == 1) u.paperCollects.putIfAbsent(id, now()) else u.paperCollects.remove(id)
            ok(null)
        }
        on("question-bank/app/u/v1/collect/review/category") { r -> ok(categories(r.user?.let { u -> u.paperCollects.keys.mapNotNull { collected(u, it) } } ?: emptyList())) }
        on("question-bank/app/u/v1/collect/review/list") { r ->
            val list = (r.user?.paperCollects ?: emptyMap()).mapNotNull { (id, t) -> collected(r.user!!, id)?.takeIf { picks(r, it) }?.let { p ->
                // The user's latest log of the paper or made set: 0 open (the exam goes on), 5 handed in (its report); a made set is named as its log.
                val last = latest(r.user!!, id)
                categories(listOf(p))[0].apply { addProperty("review_id", id); add("review_name", last?.value?.get("name") ?: p["review_name"]); addProperty("paper_id", id); addProperty("created_time", t)
                    addProperty("question_count", last?.let { questions(it.value).size } ?: p.getAsJsonArray("questions").size())
                    withLog(this, last) } } }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("question-bank/app/u/v1/mistakes/category") { r -> ok(categories((r.user?.let { mistakes(it) } ?: emptyList()).map { it.paper })) }
        on("question-bank/app/u/v1/mistakes/list") { r ->
            val list = (r.user?.let { mistakes(it) } ?: emptyList()).filter { picks(r, it.paper) && byKeypoint(r, it.q) }.map { m ->
                obj("question_id" to m.q["question_id"], "question_content" to m.q["content"], "mistakes_log_id" to m.logId.toString(), "user_answer" to m.log.getAsJsonObject("answers")[m.q["question_id"].asString],
                    "exercise_time" to (m.log.getAsJsonObject("redo")?.getAsJsonObject(m.q["question_id"].asString)?.get("time") ?: m.log["finish_time"]), "test_time" to m.log["finish_time"]) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("question-bank/app/u/v1/mistakes/statistics2") { r ->
            ok((r.user?.let { mistakes(it) } ?: emptyList()).filter { picks(r, it.paper) && within(r, it.log) }.groupBy { it.q["keypoint"].asString }.map { (k, ms) ->
                obj("name" to k, "count" to ms.size, "updated_time" to ms.maxOf { it.log["finish_time"].asString }, "children" to JsonArray()) })
        }
        on("question-bank/app/u/v1/mistakes/statistics/revise") { r -> ok(obj("count" to (r.user?.let { mistakes(it).size } ?: 0))) }
        // Each question id goes with the hand-in (mistake_ids, its row's mistakes_log_id) it is deleted from.
        on("question-bank/app/u/v1/mistake/del") { r ->
            val u = r.user ?: return@on needLogin
            fun ids(name: String) = r.str(name).orEmpty().split(',').map { it.trim() }
            ids("question_ids").zip(ids("mistake_ids")).filter { it.first.isNotEmpty() }.forEach { (q, m) ->
                val l = log(u, m) ?: return@on fail("答题记录不存在")
                (l.getAsJsonArray("deleted_mistakes") ?: JsonArray().also { l.add("deleted_mistakes", it) }).add(q)
            }
            ok("")
        }
        // A wrong question done again: the answer is kept on its log, and the list shows when it was last done.
        on("question-bank/app/u/v1/mistake/exercise") { r ->
            val u = r.user ?: return@on needLogin
            for (e in r.params.getAsJsonArray("list") ?: JsonArray()) {
                val a = e.asJsonObject
                val l = log(u, a["mistakes_log_id"]?.asString) ?: return@on fail("答题记录不存在")
                (l.getAsJsonObject("redo") ?: JsonObject().also { l.add("redo", it) }).add(a["question_id"].asString, a.deepCopy().apply { addProperty("time", iso()) })
            }
            ok(null)
        }
        on("question-bank/app/u/v1/user/answer_correct/setting", "POST question-bank/app/u/v1/user/choice/status") { r ->
            val u = r.user ?: return@on needLogin
            r.params.entrySet().forEach { (k, v) -> u.examSettings.add(if (k == "times") "user_status_offlineSetting" else k, v) }
            ok(null)
        }
        on("GET question-bank/app/u/v1/user/choice/status") { r -> ok(r.user?.let { u -> u.examSettings.deepCopy().apply { addProperty("exam_category", u.examChoice["exam_category"]?.asString ?: "") } }) }
        on("question-bank/app/u/test/log/v2/question/set") { r ->
            val u = r.user ?: return@on needLogin
            for (k in listOf("question_count", "limit_year")) r.params.get(k)?.let { u.examSettings.add(k, it) }
            ok(null)
        }
        on("question-bank/app/u/test/log/v2/question/get") { r ->
            ok(obj("question_count" to (r.user?.examSettings?.get("question_count")?.asInt ?: 10), "limit_year" to (r.user?.examSettings?.get("limit_year")?.asInt ?: 0), "user_id" to r.user?.guid))
        }
        // A question's note and a rating of its analysis are kept with the user.
        on("question-bank/app/u/v1/note/save") { r ->
            val u = r.user ?: return@on needLogin
            paperOf(r.str("question_id")) ?: return@on fail("题目不存在")
            u.questionNotes[r.str("question_id")!!] = r.params
            ok(null)
        }
        on("question-bank/app/u/v1/analysis/comment") { r ->
            val u = r.user ?: return@on needLogin
            u.analysisComments += r.params
            ok(null)
        }
        on("question-bank/app/n/v1/analysis/reason-list") { ok(data("questions")["badReasons"]) }
        on("question-bank/app/u/v2/question/info") { r ->
            val (p, q) = paperOf(r.str("question_id")) ?: return@on fail("题目不存在")
            ok(question(q, null, 0).apply { add("exam_category", p["exam_category"]); add("exam_child_category", p["exam_child_category"]); add("question_answer", q["answer"])
                addProperty("is_collected", if (r.user?.questionCollects?.containsKey(q["question_id"].asString) == true) 1 else 0) })
        }
        on("question-bank/app/n/v1/paper/info") { r ->
            val p = paper(r.str("paper_id")) ?: return@on fail("试卷不存在")
            val qs = p.getAsJsonArray("questions").mapIndexed { i, q -> question(q.asJsonObject, null, i) }
            ok(obj("paper_id" to p["review_id"], "paper_name" to p["review_name"], "exam_category" to p["exam_category"], "exam_child_category" to p["exam_child_category"],
                "subject_category" to p["subject_category"], "questions_count" to qs.size, "answer_time" to p["answer_time_minute"].asInt * 60,
                "paper_structs" to listOf(obj("struct_title" to p["review_name"], "question_num" to qs.size, "start_number" to 1, "paper_questions" to qs))))
        }
        // An export is a task that is done at once; its file is the served one-page PDF.
        on("question-bank/app/u/v1/mistake/download/paper", "question-bank/app/u/v1/mistake/download", "question-bank/app/u/v1/collect/download/question",
            "question-bank/app/u/v1/collect/download/paper", "question-bank/app/u/v1/download/pdf") { r ->
            val u = r.user ?: return@on needLogin
            val id = (u.nextId++).toString()
            u.exports[id] = obj("id" to id, "name" to (r.str("fileName") ?: "导出"), "status" to 2, "process" to 100, "created_time" to now(), "updated_time" to now(),
                "oss_file_path" to BackendServer.baseUrl() + "/files/handout.pdf", "local_file" to "", "manager_id" to u.guid, "request" to r.params)
            ok(if (r.path.endsWith("download/pdf")) obj("task_id" to id, "down_load_url" to "", "tips" to "") else id)
        }
        on("question-bank/app/u/v1/mistake/download/process", "question-bank/app/u/v2/download/process") { r ->
            ok(r.user?.exports?.get(r.str("task_id").orEmpty()) ?: return@on fail("任务不存在"))
        }
        // Image search, handwriting recognition and the AI analysis need outside services the stand-in does not have.
        on("question-bank/app/u/v1/ai-ocr/handwriting", "question-bank/app/u/v2/search/question_image", "question-bank/app/u/v1/analysis_ai/submit_question") { fail("服务暂不可用") }
        // The speech key for a signed request (HmacSHA256 of the timestamp and path, as the app signs it): stand-in values, "key=" and their JSON,
        // AES/CBC encrypted (the key MainActivity hands AesUtils, in the Base64 form it takes, also the IV) and hex-encoded, as MainActivity decrypts them.
        on("question-bank/app/n/v1/api/access") { r ->
            val ts = r.str("timestamp") ?: return@on fail("timestamp is required")
            val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec("YOUR_HMAC_KEY".toByteArray(), "HmacSHA256")) }
            val sign = mac.doFinal(java.util.Base64.getEncoder().encodeToString("$ts/question-bank/app/n/v1/api/accessYOUR_WX_APP_ID".toByteArray()).toByteArray()).joinToString("") { "%02x".format(it) }
            if (sign != r.str("sign")) return@on fail("签名错误")
            val key = java.util.Base64.getDecoder().decode("c2h6eGNxd2VzaHp4Y3F3ZQ")
            val aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.IvParameterSpec(key)) }
            val plain = "key=" + gson.toJson(obj("AppID" to 1000000, "SecretId" to "stand-in-secret-id", "SecretKey" to "stand-in-secret-key", "Time" to ts))
            ok(aes.doFinal(plain.toByteArray()).joinToString("") { "%02x".format(it) })
        }
        // A question picture is kept and served (BackendServer keeps the file part).
        on("question-bank/app/n/v1/upload/file") { r -> ok(obj("url" to (r.str("file") ?: return@on fail("file is required")))) }
        on("question-bank/app/u/v1/analysis_ai/can_use_count") { ok(obj("available_count" to 0, "total_count" to 0, "used_count" to 0)) }
        on("question-bank/app/u/v1/analysis_ai/prepare_questions") { r -> ok(paperOf(r.str("question_id"))?.let { listOf("这道题考查什么知识点？", "为什么选" + it.second["answer"].asString + "？") } ?: emptyList<String>()) }

        // ---- the written-exam page: banners, areas, counts, keypoints, practice days, new logs ----
        on("question-bank/app/n/v1/activity/list") { r ->
            val list = data("questions").getAsJsonArray("banners").filter { picks(r, it.asJsonObject) }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        // 全国 (the id the app puts on top), then the provinces filed by their initial letter (the app's groups A–G, H–Q, R–Z).
        on("question-bank/app/n/v1/areas") {
            ok(listOf(obj("id" to "000000000000000000000000", "title" to "全国", "simpleTitle" to "全国", "acronym" to "", "childrenLabels" to JsonArray())) +
                data("catalog").getAsJsonArray("provinces").map { it.asJsonObject }.map { p -> obj("id" to p["Code"].asString, "title" to p["Name"], "simpleTitle" to p["Name"], "acronym" to p["Initials"], "childrenLabels" to JsonArray()) })
        }
        on("question-bank/app/u/v1/review/count") { r -> ok(obj("review_count" to matching(r).size)) }
        // The handouts to practise (the dot-paper ones) of the exam type and subject.
        fun practiceHandouts(r: Req) = data("pen").getAsJsonArray("handouts").map { it.asJsonObject }.filter { h -> r.str("subject_category").isNullOrEmpty() || h["subject_category"].asString == r.str("subject_category") }
        on("question-bank/app/n/v1/handouts/show/count") { r -> ok(practiceHandouts(r).size) }
        on("question-bank/app/u/v1/handouts/show/list") { r ->
            val list = practiceHandouts(r).map { h -> obj("id" to h["id"], "handouts_name" to h["handouts_name"], "handouts_cover" to h["handouts_cover"], "is_show" to true,
                "exercise_count" to 0, "download_log_id" to h["id"], "download_log_num_id" to h["id"].asInt, "question_keypoints" to listOf(h["subject_category"].asString)) }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        // A practice handout's menu (its table of contents) by download_log_num_id, each section with its question set (question_ids, questions
        // of the papers) and its sub-sections (child) likewise; a section the user practises has a log of its set's questions.
        on("question-bank/app/u/v1/handouts/download/base/info") { r ->
            val h = practiceHandouts(r).firstOrNull { it["id"].asInt == r.int("download_log_num_id") } ?: return@on fail("讲义不存在")
            fun sections(cs: JsonArray): List<JsonObject> = cs.map { it.asJsonObject }.map { c -> val logId = r.user?.handoutLogs?.get(h["id"].asString + "/" + c["catalogue_id"].asString)
                    obj("catalogue_id" to c["catalogue_id"], "title" to c["catalogue_name"], "start_number" to c["start_page_num"], "child_catalogue" to sections(c.getAsJsonArray("child")), "log_id" to (logId ?: ""),
                        "log_status" to (r.user?.let { log(it, logId) }?.get("status")?.asInt ?: 0), "question_sets" to (c.getAsJsonArray("question_ids")?.let { ids -> obj("sets_id" to c["catalogue_id"],
                            "sets_num_id" to c["catalogue_id"].asInt, "question_ids" to ids, "questions" to ids.map { paperOf(it.asString)!!.second }.map { q ->
                                obj("question_id" to q["question_id"], "question_type" to q["question_type"], "question_content" to text(q["content"].asString)) }) } ?: JsonObject())) }
            ok(obj("handouts_id" to h["id"], "handouts_name" to h["handouts_name"], "download_log_id" to h["id"], "download_log_num_id" to h["id"].asInt, "subject_category" to h["subject_category"],
                "handouts_catalogue" to sections(h.getAsJsonArray("catalogue"))))
        }
        on("question-bank/app/u/v1/handouts_catalogue/info") { r ->
            val u = r.user ?: return@on needLogin
            val h = practiceHandouts(r).firstOrNull { it["id"].asString == r.str("handouts_id") } ?: return@on fail("讲义不存在")
            // A section or a sub-section of it.
            fun all(cs: JsonArray): List<JsonObject> = cs.map { it.asJsonObject }.flatMap { listOf(it) + all(it.getAsJsonArray("child")) }
            val c = all(h.getAsJsonArray("catalogue")).firstOrNull { it["catalogue_id"].asString == r.str("catalogue_id") } ?: return@on fail("目录不存在")
            val ids = c.getAsJsonArray("question_ids") ?: return@on fail("该目录没有题目")
            val id = u.handoutLogs.getOrPut(h["id"].asString + "/" + r.str("catalogue_id")) { (u.nextId++).also { u.answerLogs[it] = obj("review_id" to paperOf(ids[0].asString)!!.first["review_id"],
                "answers" to JsonObject(), "status" to 0, "created_time" to now(), "question_ids" to ids.deepCopy(), "name" to c["catalogue_name"], "made_id" to "m$it") }.toString() }
            ok(obj("log_id" to id, "log_status" to log(u, id)!!["status"], "handouts_id" to h["id"], "handouts_name" to h["handouts_name"], "is_from_handouts" to true, "subject_category" to h["subject_category"], "handouts_question_ids" to ids))
        }
        on("question-bank/app/u/v1/user/exam/style/info") { r -> ok(obj("log_count" to (r.user?.answerLogs?.size ?: 0))) }
        // The keypoints of the papers the request picks, within the user's 题量年份 (recent): question counts, and the user's answered count and accuracy.
        on("question-bank/app/u/v1/keypoint/statistics", "question-bank/app/n/v1/question/category/list") { r ->
            // A handed-in log's answers count as done; a key point's open log (made from its path, not handed in) is its 继续做题.
            val answered = r.user?.answerLogs?.values?.filter { it["status"].asInt == 5 }?.flatMap { l -> l.getAsJsonObject("answers").entrySet().map { it.key to it.value.asString }.filter { it.second.isNotEmpty() } }?.toMap() ?: emptyMap()
            ok(recent(r).flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.groupBy { it["keypoint"].asString }.map { (k, qs) ->
                val done = qs.filter { answered.containsKey(it["question_id"].asString) }
                val open = r.user?.answerLogs?.entries?.lastOrNull { (_, l) -> l["status"].asInt != 5 && l["keypoint"]?.asString == k && qs.any { it in questions(l) } }?.key
                obj("title" to k, "question_count" to qs.size, "show_count" to qs.size, "answered_count" to done.size, "log_id" to (open?.toString() ?: ""), "child_category" to JsonArray(),
                    "correct_ratio" to if (done.isEmpty()) 0 else done.count { status(it, answered[it["question_id"].asString]) == 1 } * 100 / done.size) })
        }
        on("question-bank/app/u/v1/days/statistics") { r ->
            val days = r.user?.answerLogs?.values?.mapNotNull { it["finish_time"]?.asString?.take(10) }?.distinct() ?: emptyList()
            ok(obj("days" to days.filter { it.startsWith(today().take(7)) }.map { it.substring(8).toInt() }, "month_days_count" to days.count { it.startsWith(today().take(7)) }, "total_days_count" to days.size))
        }
        // New logs: a log again (restart), the paper of one wrong question (strengthen), and a log's share id.
        fun newLog(u: BackendState.User, reviewId: String): Int = (u.nextId++).also { u.answerLogs[it] = obj("review_id" to reviewId, "answers" to JsonObject(), "status" to 0, "created_time" to now()) }
        on("question-bank/app/u/v1/special/restart/exercise") { r ->
            val u = r.user ?: return@on needLogin
            log(u, r.str("log_id")) ?: return@on fail("答题记录不存在")
            ok(obj("log_id" to again(u, r.str("log_id")!!.toInt()).toString(), "log_status" to 0))
        }
        on("question-bank/app/u/v1/push/mistake/test/log") { r ->
            val u = r.user ?: return@on needLogin
            ok(newLog(u, paperOf(r.str("question_id"))?.first?.get("review_id")?.asString ?: return@on fail("题目不存在")).toString())
        }
        on("question-bank/app/u/v1/test_log/short_id") { r ->
            log(r.user ?: return@on needLogin, r.str("log_id")) ?: return@on fail("答题记录不存在")
            ok(obj("log_id" to r.str("log_id"), "short_id" to "s" + r.str("log_id")))
        }

        // Quick drills: a drill type's own questions (questions.json `drills`, a 公基 point's by exercise_common_index);
        // the politics drills (8, 9) take the paper questions that have options. Each answer is kept as sent.
        on("question-bank/app/u/v1/quick_exercise/list") { r ->
            val type = r.int("exercise_type") ?: 0
            if (type != 8 && type != 9) {
                val d = data("questions").getAsJsonObject("drills").getAsJsonObject(type.toString())?.deepCopy() ?: obj("list" to JsonArray())
                r.int("exercise_common_index")?.let { i -> d.add("list", gson.toJsonTree(d.getAsJsonArray("list").filter { it.asJsonObject["common_index"]?.asInt == i })) }
                return@on ok(d.apply { addProperty("exercise_index", r.int("exercise_index") ?: 0) })
            }
            val qs = papers().flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.filter { it.getAsJsonArray("options").size() > 0 }
            ok(obj("list" to qs.map { q -> obj("question_id" to q["question_id"], "question_type" to q["question_type"], "question_type_str" to q["question_type_str"],
                "question_content" to text(q["content"].asString), "question_analysis" to text(q["analysis"].asString), "question_answer" to q["answer"],
                "question_options" to q.getAsJsonArray("options").map { o -> text(o.asJsonObject["text"].asString).apply { add("key", o.asJsonObject["key"]) } }) }))
        }
        // The kinds of the 数资速算 drill (drill 10), one {id: name} each.
        on("question-bank/app/n/v1/quick_exercise/exercise-type-info") { ok(data("questions").getAsJsonObject("drills").getAsJsonObject("10")["types"]) }
        on("question-bank/app/u/v1/quick_exercise/report") { r ->
            (r.user ?: return@on needLogin).quickAnswers.add(r.params)
            ok(JsonObject())
        }
        // Drill records: each answer made (status 1 right, -1 wrong), listed by module, drill type, day and (user_answer_status -1) wrong only.
        on("question-bank/app/u/v2/quick_exercise/log/make") { r ->
            val u = r.user ?: return@on needLogin
            u.quickLogs.add(0, r.params.deepCopy().apply { addProperty("create_time", now()); addProperty("id", (u.nextId++).toString()) })
            ok(null)
        }
        on("question-bank/app/u/v2/quick_exercise/log/list") { r ->
            val u = r.user ?: return@on needLogin
            val list = u.quickLogs.filter { l -> (r.int("module_type") ?: -1).let { it <= 0 || l["module_type"]?.asInt == it } &&
                (r.int("second_module_type") ?: 0).let { it <= 0 || l["quick_exercise_type"]?.asInt == it } &&
                l["create_time"].asString.startsWith(r.str("quick_exercise_date").orEmpty()) && (r.int("user_answer_status") != -1 || l["user_answer_status"]?.asInt != 1) }
            // A record carries its drill question: a 资料找数 one its material and question, the others their content.
            ok(obj("list" to page(list, r).map { l -> l.deepCopy().apply {
                val d = data("questions").getAsJsonObject("drills").getAsJsonObject(l["quick_exercise_type"]?.asString ?: "")
                d?.getAsJsonObject("data_search_info")?.takeIf { it["id"].asString == l["question_id"]?.asString }?.let {
                    add("data_search", obj("materials" to it["materials"], "questions" to it.getAsJsonArray("questions")[l["index"]?.asInt ?: 0])) }
                d?.getAsJsonArray("list")?.firstOrNull { it.asJsonObject["question_id"].asString == l["question_id"]?.asString }?.let { if (!has("question_content")) add("question_content", it.asJsonObject["question_content"]) }
                addProperty("user_answer_status", if (l["user_answer_status"]?.asInt == 1) 1 else 0)
                addProperty("user_answer_status_string", if (l["user_answer_status"]?.asInt == 1) "正确" else "错误")
            } }, "total" to list.size))
        }
        // The days of a month ("2026-1") that have drill records.
        on("question-bank/app/u/v1/quick_exercise_log/days") { r ->
            val ym = r.str("date").orEmpty().split('-').let { it[0] + "-" + it.getOrElse(1) { "" }.padStart(2, '0') }
            ok(obj("days" to (r.user?.quickLogs?.map { it["create_time"].asString.take(10) }?.filter { it.startsWith(ym) }?.map { it.substring(8).toInt().toString() }?.distinct() ?: emptyList())))
        }

        // ---- smart pen: the dot-paper handouts ----
        // A registered pen checked by a signed-in user becomes one of the user's pens (the pen centre's list).
        on("smartpen/app/u/v1/smart_pen/check_binding", "smartpen/app/u/v2/handouts/smart_handouts/binding") { r ->
            val mac = r.str("mac").orEmpty()
            val pen = data("pen").getAsJsonArray("pens").firstOrNull { it.asJsonObject["mac"].asString.equals(mac, true) }?.asJsonObject ?: return@on fail("该智慧笔未登记")
            r.user?.let { u -> if (u.pens.none { it["mac"].asString == pen["mac"].asString }) u.pens += pen.deepCopy().apply {
                addProperty("mac_address", pen["mac"].asString); addProperty("bind_time", now()); addProperty("status", 1); addProperty("student_name", u.nickName); addProperty("student_id", u.guid)
            } }
            ok(pen)
        }
        on("smartpen/app/u/v1/smart_pen/list") { r -> ok(obj("list" to (r.user?.pens ?: emptyList()))) }
        // A handout by one of its pages (its page range, canvas in mm, the dot-paper PDF) and its table of contents;
        // a page of no handout is 1002, which the app takes as paper it need not open.
        fun handout(id: String?, pageId: Long?) = data("pen").getAsJsonArray("handouts").map { it.asJsonObject }.firstOrNull { h ->
            h["id"].asString == id || h.getAsJsonArray("page_ids").any { it.asLong != 0L && it.asLong == pageId } }
        on("smartpen/app/u/v1/handouts/smart_handouts/detail") { r ->
            val h = handout(null, r.str("page_id")?.toLongOrNull()) ?: return@on fail("讲义不存在", 1002)
            val pages = h.getAsJsonArray("page_ids").map { it.asLong }.filter { it != 0L }
            ok(obj("id" to h["id"], "handouts_id" to h["id"], "name" to h["handouts_name"], "page_id_start" to pages.first(), "page_id_end" to pages.last(), "page_ids" to pages,
                "pages" to pages.mapIndexed { i, _ -> obj("page_num" to i + 1, "png_file_url" to h["handouts_cover"], "question_map" to JsonArray()) },
                "document_type" to 1, "codepoint_provider" to data("pen").getAsJsonArray("pens")[0].asJsonObject["manufacturers"], "canvas_size_width" to 210, "canvas_size_height" to 297,
                "raw_file_url" to BackendServer.baseUrl() + "/files/handout.pdf", "subject_category" to h["subject_category"], "created_time" to h["created_time"], "updated_time" to h["updated_time"]))
        }
        on("smartpen/app/u/v1/handouts/smart_handouts/content_table") { r ->
            val h = handout(r.str("handouts_id"), null) ?: return@on fail("讲义不存在")
            ok(obj("handouts_id" to h["id"], "handouts_name" to h["handouts_name"], "content_tables" to h["catalogue"]))
        }
        on("smartpen/app/u/v1/handouts/smart_handouts/handouts_list") { r ->
            val keyword = r.str("keyword").orEmpty()
            ok(obj("list" to data("pen").getAsJsonArray("handouts").filter { it.asJsonObject["handouts_name"].asString.contains(keyword) }))
        }
        // Pen events are kept with the user; notebooks list the handouts of the asked document type and keyword.
        on("smartpen/app/n/v1/smart_pen/event/record") { r -> r.user?.penEvents?.add(r.params); ok(null) }
        on("smartpen/app/u/v1/handouts/smart_handouts/notebook_list") { r ->
            val list = data("pen").getAsJsonArray("handouts").map { it.asJsonObject }.filter { (r.int("document_type") ?: 1) <= 1 && it["handouts_name"].asString.contains(r.str("keyword").orEmpty()) }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        // No machine review runs here, so a handout has no reviewed or wrong answers and a page no stored strokes (an empty protobuf message).
        on("smartpen/app/u/v1/handouts/smart_handouts/error_question/list", "smartpen/app/u/v1/handouts/smart_handouts/machine_review/pagination") { r ->
            handout(r.str("handouts_id", "id"), null) ?: return@on fail("讲义不存在")
            ok(obj("list" to JsonArray(), "total" to 0))
        }
        on("smart-pen/business/api/app/handouts/handwriting/page") { Res(null, text = "") }
        on("smart-pen/business/api/app/mqtt/password") { fail("服务暂不可用") }
        // Strokes travel by MQTT, which the stand-in has not, so no pen has unbound handwriting and none of the items sent binds.
        on("smartpen/app/u/v1/smart_pen/handwriting/unbound/list") { r -> ok(obj("mac_address" to r.str("mac_address"), "items" to JsonArray(), "total" to 0)) }
        on("smartpen/app/u/v1/smart_pen/handwriting/bind") { r -> ok(obj("fail_count" to (r.params.getAsJsonArray("items")?.size() ?: 0))) }
        on("smart-pen/business/api/app/handouts/handwriting/answer/png") { fail("暂无作答笔迹") }
        // Viewing a question's review is recorded with the pen events; the review source is the machine's.
        on("smartpen/app/u/v1/handouts/smart_handouts/machine_review/view_answer") { r ->
            val u = r.user ?: return@on needLogin
            handout(null, r.str("page_id")?.toLongOrNull()) ?: return@on fail("讲义不存在")
            val view = obj("question_id" to r.str("question_id"), "review_source" to "machine", "review_time" to iso(), "review_locked" to false)
            u.penEvents += view
            ok(view)
        }
        // A pen's colour is kept on the user's pen, which the pen centre's list shows.
        on("question-inventory/app/u/pen/student/color/update") { r ->
            val pen = r.user?.pens?.firstOrNull { it["mac"].asString.replace(":", "").equals(r.str("mac_address"), true) } ?: return@on fail("智慧笔未绑定")
            pen.addProperty("color", r.str("color") ?: return@on fail("color is required"))
            ok(null)
        }
        // One answer log per handout question, made on the first ask.
        on("question-bank/app/u/v1/handouts/test_log/create_or_get") { r ->
            val u = r.user ?: return@on needLogin
            handout(r.str("handouts_id"), null) ?: return@on fail("讲义不存在")
            ok(obj("log_id" to u.handoutLogs.getOrPut(r.str("handouts_id") + "/" + r.str("question_id")) { (u.nextId++).toString() }))
        }
        // The smart-pen learning report: the marks (1 right, 3 wrong, 0 not answered) of the questions of the user's
        // handed-in papers (status 5) of the exam type and subject, handed in within start_time..end_time; the average is over all users.
        class Mark(val q: JsonObject, val status: Int, val day: String, val paper: JsonObject)
        fun marks(u: BackendState.User?, r: Req): List<Mark> = (u?.answerLogs?.values ?: emptyList<JsonObject>()).filter { it["status"].asInt == 5 }.flatMap { l ->
            val p = paper(l["review_id"].asString)!!
            val t = l["finish_time"].asString.replace('T', ' ')
            if (listOf("exam_category", "subject_category").any { k -> !r.str(k).isNullOrEmpty() && p[k].asString != r.str(k) } ||
                t < r.str("start_time").orEmpty() || (!r.str("end_time").isNullOrEmpty() && t > r.str("end_time")!!)) emptyList()
            else p.getAsJsonArray("questions").map { q -> Mark(q.asJsonObject, status(q.asJsonObject, l.getAsJsonObject("answers").get(q.asJsonObject["question_id"].asString)?.asString), t.take(10), p) }
        }
        fun everyone(r: Req) = state.users.values.flatMap { marks(it, r) }
        // The report is of the user the request's uid names (a teacher's view), else of the signed-in user.
        fun whose(r: Req) = state.users.values.firstOrNull { it.guid == r.str("uid") } ?: r.user
        fun ratio(ms: List<Mark>) = ms.filter { it.status != 0 }.let { a -> if (a.isEmpty()) "0" else "%.1f".format(Locale.ROOT, a.count { it.status == 1 } * 100.0 / a.size) }
        // A keypoint's average is over everyone's marks (`all`) of that keypoint.
        fun keypoints(ms: List<Mark>, all: List<Mark>) = ms.groupBy { it.q["keypoint"].asString }.map { (k, km) ->
            obj("keypoints_title" to k, "keypoints" to listOf(k), "question_count" to km.size, "mistakes_count" to km.count { it.status == 3 }, "average_right_ratio" to ratio(all.filter { it.q["keypoint"].asString == k }) + "%", "child_keypoints" to JsonArray())
        }
        on("question-bank/app/n/v1/statistics/test_user_log") { r ->
            val mine = marks(whose(r), r)
            ok(obj("answer_right_count" to mine.count { it.status == 1 }, "answer_error_count" to mine.count { it.status == 3 }, "average_accuracy" to ratio(everyone(r))))
        }
        // A weakness drill: a new log of the paper of the user's first wrong answer on the keypoints sent; none (an empty log id) when there is no wrong answer.
        on("question-bank/app/u/v1/create/weakness_test/by/set") { r ->
            val u = r.user ?: return@on needLogin
            val kps = r.params.getAsJsonArray("top_three_keypoint")?.flatMap { it.asJsonObject.getAsJsonArray("question_keypoint_list") ?: JsonArray() }?.map { it.asString } ?: emptyList()
            val m = marks(u, r).firstOrNull { it.status == 3 && it.q["keypoint"].asString in kps }
            ok(obj("log_id" to (m?.let { newLog(u, it.paper["review_id"].asString).toString() } ?: "")))
        }
        on("question-bank/app/n/v1/statistics/key_point") { r -> ok(obj("keypoints_analyses" to keypoints(marks(whose(r), r), everyone(r)))) }
        // The accuracy of each of the last seven days that has answers (of the keypoint `title` if given): the user's and everyone's.
        on("question-bank/app/n/v1/statistics/key_point/day") { r ->
            val days = (0L..6L).map { java.time.LocalDate.parse(today()).minusDays(it).toString() }
            fun of(ms: List<Mark>, d: String) = ms.filter { it.day == d && (r.str("title").isNullOrEmpty() || it.q["keypoint"].asString == r.str("title")) }
            ok(obj(*days.filter { d -> of(marks(whose(r), r), d).isNotEmpty() }.sorted().map { d -> d to obj("accuracy" to ratio(of(marks(whose(r), r), d)).toDouble(), "average_accuracy" to ratio(of(everyone(r), d)).toDouble()) }.toTypedArray()))
        }
        on("question-bank/app/n/v1/statistics/review") { r ->
            ok(marks(whose(r), r).groupBy { it.paper["review_id"].asString }.map { (id, ms) ->
                val all = everyone(r).filter { it.paper["review_id"].asString == id }
                obj("info" to obj("review_name" to ms[0].paper["review_name"]), "statistics" to obj("question_count" to ms.size, "mistakes_count" to ms.count { it.status == 3 },
                    "average_right_ratio" to ratio(all) + "%", "keypoints_analyses" to keypoints(ms, all)))
            })
        }

        // ---- check-ins and points ----
        // Every gain (+) and spend (-) of points changes the balance and goes into the user's points log.
        fun addPoints(u: BackendState.User, n: Int, desc: Any?) {
            u.points += n
            u.pointsLog.add(0, obj("datetime" to now(), "desc" to desc, "points" to "$n"))
        }
        on("points/api/v1/points") { r -> Res(obj("result" to obj("points" to (r.user?.points ?: 0), "signed" to (r.user?.checkIns?.contains(today()) == true)))) }
        on("points/api/v1/sign_in") { r ->
            val u = r.user ?: return@on needLogin
            val add = data("shop").getAsJsonObject("pointsRules")["signIn"].asInt
            if (today() !in u.checkIns) {
                u.checkIns += today()
                addPoints(u, add, "每日签到")
            }
            Res(obj("result" to obj("today" to add, "next" to add)))
        }
        on("points/api/v1/calendar") { r ->
            val ym = r.str("ym") ?: today().substring(0, 7)
            val days = r.user?.checkIns?.filter { it.startsWith(ym) }?.map { obj("day" to it.substring(8).toInt(), "value" to 1) } ?: emptyList()
            Res(obj("result" to obj("count_signed_days" to days.size, "signed_days" to days)))
        }
        on("points/api/v1/detail") { r ->
            // detail=in lists the gains, out the spending; month_points is their sum this month.
            val log = (r.user?.pointsLog ?: emptyList()).filter { when (r.str("detail")) { "in" -> it["points"].asInt > 0; "out" -> it["points"].asInt < 0; else -> true } }
            val month = log.filter { it["datetime"].asString.startsWith(today().take(7)) }.sumOf { Math.abs(it["points"].asInt) }
            Res(obj("result" to obj("count" to log.size, "data" to page(log, r), "month_points" to month)))
        }
        // Friends who signed up through the user's share (BackendState.User.invitedBy holds the sharer's guid).
        fun invited(u: BackendState.User?) = state.users.values.filter { u != null && it.invitedBy == u.guid }
        // A task's completions today: its lines in the points log.
        fun doneToday(u: BackendState.User?, task: JsonObject) = u?.pointsLog?.count { it["desc"].asString == task["description"].asString && it["datetime"].asString.startsWith(today()) } ?: 0
        on("points/api/v1/tasks") { r ->
            Res(obj("result" to data("shop").getAsJsonArray("tasks").map { t -> t.asJsonObject.deepCopy().apply {
                val n = if (get("id").asInt == 6) invited(r.user).size else doneToday(r.user, this)
                addProperty("user_completion", n); addProperty("user_value", n)
            } }))
        }
        on("points/api/v1/share_record") { r ->
            Res(obj("result" to invited(r.user).map { obj("id" to it.guid.hashCode(), "avatar" to it.avatar, "nick_name" to it.nickName, "shared_guid" to r.user?.guid, "is_new_user" to true, "created_at" to "") }))
        }
        // A task the app reports by name (watching_class, share_class, ...) earns its points up to its daily maximum.
        on("points/api/v1/task_share") { r ->
            val u = r.user ?: return@on needLogin
            val task = data("shop").getAsJsonArray("tasks").map { it.asJsonObject }.firstOrNull { t -> t.getAsJsonArray("task_names")?.any { it.asString == r.str("task_name") } == true }
                ?: return@on fail("任务不存在")
            if (doneToday(u, task) < task["maximum_completion"].asInt) {
                addPoints(u, task["points"].asInt, task["description"])
            }
            Res(obj("result" to (r.str("task_name") ?: "")))
        }
        // Prizes of the points draw (type 1 points, 2 a course, 3 goods). A draw takes the points the lottery page asks
        // for and picks one prize, kept in the user's draw records; won points go to the balance.
        on("points/api/v1/prizes") { Res(obj("result" to data("shop")["prizes"])) }
        on("points/api/v1/random") { r ->
            val u = r.user ?: return@on needLogin
            val cost = data("shop").getAsJsonObject("pointsRules")["draw"].asInt
            if (u.points < cost) return@on fail("积分不足")
            val p = data("shop").getAsJsonArray("prizes").map { it.asJsonObject }.random()
            addPoints(u, -cost, "积分抽奖")
            if (p["type"].asInt == 1) addPoints(u, p["id_or_value"].asInt, "积分抽奖")
            u.draws.add(0, obj("id" to u.nextId++, "created_at" to now(), "guid" to u.guid, "name" to p["name"], "order_id" to 0, "type" to p["type"], "with_id" to p["id_or_value"]))
            Res(obj("result" to p.deepCopy().apply { addProperty("text", "") }))
        }
        on("points/api/v1/random_list") { r -> val d = r.user?.draws ?: emptyList(); Res(obj("result" to obj("data" to page(d, r), "total" to d.size))) }
        // Everyone's latest draws, for the page's ticker.
        on("points/api/v1/random_history") {
            Res(obj("result" to state.users.values.flatMap { u -> u.draws.map { obj("created_at" to it["created_at"].asString.replace(' ', 'T'), "mobile" to u.mobile.take(3) + "****" + u.mobile.takeLast(4), "name" to it["name"]) } }
                .sortedByDescending { it["created_at"].asString }.take(20)))
        }
        // Course coupons come only with purchases, which stay unpaid.
        on("points/api/v1/coupon") { Res(obj("result" to JsonArray())) }

        // ---- shop: goods, cart, addresses, orders ----
        fun goods() = data("shop").getAsJsonArray("goods").map { it.asJsonObject }
        // `type` 3 lists the goods sold for money (在线商品), 2 those taken for points (积分商品).
        on("shop/goods") { r -> val g = goods().filter { it["type"].asInt == r.int("type") }; Res(obj("result" to obj("count" to g.size, "data" to page(g, r)))) }
        on("shop/goods_list/*") { r -> goods().firstOrNull { it["id"].asString == r.path.substringAfterLast('/') }?.let { Res(obj("result" to it)) } ?: fail("商品不存在") }
        // Without `name` the classify tree; with it (the goods search) the goods whose title holds the name, paged.
        on("shop/goods_list") { r ->
            r.str("name")?.let { name -> val g = goods().filter { it["title"].asString.contains(name) }; Res(obj("result" to obj("count" to g.size, "data" to page(g, r))), shape = "ShoppingAllBean") }
                ?: Res(obj("result" to listOf(obj("name" to "书籍类", "level" to 1, "children" to listOf(obj("name" to "全部", "level" to 2, "goods" to goods()))))))
        }
        // A cart row's std_price is what buying at the full price costs: a cash-only book's price (its goods' std_price is a guide price).
        on("GET shop/api/v2/cart") { r ->
            Res(obj("result" to (r.user?.cart ?: emptyList<JsonObject>()).map { item ->
                val g = goods().first { it["id"].asInt == item["goods_id"].asInt }
                item.deepCopy().apply { addProperty("name", g["title"].asString); add("img", g["image"]); add("price", g["price"]); add("points", g["points"]); add("std_price", if (g["type"].asInt == 3) g["price"] else g["std_price"]); add("db_type", g["type"]); add("db_price", g["price"]); add("db_points", g["points"]); addProperty("exist", true) }
            }))
        }
        on("PUT shop/api/v2/cart") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("goods_id") ?: return@on fail("goods_id is required")
            goods().firstOrNull { it["id"].asInt == id } ?: return@on fail("商品不存在")
            val item = u.cart.firstOrNull { it["goods_id"].asInt == id }
            if (item != null) item.addProperty("num", item["num"].asInt + (r.int("num") ?: 1))
            else u.cart += obj("id" to (u.nextId++).toString(), "goods_id" to id, "num" to (r.int("num") ?: 1), "type" to (r.int("type") ?: 1))
            Res(obj("result" to ""))
        }
        // A row's change: num, the −/+ step, is added to its count; without it, type is how the row is bought (1, 2 or 3).
        on("POST shop/api/v2/cart") { r ->
            val u = r.user ?: return@on needLogin
            val item = u.cart.firstOrNull { it["id"].asString == r.str("id") } ?: return@on fail("购物车无此商品")
            val num = r.int("num") ?: 0
            if (num != 0) item.addProperty("num", item["num"].asInt + num) else r.int("type")?.let { item.addProperty("type", it) }
            Res(obj("result" to ""))
        }
        on("GET shop/api/v2/address") { r ->
            val list = r.user?.addresses ?: emptyList()
            Res(obj("result" to (r.int("id")?.let { id -> list.filter { it["id"].asInt == id } } ?: list)))
        }
        on("POST shop/api/v2/address", "PUT shop/api/v2/address") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("id")?.takeIf { it > 0 }
            val a = obj("id" to (id ?: u.nextId++))
            for (k in listOf("province", "city", "local", "street", "name", "mobile")) a.addProperty(k, r.str(k) ?: "")
            a.addProperty("post_code", r.int("post_code") ?: 0)
            a.addProperty("default", r.str("default") == "true")
            if (a["default"].asBoolean) u.addresses.forEach { it.addProperty("default", false) }
            u.addresses.removeAll { it["id"].asInt == a["id"].asInt }
            u.addresses += a
            Res(obj("result" to ""))
        }
        on("DELETE shop/api/v2/address") { r ->
            val u = r.user ?: return@on needLogin
            u.addresses.removeAll { it["id"].asInt == r.int("id") }
            Res(obj("result" to ""))
        }
        // An order's address as its details read it: name, mobile and the address in one line.
        fun orderAddress(a: JsonObject): JsonObject = a.deepCopy().apply {
            if (has("province")) addProperty("address", listOf("province", "city", "local", "street").joinToString("") { get(it).asString })
        }
        on("shop/api/v2/settlement") { r ->
            val u = r.user ?: return@on needLogin
            val cartIds = r.ints("cart_ids").map { it.toString() }
            val picked = if (cartIds.isNotEmpty()) u.cart.filter { it["id"].asString in cartIds }
            else listOfNotNull(r.int("goods_id")?.let { obj("goods_id" to it, "num" to (r.int("num") ?: 1)) })
            val items = picked.mapNotNull { i -> goods().firstOrNull { it["id"].asInt == i["goods_id"].asInt }?.let { g ->
                obj("goods_id" to g["id"], "goods_name" to g["title"], "img" to g["image"], "num" to i["num"], "price" to g["price"], "points" to g["points"]) } }
            if (items.isEmpty()) return@on fail("请选择商品")
            val fee = data("shop").getAsJsonObject("pointsRules")["expressFee"].asInt
            val price = items.sumOf { it["price"].asInt * it["num"].asInt }
            val points = items.sumOf { it["points"].asInt * it["num"].asInt }
            // How it is paid: 1 money and points, 2 points only, 3 WeChat only.
            val type = if (points == 0) 3 else if (price == 0) 2 else 1
            val s = obj("id" to "st" + u.nextId++, "cart" to obj("items" to items), "address" to (u.addresses.firstOrNull { it["default"].asBoolean } ?: u.addresses.firstOrNull() ?: JsonObject()),
                "pre_pay" to obj("express_fee" to fee, "price" to price, "point" to points, "total_price" to price + fee, "type" to type))
            u.orders += obj("settlement" to s)
            Res(obj("result" to s))
        }
        on("shop/api/v2/settlement/prepay") { r ->
            val u = r.user ?: return@on needLogin
            val st = u.orders.firstNotNullOfOrNull { it.getAsJsonObject("settlement")?.takeIf { s -> s["id"].asString == r.str("settlement_id") } } ?: return@on fail("结算单不存在")
            u.addresses.firstOrNull { it["id"].asInt == r.int("address_id") }?.let { st.add("address", it) }
            Res(obj("result" to st["pre_pay"]))
        }
        on("shop/api/v2/settlement/confirm") { r ->
            val u = r.user ?: return@on needLogin
            val pending = u.orders.firstOrNull { it.getAsJsonObject("settlement")?.get("id")?.asString == r.str("settlement_id") } ?: return@on fail("结算单不存在")
            val s = pending.remove("settlement").asJsonObject
            val id = u.nextId++
            val items = s.getAsJsonObject("cart").getAsJsonArray("items")
            val pre = s.getAsJsonObject("pre_pay")
            // The sums to pay as the list (pay_info) and the details (info, pay) read them; unpaid, so there is no trade_id.
            val pay = obj("express_fee" to pre["express_fee"], "price" to pre["price"], "points" to pre["point"], "total_price" to pre["total_price"],
                "std_price" to items.sumOf { i -> goods().first { it["id"].asInt == i.asJsonObject["goods_id"].asInt }["std_price"].asInt * i.asJsonObject["num"].asInt },
                "pay_platform" to if (pre["type"].asInt == 2) "points" else "wechat")
            pending.addProperty("order_id", id.toString())
            pending.addProperty("create_at", iso())
            pending.addProperty("state", "waiting_pay")
            pending.add("items", items)
            pending.add("pay_info", pay)
            pending.add("pay", pay)
            pending.add("info", obj("order_id" to id, "time" to pending["create_at"], "remark" to (r.str("remark") ?: ""), "trade_id" to null))
            pending.add("address", orderAddress(s.getAsJsonObject("address")))
            pending.addProperty("close_at", System.currentTimeMillis() + 30 * 60 * 1000)
            val bought = items.map { it.asJsonObject["goods_id"].asInt }.toSet()
            u.cart.removeAll { it["goods_id"].asInt in bought }
            Res(obj("result" to obj("order_id" to id)))
        }
        on("shop/portal/banner") { Res(obj("result" to data("shop")["banners"])) }
        // Whether the user has exchanged this goods for points this week.
        on("shop/api/v2/goods/week/*") { r ->
            val monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString()
            val id = r.path.substringAfterLast('/').toIntOrNull()
            Res(obj("result" to (r.user?.orders?.any { o -> o["create_at"]?.asString.orEmpty() >= monday && o.getAsJsonArray("items")?.any { it.asJsonObject["goods_id"].asInt == id && it.asJsonObject["points"].asInt > 0 } == true } == true)))
        }
        // Shipments come only with paid orders, and orders stay unpaid: there is nothing to track.
        on("express/u/status") { r -> if (r.user?.orders?.any { it["order_id"]?.asString == r.str("orderCode") } == true) fail("订单未发货") else fail("订单不存在") }
        on("express/u/status-express-query") { ok(obj("status" to 0, "data" to JsonArray())) }
        on("express/u/status-express-info") { fail("物流信息不存在") }
        // The materials print cart: a material's goods added by count.
        on("cart/edit") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("goods_id") ?: return@on fail("goods_id is required")
            if (materials().none { (it["goods_id"] ?: it["id"]).asInt == id }) return@on fail("资料不存在")
            u.printCart[id] = (u.printCart[id] ?: 0) + (r.int("count") ?: 1)
            ok(obj("code" to 200, "status" to "success", "data" to obj("goods_id" to id, "count" to u.printCart[id])))
        }
        // An unpaid order closes 30 minutes after it is placed; `expire` is the seconds left, which the list and the details count down.
        fun placed(o: JsonObject): JsonObject {
            val left = (o["close_at"]?.asLong ?: 0) - System.currentTimeMillis()
            if (o["state"].asString == "waiting_pay" && left <= 0) o.addProperty("state", "canceled")
            return o.deepCopy().apply { if (get("state").asString == "waiting_pay") addProperty("expire", left / 1000) }
        }
        // The state to list comes as `state`, or as `param` where that names a state (the 待支付 tab sends it so).
        on("GET shop/api/v2/order") { r ->
            val state = r.str("state")?.takeIf { it.isNotEmpty() } ?: r.str("param")?.takeIf { it in listOf("waiting_pay", "waiting_receiving", "serving", "done", "canceled") }
            val list = r.user?.orders?.filter { it.has("order_id") }?.map { placed(it) }?.filter { state == null || it["state"].asString == state } ?: emptyList()
            Res(obj("result" to obj("count" to list.size, "data" to page(list, r))))
        }
        on("shop/api/v2/order/*") { r ->
            val o = r.user?.orders?.firstOrNull { it["order_id"]?.asString == r.path.substringAfterLast('/') } ?: return@on fail("订单不存在")
            Res(obj("result" to placed(o)))
        }
        on("shop/api/v2/order/address") { r ->
            val u = r.user ?: return@on needLogin
            val o = u.orders.firstOrNull { it["order_id"]?.asString == r.str("order_id") } ?: return@on fail("订单不存在")
            o.add("address", orderAddress(u.addresses.firstOrNull { it["id"].asInt == r.int("address_id") } ?: return@on fail("地址不存在")))
            Res(obj("result" to ""))
        }
        on("shop/api/v2/order/cancel") { r ->
            val o = r.user?.orders?.firstOrNull { it["order_id"]?.asString == r.str("order_id") } ?: return@on fail("订单不存在")
            o.addProperty("state", "canceled")
            Res(obj("result" to ""))
        }
        on("DELETE shop/api/v2/order") { r ->
            r.user?.orders?.removeAll { it["order_id"]?.asString == r.str("order_id") }
            Res(obj("result" to ""))
        }

        // ---- study report, exam assistant, help ----
        on("push/a/query/lessons") { r ->
            val u = r.user ?: return@on needLogin
            val start = java.time.LocalDate.parse(r.params.getAsJsonArray("params")[0].asString.take(10))
            fun watched(day: java.time.LocalDate) = u.watchHistory.filter { it["updatedAt"].asString.startsWith(day.toString()) }
            val days = (0L..6L).map { start.plusDays(it) }.map { d -> watched(d).let { h -> obj("date" to d.toString(), "cnt" to h.size.toString(), "minutes" to (h.sumOf { it["duration"].asInt } / 60).toString()) } }
            val week = days.sumOf { it["minutes"].asString.toInt() }
            val lastWeek = (1L..7L).sumOf { d -> watched(start.minusDays(d)).sumOf { it["duration"].asInt } } / 60
            Res(obj("result" to obj("days" to days, "days_total" to u.watchHistory.map { it["updatedAt"].asString.take(10) }.distinct().size,
                "rate_with_last_week" to if (lastWeek == 0) 1.0 else week.toDouble() / lastWeek, "video_cnt_count_the_week" to days.sumOf { it["cnt"].asString.toInt() },
                "video_cnt_total" to u.watchHistory.size, "video_minutes_the_week" to week, "video_minutes_total" to u.watchHistory.sumOf { it["duration"].asInt } / 60)))
        }
        fun assistant() = data("info").getAsJsonObject("assistant")
        on("examhub/pri/chat/open") { r -> ok(obj("chat_id" to "chat" + (r.user?.let { it.nextId++ } ?: 0), "chat_front_options" to assistant())) }
        on("examhub/pri/chat/options") { ok(assistant()) }
        // The assistant answers from the exam notices: those whose area, exam type or tag the question names, streamed a line at a time.
        on("examhub/pri/chat/completions/stream") { r ->
            val q = r.str("message") ?: ""
            val found = data("info").getAsJsonArray("notices").map { it.asJsonObject }.filter { n ->
                (listOf(n["area_name"].asString, n["exam_type_name"].asString) + n.getAsJsonArray("tags").map { it.asString }).any { it.isNotEmpty() && q.contains(it) } }
            val parts = if (found.isEmpty()) listOf("暂未找到相关公告") else listOf("为你找到以下公告：") + found.map { "<br>" + it["notice_title"].asString }
            Res(null, text = parts.mapIndexed { i, p -> "data: " + gson.toJson(obj("chat_id" to r.str("chat_id"), "question" to q, "content" to p, "is_end" to (i == parts.size - 1))) + "\n\n" }.joinToString(""))
        }
        on("customer-service/qa/get") { r ->
            ok(data("info").getAsJsonArray("faq").map { it.asJsonObject }.filter { it["parent_id"].asInt == (r.int("parent_id") ?: 0) }
                .map { q -> q.deepCopy().apply { r.user?.resolvedFaq?.get(q["id"].asInt)?.let { addProperty("resolved", it) } } })
        }
        on("customer-service/qa/resolved") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("id") ?: return@on fail("id is required")
            u.resolvedFaq[id] = if (r.str("b") == "true") 1 else 0
            ok(null)
        }
        // A feedback image is kept and served; feedback/u/new then names its URL.
        on("feedback/u/upload") { r -> ok(obj("data" to (r.str("file") ?: return@on fail("file is required")))) }
        // Where the request comes from, as an IP lookup finds it (no token is sent): the place the stand-in is set to, system property
        // `backend.location` ("province/city" as data/catalog.json names them), else the catalog's own `location`.
        on("geo-tool-pub/loc") {
            val (province, city) = (System.getProperty("backend.location") ?: data("catalog")["location"].asString).split('/').let { it[0] to it.getOrElse(1) { "" } }
            val p = data("catalog").getAsJsonArray("provinces").map { it.asJsonObject }.firstOrNull { it["Name"].asString == province }
            val code = p?.getAsJsonArray("Cits")?.firstOrNull { it.asJsonObject["Name"].asString == city }?.asJsonObject?.get("Code") ?: p?.get("Code")
            ok(obj("ip" to "127.0.0.1", "country" to "中国", "province" to province, "provinceS" to province, "city" to city, "cityS" to city, "adCode" to (code?.asString ?: "0")))
        }
        // The city (data set) nearest to the coordinates sent.
        on("third_part/map/ad_code") { r ->
            val lat = r.str("latitude")?.toDoubleOrNull() ?: return@on fail("latitude is required")
            val lng = r.str("longitude")?.toDoubleOrNull() ?: return@on fail("longitude is required")
            val cities = data("catalog").getAsJsonArray("provinces").flatMap { it.asJsonObject.getAsJsonArray("Cits").map { c -> c.asJsonObject } }
            ok(cities.minByOrNull { Math.hypot(it["Lat"].asDouble - lat, it["Lng"].asDouble - lng) }!!["Code"].asString)
        }
        // The group-chat QR of a province or city the data set knows.
        on("qrcode/qywx") { r ->
            val code = r.int("adCode") ?: 0
            val known = data("catalog").getAsJsonArray("provinces").any { p -> p.asJsonObject["Code"].asInt == code || p.asJsonObject.getAsJsonArray("Cits").any { it.asJsonObject["Code"].asInt == code } }
            if (!known) fail("该地区暂无群聊") else ok(obj("code" to "0", "url" to BackendServer.baseUrl() + "/files/cover.png"))
        }
        on("push/a/subscribe/ing") { r ->
            (r.user ?: return@on needLogin).pushToken = r.str("token")
            Res(obj("result" to "ok"))
        }
        on("feedback/u/new") { r ->
            state.feedbacks += r.params
            ok(state.feedbacks.size.toString())
        }

        // ---- messages and app version ----
        // The messages, and once the user has watched lessons this week, the week's study report (text_param: its first and last day, minutes).
        fun messages(u: BackendState.User?): List<JsonObject> {
            val monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY)
            val report = u?.watchHistory?.filter { it["updatedAt"].asString.take(10) >= monday.toString() }?.takeIf { it.isNotEmpty() }?.let { h ->
                data("shop").getAsJsonObject("weeklyReport").deepCopy().apply {
                    addProperty("created_at", h.maxOf { it["updatedAt"].asString }.replace(' ', 'T'))
                    addProperty("text_param", gson.toJson(listOf(monday.toString(), monday.plusDays(6).toString(), (h.sumOf { it["duration"].asInt } / 60).toString())))
                }
            }
            return (data("shop").getAsJsonArray("messages").map { it.asJsonObject } + listOfNotNull(report)).map { m ->
                m.deepCopy().apply { addProperty("read", u?.readMessages?.contains(get("id").asInt) == true) }
            }
        }
        on("push/a/message") { r ->
            Res(obj("result" to messages(r.user).groupBy { it.getAsJsonObject("tpl")["tpl_type_id"].asInt }.map { (_, ms) ->
                obj("cnt" to ms.count { !it["read"].asBoolean }, "user_message" to ms.first())
            }))
        }
        on("push/a/message/tpl") { r ->
            Res(obj("result" to messages(r.user).filter { r.int("tpl_id") == null || it.getAsJsonObject("tpl")["tpl_type_id"].asInt == r.int("tpl_id") }))
        }
        // The latest message, or none.
        on("push/a/message/get_lazy") { r -> Res(obj("result" to (messages(r.user).maxByOrNull { it["created_at"].asString } ?: JsonNull.INSTANCE))) }
        on("push/a/message/unread") { r -> Res(obj("result" to messages(r.user).count { !it["read"].asBoolean })) }
        on("push/a/message/read_all") { r ->
            r.user?.readMessages?.addAll(messages(r.user).map { it["id"].asInt })
            Res(obj("result" to ""))
        }
        // ---- short videos: likes and followed authors ----
        fun videos() = data("videos").getAsJsonArray("videos").map { it.asJsonObject }
        fun toggle(set: MutableSet<Int>, id: Int) = if (set.remove(id)) false else set.add(id)
        on("shortVideo/user/liked_videos") { r -> ok(page(videos().filter { r.user?.likedVideos?.contains(it["id"].asInt) == true }, r)) }
        on("shortVideo/user/video_status") { r ->
            val v = videos().firstOrNull { it["id"].asInt == r.int("id") } ?: return@on fail("视频不存在")
            ok(obj("is_like" to (r.user?.likedVideos?.contains(v["id"].asInt) == true), "is_attention" to (r.user?.follows?.contains(v["author_id"].asInt) == true),
                "is_collect" to (r.user?.collectedVideos?.contains(v["id"].asInt) == true)))
        }
        on("shortVideo/user/do_like/*") { r ->
            val u = r.user ?: return@on needLogin
            ok(obj("data" to "", "is_like" to toggle(u.likedVideos, r.path.substringAfterLast('/').toInt())))
        }
        on("shortVideo/user/do_follow/*") { r ->
            val u = r.user ?: return@on needLogin
            ok(obj("data" to "", "is_attention" to toggle(u.follows, r.path.substringAfterLast('/').toInt())))
        }
        on("shortVideo/user/do_collect/*") { r ->
            val u = r.user ?: return@on needLogin
            ok(obj("data" to "", "is_colleect" to toggle(u.collectedVideos, r.path.substringAfterLast('/').toInt())))
        }
        on("shortVideo/user/collected_videos") { r -> ok(page(videos().filter { r.user?.collectedVideos?.contains(it["id"].asInt) == true }, r)) }
        on("shortVideo/index/categories/") { ok(data("videos")["categories"]) }
        on("shortVideo/user/recommended_video", "shortVideo/index/recommended_video") { r ->
            // A category of 0 or less (the feed's own tab) is every category.
            val category = r.int("category_id")?.takeIf { it > 0 }
            ok(page(videos().filter { category == null || it["category_id"].asInt == category }, r))
        }
        on("shortVideo/user/follow_video") { r -> ok(page(videos().filter { r.user?.follows?.contains(it["author_id"].asInt) == true }, r)) }
        on("shortVideo/index/search_video_es") { r ->
            val key = r.str("video_info") ?: ""
            ok(page(videos().filter { key in it["video_desc"].asString || key in it["author_name"].asString }, r))
        }
        fun authors(u: BackendState.User?) = videos().distinctBy { it["author_id"].asInt }.map { v ->
            obj("id" to v["author_id"], "author_name" to v["author_name"], "head_image" to v["head_image"], "is_follow" to (u?.follows?.contains(v["author_id"].asInt) == true))
        }
        on("shortVideo/user/follow_list") { r -> ok(page(authors(r.user).filter { it["is_follow"].asBoolean }, r)) }
        on("shortVideo/user/search_author_es", "shortVideo/index/search_author_es") { r ->
            ok(page(authors(r.user).filter { (r.str("author_info") ?: "") in it["author_name"].asString }, r))
        }
        // A path without the author's id (the page's first onResume runs before its posted initView) has no handler.
        on("shortVideo/user/video_author/*", "shortVideo/index/video_author/*") { r ->
            val id = r.path.substringAfterLast('/').toIntOrNull() ?: return@on null
            ok(obj("data" to page(videos().filter { it["author_id"].asInt == id }, r), "is_attention" to (r.user?.follows?.contains(id) == true)))
        }
        // Where a user stopped watching a video (its time, as sent).
        on("POST shortVideo/user/record") { r ->
            val u = r.user ?: return@on needLogin
            u.videoRecords[r.int("video_id") ?: return@on fail("video_id is required")] = r.str("time") ?: "0"
            ok("")
        }
        on("GET shortVideo/user/record") { r -> ok(r.user?.videoRecords?.get(r.int("video_id")) ?: "0") }

        // ---- study check-in campaigns ----
        fun campaigns() = data("checkin").getAsJsonArray("activities").map { it.asJsonObject }
        fun campaign(c: JsonObject, u: BackendState.User?) = c.deepCopy().apply {
            addProperty("shore_num", state.users.values.count { c["id"].asInt in it.checkInJoins })
            add("join", u?.checkInJoins?.get(c["id"].asInt) ?: JsonNull.INSTANCE)
        }
        on("shore_check_in/api/activity/list") { r -> val list = campaigns().map { campaign(it, r.user) }; ok(obj("count" to list.size, "data" to page(list, r))) }
        on("shore_check_in/api/activity/list/my") { r ->
            val list = campaigns().filter { r.user?.checkInJoins?.containsKey(it["id"].asInt) == true }.map { campaign(it, r.user) }
            ok(obj("count" to list.size, "data" to list))
        }
        on("shore_check_in/api/activity/info") { r ->
            ok(obj("data" to campaign(campaigns().firstOrNull { it["id"].asInt == r.int("shore_id") } ?: return@on fail("活动不存在"), r.user)))
        }
        on("shore_check_in/api/activity/join") { r ->
            val u = r.user ?: return@on needLogin
            val id = r.int("shore_id") ?: return@on fail("shore_id is required")
            val join = u.checkInJoins.getOrPut(id) { obj("id" to u.nextId++, "shore_id" to id, "course_id" to r.int("course_id"), "guid" to u.guid,
                "nick_name" to r.str("nick_name"), "avatar" to r.str("avatar"), "join_time" to iso(), "check_in_day" to 0) }
            ok(obj("data" to join))
        }
        // The check-in square: posts of all users (the data set's to start with), each a day's check-in of a joined campaign.
        fun squares(): MutableList<JsonObject> = state.squares.also { s -> if (s.isEmpty()) data("checkin").getAsJsonArray("squares").forEach { s.add(it.asJsonObject.deepCopy()) } }
        fun joinOf(u: BackendState.User?, joinId: Int?) = u?.checkInJoins?.values?.firstOrNull { it["id"].asInt == joinId }
        fun days(join: JsonObject): JsonArray = join.getAsJsonArray("days") ?: JsonArray().also { join.add("days", it) }
        fun addDay(join: JsonObject, date: String, type: Int) {
            days(join).add(obj("id" to days(join).size() + 1, "join_id" to join["id"], "shore_id" to join["shore_id"], "date" to date, "type" to type, "created_at" to iso()))
            join.addProperty("check_in_day", days(join).size())
        }
        on("shore_check_in/api/square/activity/list") { r ->
            val list = campaigns().filter { it["is_square"].asInt == 1 }.map { campaign(it, r.user) }
            ok(obj("count" to list.size, "data" to page(list, r)))
        }
        on("shore_check_in/api/square/list") { r ->
            val posts = squares().filter { it["shore_id"].asInt == r.int("shore_id") }.reversed().map { p ->
                p.deepCopy().apply { addProperty("is_star", getAsJsonArray("star").any { it.asJsonObject["star_guid"].asString == r.user?.guid }); addProperty("star_count", getAsJsonArray("star").size()) }
            }
            val today = posts.filter { it["date"].asString == today() }
            ok(obj("count" to posts.size, "countToday" to today.size, "todaySquare" to today.any { it["guid"].asString == r.user?.guid }, "data" to page(posts, r)))
        }
        on("shore_check_in/api/square/save") { r ->
            val u = r.user ?: return@on needLogin
            val join = joinOf(u, r.int("join_id"))?.takeIf { it["shore_id"].asInt == r.int("shore_id") } ?: return@on fail("请先参与打卡活动")
            if (days(join).any { it.asJsonObject["date"].asString == today() }) return@on fail("今日已打卡")
            addDay(join, today(), 0)
            val c = campaigns().first { it["id"].asInt == join["shore_id"].asInt }
            squares() += obj("id" to state.squares.maxOf { it["id"].asInt } + 1, "shore_id" to c["id"], "join_id" to join["id"], "guid" to u.guid, "nick_name" to u.nickName,
                "avatar" to u.avatar, "course_id" to c["course_id"], "course_name" to c["course_name"], "contact" to (r.str("contact") ?: ""), "image_url" to (r.str("img") ?: ""),
                "date" to today(), "created_at" to iso(), "square_check_in_day" to join["check_in_day"], "star" to JsonArray())
            ok(obj("squareCount" to squares().count { it["guid"].asString == u.guid }))
        }
        // Removing today's post takes back today's check-in.
        on("shore_check_in/api/square/remove") { r ->
            val u = r.user ?: return@on needLogin
            val post = squares().firstOrNull { it["id"].asInt == r.int("square_id") && it["guid"].asString == u.guid } ?: return@on fail("打卡内容不存在")
            squares() -= post
            joinOf(u, post["join_id"].asInt)?.let { j -> days(j).removeAll { it.asJsonObject["date"].asString == post["date"].asString && it.asJsonObject["type"].asInt == 0 }; j.addProperty("check_in_day", days(j).size()) }
            ok(null)
        }
        on("shore_check_in/api/square/star") { r ->
            val u = r.user ?: return@on needLogin
            val post = squares().firstOrNull { it["id"].asInt == r.int("square_id") } ?: return@on fail("打卡内容不存在")
            val stars = post.getAsJsonArray("star")
            if (stars.any { it.asJsonObject["star_guid"].asString == u.guid }) return@on fail("不能重复点赞")
            stars.add(obj("id" to stars.size() + 1, "square_id" to post["id"], "shore_id" to post["shore_id"], "star_guid" to u.guid, "created_at" to iso()))
            ok(null)
        }
        on("shore_check_in/api/activity/calendar") { r ->
            val join = joinOf(r.user, r.int("join_id")) ?: return@on fail("未参与打卡活动")
            val c = campaigns().first { it["id"].asInt == join["shore_id"].asInt }
            ok(obj("data" to days(join), "over_num" to c["make_up_num"].asInt - days(join).count { it.asJsonObject["type"].asInt == 1 }))
        }
        // A missed day since joining can be made up while the campaign's make-ups last, for the points a make-up costs.
        on("shore_check_in/api/activity/repair/check-in") { r ->
            val u = r.user ?: return@on needLogin
            val join = joinOf(u, r.int("join_id")) ?: return@on fail("未参与打卡活动")
            val c = campaigns().first { it["id"].asInt == join["shore_id"].asInt }
            val date = r.str("date")?.take(10) ?: return@on fail("date is required")
            if (date >= today() || date < join["join_time"].asString.take(10) || days(join).any { it.asJsonObject["date"].asString == date }) return@on fail("该日期不能补卡")
            if (days(join).count { it.asJsonObject["type"].asInt == 1 } >= c["make_up_num"].asInt) return@on fail("补卡次数已用完")
            val cost = data("shop").getAsJsonObject("pointsRules")["makeUp"].asInt
            if (u.points < cost) return@on fail("积分不足")
            addDay(join, date, 1)
            addPoints(u, -cost, "打卡补卡")
            ok(null)
        }
        on("shore_check_in/api/course/shore/join") { r -> ok(obj("data" to campaigns().any { it["course_id"].asInt == r.int("course_id") })) }
        // Ranking: the campaign's participants by days checked in.
        on("shore_check_in/pub/activity/ranking/list") { r ->
            val list = state.users.values.mapNotNull { it.checkInJoins[r.int("shore_id")] }.sortedByDescending { it["check_in_day"].asInt }
            ok(obj("count" to list.size, "data" to page(list.map { it.deepCopy().apply { remove("days") } }, r)))
        }
        on("youxuan/n/public/upload") { r -> ok(obj("data" to obj("url" to (r.str("file") ?: return@on fail("file is required"))))) }
        // The latest version; an update is needed when the version the app sends is older.
        on("xtj-config/app/getVersion", "question-bank/app/n/v1/app/version") { r ->
            val latest = data("shop").getAsJsonObject("appVersion")
            fun parts(v: String?) = Regex("\\d+(\\.\\d+)*").find(v ?: "")?.value?.split('.')?.map { it.toInt() } ?: emptyList()
            val (a, b) = parts(latest["version"].asString) to parts(r.str("version"))
            val newer = (0 until maxOf(a.size, b.size)).map { (a.getOrNull(it) ?: 0) - (b.getOrNull(it) ?: 0) }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
            ok(latest.deepCopy().apply { addProperty("need_update", b.isNotEmpty() && newer) })
        }
        on("xtj-config/app/queryAppStatus") { ok(data("shop")["appConfig"]) }
    }
}
