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
    private val state get() = BackendServer.state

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
    }

    /** Lessons carry their video and handout; a paid course's lessons play only when bought or marked audition. */
    private fun lessons(c: JsonObject, chapter: JsonObject, u: BackendState.User?): JsonArray = JsonArray().also { out ->
        val open = bought(u, c)
        for (l in chapter.getAsJsonArray("lessons")) {
            val o = l.asJsonObject.deepCopy()
            val playable = open || o["isAudition"]?.asInt == 1
            val url = if (playable) BackendServer.baseUrl() + "/files/lesson.wav" else ""
            o.addProperty("courseId", c["id"].asString)
            o.addProperty("courseName", c["courseName"].asString)
            o.addProperty("chapterId", chapter["id"].asInt)
            o.addProperty("chapterName", chapter["chapterName"].asString)
            o.addProperty("isBuy", open)
            o.addProperty("hasHandout", 1)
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
    )

    /** 0 not answered, 1 right, 2 wrong (worked out from the stored right answer). */
    private fun status(q: JsonObject, answer: String?): Int = when {
        answer.isNullOrEmpty() -> 0
        answer.replace(",", "").toCharArray().sorted() == q["answer"].asString.toCharArray().sorted() -> 1
        else -> 2
    }

    private fun log(u: BackendState.User, logId: String?): JsonObject? = logId?.toIntOrNull()?.let { u.answerLogs[it] }

    /** The wrong answers of a log once handed in (status 5); none before. */
    private fun wrongCount(l: JsonObject): Int = if (l["status"].asInt != 5) 0 else paper(l["review_id"].asString)!!.getAsJsonArray("questions")
        .count { q -> status(q.asJsonObject, l.getAsJsonObject("answers").get(q.asJsonObject["question_id"].asString)?.asString) == 2 }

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
            ok("")
        }
        on("xtjUser/deleteAccount") { r ->
            val u = r.user ?: return@on needLogin
            if (!codeOk(u.mobile, r.str("smsCode"))) return@on fail("验证码错误")
            state.delete(u)
            ok("")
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
            ok(obj("data" to obj("courseId" to c["id"], "handoutList" to obj("courseName" to c["courseName"], "handoutList" to handouts(c)))))
        }
        on("index/#TeacherCommentLabel") { ok(obj("data" to obj("TeacherCommentLabel" to obj("labelList" to data("info")["teacherCommentLabels"])), "dataPresent" to true)) }
        on("course_manager/api/course/categorys") { r -> ok(listOfNotNull(course(r.int("course_id"))?.get("categoryId")?.asInt)) }
        on("course_manager/api/course/rolling/notice") { ok(data("catalog")["rollingNotices"]) }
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
            val list = mine(u).mapNotNull { id -> course(id)?.let { obj("id" to id, "courseId" to id, "courseInfo" to courseInfo(it, u)) } }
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
        on("customer/api/user/course/buy/log") { r ->
            val c = course(r.int("courseId"))
            ok(obj("UserCourseBuyLog" to obj("buyInfo" to obj("isBuy" to (c != null && bought(r.user, c)), "needPrice" to (c?.get("price")?.asInt ?: 0), "totalPrice" to (c?.get("price")?.asInt ?: 0)))))
        }
        // Purchases, unlocks, redeem codes, VIP and payments: unpaid.
        on("unlock_course/api/course/pay", "online/#UnlockCourseByPoint", "online/#UnlockCourseByVoucher", "points/api/v1/coupon/c",
            "shop/api/v2/order/pay", "shop/api/v2/order/pay/callback") { fail("未支付", 1) }
        on("customer/api/redeem/apply") { fail("兑换码无效", 1) }

        // ---- collections, watch history, notes ----
        // A star is on a course (lessonId 0) or on one of its lessons.
        fun star(u: BackendState.User?, r: Req) = u?.stars?.firstOrNull { it["courseId"].asInt == (r.int("courseId") ?: 0) && it["lessonId"].asInt == (r.int("lessonId") ?: 0) }
        on("customer/api/user/course/star/add") { r ->
            val u = r.user ?: return@on needLogin
            val c = course(r.int("courseId")) ?: return@on fail("课程不存在")
            if (star(u, r) == null) u.stars += obj("id" to u.nextId++, "courseId" to c["id"], "lessonId" to (r.int("lessonId") ?: 0), "chapterId" to (r.int("chapterId") ?: 0))
            ok(obj("starCourse" to obj()))
        }
        on("customer/api/user/course/star/is") { r -> ok(obj("isStarCourse" to obj("isStar" to (star(r.user, r) != null)))) }
        on("customer/api/user/course/star/remove") { r ->
            val u = r.user ?: return@on needLogin
            val ids = r.ints("ids").toSet()
            u.stars.removeAll { it["id"].asInt in ids || it == star(u, r) }
            ok(obj("unStarCourse" to obj()))
        }
        on("online/#starCourseList") { r ->
            val list = r.user?.stars?.mapNotNull { s -> course(s["courseId"].asInt)?.let { c -> s.deepCopy().apply { add("courseInfo", courseInfo(c, r.user)); add("lessonInfo", lessonOf(c, s["lessonId"].asInt).apply { add("teacherInfo", c.getAsJsonArray("teacherInfos").firstOrNull()) }) } } } ?: emptyList()
            ok(obj("data" to obj("starCourseList" to obj("starCourseList" to list)), "dataPresent" to true))
        }
        on("customer/api/user/course/watch/history/add") { r ->
            val u = r.user ?: return@on needLogin
            val courseId = r.int("courseId") ?: return@on fail("courseId is required")
            u.watchHistory.removeAll { it["lessonId"].asInt == (r.int("lessonId") ?: 0) && it["courseId"].asInt == courseId }
            u.watchHistory.add(0, obj("id" to u.nextId++, "courseId" to courseId, "chapterId" to (r.int("chapterId") ?: 0), "lessonId" to (r.int("lessonId") ?: 0),
                "duration" to (r.int("duration") ?: 0), "updatedAt" to now()))
            ok(obj("addWatchCourseHistory" to obj()))
        }
        on("customer/api/user/course/watch/history/list") { r ->
            val list = r.user?.watchHistory?.map { h ->
                h.deepCopy().apply { course(h["courseId"].asInt)?.let { c -> add("courseInfo", courseInfo(c, r.user)); add("lessonInfo", lessonOf(c, h["lessonId"].asInt)); addProperty("name", c["courseName"].asString) } }
            } ?: emptyList()
            ok(obj("watchCourseHistoryList" to obj("watchCourseHistory" to list)))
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
                "title_name" to (r.str("title_name") ?: ""), "content" to (r.str("content") ?: ""), "guid" to u.guid, "created_at" to now())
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
        on("examhub/n/notice/list") { r ->
            val keyword = r.str("keyword") ?: ""
            val list = data("info").getAsJsonArray("notices").filter { it.asJsonObject["notice_title"].asString.contains(keyword) }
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
        on("examhub/u/notice/collect-list") { r ->
            val list = data("info").getAsJsonArray("notices").filter { r.user?.noticeCollects?.contains(it.asJsonObject["id"].asInt) == true }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("examhub/u/notice/job/list") { r ->
            val list = data("info").getAsJsonArray("positions").map { it.asJsonObject }.filter { r.int("notice_id") == null || it["notice_id"].asInt == r.int("notice_id") }
            ok(obj("list" to page(list, r), "total_count" to list.size, "filter_count" to list.size))
        }

        // ---- questions: papers, answering, report ----
        on("question-bank/app/u/v1/review/list") { r ->
            val list = papers().map { p -> obj("review_id" to p["review_id"], "review_name" to p["review_name"], "exam_category" to p["exam_category"],
                "exam_child_category" to p["exam_child_category"], "subject_category" to p["subject_category"],
                "question_count" to p.getAsJsonArray("questions").size(), "answer_time_minute" to p["answer_time_minute"]) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        on("question-bank/app/u/test/log/v2/make", "question-bank/app/u/v1/make/testlog") { r ->
            val u = r.user ?: return@on needLogin
            val p = paper(r.str("review_id")) ?: return@on fail("试卷不存在")
            val id = u.nextId++
            u.answerLogs[id] = obj("review_id" to p["review_id"], "answers" to JsonObject(), "status" to 0, "created_time" to now())
            ok(obj("log_id" to id.toString(), "log_status" to 0))
        }
        on("question-bank/app/u/v1/review/info") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id"))
            val p = paper(l?.get("review_id")?.asString ?: r.str("review_id")) ?: return@on fail("试卷不存在")
            val answers = l?.getAsJsonObject("answers")
            val qs = p.getAsJsonArray("questions").mapIndexed { i, q -> question(q.asJsonObject, answers?.get(q.asJsonObject["question_id"].asString)?.asString, i) }
            ok(obj("log_id" to (r.str("log_id") ?: ""), "log_status" to (l?.get("status")?.asInt ?: 0), "review_id" to p["review_id"], "review_name" to p["review_name"],
                "paper_name" to p["review_name"], "exam_category" to p["exam_category"], "exam_child_category" to p["exam_child_category"],
                "subject_category" to p["subject_category"], "questions_count" to qs.size, "question_ids" to qs.map { it["question_id"].asString },
                "answer_time" to p["answer_time_minute"].asInt * 60, "timed" to 0,
                "paper_structs" to listOf(obj("struct_title" to p["review_name"], "question_num" to qs.size, "start_number" to 1, "paper_questions" to qs))))
        }
        on("question-bank/app/u/v1/answer/submit", "question-bank/app/u/v1/answer/process_submit") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id")) ?: return@on fail("答题记录不存在")
            r.params.getAsJsonArray("user_answer")?.forEach { a -> l.getAsJsonObject("answers").add(a.asJsonObject["question_id"].asString, a.asJsonObject["answer"]) }
            if (r.path.endsWith("/submit")) { l.addProperty("status", 5); l.addProperty("finish_time", now()) }
            ok(obj("log_id" to r.str("log_id")))
        }
        on("question-bank/app/u/v1/review/result") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("log_id")) ?: return@on fail("答题记录不存在")
            val p = paper(l["review_id"].asString)!!
            val answers = l.getAsJsonObject("answers")
            val qs = p.getAsJsonArray("questions").map { it.asJsonObject }
            val st = qs.map { status(it, answers.get(it["question_id"].asString)?.asString) }
            val score = qs.indices.filter { st[it] == 1 }.sumOf { qs[it]["score"].asInt }
            ok(obj("log_id" to r.str("log_id"), "review_id" to p["review_id"], "review_name" to p["review_name"], "paper_name" to p["review_name"],
                "question_count" to qs.size, "answer_right_count" to st.count { it == 1 }, "answer_error_count" to st.count { it == 2 },
                "not_answered_count" to st.count { it == 0 }, "unanswered_count" to st.count { it == 0 },
                "user_score" to score, "score" to score, "paper_score" to qs.sumOf { it["score"].asInt }, "finish_time" to now(),
                "answer_struct" to listOf(obj("struct_title" to p["review_name"], "start_number" to 1, "paper_questions" to qs.mapIndexed { i, q ->
                    obj("question_id" to q["question_id"], "question_type" to q["question_type"], "user_answer_status" to st[i], "global_index" to i) })),
                "mistakes" to qs.indices.filter { st[it] == 2 }.map { i -> obj("question_id" to qs[i]["question_id"], "question_index" to i,
                    "standard_answer" to qs[i]["answer"], "user_answer" to answers.get(qs[i]["question_id"].asString), "user_answer_status" to 2) }))
        }
        // The user's practice records (newest first) and the paper types they fall under; status 5 is handed in.
        on("question-bank/app/u/v1/user/review/log/categorys") { r ->
            ok(papers().map { obj("ExamCategory" to it["exam_category"], "ExamChildCategory" to it["exam_child_category"], "SubjectCategory" to it["subject_category"]) }.distinct())
        }
        on("question-bank/app/u/v1/user/review/log/list") { r ->
            val u = r.user ?: return@on needLogin
            val list = u.answerLogs.entries.reversed().map { (id, l) -> Triple(id, l, paper(l["review_id"].asString)!!) }
                .filter { (_, _, p) -> r.str("subject_category").isNullOrEmpty() || p["subject_category"].asString == r.str("subject_category") }
                .map { (id, l, p) -> obj("log_id" to id.toString(), "review_id" to p["review_id"], "review_name" to p["review_name"], "exam_category" to p["exam_category"],
                    "exam_child_category" to p["exam_child_category"], "subject_category" to p["subject_category"], "created_time" to l["created_time"],
                    "question_count" to p.getAsJsonArray("questions").size(), "answered_count" to l.getAsJsonObject("answers").size(), "status" to l["status"]) }
            ok(obj("list" to page(list, r), "total_count" to list.size))
        }
        // The wrong-question book by paper: handed-in logs with a wrong answer, and the paper types among them.
        on("question-bank/app/u/v1/mistakes/paper/categroy/list") { r ->
            val u = r.user ?: return@on needLogin
            ok(u.answerLogs.values.filter { wrongCount(it) > 0 }.map { paper(it["review_id"].asString)!! }
                .map { obj("_id" to obj("exam_category" to it["exam_category"], "subject_category" to it["subject_category"])) }.distinct())
        }
        on("question-bank/app/u/v1/mistakes/paper/list") { r ->
            val u = r.user ?: return@on needLogin
            val list = u.answerLogs.entries.reversed().filter { wrongCount(it.value) > 0 }.mapNotNull { (id, l) ->
                val p = paper(l["review_id"].asString)!!
                if (p["exam_category"].asString != r.str("exam_category") || p["subject_category"].asString != r.str("subject_category")) null
                else obj("_id" to id.toString(), "paper_name" to p["review_name"], "exam_category" to p["exam_category"], "exam_child_category" to p["exam_child_category"],
                    "subject_category" to p["subject_category"], "question_count" to p.getAsJsonArray("questions").size(), "answer_error_count" to wrongCount(l), "finish_time" to l["finish_time"])
            }
            ok(obj("list" to page(list, r), "total" to list.size))
        }
        on("question-bank/app/u/v1/mistakes/paper/question/list") { r ->
            val u = r.user ?: return@on needLogin
            val l = log(u, r.str("_id"))?.takeIf { wrongCount(it) > 0 } ?: return@on fail("答题记录不存在")
            val answers = l.getAsJsonObject("answers")
            val list = paper(l["review_id"].asString)!!.getAsJsonArray("questions").map { it.asJsonObject }
                .filter { status(it, answers.get(it["question_id"].asString)?.asString) == 2 }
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

        // Quick drills take the paper questions that have options; each answer is kept as sent.
        on("question-bank/app/u/v1/quick_exercise/list") {
            val qs = papers().flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }.filter { it.getAsJsonArray("options").size() > 0 }
            ok(obj("list" to qs.map { q -> obj("question_id" to q["question_id"], "question_type" to q["question_type"], "question_type_str" to q["question_type_str"],
                "question_content" to text(q["content"].asString), "question_analysis" to text(q["analysis"].asString), "question_answer" to q["answer"],
                "question_options" to q.getAsJsonArray("options").map { o -> text(o.asJsonObject["text"].asString).apply { add("key", o.asJsonObject["key"]) } }) }))
        }
        on("question-bank/app/u/v1/quick_exercise/report") { r ->
            (r.user ?: return@on needLogin).quickAnswers.add(r.params)
            ok(JsonObject())
        }

        // ---- smart pen: the dot-paper handouts ----
        on("smartpen/app/u/v1/smart_pen/check_binding") { r ->
            val mac = r.str("mac").orEmpty()
            data("pen").getAsJsonArray("pens").firstOrNull { it.asJsonObject["mac"].asString.equals(mac, true) }?.let { ok(it) } ?: fail("该智慧笔未登记")
        }
        on("smartpen/app/u/v1/handouts/smart_handouts/handouts_list") { r ->
            val keyword = r.str("keyword").orEmpty()
            ok(obj("list" to data("pen").getAsJsonArray("handouts").filter { it.asJsonObject["handouts_name"].asString.contains(keyword) }))
        }
        // The smart-pen learning report: right and wrong answers of the user's submitted papers (the average over all users).
        on("question-bank/app/n/v1/statistics/test_user_log") { r ->
            fun marks(u: BackendState.User) = u.answerLogs.values.filter { it["status"].asInt == 1 }.flatMap { l ->
                paper(l["review_id"].asString)!!.getAsJsonArray("questions").map { status(it.asJsonObject, l.getAsJsonObject("answers").get(it.asJsonObject["question_id"].asString)?.asString) } }
            val mine = r.user?.let { marks(it) } ?: emptyList()
            val all = state.users.values.flatMap { marks(it) }.filter { it != 0 }
            ok(obj("answer_right_count" to mine.count { it == 1 }, "answer_error_count" to mine.count { it == 2 },
                "average_accuracy" to if (all.isEmpty()) "0" else "%.1f".format(Locale.ROOT, all.count { it == 1 } * 100.0 / all.size)))
        }

        // ---- check-ins and points ----
        on("points/api/v1/points") { r -> Res(obj("result" to obj("points" to (r.user?.points ?: 0), "signed" to (r.user?.checkIns?.contains(today()) == true)))) }
        on("points/api/v1/sign_in") { r ->
            val u = r.user ?: return@on needLogin
            val add = data("shop").getAsJsonObject("pointsRules")["signIn"].asInt
            if (today() !in u.checkIns) {
                u.checkIns += today()
                u.points += add
                u.pointsLog.add(0, obj("datetime" to now(), "desc" to "每日签到", "points" to "$add"))
            }
            Res(obj("result" to obj("today" to add, "next" to add)))
        }
        on("points/api/v1/calendar") { r ->
            val ym = r.str("ym") ?: today().substring(0, 7)
            val days = r.user?.checkIns?.filter { it.startsWith(ym) }?.map { obj("day" to it.substring(8).toInt(), "value" to 1) } ?: emptyList()
            Res(obj("result" to obj("count_signed_days" to days.size, "signed_days" to days)))
        }
        on("points/api/v1/detail") { r ->
            val log = r.user?.pointsLog ?: emptyList()
            Res(obj("result" to obj("count" to log.size, "data" to page(log, r), "month_points" to (r.user?.points ?: 0))))
        }
        on("points/api/v1/tasks") { r ->
            val done = r.user?.checkIns?.contains(today()) == true
            Res(obj("result" to data("shop").getAsJsonArray("tasks").map { t -> t.asJsonObject.deepCopy().apply {
                if (get("id").asInt == 1 && done) { addProperty("user_completion", 1); addProperty("user_value", 1) }
            } }))
        }

        // ---- shop: goods, cart, addresses, orders ----
        fun goods() = data("shop").getAsJsonArray("goods").map { it.asJsonObject }
        on("shop/goods") { r -> val g = goods(); Res(obj("result" to obj("count" to g.size, "data" to page(g, r)))) }
        on("shop/goods_list/*") { r -> goods().firstOrNull { it["id"].asString == r.path.substringAfterLast('/') }?.let { Res(obj("result" to it)) } ?: fail("商品不存在") }
        on("shop/goods_list") { Res(obj("result" to listOf(obj("name" to "图书", "level" to 1, "children" to listOf(obj("name" to "全部", "level" to 2, "goods" to goods())))))) }
        on("GET shop/api/v2/cart") { r ->
            Res(obj("result" to (r.user?.cart ?: emptyList<JsonObject>()).map { item ->
                val g = goods().first { it["id"].asInt == item["goods_id"].asInt }
                item.deepCopy().apply { addProperty("name", g["title"].asString); add("img", g["image"]); add("price", g["price"]); add("points", g["points"]); add("std_price", g["std_price"]); addProperty("exist", true) }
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
        on("POST shop/api/v2/cart") { r ->
            val u = r.user ?: return@on needLogin
            val item = u.cart.firstOrNull { it["id"].asString == r.str("id") } ?: return@on fail("购物车无此商品")
            val num = r.int("num") ?: 0
            if (num <= 0) u.cart.remove(item) else item.addProperty("num", num)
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
            val s = obj("id" to "st" + u.nextId++, "cart" to obj("items" to items), "address" to (u.addresses.firstOrNull { it["default"].asBoolean } ?: u.addresses.firstOrNull() ?: JsonObject()),
                "pre_pay" to obj("express_fee" to fee, "price" to price, "point" to items.sumOf { it["points"].asInt * it["num"].asInt }, "total_price" to price + fee))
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
            pending.addProperty("order_id", id.toString())
            pending.addProperty("create_at", now())
            pending.addProperty("state", "unpaid")
            pending.add("items", items)
            pending.add("pay_info", s["pre_pay"])
            val bought = items.map { it.asJsonObject["goods_id"].asInt }.toSet()
            u.cart.removeAll { it["goods_id"].asInt in bought }
            Res(obj("result" to obj("order_id" to id)))
        }
        on("GET shop/api/v2/order") { r ->
            val list = r.user?.orders?.filter { it.has("order_id") && (r.str("state").isNullOrEmpty() || it["state"].asString == r.str("state")) } ?: emptyList()
            Res(obj("result" to obj("count" to list.size, "data" to page(list, r))))
        }
        on("shop/api/v2/order/*") { r ->
            val o = r.user?.orders?.firstOrNull { it["order_id"]?.asString == r.path.substringAfterLast('/') } ?: return@on fail("订单不存在")
            Res(obj("result" to o))
        }
        on("shop/api/v2/order/address") { r ->
            val u = r.user ?: return@on needLogin
            val o = u.orders.firstOrNull { it["order_id"]?.asString == r.str("order_id") } ?: return@on fail("订单不存在")
            o.add("address", u.addresses.firstOrNull { it["id"].asInt == r.int("address_id") } ?: return@on fail("地址不存在"))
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
        on("customer-service/qa/get") { r -> ok(data("info").getAsJsonArray("faq").filter { it.asJsonObject["parent_id"].asInt == (r.int("parent_id") ?: 0) }) }
        on("feedback/u/new") { r ->
            state.feedbacks += r.params
            ok(state.feedbacks.size.toString())
        }

        // ---- messages and app version ----
        fun messages(u: BackendState.User?) = data("shop").getAsJsonArray("messages").map { m ->
            m.asJsonObject.deepCopy().apply { addProperty("read", u?.readMessages?.contains(get("id").asInt) == true) }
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
            r.user?.readMessages?.addAll(messages(null).map { it["id"].asInt })
            Res(obj("result" to ""))
        }
        // ---- short videos: likes and followed authors ----
        fun videos() = data("videos").getAsJsonArray("videos").map { it.asJsonObject }
        fun toggle(set: MutableSet<Int>, id: Int) = if (set.remove(id)) false else set.add(id)
        on("shortVideo/user/liked_videos") { r -> ok(page(videos().filter { r.user?.likedVideos?.contains(it["id"].asInt) == true }, r)) }
        on("shortVideo/user/video_status") { r ->
            val v = videos().firstOrNull { it["id"].asInt == r.int("id") } ?: return@on fail("视频不存在")
            ok(obj("is_like" to (r.user?.likedVideos?.contains(v["id"].asInt) == true), "is_attention" to (r.user?.follows?.contains(v["author_id"].asInt) == true), "is_collect" to false))
        }
        on("shortVideo/user/do_like/*") { r ->
            val u = r.user ?: return@on needLogin
            ok(obj("data" to "", "is_like" to toggle(u.likedVideos, r.path.substringAfterLast('/').toInt())))
        }
        on("shortVideo/user/do_follow/*") { r ->
            val u = r.user ?: return@on needLogin
            ok(obj("data" to "", "is_attention" to toggle(u.follows, r.path.substringAfterLast('/').toInt())))
        }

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
                "nick_name" to r.str("nick_name"), "avatar" to r.str("avatar"), "join_time" to now(), "check_in_day" to 0) }
            ok(obj("data" to join))
        }
        on("xtj-config/app/getVersion", "question-bank/app/n/v1/app/version") { ok(data("shop")["appVersion"]) }
        on("xtj-config/app/queryAppStatus") { ok(data("shop")["appConfig"]) }
    }
}
