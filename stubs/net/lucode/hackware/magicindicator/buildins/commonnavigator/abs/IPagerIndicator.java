package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerIndicator: told which of how many titles is selected.
 */
public interface IPagerIndicator {
    void onPageSelected(int index, int count);
}
