package f.a.a.a.b.a.a;

/**
 * Stand-in for MagicIndicator's IPagerTitleView.
 */
public interface d_2 {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
