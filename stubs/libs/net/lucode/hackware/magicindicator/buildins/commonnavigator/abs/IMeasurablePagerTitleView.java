// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served: a tab title that tells where its
// content (the text) sits, so an indicator can fit the content instead of the whole tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
