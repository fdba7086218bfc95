package listener;

/**
 * Told by the car-model year lists which year style was picked. The lists call onSelected, which
 * hands the pick to the host's onYearSelected.
 */
public interface SelectListener {

    void onYearSelected(int selectMode, String yearStyle, String seriesNo, String selectFlag, String brandNo);

    default void onSelected(int selectMode, String yearStyle, String seriesNo, String selectFlag, String brandNo) {
        onYearSelected(selectMode, yearStyle, seriesNo, selectFlag, brandNo);
    }
}
