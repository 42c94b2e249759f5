/*
 * Shows a list of questions, each row built from a JsonObject with question text, optional options
 * and a handwriting image. On bind, the nested question content is parsed into a fresh
 * QuestionContentDTO, given a 1-based number prefix and rendered. Options are then drawn from the
 * same JSON, and the handwriting PNG is loaded with Glide. Tapping the handwriting opens a
 * full-screen dialog that holds a pinch-zoomable image and a hand-drawn close button. The list is
 * replaced as a whole through setData, which copies the given elements into the adapter's own
 * list.
 */
package com.valrelia.starway.app.ui.pen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.Glide;
import com.telrarix.module_bean.written.QuestionContentDTO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valrelia.starway.R;
import com.valrelia.starway.app.ui.pen.testrecord.ImageViewerDialog;
import com.valrelia.starway.app.ui.pen.testrecord.OptionRenderer;
import com.valrelia.starway.app.ui.pen.testrecord.QuestionTextSizer;
import com.valrelia.starway.app.ui.pen.testrecord.QuestionUtils;
import com.valrelia.starway.app.widgets.RichQuestionTextView;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class SmartPenErrorListAdapter extends RecyclerView.Adapter<SmartPenErrorListAdapter.QuestionViewHolder> {

    public final Activity activity;
    public final List<JsonObject> items = new ArrayList<>();
    public final Gson gson = new Gson();

    public SmartPenErrorListAdapter(Activity activity) {
        this.activity = activity;
    }

    public static int dp2px(Context context, float value) {
        return dipToPx(context, value);
    }

    /**
     * Rounds half up. For example, 2.2dp at density 3.0 gives 6.6 + 0.5 = 7.1, which truncates to
     * 7px.
     */
    public static int dipToPx(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A null list just empties the adapter. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<JsonObject> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the item gets layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_smart_pen_error_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        JsonObject item = items.get(position);
        // A missing or non-object "question_content" yields null. bindQuestion then renders the
        // placeholder text, and bindOptions hides the options.
        JsonObject questionObject = item.has("question_content") && item.get("question_content").isJsonObject()
                ? item.getAsJsonObject("question_content")
                : null;

        // Positions are 0-based, so row 0 is shown as question 1.
        bindQuestion(holder, questionObject, position + 1);
        bindOptions(holder, questionObject);
        // An absent, null or non-string URL becomes "", which hides the handwriting view.
        bindHandwriting(holder, getStringOrEmpty(item, "question_handwriting_png_url"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void bindQuestion(QuestionViewHolder holder, JsonObject questionObject, int index) {
        QuestionContentDTO dto = null;
        // The DTO comes from a second "question_content" object nested inside the first. Because
        // Gson builds a new DTO on every bind, the number prefix is added to fresh data and never
        // stacks up when a row is rebound.
        if (questionObject != null && questionObject.has("question_content") && questionObject.get("question_content").isJsonObject()) {
            dto = gson.fromJson(questionObject.getAsJsonObject("question_content"), QuestionContentDTO.class);
            prefixQuestionNumber(dto, index);
        }

        // When dto is null, the question number followed by a fixed placeholder string is shown
        // instead.
        QuestionTextSizer.renderQuestionContent(activity, holder.questionText, holder.mixedContainer, dto, 1,
                QuestionTextSizer.createPreviewOpener(activity), index + ". \u6682\u65e0\u9898\u76ee");
        // These values are applied after rendering so they override whatever the renderer set. The
        // same color and size are then pushed into the mixed-content children.
        holder.questionText.setDefaultTextColor(0xFF232323);
        holder.questionText.setTextColor(0xFF232323);
        holder.questionText.setTextSize(14);
        applyTextStyle(holder.mixedContainer);
    }

    /**
     * Walks nested LinearLayouts recursively. A TextView inside any other kind of ViewGroup is not
     * restyled. The setLineSpacing call removes extra spacing and sets the multiplier to 1.
     */
    public final void applyTextStyle(@Nullable LinearLayout container) {
        if (container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                tv.setTextColor(0xFF232323);
                tv.setTextSize(14);
                tv.setLineSpacing(0, 1.0f);
            } else if (child instanceof LinearLayout) {
                applyTextStyle((LinearLayout) child);
            }
        }
    }

    /**
     * Three cases, with index 5 as the example. First, a type-3 DTO with non-empty content whose
     * first element is not type 2 gets its text changed from "Solve" to "5. Solve". If that first
     * element is type 2 or null, a new type-1 "5. " element is inserted in front of it. Second, a
     * type-2 DTO becomes type 3 with the content [type-1 "5. ", type-2 element carrying the old
     * text, style, width and height]. Third, any other type, including type 3 with empty content,
     * gets "5. " prepended to its own text.
     */
    public final void prefixQuestionNumber(@Nullable QuestionContentDTO dto, int index) {
        if (dto == null) return;
        String prefix = index + ". ";
        if (dto.getType() == 3 && dto.getContent() != null && !dto.getContent().isEmpty()) {
            QuestionContentDTO.ContentDTO firstJson = dto.getContent().get(0);
            if (firstJson != null && firstJson.getType() != 2) {
                String text = firstJson.getText() != null ? firstJson.getText() : "";
                firstJson.setText(prefix + text);
            } else {
                dto.getContent().add(0, createTextContent(prefix));
            }
        } else if (dto.getType() == 2) {
            String originalText = dto.getText();
            dto.setType(3);
            List<QuestionContentDTO.ContentDTO> newContent = new ArrayList<>();
            newContent.add(createTextContent(prefix));

            QuestionContentDTO.ContentDTO imageItem = new QuestionContentDTO.ContentDTO();
            imageItem.setType(2);
            imageItem.setText(originalText);
            imageItem.setStyle(dto.getStyle());
            imageItem.setWidth(dto.getWidth());
            imageItem.setHeight(dto.getHeight());
            newContent.add(imageItem);
            dto.setContent(newContent);
        } else {
            String currentText = dto.getText() != null ? dto.getText() : "";
            dto.setText(prefix + currentText);
        }
    }

    @NonNull
    public final QuestionContentDTO.ContentDTO createTextContent(@NonNull String text) {
        QuestionContentDTO.ContentDTO contentItem = new QuestionContentDTO.ContentDTO();
        contentItem.setType(1);
        contentItem.setText(text);
        return contentItem;
    }

    /**
     * Options come from the outer question JSON, not from the parsed DTO.
     */
    public final void bindOptions(QuestionViewHolder holder, JsonObject questionObject) {
        if (questionObject != null && QuestionUtils.hasOptions(questionObject)) {
            holder.optionsContainer.setVisibility(View.VISIBLE);
            OptionRenderer.renderQuestionOptions(
                    activity,
                    holder.optionsContainer,
                    questionObject,
                    1,
                    this::onOptionClick,
                    true,
                    14.0f,
                    0xFF232323,
                    true
            );
        } else {
            // The container is cleared as well as hidden, so options left from a previous question
            // are dropped from this recycled row.
            holder.optionsContainer.removeAllViews();
            holder.optionsContainer.setVisibility(View.GONE);
        }
    }

    public final void bindHandwriting(QuestionViewHolder holder, String handwritingUrl) {
        if (TextUtils.isEmpty(handwritingUrl)) {
            // Clearing the Glide request stops a pending load for an earlier row from filling this
            // recycled view. The click listener is removed so an empty row does nothing when
            // tapped.
            Glide.with(holder.handwritingView).clear(holder.handwritingView);
            holder.handwritingView.setImageDrawable(null);
            holder.handwritingView.setOnClickListener(null);
            holder.handwritingView.setVisibility(View.GONE);
            return;
        }

        holder.handwritingView.setVisibility(View.VISIBLE);
        // The view is cleared again before the new load so an old image is not shown while the new
        // URL loads.
        Glide.with(holder.handwritingView).clear(holder.handwritingView);
        holder.handwritingView.setImageDrawable(null);
        Glide.with(holder.handwritingView)
                .load(handwritingUrl)
                .fitCenter()
                .into(holder.handwritingView);
        // The lambda captures this row's URL, so a tap previews the image that was bound last.
        holder.handwritingView.setOnClickListener(view -> onHandwritingClick(handwritingUrl, view));
    }

    /**
     * The raw List and position come from OptionRenderer's click callback and are passed unchanged
     * to ImageViewerDialog.
     */
    public final void onOptionClick(List images, int position) {
        ImageViewerDialog.showImageDialog(activity, images, position);
    }

    public final void onHandwritingClick(String handwritingUrl, View view) {
        showPreview(handwritingUrl);
    }

    /**
     * The photo view stays GONE until the image is ready, so only the dimmed backdrop and the
     * close button show while loading. The close button is 34dp square, pinned top-right with 24dp
     * top and 16dp right margins.
     */
    public final void showPreview(String handwritingUrl) {
        Dialog dialog = new Dialog(activity);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.TRANSPARENT);
        root.setClickable(true);

        ZoomablePreviewImageView photoView = new ZoomablePreviewImageView(activity);
        photoView.setBackgroundColor(Color.TRANSPARENT);
        photoView.setVisibility(View.GONE);
        root.addView(photoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        CloseButtonView closeButton = new CloseButtonView(activity);
        closeButton.setOnClickListener(view -> dialog.dismiss());
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(dp(34), dp(34), Gravity.TOP | Gravity.END);
        closeLp.topMargin = dp(24);
        closeLp.rightMargin = dp(16);
        root.addView(closeButton, closeLp);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The window is made full-screen and given a 0.6 dim only after show(). The transparent
        // background means the dim is the only backdrop.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            android.view.WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.dimAmount = 0.6f;
            window.setAttributes(attrs);
        }

        // On success the image is shown, and on failure the whole dialog is closed rather than
        // leaving an empty overlay. onLoadCleared drops the drawable when Glide releases the
        // resource.
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                photoView.setImageDrawable(resource);
                photoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                photoView.setImageDrawable(null);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dialog.dismiss();
            }
        };

        // Every dismissal, whether from the close button, an outside touch or a failed load,
        // clears the target. That cancels a load still in flight and releases the resource.
        dialog.setOnDismissListener(d -> Glide.with(activity).clear(target));

        Glide.with(activity)
                .load(handwritingUrl)
                .into(target);
    }

    /**
     * Returns "" for a null object, a missing key, a JSON null, or any value whose getAsString
     * throws, such as a JSON object.
     */
    public final String getStringOrEmpty(@Nullable JsonObject object, @NonNull String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        try {
            return object.get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same rounding as dipToPx, but with the activity's display metrics.
     */
    public final int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Looks up the row views once per holder. Each bind uses them without null checks, so all four
     * ids must exist in the item layout.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final RichQuestionTextView questionText;
        public final LinearLayout mixedContainer;
        public final ImageView handwritingView;
        public final LinearLayout optionsContainer;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tvQuestion);
            mixedContainer = itemView.findViewById(R.id.llQuestionMixed);
            handwritingView = itemView.findViewById(R.id.ivHandwriting);
            optionsContainer = itemView.findViewById(R.id.llOptions);
        }
    }

    /**
     * Draws a translucent black disc with a half-white ring and a white X. At density 3, a 34dp
     * view is 102px and the ring stroke is 3px. The radius is then 51 - 1.5 = 49.5, which keeps
     * the whole stroke inside the bounds. Each X arm reaches 0.22 × 102 ≈ 22.4px from the center.
     */
    public static class CloseButtonView extends View {
        public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CloseButtonView(@NonNull Context context) {
            super(context);
            fillPaint.setColor(0x66000000);
            fillPaint.setStyle(Paint.Style.FILL);
            ringPaint.setColor(0x80FFFFFF);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(dp2px(context, 1));
            crossPaint.setColor(0xFFFFFFFF);
            crossPaint.setStyle(Paint.Style.STROKE);
            crossPaint.setStrokeCap(Paint.Cap.ROUND);
            crossPaint.setStrokeWidth(dp2px(context, 2.2f));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth() / 2f;
            canvas.drawCircle(cx, cy, radius, fillPaint);
            canvas.drawCircle(cx, cy, radius, ringPaint);

            float length = Math.min(getWidth(), getHeight()) * 0.22f;
            float left = cx - length;
            float right = cx + length;
            float top = cy - length;
            float bottom = cy + length;
            canvas.drawLine(left, top, right, bottom, crossPaint);
            canvas.drawLine(right, top, left, bottom, crossPaint);
        }
    }

    /**
     * baseMatrix fits the image to the view without enlarging it. suppMatrix holds the user's zoom
     * and pan. The drawn matrix is base followed by supp, and the supp scale is kept between 1 and
     * getMaxScale().
     */
    public static class ZoomablePreviewImageView extends AppCompatImageView {
        /**
         * MIN_SCALE and MAX_SCALE bound the zoom ceiling returned by getMaxScale. The lowest zoom
         * allowed in onScale is 1.
         */
        public static final float MIN_SCALE = 4.0f;
        public static final float MAX_SCALE = 16.0f;
        public static final float OVERSCALE_FACTOR = 1.5f;

        public final Matrix baseMatrix = new Matrix();
        public final Matrix suppMatrix = new Matrix();
        public final Matrix drawMatrix = new Matrix();
        public final float[] matrixValues = new float[9];
        public final ScaleGestureDetector scaleDetector;

        public float baseScale = 1.0f;
        public float lastTouchX;
        public float lastTouchY;
        public boolean isDragging;

        public ZoomablePreviewImageView(@NonNull Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
            scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        }

        /**
         * Maps the drawable's intrinsic bounds through base then supp to get on-screen
         * coordinates. This reuses the drawMatrix field, which applyMatrix rebuilds anyway.
         */
        private RectF getDisplayRect() {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            }

            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            drawMatrix.mapRect(rect);
            return rect;
        }

        /**
         * Example: a 1000×500 image in a 1080×1920 view keeps baseScale 1. fillScale is max(1.08,
         * 3.84) = 3.84, times 1.5 gives 5.76, which falls inside [4, 16] and becomes the ceiling.
         * Without a drawable or a measured size, the ceiling falls back to 4.
         */
        private float getMaxScale() {
            Drawable drawable = getDrawable();
            if (drawable == null || baseScale <= 0f || getWidth() <= 0 || getHeight() <= 0) {
                return MIN_SCALE;
            }

            float widthAtBase = drawable.getIntrinsicWidth() * baseScale;
            float heightAtBase = drawable.getIntrinsicHeight() * baseScale;
            if (widthAtBase <= 0f || heightAtBase <= 0f) {
                return MIN_SCALE;
            }

            float fillScale = Math.max(getWidth() / widthAtBase, getHeight() / heightAtBase);
            return Math.min(MAX_SCALE, Math.max(MIN_SCALE, fillScale * OVERSCALE_FACTOR));
        }

        /**
         * Reads only the X scale. This is enough because every postScale here uses equal X and Y
         * factors.
         */
        private float getScale() {
            suppMatrix.getValues(matrixValues);
            return matrixValues[Matrix.MSCALE_X];
        }

        public final void applyMatrix() {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            setImageMatrix(drawMatrix);
        }

        public final void centerContent() {
            RectF displayRect = getDisplayRect();
            if (displayRect == null) {
                return;
            }

            // Example in a 1080px-wide view. Content 500 wide at left 100 moves by 290 - 100 =
            // 190, which centers it. Content 2000 wide at left 50 moves by -50 to pin its left
            // edge. Content whose right edge is 900 moves by +180. Content that overflows on both
            // sides stays where it is.
            float deltaX = computeTranslation(displayRect.left, displayRect.right, getWidth());
            float deltaY = computeTranslation(displayRect.top, displayRect.bottom, getHeight());
            suppMatrix.postTranslate(deltaX, deltaY);
        }

        public final float computeTranslation(float start, float end, float size) {
            float contentSize = end - start;
            if (contentSize <= size) {
                return (size - contentSize) / 2f - start;
            }
            if (start > 0) {
                return -start;
            }
            if (end < size) {
                return size - end;
            }
            return 0f;
        }

        /**
         * Resets both matrices, so any zoom or pan is lost whenever the size or drawable changes.
         * Example: a 2000×1000 image in a 1000×2000 view gets scale min(0.5, 2) = 0.5 and is
         * shifted down by (2000 - 500) / 2 = 750. A 400×300 image stays at scale 1 and is only
         * centered.
         */
        public final void fitImageToView() {
            Drawable drawable = getDrawable();
            if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
                return;
            }

            baseMatrix.reset();
            suppMatrix.reset();

            float viewWidth = getWidth();
            float viewHeight = getHeight();
            float imageWidth = drawable.getIntrinsicWidth();
            float imageHeight = drawable.getIntrinsicHeight();
            // A drawable without an intrinsic size stops here, after the matrices have already
            // been reset.
            if (imageWidth <= 0 || imageHeight <= 0) {
                return;
            }

            float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
            scale = Math.min(1f, scale);
            baseScale = scale;

            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - imageWidth * scale) / 2f, (viewHeight - imageHeight * scale) / 2f);
            applyMatrix();
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            fitImageToView();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scale detector sees every event first, so pinch state is current before pan
            // handling. Every case returns true so this view keeps the whole gesture.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    isDragging = true;
                    // Stops the parent from intercepting the gesture until the finger lifts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Panning is skipped during a pinch and at scale 1. centerContent then pulls
                    // the edges back so no gap opens on a side that overflows.
                    if (!scaleDetector.isInProgress() && isDragging && getScale() > 1f) {
                        float dx = event.getX() - lastTouchX;
                        float dy = event.getY() - lastTouchY;
                        suppMatrix.postTranslate(dx, dy);
                        centerContent();
                        applyMatrix();
                    }
                    // The last position is updated even when nothing moves, so a pan that starts
                    // right after a pinch does not jump.
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    return true;
                case MotionEvent.ACTION_POINTER_UP: {
                    // When one of two fingers lifts, tracking switches to the finger that stays
                    // down, which prevents a jump on the next move.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastTouchX = event.getX(remaining);
                    lastTouchY = event.getY(remaining);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    return true;
            }
        }

        /**
         * Clamps the factor so the resulting scale stays in [1, max]. Example: at scale 5 with
         * ceiling 5.76 and factor 1.3, the target 6.5 is too high, so the factor becomes 1.152 and
         * the scale lands on 5.76. At scale 1 with factor 0.8, the factor becomes 1 and nothing
         * shrinks.
         */
        public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float currentScale = getScale();
                float factor = detector.getScaleFactor();
                float targetScale = currentScale * factor;
                float maxScale = getMaxScale();
                if (targetScale < 1f) {
                    factor = 1f / currentScale;
                } else if (targetScale > maxScale) {
                    factor = maxScale / currentScale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                centerContent();
                applyMatrix();
                return true;
            }
        }

        /**
         * The refit is posted so it runs after any pending layout, when the width and height are
         * known. A null drawable makes fitImageToView return early.
         */
        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            post(this::fitImageToView);
        }
    }
}
