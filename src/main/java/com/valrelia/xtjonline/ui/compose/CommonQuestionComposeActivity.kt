/*
 * Hosts a three-screen question browser in one Compose navigation graph: a top-level list, a
 * child-list screen that can push further child levels onto the stack, and an answer detail page.
 * Screens pass data only through route path segments. Free text (names, questions, answers) is
 * URL-encoded by encodeUrlParam before navigate and decoded by decodeUrlParam in the destination,
 * while ids go into the route as they are. Back from the top list finishes the activity, and back
 * from any other screen pops the stack. All screen changes are 250 ms horizontal slides.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.ui.compose.ui.common_question.ChildQuestion
import com.valrelia.xtjonline.ui.compose.ui.common_question.CommonQuestionParent
import com.valrelia.xtjonline.ui.compose.ui.common_question.QuestionAnswerDetail
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class CommonQuestionComposeActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons are requested here, once per creation, before Compose content is
        // shown.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override val applyStatusBarPadding: Boolean
        get() = false

    @Composable
    override fun BuildContent() {
        val navHostController = rememberNavController()
        // Each route string must match the pattern that the navigate calls build, segment for
        // segment, or navigation will not find a destination.
        NavHost(
            navController = navHostController,
            startDestination = QuestionType.ParentQuestion.text
        ) {
            composable(
                route = QuestionType.ParentQuestion.text,
                exitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(250)
                    )
                },
                popEnterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(250)
                    )
                }
            ) {
                // Back here calls finish() instead of popping, because this is the start
                // destination and has nothing beneath it on the stack.
                CommonQuestionParent(
                    onClickBack = {
                        finish()
                    },
                    clickItemToMiniCode = { filePath ->
                        WxMiniProgramShare.openArticleMiniProgram(filePath)
                    },
                    clickItemToAnswerDetail = { questionId, questionAnswer, question ->
                        val answer = encodeUrlParam(questionAnswer)
                        val questionParam = encodeUrlParam(question)
                        navHostController.navigate(
                            "${QuestionType.QuestionAnswerDetail.text}/$questionId/$answer/$questionParam"
                        )
                    },
                    clickItemToChildDetail = { parentId, parentName ->
                        navHostController.navigate(
                            "${QuestionType.ChildQuestion.text}/$parentId/${encodeUrlParam(parentName)}"
                        )
                    }
                )
            }
            // Both this screen and the top list can push this route, so child levels can stack;
            // for example, parent 3 then child 7 leaves two ChildQuestion entries, and each pop
            // slides right back one level.
            composable(
                route = "${QuestionType.ChildQuestion.text}/{parentQuestionId}/{parentQuestionName}",
                enterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(250)
                    )
                },
                exitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(250)
                    )
                },
                popEnterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(250)
                    )
                },
                popExitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(250)
                    )
                }
            ) { navBackStackEntry ->
                val parentQuestionId = navBackStackEntry.arguments?.getString("parentQuestionId") ?: "0"
                val parentQuestionName =
                    decodeUrlParam(navBackStackEntry.arguments?.getString("parentQuestionName") ?: "")

                ChildQuestion(
                    questionId = parentQuestionId.toInt(),
                    parentQuestionName = parentQuestionName,
                    onClickBack = {
                        navHostController.popBackStack()
                    },
                    clickItemToMiniCode = { filePath ->
                        WxMiniProgramShare.openArticleMiniProgram(filePath)
                    },
                    clickItemToAnswerDetail = { questionId, questionAnswer, question ->
                        val answer = encodeUrlParam(questionAnswer)
                        val questionParam = encodeUrlParam(question)
                        navHostController.navigate(
                            "${QuestionType.QuestionAnswerDetail.text}/$questionId/$answer/$questionParam"
                        )
                    },
                    clickItemToChildDetail = { parentId, parentName ->
                        navHostController.navigate(
                            "${QuestionType.ChildQuestion.text}/$parentId/${encodeUrlParam(parentName)}"
                        )
                    }
                )
            }
            // No popExitTransition is given, so Navigation Compose's default reuses
            // exitTransition, and a popped detail page also slides out to the right.
            composable(
                route = "${QuestionType.QuestionAnswerDetail.text}/{questionId}/{answer}/{question}",
                enterTransition = {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(250)
                    )
                },
                exitTransition = {
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(250)
                    )
                }
            ) { navBackStackEntry ->
                val questionId = navBackStackEntry.arguments?.getString("questionId") ?: "0"
                // Both values are decoded here because they were encoded when the route was built;
                // the id was never encoded and is read directly.
                val answer = decodeUrlParam(navBackStackEntry.arguments?.getString("answer") ?: "")
                val question = decodeUrlParam(navBackStackEntry.arguments?.getString("question") ?: "")

                QuestionAnswerDetail(
                    questionId = questionId,
                    answer = answer,
                    question = question,
                    onClickBack = {
                        navHostController.popBackStack()
                    }
                )
            }
        }
    }

    // Returns the input unchanged when it cannot be decoded.
    fun decodeUrlParam(param: String): String {
        // Any decoding exception falls through to the catch, so this method never throws.
        return try {
            // A "%" that is not followed by two hex digits is escaped to "%25" so URLDecoder does
            // not reject it. For example, "50%off" becomes "50%25off", which decodes back to
            // "50%off", while "a%2Fb" is left alone and decodes to "a/b".
            val safe = param.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
            // URLDecoder also turns "+" into a space, which undoes the "+" that URLEncoder writes
            // for spaces in encodeUrlParam.
            URLDecoder.decode(safe, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            param
        }
    }

    /**
     * This uses form encoding: a space becomes "+", "/" becomes "%2F", and non-ASCII text becomes
     * UTF-8 percent escapes. decodeUrlParam reverses exactly this scheme.
     */
    fun encodeUrlParam(param: String): String {
        return URLEncoder.encode(param, StandardCharsets.UTF_8.toString())
    }
}
