package navigation;

import android.content.Context;

/** Opens the host's page for one question of a handout. */
public interface QuestionNavigator {
    void openQuestion(Context context, String questionId);
}
