/*
 * RecyclerView adapter for a chat screen: a recommended-questions header at position 0, followed
 * by the message list. Adapter positions are offset by one, so message i sits at position i + 1
 * and every lookup subtracts one. Messages with role 1 use the user layout; all other roles use
 * the robot layout. Binding applies the shared fontScaleIndex to every text view. The header
 * builds its rows in code and forwards taps to the RecommendClickListener.
 */
package com.valrelia.starway.app.ui.written.explanation.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrarix.module_bean.written.ChatMessage;
import com.valrelia.starway.R;
import com.valrelia.starway.app.ui.pen.testrecord.QuestionTextSizer;

import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_ROBOT = 2;

    /**
     * Held by reference: setMessages stores the caller's list and getMessages returns it, so
     * outside changes show up only after a notify call.
     */
    public List<ChatMessage> messages = new ArrayList<>();
    public List<String> recommendQuestions = new ArrayList<>();
    public RecommendClickListener recommendClickListener;
    /**
     * Index passed to QuestionTextSizer for every text view. setFontScale runs it through
     * QuestionTextSizer.clampFontScaleIndex before storing it.
     */
    public int fontScaleIndex = 1;

    public void addMessage(ChatMessage message) {
        messages.add(message);
        // After the add, the new message is at index size - 1, which is adapter position size
        // because of the header. For example, the first message lands at position 1.
        notifyItemInserted(messages.size());
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public void setFontScale(int fontScaleIndex) {
        this.fontScaleIndex = QuestionTextSizer.clampFontScaleIndex(fontScaleIndex);
        // Full refresh so that rows already bound, and the header, pick up the new size.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Plus one for the header row, which is counted even when there are no recommendations.
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return messages.get(position - 1).getRole() == 1 ? TYPE_USER : TYPE_ROBOT;
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setRecommendQuestions(List<String> questions) {
        this.recommendQuestions = questions;
        // Only the header is rebound; later changes to the same questions list need another
        // notify.
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. The message holders read messages at position - 1 to skip
        // the header.
        if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindRecommendations(recommendQuestions, recommendClickListener,
                    fontScaleIndex);
            return;
        }
        if (holder instanceof UserMessageViewHolder) {
            ChatMessage message = messages.get(position - 1);
            UserMessageViewHolder viewHolder = (UserMessageViewHolder) holder;
            viewHolder.contentView.setText(message.getContent());
            QuestionTextSizer.applyScaledTextSize(viewHolder.contentView, fontScaleIndex);
            return;
        }
        if (holder instanceof RobotMessageViewHolder) {
            ChatMessage message = messages.get(position - 1);
            RobotMessageViewHolder viewHolder = (RobotMessageViewHolder) holder;
            viewHolder.contentView.setText(message.getContent());
            QuestionTextSizer.applyScaledTextSize(viewHolder.contentView, fontScaleIndex);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ai_recommend_header, parent, false);
            return new RecommendViewHolder(view);
        }
        if (viewType == TYPE_USER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_user, parent, false);
            return new UserMessageViewHolder(view);
        }
        // Any view type other than header or user falls through to the robot layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_robot, parent, false);
        return new RobotMessageViewHolder(view);
    }

    public void setRecommendClickListener(RecommendClickListener listener) {
        // Rows already built keep the listener captured at their last bind until the header is
        // rebound.
        this.recommendClickListener = listener;
    }

    public interface RecommendClickListener {
        void onQuestionClick(String question);
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout recommendList;
        public View container;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
            recommendList = itemView.findViewById(R.id.ll_recommend_list);
        }

        public void bindRecommendations(List<String> questions, RecommendClickListener listener, int fontScaleIndex) {
            // A null or empty list hides the header and gives it zero-size layout params, so it
            // takes no space in the list.
            if (questions == null || questions.isEmpty()) {
                container.setVisibility(View.GONE);
                container.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            }

            // Visibility and full-width params are restored on each non-empty bind, because the
            // same holder may have been collapsed by an earlier empty bind.
            container.setVisibility(View.VISIBLE);
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Clears the rows from a previous bind so that rebinding does not duplicate them.
            recommendList.removeAllViews();

            for (String question : questions) {
                RelativeLayout itemContainer = new RelativeLayout(itemView.getContext());
                // The listener and question are captured per row; with a null listener, taps do
                // nothing.
                itemContainer.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onQuestionClick(question);
                    }
                });

                View leftCircle = new View(itemView.getContext());
                // Generated ids let the text view's RIGHT_OF and LEFT_OF rules refer to the dot
                // and the arrow, so the ids must be set before those rules are added.
                int leftCircleId = View.generateViewId();
                leftCircle.setId(leftCircleId);
                int leftCircleSize = ScreenUtils.dpToPx(4.0F);
                RelativeLayout.LayoutParams leftCircleParams = new RelativeLayout.LayoutParams(leftCircleSize, leftCircleSize);
                leftCircleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                leftCircleParams.addRule(RelativeLayout.CENTER_VERTICAL);
                leftCircleParams.leftMargin = 0;
                leftCircle.setLayoutParams(leftCircleParams);

                GradientDrawable circleDrawable = new GradientDrawable();
                circleDrawable.setShape(GradientDrawable.OVAL);
                circleDrawable.setColor(Color.parseColor("#C1D1FF"));
                leftCircle.setBackground(circleDrawable);
                itemContainer.addView(leftCircle);

                ImageView rightArrow = new ImageView(itemView.getContext());
                int arrowId = View.generateViewId();
                rightArrow.setId(arrowId);
                int arrowSize = ScreenUtils.dpToPx(16.0F);
                RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(arrowSize, arrowSize);
                arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
                rightArrow.setLayoutParams(arrowParams);
                rightArrow.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                rightArrow.setImageResource(R.drawable.ic_ai_comment_question_arrow_right);
                GradientDrawable arrowDrawable = new GradientDrawable();
                arrowDrawable.setShape(GradientDrawable.OVAL);
                arrowDrawable.setColor(Color.parseColor("#E3E9FF"));
                rightArrow.setBackground(arrowDrawable);
                itemContainer.addView(rightArrow);

                TextView textView = new TextView(itemView.getContext());
                textView.setText(question);
                textView.setTextColor(Color.parseColor("#333333"));
                QuestionTextSizer.applyScaledTextSize(textView, fontScaleIndex);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(0,
                        ScreenUtils.dpToPx(13.0F),
                        0,
                        ScreenUtils.dpToPx(13.0F));
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The text fills the space between the 4 dp dot and the 16 dp arrow, with 6 dp and
                // 8 dp gaps, so long questions wrap instead of running under the arrow.
                textParams.addRule(RelativeLayout.RIGHT_OF, leftCircleId);
                textParams.addRule(RelativeLayout.LEFT_OF, arrowId);
                textParams.leftMargin = ScreenUtils.dpToPx(6.0F);
                textParams.rightMargin = ScreenUtils.dpToPx(8.0F);
                textView.setLayoutParams(textParams);
                itemContainer.addView(textView);

                recommendList.addView(itemContainer);
            }
        }
    }

    /**
     * Both message holders expect a TextView with id tv_content in their inflated layout.
     */
    public static class UserMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public UserMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public static class RobotMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public RobotMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
