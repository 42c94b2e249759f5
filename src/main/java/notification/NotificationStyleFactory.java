/*
 * Factory that creates Android's decorated custom-view notification style.
 */
package notification;

import android.app.Notification;

public final class NotificationStyleFactory {
    public static Notification.DecoratedCustomViewStyle newDecoratedCustomViewStyle(){
        return new Notification.DecoratedCustomViewStyle();
    }
}
