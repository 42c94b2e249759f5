package com.valrelia.xtjonline.repository

import com.library.net.Error403Code
import com.sun.net.httpserver.HttpServer
import exception.ExceptionMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import java.net.InetSocketAddress

/** The RxHttp stand-in against a local server: bodies, the {code, msg, data} wrapper and errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RxHttpStandInTest {
    data class Echo(val method: String, val query: String?, val body: String)
    data class User(val guid: String, val token: String)

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            val json = """{"method":"${ex.requestMethod}","query":"${ex.requestURI.rawQuery ?: ""}","body":${com.google.gson.Gson().toJson(body)}}"""
            ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(json.toByteArray()) }
        }
        server.createContext("/login") { ex ->
            val json = """{"code":0,"msg":"","data":{"guid":"g1","token":"t1"}}"""
            ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(json.toByteArray()) }
        }
        server.createContext("/refused") { ex ->
            val json = """{"code":1001,"msg":"验证码错误"}"""
            ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(json.toByteArray()) }
        }
        server.createContext("/forbidden") { ex ->
            ex.sendResponseHeaders(403, -1); ex.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun getSendsParamsAsQueryAndPostJsonAsBody() = runBlocking {
        val get = RxHttp.get("$base/echo").add("page", 2).add("name", "a b").toAwait<Echo>().await()
        assertEquals("GET", get.method)
        assertEquals("page=2&name=a%20b", get.query)
        val post = RxHttp.postJson("$base/echo").add("ids", listOf(1, 2)).add("ok", true).toAwait<Echo>().await()
        assertEquals("POST", post.method)
        assertEquals("""{"ids":[1,2],"ok":true}""", post.body)
    }

    @Test
    fun responseParserUnwrapsDataAndFailsOnErrorCode() = runBlocking {
        val user = RxHttp.postJson("$base/login").toAwaitResponse<User>().await()
        assertEquals(User("g1", "t1"), user)
        try {
            RxHttp.postJson("$base/refused").toAwaitResponse<User>().await()
            fail()
        } catch (e: ParseException) {
            assertEquals(1001, ExceptionMapper.errorCode(e))
            assertEquals("验证码错误", ExceptionMapper.errorMessage(e))
        }
    }

    @Test
    fun forbiddenReachesError403Code() {
        var called = false
        Error403Code.register(object : Error403Code.Callback403Listener {
            override fun callBack403() {
                called = true
            }
        })
        val error = runCatching { runBlocking { RxHttp.get("$base/forbidden").toAwait<String>().await() } }.exceptionOrNull()
        assertTrue(error is HttpStatusCodeException)
        assertEquals(403, ExceptionMapper.errorCode(error!!))
        Error403Code.handle(Error403Code.Reason.TOKEN_INVALID)
        ShadowLooper.idleMainLooper()
        assertTrue(called)
        assertEquals(Error403Code.Reason.TOKEN_INVALID, Error403Code.getReason())
    }
}
