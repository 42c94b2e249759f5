/*
 * Hosts a three-screen common-question flow in a Compose NavHost: a root list, a list of child
 * questions under a chosen parent, and an answer detail screen. Screens pass text to each other as
 * URL-encoded path segments, which are encoded when a route string is built and decoded when the
 * destination reads its arguments. The root and child screens hand answers to
 * ResourceDownloader.saveAnswer and can open either a parent's child list or the detail screen.
 * Back on the root finishes the activity, while back on the other screens pops the navigation
 * stack. onCreate sets a dark status-bar font after the base setup.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.xtjonline.compose.ui.common_question.ChildQuestion
import com.valrelia.xtjonline.compose.ui.common_question.CommonQuestionParent
import com.valrelia.xtjonline.compose.ui.common_question.QuestionAnswerDetail
import com.valrelia.xtjonline.utils.ResourceDownloader
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class CommonQuestionComposeActivity : BaseComponentActivity() {

    /**
     * Form-encodes the text so that a "/" cannot split it into extra route segments. For example,
     * "a/b c" becomes "a%2Fb+c", and URLDecoder later turns the "+" back into a space.
     */
    private fun encodeParameter(originalParameter: String): String {
        return URLEncoder.encode(originalParameter, StandardCharsets.UTF_8.toString())
    }

    // Returns the input unchanged if it cannot be URL-decoded.
    private fun decodeParameter(encodeParameter: String): String {
        return try {
            // The regex turns any "%" that is not followed by two hex digits into "%25", so a
            // stray percent sign decodes to a literal "%" instead of failing. For example, "50%"
            // becomes "50%25" and then decodes to "50%".
            URLDecoder.decode(
                encodeParameter.replace(Regex("%(?![0-9a-fA-F]{2})"),
                    "%25"), StandardCharsets.UTF_8.toString()
            )
        } catch (e: Exception) {
            encodeParameter
        }
    }
    @Composable
    override fun BuildContent() {
        val navController = rememberNavController()
        // The root route is both the start destination and the bottom of the stack.
        NavHost(navController, QuestionRoutes.Root.route()) {
            composable(
                route = QuestionRoutes.Root.route(),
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
                }) {
                // Builds "<parent route>/<id>/<encoded name>", which must keep the same shape as
                // the pattern registered for the child destination. For example, id 7 with the
                // name "A B" gives ".../7/A+B".
                fun navigateToParentQuestion(parentQuestionId: Int, parentQuestionName: String) {
                    navController.navigate(
                        "${QuestionRoutes.ParentQuestion.route()}/$parentQuestionId/${
                            encodeParameter(
                                parentQuestionName
                            )
                        }"
                    )
                }

                // onBack finishes the activity because nothing sits below the root. The detail
                // route is built from QuestionRoutes.AnswerDetail itself rather than route(),
                // matching how the detail pattern is registered.
                CommonQuestionParent(
                    onBack = { finish() },
                    onAnswer = {
                        ResourceDownloader.saveAnswer(it)
                    }, onNavigateToDetail = { answerId, answer, question ->
                        navController.navigate("${QuestionRoutes.AnswerDetail}/$answerId/${encodeParameter(answer)}/${encodeParameter(question)}")
                    }, onNavigateToParentQuestion = ::navigateToParentQuestion
                )
            }
            // No argument types are declared here, so every path segment is read back as a String.
            // The screen slides in from the right on push and slides out to the right on pop.
            composable(
                route = "${QuestionRoutes.ParentQuestion.route()}/{parentQuestionId}/{parentQuestionName}", enterTransition = {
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
                }) {
                // Uses the same builder as the root, so opening another parent from a child screen
                // pushes a new child screen on top of the current one.
                fun navigateToParentQuestion(parentQuestionId: Int, parentQuestionName: String) {
                    navController.navigate(
                        "${QuestionRoutes.ParentQuestion.route()}/$parentQuestionId/${
                            encodeParameter(
                                parentQuestionName
                            )
                        }"
                    )
                }

                // A missing argument falls back to "0" for the id and to an empty name.
                val parentQuestionId = it.arguments?.getString("parentQuestionId") ?: "0"
                val parentQuestionName =
                    it.arguments?.getString("parentQuestionName") ?: ""
                // The name is decoded here because it arrived URL-encoded inside the route.
                ChildQuestion(
                    parentQuestionId = parentQuestionId.toInt(),
                    parentQuestionName = decodeParameter(parentQuestionName),
                    onBack = {
                        navController.popBackStack()
                    },
                    onAnswer = {
                        ResourceDownloader.saveAnswer(it)
                    },
                    onNavigateToDetail = { answerId, answer, question ->
                        navController.navigate("${QuestionRoutes.AnswerDetail}/$answerId/${encodeParameter(answer)}/${encodeParameter(question)}")
                    },
                    onNavigateToParentQuestion = ::navigateToParentQuestion
                )
            }
            // The question id stays a String on this screen, whereas the child screen converts its
            // id to Int.
            composable(
                route = "${QuestionRoutes.AnswerDetail}/{questionId}/{answer}/{question}", enterTransition = {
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
                }) {
                val questionId = it.arguments?.getString("questionId") ?: "0"
                val answer = it.arguments?.getString("answer") ?: ""
                val question = it.arguments?.getString("question") ?: ""
                // The answer and question texts were encoded separately when the route was built,
                // so each one is decoded separately here.
                QuestionAnswerDetail(
                    questionId = questionId,
                    answer = decodeParameter(answer),
                    question = decodeParameter(question),
                    onBack = {
                        navController.popBackStack()
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the status-bar icons and text to the dark style after the base onCreate has
        // run.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
}
