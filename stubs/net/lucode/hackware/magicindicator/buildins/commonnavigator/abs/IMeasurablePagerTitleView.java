// Stands in for MagicIndicator's IMeasurablePagerTitleView (JitPack only): a title that tells
// where its content (e.g. its text) sits, in its parent's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
