/*
 * Shows the explanation of one essay question as a chat list, in two chained requests. onCreate
 * reads questionId and handoutsId from the intent, builds the list and calls loadTestLog.
 * loadTestLog posts both ids as JSON to get a log id. loadExplanation uses that id to fetch the
 * signed explanation. findQuestion picks the entry whose id matches questionId, and
 * showExplanation turns it into ChatMessage rows for the adapter.
 */
package com.valrelia.starway.app.ui.written.explanation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telrarix.module_bean.written.ChatMessage;
import com.telrarix.module_bean.written.EssayAnswerExplanationData;
import com.telrarix.module_bean.written.EssayLogData;
import com.telrarix.module_bean.written.QuestionContentDTO;
import com.telrarix.module_http.base.BaseObserver;
import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalActivity;
import com.valrelia.starway.app.ui.pen.testrecord.QuestionPayloadHelper;
import com.valrelia.starway.app.ui.written.explanation.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiPaths;
import app.api.PenWrittenApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import signing.RequestSigner;

/**
 * 申论解析页：点读笔点中申论题后，以对话形式展示该题的知识点、解题思路、标准解答与解析。
 */
public class EssayExplanationActivity extends GlobalActivity {

    /**
     * Intent keys shared by start() and onCreate; both must use the same constants or the ids
     * arrive as null.
     */
    public static final String EXTRA_QUESTION_ID = "question_id";
    public static final String EXTRA_HANDOUTS_ID = "handouts_id";

    /**
     * Overwritten in onCreate by getStringExtra, which yields null when the extra is absent, so
     * findQuestion checks for null before comparing.
     */
    public String questionId = "";
    public String handoutsId = "";
    /**
     * Must be set before loadTestLog runs, because showExplanation calls adapter.setMessages from
     * the network callback.
     */
    public ChatAdapter adapter;

    public static void start(Context context, String questionId, String handoutsId) {
        Intent intent = new Intent(context, EssayExplanationActivity.class);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        intent.putExtra(EXTRA_HANDOUTS_ID, handoutsId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_explanation);
        questionId = getIntent().getStringExtra(EXTRA_QUESTION_ID);
        handoutsId = getIntent().getStringExtra(EXTRA_HANDOUTS_ID);

        View titleBar = findViewById(R.id.titleBar);
        TextView tvTitle = titleBar.findViewById(R.id.tvTitle);
        tvTitle.setText("题目解析");
        titleBar.findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        RecyclerView rvChat = findViewById(R.id.rvChat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter();
        rvChat.setAdapter(adapter);

        // Called last so the adapter exists before any response can arrive.
        loadTestLog();
    }

    /**
     * 先创建或取得讲义的做题记录，再用其 log_id 取批阅信息。
     */
    public void loadTestLog() {
        // For handoutsId "h1" and questionId "q1" the body holds both pairs, e.g.
        // {"handouts_id":"h1","question_id":"q1"}; the key order of a HashMap is not fixed.
        Map<String, Object> body = new HashMap<>();
        body.put("handouts_id", handoutsId);
        body.put("question_id", questionId);
        PenWrittenApi.fetchEssayLog(this, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)), new BaseObserver<EssayLogData>() {
            @Override
            public void onSuccess(EssayLogData data) {
                // A missing log id ends the chain here with a toast, so no explanation request is
                // sent.
                if (data == null || TextUtils.isEmpty(data.getLog_id())) {
                    ToastUtils.showShort("暂无解析");
                    return;
                }
                loadExplanation(data.getLog_id());
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    public void loadExplanation(String logId) {
        // Signature: timestamp in seconds + request path + app id, Base64 without line breaks, then signed.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = RequestSigner.sign(Base64.encodeToString(
                (ts + "/" + ApiPaths.REVIEW_INFO + QuestionPayloadHelper.APP_ID).getBytes(), Base64.NO_WRAP));
        PenWrittenApi.fetchEssayExplanation(this, true, logId, ts, sign, new BaseObserver<EssayAnswerExplanationData>() {
            @Override
            public void onSuccess(EssayAnswerExplanationData data) {
                // findQuestion may return null, and showExplanation reports that with a toast.
                showExplanation(findQuestion(data));
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Nullable
    public EssayAnswerExplanationData.PaperStructsDTO.PaperQuestionsDTO findQuestion(@Nullable EssayAnswerExplanationData data) {
        if (data == null || data.getPaper_structs() == null) {
            return null;
        }
        for (EssayAnswerExplanationData.PaperStructsDTO struct : data.getPaper_structs()) {
            if (struct.getPaper_questions() == null) {
                continue;
            }
            for (EssayAnswerExplanationData.PaperStructsDTO.PaperQuestionsDTO question : struct.getPaper_questions()) {
                // Calling equals on questionId rather than on the server value keeps a null
                // question_id from throwing.
                if (questionId != null && questionId.equals(question.getQuestion_id())) {
                    return question;
                }
            }
        }
        return null;
    }

    public void showExplanation(@Nullable EssayAnswerExplanationData.PaperStructsDTO.PaperQuestionsDTO question) {
        if (question == null) {
            ToastUtils.showShort("暂无解析");
            return;
        }
        // Rows are added in a fixed order: key points, each solution idea, the answer, then the
        // analysis. Any empty part is dropped by addMessage.
        List<ChatMessage> messages = new ArrayList<>();
        if (question.getQuestion_keypoints() != null && !question.getQuestion_keypoints().isEmpty()) {
            // Key points ["A","B"] become one row, "知识点：A、B".
            addMessage(messages, "keyPoint", "知识点：" + TextUtils.join("、", question.getQuestion_keypoints()));
        }
        if (question.getAnswer_ideas() != null) {
            for (EssayAnswerExplanationData.PaperStructsDTO.PaperQuestionsDTO.AnswerIdeasDTO idea : question.getAnswer_ideas()) {
                addMessage(messages, "solutionIdea", idea.getContent());
            }
        }
        // An empty standard_answer falls back to question_answer; if both are empty, no answer row
        // is added.
        addMessage(messages, "standardAnswer", TextUtils.isEmpty(question.getStandard_answer())
                ? question.getQuestion_answer() : question.getStandard_answer());
        addMessage(messages, "analysisSummary", textOf(question.getQuestion_analysis()));
        // A found question with every part empty yields an empty list and no toast.
        adapter.setMessages(messages);
    }

    /**
     * Skips null or empty content, so callers may pass raw server fields; each kept row gets the
     * given type and the fixed value 1.
     */
    public void addMessage(List<ChatMessage> messages, String type, @Nullable String content) {
        if (!TextUtils.isEmpty(content)) {
            messages.add(new ChatMessage(type, 1, content));
        }
    }

    @Nullable
    public String textOf(@Nullable QuestionContentDTO content) {
        // Null content gives null, which addMessage then skips.
        return content == null ? null : content.getText();
    }
}
