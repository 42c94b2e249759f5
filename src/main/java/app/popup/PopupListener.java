package app.popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Implementers must supply all nine callbacks; EmptyPopupListener provides no-op versions so
 * callers can override only the ones they need.
 */
public interface PopupListener {
    void onCreated(BasePopupView popupView);//pop-up window creation
    void onShow(BasePopupView popupView);//pop-up window display
    void onKeyboardHeightChanged(BasePopupView popupView, int height);
    void onDismiss(BasePopupView popupView);//pop-up window is closed
    boolean onBackPressed(BasePopupView popupView);//back key pressed
    void onBeforeDismiss(BasePopupView popupView);
    void onDrag(BasePopupView popupView,int value,float percent, boolean upOrLeft);
    void onBeforeShow(BasePopupView popupView);
    void onAfterShow(BasePopupView popupView);
}
