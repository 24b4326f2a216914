// Stand-in for MagicIndicator's IPagerTitleView: a small working replacement written from this
// app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title (a View) told when its page becomes, or stops being, the selected one.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
