/*
 * Implements PopupListener with empty bodies, so a caller can override only the popup events it
 * needs.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener {
    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    /**
     * Returning false reports the back key as not consumed by this listener; what the popup does
     * with that answer is up to its caller.
     */
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onBeforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onBeforeShow(BasePopupView popupView) {

    }

    @Override
    public void onAfterShow(BasePopupView popupView) {

    }
}
