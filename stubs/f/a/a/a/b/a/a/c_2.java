package f.a.a.a.b.a.a;

/**
 * Stand-in for MagicIndicator's IPagerIndicator: told which of how many titles is selected.
 */
public interface c_2 {
    void onPageSelected(int index, int count);
}
